/*
 * Fills one checkout product row from a CartItem. setCheckoutItem stores the item, sets a dirty
 * bit and requests a rebind; executeBindings later reads the item's fields and writes text,
 * visibility and the image into the row's views. mDirtyFlags is the state the two share, always
 * read and written under synchronized(this), and executeBindings snapshots and clears it before
 * touching any view. The width, color and size lines are formatted from string resources and set
 * to INVISIBLE when their value is empty.
 */
package com.bridabex.android.checkout.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.checkout.BR;
import com.bridabex.android.checkout.R;
import com.bridabex.android.checkout.utils.CheckoutDataBindingUtil;
import com.bridabex.android.mafiamodel.cart.CartItem;

import java.math.BigDecimal;

public class ItemCheckoutProductItemBindingImpl extends ItemCheckoutProductItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The guideline is the one view found by its id rather than by binding tag. This maps it
        // to slot 8 of the bindings array, after the root (slot 0) and the seven product views
        // (slots 1 to 7).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemCheckoutProductItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array of 9 entries. The size must
        // be the highest slot used (8) plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCheckoutProductItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order does not follow the parameter order: productBrand is slot 6, productSize is
        // slot 1, and productImage is slot 7. Swapping these casts would bind the wrong views.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings used these tags to find the views; clearing them leaves each view's tag free
        // for other use. setRootTag then stores this binding on the root, where
        // DataBindingUtil.getBinding can find it.
        this.mboundView0.setTag(null);
        this.productBrand.setTag(null);
        this.productColor.setTag(null);
        this.productImage.setTag(null);
        this.productQuantity.setTag(null);
        this.productSize.setTag(null);
        this.productTitle.setTag(null);
        this.productWidth.setTag(null);
        setRootTag(root);
        // Marks the whole layout dirty, so the first pass fills every view even before any item is
        // set. With a null item, the text lines get strings formatted with null or 0 arguments,
        // and width, color and size become INVISIBLE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the whole-layout bit and lies inside the 0x3 mask that executeBindings
                // tests. Plain assignment also replaces the field's all-ones starting value.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a change that executeBindings has not yet consumed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // checkoutItem is the only variable here. Any other id returns false, so a generic caller
        // can tell the value was ignored. A non-CartItem value fails the cast.
        if (BR.checkoutItem == variableId) {
            setCheckoutItem((CartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCheckoutItem(@Nullable CartItem CheckoutItem) {
        this.mCheckoutItem = CheckoutItem;
        synchronized(this) {
            // Bit 0x1 marks the item as changed. Several sets before the scheduled rebind collapse
            // into one executeBindings pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.checkoutItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (local field count 0), so this always reports that
        // nothing changed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a set that arrives during this pass sets a
            // fresh bit and is handled by its own rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CartItem checkoutItem = mCheckoutItem;
        int checkoutItemQuantity = 0;
        String checkoutItemWidth = null;
        String checkoutItemColor = null;
        BigDecimal checkoutItemUnitPrice = null;
        String checkoutItemProductName = null;
        String checkoutItemSize = null;
        String checkoutItemBrandName = null;
        String productWidthResourcesString = null;
        String productColorResourcesString = null;
        String productQuantityResourcesString = null;
        String productSizeResourcesString = null;
        boolean checkoutItemWidthIsEmpty = false;
        boolean checkoutItemColorIsEmpty = false;
        boolean checkoutItemSizeIsEmpty = false;
        int checkoutItemWidthViewINVISIBLEViewVISIBLE = 0;
        int checkoutItemColorViewINVISIBLEViewVISIBLE = 0;
        int checkoutItemSizeViewINVISIBLEViewVISIBLE = 0;

        // 0x3 covers both the item bit and the whole-layout bit; either one recomputes every value
        // below.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the locals keep their defaults: quantity 0, unit price null and
                // every string null.
                if (checkoutItem != null) {
                    // read checkoutItem.quantity
                    checkoutItemQuantity = checkoutItem.getQuantity();
                    // read checkoutItem.width
                    checkoutItemWidth = checkoutItem.getWidth();
                    // read checkoutItem.color
                    checkoutItemColor = checkoutItem.getColor();
                    // read checkoutItem.unitPrice
                    checkoutItemUnitPrice = checkoutItem.getUnitPrice();
                    // read checkoutItem.productName
                    checkoutItemProductName = checkoutItem.getProductName();
                    // read checkoutItem.size
                    checkoutItemSize = checkoutItem.getSize();
                    // read checkoutItem.brandName
                    checkoutItemBrandName = checkoutItem.getBrandName();
                }

                    // read @string/checkout_item_width
                    productWidthResourcesString = this.productWidth.getResources().getString(R.string.checkout_item_width, checkoutItemWidth);
                    // read TextUtils.isEmpty(checkoutItem.width)
                    checkoutItemWidthIsEmpty = TextUtils.isEmpty(checkoutItemWidth);
                    // read TextUtils.isEmpty(checkoutItem.color)
                    checkoutItemColorIsEmpty = TextUtils.isEmpty(checkoutItemColor);
                    // read @string/checkout_item_color
                    productColorResourcesString = this.productColor.getResources().getString(R.string.checkout_item_color, checkoutItemColor);
                // read @string/checkout_item_qty
                productQuantityResourcesString = this.productQuantity.getResources().getString(R.string.checkout_item_qty, checkoutItemQuantity, checkoutItemUnitPrice);
                    // read TextUtils.isEmpty(checkoutItem.size)
                    checkoutItemSizeIsEmpty = TextUtils.isEmpty(checkoutItemSize);
            // read @string/checkout_item_size
            productSizeResourcesString = this.productSize.getResources().getString(R.string.checkout_item_size, checkoutItemSize);

                // These bits record which side of each empty check was taken and exist only in the
                // local copy. The visibility values come from the ternaries further down.
                if((dirtyFlags & 0x3L) != 0) {

                        if(checkoutItemWidthIsEmpty) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {

                        if(checkoutItemColorIsEmpty) {
                                dirtyFlags |= 0x8L;
                        }
                        else {
                                dirtyFlags |= 0x4L;
                        }
                }
                if((dirtyFlags & 0x3L) != 0) {

                        if(checkoutItemSizeIsEmpty) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                }

                // read TextUtils.isEmpty(checkoutItem.width) ? View.INVISIBLE : View.VISIBLE
                checkoutItemWidthViewINVISIBLEViewVISIBLE = ((checkoutItemWidthIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                // read TextUtils.isEmpty(checkoutItem.color) ? View.INVISIBLE : View.VISIBLE
                checkoutItemColorViewINVISIBLEViewVISIBLE = ((checkoutItemColorIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
                // read TextUtils.isEmpty(checkoutItem.size) ? View.INVISIBLE : View.VISIBLE
                checkoutItemSizeViewINVISIBLEViewVISIBLE = ((checkoutItemSizeIsEmpty) ? (View.INVISIBLE) : (View.VISIBLE));
            }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Views are written together, and only when the item bit or the whole-layout bit was
            // set.
            TextViewBindingAdapter.setText(this.productBrand, checkoutItemBrandName);
            TextViewBindingAdapter.setText(this.productColor, productColorResourcesString);
            // INVISIBLE keeps the line's space in the layout. Example: a color of "" or null makes
            // TextUtils.isEmpty true, giving View.INVISIBLE; a color of "Red" gives View.VISIBLE.
            // Size and width follow the same rule.
            this.productColor.setVisibility(checkoutItemColorViewINVISIBLEViewVISIBLE);
            // Hands the whole item, possibly null, to the image helper, which decides what to
            // load.
            CheckoutDataBindingUtil.getLoadableImageUrl(this.productImage, checkoutItem);
            TextViewBindingAdapter.setText(this.productQuantity, productQuantityResourcesString);
            TextViewBindingAdapter.setText(this.productSize, productSizeResourcesString);
            this.productSize.setVisibility(checkoutItemSizeViewINVISIBLEViewVISIBLE);
            TextViewBindingAdapter.setText(this.productTitle, checkoutItemProductName);
            TextViewBindingAdapter.setText(this.productWidth, productWidthResourcesString);
            this.productWidth.setVisibility(checkoutItemWidthViewINVISIBLEViewVISIBLE);
            if (getBuildSdkInt() >= 4) {
                // The product name, or null when there is no item, becomes the image's content
                // description for accessibility services.
                this.productImage.setContentDescription(checkoutItemProductName);
            }
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): checkoutItem
        flag 1 (0x2L): null
        flag 2 (0x4L): TextUtils.isEmpty(checkoutItem.color) ? View.INVISIBLE : View.VISIBLE
        flag 3 (0x8L): TextUtils.isEmpty(checkoutItem.color) ? View.INVISIBLE : View.VISIBLE
        flag 4 (0x10L): TextUtils.isEmpty(checkoutItem.width) ? View.INVISIBLE : View.VISIBLE
        flag 5 (0x20L): TextUtils.isEmpty(checkoutItem.width) ? View.INVISIBLE : View.VISIBLE
        flag 6 (0x40L): TextUtils.isEmpty(checkoutItem.size) ? View.INVISIBLE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(checkoutItem.size) ? View.INVISIBLE : View.VISIBLE
    flag mapping end*/
}
