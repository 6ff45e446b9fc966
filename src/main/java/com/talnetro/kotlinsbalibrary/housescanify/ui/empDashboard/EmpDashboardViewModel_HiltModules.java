/*
 * Registers EmpDashboardViewModel with Hilt under one string key in two places: BindsModule puts
 * it into a map of ViewModel bindings, and KeyModule adds the same key to a set of strings.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class EmpDashboardViewModel_HiltModules {
  private EmpDashboardViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel")
    public abstract ViewModel binds(EmpDashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.kotlinsbalibrary.housescanify.ui.empDashboard.EmpDashboardViewModel";
    }
  }
}
