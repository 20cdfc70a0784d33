/*
 * Exposes every view of the add/update shipping address layout as a field and carries two bindable
 * variables, a detailed address and an LCEViewModel. Each variable has a getter over its stored
 * field and an abstract setter that a subclass implements. Instances come only from the static
 * inflate and bind overloads, and all of them use the fragment_add_update_shipping_address layout
 * id. Each of the six text inputs has a matching TextInputLayout field, and the included buttons
 * layout is held as its own binding object.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.address.AmazonAddress;
import com.bridabex.android.viewmodel.LCEViewModel;

public abstract class FragmentAddUpdateShippingAddressBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText addUpdateShippingAddressAddressCity;

  @NonNull
  public final TextInputEditText addUpdateShippingAddressAddressLine1;

  @NonNull
  public final TextInputEditText addUpdateShippingAddressAddressLine2;

  @NonNull
  public final TextInputEditText addUpdateShippingAddressAddressName;

  @NonNull
  public final TextInputEditText addUpdateShippingAddressAddressPhone;

  @NonNull
  public final TextInputEditText addUpdateShippingAddressAddressZip;

  /**
   * This is the binding of the included buttons layout, not a View, so its views are reached
   * through it.
   */
  @NonNull
  public final IncludeAddUpdateButtonsBinding addUpdateShippingAddressButtons;

  @NonNull
  public final TextInputLayout addUpdateShippingAddressInputLayoutForCity;

  @NonNull
  public final TextInputLayout addUpdateShippingAddressInputLayoutForLine1;

  @NonNull
  public final TextInputLayout addUpdateShippingAddressInputLayoutForLine2;

  @NonNull
  public final TextInputLayout addUpdateShippingAddressInputLayoutForName;

  @NonNull
  public final TextInputLayout addUpdateShippingAddressInputLayoutForPhone;

  @NonNull
  public final TextInputLayout addUpdateShippingAddressInputLayoutForZip;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final TextView countryView;

  @NonNull
  public final ImageView dropdownState;

  @NonNull
  public final TextView stateView;

  @Bindable
  protected AmazonAddress mDetailedAddress;

  /**
   * Typed as the base LCEViewModel, so any subclass of it can be bound. Like the address, it may
   * be null, and the getter returns it unchanged.
   */
  @Bindable
  protected LCEViewModel mViewModel;

  /**
   * Only stores the view references. _localFieldCount goes to the superclass as the number of
   * observed objects it must track for this layout.
   */
  protected FragmentAddUpdateShippingAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addUpdateShippingAddressAddressCity,
      TextInputEditText addUpdateShippingAddressAddressLine1,
      TextInputEditText addUpdateShippingAddressAddressLine2,
      TextInputEditText addUpdateShippingAddressAddressName,
      TextInputEditText addUpdateShippingAddressAddressPhone,
      TextInputEditText addUpdateShippingAddressAddressZip,
      IncludeAddUpdateButtonsBinding addUpdateShippingAddressButtons,
      TextInputLayout addUpdateShippingAddressInputLayoutForCity,
      TextInputLayout addUpdateShippingAddressInputLayoutForLine1,
      TextInputLayout addUpdateShippingAddressInputLayoutForLine2,
      TextInputLayout addUpdateShippingAddressInputLayoutForName,
      TextInputLayout addUpdateShippingAddressInputLayoutForPhone,
      TextInputLayout addUpdateShippingAddressInputLayoutForZip, CheckBox checkBox,
      TextView countryView, ImageView dropdownState, TextView stateView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addUpdateShippingAddressAddressCity = addUpdateShippingAddressAddressCity;
    this.addUpdateShippingAddressAddressLine1 = addUpdateShippingAddressAddressLine1;
    this.addUpdateShippingAddressAddressLine2 = addUpdateShippingAddressAddressLine2;
    this.addUpdateShippingAddressAddressName = addUpdateShippingAddressAddressName;
    this.addUpdateShippingAddressAddressPhone = addUpdateShippingAddressAddressPhone;
    this.addUpdateShippingAddressAddressZip = addUpdateShippingAddressAddressZip;
    this.addUpdateShippingAddressButtons = addUpdateShippingAddressButtons;
    this.addUpdateShippingAddressInputLayoutForCity = addUpdateShippingAddressInputLayoutForCity;
    this.addUpdateShippingAddressInputLayoutForLine1 = addUpdateShippingAddressInputLayoutForLine1;
    this.addUpdateShippingAddressInputLayoutForLine2 = addUpdateShippingAddressInputLayoutForLine2;
    this.addUpdateShippingAddressInputLayoutForName = addUpdateShippingAddressInputLayoutForName;
    this.addUpdateShippingAddressInputLayoutForPhone = addUpdateShippingAddressInputLayoutForPhone;
    this.addUpdateShippingAddressInputLayoutForZip = addUpdateShippingAddressInputLayoutForZip;
    this.checkBox = checkBox;
    this.countryView = countryView;
    this.dropdownState = dropdownState;
    this.stateView = stateView;
  }

  /**
   * Abstract so that the subclass decides how the value is stored and which views are marked for
   * refresh.
   */
  public abstract void setDetailedAddress(@Nullable AmazonAddress detailedAddress);

  @Nullable
  public AmazonAddress getDetailedAddress() {
    return mDetailedAddress;
  }

  /**
   * Follows the same pattern as setDetailedAddress: the subclass stores the view model and decides
   * what it refreshes.
   */
  public abstract void setViewModel(@Nullable LCEViewModel viewModel);

  @Nullable
  public LCEViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddUpdateShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() and forward to the component form.
    // All inflation then reaches inflateInternal with one layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddUpdateShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root. With false, root only provides layout
    // parameters, and a null root provides none.
    return ViewDataBinding.<FragmentAddUpdateShippingAddressBinding>inflateInternal(inflater, R.layout.fragment_add_update_shipping_address, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddUpdateShippingAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the view is returned detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddUpdateShippingAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FragmentAddUpdateShippingAddressBinding>inflateInternal(inflater, R.layout.fragment_add_update_shipping_address, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one.
   */
  public static FragmentAddUpdateShippingAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddUpdateShippingAddressBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout inflated from fragment_add_update_shipping_address,
    // because the cast relies on bind returning the binding for that layout id.
    return (FragmentAddUpdateShippingAddressBinding)bind(component, view, R.layout.fragment_add_update_shipping_address);
  }
}
