/*
 * Concrete binding for the loves_list layout that fills the list-name and item-count text views
 * from a LoveListsModel. The constructor resolves eight view slots through mapBindings, passes
 * seven to the base class, keeps the root LinearLayout and invalidates so the first pass runs.
 * setProductList stores the model, sets a dirty bit and requests a rebind; executeBindings takes
 * and clears the bits under the lock and writes both strings. The banner, last-updated text,
 * delete icon, thumbnails list and empty text are found but never written here.
 */
package com.bridabex.android.love.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.love.BR;
import com.bridabex.android.love.R;
import com.bridabex.android.model.collections.LoveListsModel;

public class LovesListBindingImpl extends LovesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views found purely by ID get slots 3 to 7; slots 0 to 2 (root, list name, item count)
        // are reached through binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.list_item_banner_background, 3);
        sViewsWithIds.put(R.id.list_last_updated, 4);
        sViewsWithIds.put(R.id.delete_icon, 5);
        sViewsWithIds.put(R.id.list_item_thumbnails, 6);
        sViewsWithIds.put(R.id.empty_text, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    // bit 0x1: productList changed, bit 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public LovesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven child views exposed by the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LovesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument's slot comes from the map above, e.g. delete_icon registered at 5 arrives
        // as bindings[5]; slots 1 and 2 are the tagged list name and item count.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        // Tags are cleared on the three tag-located views only.
        this.listItemCount.setTag(null);
        this.listName.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Any other variable ID returns false, signalling this layout does not declare it.
        if (BR.productList == variableId) {
            setProductList((com.bridabex.android.model.collections.LoveListsModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductList(@Nullable com.bridabex.android.model.collections.LoveListsModel ProductList) {
        this.mProductList = ProductList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.productList);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen in one locked step, so a setProductList arriving mid-pass
        // leaves a new bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String productListFormattedItemCount1 = null;
        java.lang.String productListFormattedListName = null;
        com.bridabex.android.model.collections.LoveListsModel productList = mProductList;

        // Example: right after construction the flags are 0x2, and 0x2 & 0x3 = 0x2, so this runs;
        // with no model set, both strings stay null and both text views receive null.
        if ((dirtyFlags & 0x3L) != 0) {



                if (productList != null) {
                    // read productList.formattedListName()
                    productListFormattedListName = productList.formattedListName();
                    // read productList.formattedItemCount()
                    productListFormattedItemCount1 = productList.formattedItemCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listItemCount, productListFormattedItemCount1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.listName, productListFormattedListName);
        }
    }
}
