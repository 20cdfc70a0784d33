/*
 * Binds a ProductSummary to a card layout by pushing the summary's thumbnail URL into a square
 * network image view. Setting the item, directly or through setVariable, marks a dirty bit and
 * requests a rebind. executeBindings later takes and clears the bits under the object's lock and
 * applies the URL. The constructor finds both views with mapBindings and invalidates everything so
 * the first pass always runs.
 */
package com.bridabex.android.love.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.love.BR;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.views.SquareNetworkImageView;

public class ListItemImageBindingImpl extends ListItemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // bit 0x1: listItem changed, bit 0x2: full rebind requested
    private long mDirtyFlags = 0xffffffffffffffffL;
    
    public ListItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two binding slots: index 0 is the CardView root and index 1 the image view, matching the
        // casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0, (com.bridabex.android.views.SquareNetworkImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.listItemImage.setTag(null);
        this.listItemImageCard.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing replaces the all-ones start value; since
                // executeBindings masks with 0x3, bit 0x2 alone is enough to force the full pass.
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
        if (BR.listItem == variableId) {
            setListItem((com.bridabex.android.model.ProductSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setListItem(@Nullable com.bridabex.android.model.ProductSummary ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.listItem);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags in one locked step means a setListItem that lands during
        // the pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemThumbnailImageUrl = null;
        com.bridabex.android.model.ProductSummary listItem = mListItem;

        // Example: after setListItem alone the flags are 0x1, and 0x1 & 0x3 = 0x1, so this runs; a
        // null item leaves the URL null, and null reaches setImageUrl.
        if ((dirtyFlags & 0x3L) != 0) {



                if (listItem != null) {
                    // read listItem.thumbnailImageUrl
                    listItemThumbnailImageUrl = listItem.getThumbnailImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.listItemImage.setImageUrl(listItemThumbnailImageUrl);
        }
    }
}
