/*
 * Fills the product_colors views from a ProductSummary. setProduct stores the product, sets bit
 * 0x1 in mDirtyFlags and asks for a rebind, while invalidateAll sets bit 0x2. executeBindings
 * later copies and clears those bits under the object lock, reads each product value once, and
 * writes the color, price, original price, discount text, discount visibility and image. With a
 * single variable, any set bit in 0x3 refreshes every bound view together.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridabex.android.R;

public class ProductColorsBindingImpl extends ProductColorsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every view this binding uses is found by its binding tag, with no id-only views
     * to map.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings walks root and returns an array of six slots, one per indexed view, which the
     * private constructor unpacks by index.
     */
    public ProductColorsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order maps to fields: 0 is the style container, 1 the image, 2 color, 3 price, 4
     * original price, 5 discount; changing an index puts a view in the wrong field or fails the
     * cast.
     */
    private ProductColorsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Each view's tag is cleared once the view has been mapped to its field.
        this.productColor.setTag(null);
        this.productDiscount.setTag(null);
        this.productImage.setTag(null);
        this.productOriginalPrice.setTag(null);
        this.productPrice.setTag(null);
        this.productStyleContainer.setTag(null);
        // Records this binding on the root view so it can be retrieved from that view later.
        setRootTag(root);
        // The flags start at -1; this replaces them with 0x2 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, which drops a pending 0x1 bit; 0x2 alone still passes the 0x3
        // test in executeBindings, so no update is lost.
        synchronized(this) {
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
        // Only variable id 4 is accepted; any other id returns false and changes nothing, and a
        // value that is not a ProductSummary throws ClassCastException.
        if (4 == variableId) {
            setProduct((com.bridabex.android.model.ProductSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.bridabex.android.model.ProductSummary Product) {
        // The field is written outside the lock and only the dirty bit is guarded, so
        // executeBindings uses whichever product was stored last when it runs.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners under the same id 4 that setVariable accepts.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldCount is 0, so there are no observed fields and this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a setProduct arriving after this point sets a fresh
        // bit and schedules another pass rather than being swallowed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productOriginalPriceAndroidStringOriginalPriceMsrpProductOriginalPrice = null;
        java.lang.String productDiscountPercentOff = null;
        java.lang.String productColorColor = null;
        java.lang.String productImageProductImageUrl = null;
        java.lang.String productPricePrice = null;
        int productDiscountAndroidVisibilityWithhasPercentOff = 0;
        boolean productHasPercentOff = false;
        com.bridabex.android.model.ProductSummary product = mProduct;
        java.lang.String productOriginalPriceProductOriginalPrice = null;

        // Example: after setProduct(p) the copy is 0x1, and 0x1 & 0x3 is 1, so every value is read
        // from p; with a null product every string stays null and productHasPercentOff stays
        // false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.price
                    productPricePrice = product.getPrice();
                    // read product.getPercentOff(getRoot().getContext())
                    productDiscountPercentOff = product.getPercentOff(getRoot().getContext());
                    // read product.hasPercentOff()
                    productHasPercentOff = product.hasPercentOff();
                    // read product.originalPrice
                    productOriginalPriceProductOriginalPrice = product.getOriginalPrice();
                    // read product.color
                    productColorColor = product.getColor();
                    // read product.imageUrl
                    productImageProductImageUrl = product.getImageUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productHasPercentOff) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read product.hasPercentOff() ? View.VISIBLE : View.GONE
                productDiscountAndroidVisibilityWithhasPercentOff = ((productHasPercentOff) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read @string/original_price_msrp
            productOriginalPriceAndroidStringOriginalPriceMsrpProductOriginalPrice = productOriginalPrice.getResources().getString(R.string.original_price_msrp, productOriginalPriceProductOriginalPrice);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Null strings are passed through the adapter, which clears the text; a null image url
            // goes straight to setImageUrl.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productColor, productColorColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDiscount, productDiscountPercentOff);
            this.productDiscount.setVisibility(productDiscountAndroidVisibilityWithhasPercentOff);
            this.productImage.setImageUrl(productImageProductImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOriginalPrice, productOriginalPriceAndroidStringOriginalPriceMsrpProductOriginalPrice);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productPricePrice);
        }
    }
}
