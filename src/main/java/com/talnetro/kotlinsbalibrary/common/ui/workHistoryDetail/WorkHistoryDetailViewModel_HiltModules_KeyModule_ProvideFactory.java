/*
 * Wraps KeyModule's class-name string as a Dagger Factory. get() and provide() both return that
 * string after a non-null check, and create() always returns the one shared instance.
 */
package com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WorkHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static WorkHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(WorkHistoryDetailViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * The JVM builds INSTANCE lazily and exactly once, on the first call to create(); the factory
   * holds no fields, so sharing it is harmless.
   */
  private static final class InstanceHolder {
    private static final WorkHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new WorkHistoryDetailViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
