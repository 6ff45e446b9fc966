/*
 * Provides EmpWorkHistoryApi by resolving a Retrofit instance and delegating to
 * AppModule.INSTANCE.provideEmpWorkHistoryApi. Construction only stores the provider. Each get()
 * resolves Retrofit through it again and repeats the module call, because this class caches
 * nothing.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.housescanify.api.EmpWorkHistoryApi;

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
public final class AppModule_ProvideEmpWorkHistoryApiFactory implements Factory<EmpWorkHistoryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideEmpWorkHistoryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmpWorkHistoryApi get() {
    return provideEmpWorkHistoryApi(retrofitProvider.get());
  }

  public static AppModule_ProvideEmpWorkHistoryApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideEmpWorkHistoryApiFactory(retrofitProvider);
  }

  public static EmpWorkHistoryApi provideEmpWorkHistoryApi(Retrofit retrofit) {
    // Fails with NullPointerException when the module's result is null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEmpWorkHistoryApi(retrofit));
  }
}
