/*
 * Binds one ProductSummary onto a product card's views: the constructor finds the card's child
 * views, and executeBindings copies the product's texts, image URL, stock count and rating into
 * them. setProduct and setVariable(4, ...) store the product, set dirty bit 0x1 and request a
 * rebind; invalidateAll sets bit 0x2 instead. executeBindings takes and clears the dirty bits
 * under the object lock, then rewrites every bound view when either bit is set. A null product
 * clears the texts and image URL and hides the rating.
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
public class ProductCardM2BindingImpl extends ProductCardM2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views found by ID go into binding slots 8 to 13, after the eight tagged views in slots 0
        // to 7. The private constructor reads these slots by number, so any slot change must be
        // matched there.
        sViewsWithIds.put(R.id.product_container, 8);
        sViewsWithIds.put(R.id.item_cart_icon, 9);
        sViewsWithIds.put(R.id.save_to_fav_collection_btn, 10);
        sViewsWithIds.put(R.id.item_out_of_stock, 11);
        sViewsWithIds.put(R.id.search_grid_item_new_indicator, 12);
        sViewsWithIds.put(R.id.select_background, 13);
    }

    public ProductCardM2BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's hierarchy once and returns an array of 14 views, one per
        // slot up to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProductCardM2BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 as the local field count because no observable field is watched, which is why
        // onFieldChange returns false.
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
        // Clearing the tags on the eight tagged views removes the binding markers mapBindings used
        // to find them. setRootTag then records this binding on the root view.
        this.itemAlmostOos.setTag(null);
        this.productBrand.setTag(null);
        this.productCard.setTag(null);
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.productOriginalPrice.setTag(null);
        this.productPrice.setTag(null);
        this.productRating.setTag(null);
        setRootTag(root);
        // Seeds the dirty bits so the first executeBindings fills every view even if setProduct is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value of mDirtyFlags becomes 0x2
                // alone. That bit still passes the 0x3 test in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setProduct or invalidateAll call until executeBindings resets the
            // bits to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 4 is the property id that setProduct announces through notifyPropertyChanged. Any other
        // id returns false and leaves the binding unchanged.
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
        // The field is written before bit 0x1 is raised, so a pass that sees the bit also reads
        // the new product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the bits in one locked step means a setProduct made while the views
        // update raises a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productPricePrice = null;
        boolean productRatingHasRatings = false;
        java.lang.String productRatingProductRatingString = null;
        java.lang.String productProductPlainTextBrandName = null;
        java.lang.String stringValueOfProductOnHand = null;
        com.bridabex.android.model.ProductSummary product = mProduct;
        java.lang.String productOriginalPrice = null;
        java.lang.String productProductImageUrl = null;
        int productOnHand = 0;
        int productRatingVISIBLEProductAndroidInt1 = 0;
        java.lang.String productProductPlainTextProductName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null product every local keeps its default: null texts and URL, onHand 0
                // and hasRatings false.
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
                    // Records which rating branch was taken: 0x8 when the product has ratings, 0x4
                    // when it does not.
                    if(productRatingHasRatings) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }
                    // read product.hasRatings ? View.VISIBLE : View.GONE
                    productRatingVISIBLEProductAndroidInt1 = productRatingHasRatings ? View.VISIBLE : View.GONE;
                    // The favorites_item_almost_oos resource serves as a format string with onHand
                    // as its one argument, so an onHand of 3 fills in 3. A null product formats
                    // with 0.
                    stringValueOfProductOnHand = String.format(itemAlmostOos.getResources().getString(R.string.favorites_item_almost_oos), productOnHand);


        }
        if ((dirtyFlags & 0x3L) != 0) {

                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAlmostOos, stringValueOfProductOnHand);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, productProductPlainTextBrandName);
                this.productImage.setImageUrl(productProductImageUrl);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productProductPlainTextProductName);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productOriginalPrice, productOriginalPrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productPrice, productPricePrice);
                androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productRating, productRatingProductRatingString);
                // GONE removes the rating view from the layout when there are no ratings, so
                // neighbouring views can take its space.
                this.productRating.setVisibility(productRatingVISIBLEProductAndroidInt1);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
