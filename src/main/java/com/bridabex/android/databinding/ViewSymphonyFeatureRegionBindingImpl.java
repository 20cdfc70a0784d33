/*
 * Binds a feature-region response to its layout by passing the response's images list to
 * LandingPageActivity.setFeatureRegion, which receives the RecyclerView. The setter and
 * invalidateAll set bits in mDirtyFlags under the object's lock and ask ViewDataBinding to rebind.
 * executeBindings later takes and clears those bits, and if either bit is set it reads images,
 * null-safe, and pushes the list to the RecyclerView. The heading TextView is looked up but is not
 * bound to any data here.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.mafiamodel.symphony.SymphonyFeatureRegionResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;

import java.util.List;

public class ViewSymphonyFeatureRegionBindingImpl extends ViewSymphonyFeatureRegionBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the heading's view id to slot 2 of the bindings array, because that view is found by
     * its id rather than by a binding tag.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.feature_region_heading, 2);
    }

    /**
     * Bit 0x1 means the response changed and bit 0x2 means a full refresh; the starting -1 is
     * replaced by 0x2 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ViewSymphonyFeatureRegionBindingImpl(DataBindingComponent bindingComponent,  View root) {
        // mapBindings walks the root's tree into a three-slot array: slot 0 holds the container,
        // slot 1 the RecyclerView and slot 2 the heading.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSymphonyFeatureRegionBindingImpl(DataBindingComponent bindingComponent,  View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (RecyclerView) bindings[1]
            );
        // Clears the tags that mapBindings used to find these two views; the heading was found by
        // id, so its tag is not touched.
        this.featureRegionContainer.setTag(null);
        this.featureRegionRecyclerView.setTag(null);
        setRootTag(root);
        // Forces a first bind, so setFeatureRegion runs once with a null list even before any
        // response is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which folds a pending 0x1 into the full refresh; the
                // 0x3 mask in executeBindings covers both bits.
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
        // Accepts only this id; for any other id it returns false and leaves the binding
        // unchanged.
        if (107 == variableId) {
            setSymphonyFeatureRegionResponse((SymphonyFeatureRegionResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSymphonyFeatureRegionResponse(SymphonyFeatureRegionResponse SymphonyFeatureRegionResponse) {
        this.mSymphonyFeatureRegionResponse = SymphonyFeatureRegionResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id that setVariable accepts, so observers of this binding learn that the
        // response changed.
        notifyPropertyChanged(107);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and resetting under the lock means a setter that runs during this pass sets its
        // bit again and triggers another pass, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SymphonyFeatureRegionResponse symphonyFeatureRegionResponse = mSymphonyFeatureRegionResponse;

        List<SymphonyItemSummary> symphonyFeatureRegionResponseImages = null;
        // For example, after a setter the flags are 0x1, and 0x1 & 0x3 = 1, so images is read; a
        // null response gives a null list instead of a NullPointerException.
        if ((dirtyFlags & 0x3L) != 0) {
            // read symphonyFeatureRegionResponse.images
            symphonyFeatureRegionResponseImages = (symphonyFeatureRegionResponse) == (null) ? (null) : symphonyFeatureRegionResponse.images;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            LandingPageActivity.setFeatureRegion(this.featureRegionRecyclerView, symphonyFeatureRegionResponseImages);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked because the local field count is 0, so this always
        // reports no change.
        return false;
    }
}
