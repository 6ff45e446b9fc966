/*
 * Fills five fields of an EmpSyncOfflineActivity: an EmpGcDao, two EmpHouseOnMapDao fields, an
 * ArchivedDao and an EmpGcRepository. The injector holds one provider per field. injectMembers
 * fetches from each in turn and writes the result through a matching static setter. The static
 * setters can also be used one at a time with values built elsewhere.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empSyncOffline;

import com.talnetro.kotlinsbalibrary.ghantagadi.dao.ArchivedDao;
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpGcDao;
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpHouseOnMapDao;
import com.talnetro.kotlinsbalibrary.housescanify.repository.EmpGcRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmpSyncOfflineActivity_MembersInjector implements MembersInjector<EmpSyncOfflineActivity> {
  private final Provider<EmpGcDao> empGcDaoProvider;

  // houseOnMapDao and empHouseOnMapDao share a type but have separate providers. The activity may
  // get one shared DAO or two different ones, depending on how each provider was bound. Swapping
  // them in the constructor or create would still compile, so their order must be kept by hand.
  private final Provider<EmpHouseOnMapDao> houseOnMapDaoProvider;

  private final Provider<EmpHouseOnMapDao> empHouseOnMapDaoProvider;

  private final Provider<ArchivedDao> archivedDaoProvider;

  private final Provider<EmpGcRepository> empGcRepositoryProvider;

  public EmpSyncOfflineActivity_MembersInjector(Provider<EmpGcDao> empGcDaoProvider,
      Provider<EmpHouseOnMapDao> houseOnMapDaoProvider,
      Provider<EmpHouseOnMapDao> empHouseOnMapDaoProvider,
      Provider<ArchivedDao> archivedDaoProvider,
      Provider<EmpGcRepository> empGcRepositoryProvider) {
    this.empGcDaoProvider = empGcDaoProvider;
    this.houseOnMapDaoProvider = houseOnMapDaoProvider;
    this.empHouseOnMapDaoProvider = empHouseOnMapDaoProvider;
    this.archivedDaoProvider = archivedDaoProvider;
    this.empGcRepositoryProvider = empGcRepositoryProvider;
  }

  public static MembersInjector<EmpSyncOfflineActivity> create(Provider<EmpGcDao> empGcDaoProvider,
      Provider<EmpHouseOnMapDao> houseOnMapDaoProvider,
      Provider<EmpHouseOnMapDao> empHouseOnMapDaoProvider,
      Provider<ArchivedDao> archivedDaoProvider,
      Provider<EmpGcRepository> empGcRepositoryProvider) {
    return new EmpSyncOfflineActivity_MembersInjector(empGcDaoProvider, houseOnMapDaoProvider, empHouseOnMapDaoProvider, archivedDaoProvider, empGcRepositoryProvider);
  }

  @Override
  public void injectMembers(EmpSyncOfflineActivity instance) {
    // Fields are set in this fixed order, with one provider call each. If a provider throws, the
    // fields after it stay unset.
    injectEmpGcDao(instance, empGcDaoProvider.get());
    injectHouseOnMapDao(instance, houseOnMapDaoProvider.get());
    injectEmpHouseOnMapDao(instance, empHouseOnMapDaoProvider.get());
    injectArchivedDao(instance, archivedDaoProvider.get());
    injectEmpGcRepository(instance, empGcRepositoryProvider.get());
  }

  public static void injectEmpGcDao(EmpSyncOfflineActivity instance, EmpGcDao empGcDao) {
    instance.empGcDao = empGcDao;
  }

  // Sets houseOnMapDao only; injectEmpHouseOnMapDao below writes the other field of the same type.
  // Calling the wrong one would compile without complaint.
  public static void injectHouseOnMapDao(EmpSyncOfflineActivity instance,
      EmpHouseOnMapDao houseOnMapDao) {
    instance.houseOnMapDao = houseOnMapDao;
  }

  public static void injectEmpHouseOnMapDao(EmpSyncOfflineActivity instance,
      EmpHouseOnMapDao empHouseOnMapDao) {
    instance.empHouseOnMapDao = empHouseOnMapDao;
  }

  public static void injectArchivedDao(EmpSyncOfflineActivity instance, ArchivedDao archivedDao) {
    instance.archivedDao = archivedDao;
  }

  public static void injectEmpGcRepository(EmpSyncOfflineActivity instance,
      EmpGcRepository empGcRepository) {
    instance.empGcRepository = empGcRepository;
  }
}
