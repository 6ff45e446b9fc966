/*
 * Registers WorkHistoryViewModel with Hilt's view-model lookup through two Dagger modules. One
 * binds the instance into a map keyed by its class name, and the other adds the same name to a set
 * of keys.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkHistoryViewModel_HiltModules {
  private WorkHistoryViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory.WorkHistoryViewModel")
    public abstract ViewModel binds(WorkHistoryViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.kotlinsbalibrary.ghantagadi.ui.workHistory.WorkHistoryViewModel";
    }
  }
}
