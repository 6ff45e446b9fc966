/*
 * Supplies a PropertyTypeApi to the dependency graph: get() takes a Retrofit from the injected
 * provider and passes it to the static providePropertyTypeApi, which delegates to
 * AppModule.INSTANCE.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.housescanify.api.PropertyTypeApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvidePropertyTypeApiFactory implements Factory<PropertyTypeApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvidePropertyTypeApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public PropertyTypeApi get() {
    // No result is cached here, so each call asks the provider again and reruns the module method.
    return providePropertyTypeApi(retrofitProvider.get());
  }

  public static AppModule_ProvidePropertyTypeApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvidePropertyTypeApiFactory(retrofitProvider);
  }

  public static PropertyTypeApi providePropertyTypeApi(Retrofit retrofit) {
    // A null from the module method throws NullPointerException here rather than reaching
    // injection sites.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.providePropertyTypeApi(retrofit));
  }
}
