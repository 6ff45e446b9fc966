/*
 * Declares the single entry point that injects fields into a TakePhotoActivity.
 */
package com.talnetro.kotlinsbalibrary.ghantagadi.ui.takePhoto;

public interface TakePhotoActivity_GeneratedInjector {
  void injectTakePhotoActivity(TakePhotoActivity takePhotoActivity);
}
