/*
 * Binds a gallery response to its layout by passing the response's imageGallery list to
 * LandingPageActivity.setImageGallery together with the pager. The setter and invalidateAll record
 * what changed as bits in mDirtyFlags under the instance lock and then request a rebind.
 * executeBindings takes and clears the bits, and if either is set it reads the list null-safely
 * and hands it over. With one view and no id lookups, the mapping step has a single slot.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.mafiamodel.symphony.SymphonyImageGalleryResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.views.WrapContentViewPager;

import java.util.List;

public class ViewSymphonyImageGalleryBindingImpl extends ViewSymphonyImageGalleryBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Null because the only view is found by its binding tag, so no view ids need mapping to
        // slots.
        sViewsWithIds = null;
    }

    /**
     * Bit 0x1 marks a new response and bit 0x2 marks a full refresh; the constructor's
     * invalidateAll replaces the initial -1 with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ViewSymphonyImageGalleryBindingImpl(DataBindingComponent bindingComponent,  View root) {
        // A one-slot array is enough because the pager is the root and the only bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewSymphonyImageGalleryBindingImpl(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (WrapContentViewPager) bindings[0]
            );
        // Clears the binding tag that mapBindings used to find the pager.
        this.imageGalleryViewPager.setTag(null);
        setRootTag(root);
        // Schedules the first pass, so setImageGallery is called with a null list before any
        // response arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits instead of adding to them, because 0x2 already makes
                // executeBindings refresh everything.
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
        // No other variable id is recognised; a mismatch returns false without changing state.
        if (59 == variableId) {
            setSymphonyImageGalleryResponse((SymphonyImageGalleryResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSymphonyImageGalleryResponse(SymphonyImageGalleryResponse SymphonyImageGalleryResponse) {
        this.mSymphonyImageGalleryResponse = SymphonyImageGalleryResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Sends the same id that setVariable matches, so listeners registered on this binding hear
        // of the change.
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together means a concurrent setter either lands before the
        // copy or sets a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SymphonyImageGalleryResponse symphonyImageGalleryResponse = mSymphonyImageGalleryResponse;

        List<SymphonyItemSummary> symphonyImageGalleryResponseImageGallery = null;
        // For example, right after construction the flags are 0x2, and 0x2 & 0x3 = 2, so the
        // branch runs; with no response yet the list passed on is null.
        if ((dirtyFlags & 0x3L) != 0) {
            // read symphonyImageGalleryResponse.imageGallery
            symphonyImageGalleryResponseImageGallery = (symphonyImageGalleryResponse) == (null) ? (null) : symphonyImageGalleryResponse.imageGallery;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            LandingPageActivity.setImageGallery(this.imageGalleryViewPager, symphonyImageGalleryResponseImageGallery);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so this always reports false.
        return false;
    }
}
