/*
 * Registers EmpQrViewModel with Hilt's view model lookup through two Dagger modules. BindsModule
 * puts the view model into a map of ViewModel bindings under its full class name. KeyModule
 * contributes that same name to a set of strings. The two literals must stay identical, so moving
 * or renaming the class means updating both.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empQrScanner;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "nullness:initialization.field.uninitialized",
    "nullness:argument",
    "nullness:type.argument",
    "nullness:type.argument.type.incompatible"
})
public final class EmpQrViewModel_HiltModules {
  private EmpQrViewModel_HiltModules() {
  }

  @dagger.Module
  @SuppressWarnings({
      "dagger.Reusable",
      "dagger.Provides"
  })
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnetro.kotlinsbalibrary.housescanify.ui.empQrScanner.EmpQrViewModel")
    public abstract ViewModel binds(EmpQrViewModel vm);
  }

  @dagger.Module
  @SuppressWarnings({
      "dagger.Reusable",
      "dagger.Provides"
  })
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      // Must equal the StringKey on binds above, since both name the same view model.
      return "com.talnetro.kotlinsbalibrary.housescanify.ui.empQrScanner.EmpQrViewModel";
    }
  }
}
