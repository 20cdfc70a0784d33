/*
 * Binds one MelodyProductSearchResponse to a constraint layout that holds a heading, a
 * call-to-action text, an image and a product grid. setMelodyProductSearchResponse, or setVariable
 * with id 92, stores the response, sets dirty bit 0x1 and asks for a rebind. invalidateAll sets
 * bit 0x2 instead. executeBindings later takes and clears the flags under the object lock, reads
 * the response's fields once and pushes them to the views through static adapters. The stored
 * response and the flags are the state shared between the setters and the binding pass.
 */
package com.bridabex.android.databinding;

import android.view.View;

import com.bridabex.android.R;

public class ViewMelodyProductSearchGridBindingLandImpl extends ViewMelodyProductSearchGridBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps R.id.guideline to slot 5, so mapBindings finds that view by its id; slots 0 to 4 are
     * the views the constructor casts from the array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideline, 5);
    }
    /**
     * The root ConstraintLayout sits in slot 0; it is held here because the base class has no
     * field for it.
     */
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMelodyProductSearchGridBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings sizes the array at 6, one slot for each index from 0 to 5 that the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMelodyProductSearchGridBindingLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order matters: 4 is the RecyclerView, 5 the guideline, 2 and 1 the two TextViews
        // and 3 the image, and the base class stores them in that parameter order. The 0 means no
        // observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        // Captured views get their tags reset to null; the guideline keeps its tag, since it is
        // found only by id.
        this.categoriesRecyclerView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.melodySearchCuratedCallToAction.setTag(null);
        this.melodySearchCuratedHeading.setTag(null);
        this.melodySearchGridImage.setTag(null);
        this.setRootTag(root);
        // Marks a full refresh, so the first binding pass fills every bound view even while the
        // response is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already passes the 0x3 test in
                // executeBindings, so no earlier bit needs keeping.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A non-zero value means a change has not yet reached the views; executeBindings
            // resets it to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 92 belongs to this layout; any other id returns false and leaves the binding
        // unchanged. The setter sends the same 92 to notifyPropertyChanged, so the two must stay
        // equal.
        if (92 == variableId) {
            setMelodyProductSearchResponse((com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMelodyProductSearchResponse(com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse MelodyProductSearchResponse) {
        // The field is written before the dirty bit is set under the lock, so any pass that sees
        // bit 0x1 also reads this value.
        this.mMelodyProductSearchResponse = MelodyProductSearchResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(92);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable child objects are registered, so a change inside the response never
        // triggers a rebind by itself.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear happen in one locked step, so a bit set by a setter during this pass
            // survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String melodyProductSearchResponseCtacopy = null;
        java.lang.String melodyProductSearchResponseAlt = null;
        java.lang.String melodyProductSearchResponseTitle = null;
        com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse melodyProductSearchResponse = mMelodyProductSearchResponse;
        java.util.List<com.bridabex.android.mafiamodel.symphony.melody.MelodyProduct> melodyProductSearchResponseProducts = null;
        java.lang.String melodyProductSearchResponseImage = null;

        // Mask 0x3 covers both the response bit and the full-refresh bit. For example, after
        // invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2, so every view is refreshed.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null response all locals stay null, and those nulls still reach the views
                // and adapters below.
                if (melodyProductSearchResponse != null) {
                    // read melodyProductSearchResponse.ctacopy
                    melodyProductSearchResponseCtacopy = melodyProductSearchResponse.getCtacopy();
                    // read melodyProductSearchResponse.alt
                    melodyProductSearchResponseAlt = melodyProductSearchResponse.getAlt();
                    // read melodyProductSearchResponse.title
                    melodyProductSearchResponseTitle = melodyProductSearchResponse.getTitle();
                    // read melodyProductSearchResponse.image
                    melodyProductSearchResponseImage = melodyProductSearchResponse.getImage();
                    // read melodyProductSearchResponse.products
                    melodyProductSearchResponseProducts = melodyProductSearchResponse.getProducts();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.bridabex.android.activities.LandingPageActivity.setMelodyProductSearchGrid(this.categoriesRecyclerView, melodyProductSearchResponseProducts);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.melodySearchCuratedCallToAction, melodyProductSearchResponseCtacopy);
            // followLink gets the whole response rather than one field, so it runs again whenever
            // the response is replaced.
            com.bridabex.android.activities.LandingPageActivity.followLink(this.melodySearchCuratedCallToAction, melodyProductSearchResponse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.melodySearchCuratedHeading, melodyProductSearchResponseTitle);
            com.bridabex.android.utils.DataBindingUtil.setImageSourceCropped(this.melodySearchGridImage, melodyProductSearchResponseImage);
            // The alt text becomes the content description only when getBuildSdkInt() returns 4 or
            // more; otherwise the image keeps its existing description.
            if (getBuildSdkInt() >= 4) {
                this.melodySearchGridImage.setContentDescription(melodyProductSearchResponseAlt);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): melodyProductSearchResponse
        flag 1 (0x2L): null
    flag mapping end*/
}
