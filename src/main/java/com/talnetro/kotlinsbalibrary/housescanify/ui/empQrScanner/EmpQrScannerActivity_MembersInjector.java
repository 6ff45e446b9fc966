/*
 * Sets the userDataStore field of an EmpQrScannerActivity. The injector keeps a UserDataStore
 * provider, and on each call injectMembers fetches one value from it and passes it to the static
 * setter.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empQrScanner;

import com.talnetro.kotlinsbalibrary.common.utils.datastore.UserDataStore;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmpQrScannerActivity_MembersInjector implements MembersInjector<EmpQrScannerActivity> {
  private final Provider<UserDataStore> userDataStoreProvider;

  public EmpQrScannerActivity_MembersInjector(Provider<UserDataStore> userDataStoreProvider) {
    this.userDataStoreProvider = userDataStoreProvider;
  }

  public static MembersInjector<EmpQrScannerActivity> create(
      Provider<UserDataStore> userDataStoreProvider) {
    return new EmpQrScannerActivity_MembersInjector(userDataStoreProvider);
  }

  @Override
  public void injectMembers(EmpQrScannerActivity instance) {
    injectUserDataStore(instance, userDataStoreProvider.get());
  }

  // Assigns the field directly, so the field needs package or wider access. Callers holding their
  // own UserDataStore can use this without a provider.
  public static void injectUserDataStore(EmpQrScannerActivity instance,
      UserDataStore userDataStore) {
    instance.userDataStore = userDataStore;
  }
}
