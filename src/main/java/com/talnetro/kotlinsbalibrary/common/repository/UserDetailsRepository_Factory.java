/*
 * Produces UserDetailsRepository objects from a UserDetailsApi in two steps: get pulls the api
 * from userDetailsApiProvider, then newInstance calls the repository constructor with it. Nothing
 * is cached here, so two get calls yield two distinct repositories even if the provider returns
 * the same api.
 */
package com.talnetro.kotlinsbalibrary.common.repository;

import com.talnetro.kotlinsbalibrary.common.api.UserDetailsApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsRepository_Factory implements Factory<UserDetailsRepository> {
  private final Provider<UserDetailsApi> userDetailsApiProvider;

  public UserDetailsRepository_Factory(Provider<UserDetailsApi> userDetailsApiProvider) {
    this.userDetailsApiProvider = userDetailsApiProvider;
  }

  @Override
  public UserDetailsRepository get() {
    return newInstance(userDetailsApiProvider.get());
  }

  public static UserDetailsRepository_Factory create(
      Provider<UserDetailsApi> userDetailsApiProvider) {
    return new UserDetailsRepository_Factory(userDetailsApiProvider);
  }

  public static UserDetailsRepository newInstance(UserDetailsApi userDetailsApi) {
    return new UserDetailsRepository(userDetailsApi);
  }
}
