/*
 * Declares the typed binding for the search_filter_item layout. It exposes a header with name text
 * and indicator image, an ExpansionLayout, a ChipGroup and a RecyclerView, plus a SearchFacet
 * variable. setFacet is abstract, so the concrete subclass decides how the facet is stored and
 * shown, while getFacet only returns the protected mFacet field. Instances come from the inflate
 * overloads, which create the layout through DataBindingUtil, or from the bind overloads, which
 * wrap an existing view; overloads without a component use the default one.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.material.chip.ChipGroup;
import com.bridabex.android.R;
import com.bridabex.android.model.SearchFacet;

public abstract class SearchFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView filterRecycler;

  @NonNull
  public final ChipGroup searchFilterItemChipGroup;

  @NonNull
  public final ExpansionLayout searchFilterItemExpansionLayout;

  @NonNull
  public final ImageView searchFilterItemHeaderIndicator;

  @NonNull
  public final TextView searchFilterItemName;

  /**
   * Holds the last facet given to setFacet and stays null until one is set.
   */
  protected SearchFacet mFacet;

  /**
   * Views arrive from the subclass already looked up, in this parameter order.
   */
  protected SearchFilterItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RecyclerView filterRecycler, ChipGroup searchFilterItemChipGroup,
      ExpansionLayout searchFilterItemExpansionLayout, ImageView searchFilterItemHeaderIndicator,
      TextView searchFilterItemName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filterRecycler = filterRecycler;
    this.searchFilterItemChipGroup = searchFilterItemChipGroup;
    this.searchFilterItemExpansionLayout = searchFilterItemExpansionLayout;
    this.searchFilterItemHeaderIndicator = searchFilterItemHeaderIndicator;
    this.searchFilterItemName = searchFilterItemName;
  }

  /**
   * SearchFilterItemBindingImpl stores the facet in mFacet, marks it dirty and schedules a rebind,
   * and null is accepted.
   */
  public abstract void setFacet(@Nullable SearchFacet facet);

  @Nullable
  public SearchFacet getFacet() {
    return mFacet;
  }

  @NonNull
  public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot true the view is added to root; with false, root only supplies layout
    // parameters.
    return (SearchFilterItemBinding)DataBindingUtil.inflate(inflater, R.layout.search_filter_item, root, attachToRoot, component);
  }

  @NonNull
  public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SearchFilterItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given, so the caller must attach the returned root view.
    return (SearchFilterItemBinding)DataBindingUtil.inflate(inflater, R.layout.search_filter_item, null, false, component);
  }

  public static SearchFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SearchFilterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The view must be the root of search_filter_item for the layout id to select this binding.
    return (SearchFilterItemBinding)bind(component, view, R.layout.search_filter_item);
  }
}
