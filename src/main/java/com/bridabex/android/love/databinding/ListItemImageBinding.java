/*
 * Declares the abstract data binding for the list_item_image layout: a square network image inside
 * a card, plus a ProductSummary variable. A concrete subclass supplies setListItem, while
 * getListItem reads the protected mListItem field, so it returns only what a subclass stores
 * there. Every inflate and bind overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.list_item_image.
 */
package com.bridabex.android.love.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.love.R;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class ListItemImageBinding extends ViewDataBinding {
  @NonNull
  public final SquareNetworkImageView listItemImage;

  @NonNull
  public final CardView listItemImageCard;

  /**
   * Stays null until a value is stored, so getListItem may return null.
   */
  protected ProductSummary mListItem;

  protected ListItemImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareNetworkImageView listItemImage, CardView listItemImageCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listItemImage = listItemImage;
    this.listItemImageCard = listItemImageCard;
  }

  public abstract void setListItem(@Nullable ProductSummary listItem);

  @Nullable
  public ProductSummary getListItem() {
    return mListItem;
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component and delegate to the
    // deprecated ones.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)} instead.
   */
  @Deprecated
  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is cast to ListItemImageBinding, so the inflated layout must produce a binding of
    // this type.
    return (ListItemImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_image, root, attachToRoot, component);
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)} instead.
   */
  @Deprecated
  @NonNull
  public static ListItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the view is
    // neither attached nor given a parent's layout parameters.
    return (ListItemImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.list_item_image, null, false, component);
  }

  public static ListItemImageBinding bind(@NonNull View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)} for programmatic use.
   */
  @Deprecated
  public static ListItemImageBinding bind(@NonNull View root, @Nullable Object component) {
    // The DataBinderMapperImpl of this package builds a binding for this layout only when the
    // root's tag is "layout/list_item_image_0", and throws for any other non-null tag.
    return (ListItemImageBinding)ViewDataBinding.bind(component, root, R.layout.list_item_image);
  }
}
