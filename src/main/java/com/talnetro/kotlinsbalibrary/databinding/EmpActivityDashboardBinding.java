package com.talnetro.kotlinsbalibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.kotlinsbalibrary.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class EmpActivityDashboardBinding implements ViewBinding {
  /**
   * The outer ConstraintLayout returned by getRoot; it is not the same view as the
   * constraintLayout field, which is a child found by ID.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton addFab;

  /**
   * A nested ConstraintLayout found by R.id.constraintLayout; code wanting the screen's top view
   * must use getRoot instead.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  @NonNull
  public final RecyclerView dashboardRecyclerView;

  @NonNull
  public final ConstraintLayout fabConstraint;

  /**
   * Each of fabLanguage, fabLogout and fabPrivacyPolicy has its own separate TextView field, so a
   * caller that shows or hides a button must handle its TextView as well.
   */
  @NonNull
  public final FloatingActionButton fabLanguage;

  @NonNull
  public final TextView fabLanguageText;

  @NonNull
  public final FloatingActionButton fabLogout;

  @NonNull
  public final TextView fabLogoutText;

  @NonNull
  public final FloatingActionButton fabPrivacyPolicy;

  @NonNull
  public final TextView fabPrivacyPolicyText;

  /**
   * Typed as a plain CardView while homeCard is a MaterialCardView; bind assigns each to its
   * declared type, so changing the widget in the layout requires changing it here.
   */
  @NonNull
  public final CardView gpsProgressLayout;

  @NonNull
  public final MaterialCardView homeCard;

  @NonNull
  public final ImageView homeVector;

  @NonNull
  public final CoordinatorLayout nestedCoordinatorLayout;

  /**
   * progressBar and progressCircular are two separate ProgressBars with different IDs, and each
   * must be present for bind to succeed.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ProgressBar progressCircular;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed only as View, so only View methods such as visibility and background are available on it
   * without a cast.
   */
  @NonNull
  public final View transparentWhiteBg;

  @NonNull
  public final TextView userAttendanceStatus;

  /**
   * The binding only holds this switch; any checked-change listener has to be set by the caller.
   */
  @NonNull
  public final SwitchMaterial userAttendanceToggle;

  @NonNull
  public final TextView userFullName;

  @NonNull
  public final ImageView userProfilePic;

  private EmpActivityDashboardBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton addFab, @NonNull ConstraintLayout constraintLayout,
      @NonNull RecyclerView dashboardRecyclerView, @NonNull ConstraintLayout fabConstraint,
      @NonNull FloatingActionButton fabLanguage, @NonNull TextView fabLanguageText,
      @NonNull FloatingActionButton fabLogout, @NonNull TextView fabLogoutText,
      @NonNull FloatingActionButton fabPrivacyPolicy, @NonNull TextView fabPrivacyPolicyText,
      @NonNull CardView gpsProgressLayout, @NonNull MaterialCardView homeCard,
      @NonNull ImageView homeVector, @NonNull CoordinatorLayout nestedCoordinatorLayout,
      @NonNull ProgressBar progressBar, @NonNull ProgressBar progressCircular,
      @NonNull Toolbar toolbar, @NonNull View transparentWhiteBg,
      @NonNull TextView userAttendanceStatus, @NonNull SwitchMaterial userAttendanceToggle,
      @NonNull TextView userFullName, @NonNull ImageView userProfilePic) {
    this.rootView = rootView;
    this.addFab = addFab;
    this.constraintLayout = constraintLayout;
    this.dashboardRecyclerView = dashboardRecyclerView;
    this.fabConstraint = fabConstraint;
    this.fabLanguage = fabLanguage;
    this.fabLanguageText = fabLanguageText;
    this.fabLogout = fabLogout;
    this.fabLogoutText = fabLogoutText;
    this.fabPrivacyPolicy = fabPrivacyPolicy;
    this.fabPrivacyPolicyText = fabPrivacyPolicyText;
    this.gpsProgressLayout = gpsProgressLayout;
    this.homeCard = homeCard;
    this.homeVector = homeVector;
    this.nestedCoordinatorLayout = nestedCoordinatorLayout;
    this.progressBar = progressBar;
    this.progressCircular = progressCircular;
    this.toolbar = toolbar;
    this.transparentWhiteBg = transparentWhiteBg;
    this.userAttendanceStatus = userAttendanceStatus;
    this.userAttendanceToggle = userAttendanceToggle;
    this.userFullName = userFullName;
    this.userProfilePic = userProfilePic;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmpActivityDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    // Form with no parent: the root is not attached and gets no layout parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmpActivityDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so inflate returns the dashboard root rather than the parent;
    // attachToParent true adds it afterwards and needs a non-null parent.
    View root = inflater.inflate(R.layout.emp_activity_dashboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmpActivityDashboardBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the first missing view can be reported by name.
    int id;
    // Every failed lookup breaks here with id set to that lookup; for example, with add_fab
    // present but constraintLayout absent, the message names constraintLayout and the remaining
    // twenty views are never looked up.
    missingId: {
      id = R.id.add_fab;
      FloatingActionButton addFab = ViewBindings.findChildViewById(rootView, id);
      if (addFab == null) {
        break missingId;
      }

      id = R.id.constraintLayout;
      ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout == null) {
        break missingId;
      }

      id = R.id.dashboardRecyclerView;
      RecyclerView dashboardRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (dashboardRecyclerView == null) {
        break missingId;
      }

      id = R.id.fabConstraint;
      ConstraintLayout fabConstraint = ViewBindings.findChildViewById(rootView, id);
      if (fabConstraint == null) {
        break missingId;
      }

      id = R.id.fab_language;
      FloatingActionButton fabLanguage = ViewBindings.findChildViewById(rootView, id);
      if (fabLanguage == null) {
        break missingId;
      }

      id = R.id.fab_language_text;
      TextView fabLanguageText = ViewBindings.findChildViewById(rootView, id);
      if (fabLanguageText == null) {
        break missingId;
      }

      id = R.id.fab_logout;
      FloatingActionButton fabLogout = ViewBindings.findChildViewById(rootView, id);
      if (fabLogout == null) {
        break missingId;
      }

      id = R.id.fab_logout_text;
      TextView fabLogoutText = ViewBindings.findChildViewById(rootView, id);
      if (fabLogoutText == null) {
        break missingId;
      }

      id = R.id.fab_privacy_policy;
      FloatingActionButton fabPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (fabPrivacyPolicy == null) {
        break missingId;
      }

      // The resource ID ends in a capital T while the field is fabPrivacyPolicyText; renaming the
      // ID in the layout changes this R.id constant as well.
      id = R.id.fab_privacy_policy_Text;
      TextView fabPrivacyPolicyText = ViewBindings.findChildViewById(rootView, id);
      if (fabPrivacyPolicyText == null) {
        break missingId;
      }

      id = R.id.gpsProgressLayout;
      CardView gpsProgressLayout = ViewBindings.findChildViewById(rootView, id);
      if (gpsProgressLayout == null) {
        break missingId;
      }

      id = R.id.homeCard;
      MaterialCardView homeCard = ViewBindings.findChildViewById(rootView, id);
      if (homeCard == null) {
        break missingId;
      }

      id = R.id.homeVector;
      ImageView homeVector = ViewBindings.findChildViewById(rootView, id);
      if (homeVector == null) {
        break missingId;
      }

      id = R.id.nestedCoordinatorLayout;
      CoordinatorLayout nestedCoordinatorLayout = ViewBindings.findChildViewById(rootView, id);
      if (nestedCoordinatorLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.progress_circular;
      ProgressBar progressCircular = ViewBindings.findChildViewById(rootView, id);
      if (progressCircular == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.transparentWhiteBg;
      View transparentWhiteBg = ViewBindings.findChildViewById(rootView, id);
      if (transparentWhiteBg == null) {
        break missingId;
      }

      id = R.id.user_attendance_status;
      TextView userAttendanceStatus = ViewBindings.findChildViewById(rootView, id);
      if (userAttendanceStatus == null) {
        break missingId;
      }

      id = R.id.user_attendance_toggle;
      SwitchMaterial userAttendanceToggle = ViewBindings.findChildViewById(rootView, id);
      if (userAttendanceToggle == null) {
        break missingId;
      }

      id = R.id.user_full_name;
      TextView userFullName = ViewBindings.findChildViewById(rootView, id);
      if (userFullName == null) {
        break missingId;
      }

      id = R.id.user_profile_pic;
      ImageView userProfilePic = ViewBindings.findChildViewById(rootView, id);
      if (userProfilePic == null) {
        break missingId;
      }

      // Reached only when all twenty-two lookups succeeded; the cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new EmpActivityDashboardBinding((ConstraintLayout) rootView, addFab, constraintLayout,
          dashboardRecyclerView, fabConstraint, fabLanguage, fabLanguageText, fabLogout,
          fabLogoutText, fabPrivacyPolicy, fabPrivacyPolicyText, gpsProgressLayout, homeCard,
          homeVector, nestedCoordinatorLayout, progressBar, progressCircular, toolbar,
          transparentWhiteBg, userAttendanceStatus, userAttendanceToggle, userFullName,
          userProfilePic);
    }
    // getResourceName yields the ID in package:type/entry form, and concat appends it to the fixed
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
