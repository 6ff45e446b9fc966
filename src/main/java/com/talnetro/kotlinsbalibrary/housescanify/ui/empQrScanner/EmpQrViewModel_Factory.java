/*
 * Builds EmpQrViewModel instances from five Dagger providers: EmpHouseOnMapDao, EmpGcRepository,
 * EmpGcDao, PropertyTypeDao and UserDataStore. The constructor and create only store the
 * providers, and nothing is fetched until get. get pulls one value from each provider and forwards
 * them to newInstance, which calls the view model's constructor with the arguments in the same
 * order.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empQrScanner;

import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore;
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpGcDao;
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpHouseOnMapDao;
import com.talnetro.kotlinsbalibrary.housescanify.dao.PropertyTypeDao;
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpGcRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmpQrViewModel_Factory implements Factory<EmpQrViewModel> {
  // Each provider is kept unchanged for the factory's life. If a provider returns a new object per
  // call, each view model gets its own instance of that dependency.
  private final Provider<EmpHouseOnMapDao> houseOnMapDaoProvider;

  private final Provider<EmpGcRepository> empGcRepositoryProvider;

  private final Provider<EmpGcDao> empGcDaoProvider;

  private final Provider<PropertyTypeDao> propertyTypeDaoProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  public EmpQrViewModel_Factory(Provider<EmpHouseOnMapDao> houseOnMapDaoProvider,
      Provider<EmpGcRepository> empGcRepositoryProvider, Provider<EmpGcDao> empGcDaoProvider,
      Provider<PropertyTypeDao> propertyTypeDaoProvider,
      Provider<UserDataStore> userDataStoreProvider) {
    this.houseOnMapDaoProvider = houseOnMapDaoProvider;
    this.empGcRepositoryProvider = empGcRepositoryProvider;
    this.empGcDaoProvider = empGcDaoProvider;
    this.propertyTypeDaoProvider = propertyTypeDaoProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public EmpQrViewModel get() {
    // Providers are called left to right. If one throws, the later ones are not reached and no
    // view model is made.
    return newInstance(houseOnMapDaoProvider.get(), empGcRepositoryProvider.get(), empGcDaoProvider.get(), propertyTypeDaoProvider.get(), userDataStoreProvider.get());
  }

  public static EmpQrViewModel_Factory create(
      Provider<EmpHouseOnMapDao> houseOnMapDaoProvider,
      Provider<EmpGcRepository> empGcRepositoryProvider, Provider<EmpGcDao> empGcDaoProvider,
      Provider<PropertyTypeDao> propertyTypeDaoProvider,
      Provider<UserDataStore> userDataStoreProvider) {
    return new EmpQrViewModel_Factory(houseOnMapDaoProvider, empGcRepositoryProvider, empGcDaoProvider, propertyTypeDaoProvider, userDataStoreProvider);
  }

  // Direct path for when all five dependencies are already at hand. It skips the providers
  // entirely.
  public static EmpQrViewModel newInstance(EmpHouseOnMapDao houseOnMapDao,
      EmpGcRepository empGcRepository, EmpGcDao empGcDao, PropertyTypeDao propertyTypeDao,
      UserDataStore userDataStore) {
    return new EmpQrViewModel(houseOnMapDao, empGcRepository, empGcDao, propertyTypeDao, userDataStore);
  }
}
