/*
 * Exposes the views of the activity_departments layout as typed final fields, so callers reach
 * them without findViewById. The static inflate overloads build the layout through
 * DataBindingUtil, and the bind overloads attach to a view that is already inflated. Both paths
 * return an instance cast to this abstract type, and its concrete subclass supplies every view
 * once through the protected constructor. No bindable variables are declared, so an instance only
 * holds views.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.bridabex.android.R;

public abstract class ActivityDepartmentsBinding extends ViewDataBinding {
  @NonNull public final AppBarLayout appBarLayout;

  @NonNull public final CollapsingToolbarLayout departmentsCollapsingToolbar;

  @NonNull public final FrameLayout departmentsFragmentContainer;

  @NonNull public final Toolbar departmentsToolbar;

  @NonNull public final ImageView departmentsToolbarImage;

  @NonNull public final ProgressBar progressBar;

  @NonNull public final LinearLayout searchBreadCrumbCont;

  @NonNull public final HorizontalScrollView searchBreadCrumbScroll;

  /**
   * Stores views that the subclass has already located. _localFieldCount goes to ViewDataBinding
   * as the number of observable fields this binding may watch. The field references never change
   * after construction.
   */
  protected ActivityDepartmentsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, AppBarLayout appBarLayout,
      CollapsingToolbarLayout departmentsCollapsingToolbar, FrameLayout departmentsFragmentContainer,
      Toolbar departmentsToolbar, ImageView departmentsToolbarImage, ProgressBar progressBar,
      LinearLayout searchBreadCrumbCont, HorizontalScrollView searchBreadCrumbScroll) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBarLayout = appBarLayout;
    this.departmentsCollapsingToolbar = departmentsCollapsingToolbar;
    this.departmentsFragmentContainer = departmentsFragmentContainer;
    this.departmentsToolbar = departmentsToolbar;
    this.departmentsToolbarImage = departmentsToolbarImage;
    this.progressBar = progressBar;
    this.searchBreadCrumbCont = searchBreadCrumbCont;
    this.searchBreadCrumbScroll = searchBreadCrumbScroll;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent() as the component, so every path ends in
   * the same inflate call.
   */
  @NonNull
  public static ActivityDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_departments under root and attaches it only when attachToRoot is
   * true. The cast holds because DataBindingUtil resolves this layout id to its binding.
   */
  @NonNull
  public static ActivityDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityDepartmentsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_departments, root, attachToRoot, component);
  }

  /**
   * Fills in the default component; the returned root has no parent.
   */
  @NonNull
  public static ActivityDepartmentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null parent and false, so no container layout params apply and the caller must add
   * the returned root view itself.
   */
  @NonNull
  public static ActivityDepartmentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityDepartmentsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_departments, null, false, component);
  }

  /**
   * For a view already inflated from activity_departments; the default component is filled in.
   */
  public static ActivityDepartmentsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id goes to the inherited bind so that it resolves the binding for this layout
   * before the cast.
   */
  public static ActivityDepartmentsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityDepartmentsBinding)bind(component, view, R.layout.activity_departments);
  }
}
