/*
 * Builds UpdateViewModel instances for Dagger. The factory keeps an Application provider from
 * construction. Each get call asks that provider for the Application and passes it to the view
 * model's constructor through newInstance.
 */
package com.talnetro.kotlinsbalibrary.common.ui.inAppUpdate;

import android.app.Application;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateViewModel_Factory implements Factory<UpdateViewModel> {
  private final Provider<Application> applicationProvider;

  public UpdateViewModel_Factory(Provider<Application> applicationProvider) {
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UpdateViewModel get() {
    return newInstance(applicationProvider.get());
  }

  public static UpdateViewModel_Factory create(Provider<Application> applicationProvider) {
    return new UpdateViewModel_Factory(applicationProvider);
  }

  public static UpdateViewModel newInstance(Application application) {
    return new UpdateViewModel(application);
  }
}
