/*
 * Binds one ProductSummary onto the mini product card. After the constructor finds the views,
 * executeBindings writes the brand, name, price, rating, image URL, percent-off text and an
 * original-price line into them. The discount badge and the original price are shown only when the
 * product reports itself discounted for the root view's Context. setProduct and setVariable(4,
 * ...) set dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears the bits
 * under the lock, then redraws every bound view when either bit is set.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.model.ProductSummary;

@SuppressWarnings("unchecked")
public class ProductCardMiniBindingImpl extends ProductCardMiniBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.product_container, 8);
        // Slots 8 to 12 hold views found by ID. Slots 0 to 7 hold the tagged views, which are the
        // ones written in executeBindings.
        sViewsWithIds.put(R.id.view, 9);
        sViewsWithIds.put(R.id.search_grid_item_new_indicator, 10);
        sViewsWithIds.put(R.id.save_to_fav_collection_btn, 11);
        sViewsWithIds.put(R.id.search_grid_item_unpin_btn, 12);
    }

    public ProductCardMiniBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 13 entries, one per slot up to 12.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProductCardMiniBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order. For
        // example, productRating is slot 4, while productOriginalPrice is 5 and productPrice is 6.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[12]
            , (android.view.View) bindings[9]
            );
        // Clears the binding tags on the eight tagged views, then setRootTag records this binding
        // on the root view.
        this.productBrand.setTag(null);
        this.productCard.setTag(null);
        this.productDiscount.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productOriginalPrice.setTag(null);
        this.productPrice.setTag(null);
        this.productRating.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with 0x2, so the first pass redraws
        // every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit counts as pending, until executeBindings zeroes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 4, the id that setProduct announces. Other ids return false.
        if (4 == variableId) {
            setProduct((ProductSummary) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setProduct(@Nullable ProductSummary Product) {
        // Stored before bit 0x1 is raised, so the next executeBindings reads this product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false to match the 0 local fields passed to the superclass. No observable field
        // is watched, so only setProduct and invalidateAll cause rebinds.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits together means a setProduct made while the views update
        // raises a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productPricePrice = null;
        java.lang.String productRatingProductRatingString = null;
        java.lang.String productProductPlainTextBrandName = null;
        java.lang.String productProductPercentOffRootContext = null;
        com.bridabex.android.model.ProductSummary product = mProduct;
        java.lang.String productOriginalPrice = null;
        java.lang.String productProductImageUrl = null;
        boolean productProductIsDiscountedRootContext = false;
        int productProductIsDiscountedViewVISIBLEViewINVISIBLE = 0;
        java.lang.String productOriginalPriceMsrp = null;
        java.lang.String productProductPlainTextProductName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null product leaves the texts and image URL null and discounted false. Both
                // discount views then become INVISIBLE.
                if (product != null) {
                    // read product.price
                    productPricePrice = product.getPrice();
                    // read product.discounted
                    productProductIsDiscountedRootContext = product.isDiscounted(getRoot().getContext());
                    // read product.productRatingString
                    productRatingProductRatingString = product.getProductRatingString();
                    // read product.percentOff
                    productProductPercentOffRootContext = product.getPercentOff(getRoot().getContext());
                    // read product.plainTextProductName
                    productProductPlainTextProductName = product.getPlainTextProductName();
                    // read product.plainTextBrandName
                    productProductPlainTextBrandName = product.getPlainTextBrandName();
                    // read product.originalPrice
                    productOriginalPrice = product.getOriginalPrice();
                    // read product.imageUrl
                    productProductImageUrl = product.getImageUrl();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    // Records which discount branch was taken: 0x8 when discounted, 0x4 otherwise.
                    if(productProductIsDiscountedRootContext) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read product.discounted ? View.VISIBLE : View.INVISIBLE
                    productProductIsDiscountedViewVISIBLEViewINVISIBLE = ((productProductIsDiscountedRootContext) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
                    // read getString(R.string.original_price_msrp, product.originalPrice)
                    productOriginalPriceMsrp = this.productOriginalPrice.getResources().getString(R.string.original_price_msrp, productOriginalPrice);


        }
        // Both discount values depend on getRoot().getContext(), so they are worked out again on
        // every pass rather than cached.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, productProductPlainTextBrandName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDiscount, productProductPercentOffRootContext);
                // INVISIBLE rather than GONE keeps the badge's space, so the card's layout does
                // not shift between discounted and regular products.
                this.productDiscount.setVisibility(productProductIsDiscountedViewVISIBLEViewINVISIBLE);
                this.productImage.setImageUrl(productProductImageUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productProductPlainTextProductName);
                // Shows the original_price_msrp text built with originalPrice as its format
                // argument, not the raw price. A null product formats with a null argument.
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOriginalPrice, productOriginalPriceMsrp);
                // Uses the same discounted flag as the badge, so the badge and the original price
                // show or hide together.
                this.productOriginalPrice.setVisibility(productProductIsDiscountedViewVISIBLEViewINVISIBLE);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productPricePrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productRating, productRatingProductRatingString);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
