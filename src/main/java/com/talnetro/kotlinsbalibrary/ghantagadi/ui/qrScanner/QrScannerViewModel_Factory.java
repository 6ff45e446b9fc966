/*
 * Builds a QrScannerViewModel for Dagger from eight providers. get() pulls five values and passes
 * them to the constructor through newInstance. It then pulls three more and writes them into
 * fields through the static setters of QrScannerViewModel_MembersInjector, so construction always
 * comes before field injection. Each get() call asks every provider once. create() only wraps the
 * providers and resolves nothing.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner;

import com.talnetro.kotlinsbalibrary.common.dao.NearestLatLngDao;
import com.talnetro.kotlinsbalibrary.common.repository.NearestLatLngRepository;
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore;
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore;
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.TripRepository;
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.GarbageCollectionDao;
import com.talnetro.kotlinsbalibrary.ghantagadi.repository.GarbageCollectionRepo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QrScannerViewModel_Factory implements Factory<QrScannerViewModel> {
  private final Provider<GarbageCollectionRepo> garbageCollectionRepoProvider;

  private final Provider<GarbageCollectionDao> garbageCollectionDaoProvider;

  private final Provider<TripRepository> tripRepositoryProvider;

  private final Provider<SessionDataStore> sessionDataStoreProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  private final Provider<NearestLatLngRepository> nearestLatLngRepositoryProvider;

  private final Provider<NearestLatLngDao> nearestLatLngDaoProvider;

  /**
   * This is a second UserDataStore provider. The first feeds the constructor argument, and this
   * one feeds the userDataStore field after construction. Whether both yield the same object
   * depends on how the providers are bound.
   */
  private final Provider<UserDataStore> userDataStoreProvider2;

  public QrScannerViewModel_Factory(Provider<GarbageCollectionRepo> garbageCollectionRepoProvider,
      Provider<GarbageCollectionDao> garbageCollectionDaoProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<NearestLatLngRepository> nearestLatLngRepositoryProvider,
      Provider<NearestLatLngDao> nearestLatLngDaoProvider,
      Provider<UserDataStore> userDataStoreProvider2) {
    this.garbageCollectionRepoProvider = garbageCollectionRepoProvider;
    this.garbageCollectionDaoProvider = garbageCollectionDaoProvider;
    this.tripRepositoryProvider = tripRepositoryProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.nearestLatLngRepositoryProvider = nearestLatLngRepositoryProvider;
    this.nearestLatLngDaoProvider = nearestLatLngDaoProvider;
    this.userDataStoreProvider2 = userDataStoreProvider2;
  }

  @Override
  public QrScannerViewModel get() {
    // The constructor values are fetched in the order the constructor declares them. The
    // constructor runs before the three setters below, so the fields this factory injects are not
    // yet set by it while the constructor executes.
    QrScannerViewModel instance = newInstance(garbageCollectionRepoProvider.get(), garbageCollectionDaoProvider.get(), tripRepositoryProvider.get(), sessionDataStoreProvider.get(), userDataStoreProvider.get());
    // Field injection needs the finished instance, so these setter calls follow newInstance. They
    // assign the fields directly, so those fields cannot be private.
    QrScannerViewModel_MembersInjector.injectNearestLatLngRepository(instance, nearestLatLngRepositoryProvider.get());
    QrScannerViewModel_MembersInjector.injectNearestLatLngDao(instance, nearestLatLngDaoProvider.get());
    QrScannerViewModel_MembersInjector.injectUserDataStore(instance, userDataStoreProvider2.get());
    return instance;
  }

  /**
   * Stores the eight providers without calling any of them, so making the factory triggers no
   * lookup.
   */
  public static QrScannerViewModel_Factory create(
      Provider<GarbageCollectionRepo> garbageCollectionRepoProvider,
      Provider<GarbageCollectionDao> garbageCollectionDaoProvider,
      Provider<TripRepository> tripRepositoryProvider,
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<NearestLatLngRepository> nearestLatLngRepositoryProvider,
      Provider<NearestLatLngDao> nearestLatLngDaoProvider,
      Provider<UserDataStore> userDataStoreProvider2) {
    return new QrScannerViewModel_Factory(garbageCollectionRepoProvider, garbageCollectionDaoProvider, tripRepositoryProvider, sessionDataStoreProvider, userDataStoreProvider, nearestLatLngRepositoryProvider, nearestLatLngDaoProvider, userDataStoreProvider2);
  }

  /**
   * Calls the constructor with values already resolved and does no field injection. An instance
   * made here keeps its three injected fields as the constructor leaves them.
   */
  public static QrScannerViewModel newInstance(GarbageCollectionRepo garbageCollectionRepo,
      GarbageCollectionDao garbageCollectionDao, TripRepository tripRepository,
      SessionDataStore sessionDataStore, UserDataStore userDataStore) {
    return new QrScannerViewModel(garbageCollectionRepo, garbageCollectionDao, tripRepository, sessionDataStore, userDataStore);
  }
}
