package com.talnetro.kotlinsbalibrary.common.ui.login;

/**
 * Declares the method through which a LoginActivity receives its injected dependencies.
 */
public interface LoginActivity_GeneratedInjector {
  void injectLoginActivity(LoginActivity loginActivity);
}
