/*
 * Supplies KeyModule's class-name string to Dagger as a Factory. get and the static provide both
 * return it after a null check, which fails the call if the module ever returns null.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WorkHistoryViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkHistoryViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkHistoryViewModel_HiltModules.KeyModule.provide());
  }

  // This holder class defers building the shared stateless instance until create is first called,
  // and JVM class initialisation makes that happen only once.
  private static final class InstanceHolder {
    private static final WorkHistoryViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkHistoryViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
