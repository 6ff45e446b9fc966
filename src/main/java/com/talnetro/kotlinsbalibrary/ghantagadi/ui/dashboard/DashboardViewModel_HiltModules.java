/*
 * Registers DashboardViewModel with Dagger multibindings: BindsModule adds it to a map of
 * ViewModel bindings keyed by its class name, and KeyModule adds that same name to a set of
 * strings.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class DashboardViewModel_HiltModules {
  private DashboardViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings("rawtypes")
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel")
    public abstract ViewModel binds(DashboardViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings("rawtypes")
    public static String provide() {
      // This string must stay identical to the StringKey in BindsModule, so that the name in the
      // set matches the map key.
      return "com.talnetro.kotlinsbalibrary.ghantagadi.ui.dashboard.DashboardViewModel";
    }
  }
}
