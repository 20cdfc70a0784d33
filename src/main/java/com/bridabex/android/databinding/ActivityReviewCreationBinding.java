/*
 * Gives typed access to the activity_review_creation views: a review stepper form, submit and
 * continue-shopping buttons, thank-you texts, an animation view and bottom navigation. inflate
 * builds the tree and hands it to bind. bind casts the root, looks up seven child ids in order and
 * only then calls the private constructor, so a binding exists only when all of them are present.
 * Callers use getRoot() for the whole tree and the public fields for its parts.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.button.MaterialButton;
import com.bridabex.android.sixpmFlavor.R;
import com.bridabex.android.views.ZVerticalStepperFormLayout;

/**
 * Binds activity_review_creation. The layout comes from com.bridabex.android.R, while the child ids
 * come from com.bridabex.android.sixpmFlavor.R. An id moved between those resource classes must be
 * changed here as well.
 */
public final class ActivityReviewCreationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, reached by casting the root rather than by a lookup.
   */
  @NonNull
  public final ConstraintLayout activityReviewCreationRoot;

  @NonNull
  public final LottieAnimationView animView;

  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final MaterialButton continueShopping;

  @NonNull
  public final ZVerticalStepperFormLayout reviewVerticalStepperForm;

  @NonNull
  public final MaterialButton submitReview;

  @NonNull
  public final TextView thankYouSubText;

  @NonNull
  public final TextView thankYouText;

  private ActivityReviewCreationBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout activityReviewCreationRoot,
      @NonNull LottieAnimationView animView, @NonNull BottomNavigationView bottomNav,
      @NonNull MaterialButton continueShopping,
      @NonNull ZVerticalStepperFormLayout reviewVerticalStepperForm,
      @NonNull MaterialButton submitReview, @NonNull TextView thankYouSubText,
      @NonNull TextView thankYouText) {
    this.rootView = rootView;
    this.activityReviewCreationRoot = activityReviewCreationRoot;
    this.animView = animView;
    this.bottomNav = bottomNav;
    this.continueShopping = continueShopping;
    this.reviewVerticalStepperForm = reviewVerticalStepperForm;
    this.submitReview = submitReview;
    this.thankYouSubText = thankYouSubText;
    this.thankYouText = thankYouText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReviewCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReviewCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Qualified because the unqualified R in this file is the flavor class imported above; writing
    // R.layout here would resolve against that class instead.
    View root = inflater.inflate(com.bridabex.android.R.layout.activity_review_creation, parent, false);
    // A true attachToParent needs a non-null parent. The view is added only after inflation, so
    // bind gets the layout root and not the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReviewCreationBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      ConstraintLayout activityReviewCreationRoot = (ConstraintLayout) rootView;

      id = R.id.anim_view;
      LottieAnimationView animView = (LottieAnimationView) ViewBindings.findChildViewById(rootView, id);
      if (animView == null) {
        break missingId;
      }

      id = R.id.bottom_nav;
      BottomNavigationView bottomNav = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
      if (bottomNav == null) {
        break missingId;
      }

      id = R.id.continue_shopping;
      MaterialButton continueShopping = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (continueShopping == null) {
        break missingId;
      }

      // The stepper form is held as the custom ZVerticalStepperFormLayout type, so the view under
      // this id must be that class or a subclass for the cast to pass.
      id = R.id.review_vertical_stepper_form;
      ZVerticalStepperFormLayout reviewVerticalStepperForm =
          (ZVerticalStepperFormLayout) ViewBindings.findChildViewById(rootView, id);
      if (reviewVerticalStepperForm == null) {
        break missingId;
      }

      id = R.id.submit_review;
      MaterialButton submitReview = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (submitReview == null) {
        break missingId;
      }

      id = R.id.thank_you_sub_text;
      TextView thankYouSubText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thankYouSubText == null) {
        break missingId;
      }

      id = R.id.thank_you_text;
      TextView thankYouText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (thankYouText == null) {
        break missingId;
      }

      return new ActivityReviewCreationBinding((ConstraintLayout) rootView,
          activityReviewCreationRoot, animView, bottomNav, continueShopping,
          reviewVerticalStepperForm, submitReview, thankYouSubText, thankYouText);
    }
    // Reached only by a break. id names the lookup that returned null, and getResourceName gives
    // the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
