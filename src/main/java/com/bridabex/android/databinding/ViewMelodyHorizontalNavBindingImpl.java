/*
 * Implements the horizontal nav binding for a layout in which nothing is bound. Only the root view
 * is mapped, the variable is stored for getMelodyHorizontalNavResponse, and executeBindings does
 * no more than clear the dirty flags, so hasPendingBindings becomes false.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.mafiamodel.symphony.melody.MelodyHorizontalNavResponse;

public class ViewMelodyHorizontalNavBindingImpl extends ViewMelodyHorizontalNavBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x2 = invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMelodyHorizontalNavBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, which holds the root ConstraintLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ViewMelodyHorizontalNavBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields and no view parameters, because the base class keeps no view
        // references.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Still schedules a first pass; with nothing bound, that pass only resets the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // The variable is still accepted under its id, so setVariable returns true for it even
        // though no view reads it.
        if (88 == variableId) {
            setMelodyHorizontalNavResponse((MelodyHorizontalNavResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    // nothing in the layout is bound to this variable, so no rebind is requested
    public void setMelodyHorizontalNavResponse(@Nullable MelodyHorizontalNavResponse MelodyHorizontalNavResponse) {
        this.mMelodyHorizontalNavResponse = MelodyHorizontalNavResponse;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags is the whole binding pass; no view is written.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
