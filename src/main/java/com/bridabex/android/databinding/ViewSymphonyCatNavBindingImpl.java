/*
 * Maps a SymphonyCatNavResponse onto a heading and a list of links. The setter, or setVariable
 * with id 75, stores the response and sets dirty bit 0x1, while invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and reads links, isExpanded and heading. It then
 * sets the heading text, calls the LandingPageActivity adapters and shows the list only when the
 * response is expanded.
 */
package com.bridabex.android.databinding;

import android.view.View;

public class ViewSymphonyCatNavBindingImpl extends ViewSymphonyCatNavBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view comes from the bindings array by position, so no id lookup is needed.
        sViewsWithIds = null;
    }

    public ViewSymphonyCatNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots: slot 0 is the root container, 1 the heading and 2 the
        // RecyclerView. Because the root is already a public field, no extra holder is kept.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ViewSymphonyCatNavBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.catNavContainer.setTag(null);
        this.catNavHeading.setTag(null);
        this.catNavRecyclerView.setTag(null);
        this.setRootTag(root);
        // Queues a first pass; with no response yet, isExpanded reads as false and the list starts
        // GONE.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone triggers a full refresh through the 0x3 mask.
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
        // Other ids return false; 75 must equal the id given to notifyPropertyChanged.
        if (75 == variableId) {
            setSymphonyCatNavResponse((com.bridabex.android.mafiamodel.symphony.SymphonyCatNavResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSymphonyCatNavResponse(com.bridabex.android.mafiamodel.symphony.SymphonyCatNavResponse SymphonyCatNavResponse) {
        // The value is stored before the dirty bit is set, so a pass that sees bit 0x1 also sees
        // this value.
        this.mSymphonyCatNavResponse = SymphonyCatNavResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(75);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing inside the response is observed. A changed isExpanded or links list appears only
        // after the response is set again or invalidateAll is called.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the same lock keeps a concurrent setter's bit for the next pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.bridabex.android.mafiamodel.symphony.SymphonyCatNavResponse.Link> symphonyCatNavResponseLinks = null;
        java.lang.String symphonyCatNavResponseHeadingText = null;
        com.bridabex.android.mafiamodel.symphony.SymphonyCatNavResponse symphonyCatNavResponse = mSymphonyCatNavResponse;
        int catNavRecyclerViewAndroidVisible = 0;
        boolean symphonyCatNavResponseIsExpanded = false;
        com.bridabex.android.mafiamodel.symphony.TextHeading symphonyCatNavResponseHeading = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null response, links and heading stay null and isExpanded stays false.
                if (symphonyCatNavResponse != null) {
                    // read symphonyCatNavResponse.links
                    symphonyCatNavResponseLinks = symphonyCatNavResponse.links;
                    // read symphonyCatNavResponse.isExpanded
                    symphonyCatNavResponseIsExpanded = symphonyCatNavResponse.isExpanded;
                    // read symphonyCatNavResponse.heading
                    symphonyCatNavResponseHeading = symphonyCatNavResponse.heading;
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(symphonyCatNavResponseIsExpanded) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read symphonyCatNavResponse.isExpanded ? View.VISIBLE : View.GONE
                catNavRecyclerViewAndroidVisible = ((symphonyCatNavResponseIsExpanded) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // The heading text is read only through a non-null heading; otherwise the TextView
                // gets null.
                if (symphonyCatNavResponseHeading != null) {
                    // read symphonyCatNavResponse.heading.text
                    symphonyCatNavResponseHeadingText = symphonyCatNavResponseHeading.text;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.catNavHeading, symphonyCatNavResponseHeadingText);
            // Called after setText with the whole response, which may be null.
            com.bridabex.android.activities.LandingPageActivity.setCatNavHeading(this.catNavHeading, symphonyCatNavResponse);
            // For example, isExpanded true gives VISIBLE, while false or a null response gives
            // GONE and removes the list from layout.
            this.catNavRecyclerView.setVisibility(catNavRecyclerViewAndroidVisible);
            // The links are handed over even while the list is GONE.
            com.bridabex.android.activities.LandingPageActivity.setCatNavLinks(this.catNavRecyclerView, symphonyCatNavResponseLinks);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): symphonyCatNavResponse
        flag 1 (0x2L): null
        flag 2 (0x4L): symphonyCatNavResponse.isExpanded ? View.VISIBLE : View.GONE
        flag 3 (0x8L): symphonyCatNavResponse.isExpanded
    flag mapping end*/
}
