/*
 * Supplies the OkHttp Interceptor built by AppModule.providesOkhttpInterceptor from a
 * SessionDataStore: get() resolves the store from sessionDataStoreProvider and passes it to the
 * static providesOkhttpInterceptor, which delegates to AppModule.INSTANCE.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.utils.datastore.SessionDataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidesOkhttpInterceptorFactory implements Factory<Interceptor> {
  // Queried on every get() call, so the interceptor is built with whatever store the provider
  // returns at that moment.
  private final Provider<SessionDataStore> sessionDataStoreProvider;

  public AppModule_ProvidesOkhttpInterceptorFactory(
      Provider<SessionDataStore> sessionDataStoreProvider) {
    this.sessionDataStoreProvider = sessionDataStoreProvider;
  }

  @Override
  public Interceptor get() {
    return providesOkhttpInterceptor(sessionDataStoreProvider.get());
  }

  public static AppModule_ProvidesOkhttpInterceptorFactory create(
      Provider<SessionDataStore> sessionDataStoreProvider) {
    return new AppModule_ProvidesOkhttpInterceptorFactory(sessionDataStoreProvider);
  }

  public static Interceptor providesOkhttpInterceptor(SessionDataStore sessionDataStore) {
    // A null interceptor from the module throws NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providesOkhttpInterceptor(sessionDataStore));
  }
}
