/*
 * Typed handle for the vertical_product_card_layout view tree. It holds the six views the card
 * shows and two bindable variables, a ProductSummary and an OnProductClickListener. The static
 * inflate and bind factories create or attach a binding through DataBindingUtil and cast the
 * result to this type. The abstract setters are implemented by
 * VerticalProductCardLayoutBindingImpl, which stores the variable, marks it dirty and schedules a
 * rebind. The getters only return the last stored value.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.listeners.OnProductClickListener;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class VerticalProductCardLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView productBrand;

  @NonNull
  public final SquareNetworkImageView productImage;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView productOriginalPrice;

  @NonNull
  public final TextView productPercentOff;

  @NonNull
  public final TextView productPrice;

  /**
   * Only the subclass setter writes this field. It stays null until setProduct or setVariable
   * supplies a product, and getProduct returns it unchanged.
   */
  @Bindable
  protected ProductSummary mProduct;

  /**
   * The subclass click callback reads this field at click time, so a listener set after binding
   * still receives clicks.
   */
  @Bindable
  protected OnProductClickListener mClickListener;

  /**
   * Receives views already located in the inflated tree and only stores them. _localFieldCount is
   * passed straight to ViewDataBinding; the concrete subclass passes 0.
   */
  protected VerticalProductCardLayoutBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView productBrand, SquareNetworkImageView productImage,
      TextView productName, TextView productOriginalPrice, TextView productPercentOff,
      TextView productPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.productBrand = productBrand;
    this.productImage = productImage;
    this.productName = productName;
    this.productOriginalPrice = productOriginalPrice;
    this.productPercentOff = productPercentOff;
    this.productPrice = productPrice;
  }

  /**
   * Implementations must store the value in mProduct so getProduct returns it. Null is accepted;
   * the name, brand, price and percent-off text are then set to null on the next rebind.
   */
  public abstract void setProduct(@Nullable ProductSummary product);

  @Nullable
  public ProductSummary getProduct() {
    return mProduct;
  }

  public abstract void setClickListener(@Nullable OnProductClickListener clickListener);

  @Nullable
  public OnProductClickListener getClickListener() {
    return mClickListener;
  }

  /**
   * Inflates vertical_product_card_layout with the component from DataBindingUtil.getDefaultComponent(). The cast
   * holds only while that layout maps to this binding type.
   */
  @NonNull
  public static VerticalProductCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalProductCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // An explicit component lets the caller supply its own binding component. The fixed layout id
    // decides which XML is inflated, so the cast matches this type.
    return (VerticalProductCardLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.vertical_product_card_layout, root, attachToRoot, component);
  }

  @NonNull
  public static VerticalProductCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalProductCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root gets no LayoutParams from a container until the caller
    // adds it to one.
    return (VerticalProductCardLayoutBinding)DataBindingUtil.inflate(inflater, R.layout.vertical_product_card_layout, null, false, component);
  }

  @NonNull
  public static VerticalProductCardLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VerticalProductCardLayoutBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast succeeds only when view is the root of a vertical_product_card_layout tree.
    return (VerticalProductCardLayoutBinding)bind(component, view, R.layout.vertical_product_card_layout);
  }
}
