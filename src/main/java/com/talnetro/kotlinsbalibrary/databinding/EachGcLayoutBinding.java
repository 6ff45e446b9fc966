package com.talnetro.kotlinsbalibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.kotlinsbalibrary.R;
import com.google.android.material.card.MaterialCardView;

public final class EachGcLayoutBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView dsCollection;

  @NonNull
  public final TextView dsCollectionLbl;

  @NonNull
  public final TextView dyCollection;

  @NonNull
  public final TextView dyCollectionLbl;

  /**
   * bind requires this Guideline like the visible children, so removing it or its ID from the
   * layout makes every bind call fail.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final TextView historyDateTxt;

  @NonNull
  public final TextView historyMonthTxt;

  @NonNull
  public final TextView houseCollection;

  @NonNull
  public final TextView houseCollectionLbl;

  @NonNull
  public final TextView lwcCollection;

  @NonNull
  public final TextView lwcCollectionLbl;

  @NonNull
  public final TextView ssCollection;

  @NonNull
  public final TextView ssCollectionLbl;

  /**
   * Typed only as View, so nothing beyond View methods is available on it without a cast.
   */
  @NonNull
  public final View view;

  private EachGcLayoutBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView dsCollection, @NonNull TextView dsCollectionLbl,
      @NonNull TextView dyCollection, @NonNull TextView dyCollectionLbl,
      @NonNull Guideline guideline2, @NonNull TextView historyDateTxt,
      @NonNull TextView historyMonthTxt, @NonNull TextView houseCollection,
      @NonNull TextView houseCollectionLbl, @NonNull TextView lwcCollection,
      @NonNull TextView lwcCollectionLbl, @NonNull TextView ssCollection,
      @NonNull TextView ssCollectionLbl, @NonNull View view) {
    this.rootView = rootView;
    this.dsCollection = dsCollection;
    this.dsCollectionLbl = dsCollectionLbl;
    this.dyCollection = dyCollection;
    this.dyCollectionLbl = dyCollectionLbl;
    this.guideline2 = guideline2;
    this.historyDateTxt = historyDateTxt;
    this.historyMonthTxt = historyMonthTxt;
    this.houseCollection = houseCollection;
    this.houseCollectionLbl = houseCollectionLbl;
    this.lwcCollection = lwcCollection;
    this.lwcCollectionLbl = lwcCollectionLbl;
    this.ssCollection = ssCollection;
    this.ssCollectionLbl = ssCollectionLbl;
    this.view = view;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static EachGcLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root gets no layout parameters from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EachGcLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so inflate returns the card rather than the parent;
    // attachToParent true then adds it by hand and needs a non-null parent.
    View root = inflater.inflate(R.layout.each_gc_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EachGcLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id holding that lookup's ID; for example, if
    // ds_collection is found but ds_collection_lbl is not, the message names ds_collection_lbl and
    // no later view is checked.
    missingId: {
      id = R.id.ds_collection;
      TextView dsCollection = ViewBindings.findChildViewById(rootView, id);
      if (dsCollection == null) {
        break missingId;
      }

      id = R.id.ds_collection_lbl;
      TextView dsCollectionLbl = ViewBindings.findChildViewById(rootView, id);
      if (dsCollectionLbl == null) {
        break missingId;
      }

      id = R.id.dy_collection;
      TextView dyCollection = ViewBindings.findChildViewById(rootView, id);
      if (dyCollection == null) {
        break missingId;
      }

      id = R.id.dy_collection_lbl;
      TextView dyCollectionLbl = ViewBindings.findChildViewById(rootView, id);
      if (dyCollectionLbl == null) {
        break missingId;
      }

      id = R.id.guideline2;
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.history_date_txt;
      TextView historyDateTxt = ViewBindings.findChildViewById(rootView, id);
      if (historyDateTxt == null) {
        break missingId;
      }

      id = R.id.history_month_txt;
      TextView historyMonthTxt = ViewBindings.findChildViewById(rootView, id);
      if (historyMonthTxt == null) {
        break missingId;
      }

      id = R.id.house_collection;
      TextView houseCollection = ViewBindings.findChildViewById(rootView, id);
      if (houseCollection == null) {
        break missingId;
      }

      id = R.id.house_collection_lbl;
      TextView houseCollectionLbl = ViewBindings.findChildViewById(rootView, id);
      if (houseCollectionLbl == null) {
        break missingId;
      }

      id = R.id.lwc_collection;
      TextView lwcCollection = ViewBindings.findChildViewById(rootView, id);
      if (lwcCollection == null) {
        break missingId;
      }

      id = R.id.lwc_collection_lbl;
      TextView lwcCollectionLbl = ViewBindings.findChildViewById(rootView, id);
      if (lwcCollectionLbl == null) {
        break missingId;
      }

      id = R.id.ss_collection;
      TextView ssCollection = ViewBindings.findChildViewById(rootView, id);
      if (ssCollection == null) {
        break missingId;
      }

      id = R.id.ss_collection_lbl;
      TextView ssCollectionLbl = ViewBindings.findChildViewById(rootView, id);
      if (ssCollectionLbl == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups succeeded; the cast throws ClassCastException if
      // the root is not a MaterialCardView.
      return new EachGcLayoutBinding((MaterialCardView) rootView, dsCollection, dsCollectionLbl,
          dyCollection, dyCollectionLbl, guideline2, historyDateTxt, historyMonthTxt,
          houseCollection, houseCollectionLbl, lwcCollection, lwcCollectionLbl, ssCollection,
          ssCollectionLbl, view);
    }
    // getResourceName returns the ID in package:type/entry form, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
