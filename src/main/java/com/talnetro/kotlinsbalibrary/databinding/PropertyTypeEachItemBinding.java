/*
 * Binds a layout whose ConstraintLayout root holds a single RadioButton. inflate builds it from
 * R.layout.property_type_each_item and passes the root to bind, which fetches radioBtnItem by ID
 * and returns a binding with both views, or throws naming the ID when the button is absent.
 */
package com.talnetro.kotlinsbalibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.kotlinsbalibrary.R;

public final class PropertyTypeEachItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RadioButton radioBtnItem;

  private PropertyTypeEachItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull RadioButton radioBtnItem) {
    this.rootView = rootView;
    this.radioBtnItem = radioBtnItem;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PropertyTypeEachItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root comes back detached, for the caller to place itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PropertyTypeEachItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.property_type_each_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PropertyTypeEachItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.radioBtnItem;
      // The search covers only views below rootView, so the root carrying this ID itself would not
      // satisfy it.
      RadioButton radioBtnItem = ViewBindings.findChildViewById(rootView, id);
      if (radioBtnItem == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout.
      return new PropertyTypeEachItemBinding((ConstraintLayout) rootView, radioBtnItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
