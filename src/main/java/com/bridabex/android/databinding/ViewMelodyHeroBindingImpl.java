/*
 * Binds a MelodyHeroResponse to the layout variant whose texts and footer are the
 * melodySearchCurated views, leaving the guideline and the hero text and footer fields null. A
 * setter call stores the response, marks it dirty and schedules a rebind. executeBindings then
 * snapshots and clears the flags, reads copy, src, heading, bgcolor and cta from the response, and
 * writes them to the image, the three texts and the footer.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.mafiamodel.symphony.melody.MelodyHeroResponse;

public class ViewMelodyHeroBindingImpl extends ViewMelodyHeroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Every view this variant uses carries a binding tag, so no id map is needed.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // dirty flags: 0x1 = melodyHeroResponse changed, 0x2 = invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMelodyHeroBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five bound views at 1 to 5, which matches the casts
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMelodyHeroBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The guideline and the four hero text and footer fields have no view in this layout, so
        // they are passed as null.
        super(bindingComponent, root, 0
            , null // guideline
            , null // heroCallToAction
            , null // heroCopy
            , null // heroFooter
            , null // heroHeading
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        // Only the non-null fields get their binding tag cleared; calling setTag on the null
        // fields would throw a NullPointerException.
        this.heroImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.melodySearchCuratedCopy.setTag(null);
        this.melodySearchCuratedItemCallToAction.setTag(null);
        this.melodySearchCuratedItemFooter.setTag(null);
        this.melodySearchCuratedItemHeading.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings write all six views, with nulls if no response has been
        // set by then.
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
        // True from construction until the first executeBindings, and true again after any setter
        // call or invalidateAll.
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
        // Any other id returns false, so callers can tell that this layout does not hold that
        // variable.
        if (98 == variableId) {
            setMelodyHeroResponse((MelodyHeroResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMelodyHeroResponse(@Nullable MelodyHeroResponse MelodyHeroResponse) {
        this.mMelodyHeroResponse = MelodyHeroResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on the binding hear of the change now; the views change only when the
        // scheduled executeBindings runs.
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so edits made inside the response object are not picked up until
        // the setter is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the same lock the setter uses, so a change made after
        // this point triggers its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MelodyHeroResponse melodyHeroResponse = mMelodyHeroResponse;
        java.lang.String melodyHeroResponseCopy = null;
        java.lang.String melodyHeroResponseSrc = null;
        java.lang.String melodyHeroResponseHeading = null;
        java.lang.String melodyHeroResponseBgcolor = null;
        java.lang.String melodyHeroResponseCta = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null response every value stays null, and each view is bound to null.
                if (melodyHeroResponse != null) {
                    // read melodyHeroResponse.copy
                    melodyHeroResponseCopy = melodyHeroResponse.getCopy();
                    // read melodyHeroResponse.src
                    melodyHeroResponseSrc = melodyHeroResponse.getSrc();
                    // read melodyHeroResponse.heading
                    melodyHeroResponseHeading = melodyHeroResponse.getHeading();
                    // read melodyHeroResponse.bgcolor
                    melodyHeroResponseBgcolor = melodyHeroResponse.getBgcolor();
                    // read melodyHeroResponse.cta
                    melodyHeroResponseCta = melodyHeroResponse.getCta();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            com.bridabex.android.utils.DataBindingUtil.setImageSourceCropped(this.heroImage, melodyHeroResponseSrc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.melodySearchCuratedCopy, melodyHeroResponseCopy);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.melodySearchCuratedItemCallToAction, melodyHeroResponseCta);
            com.bridabex.android.utils.DataBindingUtil.backgroundColorFromHex(this.melodySearchCuratedItemFooter, melodyHeroResponseBgcolor);
            // followLink receives the whole response, which is null when none has been set.
            com.bridabex.android.activities.LandingPageActivity.followLink(this.melodySearchCuratedItemFooter, melodyHeroResponse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.melodySearchCuratedItemHeading, melodyHeroResponseHeading);
        }
    }
}
