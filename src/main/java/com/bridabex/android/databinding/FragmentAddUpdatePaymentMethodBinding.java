/*
 * Holds every widget of the add/update payment method layout as a field, plus one bindable payment
 * instrument, and offers the static factories that build or attach the binding. Callers get an
 * instance through an inflate or bind overload, and each path ends in
 * ViewDataBinding.inflateInternal or bind with fragment_add_update_payment_method, which
 * constructs the concrete subclass. The payment is set through the abstract setDetailedPayment,
 * whose subclass schedules the view refresh. getDetailedPayment just returns the stored field.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.payments.PaymentInstrument;

/**
 * Abstract: instances come only from the factories below, which reach the concrete subclass
 * through the layout id, and every view field is final and set once in the constructor.
 */
public abstract class FragmentAddUpdatePaymentMethodBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton addNew;

  @NonNull
  public final TextView addUpdatePaymentLayoutForExpiry;

  @NonNull
  public final TextInputLayout addUpdatePaymentLayoutForName;

  @NonNull
  public final TextInputLayout addUpdatePaymentLayoutForNumber;

  /**
   * This is the binding object of the included buttons layout rather than a View, so its own views
   * and variables are reached through it.
   */
  @NonNull
  public final IncludeAddUpdateButtonsBinding addUpdatePaymentMethodButtons;

  @NonNull
  public final TextInputEditText addUpdatePaymentMethodCardName;

  @NonNull
  public final TextInputEditText addUpdatePaymentMethodCardNumber;

  @NonNull
  public final TextView bAddress;

  @NonNull
  public final TextView billingAddress;

  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView dropdown1;

  @NonNull
  public final ImageView dropdown2;

  @NonNull
  public final ImageView dropdown3;

  @NonNull
  public final LinearLayout expiryLayout;

  @NonNull
  public final TextView paymentExpiryMonth;

  @NonNull
  public final TextView paymentExpiryYear;

  @Bindable
  protected PaymentInstrument mDetailedPayment;

  /**
   * Only stores view references the subclass has already located. _localFieldCount goes to the
   * superclass as the number of observed objects it must track for this layout.
   */
  protected FragmentAddUpdatePaymentMethodBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton addNew, TextView addUpdatePaymentLayoutForExpiry,
      TextInputLayout addUpdatePaymentLayoutForName, TextInputLayout addUpdatePaymentLayoutForNumber,
      IncludeAddUpdateButtonsBinding addUpdatePaymentMethodButtons,
      TextInputEditText addUpdatePaymentMethodCardName,
      TextInputEditText addUpdatePaymentMethodCardNumber, TextView bAddress, TextView billingAddress,
      CheckBox checkBox, ImageView dropdown1, ImageView dropdown2, ImageView dropdown3,
      LinearLayout expiryLayout, TextView paymentExpiryMonth, TextView paymentExpiryYear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNew = addNew;
    this.addUpdatePaymentLayoutForExpiry = addUpdatePaymentLayoutForExpiry;
    this.addUpdatePaymentLayoutForName = addUpdatePaymentLayoutForName;
    this.addUpdatePaymentLayoutForNumber = addUpdatePaymentLayoutForNumber;
    this.addUpdatePaymentMethodButtons = addUpdatePaymentMethodButtons;
    this.addUpdatePaymentMethodCardName = addUpdatePaymentMethodCardName;
    this.addUpdatePaymentMethodCardNumber = addUpdatePaymentMethodCardNumber;
    this.bAddress = bAddress;
    this.billingAddress = billingAddress;
    this.checkBox = checkBox;
    this.dropdown1 = dropdown1;
    this.dropdown2 = dropdown2;
    this.dropdown3 = dropdown3;
    this.expiryLayout = expiryLayout;
    this.paymentExpiryMonth = paymentExpiryMonth;
    this.paymentExpiryYear = paymentExpiryYear;
  }

  /**
   * In the subclass this stores the value, sets a dirty bit and requests a rebind, so the views
   * change on the next binding pass rather than during this call.
   */
  public abstract void setDetailedPayment(@Nullable PaymentInstrument detailedPayment);

  @Nullable
  public PaymentInstrument getDetailedPayment() {
    return mDetailedPayment;
  }

  @NonNull
  public static FragmentAddUpdatePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Overloads without a component pass DataBindingUtil.getDefaultComponent() and forward to the component form.
    // Every inflate therefore reaches inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddUpdatePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, root only supplies
    // layout parameters, and a null root supplies none.
    return ViewDataBinding.<FragmentAddUpdatePaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_update_payment_method, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddUpdatePaymentMethodBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the view comes back detached and without parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAddUpdatePaymentMethodBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentAddUpdatePaymentMethodBinding>inflateInternal(inflater, R.layout.fragment_add_update_payment_method, null, false, component);
  }

  /**
   * Attaches to a view that is already inflated instead of inflating a new one.
   */
  public static FragmentAddUpdatePaymentMethodBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddUpdatePaymentMethodBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a layout inflated from fragment_add_update_payment_method,
    // because the cast relies on bind returning the binding for that layout id.
    return (FragmentAddUpdatePaymentMethodBinding)bind(component, view, R.layout.fragment_add_update_payment_method);
  }
}
