/*
 * Fills a card with an image and a title from a SymphonyItemSummary: src goes to the
 * SquareNetworkImageView through setImageUrl, and title goes to the TextView through setText.
 * setSymphonyItemSummary sets bit 0 of mDirtyFlags and requests a rebind; invalidateAll replaces
 * the flags with bit 1. executeBindings reads and clears the flags under the lock and updates both
 * views when either bit was set. A null summary sends null to both.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class ItemFeatureRegionImageBindingImpl extends ItemFeatureRegionImageBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the container's view id to binding slot 3, so mapBindings finds that view by id even
     * though no expression binds it.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.feature_region_container, 3);
    }

    public ItemFeatureRegionImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots: 0 is the CardView root, 1 is the image, 2 is the title and 3 is the
        // container found through sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemFeatureRegionImageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[3]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[1]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Only the three tagged views have their tags cleared. The container was found by id and
        // has no binding tag to clear.
        this.featureRegionImage.setTag(null);
        this.featureRegionImageDataCard.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 1 alone marks a full refresh. The 0x3L mask treats it the same as a new
                // summary.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 97 is handled; any other id returns false.
        if (97 == variableId) {
            setSymphonyItemSummary((com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSymphonyItemSummary(com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary SymphonyItemSummary) {
        this.mSymphonyItemSummary = SymphonyItemSummary;
        synchronized(this) {
            // OR-ing keeps bit 1 if a full refresh is already waiting.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist here (count 0), so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared in one locked step, so a summary set during the pass
            // sets a bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary symphonyItemSummary = mSymphonyItemSummary;
        java.lang.String symphonyItemSummaryTitle = null;
        java.lang.String symphonyItemSummarySrc = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // Title and src are read from the same summary instance, so the two views stay
                // consistent for one pass.
                if (symphonyItemSummary != null) {
                    // read symphonyItemSummary.title
                    symphonyItemSummaryTitle = symphonyItemSummary.title;
                    // read symphonyItemSummary.src
                    symphonyItemSummarySrc = symphonyItemSummary.src;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The image view loads from the URL string itself, unlike
            // ItemClickMeSimpleBindingImpl, which goes through a shared helper.
            this.featureRegionImage.setImageUrl(symphonyItemSummarySrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, symphonyItemSummaryTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symphonyItemSummary
        flag 1 (0x2L): null
    flag mapping end*/
}
