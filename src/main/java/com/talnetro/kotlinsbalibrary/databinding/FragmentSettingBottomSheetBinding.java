/*
 * Binds the fragment_setting_bottom_sheet layout to typed fields: a nested constraint layout, two
 * material switches, two text labels and a version text view. The inflate overloads create the
 * tree and pass its root to bind, which requires all six views before constructing the binding.
 * Switch states, listeners and label texts are not touched here and are left to the caller through
 * the public fields.
 */
package com.talnetro.kotlinsbalibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.kotlinsbalibrary.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

/** View binding for the settings bottom sheet */

public final class FragmentSettingBottomSheetBinding implements ViewBinding {
  /**
   * Outer layout returned by getRoot; constraintLayout2 is a different view found beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final SwitchMaterial switchBifurcation;

  @NonNull
  public final SwitchMaterial switchVehicleScan;

  @NonNull
  public final TextView tvBifurcationType;

  @NonNull
  public final TextView tvVehicleQR;

  /**
   * Only a reference; nothing here writes the version text, so the caller must set it.
   */
  @NonNull
  public final TextView versionCodeTvSettings;

  private FragmentSettingBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout constraintLayout2, @NonNull SwitchMaterial switchBifurcation,
      @NonNull SwitchMaterial switchVehicleScan, @NonNull TextView tvBifurcationType,
      @NonNull TextView tvVehicleQR, @NonNull TextView versionCodeTvSettings) {
    this.rootView = rootView;
    this.constraintLayout2 = constraintLayout2;
    this.switchBifurcation = switchBifurcation;
    this.switchVehicleScan = switchVehicleScan;
    this.tvBifurcationType = tvBifurcationType;
    this.tvVehicleQR = tvVehicleQR;
    this.versionCodeTvSettings = versionCodeTvSettings;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching happens through addView
    // and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_setting_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each of the six lookups, so on a break it names the first missing view;
    // a missing switch_bifurcation stops the search before switch_vehicle_scan is checked.
    missingId: {
      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.switch_bifurcation;
      SwitchMaterial switchBifurcation = ViewBindings.findChildViewById(rootView, id);
      if (switchBifurcation == null) {
        break missingId;
      }

      id = R.id.switch_vehicle_scan;
      SwitchMaterial switchVehicleScan = ViewBindings.findChildViewById(rootView, id);
      if (switchVehicleScan == null) {
        break missingId;
      }

      id = R.id.tvBifurcationType;
      TextView tvBifurcationType = ViewBindings.findChildViewById(rootView, id);
      if (tvBifurcationType == null) {
        break missingId;
      }

      id = R.id.tvVehicleQR;
      TextView tvVehicleQR = ViewBindings.findChildViewById(rootView, id);
      if (tvVehicleQR == null) {
        break missingId;
      }

      id = R.id.versionCodeTvSettings;
      TextView versionCodeTvSettings = ViewBindings.findChildViewById(rootView, id);
      if (versionCodeTvSettings == null) {
        break missingId;
      }

      // The unchecked cast requires the sheet's top element to be a ConstraintLayout; otherwise
      // ClassCastException is thrown after all lookups passed.
      return new FragmentSettingBottomSheetBinding((ConstraintLayout) rootView, constraintLayout2,
          switchBifurcation, switchVehicleScan, tvBifurcationType, tvVehicleQR,
          versionCodeTvSettings);
    }
    // Resolves the missing id to its resource name for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
