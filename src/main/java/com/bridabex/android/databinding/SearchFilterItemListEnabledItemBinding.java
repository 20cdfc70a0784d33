/*
 * Declares the typed binding for the search_filter_item_list_enabled_item layout, which holds a
 * single CheckedTextView, together with a SearchFacetValue variable. setFacetValue is abstract and
 * left to the concrete subclass, while getFacetValue only returns the protected mFacetValue field.
 * Instances come from the inflate overloads through DataBindingUtil or from the bind overloads on
 * an existing view. Overloads without a component use DataBindingUtil's default one.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.model.SearchFacetValue;

public abstract class SearchFilterItemListEnabledItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckedTextView searchFilterListItem;

  /**
   * Holds the last value given to setFacetValue and stays null until one is set.
   */
  protected SearchFacetValue mFacetValue;

  /**
   * The subclass passes the CheckedTextView already looked up from the layout.
   */
  protected SearchFilterItemListEnabledItemBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CheckedTextView searchFilterListItem) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchFilterListItem = searchFilterListItem;
  }

  /**
   * Null is accepted as the value.
   */
  public abstract void setFacetValue(@Nullable SearchFacetValue facetValue);

  @Nullable
  public SearchFacetValue getFacetValue() {
    return mFacetValue;
  }

  @NonNull
  public static SearchFilterItemListEnabledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFilterItemListEnabledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return (SearchFilterItemListEnabledItemBinding)DataBindingUtil.inflate(inflater, R.layout.search_filter_item_list_enabled_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFilterItemListEnabledItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFilterItemListEnabledItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must attach the returned root view.
    return (SearchFilterItemListEnabledItemBinding)DataBindingUtil.inflate(inflater, R.layout.search_filter_item_list_enabled_item, null, false, component);
  }

  public static SearchFilterItemListEnabledItemBinding bind(@NonNull View view) {
    // Delegates with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchFilterItemListEnabledItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must be the root of search_filter_item_list_enabled_item for the layout id to
    // select this binding.
    return (SearchFilterItemListEnabledItemBinding)bind(component, view, R.layout.search_filter_item_list_enabled_item);
  }
}
