/*
 * Fills five fields of an already created DashboardActivity. injectMembers resolves each stored
 * provider once and assigns the result through a static setter for that field, in this order:
 * garbage collection DAO, archived DAO, trip repository, session data store, garbage collection
 * repo. The activity is not built here, so its fields stay unset until injectMembers runs, and
 * activity code that reads them must run after injection. The static setters also let other code
 * set a single field without going through the providers.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard;

import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore;
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.TripRepository;
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao;
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.GarbageCollectionDao;
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.GarbageCollectionRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DashboardActivity_MembersInjector implements MembersInjector<DashboardActivity> {
  /**
   * Providers are held instead of instances, so each injectMembers call resolves the values at the
   * time it runs.
   */
  private final Provider<GarbageCollectionDao> garbageCollectionDaoProvider;

  private final Provider<ArchivedDao> archivedDaoProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<SessionDataStore> sessionDataStoreProvider;

  private final Provider<GarbageCollectionRepo> garbageCollectionRepoProvider;

  public DashboardActivity_MembersInjector(
      Provider<GarbageCollectionDao> garbageCollectionDaoProvider,
      Provider<ArchivedDao> archivedDaoProvider, Provider<TripRepository> tripRepositoryProvider,
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<GarbageCollectionRepo> garbageCollectionRepoProvider) {
    this.garbageCollectionDaoProvider = garbageCollectionDaoProvider;
    this.archivedDaoProvider = archivedDaoProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.garbageCollectionRepoProvider = garbageCollectionRepoProvider;
  }

  public static MembersInjector<DashboardActivity> create(
      Provider<GarbageCollectionDao> garbageCollectionDaoProvider,
      Provider<ArchivedDao> archivedDaoProvider, Provider<TripRepository> tripRepositoryProvider,
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<GarbageCollectionRepo> garbageCollectionRepoProvider) {
    return new DashboardActivity_MembersInjector(garbageCollectionDaoProvider, archivedDaoProvider, tripRepositoryProvider, sessionDataStoreProvider, garbageCollectionRepoProvider);
  }

  @Override
  public void injectMembers(DashboardActivity instance) {
    // The assignments run one after another, so if a provider throws, the fields after it stay
    // unassigned.
    injectGarbageCollectionDao(instance, garbageCollectionDaoProvider.get());
    injectArchivedDao(instance, archivedDaoProvider.get());
    injectTripRepository(instance, tripRepositoryProvider.get());
    injectSessionDataStore(instance, sessionDataStoreProvider.get());
    injectGarbageCollectionRepo(instance, garbageCollectionRepoProvider.get());
  }

  public static void injectGarbageCollectionDao(DashboardActivity instance,
      GarbageCollectionDao garbageCollectionDao) {
    // The field is written directly, so the activity must declare it as non-private and reachable
    // from this package.
    instance.garbageCollectionDao = garbageCollectionDao;
  }

  public static void injectArchivedDao(DashboardActivity instance, ArchivedDao archivedDao) {
    instance.archivedDao = archivedDao;
  }

  public static void injectTripRepository(DashboardActivity instance, TripRepository tripRepository) {
    // The same direct assignment is used here, and a null argument is stored as given.
    instance.tripRepository = tripRepository;
  }

  public static void injectSessionDataStore(DashboardActivity instance,
      SessionDataStore sessionDataStore) {
    instance.sessionDataStore = sessionDataStore;
  }

  public static void injectGarbageCollectionRepo(DashboardActivity instance,
      GarbageCollectionRepo garbageCollectionRepo) {
    instance.garbageCollectionRepo = garbageCollectionRepo;
  }
}
