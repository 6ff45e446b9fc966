/*
 * Produces MyLocationViewModel instances for Dagger from a single UserDataStore provider kept
 * since construction. Each get call asks the provider for a data store and passes it to the
 * constructor through newInstance, so every call yields a new view model.
 */
package com.talnetro.kotlinsbalibrary.common.ui.my_location;

import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyLocationViewModel_Factory implements Factory<MyLocationViewModel> {
  private final Provider<UserDataStore> userDataStoreProvider;

  public MyLocationViewModel_Factory(Provider<UserDataStore> userDataStoreProvider) {
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public MyLocationViewModel get() {
    return newInstance(userDataStoreProvider.get());
  }

  public static MyLocationViewModel_Factory create(Provider<UserDataStore> userDataStoreProvider) {
    return new MyLocationViewModel_Factory(userDataStoreProvider);
  }

  public static MyLocationViewModel newInstance(UserDataStore userDataStore) {
    return new MyLocationViewModel(userDataStore);
  }
}
