/*
 * Abstract binding for R.layout.fragment_afterpay that exposes four views as final fields, set
 * once by the constructor. Every static bind and inflate method ends in ViewDataBinding's bind or
 * inflateInternal with this layout id, then casts the result. The short forms supply
 * DataBindingUtil's default component, and the deprecated forms take the component explicitly.
 */
package com.bridabex.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.afterpay.android.view.AfterpayPriceBreakdown;
import com.afterpay.android.view.AfterpayWidgetView;
import com.bridabex.android.checkout.R;

public abstract class FragmentAfterpayBinding extends ViewDataBinding {
  @NonNull
  public final AfterpayPriceBreakdown afterpayErrorButton;

  @NonNull
  public final AfterpayWidgetView afterpayWidget;

  @NonNull
  public final LinearLayout errorLayout;

  @NonNull
  public final TextView errorMessage;

  /**
   * _localFieldCount tells ViewDataBinding how many observable slots a subclass uses, and the view
   * arguments come from that subclass's lookup of the layout.
   */
  protected FragmentAfterpayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AfterpayPriceBreakdown afterpayErrorButton, AfterpayWidgetView afterpayWidget,
      LinearLayout errorLayout, TextView errorMessage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.afterpayErrorButton = afterpayErrorButton;
    this.afterpayWidget = afterpayWidget;
    this.errorLayout = errorLayout;
    this.errorMessage = errorMessage;
  }

  @NonNull
  public static FragmentAfterpayBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAfterpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAfterpayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAfterpayBinding bind(@NonNull View view, Object bindingComponent) {
    return (FragmentAfterpayBinding)bind(bindingComponent, view, R.layout.fragment_afterpay);
  }

  @Deprecated
  @NonNull
  public static FragmentAfterpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Passing the layout id makes the inflated root get this layout's binding. attachToRoot
    // decides whether the view is added to root or only takes its layout params.
    return (FragmentAfterpayBinding)inflateInternal(inflater, R.layout.fragment_afterpay, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentAfterpayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and no attaching, so the caller must add the returned root view
    // itself.
    return (FragmentAfterpayBinding)inflateInternal(inflater, R.layout.fragment_afterpay, null, false, bindingComponent);
  }
}
