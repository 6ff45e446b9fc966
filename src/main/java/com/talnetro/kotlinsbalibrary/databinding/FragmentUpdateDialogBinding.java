/*
 * Binds the update dialog layout to typed view references. inflate builds the tree from
 * R.layout.fragment_update_dialog and hands its root to bind. bind finds six required child views
 * by ID and passes them, with the root, to the private constructor. A returned binding therefore
 * holds only non-null references that stay fixed for its life, and a layout lacking any of the six
 * IDs makes bind throw instead of returning a partial binding.
 */
package com.talnetro.kotlinsbalibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.kotlinsbalibrary.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentUpdateDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar linearProgressBar;

  @NonNull
  public final TextView progressPercentTv;

  @NonNull
  public final MaterialButton updateBtn;

  @NonNull
  public final TextView updateTitle;

  @NonNull
  public final TextView updateTxt;

  @NonNull
  public final View view;

  private FragmentUpdateDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull ProgressBar linearProgressBar, @NonNull TextView progressPercentTv,
      @NonNull MaterialButton updateBtn, @NonNull TextView updateTitle, @NonNull TextView updateTxt,
      @NonNull View view) {
    this.rootView = rootView;
    this.linearProgressBar = linearProgressBar;
    this.progressPercentTv = progressPercentTv;
    this.updateBtn = updateBtn;
    this.updateTitle = updateTitle;
    this.updateTxt = updateTxt;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is left detached and gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot forced to false lets the inflater build layout params from
    // parent without adding the view; attaching is done by hand below, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_update_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUpdateDialogBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.linearProgressBar;
      // Lookups run in this fixed order and stop at the first miss; if only updateBtn is absent,
      // the first two succeed, id is left at R.id.updateBtn, and the last three are never tried.
      ProgressBar linearProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (linearProgressBar == null) {
        break missingId;
      }

      id = R.id.progressPercentTv;
      TextView progressPercentTv = ViewBindings.findChildViewById(rootView, id);
      if (progressPercentTv == null) {
        break missingId;
      }

      id = R.id.updateBtn;
      MaterialButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      id = R.id.updateTitle;
      TextView updateTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateTitle == null) {
        break missingId;
      }

      id = R.id.update_txt;
      TextView updateTxt = ViewBindings.findChildViewById(rootView, id);
      if (updateTxt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new FragmentUpdateDialogBinding((ConstraintLayout) rootView, linearProgressBar,
          progressPercentTv, updateBtn, updateTitle, updateTxt, view);
    }
    // getResourceName turns the numeric id into its full resource name, one ending in id/updateBtn
    // in the example above, so the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
