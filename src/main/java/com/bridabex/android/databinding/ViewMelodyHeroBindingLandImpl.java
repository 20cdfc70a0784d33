/*
 * Binds a MelodyHeroResponse to the layout variant that uses the hero views and a guideline,
 * leaving the four melodySearchCurated fields null. Control follows the same path as the other
 * hero binding. The setter stores the response, sets bit 0x1 and schedules a rebind, and
 * executeBindings snapshots the flags and writes cta, copy, bgcolor, heading and src to the hero
 * views.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyHeroResponse;

public class ViewMelodyHeroBindingLandImpl extends ViewMelodyHeroBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The guideline has no binding tag, so mapBindings finds it by id and puts it at slot 6.
        sViewsWithIds.put(R.id.guideline, 6);
    }
    // dirty flags: 0x1 = melodyHeroResponse changed, 0x2 = invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMelodyHeroBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root at 0, the five bound views at 1 to 5 and the guideline at 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ViewMelodyHeroBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: image 1, footer 2, heading 3, copy 4, call to action 5 and guideline 6. The
        // melodySearchCurated fields have no view in this layout.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , null // melodySearchCuratedCopy
            , null // melodySearchCuratedItemCallToAction
            , null // melodySearchCuratedItemFooter
            , null // melodySearchCuratedItemHeading
            );
        // Clears binding tags on the five bound views only; the guideline and the null fields are
        // skipped.
        this.heroCallToAction.setTag(null);
        this.heroCopy.setTag(null);
        this.heroFooter.setTag(null);
        this.heroHeading.setTag(null);
        this.heroImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Makes sure the first pass writes every hero view, even before any response is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2 instead of adding to them. executeBindings tests 0x1
                // and 0x2 together, so nothing pending is dropped.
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
        // The setter is reached only for this one id; every other id makes the method return
        // false.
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
            // Repeated setter calls before the rebind only set this bit again, so the views are
            // written once, with the latest response.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observed fields there is no field change to react to, so this returns false
        // for any field.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing under one lock lets a setter call made later in this method
            // schedule its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MelodyHeroResponse melodyHeroResponse = mMelodyHeroResponse;
        java.lang.String melodyHeroResponseCopy = null;
        java.lang.String melodyHeroResponseSrc = null;
        java.lang.String melodyHeroResponseHeading = null;
        java.lang.String melodyHeroResponseBgcolor = null;
        java.lang.String melodyHeroResponseCta = null;

        // Example: a setter call after the first pass leaves the flags at 0x1. Since 0x1 & 0x3 is
        // 1, every hero view is rewritten, not just the ones whose value changed.
        if ((dirtyFlags & 0x3L) != 0) {



                // When no response is set, all five values stay null and are written to the views
                // as null.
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

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heroCallToAction, melodyHeroResponseCta);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heroCopy, melodyHeroResponseCopy);
            com.bridabex.android.utils.DataBindingUtil.backgroundColorFromHex(this.heroFooter, melodyHeroResponseBgcolor);
            // followLink receives the whole response object, null included, and binds it to the
            // footer view.
            com.bridabex.android.activities.LandingPageActivity.followLink(this.heroFooter, melodyHeroResponse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heroHeading, melodyHeroResponseHeading);
            com.bridabex.android.utils.DataBindingUtil.setImageSourceCropped(this.heroImage, melodyHeroResponseSrc);
        }
    }
}
