/*
 * Supplies the ScalarsConverterFactory, which needs no inputs, so one stateless factory is shared:
 * create() returns the one held by InstanceHolder, and get() asks AppModule.INSTANCE for a
 * converter factory on each call.
 */
package com.talnetro.kotlinsbalibrary.common.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import retrofit2.converter.scalars.ScalarsConverterFactory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AppModule_ProvideScalarsConverterFactoryFactory implements Factory<ScalarsConverterFactory> {
  @Override
  public ScalarsConverterFactory get() {
    return provideScalarsConverterFactory();
  }

  public static AppModule_ProvideScalarsConverterFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static ScalarsConverterFactory provideScalarsConverterFactory() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideScalarsConverterFactory());
  }

  // The JVM initializes this nested holder on first access, so the shared factory is built lazily
  // and only once.
  private static final class InstanceHolder {
    private static final AppModule_ProvideScalarsConverterFactoryFactory INSTANCE = new AppModule_ProvideScalarsConverterFactoryFactory();
  }
}
