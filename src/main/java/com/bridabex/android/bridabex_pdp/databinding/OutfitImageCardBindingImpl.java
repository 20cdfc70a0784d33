/*
 * Applies the image URL to the outfit card's image view. The root is the only bound view and sits
 * in slot 0, which is found without any ID table. setOutfitImageUrl stores the URL, sets dirty bit
 * 0x1 under the binding's lock and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits, and if either was set it passes the stored URL to
 * setImageUrl.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.bridabex_pdp.BR;

public class OutfitImageCardBindingImpl extends OutfitImageCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are found by ID; mapBindings finds the single slot from the root.
        sViewsWithIds = null;
    }

    public OutfitImageCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the root image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private OutfitImageCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[0]
            );
        // Clears the tag that was used to locate the root view.
        this.outfitImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright. That is enough for executeBindings, whose 0x3 test accepts
                // either bit.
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
        // Any id other than BR.outfit_image_url returns false. A value that is not a String throws
        // ClassCastException.
        if (BR.outfit_image_url == variableId) {
            setOutfitImageUrl((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutfitImageUrl(@Nullable String OutfitImageUrl) {
        this.mOutfitImageUrl = OutfitImageUrl;
        synchronized(this) {
            // Example: with the flags at 0 after a pass, this call makes them 0x1. Since 0x1 & 0x3
            // != 0, the next pass calls setImageUrl.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.outfit_image_url);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits under one lock means a URL set during this pass raises a new
        // bit and triggers another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String outfitImageUrl = mOutfitImageUrl;

        if ((dirtyFlags & 0x3L) != 0) {
            // Runs after every full invalidation as well, so the URL is passed again even if it
            // has not changed.
            this.outfitImage.setImageUrl(outfitImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outfitImageUrl
        flag 1 (0x2L): null
    flag mapping end*/
}
