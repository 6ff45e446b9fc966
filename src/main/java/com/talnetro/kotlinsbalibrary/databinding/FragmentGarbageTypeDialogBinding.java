/*
 * Binds the views of the fragment_garbage_type_dialog layout to typed final fields: a submit
 * button, a title label, a radio group, three radio buttons, a text input layout with its edit
 * field, and a plain view. Both inflate overloads and direct callers end in bind, which looks up
 * every required id in a fixed order and only then calls the private constructor. An instance
 * points at one inflated tree, so inflating the layout again needs a new binding.
 */
package com.talnetro.kotlinsbalibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.kotlinsbalibrary.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for the garbage type selection pop up */

public final class FragmentGarbageTypeDialogBinding implements ViewBinding {
  /**
   * Holds the same view bind searched, cast to ConstraintLayout; it is exposed only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnGarbageSubmit;

  @NonNull
  public final View firstView;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbBifurcateGarbage;

  @NonNull
  public final RadioButton rbMixedGarbage;

  @NonNull
  public final RadioButton rbNoGarbage;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextInputEditText txtGarbageComments;

  /**
   * Private, so instances come only from bind, after every view was found non-null; the
   * constructor itself checks nothing.
   */
  private FragmentGarbageTypeDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnGarbageSubmit, @NonNull View firstView, @NonNull TextView lblTitle,
      @NonNull RadioGroup radioGroup, @NonNull RadioButton rbBifurcateGarbage,
      @NonNull RadioButton rbMixedGarbage, @NonNull RadioButton rbNoGarbage,
      @NonNull TextInputLayout textInputLayout, @NonNull TextInputEditText txtGarbageComments) {
    this.rootView = rootView;
    this.btnGarbageSubmit = btnGarbageSubmit;
    this.firstView = firstView;
    this.lblTitle = lblTitle;
    this.radioGroup = radioGroup;
    this.rbBifurcateGarbage = rbBifurcateGarbage;
    this.rbMixedGarbage = rbMixedGarbage;
    this.rbNoGarbage = rbNoGarbage;
    this.textInputLayout = textInputLayout;
    this.txtGarbageComments = txtGarbageComments;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes are not resolved against any
   * container and nothing is attached.
   */
  @NonNull
  public static FragmentGarbageTypeDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGarbageTypeDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the parent only supplies layout params; attaching is done by
    // addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_garbage_type_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must itself be a ConstraintLayout, or the cast in the return throws
   * ClassCastException even when all nine ids are present.
   */
  @NonNull
  public static FragmentGarbageTypeDialogBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching, so a break leaves id at the first view not found
    // and later ids go unchecked; if the button and firstView are found but lbl_title is not, the
    // block ends with id equal to R.id.lbl_title.
    missingId: {
      id = R.id.btn_garbage_submit;
      Button btnGarbageSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnGarbageSubmit == null) {
        break missingId;
      }

      id = R.id.firstView;
      View firstView = ViewBindings.findChildViewById(rootView, id);
      if (firstView == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_bifurcate_garbage;
      RadioButton rbBifurcateGarbage = ViewBindings.findChildViewById(rootView, id);
      if (rbBifurcateGarbage == null) {
        break missingId;
      }

      id = R.id.rb_mixed_garbage;
      RadioButton rbMixedGarbage = ViewBindings.findChildViewById(rootView, id);
      if (rbMixedGarbage == null) {
        break missingId;
      }

      id = R.id.rb_no_garbage;
      RadioButton rbNoGarbage = ViewBindings.findChildViewById(rootView, id);
      if (rbNoGarbage == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.txt_garbage_comments;
      TextInputEditText txtGarbageComments = ViewBindings.findChildViewById(rootView, id);
      if (txtGarbageComments == null) {
        break missingId;
      }

      return new FragmentGarbageTypeDialogBinding((ConstraintLayout) rootView, btnGarbageSubmit,
          firstView, lblTitle, radioGroup, rbBifurcateGarbage, rbMixedGarbage, rbNoGarbage,
          textInputLayout, txtGarbageComments);
    }
    // Turns the failing id into its full resource name for the message; getResourceName throws its
    // own NotFoundException if the resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
