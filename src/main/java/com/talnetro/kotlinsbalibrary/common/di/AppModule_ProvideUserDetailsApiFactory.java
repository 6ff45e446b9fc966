/*
 * Supplies a UserDetailsApi: get() takes a Retrofit from retrofitProvider and hands it to the
 * static provideUserDetailsApi, which delegates creation to AppModule.INSTANCE.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.common.api.UserDetailsApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideUserDetailsApiFactory implements Factory<UserDetailsApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideUserDetailsApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserDetailsApi get() {
    // The Retrofit is requested again on each call, and no API instance is stored in this class.
    return provideUserDetailsApi(retrofitProvider.get());
  }

  public static AppModule_ProvideUserDetailsApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideUserDetailsApiFactory(retrofitProvider);
  }

  public static UserDetailsApi provideUserDetailsApi(Retrofit retrofit) {
    // Rejects a null module result with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideUserDetailsApi(retrofit));
  }
}
