/*
 * Registers MapViewModel with Hilt in two halves that share the same fully qualified class name.
 * BindsModule places the view model in a string-keyed map of ViewModel bindings, and KeyModule
 * adds that name to a set of strings.
 */
package com.talnetro.kotlinsbalibrary.housescanify.ui.mapsActivity;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class MapViewModel_HiltModules {
  private MapViewModel_HiltModules() {
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    @Binds
    @IntoMap
    @StringKey("com.talnetro.kotlinsbalibrary.housescanify.ui.mapsActivity.MapViewModel")
    public abstract ViewModel binds(MapViewModel vm);
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    @SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava"
    })
    public static String provide() {
      return "com.talnetro.kotlinsbalibrary.housescanify.ui.mapsActivity.MapViewModel";
    }
  }
}
