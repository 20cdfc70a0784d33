/*
 * Declares the binding type for a similar-item product card. It exposes the card's
 * ConstraintLayout, the brand, name and price TextViews and a nested ImageCardBinding for the
 * picture, and holds the bindable ProductSummary. The constructor registers the nested binding
 * with this one, so the nested binding's pending work runs with the card's. The static inflate
 * overloads build the binding from R.layout.similar_items_card, attached or detached, and the bind
 * overloads wrap an existing view.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.bridabex_pdp.R;
import com.bridabex.android.bridabex_views.databinding.ImageCardBinding;

public abstract class SimilarItemsCardBinding extends ViewDataBinding {
  @NonNull
  public final TextView productBrand;

  @NonNull
  public final ConstraintLayout productCard;

  /**
   * A binding rather than a view, because the picture area is a separate layout with its own
   * binding.
   */
  @NonNull
  public final ImageCardBinding productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productPrice;

  /**
   * Set through the subclass's setProduct; getProduct returns it unchanged, and it may be null.
   */
  @Bindable
  protected ProductSummary mProduct;

  protected SimilarItemsCardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView productBrand, ConstraintLayout productCard, ImageCardBinding productImage,
      TextView productName, TextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productBrand = productBrand;
    this.productCard = productCard;
    this.productImage = productImage;
    // Must follow the field assignment; registering makes executing this card also run the image
    // card's pending bindings.
    setContainedBinding(this.productImage);
    this.productName = productName;
    this.productPrice = productPrice;
  }

  public abstract void setProduct(@Nullable ProductSummary product);

  @Nullable
  public ProductSummary getProduct() {
    return mProduct;
  }

  @NonNull
  public static SimilarItemsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimilarItemsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The layout id selects the binding class, so the cast matches.
    return (SimilarItemsCardBinding) DataBindingUtil.inflate(inflater, R.layout.similar_items_card, root, attachToRoot, component);
  }

  @NonNull
  public static SimilarItemsCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SimilarItemsCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Detached inflate: no parent is given and nothing is attached.
    return (SimilarItemsCardBinding) DataBindingUtil.inflate(inflater, R.layout.similar_items_card, null, false, component);
  }

  public static SimilarItemsCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SimilarItemsCardBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Binds an existing view without inflating.
    return (SimilarItemsCardBinding)bind(component, view, R.layout.similar_items_card);
  }
}
