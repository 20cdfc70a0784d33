/*
 * Puts a SymphonyItemSummary's src onto the premium item's single image view through the app's
 * setImageSource helper. A long mask holds pending work: the setter sets 0x1 and invalidateAll
 * sets 0x2, and each requests a rebind. executeBindings then copies and clears the mask under the
 * object lock and updates the image if either bit was set. hasPendingBindings returns true while
 * any bit remains.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemClickMePremiumBindingImpl extends ItemClickMePremiumBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemClickMePremiumBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings yields 1 view, and that tagged view is the layout root, so the image is both
        // root and index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemClickMePremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[0]
            );
        // Clearing the tag that mapBindings used frees it. setRootTag then records this binding on
        // the root, which here is the image itself.
        this.clickMeImage.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the image is written once even before a summary exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, which is fine because both bits lead to the same
                // update.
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
        // Accepts only id 97. Other ids return false, and a non-summary object under 97 causes
        // ClassCastException.
        if (97 == variableId) {
            setSymphonyItemSummary((com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSymphonyItemSummary(@Nullable com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary SymphonyItemSummary) {
        this.mSymphonyItemSummary = SymphonyItemSummary;
        synchronized(this) {
            // Setting the bit under the lock keeps it consistent with the read-and-clear in
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        // Observers hear of the change first, and the view updates later, when the rebind runs.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked observable fields, this always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing inside the lock lets a concurrent setter re-dirty the mask for a later
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String symphonyItemSummarySrc = null;
        com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary symphonyItemSummary = mSymphonyItemSummary;

        // 0x3 masks both bits. For example, 0x1 & 0x3 = 1, so a fresh summary triggers the update.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null summary leaves src null, and that null is still handed to setImageSource.
                if (symphonyItemSummary != null) {
                    // read symphonyItemSummary.src
                    symphonyItemSummarySrc = symphonyItemSummary.src;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bridabex.android.utils.DataBindingUtil.setImageSource(this.clickMeImage, symphonyItemSummarySrc);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symphonyItemSummary
        flag 1 (0x2L): invalidate all
    flag mapping end*/
}
