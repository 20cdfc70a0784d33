/*
 * Carries out the headlines card binding. The constructor collects nine view slots from the
 * inflated tree, passes seven to the base class, and keeps a FrameLayout and an optional nested
 * ReviewsPreviewLayoutBinding for itself. A long of dirty bits, guarded by synchronizing on the
 * binding, records what changed: setHeading sets 0x1 and invalidateAll sets 0x2, and both then
 * request a rebind. executeBindings later takes and clears those bits, and when either is set it
 * writes mHeading into the headline TextView, the only view this class writes to.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.bridabex_pdp.BR;
import com.bridabex.android.bridabex_pdp.R;

public class HeadlinesItemCardBindingImpl extends HeadlinesItemCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps view IDs to slots in the bindings array. Slots 4 to 8 are found by ID, and slots 0
        // to 3 are located through the layout's binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.reviews_heading, 4);
        sViewsWithIds.put(R.id.reviews_list, 5);
        sViewsWithIds.put(R.id.headline_layout, 6);
        sViewsWithIds.put(R.id.all_ratings_bar, 7);
        sViewsWithIds.put(R.id.dropdown1, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @Nullable
    private final com.bridabex.android.bridabex_pdp.databinding.ReviewsPreviewLayoutBinding mboundView11;

    public HeadlinesItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 is the size of the bindings array, one slot for each index from 0 to 8 cast below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private HeadlinesItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RatingBar) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        // Clears the tags that were used to locate these views.
        this.headline.setTag(null);
        this.headlinesCard.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Slot 3 may be empty. When it is present it gets its own ReviewsPreviewLayoutBinding;
        // otherwise the field stays null, so code reading mboundView11 must check for null.
        this.mboundView11 = (bindings[3] != null) ? com.bridabex.android.bridabex_pdp.databinding.ReviewsPreviewLayoutBinding.bind((android.view.View) bindings[3]) : null;
        setRootTag(root);
        // Until this call mDirtyFlags has every bit set. Invalidating here makes the first pass
        // write the heading even if setHeading is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending 0x1 bit. 0x2 on its own still
                // passes the 0x3 test in executeBindings, so the heading is written either way.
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
        // Only BR.heading is accepted; any other id returns false and leaves the binding
        // untouched. A value that is not a String throws ClassCastException.
        if (BR.heading == variableId) {
            setHeading((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHeading(@Nullable String Heading) {
        this.mHeading = Heading;
        synchronized(this) {
            // Example: right after construction the flags are 0x2. This call makes them 0x2 | 0x1
            // = 0x3, the next executeBindings sees 0x3 & 0x3 != 0, and it sets the text.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.heading);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes 0 observable fields, so no field change ever triggers a rebind
        // here.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed under the lock. A setHeading call that races with this
        // pass then raises a fresh bit and schedules another rebind, so the change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String heading = mHeading;

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, heading);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): heading
        flag 1 (0x2L): null
    flag mapping end*/
}
