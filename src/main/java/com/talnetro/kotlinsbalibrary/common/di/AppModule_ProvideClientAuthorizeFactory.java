/*
 * Assembles an OkHttpClient from three dependencies: an HttpLoggingInterceptor, a plain
 * Interceptor and an AppAuthenticator. The constructor stores the three providers, and they are
 * resolved only when get() runs. The order is logging interceptor, token interceptor, then
 * authenticator, after which the work is delegated to AppModule.INSTANCE.provideClientAuthorize.
 * The static provideClientAuthorize takes values that are already resolved and adds a non-null
 * check on the module's result.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideClientAuthorizeFactory implements Factory<OkHttpClient> {
  private final Provider<HttpLoggingInterceptor> interceptorProvider;

  // Typed as the general okhttp3.Interceptor, and passed to the module as interceptorWithToken.
  private final Provider<Interceptor> interceptorWithTokenProvider;

  private final Provider<AppAuthenticator> authAuthenticatorProvider;

  public AppModule_ProvideClientAuthorizeFactory(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<Interceptor> interceptorWithTokenProvider,
      Provider<AppAuthenticator> authAuthenticatorProvider) {
    this.interceptorProvider = interceptorProvider;
    this.interceptorWithTokenProvider = interceptorWithTokenProvider;
    this.authAuthenticatorProvider = authAuthenticatorProvider;
  }

  @Override
  public OkHttpClient get() {
    // Each get() calls get() on all three providers, so what each returns depends on that
    // provider's own scoping. This class keeps no client between calls.
    return provideClientAuthorize(interceptorProvider.get(), interceptorWithTokenProvider.get(), authAuthenticatorProvider.get());
  }

  public static AppModule_ProvideClientAuthorizeFactory create(
      Provider<HttpLoggingInterceptor> interceptorProvider,
      Provider<Interceptor> interceptorWithTokenProvider,
      Provider<AppAuthenticator> authAuthenticatorProvider) {
    return new AppModule_ProvideClientAuthorizeFactory(interceptorProvider, interceptorWithTokenProvider, authAuthenticatorProvider);
  }

  public static OkHttpClient provideClientAuthorize(HttpLoggingInterceptor interceptor,
      Interceptor interceptorWithToken, AppAuthenticator authAuthenticator) {
    // A null client from the module raises NullPointerException here instead of reaching the
    // injection site.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideClientAuthorize(interceptor, interceptorWithToken, authAuthenticator));
  }
}
