/*
 * Binds the QR result layout, rooted in a ScrollView, to seven required child views: the
 * collection status and house owner texts, a title, a done button, a background RelativeLayout and
 * a response image. inflate builds the tree from R.layout.layout_qr_result and defers to bind,
 * which looks each view up by ID in a fixed order. Either all seven are found and stored in final
 * non-null fields alongside the root, or bind throws naming the first ID it could not find.
 */
package com.talnetro.kotlinsbalibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.kotlinsbalibrary.R;

public final class LayoutQrResultBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView collectionStatus;

  @NonNull
  public final Button doneBtn;

  @NonNull
  public final TextView houseOwnerMobile;

  @NonNull
  public final TextView houseOwnerName;

  @NonNull
  public final TextView lblTitle;

  @NonNull
  public final RelativeLayout relativeBg;

  @NonNull
  public final ImageView responseImage;

  private LayoutQrResultBinding(@NonNull ScrollView rootView, @NonNull TextView collectionStatus,
      @NonNull Button doneBtn, @NonNull TextView houseOwnerMobile,
      @NonNull TextView houseOwnerName, @NonNull TextView lblTitle,
      @NonNull RelativeLayout relativeBg, @NonNull ImageView responseImage) {
    this.rootView = rootView;
    this.collectionStatus = collectionStatus;
    this.doneBtn = doneBtn;
    this.houseOwnerMobile = houseOwnerMobile;
    this.houseOwnerName = houseOwnerName;
    this.lblTitle = lblTitle;
    this.relativeBg = relativeBg;
    this.responseImage = responseImage;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutQrResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument form with no parent and no attaching; the caller adds
    // getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutQrResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that bind receives the layout's own root rather than parent;
    // the addView that follows needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_qr_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutQrResultBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.collection_status;
      // Each lookup searches below rootView for the ID and yields null when it is absent, which
      // jumps past the return to the error path with id still holding the ID that failed.
      TextView collectionStatus = ViewBindings.findChildViewById(rootView, id);
      if (collectionStatus == null) {
        break missingId;
      }

      id = R.id.done_btn;
      Button doneBtn = ViewBindings.findChildViewById(rootView, id);
      if (doneBtn == null) {
        break missingId;
      }

      id = R.id.house_owner_mobile;
      TextView houseOwnerMobile = ViewBindings.findChildViewById(rootView, id);
      if (houseOwnerMobile == null) {
        break missingId;
      }

      id = R.id.house_owner_name;
      TextView houseOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (houseOwnerName == null) {
        break missingId;
      }

      id = R.id.lbl_title;
      TextView lblTitle = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle == null) {
        break missingId;
      }

      id = R.id.relative_bg;
      RelativeLayout relativeBg = ViewBindings.findChildViewById(rootView, id);
      if (relativeBg == null) {
        break missingId;
      }

      id = R.id.response_image;
      ImageView responseImage = ViewBindings.findChildViewById(rootView, id);
      if (responseImage == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the cast requires the inflated root to be a
      // ScrollView.
      return new LayoutQrResultBinding((ScrollView) rootView, collectionStatus, doneBtn,
          houseOwnerMobile, houseOwnerName, lblTitle, relativeBg, responseImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
