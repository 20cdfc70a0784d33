/*
 * Binds an images response to its layout by passing the response's images list to
 * LandingPageActivity.bindImages along with the RecyclerView. Changes are recorded as bits in
 * mDirtyFlags while holding the instance lock, and a rebind is then requested. executeBindings
 * swaps the bits to zero and, when either bit is set, reads images null-safely and pushes the
 * list. The single view is the root, so the mapping array has one slot and no id table.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.mafiamodel.symphony.SymphonyImagesResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;

import java.util.List;

public class ViewSymphonyImagesBindingImpl extends ViewSymphonyImagesBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // No id lookups are needed because the only view is located by its binding tag.
        sViewsWithIds = null;
    }

    /**
     * 0x1 means a new response and 0x2 means a full refresh; invalidateAll in the constructor
     * replaces -1 with 0x2 before the first pass.
     */
    private long mDirtyFlags = -1L;

    public ViewSymphonyImagesBindingImpl(DataBindingComponent bindingComponent,  View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewSymphonyImagesBindingImpl(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[0]
            );
        // Removes the tag that mapBindings used to locate the RecyclerView.
        this.imagesRecyclerView.setTag(null);
        setRootTag(root);
        // Queues an initial bind, so bindImages first receives a null list until a response is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags because a full refresh already includes any pending
                // response change.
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
        // Any other id makes this return false, and the response stays as it was.
        if (66 == variableId) {
            setSymphonyImagesResponse((SymphonyImagesResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSymphonyImagesResponse(SymphonyImagesResponse SymphonyImagesResponse) {
        this.mSymphonyImagesResponse = SymphonyImagesResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The id matches the one setVariable accepts, so property observers of this binding are
        // notified.
        notifyPropertyChanged(66);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under one lock keeps a racing setter's bit for the next
        // pass instead of dropping it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SymphonyImagesResponse symphonyImagesResponse = mSymphonyImagesResponse;

        List<SymphonyItemSummary> symphonyImagesResponseImages = null;
        // For example, after setSymphonyImagesResponse(null) the flags are 0x1 and 0x1 & 0x3 is
        // nonzero, so null is passed on rather than the old list.
        if ((dirtyFlags & 0x3L) != 0) {
            // read symphonyImagesResponse.images
            symphonyImagesResponseImages = (symphonyImagesResponse) == (null) ? (null) : symphonyImagesResponse.images;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            LandingPageActivity.bindImages(this.imagesRecyclerView, symphonyImagesResponseImages);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always returns false.
        return false;
    }
}
