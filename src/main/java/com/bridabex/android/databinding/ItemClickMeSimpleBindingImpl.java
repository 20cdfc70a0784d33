/*
 * Binds a SymphonyItemSummary to an item layout with a FrameLayout root and an ImageView, taking
 * the image source from the summary's src. Calling setSymphonyItemSummary stores the summary, sets
 * bit 0 of mDirtyFlags and requests a rebind. invalidateAll replaces the flags with bit 1.
 * executeBindings later reads and clears the flags under the object lock. If either bit was set,
 * it passes src to the app's DataBindingUtil.setImageSource.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ItemClickMeSimpleBindingImpl extends ItemClickMeSimpleBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ItemClickMeSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a two-slot array from the inflated root: index 0 is the container and
        // index 1 is the image, which the private constructor casts to their view types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemClickMeSimpleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            );
        // Clearing the tags used for the view lookup and then tagging the root marks the layout as
        // bound. invalidateAll comes last, so the first pass covers views that are already wired.
        this.clickMeContainer.setTag(null);
        this.clickMeImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones start value, leaving only bit 1 set.
                // executeBindings still acts on it because its mask 0x3L covers both bits.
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
        // Only variable id 97 is handled here. Any other id is ignored and reported back as false.
        if (97 == variableId) {
            setSymphonyItemSummary((com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSymphonyItemSummary(com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary SymphonyItemSummary) {
        this.mSymphonyItemSummary = SymphonyItemSummary;
        synchronized(this) {
            // Bit 0 records a new summary. OR-ing keeps bit 1 if invalidateAll has set it and no
            // pass has run since.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The binding tracks no observable fields (local field count 0), so a field change never
        // triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset in one locked step. A setter that runs during the pass
        // sets a fresh bit for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary symphonyItemSummary = mSymphonyItemSummary;
        java.lang.String symphonyItemSummarySrc = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // A null summary leaves src null, and that null is still handed to setImageSource
                // below.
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
        flag 1 (0x2L): null
    flag mapping end*/
}
