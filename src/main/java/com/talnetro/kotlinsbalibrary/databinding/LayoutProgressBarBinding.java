/*
 * Binds the progress-bar layout, whose root is a LinearLayout, to its single required TextView.
 * inflate builds the tree from R.layout.layout_progress_bar and passes the root to bind, which
 * finds remaining_count_tv by ID and either returns a binding holding both views or throws naming
 * the missing ID.
 */
package com.talnetro.kotlinsbalibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.kotlinsbalibrary.R;

public final class LayoutProgressBarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView remainingCountTv;

  private LayoutProgressBarBinding(@NonNull LinearLayout rootView,
      @NonNull TextView remainingCountTv) {
    this.rootView = rootView;
    this.remainingCountTv = remainingCountTv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProgressBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the view is added by hand below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_progress_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProgressBarBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.remaining_count_tv;
      TextView remainingCountTv = ViewBindings.findChildViewById(rootView, id);
      if (remainingCountTv == null) {
        break missingId;
      }

      // Reached only when the lookup found the view; a root that is not a LinearLayout fails this
      // cast with ClassCastException.
      return new LayoutProgressBarBinding((LinearLayout) rootView, remainingCountTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
