/*
 * Declares the view handles and the bound ProductSummary for the product_card_mini layout. It also
 * supplies the static inflate and bind entry points, which create a binding for that layout or
 * attach one to an existing view. The constructor receives each child view already located and
 * keeps it in a final field. Subclasses implement setProduct to push the product into those views.
 * Each overload without a component argument passes DataBindingUtil's default component to the
 * overload that takes one.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class ProductCardMiniBinding extends ViewDataBinding {
  @NonNull
  public final TextView productBrand;

  @NonNull
  public final CardView productCard;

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

  @NonNull
  public final TextView saveToFavCollectionBtn;

  @NonNull
  public final TextView searchGridItemNewIndicator;

  @NonNull
  public final Button searchGridItemUnpinBtn;

  @NonNull
  public final View view;

  /**
   * Holds the product last passed to setProduct. It is null until a product is set, and getProduct
   * returns it as is.
   */
  @Bindable
  protected ProductSummary mProduct;

  protected ProductCardMiniBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView productBrand, CardView productCard,
      RelativeLayout productContainer, TextView productDiscount, SquareNetworkImageView productImage,
      TextView productName, TextView productOriginalPrice, TextView productPrice,
      TextView productRating, TextView saveToFavCollectionBtn, TextView searchGridItemNewIndicator,
      Button searchGridItemUnpinBtn, View view) {
    // The local field count tells ViewDataBinding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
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
    this.searchGridItemUnpinBtn = searchGridItemUnpinBtn;
    this.view = view;
  }

  /**
   * Implementations store the product and schedule a rebind. Null is accepted.
   */
  public abstract void setProduct(@Nullable ProductSummary product);

  @Nullable
  public ProductSummary getProduct() {
    return mProduct;
  }

  @NonNull
  public static ProductCardMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCardMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil.inflate builds the view tree from product_card_mini and returns its binding.
    // The cast holds because this type is the binding for that layout. With attachToRoot true, the
    // new tree is added to root.
    return (ProductCardMiniBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.product_card_mini, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCardMiniBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCardMiniBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container itself.
    return (ProductCardMiniBinding)DataBindingUtil.inflate(inflater, com.bridabex.android.R.layout.product_card_mini, null, false, component);
  }

  public static ProductCardMiniBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ProductCardMiniBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from product_card_mini. The layout id lets the library match
    // the view to this layout's binding.
    return (ProductCardMiniBinding)bind(component, view, com.bridabex.android.R.layout.product_card_mini);
  }
}
