/*
 * Fills the one SessionDataStore field of a WorkHistoryActivity from a provider held since
 * construction. The provider's get is called once per injectMembers call.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory;

import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkHistoryActivity_MembersInjector implements MembersInjector<WorkHistoryActivity> {
  private final Provider<SessionDataStore> sessionDataStoreProvider;

  public WorkHistoryActivity_MembersInjector(Provider<SessionDataStore> sessionDataStoreProvider) {
    this.sessionDataStoreProvider = sessionDataStoreProvider;
  }

  public static MembersInjector<WorkHistoryActivity> create(
      Provider<SessionDataStore> sessionDataStoreProvider) {
    return new WorkHistoryActivity_MembersInjector(sessionDataStoreProvider);
  }

  @Override
  public void injectMembers(WorkHistoryActivity instance) {
    // Two activities receive the same store only if the provider returns the same object.
    injectSessionDataStore(instance, sessionDataStoreProvider.get());
  }

  // Writes the field directly, so a caller that already holds a store can skip the provider.
  public static void injectSessionDataStore(WorkHistoryActivity instance,
      SessionDataStore sessionDataStore) {
    instance.sessionDataStore = sessionDataStore;
  }
}
