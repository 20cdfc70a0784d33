/*
 * View binding for the rewards signup layout, whose root is a ConstraintLayout. inflate loads
 * R.layout.fragment_rewards_signup, and bind looks up each required child by id and stores it in a
 * public final field. There is no data binding variable, so callers use the fields and getRoot
 * directly.
 */
package com.bridabex.android.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.rewards.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public final class FragmentRewardsSignupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton loyaltyEnrollButton;

  @NonNull
  public final HtmlTextView loyaltyFaq;

  @NonNull
  public final LinearLayout loyaltySignupFooter;

  /**
   * Same object as rootView, because bind casts the root itself to fill this field.
   */
  @NonNull
  public final ConstraintLayout loyaltySignupLayout;

  @NonNull
  public final ScrollView loyaltySignupScrollview;

  @NonNull
  public final HtmlTextView loyaltyTermsAndConditions;

  private FragmentRewardsSignupBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialButton loyaltyEnrollButton, @NonNull HtmlTextView loyaltyFaq,
      @NonNull LinearLayout loyaltySignupFooter, @NonNull ConstraintLayout loyaltySignupLayout,
      @NonNull ScrollView loyaltySignupScrollview,
      @NonNull HtmlTextView loyaltyTermsAndConditions) {
    this.rootView = rootView;
    this.loyaltyEnrollButton = loyaltyEnrollButton;
    this.loyaltyFaq = loyaltyFaq;
    this.loyaltySignupFooter = loyaltySignupFooter;
    this.loyaltySignupLayout = loyaltySignupLayout;
    this.loyaltySignupScrollview = loyaltySignupScrollview;
    this.loyaltyTermsAndConditions = loyaltyTermsAndConditions;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRewardsSignupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRewardsSignupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added afterwards, so the parent still supplies layout
    // params. Passing attachToParent true with a null parent throws NullPointerException at
    // addView.
    View root = inflater.inflate(R.layout.fragment_rewards_signup, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRewardsSignupBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, and the first null result breaks out of this
    // block with that id still set. For example, if loyalty_faq is absent, id holds
    // R.id.loyalty_faq and the error names it, and later views are not searched.
    missingId: {
      id = R.id.loyalty_enroll_button;
      MaterialButton loyaltyEnrollButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyEnrollButton == null) {
        break missingId;
      }

      id = R.id.loyalty_faq;
      HtmlTextView loyaltyFaq = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyFaq == null) {
        break missingId;
      }

      id = R.id.loyalty_signup_footer;
      LinearLayout loyaltySignupFooter = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySignupFooter == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a root that is not a ConstraintLayout throws
      // ClassCastException here.
      ConstraintLayout loyaltySignupLayout = (ConstraintLayout) rootView;

      id = R.id.loyalty_signup_scrollview;
      ScrollView loyaltySignupScrollview = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySignupScrollview == null) {
        break missingId;
      }

      id = R.id.loyalty_terms_and_conditions;
      HtmlTextView loyaltyTermsAndConditions = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTermsAndConditions == null) {
        break missingId;
      }

      return new FragmentRewardsSignupBinding((ConstraintLayout) rootView, loyaltyEnrollButton,
          loyaltyFaq, loyaltySignupFooter, loyaltySignupLayout, loyaltySignupScrollview,
          loyaltyTermsAndConditions);
    }
    // Reached only through break missingId. getResourceName turns the numeric id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
