/*
 * Supplies the concrete deals binding. It maps the layout's views into a slot array once in the
 * constructor, then tracks pending work with a dirty-flag bitmask guarded by the instance lock.
 * Construction marks the binding dirty and requests a rebind. executeBindings only clears the
 * flags; setVariable stores nothing, and onFieldChange never reports a change.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.R;

public class WidgetDealsBindingImpl extends WidgetDealsBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is left for the root, which the
     * constructor reads as dealsFullContainer.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.deals_heading, 1);
        sViewsWithIds.put(R.id.deal_container, 2);
        sViewsWithIds.put(R.id.deals_list, 3);
    }

    public WidgetDealsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills an array of four: the root at 0 plus the
        // three ids listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private WidgetDealsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[2]
            , (MaterialCardView) bindings[0]
            , (TextView) bindings[1]
            , (RecyclerView) bindings[3]
            );
        this.dealsFullContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets a single dirty bit. requestRebind then schedules executeBindings, and
                // hasPendingBindings stays true until that call clears the flags.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The field initializer runs before the constructor body, so the
     * invalidateAll call there replaces this value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
