/*
 * Binds a product summary onto a product card. setProduct or invalidateAll sets dirty bits in
 * mDirtyFlags and asks for a rebind; executeBindings later reads the product's brand, name,
 * prices, rating text, image id and rating flag and pushes them into the card's views. The
 * constructor maps the inflated layout into an eleven-slot array, hands the views to the parent
 * class and starts with a full rebind. mDirtyFlags is the only shared state, and every read and
 * write of it happens under a lock on this object, so setters on other threads and the binding
 * pass do not lose bits.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.sixpmFlavor.R;
import com.bridabex.android.views.SquareNetworkImageView;

public class MelodyProductCardBindingImpl extends MelodyProductCardBinding  {

    /**
     * There are no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that have ids but receive no bound values to their slots in the bindings array.
     * Slots 7 to 10 follow slots 0 to 6, which hold the card and the six bound views.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.header_image, 7);
        sViewsWithIds.put(com.bridabex.android.core.R.id.product_container, 8);
        sViewsWithIds.put(com.bridabex.android.R.id.guideline_start, 9);
        sViewsWithIds.put(com.bridabex.android.R.id.guideline_end, 10);
    }

    public MelodyProductCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots cover the highest index used, 10, plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MelodyProductCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Guideline) bindings[10]
            , (Guideline) bindings[9]
            , (SquareNetworkImageView) bindings[7]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (SquareNetworkImageView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        // Resets the tags of the card and the six views that receive bound values to null once
        // mapBindings has collected them into the array.
        this.melodyProductCard.setTag(null);
        this.productBrand.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productOriginalPrice.setTag(null);
        this.productPrice.setTag(null);
        this.productRating.setTag(null);
        // Stores this binding on the root view so it can be looked up again from that view.
        setRootTag(root);
        // Sets the full-rebind bit so the first pass fills every view even before a product is
        // set. With no product, the text values stay null and the rating view becomes invisible.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 0x2 alone already selects every update in
                // executeBindings, so a pending product bit need not be kept.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, whether a product change or a full rebind, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other id, so the caller can tell the variable was not accepted
        // here.
        boolean variableSet = true;
        // 69 is the id of the product variable
        if (69 == variableId) {
            setProduct((ProductSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductSummary Product) {
        // The field is written before the bit is set under the lock, so a binding pass that sees
        // the bit also reads this product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers that the product property changed, then schedules a binding pass rather
        // than running one now.
        notifyPropertyChanged(69);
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
            // Copies and clears the bits under the lock. A setter running during this pass sets
            // fresh bits and so triggers another pass, while this pass works only from its copy.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean productHasRatings = false;
        java.lang.String productRatingStringProduct = null;
        int productRatingStringProductHasRatingsVISIBLEProductRatingVISIBLE = 0;
        java.lang.String productOriginalPriceProductStrikethrough = null;
        java.lang.String productPlainTextBrandName = null;
        java.lang.String productPlainTextProductName = null;
        java.lang.String productPrice = null;
        // Reads the product once, so every view in this pass is filled from the same object.
        ProductSummary product = mProduct;
        java.lang.String productMsaImageId = null;

        // Mask 0x3 covers both bits: a product change (0x1) or a full rebind (0x2). For example,
        // after setProduct the copy is 0x1, and 0x1 & 0x3 = 1, so all values are read and all
        // seven view updates run.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product, every local keeps its default: null for the strings and
                // false for ratings.
                if (product != null) {
                    // read product.price
                    productPrice = product.getPrice();
                    // read product.plainTextProductName
                    productPlainTextProductName = product.getPlainTextProductName();
                    // read product.hasRatings
                    productHasRatings = product.hasRatings();
                    // read product.originalPrice
                    productOriginalPriceProductStrikethrough = product.getOriginalPrice();
                    // read product.productRatingString
                    productRatingStringProduct = product.getProductRatingString();
                    // read product.msaImageId
                    productMsaImageId = product.getMsaImageId();
                    // read product.plainTextBrandName
                    productPlainTextBrandName = product.getPlainTextBrandName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                // Bits 0x8 and 0x4 record in the local copy which branch of hasRatings was taken;
                // they are not written back to mDirtyFlags.
                if(productHasRatings) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read product.hasRatings() ? View.VISIBLE : View.INVISIBLE
                productRatingStringProductHasRatingsVISIBLEProductRatingVISIBLE = ((productHasRatings) ? (View.VISIBLE) : (View.INVISIBLE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.productBrand, productPlainTextBrandName);
            // The image view receives the product's image id as its URL value.
            this.productImage.setImageUrl(productMsaImageId);
            TextViewBindingAdapter.setText(this.productName, productPlainTextProductName);
            TextViewBindingAdapter.setText(this.productOriginalPrice, productOriginalPriceProductStrikethrough);
            TextViewBindingAdapter.setText(this.productPrice, productPrice);
            TextViewBindingAdapter.setText(this.productRating, productRatingStringProduct);
            this.productRating.setVisibility(productRatingStringProductHasRatingsVISIBLEProductRatingVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): product
        flag 1 (0x2L): null
        flag 2 (0x4L): product.hasRatings() ? View.VISIBLE : View.INVISIBLE
        flag 3 (0x8L): product.hasRatings() ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
