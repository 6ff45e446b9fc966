/*
 * Sets three fields of a QrScannerViewModel that already exists. injectMembers asks each provider
 * once and hands the value to a static setter. QrScannerViewModel_Factory calls the same static
 * setters after it constructs the view model, so both paths write the fields the same way. The
 * setters assign whatever they are given, null included, and overwrite any earlier value.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner;

import com.talnetro.kotlinsbalibrary.common.dao.NearestLatLngDao;
import com.talnetro.kotlinsbalibrary.common.repository.NearestLatLngRepository;
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QrScannerViewModel_MembersInjector implements MembersInjector<QrScannerViewModel> {
  private final Provider<NearestLatLngRepository> nearestLatLngRepositoryProvider;

  private final Provider<NearestLatLngDao> nearestLatLngDaoProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  public QrScannerViewModel_MembersInjector(
      Provider<NearestLatLngRepository> nearestLatLngRepositoryProvider,
      Provider<NearestLatLngDao> nearestLatLngDaoProvider,
      Provider<UserDataStore> userDataStoreProvider) {
    this.nearestLatLngRepositoryProvider = nearestLatLngRepositoryProvider;
    this.nearestLatLngDaoProvider = nearestLatLngDaoProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  public static MembersInjector<QrScannerViewModel> create(
      Provider<NearestLatLngRepository> nearestLatLngRepositoryProvider,
      Provider<NearestLatLngDao> nearestLatLngDaoProvider,
      Provider<UserDataStore> userDataStoreProvider) {
    return new QrScannerViewModel_MembersInjector(nearestLatLngRepositoryProvider, nearestLatLngDaoProvider, userDataStoreProvider);
  }

  /**
   * Fetches and assigns in a fixed order: repository, DAO, then data store. If a provider throws,
   * the fields after it are left untouched.
   */
  @Override
  public void injectMembers(QrScannerViewModel instance) {
    injectNearestLatLngRepository(instance, nearestLatLngRepositoryProvider.get());
    injectNearestLatLngDao(instance, nearestLatLngDaoProvider.get());
    injectUserDataStore(instance, userDataStoreProvider.get());
  }

  /**
   * Assigns the field directly with no check, so the field must be accessible from this package.
   */
  public static void injectNearestLatLngRepository(QrScannerViewModel instance,
      NearestLatLngRepository nearestLatLngRepository) {
    instance.nearestLatLngRepository = nearestLatLngRepository;
  }

  public static void injectNearestLatLngDao(QrScannerViewModel instance,
      NearestLatLngDao nearestLatLngDao) {
    instance.nearestLatLngDao = nearestLatLngDao;
  }

  public static void injectUserDataStore(QrScannerViewModel instance,
      UserDataStore userDataStore) {
    instance.userDataStore = userDataStore;
  }
}
