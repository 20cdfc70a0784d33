/*
 * Declares the views and the bindable product of the product_card_m2 layout as an abstract
 * data-binding class. A concrete subclass supplies setProduct. Every factory method funnels into
 * ViewDataBinding: inflateInternal for fresh inflation, or bind for an existing view. Each passes
 * the layout id so the library can build the matching binding, and the non-deprecated overloads
 * supply DataBindingUtil's default component. The view fields are assigned once in the
 * constructor; mProduct is the only field that changes afterwards.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.views.HeartsAnimView;
import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.bridabex_views.R;

/**
 * <p>product_card_m2 binding class.
 */
public abstract class ProductCardM2Binding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final HeartsAnimView heartsView;

  public final FrameLayout imageContainer;

  @NonNull
  public final TextView itemAlmostOos;

  @NonNull
  public final TextView itemOutOfStock;

  /**
   * A proxy around a ViewStub whose layout is inflated on demand, so the stub's view or binding is
   * available only after that inflation.
   */
  @NonNull
  public final ViewStubProxy listViewStub;

  @NonNull
  public final TextView lowStockBadge;

  @NonNull
  public final TextView productBrand;

  @NonNull
  public final MaterialCardView productCard;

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
  public final RatingBar rbRatingsCard;

  @NonNull
  public final TextView rbRatingsCount;

  @NonNull
  public final TextView saveToFavCollectionBtn;

  @NonNull
  public final TextView searchBadge;

  @NonNull
  public final LinearLayout swatchImagesContainer;

  @NonNull
  public final HorizontalScrollView swatchImagesScrollView;

  /**
   * The product.
   */
  @Bindable
  protected ProductSummary mProduct;

  /**
   * _bindingComponent, _root and _localFieldCount go straight to ViewDataBinding; the remaining
   * arguments are the layout's views and are stored unchanged in the final fields.
   */
  protected ProductCardM2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, HeartsAnimView heartsView, FrameLayout imageContainer,
      TextView itemAlmostOos, TextView itemOutOfStock, ViewStubProxy listViewStub,
      TextView lowStockBadge, TextView productBrand, MaterialCardView productCard,
      ConstraintLayout productContainer, SquareNetworkImageView productImage, TextView productName,
      TextView productOriginalPrice, TextView productPrice, RatingBar rbRatingsCard,
      TextView rbRatingsCount, TextView saveToFavCollectionBtn, TextView searchBadge,
      LinearLayout swatchImagesContainer, HorizontalScrollView swatchImagesScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.heartsView = heartsView;
    this.imageContainer = imageContainer;
    this.itemAlmostOos = itemAlmostOos;
    this.itemOutOfStock = itemOutOfStock;
    this.listViewStub = listViewStub;
    this.lowStockBadge = lowStockBadge;
    this.productBrand = productBrand;
    this.productCard = productCard;
    this.productContainer = productContainer;
    this.productImage = productImage;
    this.productName = productName;
    this.productOriginalPrice = productOriginalPrice;
    this.productPrice = productPrice;
    this.rbRatingsCard = rbRatingsCard;
    this.rbRatingsCount = rbRatingsCount;
    this.saveToFavCollectionBtn = saveToFavCollectionBtn;
    this.searchBadge = searchBadge;
    this.swatchImagesContainer = swatchImagesContainer;
    this.swatchImagesScrollView = swatchImagesScrollView;
  }

  @NonNull
  public static ProductCardM2Binding bind(@NonNull View view) {
    // Passes DataBindingUtil.getDefaultComponent() as the component argument of the deprecated overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductCardM2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated four-argument overload with the default component, which is null
    // unless one was set through DataBindingUtil.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Abstract: what storing a product does, including how mProduct and the views are updated, is
   * defined by the concrete subclass.
   */
  public abstract void setProduct(@Nullable ProductSummary product);

  @Nullable
  public ProductSummary getProduct() {
    // Returns the field directly; it stays null until a product has been stored.
    return mProduct;
  }

  @Deprecated
  @NonNull
  public static ProductCardM2Binding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding to build for view, and the result is cast to
    // this class.
    return (ProductCardM2Binding)ViewDataBinding.bind(component, view, R.layout.product_card_m2);
  }

  @Deprecated
  @NonNull
  public static ProductCardM2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates product_card_m2 and binds it in one library call, passing root and attachToRoot
    // straight to it rather than attaching by hand as the ViewBinding classes do.
    return (ProductCardM2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.product_card_m2, root, attachToRoot, component);
  }

  @NonNull
  public static ProductCardM2Binding inflate(@NonNull LayoutInflater inflater) {
    // Chains through the deprecated two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ProductCardM2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attach, so the card comes back detached from any container.
    return (ProductCardM2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.product_card_m2, null, false, component);
  }
}
