/*
 * Supplies EmpGcRepository instances by reading an EmpGcApi from its Provider and passing it to
 * the repository constructor through newInstance.
 */
package com.talnetro.kotlinsbalibrary.housescanify.repository;

import com.talnetro.kotlinsbalibrary.housescanify.api.EmpGcApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmpGcRepository_Factory implements Factory<EmpGcRepository> {
  private final Provider<EmpGcApi> empGcApiProvider;

  public EmpGcRepository_Factory(Provider<EmpGcApi> empGcApiProvider) {
    this.empGcApiProvider = empGcApiProvider;
  }

  @Override
  public EmpGcRepository get() {
    // Each get asks the provider again and builds a separate repository; this factory keeps no
    // instance of its own.
    return newInstance(empGcApiProvider.get());
  }

  public static EmpGcRepository_Factory create(Provider<EmpGcApi> empGcApiProvider) {
    return new EmpGcRepository_Factory(empGcApiProvider);
  }

  public static EmpGcRepository newInstance(EmpGcApi empGcApi) {
    return new EmpGcRepository(empGcApi);
  }
}
