/*
 * Declares the abstract data-binding holder for the shipping and payments list screen: four view
 * fields plus a bindable LCEViewModel that a subclass writes through setViewModel. Every inflate
 * and bind overload ends in the data binding library's inflateInternal or bind with
 * R.layout.fragment_shipping_and_payments, so the object returned is whatever binding the library
 * maps to that layout. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridabex.android.R;
import com.bridabex.android.viewmodel.LCEViewModel;

public abstract class FragmentShippingAndPaymentsBinding extends ViewDataBinding {
  @NonNull
  public final FloatingActionButton genericAddToFab;

  @NonNull
  public final TextView recyclerViewFragmentEmpty;

  @NonNull
  public final RecyclerView recyclerViewFragmentRecycler;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @Bindable
  protected LCEViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass will register, and it goes
   * straight to the ViewDataBinding constructor.
   */
  protected FragmentShippingAndPaymentsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FloatingActionButton genericAddToFab,
      TextView recyclerViewFragmentEmpty, RecyclerView recyclerViewFragmentRecycler,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.genericAddToFab = genericAddToFab;
    this.recyclerViewFragmentEmpty = recyclerViewFragmentEmpty;
    this.recyclerViewFragmentRecycler = recyclerViewFragmentRecycler;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * The implementation stores the model and schedules a rebind so the views pick up its LiveData
   * values.
   */
  public abstract void setViewModel(@Nullable LCEViewModel viewModel);

  @Nullable
  public LCEViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentShippingAndPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so both short overloads behave like the component-taking ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentShippingAndPaymentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentShippingAndPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id here must be the one the implementation was built for, because bind below uses
    // the same id.
    return ViewDataBinding.<FragmentShippingAndPaymentsBinding>inflateInternal(inflater, R.layout.fragment_shipping_and_payments, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentShippingAndPaymentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShippingAndPaymentsBinding>inflateInternal(inflater, R.layout.fragment_shipping_and_payments, null, false, component);
  }

  public static FragmentShippingAndPaymentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentShippingAndPaymentsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_shipping_and_payments; the library
    // picks the binding type by that layout id.
    return (FragmentShippingAndPaymentsBinding)bind(component, view, R.layout.fragment_shipping_and_payments);
  }
}
