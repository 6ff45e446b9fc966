/*
 * Supplies a TripHouseDao: get() fetches the SbaDatabase from dbProvider and passes it to the
 * static provideTripHouseDao, which takes the DAO from AppModule.INSTANCE.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.database.SbaDatabase;
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.dao.TripHouseDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTripHouseDaoFactory implements Factory<TripHouseDao> {
  private final Provider<SbaDatabase> dbProvider;

  public AppModule_ProvideTripHouseDaoFactory(Provider<SbaDatabase> dbProvider) {
    this.dbProvider = dbProvider;
  }

  @Override
  public TripHouseDao get() {
    // No DAO is kept here, so every call reruns the module method on the database the provider
    // returns.
    return provideTripHouseDao(dbProvider.get());
  }

  public static AppModule_ProvideTripHouseDaoFactory create(Provider<SbaDatabase> dbProvider) {
    return new AppModule_ProvideTripHouseDaoFactory(dbProvider);
  }

  public static TripHouseDao provideTripHouseDao(SbaDatabase db) {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTripHouseDao(db));
  }
}
