/*
 * Builds the Retrofit bound by AppModule.provideRetrofit from an OkHttpClient, a Converter.Factory
 * and a ScalarsConverterFactory, each taken from its own provider. get() resolves the three and
 * passes them to the static provideRetrofit, which delegates to AppModule.INSTANCE and turns a
 * null result into an exception. The authorize variant takes the same inputs but calls a different
 * module method.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.scalars.ScalarsConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> clientProvider;

  private final Provider<Converter.Factory> converterFactoryProvider;

  private final Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider;

  public AppModule_ProvideRetrofitFactory(Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    this.clientProvider = clientProvider;
    this.converterFactoryProvider = converterFactoryProvider;
    this.scalarsConverterFactoryProvider = scalarsConverterFactoryProvider;
  }

  @Override
  public Retrofit get() {
    // No Retrofit is cached here: each call resolves fresh inputs from the providers, client
    // first, and reruns the module method.
    return provideRetrofit(clientProvider.get(), converterFactoryProvider.get(), scalarsConverterFactoryProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(Provider<OkHttpClient> clientProvider,
      Provider<Converter.Factory> converterFactoryProvider,
      Provider<ScalarsConverterFactory> scalarsConverterFactoryProvider) {
    return new AppModule_ProvideRetrofitFactory(clientProvider, converterFactoryProvider, scalarsConverterFactoryProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient client, Converter.Factory converterFactory,
      ScalarsConverterFactory scalarsConverterFactory) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit(client, converterFactory, scalarsConverterFactory));
  }
}
