/*
 * Holds typed references to the product card layout: two guidelines, a header image and a product
 * image, the card and its container, and five text views for brand, name, original price, price
 * and rating. A ProductSummary variable is kept in mProduct. setProduct is abstract, so a subclass
 * decides how the summary reaches the views. The static overloads inflate or bind
 * R.layout.melody_product_card through ViewDataBinding, using
 * DataBindingUtil.getDefaultComponent() when no component is passed, and cast the result to this
 * type.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.R;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class MelodyProductCardBinding extends ViewDataBinding {
  /**
   * Guidelines are ConstraintLayout helpers that position other views and draw nothing themselves.
   */
  @NonNull
  public final Guideline guidelineEnd;

  @NonNull
  public final Guideline guidelineStart;

  /**
   * headerImage and productImage are two separate views of the same image class.
   */
  @NonNull
  public final SquareNetworkImageView headerImage;

  @NonNull
  public final MaterialCardView melodyProductCard;

  @NonNull
  public final TextView productBrand;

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

  /**
   * The current product summary, null until setProduct runs. getProduct returns it.
   */
  protected ProductSummary mProduct;

  /**
   * Assigns each final field once from views the subclass supplies. The two images share one type
   * and the five texts another, so a swapped argument still compiles and points a field at the
   * wrong view.
   */
  protected MelodyProductCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineEnd, Guideline guidelineStart, SquareNetworkImageView headerImage,
      MaterialCardView melodyProductCard, TextView productBrand,
      ConstraintLayout productContainer, SquareNetworkImageView productImage, TextView productName,
      TextView productOriginalPrice, TextView productPrice, TextView productRating) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineEnd = guidelineEnd;
    this.guidelineStart = guidelineStart;
    this.headerImage = headerImage;
    this.melodyProductCard = melodyProductCard;
    this.productBrand = productBrand;
    this.productContainer = productContainer;
    this.productImage = productImage;
    this.productName = productName;
    this.productOriginalPrice = productOriginalPrice;
    this.productPrice = productPrice;
    this.productRating = productRating;
  }

  /**
   * Implementations must store the summary and arrange for the views to be updated. Null is
   * accepted.
   */
  public abstract void setProduct(@Nullable ProductSummary product);

  @Nullable
  public ProductSummary getProduct() {
    // Returns the summary last stored through setProduct, or null.
    return mProduct;
  }

  @NonNull
  public static MelodyProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(); the parent and attach flag pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelodyProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates melody_product_card, attaching it to root only when attachToRoot is true, and casts
    // the binding built for it.
    return (MelodyProductCardBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.melody_product_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MelodyProductCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelodyProductCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and false, so the caller must add the root view to a
    // parent.
    return (MelodyProductCardBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.melody_product_card, null, false, bindingComponent);
  }

  public static MelodyProductCardBinding bind(View root) {
    // Forwards with the default component from DataBindingUtil.
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MelodyProductCardBinding bind(View root, Object bindingComponent) {
    // Binds a view already inflated from this layout; the layout id selects the binding.
    return (MelodyProductCardBinding) bind(bindingComponent, root, R.layout.melody_product_card);
  }
}
