/*
 * Provides LocationDao by resolving SbaDatabase in get() and passing it to
 * AppModule.INSTANCE.provideLocationDao. Only the provider is stored, so each get() repeats the
 * module call.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.dao.LocationDao;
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
public final class AppModule_ProvideLocationDaoFactory implements Factory<LocationDao> {
  private final Provider<SbaDatabase> dbProvider;

  public AppModule_ProvideLocationDaoFactory(Provider<SbaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public LocationDao get() {
    return provideLocationDao(dbProvider.get());
  }

  public static AppModule_ProvideLocationDaoFactory create(Provider<SbaDatabase> dbProvider) {
    return new AppModule_ProvideLocationDaoFactory(dbProvider);
  }

  public static LocationDao provideLocationDao(SbaDatabase db) {
    // A null DAO from the module raises NullPointerException rather than being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideLocationDao(db));
  }
}
