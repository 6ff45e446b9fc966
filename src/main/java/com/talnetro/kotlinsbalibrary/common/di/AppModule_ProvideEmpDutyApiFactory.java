/*
 * Provides EmpDutyApi by resolving Retrofit when get() runs and delegating to
 * AppModule.INSTANCE.provideEmpDutyApi. The factory keeps no state beyond the stored provider, so
 * each get() repeats the module call.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.housescanify.api.EmpDutyApi;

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
public final class AppModule_ProvideEmpDutyApiFactory implements Factory<EmpDutyApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideEmpDutyApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmpDutyApi get() {
    return provideEmpDutyApi(retrofitProvider.get());
  }

  public static AppModule_ProvideEmpDutyApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideEmpDutyApiFactory(retrofitProvider);
  }

  public static EmpDutyApi provideEmpDutyApi(Retrofit retrofit) {
    // A null from the module fails fast with NullPointerException.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEmpDutyApi(retrofit));
  }
}
