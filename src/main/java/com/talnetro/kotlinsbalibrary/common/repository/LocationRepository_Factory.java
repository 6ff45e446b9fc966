/*
 * Builds LocationRepository objects from a LocationApi drawn from a Provider. get resolves the
 * provider and hands the api to newInstance, which calls the constructor, so each get returns a
 * new repository. create and newInstance serve callers holding a provider or a ready api.
 */
package com.talnetro.kotlinsbalibrary.common.repository;

import com.talnetro.kotlinsbalibrary.common.api.LocationApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRepository_Factory implements Factory<LocationRepository> {
  private final Provider<LocationApi> locationApiProvider;

  public LocationRepository_Factory(Provider<LocationApi> locationApiProvider) {
    this.locationApiProvider = locationApiProvider;
  }

  @Override
  public LocationRepository get() {
    return newInstance(locationApiProvider.get());
  }

  public static LocationRepository_Factory create(Provider<LocationApi> locationApiProvider) {
    return new LocationRepository_Factory(locationApiProvider);
  }

  public static LocationRepository newInstance(LocationApi locationApi) {
    return new LocationRepository(locationApi);
  }
}
