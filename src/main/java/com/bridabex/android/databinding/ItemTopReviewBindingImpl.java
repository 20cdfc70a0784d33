/*
 * Fills the top-review row from a SymphonyTopReviewsResponse.Review: product image and name, three
 * rating bars, date, reviewer line and summary text. setSymphonyTopReview stores the review and
 * sets dirty bit 0x1, and invalidateAll sets bit 0x2. The next executeBindings pass reads every
 * value from the review at once, writes all eight bound views and clears both bits. A null review,
 * or a review whose product summary is null, falls back to null text, a null image URL and zero
 * ratings.
 */
package com.bridabex.android.databinding;

import android.view.View;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.mafiamodel.symphony.SymphonyTopReviewsResponse;

public class ItemTopReviewBindingImpl extends ItemTopReviewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The three rating labels are found by view id, not by binding tag. mapBindings puts them
        // in slots 9, 10 and 11, after the nine tagged views.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bridabex.android.R.id.tv_ratings_overall_label, 9);
        sViewsWithIds.put(com.bridabex.android.R.id.tv_ratings_comfort_label, 10);
        sViewsWithIds.put(com.bridabex.android.R.id.tv_ratings_look_label, 11);
    }

    public ItemTopReviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots: 0 through 8 for the tagged views and 9 through 11 for the labels found by
        // id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ItemTopReviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are matched to the base constructor's parameter order, which differs from slot
        // order. For example, the overall rating bar is slot 2 but is passed after the comfort bar
        // (3) and the look bar (4). productImage is slot 8 though it is passed first.
        super(bindingComponent, root, 0
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[8]
            , (TextView) bindings[1]
            , (RatingBar) bindings[3]
            , (RatingBar) bindings[4]
            , (RatingBar) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (TextView) bindings[9]
            , (TextView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            );
        // Only the nine tagged views have their tags cleared; the label views found by id keep
        // theirs.
        this.productImage.setTag(null);
        this.productName.setTag(null);
        this.rbReviewRatingsComfort.setTag(null);
        this.rbReviewRatingsLook.setTag(null);
        this.rbReviewRatingsOverall.setTag(null);
        this.rlReviewSection.setTag(null);
        this.tvReviewDate.setTag(null);
        this.tvReviewName.setTag(null);
        this.tvReviewSummary.setTag(null);
        setRootTag(root);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only this id sets the review; any other id returns false.
        if (85 == variableId) {
            setSymphonyTopReview((com.bridabex.android.mafiamodel.symphony.SymphonyTopReviewsResponse.Review) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setSymphonyTopReview(@Nullable SymphonyTopReviewsResponse.Review SymphonyTopReview) {
        this.mSymphonyTopReview = SymphonyTopReview;
        synchronized(this) {
            // Bit 0x1 is set under the lock before notifying and requesting a rebind, so the
            // scheduled pass sees this review.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step. A setter call made during this pass
        // sets a fresh bit and gets its own pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the review is null: null for each string and zero for each
        // rating.
        java.lang.String mSymphonyTopReviewReviewDate = null;
        com.bridabex.android.mafiamodel.symphony.SymphonyTopReviewsResponse.Review mSymphonyTopReview = this.mSymphonyTopReview;
        java.lang.String productImageImageUrl = null;
        java.lang.String mSymphonyTopReviewSummary = null;
        java.lang.String productNameText = null;
        int mSymphonyTopReviewLookRating = 0;
        com.bridabex.android.model.ProductSummary productSummary = null;
        int mSymphonyTopReviewOverallRating = 0;
        int mSymphonyTopReviewComfortRating = 0;
        java.lang.String mSymphonyTopReviewReviewerWithLocation = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // toProductSummary is called on every rebind of this review. Its result is needed
                // only for the image URL below.
                if (mSymphonyTopReview != null) {
                    // read mSymphonyTopReview.reviewDate
                    mSymphonyTopReviewReviewDate = mSymphonyTopReview.reviewDate;
                    // read mSymphonyTopReview.toProductSummary()
                    productSummary = mSymphonyTopReview.toProductSummary();
                    // read mSymphonyTopReview.summary
                    mSymphonyTopReviewSummary = mSymphonyTopReview.summary;
                    // read mSymphonyTopReview.lookRating
                    mSymphonyTopReviewLookRating = mSymphonyTopReview.getLookRating();
                    // read mSymphonyTopReview.productName
                    productNameText = mSymphonyTopReview.productName;
                    // read mSymphonyTopReview.overallRating
                    mSymphonyTopReviewOverallRating = mSymphonyTopReview.getOverallRating();
                    // read mSymphonyTopReview.getReviewerWithLocation()
                    mSymphonyTopReviewReviewerWithLocation = mSymphonyTopReview.getReviewerWithLocation();
                    // read mSymphonyTopReview.comfortRating
                    mSymphonyTopReviewComfortRating = mSymphonyTopReview.getComfortRating();
                }


                // This is checked separately because a review can be present while its product
                // summary is null; in that case the image URL stays null.
                if (productSummary != null) {
                    // read productSummary.imageUrl
                    productImageImageUrl = productSummary.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.productImage.setImageUrl(productImageImageUrl);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productName, productNameText);
            // Ratings are ints here, and each widens to the float that RatingBar takes, so a
            // rating of 4 becomes 4.0.
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbReviewRatingsComfort, mSymphonyTopReviewComfortRating);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbReviewRatingsLook, mSymphonyTopReviewLookRating);
            androidx.databinding.adapters.RatingBarBindingAdapter.setRating(this.rbReviewRatingsOverall, mSymphonyTopReviewOverallRating);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewDate, mSymphonyTopReviewReviewDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewName, mSymphonyTopReviewReviewerWithLocation);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewSummary, mSymphonyTopReviewSummary);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symphonyTopReview
        flag 1 (0x2L): null
    flag mapping end*/
}
