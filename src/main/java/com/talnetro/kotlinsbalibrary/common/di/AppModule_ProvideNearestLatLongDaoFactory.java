/*
 * Supplies NearestLatLngDao from SbaDatabase. The methods are spelled LatLong, but the bound type
 * is NearestLatLngDao, which is what injection sites request. get() resolves the database at call
 * time and delegates to AppModule.INSTANCE.provideNearestLatLongDao.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.dao.NearestLatLngDao;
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
public final class AppModule_ProvideNearestLatLongDaoFactory implements Factory<NearestLatLngDao> {
  private final Provider<SbaDatabase> dbProvider;

  public AppModule_ProvideNearestLatLongDaoFactory(Provider<SbaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public NearestLatLngDao get() {
    return provideNearestLatLongDao(dbProvider.get());
  }

  public static AppModule_ProvideNearestLatLongDaoFactory create(Provider<SbaDatabase> dbProvider) {
    return new AppModule_ProvideNearestLatLongDaoFactory(dbProvider);
  }

  public static NearestLatLngDao provideNearestLatLongDao(SbaDatabase db) {
    // A null DAO from the module raises NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNearestLatLongDao(db));
  }
}
