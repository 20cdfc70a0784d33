/*
 * Shows the name of a CollectionsList in the itemCompareList TextView. The constructor maps the
 * FrameLayout root and the TextView, clears their binding tags and marks everything dirty.
 * setCollectionsList stores the list, sets the 0x1 bit and queues a rebind. executeBindings takes
 * and clears the dirty mask under the lock. If any bit in 0x3 is set, it writes getListName() into
 * the TextView.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bridabex.android.model.collections.CollectionsList;

public class ItemListSelectionBindingImpl extends ItemListSelectionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = null;

    // views
    private final FrameLayout mboundView0;

    private long mDirtyFlags = -1;

    public ItemListSelectionBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Two views are mapped: the FrameLayout root goes into slot 0 and the TextView into slot
        // 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ItemListSelectionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
, (TextView) bindings[1]
        );
        this.itemCompareList.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the mask to 0x2 forces a complete refresh, because executeBindings tests
                // against 0x3.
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

    /**
     * Only variable id 99 is accepted; for any other id the method returns false and changes
     * nothing.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (99 == variableId) {
            setCollectionsList((CollectionsList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCollectionsList(CollectionsList CollectionsList) {
        this.mCollectionsList = CollectionsList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on id 99 are notified before the rebind is queued; the text itself changes
        // later, in executeBindings.
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the mask in one locked step keeps a concurrent
            // setCollectionsList from having its bit cleared without being applied.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CollectionsList collectionsList = mCollectionsList;
        java.lang.String collectionsListListName = null;

        // A null list leaves the name null, so TextViewBindingAdapter.setText receives null for
        // the TextView.
        if ((dirtyFlags & 0x3L) != 0) {

                if (collectionsList != null) {
                    // read collectionsList.getListName()
                    collectionsListListName = collectionsList.getListName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.itemCompareList, collectionsListListName);
        }
    }
    /* flag mapping
        flag 0 (0x1L): CollectionsList
        flag 1 (0x2L): null
    flag mapping end*/
}
