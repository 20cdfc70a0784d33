/*
 * Fills the product row for one order item. `setItem` stores the item and sets a dirty bit under a
 * lock. `executeBindings` later takes a snapshot of the bits, reads the item's fields once, and
 * derives display strings and visibilities from them. It then writes those values into the brand,
 * product, price, color, size, SKU, image and status views. The color, size and SKU rows are
 * hidden when their source value is null. The status text and its background appear only for
 * cancelled or returned items.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.R;
import com.bridabex.android.model.OrderItem;
import com.bridabex.android.utils.CurrencyUtil;
import com.bridabex.android.utils.HtmlUtils;
import com.bridabex.android.views.CustomSpinner;
import com.bridabex.android.views.SquareNetworkImageView;

public class ListItemProductBindingImpl extends ListItemProductBinding  {

    /**
     * Null because the layout pulls in no `<include>` layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to their slot in the bindings array. This
     * lets `mapBindings` place them in slots 10 to 22, after the expression-bound views in slots 0
     * to 9.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.order_item_product_container, 10);
        sViewsWithIds.put(R.id.order_item_return_label, 11);
        // These three ids come from a different `R` class than the other entries. The mapping
        // works only if these ids match the ids the inflated layout actually uses.
        sViewsWithIds.put(com.bridabex.android.sixpmFlavor.R.id.order_item_buy_it_again_button, 12);
        sViewsWithIds.put(com.bridabex.android.sixpmFlavor.R.id.order_item_out_of_stock, 13);
        sViewsWithIds.put(com.bridabex.android.sixpmFlavor.R.id.order_item_review_button, 14);
        sViewsWithIds.put(R.id.select_background, 15);
        sViewsWithIds.put(R.id.order_item_track_button, 16);
        sViewsWithIds.put(R.id.order_item_return_button, 17);
        sViewsWithIds.put(R.id.order_item_cancel_button, 18);
        sViewsWithIds.put(R.id.order_item_exchange_button, 19);
        sViewsWithIds.put(R.id.order_item_return_label_button, 20);
        sViewsWithIds.put(R.id.return_reason_input, 21);
        sViewsWithIds.put(R.id.order_item_badge, 22);
    }

    public ListItemProductBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 23 is the array size `mapBindings` needs: the highest slot, 22, plus one. Raising a slot
        // in `sViewsWithIds` without raising this number would overflow the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * Turns each slot into a typed view in the order the parent constructor expects. For example,
     * slot 1 is the product image and slot 12 is the buy-again button. A mismatch here would cause
     * a `ClassCastException` or a view wired to the wrong field.
     */
    private ListItemProductBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CardView) bindings[0]
            , (Button) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            , (SquareNetworkImageView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (Button) bindings[13]
            , (ConstraintLayout) bindings[10]
            , (Button) bindings[11]
            , (Button) bindings[14]
            , (Button) bindings[9]
            , (View) bindings[8]
            , (View) bindings[15]
            , (Button) bindings[16]
            , (Button) bindings[17]
            , (Button) bindings[18]
            , (Button) bindings[19]
            , (Button) bindings[20]
            , (CustomSpinner) bindings[21]
            , (TextView) bindings[22]
            );
        // Clears the binding tags that the inflated layout put on the expression-bound views,
        // which frees `getTag` for other uses.
        this.cardView.setTag(null);
        this.orderItemListItemBrand.setTag(null);
        this.orderItemListItemColor.setTag(null);
        this.orderItemListItemImage.setTag(null);
        this.orderItemListItemPrice.setTag(null);
        this.orderItemListItemProduct.setTag(null);
        this.orderItemListItemProductId.setTag(null);
        this.orderItemListItemSize.setTag(null);
        this.orderItemStatus.setTag(null);
        this.orderItemStatusBackground.setTag(null);
        // Stores this binding on the root view so the library can find it again from that view.
        setRootTag(root);
        // Forces the first binding pass, so the views show values even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit `0x2` alone means "everything", and it falls within
                // the `0x3` mask that `executeBindings` checks, so the full update runs.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 70 is the id of the "item" binding variable
        if (70 == variableId) {
            setItem((OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(@Nullable OrderItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemImageUrl = null;
        java.lang.String itemBrandName = null;
        java.lang.String itemStatus = null;
        java.lang.String itemProductName = null;
        java.lang.String itemIdType = null;
        java.lang.String itemColor = null;
        java.lang.String itemPrice = null;
        java.lang.String itemAsinOrSku = null;
        boolean itemCancelledOrReturned = false;
        java.lang.String itemSize = null;
        java.lang.String itemColorText = null;
        java.lang.String itemAsinOrSkuText = null;
        java.lang.String itemSizeText = null;
        int itemColorVisibility = 0;
        int itemAsinOrSkuVisibility = 0;
        int itemSizeVisibility = 0;
        int itemStatusVisibility = 0;
        OrderItem item = mItem;

        // Bit `0x1` (item replaced) or `0x2` (invalidate all) triggers the full read and write.
        // Both values are always derived together.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, every source stays null and `itemCancelledOrReturned` stays
                // false. The color, size, SKU and status views therefore all end up `GONE`.
                if (item != null) {
                    // read _all_ vars
                    itemImageUrl = item.getImageUrl();
                    itemBrandName = item.brandName;
                    itemStatus = item.getStatus();
                    itemProductName = item.getProductName();
                    itemIdType = item.getIdType();
                    itemColor = item.color;
                    itemPrice = item.getPrice();
                    itemAsinOrSku = item.getAsinOrSku();
                    itemCancelledOrReturned = item.isItemCancelledOrReturned();
                    itemSize = item.size;
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if (itemCancelledOrReturned) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                // read HtmlUtils.fromHtml(item.brandName)
                itemBrandName = HtmlUtils.fromHtml(itemBrandName);
                // read HtmlUtils.fromHtml(item.productName)
                itemProductName = HtmlUtils.fromHtml(itemProductName);

                // The color label is built from a format resource with the raw color as its
                // argument. Visibility uses the raw color, not this formatted text, so a null
                // color hides the row even though text was still produced.
                itemColorText = orderItemListItemColor.getResources().getString(R.string.order_color_lbl, itemColor);
                // read item.color == null ? View.GONE : View.VISIBLE
                itemColorVisibility = itemColor != null ? android.view.View.VISIBLE : android.view.View.GONE;
                // read CurrencyUtil.getCurrencyValue(item.price)
                itemPrice = CurrencyUtil.getCurrencyValue(itemPrice, true);
                // Combines the id type and the ASIN or SKU into one label. Visibility depends only
                // on `itemAsinOrSku`, so a null id type alone does not hide the row.
                itemAsinOrSkuText = orderItemListItemProductId.getResources().getString(R.string.order_sku_asin_lbl, itemIdType, itemAsinOrSku);
                // read null == (item.AsinOrSku) ? View.GONE : View.VISIBLE
                itemAsinOrSkuVisibility = itemAsinOrSku != null ? android.view.View.VISIBLE : android.view.View.GONE;

                // read item.itemCancelledOrReturned ? View.VISIBLE : View.GONE
                itemStatusVisibility = itemCancelledOrReturned ? android.view.View.VISIBLE : android.view.View.GONE;

                // Same pattern as color: the formatted text is always built, and a null size hides
                // the view.
                itemSizeText = orderItemListItemSize.getResources().getString(R.string.order_size_lbl, itemSize);
                // read item.size == null ? View.GONE : View.VISIBLE
                itemSizeVisibility = itemSize != null ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // Writes every derived value. For example, for a returned item, `itemCancelledOrReturned`
        // is true, so both the status button and `orderItemStatusBackground` become `VISIBLE` and
        // show `itemStatus`. For any other item, both are `GONE`.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.orderItemListItemBrand, itemBrandName);
            TextViewBindingAdapter.setText(this.orderItemListItemColor, itemColorText);
            this.orderItemListItemColor.setVisibility(itemColorVisibility);
            this.orderItemListItemImage.setImageUrl(itemImageUrl);
            TextViewBindingAdapter.setText(this.orderItemListItemPrice, itemPrice);
            TextViewBindingAdapter.setText(this.orderItemListItemProduct, itemProductName);
            TextViewBindingAdapter.setText(this.orderItemListItemProductId, itemAsinOrSkuText);
            this.orderItemListItemProductId.setVisibility(itemAsinOrSkuVisibility);
            TextViewBindingAdapter.setText(this.orderItemListItemSize, itemSizeText);
            this.orderItemListItemSize.setVisibility(itemSizeVisibility);
            TextViewBindingAdapter.setText(this.orderItemStatus, itemStatus);
            this.orderItemStatus.setVisibility(itemStatusVisibility);
            this.orderItemStatusBackground.setVisibility(itemStatusVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flag 2 (0x4L): item.itemCancelledOrReturned ? View.VISIBLE : View.GONE
        flag 3 (0x8L): item.itemCancelledOrReturned ? View.VISIBLE : View.GONE
    flag mapping end*/
}
