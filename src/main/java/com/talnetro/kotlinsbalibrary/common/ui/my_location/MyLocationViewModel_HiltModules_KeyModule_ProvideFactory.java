/*
 * Exposes the MyLocationViewModel key string from KeyModule as a Dagger factory with no state.
 * Because there is no state, create returns one shared instance, and provide rejects a null result
 * from the module method.
 */
package com.talnetro.kotlinsbalibrary.common.ui.my_location;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyLocationViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static MyLocationViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(MyLocationViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM initialises this nested class only once, on first access from create, so INSTANCE is
   * built lazily and exactly once.
   */
  private static final class InstanceHolder {
    private static final MyLocationViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new MyLocationViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
