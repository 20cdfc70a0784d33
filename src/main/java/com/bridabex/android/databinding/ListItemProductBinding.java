/*
 * Defines the typed view holder for the order-item product row layout. Each field is a view from
 * that layout, filled once by the constructor, and `mItem` holds the order item the row shows. A
 * subclass supplies `setItem`, which stores the item and schedules the view updates. The static
 * `inflate` overloads create a new view tree from the layout, and the `bind` overloads attach to a
 * tree that already exists. Every path returns the binding object that the data binding library
 * creates for this layout.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.model.OrderItem;
import com.bridabex.android.views.CustomSpinner;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class ListItemProductBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final Button orderItemBuyItAgainButton;

  @NonNull
  public final TextView orderItemListItemBrand;

  @NonNull
  public final TextView orderItemListItemColor;

  @NonNull
  public final SquareNetworkImageView orderItemListItemImage;

  @NonNull
  public final TextView orderItemListItemPrice;

  @NonNull
  public final TextView orderItemListItemProduct;

  @NonNull
  public final TextView orderItemListItemProductId;

  @NonNull
  public final TextView orderItemListItemSize;

  @NonNull
  public final Button orderItemOutOfStock;

  @NonNull
  public final ConstraintLayout orderItemProductContainer;

  @NonNull
  public final Button orderItemReturnLabel;

  @NonNull
  public final Button orderItemReviewButton;

  @NonNull
  public final Button orderItemStatus;

  @NonNull
  public final View orderItemStatusBackground;

  @NonNull
  public final View selectBackground;

  @NonNull
  public final Button orderItemTrackButton;

  @NonNull
  public final Button orderItemReturnButton;

  @NonNull
  public final Button orderItemCancelButton;

  @NonNull
  public final Button orderItemExchangeButton;

  @NonNull
  public final Button orderItemReturnLabelButton;

  @NonNull
  public final CustomSpinner returnReasonInput;

  @NonNull
  public final TextView orderItemBadge;

  @Bindable
  protected OrderItem mItem;

  /**
   * Callers pass the views in this exact order, and each one becomes a final public field.
   * `_localFieldCount` is the number of observable fields the binding tracks and is handed on
   * unchanged to `ViewDataBinding`.
   */
  protected ListItemProductBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CardView cardView,
      Button orderItemBuyItAgainButton, TextView orderItemListItemBrand,
      TextView orderItemListItemColor, SquareNetworkImageView orderItemListItemImage,
      TextView orderItemListItemPrice, TextView orderItemListItemProduct,
      TextView orderItemListItemProductId, TextView orderItemListItemSize, Button orderItemOutOfStock,
      ConstraintLayout orderItemProductContainer, Button orderItemReturnLabel,
      Button orderItemReviewButton, Button orderItemStatus, View orderItemStatusBackground,
      View selectBackground, Button orderItemTrackButton, Button orderItemReturnButton, Button orderItemCancelButton, Button orderItemExchangeButton, Button orderItemReturnLabelButton, CustomSpinner returnReasonInput, TextView orderItemBadge) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.orderItemBuyItAgainButton = orderItemBuyItAgainButton;
    this.orderItemListItemBrand = orderItemListItemBrand;
    this.orderItemListItemColor = orderItemListItemColor;
    this.orderItemListItemImage = orderItemListItemImage;
    this.orderItemListItemPrice = orderItemListItemPrice;
    this.orderItemListItemProduct = orderItemListItemProduct;
    this.orderItemListItemProductId = orderItemListItemProductId;
    this.orderItemListItemSize = orderItemListItemSize;
    this.orderItemOutOfStock = orderItemOutOfStock;
    this.orderItemProductContainer = orderItemProductContainer;
    this.orderItemReturnLabel = orderItemReturnLabel;
    this.orderItemReviewButton = orderItemReviewButton;
    this.orderItemStatus = orderItemStatus;
    this.orderItemStatusBackground = orderItemStatusBackground;
    this.selectBackground = selectBackground;
    this.orderItemTrackButton = orderItemTrackButton;
    this.orderItemReturnButton = orderItemReturnButton;
    this.orderItemCancelButton = orderItemCancelButton;
    this.orderItemExchangeButton = orderItemExchangeButton;
    this.orderItemReturnLabelButton = orderItemReturnLabelButton;
    this.returnReasonInput = returnReasonInput;
    this.orderItemBadge = orderItemBadge;
  }

  /**
   * Implementations store the item, mark the binding dirty and ask for a rebind. The views change
   * on the next binding pass, not during this call.
   */
  public abstract void setItem(@Nullable OrderItem item);

  @Nullable
  public OrderItem getItem() {
    return mItem;
  }

  /**
   * `root` supplies layout parameters for the inflated row. `attachToRoot` decides whether the row
   * is also added to it, which is normally false for list adapters that attach rows themselves.
   * This overload uses the app-wide default binding component.
   */
  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent component) {
    // `DataBindingUtil` returns the binding created for `list_item_product`. The cast holds only
    // while that layout is bound to this class or a subclass.
    return (ListItemProductBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_item_product, root, attachToRoot, component);
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the layout params declared on the row's root element are not
    // applied by `LayoutInflater`.
    return (ListItemProductBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.list_item_product, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from `list_item_product`, using the default component.
   */
  public static ListItemProductBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The base `bind` checks the view against the layout id and returns the binding for it. If the
   * view came from a different layout, the cast or the lookup fails.
   */
  public static ListItemProductBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ListItemProductBinding)bind(component, view, R.layout.list_item_product);
  }
}
