/*
 * Shows a CollectionsListItem as the thumbnail of its product summary inside a card. setListItem
 * stores the item and sets dirty bit 0x1, and invalidateAll sets bit 0x2. The next executeBindings
 * pass reads the item, then its product summary, then the thumbnail URL. It hands the result to
 * the image view and clears both bits.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.model.collections.CollectionsListItem;

public class ListItemImageBindingImpl extends ListItemImageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ListItemImageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots: the card at 0 and the image at 1. There are no id-only
        // views or includes here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ListItemImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            );
        this.listItemImage.setTag(null);
        this.listItemImageCard.setTag(null);
        setRootTag(root);
        // Starts with bit 0x2 so the first pass binds even if setListItem is never called; in that
        // case the image is given a null URL.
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
        // Any id but this one returns false and leaves the item unchanged.
        if (96 == variableId) {
            setListItem((com.bridabex.android.model.collections.CollectionsListItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    public void setListItem(@Nullable CollectionsListItem ListItem) {
        this.mListItem = ListItem;
        synchronized(this) {
            // A second call before the pass runs only ORs in the same bit, so the pass binds just
            // the latest item.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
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
            // The flags are copied and zeroed together under the lock, so a setter call during
            // this pass queues another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String listItemThumbnailImageUrl = null;
        com.bridabex.android.model.collections.CollectionsListItem listItem = mListItem;
        com.bridabex.android.model.ProductSummary listItemProductSummary = null;

        if ((dirtyFlags & 0x3L) != 0) {

                if (listItem != null) {
                    // read listItem.productSummary
                    listItemProductSummary = listItem.getProductSummary();
                }


                // The chain stops at the first null. A null item or a null product summary both
                // leave the thumbnail URL null.
                if (listItemProductSummary != null) {
                    // read listItemProductSummary.thumbnailImageUrl
                    listItemThumbnailImageUrl = listItemProductSummary.getThumbnailImageUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.listItemImage.setImageUrl(listItemThumbnailImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): listItem
        flag 1 (0x2L): null
    flag mapping end*/
}
