/*
 * Puts a TaxonomyNode's name into the department category cell. Storing a node through setNodes or
 * setVariable sets dirty bit 0x1 and requests a rebind, and invalidateAll sets bit 0x2.
 * executeBindings takes and clears both bits under synchronized(this), then writes nodes.name to
 * the TextView, or null when no node is held.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class DepartmentsListItemCategoriesBindingImpl extends DepartmentsListItemCategoriesBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views come from binding tags rather than ids: the root LinearLayout at slot 0 and
        // the name TextView at slot 1 of a two-slot array.
        sViewsWithIds = null;
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public DepartmentsListItemCategoriesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private DepartmentsListItemCategoriesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the binding tags once the two views are mapped.
        this.departmentCategoryList.setTag(null);
        this.departmentName.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 ensures the name is bound on the first pass, even with no node yet.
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
        // Only BR.nodes is handled. A value of another type fails the TaxonomyNode cast with
        // ClassCastException.
        if (com.bridabex.android.BR.nodes == variableId) {
            setNodes((com.bridabex.android.model.TaxonomyNode) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNodes(@Nullable com.bridabex.android.model.TaxonomyNode nodes) {
        this.mNodes = nodes;
        synchronized(this) {
            // Setting bit 0x1 under the lock keeps it from being lost to a pass that is clearing
            // the flags.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bridabex.android.BR.nodes);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.model.TaxonomyNode nodes = mNodes;

        // Mask 0x3 lets either bit trigger the update. For example, flags 0x1 & 0x3 = 0x1 after
        // setNodes, so the new name is written, and a null node writes null.
        if ((dirtyFlags & 0x3L) != 0) {
            java.lang.String nodesName = null;
            if (nodes != null) {
                nodesName = nodes.name;
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.departmentName, nodesName);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): nodes
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
