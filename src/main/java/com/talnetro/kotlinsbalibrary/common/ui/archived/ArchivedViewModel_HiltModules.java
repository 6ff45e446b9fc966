/*
 * Registers ArchivedViewModel in two parts: KeyModule adds the class name to a set of strings, and
 * BindsModule maps that same name to the view model, typed as ViewModel.
 */
package com.talnetro.kotlinsbalibrary.common.ui.archived;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

// The Hilt ViewModel map modules for ArchivedViewModel
public final class ArchivedViewModel_HiltModules {
  private ArchivedViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.kotlinsbalibrary.common.ui.archived.ArchivedViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * Keep this key identical to the string returned by KeyModule.provide, since both entries name
     * the same view model.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnetro.kotlinsbalibrary.common.ui.archived.ArchivedViewModel")
    public abstract ViewModel binds(ArchivedViewModel vm);
  }
}
