/*
 * Supplies the view model key string from KeyModule; create always hands back one shared factory
 * held in InstanceHolder, built lazily when that nested class first loads.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmpDashboardViewModel_HiltModules_KeyModule_ProvideFactory implements Factory<String> {
  @Override
  public String get() {
    return provide();
  }

  public static EmpDashboardViewModel_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provide() {
    // Throws NullPointerException if provide returns null, which the literal it returns rules out.
    return Preconditions.checkNotNullFromProvides(EmpDashboardViewModel_HiltModules.KeyModule.provide());
  }

  private static final class InstanceHolder {
    private static final EmpDashboardViewModel_HiltModules_KeyModule_ProvideFactory INSTANCE = new EmpDashboardViewModel_HiltModules_KeyModule_ProvideFactory();
  }
}
