/*
 * Hands the clickMes list of a SymphonyClickMeResponse to LandingPageActivity.setClickMesDeluxe
 * for a single RecyclerView. The setter, or setVariable with id 56, stores the response and sets
 * dirty bit 0x1, while invalidateAll sets 0x2. executeBindings clears the flags under the lock and
 * rebinds when either bit is set.
 */
package com.bridabex.android.databinding;

import android.view.View;

public class ViewSymphonyClickMesDeluxeBindingImpl extends ViewSymphonyClickMesDeluxeBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = null;
    }

    public ViewSymphonyClickMesDeluxeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot: the RecyclerView is the root view at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewSymphonyClickMesDeluxeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.clickMeRecyclerView.setTag(null);
        this.setRootTag(root);
        // Queues a first pass, which passes a null list until a response arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x2, which already forces a full rebind.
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
        // Only 56 is accepted; other ids return false and are left for other bindings.
        if (56 == variableId) {
            setSymphonyClickMeResponse((com.bridabex.android.mafiamodel.symphony.SymphonyClickMeResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSymphonyClickMeResponse(com.bridabex.android.mafiamodel.symphony.SymphonyClickMeResponse SymphonyClickMeResponse) {
        this.mSymphonyClickMeResponse = SymphonyClickMeResponse;
        synchronized(this) {
            // Set under the lock, so a running executeBindings either sees the bit before clearing
            // or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(56);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits to clickMes show only after the response is set again or
        // invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Take and reset happen in one step, so a later setter sets the bit afresh.
            mDirtyFlags = 0;
        }
        java.util.List<com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary> symphonyClickMeResponseClickMes = null;
        com.bridabex.android.mafiamodel.symphony.SymphonyClickMeResponse symphonyClickMeResponse = mSymphonyClickMeResponse;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null response leaves the list null, and setClickMesDeluxe still runs with it.
                if (symphonyClickMeResponse != null) {
                    // read symphonyClickMeResponse.clickMes
                    symphonyClickMeResponseClickMes = symphonyClickMeResponse.clickMes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Runs for either bit. For example, after invalidateAll the flags are 0x2, and 0x2 &
            // 0x3 = 0x2.
            com.bridabex.android.activities.LandingPageActivity.setClickMesDeluxe(this.clickMeRecyclerView, symphonyClickMeResponseClickMes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symphonyClickMeResponse
        flag 1 (0x2L): null
    flag mapping end*/
}
