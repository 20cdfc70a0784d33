/*
 * Gives typed access to the product_colors layout: six view references fixed at construction, one
 * bindable ProductSummary slot, and static factories that either inflate the layout or attach to a
 * view already inflated from it. Every factory without a DataBindingComponent argument forwards to
 * its sibling with DataBindingUtil's default component. setProduct is abstract, so a subclass
 * decides how storing a product turns into view updates, while getProduct only reads the stored
 * field.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class ProductColorsBinding extends ViewDataBinding {
  @NonNull
  public final TextView productColor;

  @NonNull
  public final TextView productDiscount;

  @NonNull
  public final SquareNetworkImageView productImage;

  @NonNull
  public final TextView productOriginalPrice;

  @NonNull
  public final TextView productPrice;

  @NonNull
  public final RelativeLayout productStyleContainer;

  /**
   * Read by getProduct and written only by subclasses through setProduct; null until a product is
   * set.
   */
  @Bindable
  protected ProductSummary mProduct;

  /**
   * Views arrive already located in the inflated tree, and localFieldCount tells the base class
   * how many observable fields it must track.
   */
  protected ProductColorsBinding(DataBindingComponent bindingComponent, View root, int localFieldCount,
      TextView productColor, TextView productDiscount, SquareNetworkImageView productImage,
      TextView productOriginalPrice, TextView productPrice, RelativeLayout productStyleContainer) {
    super(bindingComponent, root, localFieldCount);
    this.productColor = productColor;
    this.productDiscount = productDiscount;
    this.productImage = productImage;
    this.productOriginalPrice = productOriginalPrice;
    this.productPrice = productPrice;
    this.productStyleContainer = productStyleContainer;
  }

  public abstract void setProduct(@Nullable ProductSummary product);

  @Nullable
  public ProductSummary getProduct() {
    return mProduct;
  }

  @NonNull
  public static ProductColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductColorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters and the new view is not added
    // to it; the cast relies on the layout mapping product_colors to a subclass of this type.
    return (ProductColorsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.product_colors, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProductColorsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductColorsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent is given, so the root view gets no layout parameters from a container and is not
    // attached anywhere.
    return (ProductColorsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.product_colors, null, false, bindingComponent);
  }

  public static ProductColorsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ProductColorsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Wraps a view tree that already exists instead of inflating one; the view must come from
    // product_colors or the cast fails.
    return (ProductColorsBinding)bind(bindingComponent, view, R.layout.product_colors);
  }
}
