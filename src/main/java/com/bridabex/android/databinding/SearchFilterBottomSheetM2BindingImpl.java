/*
 * Concrete binding for search_filter_bottom_sheet_m2 that maps eight views into slots and passes
 * them to SearchFilterBottomSheetM2Binding. It has no variables and observes no fields, so
 * executeBindings only takes and clears the dirty flags and sets no view values. The view ids are
 * read from three R classes, so an id must be looked up in the class named on its own line.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.bridabex_pdp.R;

public class SearchFilterBottomSheetM2BindingImpl extends SearchFilterBottomSheetM2Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id gets a fixed slot from 1 to 7, and slot 0 is the root ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress_bar, 1);
        sViewsWithIds.put(com.bridabex.android.sixpmFlavor.R.id.search_filter_fragment_empty_view, 2);
        sViewsWithIds.put(com.bridabex.android.R.id.search_filter_reset, 3);
        sViewsWithIds.put(com.bridabex.android.R.id.search_bottom_sheet_title, 4);
        sViewsWithIds.put(com.bridabex.android.R.id.search_filter_done_btn, 5);
        sViewsWithIds.put(com.bridabex.android.R.id.divider_view, 6);
        sViewsWithIds.put(com.bridabex.android.sixpmFlavor.R.id.recycler, 7);
    }
    private long mDirtyFlags = -1L;

    public SearchFilterBottomSheetM2BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots hold the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SearchFilterBottomSheetM2BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, so slot 6, the divider, comes first and
        // slot 0, the root, is fifth.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[6]
            , (android.widget.ProgressBar) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.Button) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            );
        // Only the root's tag is cleared.
        this.searchFilterBottomSheet.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag used here.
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
        long dirtyFlags = 0;
        // Clearing the flags under the lock makes hasPendingBindings return false after a pass
        // until invalidateAll runs again.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
