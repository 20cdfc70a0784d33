/*
 * Declares the typed binding for the search_filter_bottom_sheet_m2 layout. It exposes the root
 * ConstraintLayout, title, reset and done buttons, progress bar, empty-state text, divider and
 * RecyclerView as public final fields. Callers get an instance from an inflate overload, which
 * creates the layout through DataBindingUtil, or from a bind overload, which wraps a view already
 * inflated from that layout. Overloads without a component use DataBindingUtil's default one. No
 * binding variables are declared, so the fields are the whole interface.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;

public abstract class SearchFilterBottomSheetM2Binding extends ViewDataBinding {
  @NonNull
  public final View dividerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final TextView searchBottomSheetTitle;

  @NonNull
  public final ConstraintLayout searchFilterBottomSheet;

  @NonNull
  public final Button searchFilterDoneBtn;

  @NonNull
  public final TextView searchFilterFragmentEmptyView;

  @NonNull
  public final Button searchFilterReset;

  /**
   * The concrete subclass passes each view in this parameter order after looking it up, and
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected SearchFilterBottomSheetM2Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, View dividerView, ProgressBar progressBar, RecyclerView recycler,
      TextView searchBottomSheetTitle, ConstraintLayout searchFilterBottomSheet,
      Button searchFilterDoneBtn, TextView searchFilterFragmentEmptyView,
      Button searchFilterReset) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dividerView = dividerView;
    this.progressBar = progressBar;
    this.recycler = recycler;
    this.searchBottomSheetTitle = searchBottomSheetTitle;
    this.searchFilterBottomSheet = searchFilterBottomSheet;
    this.searchFilterDoneBtn = searchFilterDoneBtn;
    this.searchFilterFragmentEmptyView = searchFilterFragmentEmptyView;
    this.searchFilterReset = searchFilterReset;
  }

  @NonNull
  public static SearchFilterBottomSheetM2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFilterBottomSheetM2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the new view is added to root; with false, root is used only for
    // layout parameters.
    return (SearchFilterBottomSheetM2Binding)DataBindingUtil.inflate(inflater, R.layout.search_filter_bottom_sheet_m2, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFilterBottomSheetM2Binding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFilterBottomSheetM2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the returned root view is not attached anywhere until the caller adds
    // it.
    return (SearchFilterBottomSheetM2Binding)DataBindingUtil.inflate(inflater, R.layout.search_filter_bottom_sheet_m2, null, false, component);
  }

  public static SearchFilterBottomSheetM2Binding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchFilterBottomSheetM2Binding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view should be the root of search_filter_bottom_sheet_m2, and its layout id selects
    // which binding is built.
    return (SearchFilterBottomSheetM2Binding)bind(component, view, R.layout.search_filter_bottom_sheet_m2);
  }
}
