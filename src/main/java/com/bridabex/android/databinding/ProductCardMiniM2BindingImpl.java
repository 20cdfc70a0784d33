/*
 * Binds one ProductSummary onto the mini M2 product card. The constructor finds the child views,
 * and executeBindings fills in the brand, name, prices, rating, image URL and an
 * almost-out-of-stock line built from the on-hand count. setProduct and setVariable(4, ...) set
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings takes and clears these bits under the
 * lock, then updates every bound view when either is set. With no product, the texts and image URL
 * are cleared and the rating is made invisible.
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
public class ProductCardMiniM2BindingImpl extends ProductCardMiniM2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 13 hold views found by ID. The eight tagged views that executeBindings writes
        // sit in slots 0 to 7.
        sViewsWithIds.put(R.id.product_container, 8);
        sViewsWithIds.put(R.id.item_cart_icon, 9);
        sViewsWithIds.put(R.id.save_to_fav_collection_btn, 10);
        sViewsWithIds.put(R.id.item_out_of_stock, 11);
        sViewsWithIds.put(R.id.search_grid_item_new_indicator, 12);
        sViewsWithIds.put(R.id.select_background, 13);
    }

    public ProductCardMiniM2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 14-entry array, enough for the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductCardMiniM2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order. For example, itemAlmostOos comes first
        // but is read from slot 7.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[13]
            );
        // Removes the binding tags from the tagged views, then setRootTag stores this binding on
        // the root.
        this.itemAlmostOos.setTag(null);
        this.productBrand.setTag(null);
        this.productCard.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productOriginalPrice.setTag(null);
        this.productPrice.setTag(null);
        this.productRating.setTag(null);
        setRootTag(root);
        // Sets the dirty bits so the first pass fills every view even without a setProduct call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment replaces the all-ones start value with 0x2, which still passes the
                // 0x3 check in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Remains true until executeBindings zeroes the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 4, which setProduct passes to notifyPropertyChanged, is handled. Other ids
        // return false.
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
        // The product is stored before bit 0x1 is set, so a pass that sees the bit reads this
        // product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the binding watches no observable fields, having passed 0 as its
        // local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked block means a change made during the view
        // updates is kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean productRatingHasRatings = false;
        java.lang.String productRatingProductRatingString = null;
        java.lang.String productPricePrice = null;
        java.lang.String stringValueOfProductOnHand = null;
        java.lang.String productProductPlainTextBrandName = null;
        java.lang.String productOriginalPrice = null;
        int productOnHand = 0;
        int productRatingVISIBLEProductAndroidInt1 = 0;
        com.bridabex.android.model.ProductSummary product = mProduct;
        java.lang.String productProductImageUrl = null;
        java.lang.String productProductPlainTextProductName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null product leaves the defaults in place: null texts and URL, onHand 0 and
                // hasRatings false.
                if (product != null) {
                    // read product.price
                    productPricePrice = product.getPrice();
                    // read product.productRatingString
                    productRatingProductRatingString = product.getProductRatingString();
                    // read product.imageUrl
                    productProductImageUrl = product.getImageUrl();
                    // read product.plainTextProductName
                    productProductPlainTextProductName = product.getPlainTextProductName();
                    // read product.plainTextBrandName
                    productProductPlainTextBrandName = product.getPlainTextBrandName();
                    // read product.onHand
                    productOnHand = product.getOnHand();
                    // read product.originalPrice
                    productOriginalPrice = product.getOriginalPrice();
                    // read product.hasRatings
                    productRatingHasRatings = product.hasRatings();
                }


                if((dirtyFlags & 0x3L) != 0) {
                    // Records which rating branch was taken: 0x8 with ratings, 0x4 without.
                    if(productRatingHasRatings) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read String.format(R.string.favorites_item_almost_oos, product.onHand)
                    stringValueOfProductOnHand = java.lang.String.format((itemAlmostOos.getResources().getString(R.string.favorites_item_almost_oos)), (productOnHand));
                    // read product.hasRatings ? View.VISIBLE : View.INVISIBLE
                    productRatingVISIBLEProductAndroidInt1 = ((productRatingHasRatings) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));


        }
        // The almost-out-of-stock text formats the favorites_item_almost_oos resource with onHand
        // as its one argument. For example, onHand 2 fills in 2, and a null product gives 0.
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAlmostOos, stringValueOfProductOnHand);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, productProductPlainTextBrandName);
                this.productImage.setImageUrl(productProductImageUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productProductPlainTextProductName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOriginalPrice, productOriginalPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productPricePrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productRating, productRatingProductRatingString);
                // INVISIBLE keeps the rating's space in the layout when there are no ratings, so
                // the surrounding views stay in place.
                this.productRating.setVisibility(productRatingVISIBLEProductAndroidInt1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
