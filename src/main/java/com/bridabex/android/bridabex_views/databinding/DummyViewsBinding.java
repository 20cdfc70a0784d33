/*
 * Typed entry points for the dummy_views layout. The inflate overloads build the views and their
 * binding in one step, while bind wraps a view that has already been inflated. Each overload
 * narrows to a form that passes R.layout.dummy_views, and the result is cast to this abstract
 * type; the concrete instance comes from DataBinderMapperImpl.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.bridabex_views.R;

public abstract class DummyViewsBinding extends ViewDataBinding {
  /**
   * localFieldCount sizes the set of observable fields tracked by the subclass;
   * DummyViewsBindingImpl passes 0.
   */
  protected DummyViewsBinding(DataBindingComponent bindingComponent, View root_, int localFieldCount) {
    super(bindingComponent, root_, localFieldCount);
  }

  /**
   * Overloads without a DataBindingComponent fill that argument from DataBindingUtil.getDefaultComponent().
   */
  public static DummyViewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static DummyViewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
      DataBindingComponent bindingComponent) {
    return (DummyViewsBinding)DataBindingUtil.inflate(inflater, R.layout.dummy_views, root, attachToRoot, bindingComponent);
  }

  public static DummyViewsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DummyViewsBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // With no parent and attachToRoot false, the caller must add the returned root view to a
    // hierarchy itself.
    return (DummyViewsBinding)DataBindingUtil.inflate(inflater, R.layout.dummy_views, null, false, bindingComponent);
  }

  public static DummyViewsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static DummyViewsBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
    // If the view's tag is not layout/dummy_views_0, the mapper throws IllegalArgumentException;
    // if the view has no tag, it throws RuntimeException.
    return (DummyViewsBinding)bind(bindingComponent, view, R.layout.dummy_views);
  }
}
