/*
 * Binds the loyalty rewards include, a RelativeLayout root with a checkbox, a title, a subtitle
 * and a terms-and-conditions button. Both inflate overloads end in bind, which looks those four up
 * by id in order and treats the root itself as rewardsContainer. The first child not found stops
 * the lookup and its resource name goes into a NullPointerException, so a returned binding always
 * has all fields set.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.R;

public final class IncludeLoyaltyCheckboxBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox rewardsCheckbox;

  /**
   * The same object as the root view; bind assigns it without an id search.
   */
  @NonNull
  public final RelativeLayout rewardsContainer;

  @NonNull
  public final TextView rewardsSignupSubtitle;

  @NonNull
  public final MaterialButton rewardsSignupTermsAndConditions;

  @NonNull
  public final TextView rewardsSignupTitle;

  private IncludeLoyaltyCheckboxBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox rewardsCheckbox, @NonNull RelativeLayout rewardsContainer,
      @NonNull TextView rewardsSignupSubtitle,
      @NonNull MaterialButton rewardsSignupTermsAndConditions,
      @NonNull TextView rewardsSignupTitle) {
    this.rootView = rootView;
    this.rewardsCheckbox = rewardsCheckbox;
    this.rewardsContainer = rewardsContainer;
    this.rewardsSignupSubtitle = rewardsSignupSubtitle;
    this.rewardsSignupTermsAndConditions = rewardsSignupTermsAndConditions;
    this.rewardsSignupTitle = rewardsSignupTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLoyaltyCheckboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLoyaltyCheckboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; attaching is a separate addView, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_loyalty_checkbox, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLoyaltyCheckboxBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one exits with its id.
    int id;
    missingId: {
      id = R.id.rewards_checkbox;
      CheckBox rewardsCheckbox = (CheckBox) ViewBindings.findChildViewById(rootView, id);
      if (rewardsCheckbox == null) {
        break missingId;
      }

      // No lookup here, so id still holds the checkbox id. This step cannot fail by id, only by
      // cast if the root is not a RelativeLayout.
      RelativeLayout rewardsContainer = (RelativeLayout) rootView;

      id = R.id.rewards_signup_subtitle;
      TextView rewardsSignupSubtitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardsSignupSubtitle == null) {
        break missingId;
      }

      id = R.id.rewards_signup_terms_and_conditions;
      MaterialButton rewardsSignupTermsAndConditions = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (rewardsSignupTermsAndConditions == null) {
        break missingId;
      }

      id = R.id.rewards_signup_title;
      TextView rewardsSignupTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (rewardsSignupTitle == null) {
        break missingId;
      }

      // rootView is cast to RelativeLayout a second time; both the root field and rewardsContainer
      // get the same view.
      return new IncludeLoyaltyCheckboxBinding((RelativeLayout) rootView, rewardsCheckbox,
          rewardsContainer, rewardsSignupSubtitle, rewardsSignupTermsAndConditions,
          rewardsSignupTitle);
    }
    // For example, if the checkbox and subtitle are found but the terms button is missing, id is
    // the button's id and the message names it; the title is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
