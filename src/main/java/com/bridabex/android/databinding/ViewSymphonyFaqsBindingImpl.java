/*
 * Concrete binding for the FAQ layout, which maps a LinearLayout root and a RecyclerView and keeps
 * a dirty-flag mask under the instance lock. setSymphonyFAQsResponse and invalidateAll set bits
 * and request a rebind. On the following executeBindings pass, the mask is taken and cleared, the
 * response's faqs list is read and LandingPageActivity.setFAQItems binds it into the RecyclerView.
 * Nothing is written to the LinearLayout after construction; it is only held so its mapping tag
 * can be cleared.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ViewSymphonyFaqsBindingImpl extends ViewSymphonyFaqsBinding  {

    /**
     * Both null since the layout has no includes and no id-only views; both bound views are found
     * through binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * The layout's LinearLayout root, taken from slot 0 of the mapped views; no binding expression
     * writes to it.
     */
    private final android.widget.LinearLayout mboundView0;

    public ViewSymphonyFaqsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are mapped: index 0 is the LinearLayout root and index 1 the RecyclerView
        // passed to the parent constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ViewSymphonyFaqsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is watched, so onFieldChange always
        // reports no change.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        // Both mapping tags are cleared, on the RecyclerView and on the root LinearLayout, before
        // setRootTag links the root to this binding.
        this.imagesRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // mDirtyFlags is all ones from field initialisation at this point; invalidateAll sets it
        // to 0x2 so the first pass binds, passing null faqs when no response exists.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 can erase a pending 0x1, which does no harm since 0x2 by itself
                // meets the 0x3 check in executeBindings.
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
        // Only variable id 82 is handled here; other ids return false. A non-SymphonyFAQSResponse
        // value throws ClassCastException at the cast.
        if (82 == variableId) {
            setSymphonyFAQsResponse((com.bridabex.android.mafiamodel.symphony.SymphonyFAQSResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSymphonyFAQsResponse(com.bridabex.android.mafiamodel.symphony.SymphonyFAQSResponse SymphonyFAQsResponse) {
        this.mSymphonyFAQsResponse = SymphonyFAQsResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 82 is announced to property-change listeners, then a rebind is scheduled.
        notifyPropertyChanged(82);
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
            // Copying and clearing inside the lock means a later setter call re-raises its bit and
            // triggers another pass.
            mDirtyFlags = 0;
        }
        com.bridabex.android.mafiamodel.symphony.SymphonyFAQSResponse symphonyFAQsResponse = mSymphonyFAQsResponse;
        java.util.List<com.bridabex.android.mafiamodel.symphony.SymphonyFAQItem> symphonyFAQsResponseFaqs = null;

        // A set bit forces the faqs list to be re-read; a null response leaves it null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (symphonyFAQsResponse != null) {
                    // read symphonyFAQsResponse.faqs
                    symphonyFAQsResponseFaqs = symphonyFAQsResponse.faqs;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called on every flagged pass. For example, setting a response gives flags 0x1, and
            // 0x1 & 0x3 = 1, so setFAQItems receives that response's faqs, which may itself be
            // null.
            com.bridabex.android.activities.LandingPageActivity.setFAQItems(this.imagesRecyclerView, symphonyFAQsResponseFaqs);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symphonyFAQsResponse
        flag 1 (0x2L): null
    flag mapping end*/
}
