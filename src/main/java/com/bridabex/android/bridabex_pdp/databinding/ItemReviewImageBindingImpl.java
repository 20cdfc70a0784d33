/*
 * Pushes a ReviewImage's URL into the item's ImageView. setReviewImage stores the model, sets
 * dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2 instead. executeBindings
 * later takes and clears the flags under the lock. When either bit is set, it reads imageUrl and
 * passes it to the app's setImageSourceCropped helper, so a null ReviewImage passes a null URL
 * through.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridabex.android.bridabex_pdp.BR;

public class ItemReviewImageBindingImpl extends ItemReviewImageBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemReviewImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: the root ImageView is also the only bound view, so no id map is needed.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemReviewImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // Cleared once mapBindings has found the view by its tag.
        this.reviewImageview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 forces a rebind even when no variable has been set, so the first pass
                // calls the image helper with a null URL.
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
        if (BR.reviewImage == variableId) {
            setReviewImage((com.bridabex.android.model.review.ReviewImage) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewImage(@Nullable com.bridabex.android.model.review.ReviewImage ReviewImage) {
        this.mReviewImage = ReviewImage;
        synchronized(this) {
            // OR keeps any bit already pending, such as 0x2 from the constructor, so the combined
            // 0x3 still passes the mask.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding that reviewImage changed, before the rebind is
        // scheduled.
        notifyPropertyChanged(BR.reviewImage);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String reviewImageImageUrl = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the lock is released; a setter running now sets its bit again, so a newer
        // value is bound on the next pass.
        com.bridabex.android.model.review.ReviewImage reviewImage = mReviewImage;

        // 0x3 covers both the variable bit and the invalidate-all bit: flags of 0x1 after
        // setReviewImage or 0x2 after invalidateAll both pass.
        if ((dirtyFlags & 0x3L) != 0) {



                if (reviewImage != null) {
                    // read reviewImage.imageUrl
                    reviewImageImageUrl = reviewImage.getImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Receives null when reviewImage is null.
            com.bridabex.android.utils.DataBindingUtil.setImageSourceCropped(this.reviewImageview, reviewImageImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reviewImage
        flag 1 (0x2L): null
    flag mapping end*/
}
