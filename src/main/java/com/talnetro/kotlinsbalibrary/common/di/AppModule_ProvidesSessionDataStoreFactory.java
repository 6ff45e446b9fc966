/*
 * Supplies a SessionDataStore from an Android Context: get() resolves the context from
 * contextProvider and passes it to the static providesSessionDataStore, which delegates to
 * AppModule.INSTANCE.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import android.content.Context;

import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesSessionDataStoreFactory implements Factory<SessionDataStore> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvidesSessionDataStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SessionDataStore get() {
    // No store is cached here, so each call reruns the module method with the context the provider
    // returns.
    return providesSessionDataStore(contextProvider.get());
  }

  public static AppModule_ProvidesSessionDataStoreFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvidesSessionDataStoreFactory(contextProvider);
  }

  public static SessionDataStore providesSessionDataStore(Context context) {
    // Throws NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesSessionDataStore(context));
  }
}
