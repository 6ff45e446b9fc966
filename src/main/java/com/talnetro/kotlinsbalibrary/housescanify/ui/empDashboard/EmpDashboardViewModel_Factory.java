/*
 * Builds EmpDashboardViewModel from ten dependencies: two repositories, three data stores, four
 * DAOs and a GIS api, each reached through its own Provider. The constructor and create only store
 * the providers; get resolves all ten in one pass and forwards them to newInstance, which calls
 * the view model constructor in the same argument order. Providers and constructor parameters are
 * matched by position, so adding or reordering a dependency means changing the fields, both
 * parameter lists, get and newInstance together.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard;

import com.talnetro.kotlinsbalibrary.common.api.GisApi;
import com.talnetro.kotlinsbalibrary.common.dao.GisLocDao;
import com.talnetro.kotlinsbalibrary.common.utils.datastore.LanguageDataStore;
import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore;
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore;
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao;
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpHouseOnMapDao;
import com.talnetro.kotlinsbalibrary.housescanify.dao.PropertyTypeDao;
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpDutyRepository;
import com.talnetro.kotlinsbalibrary.housescanify.repository.PropertyTypeRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmpDashboardViewModel_Factory implements Factory<EmpDashboardViewModel> {
  /**
   * Each field pairs with one constructor parameter of EmpDashboardViewModel, and the field order
   * mirrors that parameter list.
   */
  private final Provider<EmpDutyRepository> empDutyRepositoryProvider;

  private final Provider<SessionDataStore> sessionDataStoreProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  private final Provider<LanguageDataStore> languageDataStoreProvider;

  private final Provider<ArchivedDao> archivedDaoProvider;

  private final Provider<EmpHouseOnMapDao> houseOnMapDaoProvider;

  private final Provider<GisLocDao> gisLocDaoProvider;

  private final Provider<GisApi> gisApiProvider;

  private final Provider<PropertyTypeDao> propertyTypeDaoProvider;

  private final Provider<PropertyTypeRepository> propertyTypeRepositoryProvider;

  /**
   * Stores the ten providers without calling any of them, so building the factory resolves no
   * dependency.
   */
  public EmpDashboardViewModel_Factory(Provider<EmpDutyRepository> empDutyRepositoryProvider,
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<LanguageDataStore> languageDataStoreProvider,
      Provider<ArchivedDao> archivedDaoProvider,
      Provider<EmpHouseOnMapDao> houseOnMapDaoProvider, Provider<GisLocDao> gisLocDaoProvider,
      Provider<GisApi> gisApiProvider, Provider<PropertyTypeDao> propertyTypeDaoProvider,
      Provider<PropertyTypeRepository> propertyTypeRepositoryProvider) {
    this.empDutyRepositoryProvider = empDutyRepositoryProvider;
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.userDataStoreProvider = userDataStoreProvider;
    this.languageDataStoreProvider = languageDataStoreProvider;
    this.archivedDaoProvider = archivedDaoProvider;
    this.houseOnMapDaoProvider = houseOnMapDaoProvider;
    this.gisLocDaoProvider = gisLocDaoProvider;
    this.gisApiProvider = gisApiProvider;
    this.propertyTypeDaoProvider = propertyTypeDaoProvider;
    this.propertyTypeRepositoryProvider = propertyTypeRepositoryProvider;
  }

  @Override
  public EmpDashboardViewModel get() {
    // Each call resolves every provider anew, left to right, and returns a distinct view model; if
    // any provider throws, the later ones are never asked and no view model is made.
    return newInstance(empDutyRepositoryProvider.get(), sessionDataStoreProvider.get(), userDataStoreProvider.get(), languageDataStoreProvider.get(), archivedDaoProvider.get(), houseOnMapDaoProvider.get(), gisLocDaoProvider.get(), gisApiProvider.get(), propertyTypeDaoProvider.get(), propertyTypeRepositoryProvider.get());
  }

  /**
   * Static entry that only wraps the providers; no dependency is resolved until get is called.
   */
  public static EmpDashboardViewModel_Factory create(
      Provider<EmpDutyRepository> empDutyRepositoryProvider,
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<UserDataStore> userDataStoreProvider,
      Provider<LanguageDataStore> languageDataStoreProvider,
      Provider<ArchivedDao> archivedDaoProvider,
      Provider<EmpHouseOnMapDao> houseOnMapDaoProvider, Provider<GisLocDao> gisLocDaoProvider,
      Provider<GisApi> gisApiProvider, Provider<PropertyTypeDao> propertyTypeDaoProvider,
      Provider<PropertyTypeRepository> propertyTypeRepositoryProvider) {
    return new EmpDashboardViewModel_Factory(empDutyRepositoryProvider, sessionDataStoreProvider, userDataStoreProvider, languageDataStoreProvider, archivedDaoProvider, houseOnMapDaoProvider, gisLocDaoProvider, gisApiProvider, propertyTypeDaoProvider, propertyTypeRepositoryProvider);
  }

  /**
   * Takes already resolved dependencies, so a view model can be built without providers; the
   * arguments reach the constructor unchanged and in the same order, for example propertyTypeDao
   * ninth and propertyTypeRepository tenth.
   */
  public static EmpDashboardViewModel newInstance(EmpDutyRepository empDutyRepository,
      SessionDataStore sessionDataStore, UserDataStore userDataStore,
      LanguageDataStore languageDataStore, ArchivedDao archivedDao,
      EmpHouseOnMapDao houseOnMapDao, GisLocDao gisLocDao, GisApi gisApi,
      PropertyTypeDao propertyTypeDao, PropertyTypeRepository propertyTypeRepository) {
    return new EmpDashboardViewModel(empDutyRepository, sessionDataStore, userDataStore, languageDataStore, archivedDao, houseOnMapDao, gisLocDao, gisApi, propertyTypeDao, propertyTypeRepository);
  }
}
