/*
 * Binds the fragment_language_bottom_sheet layout to typed fields: a card, a radio group, three
 * radio buttons named englishLang, hindiLang and marathiLang, and a submit button. Callers inflate
 * through either overload or hand an existing root to bind. Every path goes through bind, which
 * requires all six child views and the root to be a ConstraintLayout before the constructor runs.
 */
package com.talnetro.kotlinsbalibrary.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talnetro.kotlinsbalibrary.R;
import com.google.android.material.card.MaterialCardView;

/** Language Selector Bottomsheet */

public final class FragmentLanguageBottomSheetBinding implements ViewBinding {
  /**
   * The outer view of the sheet; the six public fields are looked up beneath it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final RadioButton englishLang;

  @NonNull
  public final RadioButton hindiLang;

  @NonNull
  public final RadioButton marathiLang;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final AppCompatButton submitBtn;

  private FragmentLanguageBottomSheetBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardView, @NonNull RadioButton englishLang,
      @NonNull RadioButton hindiLang, @NonNull RadioButton marathiLang,
      @NonNull RadioGroup radioGroup, @NonNull AppCompatButton submitBtn) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.englishLang = englishLang;
    this.hindiLang = hindiLang;
    this.marathiLang = marathiLang;
    this.radioGroup = radioGroup;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, the form used when the caller adds the root
    // to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLanguageBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is left to addView so that bind
    // always sees a fully inflated root first.
    View root = inflater.inflate(R.layout.fragment_language_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentLanguageBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    // On any missing view the block is left with id still set to that view's id; the six lookups
    // run in the order written and stop at the first gap.
    missingId: {
      id = R.id.cardView;
      MaterialCardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.englishLang;
      RadioButton englishLang = ViewBindings.findChildViewById(rootView, id);
      if (englishLang == null) {
        break missingId;
      }

      id = R.id.hindiLang;
      RadioButton hindiLang = ViewBindings.findChildViewById(rootView, id);
      if (hindiLang == null) {
        break missingId;
      }

      id = R.id.marathiLang;
      RadioButton marathiLang = ViewBindings.findChildViewById(rootView, id);
      if (marathiLang == null) {
        break missingId;
      }

      // The same radioGroup id name is used by the garbage type layout, but each lookup searches
      // only this binding's own root.
      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      AppCompatButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The unchecked cast requires the layout's top element to be a ConstraintLayout.
      return new FragmentLanguageBottomSheetBinding((ConstraintLayout) rootView, cardView,
          englishLang, hindiLang, marathiLang, radioGroup, submitBtn);
    }
    // Only the first missing view is reported, by its resource name, as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
