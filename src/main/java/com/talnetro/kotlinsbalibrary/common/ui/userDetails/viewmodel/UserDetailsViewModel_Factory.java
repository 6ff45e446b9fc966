/*
 * Builds UserDetailsViewModel instances for Dagger. The factory holds one provider per constructor
 * argument, and each get() call pulls a repository and a DAO from those providers, then passes
 * them to newInstance, which calls the constructor directly.
 */
package com.talnetro.kotlinsbalibrary.common.ui.userDetails.viewmodel;

import com.talnetro.kotlinsbalibrary.common.dao.UserDetailsDao;
import com.talnetro.kotlinsbalibrary.common.repository.UserDetailsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserDetailsViewModel_Factory implements Factory<UserDetailsViewModel> {
  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<UserDetailsDao> userDetailsDaoProvider;

  public UserDetailsViewModel_Factory(
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<UserDetailsDao> userDetailsDaoProvider) {
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.userDetailsDaoProvider = userDetailsDaoProvider;
  }

  @Override
  public UserDetailsViewModel get() {
    // Providers are resolved on every call, not when the factory is built, so each get() returns a
    // new view model even when the repository or DAO instance is shared.
    return newInstance(userDetailsRepositoryProvider.get(), userDetailsDaoProvider.get());
  }

  public static UserDetailsViewModel_Factory create(
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<UserDetailsDao> userDetailsDaoProvider) {
    return new UserDetailsViewModel_Factory(userDetailsRepositoryProvider, userDetailsDaoProvider);
  }

  /**
   * Static path that skips the providers entirely, for callers that already hold both
   * dependencies.
   */
  public static UserDetailsViewModel newInstance(UserDetailsRepository userDetailsRepository,
      UserDetailsDao userDetailsDao) {
    return new UserDetailsViewModel(userDetailsRepository, userDetailsDao);
  }
}
