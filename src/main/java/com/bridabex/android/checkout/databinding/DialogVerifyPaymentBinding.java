/*
 * Declares the binding for the verify-payment dialog layout. It holds the card-number field and a
 * PaymentInstrument variable. Its static inflate and bind overloads hand the layout to
 * DataBindingUtil, which returns the concrete subclass that implements setPayment.
 */
package com.bridabex.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.bridabex.android.checkout.R;
import com.bridabex.android.mafiamodel.payments.PaymentInstrument;

public abstract class DialogVerifyPaymentBinding extends ViewDataBinding {

  @NonNull
  public final TextInputEditText addUpdatePaymentMethodCardNumber;

  @Bindable
  protected PaymentInstrument mPayment;

  protected DialogVerifyPaymentBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextInputEditText addUpdatePaymentMethodCardNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    // Receives the view at index 2 of the mapped bindings array from the subclass constructor.
    this.addUpdatePaymentMethodCardNumber = addUpdatePaymentMethodCardNumber;
  }

  public abstract void setPayment(@Nullable PaymentInstrument payment);

  @Nullable
  public PaymentInstrument getPayment() {
    return mPayment;
  }

  @NonNull
  public static DialogVerifyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component fall back to DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVerifyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<DialogVerifyPaymentBinding>inflate(inflater, R.layout.dialog_verify_payment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DialogVerifyPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVerifyPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the returned root belongs to no parent
    // until the caller adds it.
    return DataBindingUtil.<DialogVerifyPaymentBinding>inflate(inflater, R.layout.dialog_verify_payment, null, false, bindingComponent);
  }

  @NonNull
  public static DialogVerifyPaymentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogVerifyPaymentBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Binds a view already inflated from dialog_verify_payment instead of inflating a new one.
    return (DialogVerifyPaymentBinding)bind(bindingComponent, view, R.layout.dialog_verify_payment);
  }
}
