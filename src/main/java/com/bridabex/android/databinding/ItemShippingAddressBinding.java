/*
 * Declares the five views of a shipping-address card and the bindable address they show, plus
 * static factories that inflate the item_shipping_address layout or bind to an existing tree of
 * it. Each path ends in the data binding runtime being called with that layout id, and the result
 * is cast to this type. The concrete class implements setAddress, which stores the address and
 * schedules the views to refresh; getAddress returns the stored value.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.address.AmazonAddress;

public abstract class ItemShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final Chip addressDefault;

  @NonNull
  public final MaterialButton addressEdit;

  @NonNull
  public final TextView addressFullname;

  @NonNull
  public final TextView addressMailing;

  @NonNull
  public final MaterialButton addressRemove;

  /**
   * Written by setAddress in the implementation and read back by getAddress; null until an address
   * is set.
   */
  @Bindable
  protected AmazonAddress mAddress;

  /**
   * Each view arrives already located and is kept in a final field for the binding's life.
   */
  protected ItemShippingAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip addressDefault, MaterialButton addressEdit, TextView addressFullname,
      TextView addressMailing, MaterialButton addressRemove) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDefault = addressDefault;
    this.addressEdit = addressEdit;
    this.addressFullname = addressFullname;
    this.addressMailing = addressMailing;
    this.addressRemove = addressRemove;
  }

  public abstract void setAddress(@Nullable AmazonAddress address);

  @Nullable
  public AmazonAddress getAddress() {
    return mAddress;
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default overloads delegate with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated card is added to root; inflateInternal returns the
    // binding tied to the new tree.
    return (ItemShippingAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shipping_address, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the card has no parent layout parameters until it is added
    // somewhere.
    return (ItemShippingAddressBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_shipping_address, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemShippingAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree from item_shipping_address rather than inflating a new one.
    return (ItemShippingAddressBinding)bind(component, view, R.layout.item_shipping_address);
  }
}
