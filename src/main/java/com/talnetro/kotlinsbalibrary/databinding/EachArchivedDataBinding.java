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

public final class EachArchivedDataBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView errorArchived;

  @NonNull
  public final AppCompatButton houseIdArchived;

  private EachArchivedDataBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView errorArchived, @NonNull AppCompatButton houseIdArchived) {
    this.rootView = rootView;
    this.errorArchived = errorArchived;
    this.houseIdArchived = houseIdArchived;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EachArchivedDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachArchivedDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the new root instead of the parent so it can be passed
    // to bind; the parent still shapes the layout parameters, and attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.each_archived_data, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachArchivedDataBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A break skips the return below and falls to the error path with id still holding the lookup
    // that failed, so only the first missing view is reported.
    missingId: {
      id = R.id.error_archived;
      TextView errorArchived = ViewBindings.findChildViewById(rootView, id);
      if (errorArchived == null) {
        break missingId;
      }

      id = R.id.house_id_archived;
      AppCompatButton houseIdArchived = ViewBindings.findChildViewById(rootView, id);
      if (houseIdArchived == null) {
        break missingId;
      }

      return new EachArchivedDataBinding((ConstraintLayout) rootView, errorArchived,
          houseIdArchived);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
