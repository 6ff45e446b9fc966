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

public final class FragmentAlertMessageDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView noBtn;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView yesBtn;

  private FragmentAlertMessageDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView message, @NonNull TextView noBtn, @NonNull TextView title,
      @NonNull TextView yesBtn) {
    this.rootView = rootView;
    this.message = message;
    this.noBtn = noBtn;
    this.title = title;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAlertMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the dialog root is neither attached nor given layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAlertMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view the dialog root so it can be bound; attachToParent true
    // adds it afterwards and requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_alert_message_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAlertMessageDialogBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // A break skips the return with id holding the failed lookup; for example, if message exists
    // but noBtn does not, the message names noBtn and title and yesBtn are never checked.
    missingId: {
      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.noBtn;
      TextView noBtn = ViewBindings.findChildViewById(rootView, id);
      if (noBtn == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.yesBtn;
      TextView yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new FragmentAlertMessageDialogBinding((ConstraintLayout) rootView, message, noBtn,
          title, yesBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
