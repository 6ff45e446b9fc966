/*
 * Builds MapViewModel for Dagger: the factory keeps a UserDataStore provider, and each get asks it
 * for a store and passes that to the constructor through newInstance. create only wraps a provider
 * in a new factory.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.mapsActivity;

import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapViewModel_Factory implements Factory<MapViewModel> {
  private final Provider<UserDataStore> userDataStoreProvider;

  public MapViewModel_Factory(Provider<UserDataStore> userDataStoreProvider) {
    this.userDataStoreProvider = userDataStoreProvider;
  }

  @Override
  public MapViewModel get() {
    // A new MapViewModel is made on every call, with nothing cached.
    return newInstance(userDataStoreProvider.get());
  }

  public static MapViewModel_Factory create(Provider<UserDataStore> userDataStoreProvider) {
    return new MapViewModel_Factory(userDataStoreProvider);
  }

  public static MapViewModel newInstance(UserDataStore userDataStore) {
    return new MapViewModel(userDataStore);
  }
}
