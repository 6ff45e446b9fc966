/*
 * Provides DumpYardTripApi by asking AppModule.INSTANCE to derive it from a Retrofit instance. The
 * Retrofit provider stays unresolved until get(), so building the factory through create() does
 * not yet ask for Retrofit. This is the same shape as the other Retrofit-based factories in this
 * package.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.ghantagadi.blockchain.network.DumpYardTripApi;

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
public final class AppModule_ProvideDumpYardTripApiFactory implements Factory<DumpYardTripApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideDumpYardTripApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public DumpYardTripApi get() {
    return provideDumpYardTripApi(retrofitProvider.get());
  }

  public static AppModule_ProvideDumpYardTripApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideDumpYardTripApiFactory(retrofitProvider);
  }

  public static DumpYardTripApi provideDumpYardTripApi(Retrofit retrofit) {
    // The non-null check turns a null module result into a NullPointerException at this point.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDumpYardTripApi(retrofit));
  }
}
