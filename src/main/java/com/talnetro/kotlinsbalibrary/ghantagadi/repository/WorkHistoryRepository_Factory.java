/*
 * Produces WorkHistoryRepository objects for Dagger: create wraps a WorkHistoryApi provider, and
 * each get resolves that provider once and passes the result through newInstance to the
 * constructor.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.repository;

import com.talnetro.kotlinsbalibrary.ghantagadi.api.WorkHistoryApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkHistoryRepository_Factory implements Factory<WorkHistoryRepository> {
  private final Provider<WorkHistoryApi> workHistoryApiProvider;

  public WorkHistoryRepository_Factory(Provider<WorkHistoryApi> workHistoryApiProvider) {
    this.workHistoryApiProvider = workHistoryApiProvider;
  }

  @Override
  public WorkHistoryRepository get() {
    // The API is resolved here rather than in the constructor, so building the factory does not
    // create the API.
    return newInstance(workHistoryApiProvider.get());
  }

  public static WorkHistoryRepository_Factory create(Provider<WorkHistoryApi> workHistoryApiProvider) {
    return new WorkHistoryRepository_Factory(workHistoryApiProvider);
  }

  public static WorkHistoryRepository newInstance(WorkHistoryApi workHistoryApi) {
    return new WorkHistoryRepository(workHistoryApi);
  }
}
