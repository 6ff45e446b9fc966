/*
 * Provides GisApi by resolving Retrofit from its provider inside get() and passing it to
 * AppModule.INSTANCE.provideGisApi. The static provideGisApi can be used with a Retrofit that is
 * already resolved, and create() only stores the provider.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.api.GisApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideGisApiFactory implements Factory<GisApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideGisApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public GisApi get() {
    return provideGisApi(retrofitProvider.get());
  }

  public static AppModule_ProvideGisApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideGisApiFactory(retrofitProvider);
  }

  public static GisApi provideGisApi(Retrofit retrofit) {
    // A null from the module becomes NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGisApi(retrofit));
  }
}
