package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.bridabex_pdp.R;

/**
 * Generated backing class for view gift_card.xml
 * Fields are derived from android id's in your .xml file.
 *
 * Example usage:
 *
 *    GiftCardBinding binding = GiftCardBinding.inflate(LayoutInflater);
 *    setContentView(binding.getRoot());
 */
public final class GiftCardBinding implements ViewBinding {

  /** Root of the layout. */
  private final MaterialCardView rootView;

  /** Same view as the root of the layout. */
  @NonNull public final MaterialCardView cardView;

  /**
   * Both arguments are the same object, since the card is the layout's root and only bound view.
   */
  private GiftCardBinding(@NonNull MaterialCardView rootView, @NonNull MaterialCardView cardView) {
    this.rootView = rootView;
    this.cardView = cardView;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static GiftCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GiftCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // attachToRoot is false so parent only supplies layout params. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.gift_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GiftCardBinding bind(@NonNull View rootView) {
    // No child lookup would touch a null root. Without this check, null would reach the binding as
    // both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The card is the root itself, not a view found by id.
    MaterialCardView cardView = (MaterialCardView) rootView;

    // Throws ClassCastException if the layout's root is not a MaterialCardView.
    return new GiftCardBinding((MaterialCardView) rootView, cardView);
  }
}
