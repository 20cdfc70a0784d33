/*
 * Concrete binding for search_filter_item that shows a SearchFacet's display name in the header
 * text. setFacet, called directly or through setVariable with id 108, stores the facet, sets dirty
 * bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2. executeBindings takes and
 * clears both bits under the lock. If either bit was set, it writes facet.displayName into
 * searchFilterItemName, or null when no facet is set. The chip group, recycler, expansion layout
 * and indicator are only located here, and nothing is written to them.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.model.SearchFacet;

public class SearchFilterItemBindingImpl extends SearchFilterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 5 are found by id. Slot 0 is the root LinearLayout and slot 1 the name text,
        // and the constructor reads both from the bindings array as well.
        sViewsWithIds.put(R.id.search_filter_item_header_indicator, 2);
        sViewsWithIds.put(R.id.search_filter_item_expansion_layout, 3);
        sViewsWithIds.put(R.id.search_filter_item_chip_group, 4);
        sViewsWithIds.put(R.id.filter_recycler, 5);
    }
    private long mDirtyFlags = -1L;
    /**
     * The root LinearLayout has no field in the superclass, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SearchFilterItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, hold the root plus the five views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SearchFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.google.android.material.chip.ChipGroup) bindings[4]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Slot 0 is cast to LinearLayout, so the layout's root must be one.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags are cleared only on the root and the name text, the two views not found by id.
        this.searchFilterItemName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full rebind, and bit 0x1 is set by setFacet.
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
        // Only id 108 is accepted, and any other id returns false. A value that is not a
        // SearchFacet throws ClassCastException.
        if (108 == variableId) {
            setFacet((com.bridabex.android.model.SearchFacet) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFacet(@Nullable SearchFacet Facet) {
        this.mFacet = Facet;
        // The bit is set under the lock that executeBindings uses to read and clear it, so a
        // change made during a pass is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(108);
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
            // Copying and zeroing the flags together lets a later setFacet start a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.model.SearchFacet facet = mFacet;
        java.lang.String facetDisplayName = null;

        // The mask 0x3 covers both bits. For example, right after construction the flags are 0x2,
        // and 0x2 & 0x3 is 2, so the name is written.
        if ((dirtyFlags & 0x3L) != 0) {



                // displayName is read as a field, not through a getter, and a null facet leaves
                // the text null.
                if (facet != null) {
                    // read facet.displayName
                    facetDisplayName = facet.displayName;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchFilterItemName, facetDisplayName);
        }
    }
}
