/*
 * Supplies a TokenApi: get() takes a Retrofit from retrofitProvider and passes it to the static
 * provideTokenApi, which obtains the API from AppModule.INSTANCE.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.api.TokenApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideTokenApiFactory implements Factory<TokenApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideTokenApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public TokenApi get() {
    // Resolves the Retrofit anew on every call, and this class caches neither it nor the API.
    return provideTokenApi(retrofitProvider.get());
  }

  public static AppModule_ProvideTokenApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideTokenApiFactory(retrofitProvider);
  }

  public static TokenApi provideTokenApi(Retrofit retrofit) {
    // A null from the module surfaces as NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideTokenApi(retrofit));
  }
}
