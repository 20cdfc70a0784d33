/*
 * Binds a MelodyCategoryResponse to the category section. The setter stores the response, sets
 * dirty bit 0x1 and requests a rebind. executeBindings reads the heading and categories once and
 * pushes them into the TextView and, through LandingPageActivity.setMelodyCategories, into the
 * RecyclerView. Bit 0x2 marks a full invalidation. Both bits select the same single binding block,
 * so any pending change rewrites both views. The dirty mask is shared by the setters and the
 * binding pass, and after construction it is read and written only under the object lock.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMelodyCategoryBindingImpl extends ViewMelodyCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewMelodyCategoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 is the root LinearLayout, 1 the heading and 2
        // the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewMelodyCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.categoriesHeading.setTag(null);
        this.categoriesRecyclerView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2 and schedules the first pass. Since 0x2 lies inside the 0x3 mask, the
        // views are bound with nulls even before a response arrives.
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
            // Any unconsumed bit counts as pending, whether it came from the setter or from
            // invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // This is the same id the setter reports to notifyPropertyChanged. The value must be a
        // MelodyCategoryResponse or the cast throws.
        if (68 == variableId) {
            setMelodyCategoryResponse((com.bridabex.android.mafiamodel.symphony.melody.MelodyCategoryResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMelodyCategoryResponse(@Nullable com.bridabex.android.mafiamodel.symphony.melody.MelodyCategoryResponse MelodyCategoryResponse) {
        this.mMelodyCategoryResponse = MelodyCategoryResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        // The view update waits for executeBindings, so setting the response twice before a pass
        // binds only the latest one.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the mask under one lock keeps a concurrent setter's bit for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.mafiamodel.symphony.melody.MelodyCategoryResponse melodyCategoryResponse = mMelodyCategoryResponse;
        java.util.List<com.bridabex.android.mafiamodel.symphony.melody.MelodyCategory> melodyCategoryResponseCategories = null;
        java.lang.String melodyCategoryResponseHeading = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null response leaves both the heading and the categories null, and both are
                // still handed to the views, which sets the heading text to null.
                if (melodyCategoryResponse != null) {
                    // read melodyCategoryResponse.categories
                    melodyCategoryResponseCategories = melodyCategoryResponse.getCategories();
                    // read melodyCategoryResponse.heading
                    melodyCategoryResponseHeading = melodyCategoryResponse.getHeading();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.categoriesHeading, melodyCategoryResponseHeading);
            // The RecyclerView is filled by a static helper on LandingPageActivity. It receives
            // the category list as read, which is null when no response is set.
            com.bridabex.android.activities.LandingPageActivity.setMelodyCategories(this.categoriesRecyclerView, melodyCategoryResponseCategories);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): melodyCategoryResponse
        flag 1 (0x2L): null
    flag mapping end*/
}
