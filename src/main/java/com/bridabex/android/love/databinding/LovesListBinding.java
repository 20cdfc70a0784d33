/*
 * Abstract data-binding base for the loves_list layout: it holds seven child views and a bindable
 * LoveListsModel, while a concrete subclass does the actual value binding. The static inflate and
 * bind overloads all reduce to the ViewDataBinding helpers with R.layout.loves_list, filling in
 * DataBindingUtil's default component when none is given.
 */
package com.bridabex.android.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.love.R;
import com.bridabex.android.model.collections.LoveListsModel;

public abstract class LovesListBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton deleteIcon;

  @NonNull
  public final TextView emptyText;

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
  protected LoveListsModel mProductList;

  protected LovesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton deleteIcon, TextView emptyText, RelativeLayout listItemBannerBackground,
      TextView listItemCount, RecyclerView listItemThumbnails, TextView listLastUpdated,
      TextView listName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deleteIcon = deleteIcon;
    this.emptyText = emptyText;
    this.listItemBannerBackground = listItemBannerBackground;
    this.listItemCount = listItemCount;
    this.listItemThumbnails = listItemThumbnails;
    this.listLastUpdated = listLastUpdated;
    this.listName = listName;
  }

  /**
   * LovesListBindingImpl implements this by storing the model, setting its dirty bit and
   * requesting a rebind.
   */
  public abstract void setProductList(@Nullable LoveListsModel productList);

  @Nullable
  public LoveListsModel getProductList() {
    return mProductList;
  }

  @NonNull
  public static LovesListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attachment, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LovesListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LovesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false yields a detached view tree; the cast assumes the
    // library created a LovesListBinding for this layout ID.
    return (LovesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loves_list, null, false, component);
  }

  @NonNull
  @Deprecated
  public static LovesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (LovesListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.loves_list, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an inflated loves_list layout, since the library binds it against
   * that layout ID.
   */
  public static LovesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LovesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (LovesListBinding)bind(component, view, R.layout.loves_list);
  }
}
