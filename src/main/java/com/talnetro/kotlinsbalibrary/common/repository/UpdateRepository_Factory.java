/*
 * Provides UpdateRepository objects backed by an UpdateApi. get resolves updateApiProvider on
 * every call and feeds the result to newInstance, which runs the repository constructor; the
 * static create wraps a given provider in a new factory.
 */
package com.talnetro.kotlinsbalibrary.common.repository;

import com.talnetro.kotlinsbalibrary.common.api.UpdateApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateRepository_Factory implements Factory<UpdateRepository> {
  private final Provider<UpdateApi> updateApiProvider;

  public UpdateRepository_Factory(Provider<UpdateApi> updateApiProvider) {
    this.updateApiProvider = updateApiProvider;
  }

  @Override
  public UpdateRepository get() {
    return newInstance(updateApiProvider.get());
  }

  public static UpdateRepository_Factory create(Provider<UpdateApi> updateApiProvider) {
    return new UpdateRepository_Factory(updateApiProvider);
  }

  public static UpdateRepository newInstance(UpdateApi updateApi) {
    return new UpdateRepository(updateApi);
  }
}
