/*
 * Holds typed references to the ten views of the return-item row layout (a card, a checkbox image,
 * a product image, six text views and a reason spinner) and offers static ways to inflate or bind
 * that layout. The class is abstract, so every factory goes through ViewDataBinding, which builds
 * the concrete binding, and each call casts the result back to this type. The overloads without a
 * component argument fill in DataBindingUtil.getDefaultComponent() and forward to the ones that
 * take one. No bindable variable is declared, so nothing here sets the content of the views.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.R;
import com.bridabex.android.views.CustomSpinner;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class ListReturnItemBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView returnItemCard;

  @NonNull
  public final ImageView returnItemCheckbox;

  @NonNull
  public final TextView returnItemProductAsin;

  @NonNull
  public final TextView returnItemProductBrand;

  @NonNull
  public final TextView returnItemProductColor;

  @NonNull
  public final SquareNetworkImageView returnItemProductImage;

  @NonNull
  public final TextView returnItemProductName;

  @NonNull
  public final TextView returnItemProductSize;

  @NonNull
  public final TextView returnItemPurchasePrice;

  @NonNull
  public final CustomSpinner returnReasonInput;

  /**
   * Each final field is assigned once here from views the subclass has already resolved. Five of
   * them share the TextView type, so swapping two arguments still compiles and silently points
   * fields at the wrong views.
   */
  protected ListReturnItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView returnItemCard, ImageView returnItemCheckbox, TextView returnItemProductAsin,
      TextView returnItemProductBrand, TextView returnItemProductColor,
      SquareNetworkImageView returnItemProductImage, TextView returnItemProductName,
      TextView returnItemProductSize, TextView returnItemPurchasePrice,
      CustomSpinner returnReasonInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.returnItemCard = returnItemCard;
    this.returnItemCheckbox = returnItemCheckbox;
    this.returnItemProductAsin = returnItemProductAsin;
    this.returnItemProductBrand = returnItemProductBrand;
    this.returnItemProductColor = returnItemProductColor;
    this.returnItemProductImage = returnItemProductImage;
    this.returnItemProductName = returnItemProductName;
    this.returnItemProductSize = returnItemProductSize;
    this.returnItemPurchasePrice = returnItemPurchasePrice;
    this.returnReasonInput = returnReasonInput;
  }

  @NonNull
  public static ListReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent() and passes the parent and attach flag through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.list_return_item, adding it to root only when attachToRoot is true. The
    // cast relies on the binding built for this layout extending this class.
    return (ListReturnItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_return_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ListReturnItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListReturnItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and false, so the caller must add the root view to a
    // parent and no parent layout params are applied.
    return (ListReturnItemBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.list_return_item, null, false, bindingComponent);
  }

  public static ListReturnItemBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListReturnItemBinding bind(View root, Object bindingComponent) {
    // Binds a view that is already inflated; the layout id lets the lookup pick the binding made
    // for list_return_item.
    return (ListReturnItemBinding)bind(bindingComponent, root, R.layout.list_return_item);
  }
}
