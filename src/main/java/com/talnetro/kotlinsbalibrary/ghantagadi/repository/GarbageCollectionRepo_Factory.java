/*
 * Supplies GarbageCollectionRepo objects to Dagger: get asks the stored ScanQrApi provider for an
 * instance and hands it to newInstance, which calls the constructor, so each get returns a new
 * repository.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.repository;

import com.talnetro.kotlinsbalibrary.ghantagadi.api.ScanQrApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GarbageCollectionRepo_Factory implements Factory<GarbageCollectionRepo> {
  private final Provider<ScanQrApi> scanQrApiProvider;

  public GarbageCollectionRepo_Factory(Provider<ScanQrApi> scanQrApiProvider) {
    this.scanQrApiProvider = scanQrApiProvider;
  }

  @Override
  public GarbageCollectionRepo get() {
    return newInstance(scanQrApiProvider.get());
  }

  public static GarbageCollectionRepo_Factory create(Provider<ScanQrApi> scanQrApiProvider) {
    return new GarbageCollectionRepo_Factory(scanQrApiProvider);
  }

  /**
   * Because this method is static, code that already holds a ScanQrApi can build the repository
   * without a provider or a factory.
   */
  public static GarbageCollectionRepo newInstance(ScanQrApi scanQrApi) {
    return new GarbageCollectionRepo(scanQrApi);
  }
}
