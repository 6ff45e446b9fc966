/*
 * Fills the two data-store fields of a TakePhotoActivity from Dagger providers captured at
 * construction. Each injectMembers call asks each provider for a value at that moment, so whether
 * activities share one store depends on how the providers are scoped.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.takePhoto;

import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore;
import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class TakePhotoActivity_MembersInjector implements MembersInjector<TakePhotoActivity> {
  private final Provider<SessionDataStore> sessionDataStoreProvider;

  private final Provider<UserDataStore> userDataStoreProvider;

  public TakePhotoActivity_MembersInjector(Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<UserDataStore> userDataStoreProvider) {
    this.sessionDataStoreProvider = sessionDataStoreProvider;
    this.userDataStoreProvider = userDataStoreProvider;
  }

  public static MembersInjector<TakePhotoActivity> create(
      Provider<SessionDataStore> sessionDataStoreProvider,
      Provider<UserDataStore> userDataStoreProvider) {
    return new TakePhotoActivity_MembersInjector(sessionDataStoreProvider, userDataStoreProvider);
  }

  @Override
  public void injectMembers(TakePhotoActivity instance) {
    // Values are fetched afresh on every call; this injector caches nothing between activities.
    injectSessionDataStore(instance, sessionDataStoreProvider.get());
    injectUserDataStore(instance, userDataStoreProvider.get());
  }

  // Static setters let other injection code assign a field directly without building this
  // injector, and they write whatever value they are given.
  public static void injectSessionDataStore(TakePhotoActivity instance,
      SessionDataStore sessionDataStore) {
    instance.sessionDataStore = sessionDataStore;
  }

  public static void injectUserDataStore(TakePhotoActivity instance,
      UserDataStore userDataStore) {
    instance.userDataStore = userDataStore;
  }
}
