/*
 * Registers WorkHistoryDetailViewModel with Hilt's ViewModel lookup through two Dagger modules.
 * KeyModule adds the class's fully qualified name to a string set, and BindsModule enters the view
 * model into a ViewModel map under that identical key.
 */
package com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

public final class WorkHistoryDetailViewModel_HiltModules {
  private WorkHistoryDetailViewModel_HiltModules() {
  }

  @dagger.Module
  public static final class KeyModule {
    private KeyModule() {
    }

    @Provides
    @IntoSet
    public static String provide() {
      return "com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail.WorkHistoryDetailViewModel";
    }
  }

  @dagger.Module
  public abstract static class BindsModule {
    private BindsModule() {
    }

    /**
     * The StringKey must stay identical to the string KeyModule returns, so that the set entry and
     * the map entry name the same class.
     */
    @Binds
    @IntoMap
    @StringKey("com.talnetro.kotlinsbalibrary.common.ui.workHistoryDetail.WorkHistoryDetailViewModel")
    public abstract ViewModel binds(WorkHistoryDetailViewModel vm);
  }
}
