/*
 * Registers UserDetailsViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to a set of strings, and BindsModule puts the
 * view model into a map of ViewModel under that same string key.
 */
package com.talnetro.kotlinsbalibrary.common.ui.userDetails.viewmodel;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class UserDetailsViewModel_HiltModules {
  private UserDetailsViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.kotlinsbalibrary.common.ui.userDetails.viewmodel.UserDetailsViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The map key repeats the exact string KeyModule provides, so both collections name the class
     * the same way.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnetro.kotlinsbalibrary.common.ui.userDetails.viewmodel.UserDetailsViewModel")
    public abstract ViewModel binds(UserDetailsViewModel vm);
  }
}
