/*
 * Binds the fragment_photo_submit_dialog layout to typed fields: two text labels, two cards, a
 * nested constraint layout, a next button, two image views, a recycler view and a house id label.
 * The inflate overloads create the tree and pass its root to bind, which finds all ten views in
 * order before building the instance. The binding only holds references; nothing here loads
 * images, sets text or gives the recycler view an adapter or layout manager, so the caller must do
 * that after binding.
 */
package com.talnetro.kotlinsbalibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.kotlinsbalibrary.R;
import com.google.android.material.card.MaterialCardView;

/** View binding for the property photo submit pop up */

public final class FragmentPhotoSubmitDialogBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout returned by getRoot; it differs from firstConstraint, which is a
   * separate layout found by id beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView afterTv;

  @NonNull
  public final TextView beforeTv;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  /**
   * A nested layout; it is not the root, even though both are ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout firstConstraint;

  @NonNull
  public final AppCompatButton nextButton;

  @NonNull
  public final ImageView propertyPhotoIv;

  /**
   * Bound as a plain view; an adapter must be set by the caller before the list shows anything.
   */
  @NonNull
  public final RecyclerView propertyTypeRecyclerView;

  @NonNull
  public final ImageView qrPhotoIv;

  @NonNull
  public final TextView txtHouseId;

  private FragmentPhotoSubmitDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView afterTv, @NonNull TextView beforeTv, @NonNull MaterialCardView card1,
      @NonNull MaterialCardView card2, @NonNull ConstraintLayout firstConstraint,
      @NonNull AppCompatButton nextButton, @NonNull ImageView propertyPhotoIv,
      @NonNull RecyclerView propertyTypeRecyclerView, @NonNull ImageView qrPhotoIv,
      @NonNull TextView txtHouseId) {
    this.rootView = rootView;
    this.afterTv = afterTv;
    this.beforeTv = beforeTv;
    this.card1 = card1;
    this.card2 = card2;
    this.firstConstraint = firstConstraint;
    this.nextButton = nextButton;
    this.propertyPhotoIv = propertyPhotoIv;
    this.propertyTypeRecyclerView = propertyTypeRecyclerView;
    this.qrPhotoIv = qrPhotoIv;
    this.txtHouseId = txtHouseId;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Detached inflation with no parent; the caller decides where the returned root goes.
   */
  @NonNull
  public static FragmentPhotoSubmitDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPhotoSubmitDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches afterwards with addView, which is only reached when
    // attachToParent is true and then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_photo_submit_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPhotoSubmitDialogBinding bind(@NonNull View rootView) {
    int id;
    // Every step sets id first, so after a break it names the missing view; with ten lookups, a
    // missing qrPhotoIv is reported even if txt_houseId is also absent, because the search stops
    // there.
    missingId: {
      id = R.id.afterTv;
      TextView afterTv = ViewBindings.findChildViewById(rootView, id);
      if (afterTv == null) {
        break missingId;
      }

      id = R.id.beforeTv;
      TextView beforeTv = ViewBindings.findChildViewById(rootView, id);
      if (beforeTv == null) {
        break missingId;
      }

      id = R.id.card1;
      MaterialCardView card1 = ViewBindings.findChildViewById(rootView, id);
      if (card1 == null) {
        break missingId;
      }

      id = R.id.card2;
      MaterialCardView card2 = ViewBindings.findChildViewById(rootView, id);
      if (card2 == null) {
        break missingId;
      }

      id = R.id.firstConstraint;
      ConstraintLayout firstConstraint = ViewBindings.findChildViewById(rootView, id);
      if (firstConstraint == null) {
        break missingId;
      }

      id = R.id.nextButton;
      AppCompatButton nextButton = ViewBindings.findChildViewById(rootView, id);
      if (nextButton == null) {
        break missingId;
      }

      id = R.id.propertyPhotoIv;
      ImageView propertyPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (propertyPhotoIv == null) {
        break missingId;
      }

      id = R.id.propertyTypeRecyclerView;
      RecyclerView propertyTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (propertyTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.qrPhotoIv;
      ImageView qrPhotoIv = ViewBindings.findChildViewById(rootView, id);
      if (qrPhotoIv == null) {
        break missingId;
      }

      // The resource id keeps its mixed-case name txt_houseId while the field uses txtHouseId.
      id = R.id.txt_houseId;
      TextView txtHouseId = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseId == null) {
        break missingId;
      }

      return new FragmentPhotoSubmitDialogBinding((ConstraintLayout) rootView, afterTv, beforeTv,
          card1, card2, firstConstraint, nextButton, propertyPhotoIv, propertyTypeRecyclerView,
          qrPhotoIv, txtHouseId);
    }
    // Builds the error text from the resource name of the id left by the break, then fails with
    // NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
