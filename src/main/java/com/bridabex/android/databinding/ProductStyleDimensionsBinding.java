/*
 * Gives typed access to the product_style_dimensions layout: one public container reference, one
 * bindable SizingModel.Value, and static factories that inflate the layout or wrap a view already
 * inflated from it. Overloads without a DataBindingComponent forward with DataBindingUtil's
 * default component, and setDimensionValue is left to a subclass to store the value and refresh
 * the views.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.model.SizingModel;

public abstract class ProductStyleDimensionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout productDimensionContainer;

  /**
   * Read by getDimensionValue and written only through a subclass's setDimensionValue; null until
   * set.
   */
  @Bindable
  protected SizingModel.Value mDimensionValue;

  /**
   * Only the container is exposed here; any other view the layout binds stays private to the
   * implementation.
   */
  protected ProductStyleDimensionsBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, LinearLayout productDimensionContainer) {
    super(bindingComponent, root, localFieldCount);
    this.productDimensionContainer = productDimensionContainer;
  }

  public abstract void setDimensionValue(@Nullable SizingModel.Value dimensionValue);

  @Nullable
  public SizingModel.Value getDimensionValue() {
    return mDimensionValue;
  }

  @NonNull
  public static ProductStyleDimensionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductStyleDimensionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only contributes layout parameters; the cast depends on the
    // layout being mapped to a subclass of this type.
    return (ProductStyleDimensionsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.product_style_dimensions, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ProductStyleDimensionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProductStyleDimensionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the view is not attached and gets no container layout
    // parameters.
    return (ProductStyleDimensionsBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.product_style_dimensions, null, false, bindingComponent);
  }

  public static ProductStyleDimensionsBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static ProductStyleDimensionsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view tree, which must come from product_style_dimensions for the cast to
    // hold.
    return (ProductStyleDimensionsBinding)bind(bindingComponent, view, R.layout.product_style_dimensions);
  }
}
