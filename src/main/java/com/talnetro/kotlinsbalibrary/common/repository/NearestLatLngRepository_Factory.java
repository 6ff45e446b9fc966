/*
 * Creates NearestLatLngRepository objects from a NearestLatLngApi. The provider is stored
 * unresolved and queried only inside get, so no api is obtained until a repository is actually
 * requested; each get then builds a new repository through newInstance.
 */
package com.talnetro.kotlinsbalibrary.common.repository;

import com.talnetro.kotlinsbalibrary.common.api.NearestLatLngApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NearestLatLngRepository_Factory implements Factory<NearestLatLngRepository> {
  private final Provider<NearestLatLngApi> apiProvider;

  public NearestLatLngRepository_Factory(Provider<NearestLatLngApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public NearestLatLngRepository get() {
    return newInstance(apiProvider.get());
  }

  public static NearestLatLngRepository_Factory create(Provider<NearestLatLngApi> apiProvider) {
    return new NearestLatLngRepository_Factory(apiProvider);
  }

  public static NearestLatLngRepository newInstance(NearestLatLngApi api) {
    return new NearestLatLngRepository(api);
  }
}
