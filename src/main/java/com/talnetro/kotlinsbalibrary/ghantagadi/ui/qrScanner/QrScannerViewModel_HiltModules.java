/*
 * Registers QrScannerViewModel with Dagger multibindings. BindsModule puts it into a map of
 * ViewModel keyed by its class name, and KeyModule adds the same name to a set of strings.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class QrScannerViewModel_HiltModules {
  private QrScannerViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner.QrScannerViewModel")
    public abstract ViewModel binds(QrScannerViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    /**
     * Returns exactly the map key used in BindsModule, so this set entry names the view model
     * bound there.
     */
    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.kotlinsbalibrary.ghantagadi.ui.qrScanner.QrScannerViewModel";
    }
  }
}
