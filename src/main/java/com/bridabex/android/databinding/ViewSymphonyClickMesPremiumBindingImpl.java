/*
 * Concrete binding for the premium layout, built around a two-bit dirty mask guarded by the
 * instance lock. Setting the response or calling invalidateAll marks bits and requests a rebind.
 * The later executeBindings pass takes and clears the mask, reads clickMes from the response, and
 * passes it to LandingPageActivity.setClickMesPremium for the RecyclerView. Because only flags
 * change during the setter, several quick settings collapse into one pass that uses the last
 * response stored.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

public class ViewSymphonyClickMesPremiumBindingImpl extends ViewSymphonyClickMesPremiumBinding  {

    /**
     * Both are null: the layout has no includes and no views located by id alone, so mapping
     * relies on binding tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ViewSymphonyClickMesPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for one slot; slot 0 holds the RecyclerView given to the parent
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewSymphonyClickMesPremiumBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields are passed, so no observable is registered and onFieldChange never has
        // work to do.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        // Removes the mapping tag from the RecyclerView, and setRootTag ties the root view to this
        // binding.
        this.clickMeRecyclerView.setTag(null);
        setRootTag(root);
        // The field initialiser has already filled mDirtyFlags with all ones; invalidateAll
        // replaces that with 0x2 so the first pass binds a null list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites instead of OR-ing, which can drop a pending 0x1; binding is
                // unaffected since 0x2 alone passes the 0x3 test.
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
        // Variable id 56 is the only one handled; any other id yields false. An object that is not
        // a SymphonyClickMeResponse causes a ClassCastException.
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
            mDirtyFlags |= 0x1L;
        }
        // Observers are told about id 56 before the rebind is scheduled.
        notifyPropertyChanged(56);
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
            // The mask is copied and zeroed atomically, so a flag raised after this line survives
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.mafiamodel.symphony.SymphonyClickMeResponse symphonyClickMeResponse = mSymphonyClickMeResponse;
        java.util.List<com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary> clickMeResponseClickMes = null;

        // Any set bit forces a fresh read; with a null response the list stays null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (symphonyClickMeResponse != null) {
                    // read symphonyClickMeResponse.clickMes
                    clickMeResponseClickMes = symphonyClickMeResponse.clickMes;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Called whenever a bit was set. For example, after setSymphonyClickMeResponse(null),
            // the flags are 0x1, and 0x1 & 0x3 = 1, so setClickMesPremium gets a null list.
            com.bridabex.android.activities.LandingPageActivity.setClickMesPremium(this.clickMeRecyclerView, clickMeResponseClickMes);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symphonyClickMeResponse
        flag 1 (0x2L): null
    flag mapping end*/
}
