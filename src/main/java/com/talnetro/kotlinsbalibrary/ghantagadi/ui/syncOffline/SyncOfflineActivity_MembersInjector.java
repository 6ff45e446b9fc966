/*
 * Fills five fields of a SyncOfflineActivity that already exists, taking each value from its own
 * provider. create() and the constructor only store the providers. Nothing is resolved until
 * injectMembers runs, and then each provider is asked once per call. Each static setter assigns
 * one field with no checks and is public, so it can be called on its own without an injector
 * instance.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.syncOffline;

import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore;
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.TripRepository;
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao;
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.GarbageCollectionDao;
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.GarbageCollectionRepo;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SyncOfflineActivity_MembersInjector implements MembersInjector<SyncOfflineActivity> {
  private final Provider<GarbageCollectionDao> garbageCollectionDaoProvider;

  private final Provider<SessionDataStore> sessionDataStoreProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<ArchivedDao> archivedDaoProvider;

  private final Provider<GarbageCollectionRepo> garbageCollectionRepoProvider;

  public SyncOfflineActivity_MembersInjector(
      Provider<GarbageCollectionDao> garbageCollectionDaoProvider,
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<TripRepository> tripRepositoryProvider, Provider<ArchivedDao> archivedDaoProvider,
      Provider<GarbageCollectionRepo> garbageCollectionRepoProvider) {
    this.garbageCollectionDaoProvider = garbageCollectionDaoProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.archivedDaoProvider = archivedDaoProvider;
    this.garbageCollectionRepoProvider = garbageCollectionRepoProvider;
  }

  public static MembersInjector<SyncOfflineActivity> create(
      Provider<GarbageCollectionDao> garbageCollectionDaoProvider,
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<TripRepository> tripRepositoryProvider, Provider<ArchivedDao> archivedDaoProvider,
      Provider<GarbageCollectionRepo> garbageCollectionRepoProvider) {
    // Returns a new injector on each call and resolves none of the providers.
    return new SyncOfflineActivity_MembersInjector(garbageCollectionDaoProvider, sessionDataStoreProvider, tripRepositoryProvider, archivedDaoProvider, garbageCollectionRepoProvider);
  }

  /**
   * Fields are set in this order: DAO, session store, trip repository, archived DAO, then
   * repository. If a provider throws, the earlier fields stay set and the later ones keep their
   * previous values.
   */
  @Override
  public void injectMembers(SyncOfflineActivity instance) {
    injectGarbageCollectionDao(instance, garbageCollectionDaoProvider.get());
    injectSessionDataStore(instance, sessionDataStoreProvider.get());
    injectTripRepository(instance, tripRepositoryProvider.get());
    injectArchivedDao(instance, archivedDaoProvider.get());
    injectGarbageCollectionRepo(instance, garbageCollectionRepoProvider.get());
  }

  /**
   * Writes the field directly, so the field must be visible to this package. A null argument is
   * stored as is and replaces any earlier value.
   */
  public static void injectGarbageCollectionDao(SyncOfflineActivity instance,
      GarbageCollectionDao garbageCollectionDao) {
    instance.garbageCollectionDao = garbageCollectionDao;
  }

  public static void injectSessionDataStore(SyncOfflineActivity instance,
      SessionDataStore sessionDataStore) {
    instance.sessionDataStore = sessionDataStore;
  }

  public static void injectTripRepository(SyncOfflineActivity instance,
      TripRepository tripRepository) {
    instance.tripRepository = tripRepository;
  }

  /**
   * Follows the same pattern as the other setters: a single unchecked assignment.
   */
  public static void injectArchivedDao(SyncOfflineActivity instance, ArchivedDao archivedDao) {
    instance.archivedDao = archivedDao;
  }

  public static void injectGarbageCollectionRepo(SyncOfflineActivity instance,
      GarbageCollectionRepo garbageCollectionRepo) {
    instance.garbageCollectionRepo = garbageCollectionRepo;
  }
}
