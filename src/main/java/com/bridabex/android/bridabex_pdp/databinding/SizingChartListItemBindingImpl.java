/*
 * Fills a sizing chart row from a size item using two dirty bits: one set when a new item arrives
 * and one set by invalidateAll. setSize stores the item, sets its bit and requests a rebind.
 * executeBindings takes and clears the bits under the instance lock, reads the five size strings
 * from the item's fields and writes them into the text views. The row observes no fields, so a
 * refresh starts only from setSize or invalidateAll.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridabex.android.bridabex_pdp.BR;

public class SizingChartListItemBindingImpl extends SizingChartListItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no includes and no id table; all six slots come from tagged views.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SizingChartListItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        // Six slots: the root layout plus the five size text views.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 6, sIncludes, sViewsWithIds));
    }
    private SizingChartListItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observed fields (count 0). Slot order: 5 is cm, 2 is European, 4 is inches, 3 is UK
        // and 1 is US.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // The root layout in slot 0 has no field in the base type, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sizingChartListItemCm.setTag(null);
        this.sizingChartListItemEuroSizes.setTag(null);
        this.sizingChartListItemInches.setTag(null);
        this.sizingChartListItemUkSizes.setTag(null);
        this.sizingChartListItemUsSizes.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 (0x2) is the catch-all flag. The bitmask test in executeBindings covers
                // it, so replacing bit 0 here loses nothing.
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
        // Only BR.size is accepted; any other id returns false. A value of another type fails at
        // the cast.
        if (BR.size == variableId) {
            setSize((com.bridabex.android.model.SizingChartItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSize(@Nullable com.bridabex.android.model.SizingChartItem Size) {
        this.mSize = Size;
        synchronized(this) {
            // Bit 0 marks a new item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.size);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the row has no observed fields to report changes for.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock that setSize also takes, so an item set
        // during this pass triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.model.SizingChartItem size = mSize;
        java.lang.String sizeCm = null;
        java.lang.String sizeEuro = null;
        java.lang.String sizeInches = null;
        java.lang.String sizeUK = null;
        java.lang.String sizeUS = null;

        // Mask 0x3 covers both bits, so any pending bit causes a read. With a null item all five
        // strings stay null and the views are emptied.
        if ((dirtyFlags & 0x3L) != 0) {
                if (size != null) {
                    // read size.cm
                    sizeCm = size.cm;
                    // read size.usSize
                    sizeUS = size.usSize;
                    // read size.ukSize
                    sizeUK = size.ukSize;
                    // read size.euroSize
                    sizeEuro = size.euroSize;
                    // read size.inches
                    sizeInches = size.inches;
                }
        }
        // The same mask is used, so the views are written exactly when the values were read.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizingChartListItemCm, sizeCm);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizingChartListItemEuroSizes, sizeEuro);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizingChartListItemInches, sizeInches);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizingChartListItemUkSizes, sizeUK);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sizingChartListItemUsSizes, sizeUS);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): size
        flag 1 (0x2L): null
    flag mapping end*/
}
