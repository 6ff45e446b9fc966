/*
 * Exposes KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the class name after a non-null check. create always returns the one instance that
 * InstanceHolder creates lazily, when the nested class is first loaded.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empQrScanner;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmpQrViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmpQrViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmpQrViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmpQrViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmpQrViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
