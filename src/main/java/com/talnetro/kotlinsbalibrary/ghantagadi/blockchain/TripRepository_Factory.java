/*
 * Supplies TripRepository instances to the dependency injection graph from three providers: a trip
 * DAO, a trip-house DAO and a dump-yard trip API. create wraps the providers in a factory, and get
 * resolves each one and passes the results to newInstance, which calls the constructor.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.blockchain;

import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.dao.TripDao;
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.dao.TripHouseDao;
import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.network.DumpYardTripApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class TripRepository_Factory implements Factory<TripRepository> {
  private final Provider<TripDao> tripDaoProvider;

  private final Provider<TripHouseDao> tripHouseDaoProvider;

  private final Provider<DumpYardTripApi> dumpYardTripApiProvider;

  public TripRepository_Factory(Provider<TripDao> tripDaoProvider,
      Provider<TripHouseDao> tripHouseDaoProvider,
      Provider<DumpYardTripApi> dumpYardTripApiProvider) {
    this.tripDaoProvider = tripDaoProvider;
    this.tripHouseDaoProvider = tripHouseDaoProvider;
    this.dumpYardTripApiProvider = dumpYardTripApiProvider;
  }

  @Override
  public TripRepository get() {
    // Every call asks each provider again, in argument order, and builds a new TripRepository;
    // whether the DAOs and API are shared across calls depends on the providers.
    return newInstance(tripDaoProvider.get(), tripHouseDaoProvider.get(), dumpYardTripApiProvider.get());
  }

  public static TripRepository_Factory create(Provider<TripDao> tripDaoProvider,
      Provider<TripHouseDao> tripHouseDaoProvider,
      Provider<DumpYardTripApi> dumpYardTripApiProvider) {
    return new TripRepository_Factory(tripDaoProvider, tripHouseDaoProvider, dumpYardTripApiProvider);
  }

  // Lets callers that already hold the three dependencies build a repository without going through
  // providers.
  public static TripRepository newInstance(TripDao tripDao, TripHouseDao tripHouseDao,
      DumpYardTripApi dumpYardTripApi) {
    return new TripRepository(tripDao, tripHouseDao, dumpYardTripApi);
  }
}
