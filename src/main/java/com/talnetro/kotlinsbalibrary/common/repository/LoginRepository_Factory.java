/*
 * Supplies LoginRepository objects: get asks loginAPIProvider for a LoginApi and passes it to
 * newInstance, which always constructs a new repository. create wraps a provider in this factory,
 * while newInstance serves callers that already hold the api.
 */
package com.talnetro.kotlinsbalibrary.common.repository;

import com.talnetro.kotlinsbalibrary.common.api.LoginApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginRepository_Factory implements Factory<LoginRepository> {
  private final Provider<LoginApi> loginAPIProvider;

  public LoginRepository_Factory(Provider<LoginApi> loginAPIProvider) {
    this.loginAPIProvider = loginAPIProvider;
  }

  @Override
  public LoginRepository get() {
    return newInstance(loginAPIProvider.get());
  }

  public static LoginRepository_Factory create(Provider<LoginApi> loginAPIProvider) {
    return new LoginRepository_Factory(loginAPIProvider);
  }

  public static LoginRepository newInstance(LoginApi loginAPI) {
    return new LoginRepository(loginAPI);
  }
}
