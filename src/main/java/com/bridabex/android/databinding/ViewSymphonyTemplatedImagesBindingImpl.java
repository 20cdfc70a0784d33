/*
 * Shows the title and image list of a SymphonyTemplatedImagesResponse inside a LinearLayout root.
 * The setter stores the response, sets bit 0x1 and requests a rebind, while invalidateAll resets
 * the flags to 0x2. executeBindings snapshots and clears the flags under the lock and, when either
 * bit is set, reads the response's title and images fields. The title goes into the TextView, and
 * the list goes to LandingPageActivity.setTemplatedImages. Unlike the recommendations view, both
 * calls are made even when the response is null.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class ViewSymphonyTemplatedImagesBindingImpl extends ViewSymphonyTemplatedImagesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewSymphonyTemplatedImagesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots, found without an id table: the root LinearLayout at 0, the title at 1 and
        // the list at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSymphonyTemplatedImagesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The list is taken from slot 2 and the title from slot 1, the reverse of the parameter
        // order.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.templatedImagesRecyclerView.setTag(null);
        this.templatedImagesTitle.setTag(null);
        // Ties the root to this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting with 0x2 alone is enough to pass the 0x3 test in executeBindings.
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
        if (com.bridabex.android.BR.symphonyTemplatedImagesResponse == variableId) {
            // A value of another type throws ClassCastException; null is accepted and blanks both
            // views on rebind.
            setSymphonyTemplatedImagesResponse((com.bridabex.android.mafiamodel.symphony.SymphonyTemplatedImagesResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSymphonyTemplatedImagesResponse(@Nullable com.bridabex.android.mafiamodel.symphony.SymphonyTemplatedImagesResponse symphonyTemplatedImagesResponse) {
        this.mSymphonyTemplatedImagesResponse = symphonyTemplatedImagesResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bridabex.android.BR.symphonyTemplatedImagesResponse);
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
        synchronized(this) {
            // Snapshot and clear in one locked step, so a setter running afterwards marks the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.mafiamodel.symphony.SymphonyTemplatedImagesResponse symphonyTemplatedImagesResponse = mSymphonyTemplatedImagesResponse;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String symphonyTemplatedImagesResponseTitle = null;
            java.util.List<com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary> symphonyTemplatedImagesResponseImages = null;
            // With a null response, both values stay null and are still passed on, so the title is
            // cleared and setTemplatedImages receives null.
            if (symphonyTemplatedImagesResponse != null) {
                // Reads the public fields directly; a response whose images field is null passes
                // null the same way.
                symphonyTemplatedImagesResponseTitle = symphonyTemplatedImagesResponse.title;
                symphonyTemplatedImagesResponseImages = symphonyTemplatedImagesResponse.images;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.templatedImagesTitle, symphonyTemplatedImagesResponseTitle);
            com.bridabex.android.activities.LandingPageActivity.setTemplatedImages(this.templatedImagesRecyclerView, symphonyTemplatedImagesResponseImages);
        }
    }
    /**
     * The initializer sets all ones until invalidateAll in the constructor replaces them with 0x2.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symphonyTemplatedImagesResponse
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
