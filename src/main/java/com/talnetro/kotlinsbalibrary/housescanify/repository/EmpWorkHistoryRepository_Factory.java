/*
 * Creates EmpWorkHistoryRepository from an EmpWorkHistoryApi; create wraps the api Provider in a
 * factory, and get resolves it and delegates to newInstance.
 */
package com.talnetro.kotlinsbalibrary.housescanify.repository;

import com.talnetro.kotlinsbalibrary.housescanify.api.EmpWorkHistoryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmpWorkHistoryRepository_Factory implements Factory<EmpWorkHistoryRepository> {
  private final Provider<EmpWorkHistoryApi> empHistoryApiProvider;

  public EmpWorkHistoryRepository_Factory(Provider<EmpWorkHistoryApi> empHistoryApiProvider) {
    this.empHistoryApiProvider = empHistoryApiProvider;
  }

  @Override
  public EmpWorkHistoryRepository get() {
    // The provider is queried on every get, so each call yields a new repository built from
    // whatever api the provider returns at that moment.
    return newInstance(empHistoryApiProvider.get());
  }

  public static EmpWorkHistoryRepository_Factory create(
      Provider<EmpWorkHistoryApi> empHistoryApiProvider) {
    return new EmpWorkHistoryRepository_Factory(empHistoryApiProvider);
  }

  public static EmpWorkHistoryRepository newInstance(EmpWorkHistoryApi empHistoryApi) {
    return new EmpWorkHistoryRepository(empHistoryApi);
  }
}
