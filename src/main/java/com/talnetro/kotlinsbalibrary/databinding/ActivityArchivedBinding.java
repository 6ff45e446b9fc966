/*
 * Maps the activity_archived layout to typed fields, so callers reach its toolbar, app bar, list
 * and offline-error panel without repeated lookups. Callers can inflate the layout, optionally
 * attaching it to a parent, or pass an existing root view. Both paths end in bind, which looks up
 * each required child by id and either builds the binding or throws with the first id it cannot
 * find.
 */
package com.talnetro.kotlinsbalibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.kotlinsbalibrary.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityArchivedBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. bind casts the supplied root to CoordinatorLayout, so a root of
   * any other type fails with ClassCastException.
   */
  private final CoordinatorLayout rootView;

  public final AppBarLayout appbarLayout;

  public final RecyclerView archivedRecyclerView;

  public final View lineView;

  public final LinearLayout showErrorOfflineData;

  public final Toolbar toolbar;

  private ActivityArchivedBinding(CoordinatorLayout rootView,
      AppBarLayout appbarLayout, RecyclerView archivedRecyclerView,
      View lineView, LinearLayout showErrorOfflineData,
      Toolbar toolbar) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.archivedRecyclerView = archivedRecyclerView;
    this.lineView = lineView;
    this.showErrorOfflineData = showErrorOfflineData;
    this.toolbar = toolbar;
  }

  @Override
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  public static ActivityArchivedBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityArchivedBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching, then adds the view itself, so bind
    // always receives the layout's own root rather than the parent. Passing attachToParent true
    // with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.activity_archived, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ActivityArchivedBinding bind(View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.appbar_layout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.archivedRecyclerView;
      RecyclerView archivedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (archivedRecyclerView == null) {
        break missingId;
      }

      id = R.id.line_view;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.show_error_offline_data;
      LinearLayout showErrorOfflineData = ViewBindings.findChildViewById(rootView, id);
      if (showErrorOfflineData == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all five lookups returned non-null views.
      return new ActivityArchivedBinding((CoordinatorLayout) rootView, appbarLayout,
          archivedRecyclerView, lineView, showErrorOfflineData, toolbar);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view readably instead of as a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
