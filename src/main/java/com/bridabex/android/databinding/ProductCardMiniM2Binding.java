/*
 * Declares the view handles and the bound ProductSummary for the product_card_mini_m2 layout,
 * including the cart icon, stock labels and selection background. It also offers static inflate
 * and bind methods that produce a binding for that layout. Each child view arrives already found
 * through the protected constructor and is kept in a final field. setProduct is left to
 * subclasses, which push the product into the views. Overloads without a component fall back to
 * DataBindingUtil's default component.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class ProductCardMiniM2Binding extends ViewDataBinding {
  @NonNull
  public final TextView itemAlmostOos;

  @NonNull
  public final ImageView itemCartIcon;

  @NonNull
  public final TextView itemOutOfStock;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final CardView productCard;

  @NonNull
  public final ConstraintLayout productContainer;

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

  @NonNull
  public final TextView saveToFavCollectionBtn;

  @NonNull
  public final TextView searchGridItemNewIndicator;

  @NonNull
  public final View selectBackground;

  /**
   * Holds the last product given to setProduct, or null before any is given. getProduct returns it
   * unchanged.
   */
  @Bindable
  protected ProductSummary mProduct;

  protected ProductCardMiniM2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView itemAlmostOos, ImageView itemCartIcon,
      TextView itemOutOfStock, TextView productBrand, CardView productCard,
      ConstraintLayout productContainer, SquareNetworkImageView productImage,
      TextView productName, TextView productOriginalPrice, TextView productPrice,
      TextView productRating, TextView saveToFavCollectionBtn, TextView searchGridItemNewIndicator,
      View selectBackground) {
    // Hands the observable-field count to ViewDataVinding, which uses it to track watched fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.itemAlmostOos = itemAlmostOos;
    this.itemCartIcon = itemCartIcon;
    this.itemOutOfStock = itemOutOfStock;
    this.productBrand = productBrand;
    this.productCard = productCard;
    this.productContainer = productContainer;
    this.productImage = productImage;
    this.productName = productName;
    this.productOriginalPrice = productOriginalPrice;
    this.productPrice = productPrice;
    this.productRating = productRating;
    this.saveToFavCollectionBtn = saveToFavCollectionBtn;
    this.searchGridItemNewIndicator = searchGridItemNewIndicator;
    this.selectBackground = selectBackground;
  }

  /**
   * Implementations keep the product and schedule a rebind. A null product is allowed.
   */
  public abstract void setProduct(@Nullable ProductSummary product);

  @Nullable
  public ProductSummary getProduct() {
    return mProduct;
  }

  @NonNull
  public static ProductCardMiniM2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCardMiniM2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast is valid because DataBindingUtil.inflate returns the binding registered for
    // product_card_mini_m2. Passing attachToRoot true adds the inflated tree to root.
    return (ProductCardMiniM2Binding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.product_card_mini_m2, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCardMiniM2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCardMiniM2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The result has no parent, so the caller attaches the returned root view where it is needed.
    return (ProductCardMiniM2Binding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.product_card_mini_m2, null, false, component);
  }

  public static ProductCardMiniM2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductCardMiniM2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from product_card_mini_m2. The layout id ties the view to this
    // binding type.
    return (ProductCardMiniM2Binding)bind(component, view, com.bridabex.android.R.layout.product_card_mini_m2);
  }
}
