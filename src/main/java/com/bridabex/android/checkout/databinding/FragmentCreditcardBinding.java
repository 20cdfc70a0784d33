/*
 * Exposes the five views of the fragment_creditcard layout as typed final fields, with static
 * entry points that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * forms, which do the work through ViewDataBinding and cast the result. A subclass supplies the
 * views through the protected constructor.
 */
package com.bridabex.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vinaygaba.creditcardview.CreditCardView;
import com.bridabex.android.checkout.R;

public abstract class FragmentCreditcardBinding extends ViewDataBinding {
  public final MaterialButton addNewPayment;

  public final TextView cardDefaultText;

  public final FrameLayout cardUILayout;

  public final CreditCardView cardUIView;

  public final MaterialButton paymentChange;

  /**
   * Views arrive already resolved from the layout; _localFieldCount tells ViewDataBinding how many
   * observable fields the subclass tracks.
   */
  protected FragmentCreditcardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton addNewPayment, TextView cardDefaultText, FrameLayout cardUILayout,
      CreditCardView cardUIView, MaterialButton paymentChange) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addNewPayment = addNewPayment;
    this.cardDefaultText = cardDefaultText;
    this.cardUILayout = cardUILayout;
    this.cardUIView = cardUIView;
    this.paymentChange = paymentChange;
  }

  public static FragmentCreditcardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentCreditcardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditcardBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast holds only if the binding built for R.layout.fragment_creditcard is this type; root
    // supplies layout parameters and, when attachToRoot is true, becomes the parent.
    return (FragmentCreditcardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creditcard, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentCreditcardBinding inflate(LayoutInflater inflater, Object component) {
    // With a null root and no attaching, the inflated view is returned without a parent.
    return (FragmentCreditcardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_creditcard, null, false, component);
  }

  public static FragmentCreditcardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCreditcardBinding bind(View view, Object component) {
    // Wraps a view already inflated from fragment_creditcard instead of inflating a new one.
    return (FragmentCreditcardBinding)bind(component, view, R.layout.fragment_creditcard);
  }
}
