package com.talnetro.kotlinsbalibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.kotlinsbalibrary.R;

public final class EachHistoryDetailItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView historyDetailsArea;

  @NonNull
  public final TextView historyDetailsId;

  @NonNull
  public final TextView historyDetailsName;

  /**
   * Typed as an AppCompatButton, not a TextView; if the view with this ID in the layout is another
   * type, the generic assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatButton historyDetailsTime;

  @NonNull
  public final TextView historyDetailsVehicle;

  private EachHistoryDetailItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView historyDetailsArea, @NonNull TextView historyDetailsId,
      @NonNull TextView historyDetailsName, @NonNull AppCompatButton historyDetailsTime,
      @NonNull TextView historyDetailsVehicle) {
    this.rootView = rootView;
    this.historyDetailsArea = historyDetailsArea;
    this.historyDetailsId = historyDetailsId;
    this.historyDetailsName = historyDetailsName;
    this.historyDetailsTime = historyDetailsTime;
    this.historyDetailsVehicle = historyDetailsVehicle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EachHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is neither attached nor given layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachHistoryDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the row itself so it can go to bind; attachToParent true
    // adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.each_history_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachHistoryDetailItemBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A break lands after this block with id set to the failed lookup; for example, if
    // history_details_name is missing, the message names it even if history_details_time and
    // history_details_vehicle are also absent.
    missingId: {
      id = R.id.history_details_area;
      TextView historyDetailsArea = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsArea == null) {
        break missingId;
      }

      id = R.id.history_details_id;
      TextView historyDetailsId = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsId == null) {
        break missingId;
      }

      id = R.id.history_details_name;
      TextView historyDetailsName = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsName == null) {
        break missingId;
      }

      id = R.id.history_details_time;
      AppCompatButton historyDetailsTime = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsTime == null) {
        break missingId;
      }

      id = R.id.history_details_vehicle;
      TextView historyDetailsVehicle = ViewBindings.findChildViewById(rootView, id);
      if (historyDetailsVehicle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new EachHistoryDetailItemBinding((ConstraintLayout) rootView, historyDetailsArea,
          historyDetailsId, historyDetailsName, historyDetailsTime, historyDetailsVehicle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
