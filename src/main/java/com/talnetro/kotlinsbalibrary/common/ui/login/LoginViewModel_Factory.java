/*
 * Creates LoginViewModel instances for Dagger from five providers: a login repository, the user
 * and session data stores, a user-details repository and a user-details DAO. The providers are
 * stored once at construction. Each get call pulls a value from every one of them and hands the
 * five values to newInstance in constructor order.
 */
package com.talnetro.kotlinsbalibrary.common.ui.login;

import com.talnetro.kotlinsbalibrary.common.dao.UserDetailsDao;
import com.talnetro.kotlinsbalibrary.common.repository.LoginRepository;
import com.talnetro.kotlinsbalibrary.common.repository.UserDetailsRepository;
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore;
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<LoginRepository> loginRepositoryProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  private final Provider<SessionDataStore> sessionDataStoreProvider;

  private final Provider<UserDetailsRepository> userDetailsRepositoryProvider;

  private final Provider<UserDetailsDao> userDetailsDaoProvider;

  public LoginViewModel_Factory(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<UserDetailsDao> userDetailsDaoProvider) {
    this.loginRepositoryProvider = loginRepositoryProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.userDetailsRepositoryProvider = userDetailsRepositoryProvider;
    this.userDetailsDaoProvider = userDetailsDaoProvider;
  }

  /**
   * Values are fetched at call time and a new view model is built on every call. Whether two view
   * models share a repository or data store depends on how those providers are scoped, not on this
   * factory.
   */
  @Override
  public LoginViewModel get() {
    return newInstance(loginRepositoryProvider.get(), userDataStoreProvider.get(), sessionDataStoreProvider.get(), userDetailsRepositoryProvider.get(), userDetailsDaoProvider.get());
  }

  /**
   * Static path that gives the same result as calling the constructor. Nothing is cached, so each
   * call returns a new factory.
   */
  public static LoginViewModel_Factory create(Provider<LoginRepository> loginRepositoryProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<UserDetailsRepository> userDetailsRepositoryProvider,
      Provider<UserDetailsDao> userDetailsDaoProvider) {
    return new LoginViewModel_Factory(loginRepositoryProvider, userDataStoreProvider, sessionDataStoreProvider, userDetailsRepositoryProvider, userDetailsDaoProvider);
  }

  /**
   * Builds the view model straight from already-resolved values, without any providers. get
   * delegates here, so both paths construct the object the same way.
   */
  public static LoginViewModel newInstance(LoginRepository loginRepository,
      UserDataStore userDataStore, SessionDataStore sessionDataStore,
      UserDetailsRepository userDetailsRepository, UserDetailsDao userDetailsDao) {
    return new LoginViewModel(loginRepository, userDataStore, sessionDataStore, userDetailsRepository, userDetailsDao);
  }
}
