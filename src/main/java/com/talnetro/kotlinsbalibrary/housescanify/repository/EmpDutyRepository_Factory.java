/*
 * Builds EmpDutyRepository objects for Dagger from a Provider of EmpDutyApi; get pulls the api and
 * passes it to newInstance, which calls the constructor.
 */
package com.talnetro.kotlinsbalibrary.housescanify.repository;

import com.talnetro.kotlinsbalibrary.housescanify.api.EmpDutyApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmpDutyRepository_Factory implements Factory<EmpDutyRepository> {
  private final Provider<EmpDutyApi> empDutyApiProvider;

  public EmpDutyRepository_Factory(Provider<EmpDutyApi> empDutyApiProvider) {
    this.empDutyApiProvider = empDutyApiProvider;
  }

  @Override
  public EmpDutyRepository get() {
    // The api is resolved on each call rather than at construction, and every call returns a new
    // repository.
    return newInstance(empDutyApiProvider.get());
  }

  public static EmpDutyRepository_Factory create(Provider<EmpDutyApi> empDutyApiProvider) {
    return new EmpDutyRepository_Factory(empDutyApiProvider);
  }

  public static EmpDutyRepository newInstance(EmpDutyApi empDutyApi) {
    return new EmpDutyRepository(empDutyApi);
  }
}
