/*
 * Supplies EmpGcDao by taking SbaDatabase from dbProvider and letting AppModule.INSTANCE obtain
 * the DAO from it. The database is resolved only when get() is called, not when create() builds
 * the factory.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.database.SbaDatabase;
import com.talnetro.kotlinsbalibrary.housescanify.dao.EmpGcDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideEmpGcDaoFactory implements Factory<EmpGcDao> {
  private final Provider<SbaDatabase> dbProvider;

  public AppModule_ProvideEmpGcDaoFactory(Provider<SbaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public EmpGcDao get() {
    return provideEmpGcDao(dbProvider.get());
  }

  public static AppModule_ProvideEmpGcDaoFactory create(Provider<SbaDatabase> dbProvider) {
    return new AppModule_ProvideEmpGcDaoFactory(dbProvider);
  }

  public static EmpGcDao provideEmpGcDao(SbaDatabase db) {
    // A null DAO from the module is reported as NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEmpGcDao(db));
  }
}
