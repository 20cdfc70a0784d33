/*
 * Binds one product summary onto a product card, filling the name, brand, low-stock text, star
 * rating and review count from the model. Setting the product or invalidating sets bits in a
 * shared dirty-flag word under a lock and requests a rebind. executeBindings later takes and
 * clears that word, reads the model, and pushes text and rating into the views. The other views
 * are held only as references. The rating is parsed only when the product supplies a non-null
 * rating string.
 */
package com.bridabex.android.bridabex_views.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.primitives.Floats;
import com.bridabex.android.bridabex_views.BR;
import com.bridabex.android.bridabex_views.R;

public class ProductCardM2BindingImpl extends ProductCardM2Binding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view ID to its slot in the 20-entry bindings array. Slots 6 to 19 are views
        // reached by ID only, while slots 0 to 5 are the six views that receive bound values.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.product_container, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.image_container, 8);
        sViewsWithIds.put(R.id.product_image, 9);
        sViewsWithIds.put(R.id.hearts_view, 10);
        sViewsWithIds.put(R.id.swatch_images_scroll_view, 11);
        sViewsWithIds.put(R.id.swatch_images_container, 12);
        sViewsWithIds.put(R.id.product_price, 13);
        sViewsWithIds.put(R.id.product_originalPrice, 14);
        sViewsWithIds.put(R.id.save_to_fav_collection_btn, 15);
        sViewsWithIds.put(R.id.item_out_of_stock, 16);
        sViewsWithIds.put(R.id.search_badge, 17);
        sViewsWithIds.put(R.id.low_stock_badge, 18);
        sViewsWithIds.put(R.id.listViewStub, 19);
    }

    public ProductCardM2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree under root once and fills a 20-slot array, indices 0 to 19, that the
        // private constructor casts into typed fields. The count must cover the highest slot, 19.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ProductCardM2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observed local fields, which matches onFieldChange below never
        // reporting a change.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (com.bridabex.android.views.HeartsAnimView) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , new androidx.databinding.ViewStubProxy((android.view.ViewStub) bindings[19])
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[13]
            , (android.widget.RatingBar) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[17]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.HorizontalScrollView) bindings[11]
            );
        // The six bound views, slots 0 to 5, have their tags reset to null once they have been
        // found.
        this.itemAlmostOos.setTag(null);
        // Links the stub's proxy to this binding, so that once the stub is inflated its own
        // binding can be run from executeBindings.
        this.listViewStub.setContainingBinding(this);
        this.productBrand.setTag(null);
        this.productCard.setTag(null);
        this.productName.setTag(null);
        this.rbRatingsCard.setTag(null);
        this.rbRatingsCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Replaces any pending flags with 0x2, the full-invalidate bit. Because executeBindings
        // tests mask 0x3, the next pass recomputes and sets every bound value.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the product variable is recognised; for any other ID the value is ignored and false
        // is returned.
        boolean variableSet = true;
        if (BR.product == variableId) {
            setProduct((com.bridabex.android.model.ProductSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProduct(@Nullable com.bridabex.android.model.ProductSummary Product) {
        // The field is written before bit 0x1 is set, so the next pass reads the new product.
        this.mProduct = Product;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified, then a rebind is requested. Several sets before that pass only
        // OR the same bit, so one pass covers them all.
        notifyPropertyChanged(BR.product);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock means a setProduct arriving mid-pass sets a
        // fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // product
        com.bridabex.android.model.ProductSummary product = mProduct;
        // String.format(favorites_item_almost_oos, product.onHand)
        java.lang.String productOnHandItemAlmostOosString = null;
        // product.onHand
        int productOnHand = 0;
        // product.plainTextProductName
        java.lang.String productPlainTextProductName = null;
        // product.plainTextBrandName
        java.lang.String productPlainTextBrandName = null;
        // product.reviewSummary.totalReviews
        java.lang.String productReviewSummaryTotalReviews = null;
        // product.productRatingString
        java.lang.String productProductRatingString = null;
        // "(" + product.reviewSummary.totalReviews
        java.lang.String productReviewSummaryTotalReviewsProductReviewSummaryTotalReviews = null;
        // "(" + product.reviewSummary.totalReviews + ")"
        java.lang.String productReviewSummaryTotalReviewsProductReviewSummaryTotalReviewsProductReviewSummaryTotalReviews = null;
        // product.reviewSummary
        com.bridabex.android.model.review.ReviewSummary productReviewSummary = null;
        // product.productRatingString != null
        boolean productProductRatingStringJavaLangObjectNull = false;
        // rating
        float rating = 0.0f;
        // product.productRatingString parsed as a float
        java.lang.Float productRatingStringFloat = null;
        // parsed rating == null
        boolean ratingFloatJavaLangObjectNull = false;

        // Mask 0x3 is either the product bit 0x1 or the full-invalidate bit 0x2.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null product, every read is skipped, so the names stay null, the on-hand
                // count stays 0 and the rating string stays null.
                if (product != null) {
                    // read product.plainTextProductName
                    productPlainTextProductName = product.getPlainTextProductName();
                    // read product.plainTextBrandName
                    productPlainTextBrandName = product.getPlainTextBrandName();
                    // read product.onHand
                    productOnHand = product.getOnHand();
                    // read product.productRatingString
                    productProductRatingString = product.getProductRatingString();
                    // read product.reviewSummary
                    productReviewSummary = product.getReviewSummary();
                }


                // read String.format(itemAlmostOos.getResources().getString(R.string.favorites_item_almost_oos), product.onHand)
                productOnHandItemAlmostOosString = java.lang.String.format(itemAlmostOos.getResources().getString(R.string.favorites_item_almost_oos), ((int) productOnHand));
                // read product.productRatingString != null
                productProductRatingStringJavaLangObjectNull = (productProductRatingString) != (null);
            // Bit 0x20 is set only when a rating string exists, so the parse block below never
            // receives null.
            if((dirtyFlags & 0x3L) != 0) {
                if(productProductRatingStringJavaLangObjectNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // Example: totalReviews "12" becomes "(" + "12" + ")", which is "(12)" on the
                // count label.
                if (productReviewSummary != null) {
                    // read product.reviewSummary.totalReviews
                    productReviewSummaryTotalReviews = productReviewSummary.getTotalReviews();
                }


                // read "(" + product.reviewSummary.totalReviews
                productReviewSummaryTotalReviewsProductReviewSummaryTotalReviews = ("(") + (productReviewSummaryTotalReviews);


                // read "(" + product.reviewSummary.totalReviews + ")"
                productReviewSummaryTotalReviewsProductReviewSummaryTotalReviewsProductReviewSummaryTotalReviews = (productReviewSummaryTotalReviewsProductReviewSummaryTotalReviews) + (")");
        }
        // The product is non-null here, because a null product leaves the rating string null and
        // so never sets 0x20.
        if ((dirtyFlags & 0x20L) != 0) {

                if (product != null) {
                    // read product.productRatingString
                    productProductRatingString = product.getProductRatingString();
                }


                // parse product.productRatingString as a float, null when not a number
                productRatingStringFloat = Floats.tryParse(productProductRatingString);
                // read parsed rating == null
                ratingFloatJavaLangObjectNull = (productRatingStringFloat) == (null);
            if((dirtyFlags & 0x20L) != 0) {
                if(ratingFloatJavaLangObjectNull) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                // Example: "4.5" parses to 4.5f and becomes the rating, while "n/a" makes tryParse
                // return null and rating stays 0.0f.
                if(!ratingFloatJavaLangObjectNull) {

                        // read parsed rating
                        rating = productRatingStringFloat.floatValue();
                }
        }

        // Views are written only when bit 0x1 or 0x2 was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.itemAlmostOos, productOnHandItemAlmostOosString);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, productPlainTextBrandName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productPlainTextProductName);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbRatingsCard, rating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.rbRatingsCount, productReviewSummaryTotalReviewsProductReviewSummaryTotalReviewsProductReviewSummaryTotalReviews);
        }
        // The stub has an inner binding only after it has been inflated; until then there is
        // nothing to run.
        if (listViewStub.getBinding() != null) {
            executeBindingsOn(listViewStub.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
