/*
 * Declares the method through which an UpdateDialogFragment receives its injected dependencies.
 */
package com.talnetro.kotlinsbalibrary.common.ui.inAppUpdate;

public interface UpdateDialogFragment_GeneratedInjector {
  void injectUpdateDialogFragment(UpdateDialogFragment updateDialogFragment);
}
