/*
 * Fills the sessionDataStore field of an EmpHistoryActivity from a Dagger Provider. The
 * constructor or create keeps the provider. On each call, injectMembers pulls one SessionDataStore
 * from it and hands it to the static setter.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empHistory;

import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmpHistoryActivity_MembersInjector implements MembersInjector<EmpHistoryActivity> {
  private final Provider<SessionDataStore> sessionDataStoreProvider;

  public EmpHistoryActivity_MembersInjector(Provider<SessionDataStore> sessionDataStoreProvider) {
    this.sessionDataStoreProvider = sessionDataStoreProvider;
  }

  public static MembersInjector<EmpHistoryActivity> create(
      Provider<SessionDataStore> sessionDataStoreProvider) {
    return new EmpHistoryActivity_MembersInjector(sessionDataStoreProvider);
  }

  @Override
  public void injectMembers(EmpHistoryActivity instance) {
    injectSessionDataStore(instance, sessionDataStoreProvider.get());
  }

  // Writes the field directly, so the field cannot be private. It can also be called on its own
  // with a store that is already built, bypassing the provider.
  public static void injectSessionDataStore(EmpHistoryActivity instance,
      SessionDataStore sessionDataStore) {
    instance.sessionDataStore = sessionDataStore;
  }
}
