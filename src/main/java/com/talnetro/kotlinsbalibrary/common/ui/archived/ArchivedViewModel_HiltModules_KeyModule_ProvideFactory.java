/*
 * Exposes KeyModule.provide as a Factory<String>. provide passes the result through
 * checkNotNullFromProvides, which throws if it is null.
 */
package com.talnetro.kotlinsbalibrary.common.ui.archived;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ArchivedViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static ArchivedViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    return Preconditions.checkNotNullFromProvides(ArchivedViewModel_HiltModules.KeyModule.provide());
  }

  /**
   * Holds the single shared factory, created when create first touches this class; the factory has
   * no state, so one object serves every caller.
   */
  private static final class InstanceHolder {
    private static final ArchivedViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new ArchivedViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
