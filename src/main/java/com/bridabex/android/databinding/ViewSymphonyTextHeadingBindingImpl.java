/*
 * Keeps the heading TextView in step with a SymphonyTextHeadingResponse through dirty flags. The
 * setter and invalidateAll set bits in mDirtyFlags and request a rebind; executeBindings later
 * takes and clears those bits under the instance lock and writes textHeading.text into the view.
 * Bit 0x1 marks a new response and 0x2 a full refresh, and the constructor's invalidateAll makes
 * the first pass run even before any response is set.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class ViewSymphonyTextHeadingBindingImpl extends ViewSymphonyTextHeadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public ViewSymphonyTextHeadingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot is requested because the layout has a single bound view, its root TextView,
        // which mapBindings places at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewSymphonyTextHeadingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        this.textHeadingText.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags; executeBindings tests mask 0x3, so this bit
                // alone forces the text to be rewritten.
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
        if (com.bridabex.android.BR.symphonyTextHeadingResponse == variableId) {
            setSymphonyTextHeadingResponse((com.bridabex.android.mafiamodel.symphony.SymphonyTextHeadingResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSymphonyTextHeadingResponse(@Nullable com.bridabex.android.mafiamodel.symphony.SymphonyTextHeadingResponse symphonyTextHeadingResponse) {
        // The field is written outside the lock before the flag is raised, so two calls made
        // before the pass runs give one pass that reads the later response.
        this.mSymphonyTextHeadingResponse = symphonyTextHeadingResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bridabex.android.BR.symphonyTextHeadingResponse);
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
            // Because the flags are copied and zeroed under the lock, a setter call during the
            // pass raises a fresh bit that this pass does not consume, and hasPendingBindings then
            // reports it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.mafiamodel.symphony.SymphonyTextHeadingResponse symphonyTextHeadingResponse = mSymphonyTextHeadingResponse;

        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String symphonyTextHeadingResponseTextHeadingText = null;
            // A null response or a null textHeading both give null text, so the heading is cleared
            // rather than a NullPointerException being thrown.
            if (symphonyTextHeadingResponse != null && symphonyTextHeadingResponse.textHeading != null) {
                symphonyTextHeadingResponseTextHeadingText = symphonyTextHeadingResponse.textHeading.text;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textHeadingText, symphonyTextHeadingResponseTextHeadingText);
        }
    }
    /**
     * Starts with all 64 bits set; the constructor's invalidateAll then overwrites it with 0x2
     * before any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symphonyTextHeadingResponse
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
