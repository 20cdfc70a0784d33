/*
 * Binds the exchange_item_current_item layout, a ConstraintLayout root with seven TextViews and
 * one SquareNetworkImageView that describe an item. inflate creates the views and hands the root
 * to bind. bind looks up each child by id in a fixed order and builds the binding only once all
 * eight are found. The first absent view stops the search and is the one named in the thrown
 * NullPointerException.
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

import com.bridabex.android.R;
import com.bridabex.android.views.SquareNetworkImageView;

public final class ExchangeItemCurrentItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The fields are public and final, and the constructor sets each one once from the views that
   * bind found.
   */
  @NonNull
  public final TextView exchangeItemAsin;

  @NonNull
  public final TextView exchangeItemProductBrand;

  @NonNull
  public final TextView exchangeItemProductColor;

  /**
   * This is the only child that is not a TextView. The view with its id must be a
   * SquareNetworkImageView, or the cast in bind fails.
   */
  @NonNull
  public final SquareNetworkImageView exchangeItemProductImage;

  @NonNull
  public final TextView exchangeItemProductName;

  @NonNull
  public final TextView exchangeItemProductSize;

  @NonNull
  public final TextView exchangeItemProductWidth;

  @NonNull
  public final TextView exchangeItemPurchasePrice;

  private ExchangeItemCurrentItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView exchangeItemAsin, @NonNull TextView exchangeItemProductBrand,
      @NonNull TextView exchangeItemProductColor,
      @NonNull SquareNetworkImageView exchangeItemProductImage,
      @NonNull TextView exchangeItemProductName, @NonNull TextView exchangeItemProductSize,
      @NonNull TextView exchangeItemProductWidth, @NonNull TextView exchangeItemPurchasePrice) {
    this.rootView = rootView;
    this.exchangeItemAsin = exchangeItemAsin;
    this.exchangeItemProductBrand = exchangeItemProductBrand;
    this.exchangeItemProductColor = exchangeItemProductColor;
    this.exchangeItemProductImage = exchangeItemProductImage;
    this.exchangeItemProductName = exchangeItemProductName;
    this.exchangeItemProductSize = exchangeItemProductSize;
    this.exchangeItemProductWidth = exchangeItemProductWidth;
    this.exchangeItemPurchasePrice = exchangeItemPurchasePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExchangeItemCurrentItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExchangeItemCurrentItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, supplies layout parameters for the root, but the root is added to it
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.exchange_item_current_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExchangeItemCurrentItemBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, and each break leaves it naming the view that was not
    // found.
    missingId: {
      // The lookup order follows the constructor arguments: asin, brand, color, image, name, size,
      // width, price. For example, if brand and width are both absent, the message names brand.
      id = R.id.exchangeItemAsin;
      TextView exchangeItemAsin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemAsin == null) {
        break missingId;
      }

      id = R.id.exchangeItemProductBrand;
      TextView exchangeItemProductBrand = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemProductBrand == null) {
        break missingId;
      }

      id = R.id.exchangeItemProductColor;
      TextView exchangeItemProductColor = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemProductColor == null) {
        break missingId;
      }

      id = R.id.exchangeItemProductImage;
      // A view with this id but of another class throws ClassCastException here instead of
      // reaching the missing-id message.
      SquareNetworkImageView exchangeItemProductImage = (SquareNetworkImageView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemProductImage == null) {
        break missingId;
      }

      id = R.id.exchangeItemProductName;
      TextView exchangeItemProductName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemProductName == null) {
        break missingId;
      }

      id = R.id.exchangeItemProductSize;
      TextView exchangeItemProductSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemProductSize == null) {
        break missingId;
      }

      id = R.id.exchangeItemProductWidth;
      TextView exchangeItemProductWidth = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemProductWidth == null) {
        break missingId;
      }

      id = R.id.exchangeItemPurchasePrice;
      TextView exchangeItemPurchasePrice = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (exchangeItemPurchasePrice == null) {
        break missingId;
      }

      // Reached only when all eight lookups have succeeded; the root is cast to ConstraintLayout
      // last.
      return new ExchangeItemCurrentItemBinding((ConstraintLayout) rootView, exchangeItemAsin,
          exchangeItemProductBrand, exchangeItemProductColor, exchangeItemProductImage,
          exchangeItemProductName, exchangeItemProductSize, exchangeItemProductWidth,
          exchangeItemPurchasePrice);
    }
    // getResourceName gives the package:type/name form, which is appended to the fixed message
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
