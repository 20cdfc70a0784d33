/*
 * Displays one saved list: its name, its formatted item count and a strip of thumbnails.
 * `setProductList` sets a dirty bit under a lock and asks for a rebind. `executeBindings` then
 * reads the list once and writes the two texts. It hands the thumbnail `RecyclerView` and the
 * whole list to a static helper in `MyListsActivity`. The root layout and the last-updated label
 * are held as views but not filled here.
 */
package com.bridabex.android.databinding;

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

import com.bridabex.android.R;
import com.bridabex.android.activities.MyListsActivity;
import com.bridabex.android.model.collections.CollectionsList;

public class MyListsListBindingImpl extends MyListsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 4 and 5 hold views that have ids but no binding expression. Slots 0 to 3 come from
        // binding tags, which makes 6 slots in all.
        sViewsWithIds.put(R.id.list_item_banner_background, 4);
        sViewsWithIds.put(R.id.list_last_updated, 5);
    }
    /**
     * Root view of the layout, kept privately only so its binding tag can be cleared.
     */
    @NonNull
    private final LinearLayout mboundView0;

    public MyListsListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private MyListsListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is the banner background, 2 the count, 3 the thumbnails, 5 the last-updated label
        // and 1 the list name.
        super(bindingComponent, root, 0
            , (RelativeLayout) bindings[4]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[1]
            );
        this.listItemCount.setTag(null);
        this.listItemThumbnails.setTag(null);
        this.listName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding tag before `setRootTag` stores this binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit `0x2` means "rebind everything" and falls within the `0x3` mask checked by
                // `executeBindings`.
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
        // 79 is the id of the "productList" binding variable
        if (79 == variableId) {
            setProductList((CollectionsList) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductList(@Nullable CollectionsList ProductList) {
        this.mProductList = ProductList;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are read and cleared under the lock, so a list set during this pass leaves new
        // bits for the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemCountFormattedItemCou = null;
        java.lang.String listNameProductListListName = null;
        CollectionsList productList = mProductList;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null list, both texts are set to null, and null is also passed to
                // `setListThumbnails`.
                if (productList != null) {
                    // read productList.listName
                    listNameProductListListName = productList.getListName();
                    // read productList.formattedItemCount()
                    listItemCountFormattedItemCou = productList.formattedItemCount();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.listItemCount, listItemCountFormattedItemCou);
            // The thumbnail adapter and its contents are left entirely to
            // `MyListsActivity.setListThumbnails`, which receives the view and the current list on
            // every rebind.
            MyListsActivity.setListThumbnails(this.listItemThumbnails, productList);
            TextViewBindingAdapter.setText(this.listName, listNameProductListListName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): productList
        flag 1 (0x2L): null
    flag mapping end*/
}
