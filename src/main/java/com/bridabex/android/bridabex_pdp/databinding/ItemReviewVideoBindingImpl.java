/*
 * Connects the review video item layout to its views and stores a ReviewVideo, but binds no view
 * value from it. setReviewVideo only keeps the reference, and executeBindings just clears the
 * dirty flags. The constructor maps two slots, the root container and the id-mapped thumbnail,
 * then clears the root's tag and schedules a first rebind through invalidateAll.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridabex.android.bridabex_pdp.BR;
import com.bridabex.android.bridabex_pdp.R;

public class ItemReviewVideoBindingImpl extends ItemReviewVideoBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only the thumbnail needs an id entry; the root container at slot 0 is located by its
        // tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.review_video_thumbnail, 1);
    }

    public ItemReviewVideoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 for the container and 1 for the thumbnail.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemReviewVideoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Only the container's tag is cleared; the thumbnail is found by id, so its tag is left as
        // the layout set it.
        this.reviewVideoContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the only bit this class uses, so hasPendingBindings stays true until
                // executeBindings runs.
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
        if (BR.reviewVideo == variableId) {
            setReviewVideo((com.bridabex.android.model.review.ReviewVideo) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setReviewVideo(@Nullable com.bridabex.android.model.review.ReviewVideo ReviewVideo) {
        // Stores only; no flag is set and no rebind is requested, so the thumbnail is not updated
        // from the video here.
        this.mReviewVideo = ReviewVideo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot is taken, but no bit is tested, since no view depends on it.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
