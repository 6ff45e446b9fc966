package com.talnetro.kotlinsbalibrary.common.ui.splash;

/**
 * Declares the method through which a SplashActivity receives its injected dependencies.
 */
public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
