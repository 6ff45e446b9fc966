/*
 * Registers SplashViewModel with Dagger through two modules. BindsModule binds the instance into a
 * ViewModel map under the class's fully qualified name, and KeyModule puts the identical name into
 * a string set. Both are literals, so a class rename or move needs both updated.
 */
package com.talnetro.kotlinsbalibrary.common.ui.splash;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class SplashViewModel_HiltModules {
  private SplashViewModel_HiltModules() {
  }

  @Module
  public static abstract class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnetro.kotlinsbalibrary.common.ui.splash.SplashViewModel")
    public abstract ViewModel binds(SplashViewModel vm);
  }

  @Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.kotlinsbalibrary.common.ui.splash.SplashViewModel";
    }
  }
}
