/*
 * Gives typed access to the product_search_mini layout: fourteen view references set once in the
 * constructor, one bindable ProductSummary, and static factories for inflating the layout or
 * wrapping a view already inflated from it. Some fields are views the binding fills with product
 * data, while others are only exposed so callers can reach them without a lookup. The overloads
 * without a DataBindingComponent use DataBindingUtil's default component, and setProduct is left
 * to a subclass, which decides when stored data reaches the views.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class ProductSearchMiniBinding extends ViewDataBinding {
  @NonNull
  public final TextView itemAlmostOos;

  @NonNull
  public final TextView productBrand;

  /**
   * Root of the layout, taken from slot 0 by the implementation.
   */
  @NonNull
  public final CardView productCard;

  /**
   * This field, like saveToFavCollectionBtn, searchGridItemNewIndicator, selectBackground and
   * view, is filled from the id map in ProductSearchMiniBindingImpl, and that binding never sets
   * its content.
   */
  @NonNull
  public final RelativeLayout productContainer;

  @NonNull
  public final TextView productDiscount;

  @NonNull
  public final SquareNetworkImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productOriginalPrice;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final TextView productRating;

  /**
   * Exposed as a plain TextView so callers can attach their own handlers; no product value is
   * written to it.
   */
  @NonNull
  public final TextView saveToFavCollectionBtn;

  @NonNull
  public final TextView searchGridItemNewIndicator;

  @NonNull
  public final View selectBackground;

  @NonNull
  public final View view;

  /**
   * Read by getProduct and written only by subclasses through setProduct; null until a product is
   * set.
   */
  @Bindable
  protected ProductSummary mProduct;

  /**
   * Views arrive already located, in the order the implementation pulls them from its binding
   * slots; localFieldCount is the number of observable fields the base class tracks.
   */
  protected ProductSearchMiniBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, TextView itemAlmostOos, TextView productBrand, CardView productCard,
      RelativeLayout productContainer, TextView productDiscount, SquareNetworkImageView productImage,
      TextView productName, TextView productOriginalPrice, TextView productPrice,
      TextView productRating, TextView saveToFavCollectionBtn, TextView searchGridItemNewIndicator,
      View selectBackground, View view) {
    super(bindingComponent, root, localFieldCount);
    this.itemAlmostOos = itemAlmostOos;
    this.productBrand = productBrand;
    this.productCard = productCard;
    this.productContainer = productContainer;
    this.productDiscount = productDiscount;
    this.productImage = productImage;
    this.productName = productName;
    this.productOriginalPrice = productOriginalPrice;
    this.productPrice = productPrice;
    this.productRating = productRating;
    this.saveToFavCollectionBtn = saveToFavCollectionBtn;
    this.searchGridItemNewIndicator = searchGridItemNewIndicator;
    this.selectBackground = selectBackground;
    this.view = view;
  }

  public abstract void setProduct(@Nullable ProductSummary product);

  @Nullable
  public ProductSummary getProduct() {
    return mProduct;
  }

  @NonNull
  public static ProductSearchMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductSearchMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; the cast relies on
    // product_search_mini being mapped to a subclass of this type.
    return (ProductSearchMiniBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.product_search_mini, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProductSearchMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductSearchMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the root view is neither attached nor given layout parameters by a container.
    return (ProductSearchMiniBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.product_search_mini, null, false, bindingComponent);
  }

  public static ProductSearchMiniBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ProductSearchMiniBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view tree; it must have been inflated from product_search_mini or the cast
    // fails.
    return (ProductSearchMiniBinding)bind(bindingComponent, view, R.layout.product_search_mini);
  }
}
