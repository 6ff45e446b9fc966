/*
 * Supplies a Retrofit Converter.Factory built by AppModule.INSTANCE.provideConverterFactory from a
 * Gson instance. get() fetches Gson from its provider on every call and passes it through the
 * static provideConverterFactory. That static method can also be called directly with a Gson
 * already in hand.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import com.google.gson.Gson;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Converter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AppModule_ProvideConverterFactoryFactory implements Factory<Converter.Factory> {
  private final Provider<Gson> gsonProvider;

  public AppModule_ProvideConverterFactoryFactory(Provider<Gson> gsonProvider) {
    this.gsonProvider = gsonProvider;
  }

  @Override
  public Converter.Factory get() {
    return provideConverterFactory(gsonProvider.get());
  }

  public static AppModule_ProvideConverterFactoryFactory create(Provider<Gson> gsonProvider) {
    return new AppModule_ProvideConverterFactoryFactory(gsonProvider);
  }

  public static Converter.Factory provideConverterFactory(Gson gson) {
    // Throws NullPointerException if the module yields null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideConverterFactory(gson));
  }
}
