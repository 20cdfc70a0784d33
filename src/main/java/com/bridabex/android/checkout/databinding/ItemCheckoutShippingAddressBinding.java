/*
 * Declares the typed view handle for a shipping address row, whose layout is a single RadioButton.
 * It has two bindable values: the address whose checkout text labels the button, and an
 * ObservableBoolean for the button's enabled state and icon. The static inflate and bind methods
 * pass the layout id to DataBindingUtil, and ItemCheckoutShippingAddressBindingImpl implements
 * both setters.
 */
package com.bridabex.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.checkout.R;
import com.bridabex.android.mafiamodel.address.AmazonAddress;

public abstract class ItemCheckoutShippingAddressBinding extends ViewDataBinding {
  /**
   * The sole view and the layout root.
   */
  @NonNull
  public final RadioButton itemCheckoutShippingAddressId;

  /**
   * Not observed: edits inside the address object need another setAddress call to refresh the
   * label.
   */
  @Bindable
  protected AmazonAddress mAddress;

  /**
   * Observed by the subclass, so flipping its value updates the button without calling the setter
   * again.
   */
  @Bindable
  protected ObservableBoolean mEnabledState;

  protected ItemCheckoutShippingAddressBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton itemCheckoutShippingAddressId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckoutShippingAddressId = itemCheckoutShippingAddressId;
  }

  public abstract void setAddress(@Nullable AmazonAddress address);

  @Nullable
  public AmazonAddress getAddress() {
    return mAddress;
  }

  public abstract void setEnabledState(@Nullable ObservableBoolean enabledState);

  @Nullable
  public ObservableBoolean getEnabledState() {
    return mEnabledState;
  }

  @NonNull
  public static ItemCheckoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the button to root; with false, root only supplies layout parameters.
    return DataBindingUtil.<ItemCheckoutShippingAddressBinding>inflate(inflater, R.layout.item_checkout_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckoutShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached; the caller adds binding.getRoot() to a container.
    return DataBindingUtil.<ItemCheckoutShippingAddressBinding>inflate(inflater, R.layout.item_checkout_shipping_address, null, false, component);
  }

  public static ItemCheckoutShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCheckoutShippingAddressBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects view to be the RadioButton root of item_checkout_shipping_address.
    return (ItemCheckoutShippingAddressBinding)bind(component, view, R.layout.item_checkout_shipping_address);
  }
}
