/*
 * Registers EmpWorkHistoryViewModel with Hilt's view model lookup through two Dagger modules.
 * BindsModule adds the view model to a map of ViewModel bindings keyed by its full class name.
 * KeyModule adds that same name to a set of strings. Both strings spell the same class name, so
 * renaming or moving the class means updating both.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.empHistory;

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
public final class EmpWorkHistoryViewModel_HiltModules {
  private EmpWorkHistoryViewModel_HiltModules() {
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
    @StringKey("com.talnetro.kotlinsbalibrary.housescanify.ui.empHistory.EmpWorkHistoryViewModel")
    public abstract ViewModel binds(EmpWorkHistoryViewModel vm);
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
      return "com.talnetro.kotlinsbalibrary.housescanify.ui.empHistory.EmpWorkHistoryViewModel";
    }
  }
}
