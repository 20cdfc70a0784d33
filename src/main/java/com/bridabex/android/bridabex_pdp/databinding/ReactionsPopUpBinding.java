/*
 * Binds the reactions pop-up layout, giving typed references to six text views (clap, fire, heart,
 * like, party, sunglasses) and the card that holds them. inflate builds the layout unattached,
 * adds it to a parent only when asked, and binds the new root. bind requires every child and fails
 * with a NullPointerException naming the first missing id. The root ConstraintLayout is exposed
 * both by getRoot and as promo3FullContainer.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.bridabex_pdp.R;

public final class ReactionsPopUpBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView clap;

  @NonNull
  public final TextView fire;

  @NonNull
  public final TextView heart;

  @NonNull
  public final TextView like;

  @NonNull
  public final TextView party;

  /**
   * Same object as the root. bind assigns it by casting rather than by id search.
   */
  @NonNull
  public final ConstraintLayout promo3FullContainer;

  @NonNull
  public final MaterialCardView reactionsContainer;

  @NonNull
  public final TextView sunglasses;

  private ReactionsPopUpBinding(@NonNull ConstraintLayout rootView, @NonNull TextView clap,
      @NonNull TextView fire, @NonNull TextView heart, @NonNull TextView like,
      @NonNull TextView party, @NonNull ConstraintLayout promo3FullContainer,
      @NonNull MaterialCardView reactionsContainer, @NonNull TextView sunglasses) {
    this.rootView = rootView;
    this.clap = clap;
    this.fire = fire;
    this.heart = heart;
    this.like = like;
    this.party = party;
    this.promo3FullContainer = promo3FullContainer;
    this.reactionsContainer = reactionsContainer;
    this.sunglasses = sunglasses;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReactionsPopUpBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the pop-up unattached, so the caller decides where getRoot goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReactionsPopUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false and adding afterwards keeps root as the inflated layout,
    // so bind searches the pop-up and not parent. A true flag with a null parent throws at
    // addView.
    View root = inflater.inflate(R.layout.reactions_pop_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReactionsPopUpBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clap;
      TextView clap = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (clap == null) {
        break missingId;
      }

      id = R.id.fire;
      TextView fire = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (fire == null) {
        break missingId;
      }

      id = R.id.heart;
      TextView heart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heart == null) {
        break missingId;
      }

      id = R.id.like;
      TextView like = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (like == null) {
        break missingId;
      }

      id = R.id.party;
      TextView party = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (party == null) {
        break missingId;
      }

      // The root cast comes after five lookups. If those five succeed and the root is not a
      // ConstraintLayout, ClassCastException is thrown instead of the missing-view exception.
      ConstraintLayout promo3FullContainer = (ConstraintLayout) rootView;

      id = R.id.reactions_container;
      MaterialCardView reactionsContainer = (MaterialCardView) ViewBindings.findChildViewById(rootView, id);
      if (reactionsContainer == null) {
        break missingId;
      }

      id = R.id.sunglasses;
      TextView sunglasses = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sunglasses == null) {
        break missingId;
      }

      // promo3FullContainer is passed twice, so getRoot and the promo3FullContainer field return
      // the same view.
      return new ReactionsPopUpBinding(promo3FullContainer, clap, fire, heart, like, party, promo3FullContainer, reactionsContainer, sunglasses);
    }
    // For example, a layout without the sunglasses view passes six of the seven lookups, and the
    // message ends in "id/sunglasses".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
