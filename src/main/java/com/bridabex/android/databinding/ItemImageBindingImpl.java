/*
 * Loads an image into the layout's single ImageView from a SymphonyItemSummary's src.
 * setSymphonyImageData sets bit 0 of mDirtyFlags and requests a rebind; invalidateAll replaces the
 * flags with bit 1. executeBindings reads and clears the flags under the lock and, when either bit
 * was set, passes src to LoyaltyFAQActivity.loadItemImage. A null summary passes null.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemImageBindingImpl extends ItemImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the ImageView is itself the root, at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // Clearing the lookup tag and then tagging the root marks the view as bound before the
        // first pass.
        this.image.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Leaves only bit 1 set, which still passes the 0x3L check in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 90 is handled; other ids return false without effect.
        if (90 == variableId) {
            setSymphonyImageData((com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSymphonyImageData(com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary SymphonyImageData) {
        this.mSymphonyImageData = SymphonyImageData;
        synchronized(this) {
            // OR-ing keeps a waiting full refresh (bit 1) if one is pending.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(90);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (count 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a summary set during the pass raises a bit
            // for the next pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary symphonyImageData = mSymphonyImageData;
        java.lang.String symphonyImageDataSrc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (symphonyImageData != null) {
                    // read symphonyImageData.src
                    symphonyImageDataSrc = symphonyImageData.src;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image is loaded through a static helper on an activity class rather than
            // directly on the view.
            com.bridabex.android.activities.LoyaltyFAQActivity.loadItemImage(this.image, symphonyImageDataSrc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symphonyImageData
        flag 1 (0x2L): null
    flag mapping end*/
}
