/*
 * Produces an OkHttpClient from only an HttpLoggingInterceptor, and delegates its construction to
 * AppModule.INSTANCE.provideClient. Unlike the authorizing client factory, it takes no token
 * interceptor or authenticator. The provider is stored at construction and resolved on each get().
 */
package com.talnetro.kotlinsbalibrary.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideClientFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  public AppModule_ProvideClientFactory(Provider<HttpLoggingInterceptor> interceptorProvider) {
    this.interceptorProvider = interceptorProvider;
  }

  @Override
  public OkHttpClient get() {
    return provideClient(interceptorProvider.get());
  }

  public static AppModule_ProvideClientFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider) {
    return new AppModule_ProvideClientFactory(interceptorProvider);
  }

  public static OkHttpClient provideClient(HttpLoggingInterceptor interceptor) {
    // A null return from the module raises NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideClient(interceptor));
  }
}
