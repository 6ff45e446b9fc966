/*
 * Builds DashboardViewModel for Dagger from six dependencies: the duty repository, the user,
 * session and language data stores, the archived DAO and the nearest lat-lng DAO. The factory
 * keeps one provider for each dependency. get resolves all six and passes them to newInstance,
 * which calls the view model's constructor with the arguments in the same order. Each get returns
 * a new view model, and this class does not cache it.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard;

import com.talnetro.kotlinsbalibrary.common.dao.NearestLatLngDao;
import com.talnetro.kotlinsbalibrary.common.utils.datastore.LanguageDataStore;
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore;
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore;
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao;
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.DutyRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DashboardViewModel_Factory implements Factory<DashboardViewModel> {
  /**
   * The six providers are stored but not resolved until get, so creating the factory creates none
   * of the dependencies.
   */
  private final Provider<DutyRepository> dutyRepositoryProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  private final Provider<SessionDataStore> sessionDataStoreProvider;

  private final Provider<ArchivedDao> archivedDaoProvider;

  private final Provider<LanguageDataStore> languageDataStoreProvider;

  private final Provider<NearestLatLngDao> nearestLatLngDaoProvider;

  public DashboardViewModel_Factory(Provider<DutyRepository> dutyRepositoryProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<SessionDataStore> sessionDataStoreProvider, Provider<ArchivedDao> archivedDaoProvider,
      Provider<LanguageDataStore> languageDataStoreProvider,
      Provider<NearestLatLngDao> nearestLatLngDaoProvider) {
    this.dutyRepositoryProvider = dutyRepositoryProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.archivedDaoProvider = archivedDaoProvider;
    this.languageDataStoreProvider = languageDataStoreProvider;
    this.nearestLatLngDaoProvider = nearestLatLngDaoProvider;
  }

  @Override
  public DashboardViewModel get() {
    // Arguments are evaluated left to right, so the providers are resolved in field order; if one
    // throws, the providers after it are not called and no view model is built.
    return newInstance(dutyRepositoryProvider.get(), userDataStoreProvider.get(), sessionDataStoreProvider.get(), archivedDaoProvider.get(), languageDataStoreProvider.get(), nearestLatLngDaoProvider.get());
  }

  public static DashboardViewModel_Factory create(
      Provider<DutyRepository> dutyRepositoryProvider, Provider<UserDataStore> userDataStoreProvider,
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<ArchivedDao> archivedDaoProvider,
      Provider<LanguageDataStore> languageDataStoreProvider,
      Provider<NearestLatLngDao> nearestLatLngDaoProvider) {
    return new DashboardViewModel_Factory(dutyRepositoryProvider, userDataStoreProvider, sessionDataStoreProvider, archivedDaoProvider, languageDataStoreProvider, nearestLatLngDaoProvider);
  }

  /**
   * Lets a caller that already holds all six dependencies build the view model without providers;
   * the argument order must match the DashboardViewModel constructor.
   */
  public static DashboardViewModel newInstance(DutyRepository dutyRepository,
      UserDataStore userDataStore, SessionDataStore sessionDataStore, ArchivedDao archivedDao,
      LanguageDataStore languageDataStore, NearestLatLngDao nearestLatLngDao) {
    return new DashboardViewModel(dutyRepository, userDataStore, sessionDataStore, archivedDao, languageDataStore, nearestLatLngDao);
  }
}
