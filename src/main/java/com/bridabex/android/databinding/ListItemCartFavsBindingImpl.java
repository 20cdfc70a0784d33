/*
 * Binds one cart-favourite row to a CartItem. setItem stores the item and sets bit 0x1 of
 * mDirtyFlags, invalidateAll sets bit 0x2, and both then request a rebind. executeBindings swaps
 * the flag word for zero under the object lock and reads every value it needs from the item once.
 * It then derives formatted strings and GONE/VISIBLE values and pushes them into the row's text
 * views, image view and visibilities. mDirtyFlags is the only state shared between the setters and
 * the binding pass, which is why each read and write of it in the methods is synchronized.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

/**
 * Concrete binding for the cart-favourite row: it locates the views, hands them to the base
 * constructor and keeps their contents in step with mItem.
 */
public class ListItemCartFavsBindingImpl extends ListItemCartFavsBinding {

    /**
     * The layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots of the bindings array: guideline, oos_text and
        // add_cart_favs_to_cart land in slots 10, 11 and 12, after the ten views in slots 0–9
        // whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 10);
        sViewsWithIds.put(R.id.oos_text, 11);
        sViewsWithIds.put(R.id.add_cart_favs_to_cart, 12);
    }
    /**
     * Starts as -1, with every bit set, so hasPendingBindings is true even before the
     * constructor's invalidateAll narrows the word to 0x2.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 13-element array, one slot for each view index 0–12 that the private
     * constructor reads.
     */
    public ListItemCartFavsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Hands each slot to the base constructor in its parameter order, cast to its widget type.
     * Slot order does not follow parameter order (slot 12 comes first), so a layout change must
     * update both sViewsWithIds and these casts. The 0 registers no observable local fields, which
     * matches onFieldChange always returning false.
     */
    private ListItemCartFavsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the layout tags of the ten views that were not found by id, now that mapBindings
        // has placed them in the array.
        this.cartListItemColorLbl.setTag(null);
        this.cartListItemDimension1Lbl.setTag(null);
        this.cartListItemDimension2.setTag(null);
        this.cartListItemOriginalPrice.setTag(null);
        this.productAsin.setTag(null);
        this.productBrand.setTag(null);
        this.productContainer.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productPrice.setTag(null);
        // Associates this binding with the root view, so a later lookup from that view returns
        // this binding.
        setRootTag(root);
        // Schedules the first full bind; the views show no item data until executeBindings runs.
        invalidateAll();
    }

    /**
     * Replaces the flags with 0x2 instead of OR-ing it in; executeBindings treats this bit like a
     * changed item because both fall under its 0x3 mask.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Stays nonzero from any setter call until executeBindings clears the word.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Only variable id 46 is recognised: it is cast to CartItem, so a wrong type throws
     * ClassCastException, and passed to setItem. Any other id returns false and leaves the binding
     * unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (46 == variableId) {
            setItem((com.bridabex.android.mafiamodel.cart.CartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is stored before bit 0x1 is set, so a pass triggered by the flag reads the new
     * item. A null item is accepted and binds as an empty row. notifyPropertyChanged(46) informs
     * property listeners on this binding.
     */
    @Override
    public void setItem(@Nullable com.bridabex.android.mafiamodel.cart.CartItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }

    /**
     * No observable fields are tracked, since the constructor registers 0, so a field change never
     * triggers a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setItem arriving during this
        // pass sets a fresh bit and schedules another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productDimension2Label = null;
        int cartItemColorVisibility = 0;
        int productDimension2Visibility = 0;
        int productDimension1Visibility = 0;
        java.lang.String productNameWithoutBrandName = null;
        java.lang.String imageUrl = null;
        int cartItemDiscountVisibility = 0;
        java.lang.String originalPriceString = null;
        java.lang.String asin = null;
        int productPriceVisibility = 0;
        // Every value below comes from this one read of mItem.
        com.bridabex.android.mafiamodel.cart.CartItem item = mItem;
        java.lang.String formattedAsinValue = null;
        java.lang.String brandName = null;
        // Bit 0x1 (item set) and bit 0x2 (invalidateAll) are the only triggers, and either one
        // causes a full recompute of every view.
        long dirtyFlagsOr = dirtyFlags & 0x3L;
        java.lang.String productPriceString = null;
        java.lang.String messageFormattedOriginalPriceValue = null;
        java.lang.String productSecondDimensionValue = null;
        java.lang.String formattedProductDimension2Value = null;
        java.lang.String size = null;
        java.lang.String color = null;
        boolean isEmptyPrice = false;
        boolean isSecondDimensionAvailable = false;
        boolean isDiscounted = false;
        boolean colorNotNull = false;
        boolean sizeNotNull = false;
        java.lang.String formattedColorValue = null;
        java.lang.String mFormatterProductDimension1Value = null;
        if (dirtyFlagsOr != 0) {
            // With a null item every string stays null and every boolean false. The price view is
            // then VISIBLE, while the second dimension, original price, size and color lines are
            // GONE.
            if (item != null) {
                // read item.getSecondDimensionValue()
                productSecondDimensionValue = item.getSecondDimensionValue();
                // read item.getProductNameWithoutBrandName()
                productNameWithoutBrandName = item.getProductNameWithoutBrandName();
                // read item.isEmptyPrice()
                isEmptyPrice = item.isEmptyPrice();
                // read item.getOriginalPriceString()
                originalPriceString = item.getOriginalPriceString();
                // read item.asin
                asin = item.asin;
                // read item.getImageUrl()
                imageUrl = item.getImageUrl();
                // read item.getBrandName()
                brandName = item.getBrandName();
                // read item.getSecondDimensionLabel()
                productDimension2Label = item.getSecondDimensionLabel();
                // read item.isSecondDimensionAvailable()
                isSecondDimensionAvailable = item.isSecondDimensionAvailable();
                // read item.getPriceString()
                productPriceString = item.getPriceString();
                // read item.getSize()
                size = item.getSize();
                // read item.getColor()
                color = item.getColor();
                // read item.isDiscounted()
                isDiscounted = item.isDiscounted();
            }
            // Each of these condition blocks ORs one of two bits into the local dirtyFlags copy to
            // record the branch taken; only the 0x3 bits are tested afterwards.
            if((dirtyFlags & 0x3L) != 0) {
                if(isEmptyPrice) {
                        dirtyFlags |= 0x8L;
                    }
                    else {
                        dirtyFlags |= 0x4L ;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                    if(isSecondDimensionAvailable) {
                        dirtyFlags |= 0x200L;
                }
                    else {
                        dirtyFlags |= 0x100L;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                    if(isDiscounted) {
                        dirtyFlags |= 0x20L;
                }
                    else {
                        dirtyFlags |= 0x10L ;
                }
            }

            // An empty price hides the price view, but its text is still written below.
            productPriceVisibility = (isEmptyPrice) ? View.GONE : View.VISIBLE;
            // The MSRP text is always formatted; its view is shown only when isDiscounted is true,
            // through cartItemDiscountVisibility.
            messageFormattedOriginalPriceValue = this.cartListItemOriginalPrice.getResources().getString(R.string.original_price_msrp, originalPriceString);

            formattedAsinValue = this.productAsin.getResources().getString(R.string.cart_item_asin, asin);

            // The second dimension's label and value go into one resource string, which is shown
            // only when isSecondDimensionAvailable is true.
            formattedProductDimension2Value = this.cartListItemDimension2.getResources().getString(R.string.cart_item_second_dimension_lbl, productDimension2Label, productSecondDimensionValue);
            productDimension2Visibility = (isSecondDimensionAvailable) ? View.VISIBLE : View.GONE;

            // read item.getSize() != null
            sizeNotNull = size != null;

            // Size and color texts are formatted even when their values are null; the null checks
            // only drive visibility, so a null size makes the size line GONE while its text is
            // still set.
            mFormatterProductDimension1Value = this.cartListItemDimension1Lbl.getResources().getString(R.string.cart_item_size_lbl, size);

            // read item.getColor() != null
            colorNotNull = color != null;

            formattedColorValue = this.cartListItemColorLbl.getResources().getString(R.string.cart_item_color_lbl, color);
            cartItemDiscountVisibility = (isDiscounted) ? View.VISIBLE : View.GONE;
            if((dirtyFlags & 0x3L) != 0) {
                    if(sizeNotNull) {
                        dirtyFlags |= 0x800L       ;
                }
                    else {
                        dirtyFlags |= 0x400L ;
                }
            }

            if((dirtyFlags & 0x3L) != 0) {
                    if(colorNotNull) {
                        dirtyFlags |= 0x80L;
                }
                    else {
                        dirtyFlags |= 0x40L ;
                }
            }

            // Example: color "Red" with size null gives a VISIBLE color line and a GONE size line.
            cartItemColorVisibility = (colorNotNull) ? View.VISIBLE : View.GONE;
            productDimension1Visibility = (sizeNotNull) ? View.VISIBLE : View.GONE;
        }
        // Uses the same 0x3 mask as above, so views are touched only in a pass where the item
        // changed or everything was invalidated; otherwise the pass writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartListItemColorLbl, formattedColorValue);
            this.cartListItemColorLbl.setVisibility(cartItemColorVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartListItemDimension1Lbl, mFormatterProductDimension1Value);
            this.cartListItemDimension1Lbl.setVisibility(productDimension1Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartListItemDimension2, formattedProductDimension2Value);
            this.cartListItemDimension2.setVisibility(productDimension2Visibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cartListItemOriginalPrice, messageFormattedOriginalPriceValue);
            this.cartListItemOriginalPrice.setVisibility(cartItemDiscountVisibility);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productAsin, formattedAsinValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, brandName);
            // Image loading is delegated to SquareNetworkImageView.setImageUrl with the item's
            // URL, or with null for a null item.
            this.productImage.setImageUrl(imageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productNameWithoutBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productPriceString);
            this.productPrice.setVisibility(productPriceVisibility);
        }
    }
}
