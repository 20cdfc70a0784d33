/*
 * Declares the binding for one payment row whose only view is a RadioButton. It holds an
 * ObservableBoolean enabled state and a PaymentInstrument, both set through abstract setters that
 * the concrete subclass implements. Its static inflate and bind overloads hand the
 * item_checkout_payment layout to DataBindingUtil.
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
import com.bridabex.android.mafiamodel.payments.PaymentInstrument;

public abstract class ItemCheckoutPaymentBinding extends ViewDataBinding {

  @NonNull
  public final RadioButton itemCheckoutPaymentId;

  /**
   * An observable holder, so the subclass can redraw the row when the boolean flips, not only when
   * a new holder is set.
   */
  @Bindable
  protected ObservableBoolean mEnabledState;

  /**
   * A plain object. The subclass reads its fields when it is set and does not watch them.
   */
  @Bindable
  protected PaymentInstrument mPayment;

  protected ItemCheckoutPaymentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton itemCheckoutPaymentId) {
    super(_bindingComponent, _root, _localFieldCount);
    // Receives the root view at index 0 of the mapped bindings array from the subclass
    // constructor.
    this.itemCheckoutPaymentId = itemCheckoutPaymentId;
  }

  public abstract void setEnabledState(@Nullable ObservableBoolean enabledState);

  @Nullable
  public ObservableBoolean getEnabledState() {
    return mEnabledState;
  }

  public abstract void setPayment(@Nullable PaymentInstrument payment);

  @Nullable
  public PaymentInstrument getPayment() {
    return mPayment;
  }

  @NonNull
  public static ItemCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemCheckoutPaymentBinding>inflate(inflater, R.layout.item_checkout_payment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckoutPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller attaches the returned root
    // itself.
    return DataBindingUtil.<ItemCheckoutPaymentBinding>inflate(inflater, R.layout.item_checkout_payment, null, false, bindingComponent);
  }

  @NonNull
  public static ItemCheckoutPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCheckoutPaymentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from item_checkout_payment instead of inflating a new one.
    return (ItemCheckoutPaymentBinding)bind(bindingComponent, view, R.layout.item_checkout_payment);
  }
}
