/*
 * Binds the fragment_pop_up_dialog layout to typed fields: a submit button, a nested constraint
 * layout, a divider, a progress bar, a recycler view, a title, an auto-complete text field and its
 * text input layout. The inflate overloads create the tree and both hand the root to bind, which
 * requires all eight views before calling the private constructor. The binding sets no adapter,
 * text or visibility; callers drive the progress bar, list and input through the public fields.
 */
package com.talnetro.kotlinsbalibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.kotlinsbalibrary.R;
import com.google.android.material.textfield.TextInputLayout;

/** View binding for the pop up dialog with a list and a vehicle number input */

public final class FragmentPopUpDialogBinding implements ViewBinding {
  /**
   * Root of the dialog; it is distinct from constraintDialog, which is found as a child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatButton btnSubmit;

  @NonNull
  public final ConstraintLayout constraintDialog;

  @NonNull
  public final View dialogDivider;

  @NonNull
  public final ProgressBar dialogProgressBar;

  @NonNull
  public final RecyclerView dialogRecyclerView;

  @NonNull
  public final TextView dialogTitle;

  /**
   * An AutoCompleteTextView rather than a plain edit field, so the caller can give it a suggestion
   * adapter; nothing here sets one.
   */
  @NonNull
  public final AutoCompleteTextView etVehicleNumber;

  @NonNull
  public final TextInputLayout textInputDialog;

  private FragmentPopUpDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatButton btnSubmit, @NonNull ConstraintLayout constraintDialog,
      @NonNull View dialogDivider, @NonNull ProgressBar dialogProgressBar,
      @NonNull RecyclerView dialogRecyclerView, @NonNull TextView dialogTitle,
      @NonNull AutoCompleteTextView etVehicleNumber, @NonNull TextInputLayout textInputDialog) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.constraintDialog = constraintDialog;
    this.dialogDivider = dialogDivider;
    this.dialogProgressBar = dialogProgressBar;
    this.dialogRecyclerView = dialogRecyclerView;
    this.dialogTitle = dialogTitle;
    this.etVehicleNumber = etVehicleNumber;
    this.textInputDialog = textInputDialog;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with parent null and attachToParent false.
   */
  @NonNull
  public static FragmentPopUpDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPopUpDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; with attachToParent true, addView needs a non-null parent,
    // and it runs before bind so the root is already in the container when the views are looked
    // up.
    View root = inflater.inflate(R.layout.fragment_pop_up_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPopUpDialogBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id at the view that failed; for example if btn_submit and constraintDialog
    // are found but dialog_divider is missing, the message names dialog_divider and the remaining
    // five ids are not searched.
    missingId: {
      id = R.id.btn_submit;
      AppCompatButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.constraintDialog;
      ConstraintLayout constraintDialog = ViewBindings.findChildViewById(rootView, id);
      if (constraintDialog == null) {
        break missingId;
      }

      id = R.id.dialog_divider;
      // Typed as a plain View, so any view class in the layout with this id satisfies the lookup.
      View dialogDivider = ViewBindings.findChildViewById(rootView, id);
      if (dialogDivider == null) {
        break missingId;
      }

      id = R.id.dialogProgressBar;
      ProgressBar dialogProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (dialogProgressBar == null) {
        break missingId;
      }

      id = R.id.dialogRecyclerView;
      RecyclerView dialogRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dialogRecyclerView == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.etVehicleNumber;
      AutoCompleteTextView etVehicleNumber = ViewBindings.findChildViewById(rootView, id);
      if (etVehicleNumber == null) {
        break missingId;
      }

      id = R.id.textInputDialog;
      TextInputLayout textInputDialog = ViewBindings.findChildViewById(rootView, id);
      if (textInputDialog == null) {
        break missingId;
      }

      // Reached only with all eight views non-null; the cast needs the layout's top element to be
      // a ConstraintLayout.
      return new FragmentPopUpDialogBinding((ConstraintLayout) rootView, btnSubmit,
          constraintDialog, dialogDivider, dialogProgressBar, dialogRecyclerView, dialogTitle,
          etVehicleNumber, textInputDialog);
    }
    // Reports the missing view by full resource name through a NullPointerException; only one name
    // is ever reported per call.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
