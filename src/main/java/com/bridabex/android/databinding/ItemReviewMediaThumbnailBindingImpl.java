/*
 * Loads a ReviewUploadItem into the thumbnail ImageView. The constructor maps three views, clears
 * the binding tags of the root FrameLayout and the thumbnail, and calls invalidateAll.
 * setReviewImageItem stores the item, sets the 0x1 dirty bit and queues a rebind. executeBindings
 * takes and clears the mask under the lock. If any bit in 0x3 is set, it hands the ImageView and
 * the item to ReviewCreationActivity.loadMediaUploadImage, which does the loading.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.activities.ReviewCreationActivity;
import com.bridabex.android.model.ReviewUploadItem;

public class ItemReviewMediaThumbnailBindingImpl extends ItemReviewMediaThumbnailBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * The remove button has an id but no binding expression, so this map tells mapBindings to put
     * it in slot 2, after the tagged views in slots 0 and 1.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.image_remove_button, 2);
    }

    // views
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public ItemReviewMediaThumbnailBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemReviewMediaThumbnailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (Button) bindings[2]
, (ImageView) bindings[1]
        );
        // Only the tagged views get setTag(null); the remove button is found by id, and its tag is
        // left as it is.
        this.imageThumbnail.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 marks a full refresh, which executeBindings honours because it
                // tests against 0x3.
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

    /**
     * Only variable id 109 is taken; any other id returns false without side effects.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (109 == variableId) {
            setReviewImageItem((ReviewUploadItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setReviewImageItem(ReviewUploadItem ReviewImageItem) {
        this.mReviewImageItem = ReviewImageItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on id 109 are notified right away, but the thumbnail reloads only when the
        // queued rebind runs.
        notifyPropertyChanged(109);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReviewUploadItem reviewImageItem = mReviewImageItem;

        // The mask is 0x2 after construction and 0x3 after a set, and both pass this test. No null
        // check is made, so a null item reaches loadMediaUploadImage as is.
        if ((dirtyFlags & 0x3L) != 0) {

            ReviewCreationActivity.loadMediaUploadImage(this.imageThumbnail, reviewImageItem);
        }
    }
    /* flag mapping
        flag 0 (0x1L): reviewImageItem
        flag 1 (0x2L): null
    flag mapping end*/
}
