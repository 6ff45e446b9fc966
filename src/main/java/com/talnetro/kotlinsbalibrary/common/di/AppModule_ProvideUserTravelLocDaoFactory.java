/*
 * Supplies a UserTravelLocDao: get() fetches the SbaDatabase from dbProvider and passes it to the
 * static provideUserTravelLocDao, which takes the DAO from AppModule.INSTANCE.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.database.SbaDatabase;
import com.talnetro.kotlinsbalibrary.ghantagadi.dao.UserTravelLocDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUserTravelLocDaoFactory implements Factory<UserTravelLocDao> {
  private final Provider<SbaDatabase> dbProvider;

  public AppModule_ProvideUserTravelLocDaoFactory(Provider<SbaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public UserTravelLocDao get() {
    // Nothing is cached here, so every call asks the provider for the database again and reruns
    // the module method.
    return provideUserTravelLocDao(dbProvider.get());
  }

  public static AppModule_ProvideUserTravelLocDaoFactory create(Provider<SbaDatabase> dbProvider) {
    return new AppModule_ProvideUserTravelLocDaoFactory(dbProvider);
  }

  public static UserTravelLocDao provideUserTravelLocDao(SbaDatabase db) {
    // A null DAO from the module throws NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserTravelLocDao(db));
  }
}
