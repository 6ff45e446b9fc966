/*
 * Provides NearestLatLngApi from Retrofit. get() resolves retrofitProvider and hands the value to
 * AppModule.INSTANCE.provideNearestLatLngApi. create() builds the factory without resolving
 * anything, and the static method serves callers that already hold a Retrofit.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.api.NearestLatLngApi;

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
public final class AppModule_ProvideNearestLatLngApiFactory implements Factory<NearestLatLngApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideNearestLatLngApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public NearestLatLngApi get() {
    return provideNearestLatLngApi(retrofitProvider.get());
  }

  public static AppModule_ProvideNearestLatLngApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideNearestLatLngApiFactory(retrofitProvider);
  }

  public static NearestLatLngApi provideNearestLatLngApi(Retrofit retrofit) {
    // The non-null check turns a null module result into NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNearestLatLngApi(retrofit));
  }
}
