/*
 * Declares the views and the bindable payment instrument of a payment-method card, together with
 * static factories that create a binding for the item_payment_method layout or attach one to an
 * existing tree. Every factory ends in a call to the data binding runtime with that layout id and
 * casts the result to this type. The concrete binding's setPayment stores the instrument and
 * schedules a rebind, and getPayment reads it back. The view fields are final and set once in the
 * constructor, so holders can keep them for the binding's whole life.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.Chip;
import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.payments.PaymentInstrument;

public abstract class ItemPaymentMethodBinding extends ViewDataBinding {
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

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final TextView paymentExpiry;

  @NonNull
  public final TextView paymentTypeNumber;

  /**
   * Written by the concrete setPayment and read by getPayment; the Bindable mark lets its changes
   * be announced through notifyPropertyChanged.
   */
  @Bindable
  protected PaymentInstrument mPayment;

  /**
   * The views arrive already located, in the order listed, and _localFieldCount tells the base
   * class how many observable fields the subclass watches.
   */
  protected ItemPaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Chip addressDefault, MaterialButton addressEdit, TextView addressFullname,
      TextView addressMailing, MaterialButton addressRemove, ImageView cardIcon,
      TextView paymentExpiry, TextView paymentTypeNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressDefault = addressDefault;
    this.addressEdit = addressEdit;
    this.addressFullname = addressFullname;
    this.addressMailing = addressMailing;
    this.addressRemove = addressRemove;
    this.cardIcon = cardIcon;
    this.paymentExpiry = paymentExpiry;
    this.paymentTypeNumber = paymentTypeNumber;
  }

  /**
   * getPayment returns whatever the implementation stored in mPayment.
   */
  public abstract void setPayment(@Nullable PaymentInstrument payment);

  @Nullable
  public PaymentInstrument getPayment() {
    return mPayment;
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // These default overloads pass DataBindingUtil.getDefaultComponent() as the component to the deprecated
    // overloads below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; the cast assumes that binding
    // belongs to this class.
    return (ItemPaymentMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_method, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the new root gets no layout parameters from a parent until it is added to
    // one.
    return (ItemPaymentMethodBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_payment_method, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ItemPaymentMethodBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view tree already inflated from item_payment_method instead of inflating a new one.
    return (ItemPaymentMethodBinding)bind(component, view, R.layout.item_payment_method);
  }
}
