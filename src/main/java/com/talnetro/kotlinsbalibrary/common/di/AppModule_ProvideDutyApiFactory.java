/*
 * Supplies DutyApi from a Retrofit instance. get() resolves Retrofit from retrofitProvider and
 * passes it to provideDutyApi, which delegates to AppModule.INSTANCE and checks that the result is
 * not null. create() wraps a provider, and the static method serves callers that already hold
 * Retrofit.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.ghantagadi.api.DutyApi;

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
public final class AppModule_ProvideDutyApiFactory implements Factory<DutyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideDutyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DutyApi get() {
    return provideDutyApi(retrofitProvider.get());
  }

  public static AppModule_ProvideDutyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideDutyApiFactory(retrofitProvider);
  }

  public static DutyApi provideDutyApi(Retrofit retrofit) {
    // A null from the module ends in NullPointerException here.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDutyApi(retrofit));
  }
}
