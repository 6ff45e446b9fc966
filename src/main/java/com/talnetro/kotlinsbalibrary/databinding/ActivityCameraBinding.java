/*
 * Maps the activity_camera layout to typed fields for the capture button, camera preview, progress
 * bar and translucent background view. inflate builds the view tree, attaching it to a parent only
 * on request, and hands the root to bind. bind looks up the four required children in a fixed
 * order and either returns the binding or throws, naming the first missing id.
 */
package com.talnetro.kotlinsbalibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.kotlinsbalibrary.R;

public final class ActivityCameraBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the given root to ConstraintLayout, so a layout whose root has
   * another type fails with ClassCastException.
   */
  private final ConstraintLayout rootView;

  public final ImageButton imgCaptureBtn;

  public final PreviewView preview;

  public final ProgressBar progressBar;

  public final View transparentWhiteBg;

  private ActivityCameraBinding(ConstraintLayout rootView,
      ImageButton imgCaptureBtn, PreviewView preview,
      ProgressBar progressBar, View transparentWhiteBg) {
    this.rootView = rootView;
    this.imgCaptureBtn = imgCaptureBtn;
    this.preview = preview;
    this.progressBar = progressBar;
    this.transparentWhiteBg = transparentWhiteBg;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityCameraBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters; the view is attached afterwards by addView,
    // so the root handed to bind is always the inflated layout's root.
    View root = inflater.inflate(R.layout.activity_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityCameraBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_capture_btn;
      ImageButton imgCaptureBtn = ViewBindings.findChildViewById(rootView, id);
      if (imgCaptureBtn == null) {
        break missingId;
      }

      id = R.id.preview;
      PreviewView preview = ViewBindings.findChildViewById(rootView, id);
      if (preview == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.transparentWhiteBg;
      View transparentWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (transparentWhiteBg == null) {
        break missingId;
      }

      // Only reached after imgCaptureBtn, preview, progressBar and transparentWhiteBg were all
      // found.
      return new ActivityCameraBinding((ConstraintLayout) rootView, imgCaptureBtn, preview,
          progressBar, transparentWhiteBg);
    }
    // id still holds the value from the lookup that failed, because each lookup assigns id before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
