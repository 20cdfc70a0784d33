/*
 * Declares the bound views of the list-summary card and the `CollectionsList` it displays. A
 * subclass implements `setProductList` to schedule the updates. The static `inflate` and `bind`
 * overloads create or attach the binding for the `my_lists_list` layout through `DataBindingUtil`,
 * using the default component unless one is passed in.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.model.collections.CollectionsList;

public abstract class MyListsListBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout listItemBannerBackground;

  @NonNull
  public final TextView listItemCount;

  @NonNull
  public final RecyclerView listItemThumbnails;

  @NonNull
  public final TextView listLastUpdated;

  @NonNull
  public final TextView listName;

  @Bindable
  protected CollectionsList mProductList;

  /**
   * The views arrive in this order and are kept as final public fields. `_localFieldCount` goes
   * straight to `ViewDataBinding`.
   */
  protected MyListsListBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout listItemBannerBackground, TextView listItemCount,
      RecyclerView listItemThumbnails, TextView listLastUpdated, TextView listName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemBannerBackground = listItemBannerBackground;
    this.listItemCount = listItemCount;
    this.listItemThumbnails = listItemThumbnails;
    this.listLastUpdated = listLastUpdated;
    this.listName = listName;
  }

  /**
   * Implementations store the list and request a rebind; the text and thumbnails update on the
   * next pass.
   */
  public abstract void setProductList(@Nullable CollectionsList productList);

  @Nullable
  public CollectionsList getProductList() {
    return mProductList;
  }

  /**
   * `attachToRoot` decides whether the inflated card is added to `root` or only takes its layout
   * params from it.
   */
  @NonNull
  public static MyListsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyListsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (MyListsListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.my_lists_list, root, attachToRoot, component);
  }

  @NonNull
  public static MyListsListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MyListsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // A null parent means the root element's layout params are not applied.
    return (MyListsListBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.my_lists_list, null, false, component);
  }

  /**
   * For a view already inflated from `my_lists_list`; a view from another layout makes the lookup
   * or cast fail.
   */
  public static MyListsListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static MyListsListBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (MyListsListBinding)bind(component, view, R.layout.my_lists_list);
  }
}
