/*
 * Concrete binding for the question detail layout. One walk of the inflated tree fills a four-slot
 * array; the three id views go to the base and the LinearLayout root is kept here. A dirty mask
 * guarded by synchronized(this) tracks pending work. setViewModel and invalidateAll mark it and
 * request a rebind, and executeBindings drains it in a locked step. No observable field is
 * registered, so field-change callbacks never mark anything.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.bridabex_pdp.R;

public class FragmentZaskDetailBindingImpl extends FragmentZaskDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These indices fix the array positions: the list at 1, the answer field at 2 and the
        // submit button at 3, with the root always at 0.
        sViewsWithIds.put(R.id.bridabex_ask_detail, 1);
        sViewsWithIds.put(R.id.et_new_answer, 2);
        sViewsWithIds.put(R.id.btn_submit_answer, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentZaskDetailBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots hold the root and the three id views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentZaskDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the indices above, not the base parameter order, so the Button comes
        // from slot 3 and the EditText from slot 2. Renumbering the ids means changing these casts
        // too.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.Button) bindings[3]
            , (android.widget.EditText) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then tagging root with this binding lets a later bind find
        // this binding again for the same view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 1 (0x2) is the invalidate-all bit. Assigning it, rather than or-ing it in,
                // also drops the all-ones start value.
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
        if (com.bridabex.android.bridabex_pdp.BR.viewModel == variableId) {
            setViewModel((com.bridabex.android.viewmodels.ZAskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.bridabex.android.viewmodels.ZAskViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model. If it is set before the first pass runs, the mask
            // becomes 0x2 | 0x1 = 0x3.
            mDirtyFlags |= 0x1L;
        }
        // Observers registered on this binding receive the viewModel property id before the rebind
        // is requested.
        notifyPropertyChanged(com.bridabex.android.bridabex_pdp.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so every callback reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot and reset happen under one lock, so marks made during the pass start a
            // new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.viewmodels.ZAskViewModel viewModel = mViewModel;
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
