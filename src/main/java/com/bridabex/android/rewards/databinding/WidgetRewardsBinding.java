/*
 * Wraps the inflated rewards widget layout, whose root is a MaterialCardView, and holds a typed
 * reference to each of its child views so callers need no findViewById calls. Both inflate
 * overloads inflate the layout and pass the root to bind. bind looks up every required child by ID
 * and only then calls the private constructor, so a returned binding never has a null field. If
 * any child is absent, bind throws a NullPointerException naming the missing ID instead of
 * returning a partial binding.
 */
package com.bridabex.android.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.rewards.R;

public final class WidgetRewardsBinding implements ViewBinding {
  /**
   * The inflated layout root, returned by getRoot; it is the same object that bind also stores in
   * loyaltyWidgetContainer.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final TextView currentPointsText;

  @NonNull
  public final TextView currentPointsValue;

  @NonNull
  public final TextView currentTierValue;

  @NonNull
  public final ConstraintLayout loyaltyCardView;

  @NonNull
  public final MaterialButton loyaltyLearnMoreOrRedeemButton;

  @NonNull
  public final MaterialButton loyaltySignupButton;

  @NonNull
  public final ConstraintLayout loyaltySignupCard;

  @NonNull
  public final TextView loyaltySignupTitle;

  @NonNull
  public final TextView loyaltyStanding;

  @NonNull
  public final TextView loyaltyTierStatus;

  /**
   * Not looked up as a child: bind sets it to the root view itself, so it refers to the same card
   * as getRoot().
   */
  @NonNull
  public final MaterialCardView loyaltyWidgetContainer;

  @NonNull
  public final TextView textView;

  @NonNull
  public final ImageView vipImage;

  @NonNull
  public final ImageView vipImageUnsigned;

  @NonNull
  public final TextView yourRewardsUpdate;

  /**
   * Only bind calls this, after every lookup has succeeded, so all arguments are non-null views
   * from one layout.
   */
  private WidgetRewardsBinding(@NonNull MaterialCardView rootView,
      @NonNull TextView currentPointsText, @NonNull TextView currentPointsValue,
      @NonNull TextView currentTierValue, @NonNull ConstraintLayout loyaltyCardView,
      @NonNull MaterialButton loyaltyLearnMoreOrRedeemButton,
      @NonNull MaterialButton loyaltySignupButton, @NonNull ConstraintLayout loyaltySignupCard,
      @NonNull TextView loyaltySignupTitle, @NonNull TextView loyaltyStanding,
      @NonNull TextView loyaltyTierStatus, @NonNull MaterialCardView loyaltyWidgetContainer,
      @NonNull TextView textView, @NonNull ImageView vipImage,
      @NonNull ImageView vipImageUnsigned, @NonNull TextView yourRewardsUpdate) {
    this.rootView = rootView;
    this.currentPointsText = currentPointsText;
    this.currentPointsValue = currentPointsValue;
    this.currentTierValue = currentTierValue;
    this.loyaltyCardView = loyaltyCardView;
    this.loyaltyLearnMoreOrRedeemButton = loyaltyLearnMoreOrRedeemButton;
    this.loyaltySignupButton = loyaltySignupButton;
    this.loyaltySignupCard = loyaltySignupCard;
    this.loyaltySignupTitle = loyaltySignupTitle;
    this.loyaltyStanding = loyaltyStanding;
    this.loyaltyTierStatus = loyaltyTierStatus;
    this.loyaltyWidgetContainer = loyaltyWidgetContainer;
    this.textView = textView;
    this.vipImage = vipImage;
    this.vipImageUnsigned = vipImageUnsigned;
    this.yourRewardsUpdate = yourRewardsUpdate;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static WidgetRewardsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WidgetRewardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params, but attachToRoot
    // stays false because with true inflate would return the parent, and bind needs the layout's
    // own root.
    View root = inflater.inflate(R.layout.widget_rewards, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a view inflated elsewhere from this layout; rootView must be that layout's root
   * and must be a MaterialCardView.
   */
  @NonNull
  public static WidgetRewardsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break out of missingId, it still holds the ID of the
    // first view not found.
    int id;
    // Labeled block: each failed lookup breaks out to the error path below and skips the
    // constructor, while success returns from inside the block.
    missingId: {
      id = R.id.current_points_text;
      // Searches the root's descendants for this ID; a null result means the inflated layout lacks
      // that view.
      TextView currentPointsText = ViewBindings.findChildViewById(rootView, id);
      if (currentPointsText == null) {
        break missingId;
      }

      id = R.id.current_points_value;
      TextView currentPointsValue = ViewBindings.findChildViewById(rootView, id);
      if (currentPointsValue == null) {
        break missingId;
      }

      id = R.id.current_tier_value;
      TextView currentTierValue = ViewBindings.findChildViewById(rootView, id);
      if (currentTierValue == null) {
        break missingId;
      }

      id = R.id.loyalty_card_view;
      ConstraintLayout loyaltyCardView = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyCardView == null) {
        break missingId;
      }

      id = R.id.loyalty_learn_more_or_redeem_button;
      MaterialButton loyaltyLearnMoreOrRedeemButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyLearnMoreOrRedeemButton == null) {
        break missingId;
      }

      id = R.id.loyalty_signup_button;
      MaterialButton loyaltySignupButton = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySignupButton == null) {
        break missingId;
      }

      id = R.id.loyalty_signup_card;
      ConstraintLayout loyaltySignupCard = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySignupCard == null) {
        break missingId;
      }

      id = R.id.loyalty_signup_title;
      TextView loyaltySignupTitle = ViewBindings.findChildViewById(rootView, id);
      if (loyaltySignupTitle == null) {
        break missingId;
      }

      id = R.id.loyalty_standing;
      TextView loyaltyStanding = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyStanding == null) {
        break missingId;
      }

      id = R.id.loyalty_tier_status;
      TextView loyaltyTierStatus = ViewBindings.findChildViewById(rootView, id);
      if (loyaltyTierStatus == null) {
        break missingId;
      }

      // The root itself serves as the container, so there is no lookup or null check; a root of
      // another type fails here with a ClassCastException.
      MaterialCardView loyaltyWidgetContainer = (MaterialCardView) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.vip_image;
      ImageView vipImage = ViewBindings.findChildViewById(rootView, id);
      if (vipImage == null) {
        break missingId;
      }

      id = R.id.vip_image_unsigned;
      ImageView vipImageUnsigned = ViewBindings.findChildViewById(rootView, id);
      if (vipImageUnsigned == null) {
        break missingId;
      }

      id = R.id.your_rewards_update;
      TextView yourRewardsUpdate = ViewBindings.findChildViewById(rootView, id);
      if (yourRewardsUpdate == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null views.
      return new WidgetRewardsBinding((MaterialCardView) rootView, currentPointsText,
          currentPointsValue, currentTierValue, loyaltyCardView, loyaltyLearnMoreOrRedeemButton,
          loyaltySignupButton, loyaltySignupCard, loyaltySignupTitle, loyaltyStanding,
          loyaltyTierStatus, loyaltyWidgetContainer, textView, vipImage, vipImageUnsigned,
          yourRewardsUpdate);
    }
    // Turns the ID left by the failed lookup into its resource name for the message. For example,
    // if loyalty_standing was missing, id is R.id.loyalty_standing and the message ends with its
    // name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
