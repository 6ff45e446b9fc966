/*
 * Provides EmpHouseOnMapDao from SbaDatabase. get() resolves the database from dbProvider and
 * hands it to AppModule.INSTANCE.provideEmpHouseOnMapDao. The static provideEmpHouseOnMapDao
 * accepts a database that is already resolved, and create() builds the factory from a provider.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.database.SbaDatabase;
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpHouseOnMapDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideEmpHouseOnMapDaoFactory implements Factory<EmpHouseOnMapDao> {
  private final Provider<SbaDatabase> dbProvider;

  public AppModule_ProvideEmpHouseOnMapDaoFactory(Provider<SbaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public EmpHouseOnMapDao get() {
    return provideEmpHouseOnMapDao(dbProvider.get());
  }

  public static AppModule_ProvideEmpHouseOnMapDaoFactory create(Provider<SbaDatabase> dbProvider) {
    return new AppModule_ProvideEmpHouseOnMapDaoFactory(dbProvider);
  }

  public static EmpHouseOnMapDao provideEmpHouseOnMapDao(SbaDatabase db) {
    // If the module returns null, NullPointerException is thrown instead of injecting null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEmpHouseOnMapDao(db));
  }
}
