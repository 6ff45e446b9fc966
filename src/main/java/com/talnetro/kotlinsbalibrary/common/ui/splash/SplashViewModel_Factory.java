/*
 * Creates SplashViewModel instances for Dagger from three providers: the session data store, the
 * user data store and the update repository. Each get call reads all three providers in that
 * order. It then passes the results to newInstance, which calls the view model's constructor with
 * the same argument order.
 */
package com.talnetro.kotlinsbalibrary.common.ui.splash;

import com.talnetro.kotlinsbalibrary.common.repository.UpdateRepository;
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore;
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashViewModel_Factory implements Factory<SplashViewModel> {
  private final Provider<SessionDataStore> sessionDataStoreProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  private final Provider<UpdateRepository> updateRepositoryProvider;

  public SplashViewModel_Factory(Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.updateRepositoryProvider = updateRepositoryProvider;
  }

  /**
   * A new SplashViewModel is built on every call. Any sharing of the data stores or repository
   * comes from the providers' own scoping.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(sessionDataStoreProvider.get(), userDataStoreProvider.get(), updateRepositoryProvider.get());
  }

  public static SplashViewModel_Factory create(
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<UpdateRepository> updateRepositoryProvider) {
    return new SplashViewModel_Factory(sessionDataStoreProvider, userDataStoreProvider, updateRepositoryProvider);
  }

  /**
   * Parameter order matches the constructor's: session store, user store, then the update
   * repository.
   */
  public static SplashViewModel newInstance(SessionDataStore sessionDataStore,
      UserDataStore userDataStore, UpdateRepository updateRepository) {
    return new SplashViewModel(sessionDataStore, userDataStore, updateRepository);
  }
}
