/*
 * Supplies a WorkHistoryApi: get() takes a Retrofit from retrofitProvider and passes it to the
 * static provideWorkHistoryApi, which delegates to AppModule.INSTANCE.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.talnetro.kotlinsbalibrary.ghantagadi.api.WorkHistoryApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideWorkHistoryApiFactory implements Factory<WorkHistoryApi> {
  private final Provider<Retrofit> retrofitProvider;

  public AppModule_ProvideWorkHistoryApiFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public WorkHistoryApi get() {
    // The Retrofit is resolved again on each call, and this class stores no API instance.
    return provideWorkHistoryApi(retrofitProvider.get());
  }

  public static AppModule_ProvideWorkHistoryApiFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AppModule_ProvideWorkHistoryApiFactory(retrofitProvider);
  }

  public static WorkHistoryApi provideWorkHistoryApi(Retrofit retrofit) {
    // A null result from the module throws NullPointerException rather than reaching injection
    // sites.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideWorkHistoryApi(retrofit));
  }
}
