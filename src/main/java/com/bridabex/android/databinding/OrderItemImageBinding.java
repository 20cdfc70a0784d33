/*
 * Declares the views of a single order-item image card and the `OrderItem` it shows. A subclass
 * implements `setOrderItem` to push the item's image into the view. The static `inflate` overloads
 * build the `order_item_image` layout, and the `bind` overloads wrap an existing view of that
 * layout. Both go through `DataBindingUtil`, using the default component unless one is passed in.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.model.OrderItem;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class OrderItemImageBinding extends ViewDataBinding {
  @NonNull
  public final SquareNetworkImageView orderItemImage;

  @NonNull
  public final CardView orderItemImageCard;

  @Bindable
  protected OrderItem mOrderItem;

  /**
   * Keeps the image view and its card as final fields, in the order the subclass passes them.
   */
  protected OrderItemImageBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, SquareNetworkImageView orderItemImage, CardView orderItemImageCard) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderItemImage = orderItemImage;
    this.orderItemImageCard = orderItemImageCard;
  }

  /**
   * Implementations store the item and request a rebind; the image changes on the next binding
   * pass.
   */
  public abstract void setOrderItem(@Nullable OrderItem orderItem);

  @Nullable
  public OrderItem getOrderItem() {
    return mOrderItem;
  }

  @NonNull
  public static OrderItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // `root` gives layout params, and `attachToRoot` decides whether the card is added to it.
    return (OrderItemImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_item_image, root, attachToRoot, component);
  }

  @NonNull
  public static OrderItemImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OrderItemImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent, the card root's layout params are not applied during inflation.
    return (OrderItemImageBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.order_item_image, null, false, component);
  }

  public static OrderItemImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static OrderItemImageBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The view must come from `order_item_image`; otherwise the lookup or the cast fails.
    return (OrderItemImageBinding)bind(component, view, R.layout.order_item_image);
  }
}
