/*
 * Holds typed references to the views of the activity_dump_yard_weight layout, whose root is a
 * CoordinatorLayout. inflate builds the tree and hands its root to bind. bind looks up each
 * required ID in turn and constructs the object only when all are found; otherwise it throws with
 * the name of the first missing ID. Fields are final and assigned once, so an instance stays tied
 * to the tree it was bound to.
 */
package com.talnetro.kotlinsbalibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.kotlinsbalibrary.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.card.MaterialCardView;

public final class ActivityDumpYardWeightBinding implements ViewBinding {
  /**
   * Returned by getRoot. No other field in this class refers to the root, since each of them is
   * found by ID below it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final View border;

  @NonNull
  public final Button btnSubmitDump;

  @NonNull
  public final ImageView btnTakeDryPhoto;

  @NonNull
  public final ImageView btnTakeWetPhoto;

  @NonNull
  public final MaterialCardView card1;

  @NonNull
  public final MaterialCardView card2;

  @NonNull
  public final MaterialCardView card3;

  @NonNull
  public final TextView labelDryWeight;

  @NonNull
  public final TextView labelTotalWeight;

  @NonNull
  public final TextView labelWetWeight;

  @NonNull
  public final TextView placeholder;

  @NonNull
  public final AppCompatButton radioDryKg;

  @NonNull
  public final AppCompatButton radioWetKg;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final AppCompatButton totalWeightKg;

  @NonNull
  public final EditText txtDryWeight;

  @NonNull
  public final TextView txtHouseId;

  @NonNull
  public final TextView txtTotalWeight;

  @NonNull
  public final EditText txtWetWeight;

  /**
   * Reachable only from bind, after every view has been confirmed non-null. The parameter order
   * must match the call in bind, where several views share a type such as TextView,
   * MaterialCardView or AppCompatButton, so a swap would compile but bind the wrong view.
   */
  private ActivityDumpYardWeightBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull View border, @NonNull Button btnSubmitDump,
      @NonNull ImageView btnTakeDryPhoto, @NonNull ImageView btnTakeWetPhoto,
      @NonNull MaterialCardView card1, @NonNull MaterialCardView card2,
      @NonNull MaterialCardView card3, @NonNull TextView labelDryWeight,
      @NonNull TextView labelTotalWeight, @NonNull TextView labelWetWeight,
      @NonNull TextView placeholder, @NonNull AppCompatButton radioDryKg,
      @NonNull AppCompatButton radioWetKg, @NonNull Toolbar toolbar,
      @NonNull AppCompatButton totalWeightKg, @NonNull EditText txtDryWeight,
      @NonNull TextView txtHouseId, @NonNull TextView txtTotalWeight,
      @NonNull EditText txtWetWeight) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.border = border;
    this.btnSubmitDump = btnSubmitDump;
    this.btnTakeDryPhoto = btnTakeDryPhoto;
    this.btnTakeWetPhoto = btnTakeWetPhoto;
    this.card1 = card1;
    this.card2 = card2;
    this.card3 = card3;
    this.labelDryWeight = labelDryWeight;
    this.labelTotalWeight = labelTotalWeight;
    this.labelWetWeight = labelWetWeight;
    this.placeholder = placeholder;
    this.radioDryKg = radioDryKg;
    this.radioWetKg = radioWetKg;
    this.toolbar = toolbar;
    this.totalWeightKg = totalWeightKg;
    this.txtDryWeight = txtDryWeight;
    this.txtHouseId = txtHouseId;
    this.txtTotalWeight = txtTotalWeight;
    this.txtWetWeight = txtWetWeight;
  }

  /**
   * Returns the view given to bind, typed as CoordinatorLayout because bind casts it to that type.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no container layout parameters and is left
   * unattached for the caller to add.
   */
  @NonNull
  public static ActivityDumpYardWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent may be null only when attachToParent is false, since otherwise addView is called on it.
   */
  @NonNull
  public static ActivityDumpYardWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that the inflater returns the layout's own root, which
    // bind expects, while parent still shapes its layout parameters; attaching happens in the next
    // step.
    View root = inflater.inflate(R.layout.activity_dump_yard_weight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Requires a CoordinatorLayout root. Any other root type fails with ClassCastException at the
   * cast in the final return, but only after all twenty lookups have passed.
   */
  @NonNull
  public static ActivityDumpYardWeightBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves this block with id still holding the ID just searched, skipping the return
    // and falling into the exception after the block.
    missingId: {
      // Lookups run in this order and stop at the first missing view. For example, if card2 and
      // toolbar are both absent, the search stops at card2 and the message names card2, not
      // toolbar.
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.border;
      // Declared as plain View, so a view of any class found under this ID is accepted; the typed
      // fields instead fail with ClassCastException when the class does not match.
      View border = ViewBindings.findChildViewById(rootView, id);
      if (border == null) {
        break missingId;
      }

      id = R.id.btn_submit_dump;
      Button btnSubmitDump = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitDump == null) {
        break missingId;
      }

      id = R.id.btn_take_dry_photo;
      ImageView btnTakeDryPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeDryPhoto == null) {
        break missingId;
      }

      id = R.id.btn_take_wet_photo;
      ImageView btnTakeWetPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeWetPhoto == null) {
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

      id = R.id.card3;
      MaterialCardView card3 = ViewBindings.findChildViewById(rootView, id);
      if (card3 == null) {
        break missingId;
      }

      id = R.id.label_dry_weight;
      TextView labelDryWeight = ViewBindings.findChildViewById(rootView, id);
      if (labelDryWeight == null) {
        break missingId;
      }

      id = R.id.label_total_weight;
      TextView labelTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (labelTotalWeight == null) {
        break missingId;
      }

      id = R.id.label_wet_weight;
      TextView labelWetWeight = ViewBindings.findChildViewById(rootView, id);
      if (labelWetWeight == null) {
        break missingId;
      }

      id = R.id.placeholder;
      TextView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.radio_dry_kg;
      AppCompatButton radioDryKg = ViewBindings.findChildViewById(rootView, id);
      if (radioDryKg == null) {
        break missingId;
      }

      id = R.id.radio_wet_kg;
      AppCompatButton radioWetKg = ViewBindings.findChildViewById(rootView, id);
      if (radioWetKg == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_weight_kg;
      AppCompatButton totalWeightKg = ViewBindings.findChildViewById(rootView, id);
      if (totalWeightKg == null) {
        break missingId;
      }

      id = R.id.txt_dry_weight;
      EditText txtDryWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtDryWeight == null) {
        break missingId;
      }

      id = R.id.txt_house_id;
      TextView txtHouseId = ViewBindings.findChildViewById(rootView, id);
      if (txtHouseId == null) {
        break missingId;
      }

      id = R.id.txt_total_weight;
      TextView txtTotalWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtTotalWeight == null) {
        break missingId;
      }

      id = R.id.txt_wet_weight;
      EditText txtWetWeight = ViewBindings.findChildViewById(rootView, id);
      if (txtWetWeight == null) {
        break missingId;
      }

      // Built only when none of the twenty lookups returned null, so every public field is
      // non-null.
      return new ActivityDumpYardWeightBinding((CoordinatorLayout) rootView, appbarLayout, border,
          btnSubmitDump, btnTakeDryPhoto, btnTakeWetPhoto, card1, card2, card3, labelDryWeight,
          labelTotalWeight, labelWetWeight, placeholder, radioDryKg, radioWetKg, toolbar,
          totalWeightKg, txtDryWeight, txtHouseId, txtTotalWeight, txtWetWeight);
    }
    // Converts the failing numeric ID into its resource name, so the exception says which view the
    // tree lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
