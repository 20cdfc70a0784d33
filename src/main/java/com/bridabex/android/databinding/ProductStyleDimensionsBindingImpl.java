/*
 * Shows the text of one SizingModel.Value in a single text view inside the dimension container.
 * setDimensionValue stores the value, sets bit 0x1 and requests a rebind; invalidateAll sets 0x2;
 * executeBindings snapshots and clears the bits under the lock and writes the value's text when
 * either bit was set.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ProductStyleDimensionsBindingImpl extends ProductStyleDimensionsBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    /**
     * The text view that shows the value; held privately because the base class exposes only the
     * container.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    // dirty flag
    private  long mDirtyFlags = -1L;

    public ProductStyleDimensionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: 0 is the container and 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ProductStyleDimensionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Assigned after super because the base constructor knows nothing of this view; it must be
        // set before invalidateAll leads to executeBindings.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.productDimensionContainer.setTag(null);
        setRootTag(root);
        // Replaces the -1 starting flags with 0x2 and schedules the first bind.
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
        // Only id 101 is handled; any other id returns false, and a value of the wrong type throws
        // ClassCastException.
        if (101 == variableId) {
            setDimensionValue((com.bridabex.android.model.SizingModel.Value) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDimensionValue(@Nullable com.bridabex.android.model.SizingModel.Value DimensionValue) {
        this.mDimensionValue = DimensionValue;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 101 that setVariable matches.
        notifyPropertyChanged(101);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock so a value set during the pass triggers a fresh
        // rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.model.SizingModel.Value dimensionValue = mDimensionValue;
        java.lang.String dimensionValueValue = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null dimension value leaves the string null, which clears the text.
                if (dimensionValue != null) {
                    // read dimensionValue.getValue()
                    dimensionValueValue = dimensionValue.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dimensionValueValue);
        }
    }
}
