/*
 * Declares the typed view handle for a shipment option row, whose layout holds a single
 * RadioButton. It carries two bindable values: the ShipmentOption shown as the button's text, and
 * an ObservableBoolean that sets its enabled state and icon. The static inflate and bind methods
 * pass the layout id to DataBindingUtil, and ItemCheckoutShipmentOptionBindingImpl implements both
 * setters.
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
import com.bridabex.android.model.checkout.ShipmentOption;

public abstract class ItemCheckoutShipmentOptionBinding extends ViewDataBinding {
  /**
   * The only view in the layout; it is also the root.
   */
  @NonNull
  public final RadioButton itemCheckoutShipmentOptionId;

  /**
   * Observed by the subclass, so a later change to its boolean refreshes the button without
   * calling the setter again.
   */
  @Bindable
  protected ObservableBoolean mEnabledState;

  /**
   * Not observed: changes inside the option object need another setShipmentOption call to refresh
   * the text.
   */
  @Bindable
  protected ShipmentOption mShipmentOption;

  protected ItemCheckoutShipmentOptionBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton itemCheckoutShipmentOptionId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemCheckoutShipmentOptionId = itemCheckoutShipmentOptionId;
  }

  public abstract void setEnabledState(@Nullable ObservableBoolean enabledState);

  @Nullable
  public ObservableBoolean getEnabledState() {
    return mEnabledState;
  }

  public abstract void setShipmentOption(@Nullable ShipmentOption shipmentOption);

  @Nullable
  public ShipmentOption getShipmentOption() {
    return mShipmentOption;
  }

  @NonNull
  public static ItemCheckoutShipmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckoutShipmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // attachToRoot true adds the button to root; with false, root only supplies layout parameters.
    return DataBindingUtil.<ItemCheckoutShipmentOptionBinding>inflate(inflater, R.layout.item_checkout_shipment_option, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCheckoutShipmentOptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckoutShipmentOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached; the caller must add binding.getRoot() to a container.
    return DataBindingUtil.<ItemCheckoutShipmentOptionBinding>inflate(inflater, R.layout.item_checkout_shipment_option, null, false, component);
  }

  public static ItemCheckoutShipmentOptionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemCheckoutShipmentOptionBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Expects view to be the RadioButton root of item_checkout_shipment_option.
    return (ItemCheckoutShipmentOptionBinding)bind(component, view, R.layout.item_checkout_shipment_option);
  }
}
