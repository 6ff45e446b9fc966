/*
 * Wraps KeyModule.provide as a Dagger Factory of String. get and the static provide both return
 * the view model's class name after checking that it is not null. create always hands back the
 * single instance held in InstanceHolder, which the JVM builds lazily on first use of that nested
 * class.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EmpWorkHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmpWorkHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(EmpWorkHistoryViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmpWorkHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmpWorkHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
