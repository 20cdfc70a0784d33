/*
 * Creates the widget_p13n_reco binding from an inflated root by filling a four-slot array of views
 * and passing each slot, cast, to the parent constructor. The layout defines no variables, so
 * rebinding only resets a dirty flag. invalidateAll sets the flag and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set. The flag is touched
 * only while holding the instance lock.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class WidgetP13nRecoBindingImpl extends WidgetP13nRecoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers for the id-bearing views. Slot 0 holds the root, which the constructor
        // casts to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.section_banner_view, 1);
        sViewsWithIds.put(R.id.container, 2);
        sViewsWithIds.put(R.id.p13n_reco_list, 3);
    }

    public WidgetP13nRecoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4, the root plus three ids. For example, R.id.container maps to slot
        // 2, and bindings[2] becomes the FrameLayout field container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetP13nRecoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (com.bridabex.android.views.BannerButtonView) bindings[1]
            );
        // Removes the layout's tag from the root before setRootTag attaches this binding to it,
        // which is what lets bind find the binding later.
        this.p13nRecoContainer.setTag(null);
        setRootTag(root);
        // The field initializer has already set the flag to all ones, and this call lowers it to 1
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // No local fields were registered (the count passed up is 0), so there is nothing whose
        // change would require rebinding.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the only work because no expressions are bound. A later
            // invalidateAll sets the flag again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
