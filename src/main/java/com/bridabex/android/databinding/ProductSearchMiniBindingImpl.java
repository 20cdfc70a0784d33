/*
 * Fills the product_search_mini views from a ProductSummary. setProduct stores the product, sets
 * bit 0x1 and requests a rebind; invalidateAll sets 0x2. executeBindings snapshots and clears the
 * bits under the lock, reads every needed product value once, derives two visibilities and two
 * formatted strings, then writes the brand, name, price, original price, rating, discount,
 * low-stock line and image. The five id-only views are located but left untouched.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridabex.android.R;

public class ProductSearchMiniBindingImpl extends ProductSearchMiniBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that carry an id but no binding expression; mapBindings places each in the given
        // slot, after the tagged views in slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_container, 9);
        sViewsWithIds.put(R.id.view, 10);
        sViewsWithIds.put(R.id.search_grid_item_new_indicator, 11);
        sViewsWithIds.put(R.id.save_to_fav_collection_btn, 12);
        sViewsWithIds.put(R.id.select_background, 13);
    }

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ProductSearchMiniBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indexes 0 to 13: nine tagged views plus the five from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    /**
     * Slot indexes must line up with the base constructor's parameter order, for example 8 is the
     * discount and 9 the container; a mismatch stores views in the wrong fields or fails a cast.
     */
    private ProductSearchMiniBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[13]
            , (android.view.View) bindings[10]
            );
        // Only the nine tagged views are cleared here; the five id-only views from sViewsWithIds
        // are left alone.
        this.itemAlmostOos.setTag(null);
        this.productBrand.setTag(null);
        this.productCard.setTag(null);
        this.productDiscount.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productOriginalPrice.setTag(null);
        this.productPrice.setTag(null);
        this.productRating.setTag(null);
        setRootTag(root);
        // Replaces the -1 starting flags with 0x2 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1 bit, which is harmless because 0x2 alone passes the
                // 0x3 test.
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
        // Only id 4 is handled; other ids return false, and a value of another type throws
        // ClassCastException.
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
        // Only the dirty bit is guarded by the lock, so the rebind uses whichever product was
        // stored last.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so an update arriving during the pass sets a fresh
        // bit and schedules another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productRatingProductRatingString = null;
        java.lang.String productDiscountPercentOff = null;
        java.lang.String itemAlmostOosAndroidStringFavoritesItemAlmostOosProductGetOnHand = null;
        java.lang.String productPricePrice = null;
        java.lang.String productNamePlainTextProductName = null;
        boolean productLessThanThreeOnHand = false;
        java.lang.String productImageProductImageUrl = null;
        int productOriginalPriceAndroidVisibilityWithisDiscounted = 0;
        java.lang.String productBrandPlainTextBrandName = null;
        java.lang.String productOriginalPriceAndroidStringOriginalPriceMsrpProductOriginalPrice = null;
        int itemAlmostOosAndroidVisibilityWithproductLessThanThreeOnHand = 0;
        boolean productIsDiscounted = false;
        java.lang.String productOriginalPriceProductOriginalPrice = null;
        int productProductOnHand = 0;
        com.bridabex.android.model.ProductSummary product = mProduct;

        // With a null product every string stays null, onHand stays 0 and both flags stay false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (product != null) {
                    // read product.price
                    productPricePrice = product.getPrice();
                    // read product.isDiscounted(getRoot().getContext())
                    productIsDiscounted = product.isDiscounted(getRoot().getContext());
                    // read product.productRatingString
                    productRatingProductRatingString = product.getProductRatingString();
                    // read product.getPercentOff(getRoot().getContext())
                    productDiscountPercentOff = product.getPercentOff(getRoot().getContext());
                    // read product.plainTextProductName
                    productNamePlainTextProductName = product.getPlainTextProductName();
                    // read product.plainTextBrandName
                    productBrandPlainTextBrandName = product.getPlainTextBrandName();
                    // read product.onHand
                    productProductOnHand = product.getOnHand();
                    // read product.lessThanThreeOnHand()
                    productLessThanThreeOnHand = product.lessThanThreeOnHand();
                    // read product.originalPrice
                    productOriginalPriceProductOriginalPrice = product.getOriginalPrice();
                    // read product.imageUrl
                    productImageProductImageUrl = product.getImageUrl();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(productIsDiscounted) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0x3L) != 0) {
                if(productLessThanThreeOnHand) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read product.isDiscounted(getRoot().getContext()) ? View.VISIBLE : View.GONE
                productOriginalPriceAndroidVisibilityWithisDiscounted = ((productIsDiscounted) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read @string/original_price_msrp
            productOriginalPriceAndroidStringOriginalPriceMsrpProductOriginalPrice = productOriginalPrice.getResources().getString(R.string.original_price_msrp, productOriginalPriceProductOriginalPrice);
                // read product.lessThanThreeOnHand() ? View.VISIBLE : View.GONE
                itemAlmostOosAndroidVisibilityWithproductLessThanThreeOnHand = ((productLessThanThreeOnHand) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read String.format(@string/favorites_item_almost_oos, product.onHand)
            itemAlmostOosAndroidStringFavoritesItemAlmostOosProductGetOnHand = java.lang.String.format(itemAlmostOos.getResources().getString(R.string.favorites_item_almost_oos), productProductOnHand);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Text is always assigned before the visibility changes, so a low-stock line that
            // becomes visible already shows the current count.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAlmostOos, itemAlmostOosAndroidStringFavoritesItemAlmostOosProductGetOnHand);

            this.itemAlmostOos.setVisibility(itemAlmostOosAndroidVisibilityWithproductLessThanThreeOnHand);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, productBrandPlainTextBrandName);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productDiscount, productDiscountPercentOff);

            // Uses the isDiscounted-based visibility, the same value applied to
            // productOriginalPrice below.
            this.productDiscount.setVisibility(productOriginalPriceAndroidVisibilityWithisDiscounted);

            // A null url from a null product is passed to setImageUrl unchanged.
            this.productImage.setImageUrl(productImageProductImageUrl);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productNamePlainTextProductName);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOriginalPrice, productOriginalPriceAndroidStringOriginalPriceMsrpProductOriginalPrice);

            this.productOriginalPrice.setVisibility(productOriginalPriceAndroidVisibilityWithisDiscounted);

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productPricePrice);

            // A null rating string clears the text through the adapter instead of leaving the
            // previous product's rating.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productRating, productRatingProductRatingString);
        }
    }
}
