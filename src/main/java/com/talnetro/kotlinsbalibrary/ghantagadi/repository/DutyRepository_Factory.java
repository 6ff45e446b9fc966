/*
 * Builds DutyRepository objects for Dagger: get asks the stored DutyApi provider for an API and
 * passes it to newInstance, which calls the constructor, so each get returns a new repository.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.repository;

import com.talnetro.kotlinsbalibrary.ghantagadi.api.DutyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DutyRepository_Factory implements Factory<DutyRepository> {
  private final Provider<DutyApi> dutyApiProvider;

  public DutyRepository_Factory(Provider<DutyApi> dutyApiProvider) {
    this.dutyApiProvider = dutyApiProvider;
  }

  @Override
  public DutyRepository get() {
    // The provider is resolved on each call, so whether the DutyApi is shared depends on how that
    // provider is scoped.
    return newInstance(dutyApiProvider.get());
  }

  public static DutyRepository_Factory create(Provider<DutyApi> dutyApiProvider) {
    return new DutyRepository_Factory(dutyApiProvider);
  }

  public static DutyRepository newInstance(DutyApi dutyApi) {
    return new DutyRepository(dutyApi);
  }
}
