/*
 * Provides a ScanQrApi from Retrofit through AppModule.INSTANCE.provideGcApi. The bound type is
 * ScanQrApi, so injection sites must ask for ScanQrApi, whatever the method names say. get()
 * resolves Retrofit only at call time.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.ghantagadi.api.ScanQrApi;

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
public final class AppModule_ProvideGcApiFactory implements Factory<ScanQrApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideGcApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ScanQrApi get() {
    return provideGcApi(retrofitProvider.get());
  }

  public static AppModule_ProvideGcApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideGcApiFactory(retrofitProvider);
  }

  public static ScanQrApi provideGcApi(Retrofit retrofit) {
    // A null module result throws NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideGcApi(retrofit));
  }
}
