/*
 * Supplies GisLocDao from SbaDatabase. The methods are named GisLocation, but the bound type is
 * GisLocDao, and that is what injection sites request. get() resolves the database when it runs
 * and delegates to AppModule.INSTANCE.provideGisLocationDao.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.dao.GisLocDao;
import com.talnetro.kotlinsbalibrary.common.database.SbaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideGisLocationDaoFactory implements Factory<GisLocDao> {
  private final Provider<SbaDatabase> dbProvider;

  public AppModule_ProvideGisLocationDaoFactory(Provider<SbaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public GisLocDao get() {
    return provideGisLocationDao(dbProvider.get());
  }

  public static AppModule_ProvideGisLocationDaoFactory create(Provider<SbaDatabase> dbProvider) {
    return new AppModule_ProvideGisLocationDaoFactory(dbProvider);
  }

  public static GisLocDao provideGisLocationDao(SbaDatabase db) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGisLocationDao(db));
  }
}
