/*
 * Provides EmpGcApi from Retrofit through AppModule.INSTANCE. The factory keeps only
 * retrofitProvider; get() resolves it and routes the value through the static provideEmpGcApi.
 * Callers that already hold a Retrofit can call that static method without a provider.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.housescanify.api.EmpGcApi;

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
public final class AppModule_ProvideEmpGcApiFactory implements Factory<EmpGcApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideEmpGcApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public EmpGcApi get() {
    return provideEmpGcApi(retrofitProvider.get());
  }

  public static AppModule_ProvideEmpGcApiFactory create(Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideEmpGcApiFactory(retrofitProvider);
  }

  public static EmpGcApi provideEmpGcApi(Retrofit retrofit) {
    // checkNotNullFromProvides throws NullPointerException when the module returns null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideEmpGcApi(retrofit));
  }
}
