/*
 * Copies a MelodyEditorialPromoResponse into the editorial promo views. The setter stores the
 * response, sets dirty bit 0x1 under the object lock and requests a rebind, and invalidateAll sets
 * bit 0x2. executeBindings takes and clears the mask. When either bit is set, it reads the
 * heading, copy, call-to-action, background color and primary image source and alt once, then
 * writes them to the views. Link handling for the call-to-action and footer, the footer color and
 * the cropped image load are delegated to static helpers on LandingPageActivity and
 * utils.DataBindingUtil. No observable fields are tracked, so rebinding happens only through the
 * setter or invalidateAll.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ViewMelodyEditorialBindingImpl extends ViewMelodyEditorialBinding {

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
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMelodyEditorialBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns six views: 0 the root ConstraintLayout, 1 the primary image, 2 the
        // footer, 3 the heading, 4 the copy and 5 the call-to-action.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewMelodyEditorialBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index order differs from parameter order. The guideline and secondary-image parameters
        // receive null, so only five child views plus the root are bound.
        super(bindingComponent, root, 0
            , null
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            );
        this.editorialCallToAction.setTag(null);
        this.editorialCopy.setTag(null);
        this.editorialFooter.setTag(null);
        this.editorialHeading.setTag(null);
        this.editorialPrimaryImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets only bit 0x2, so the first pass runs with a null response and binds null text and a
        // null image source until a response is set.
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
        // This is the same id as the setter's notifyPropertyChanged call. A value of another type
        // makes the cast throw.
        if (89 == variableId) {
            setMelodyEditorialResponse((com.bridabex.android.mafiamodel.symphony.melody.MelodyEditorialPromoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMelodyEditorialResponse(@Nullable com.bridabex.android.mafiamodel.symphony.melody.MelodyEditorialPromoResponse MelodyEditorialResponse) {
        this.mMelodyEditorialResponse = MelodyEditorialResponse;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        // The view update waits for the next pass, so repeated sets before that pass bind only the
        // most recent response.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false: the local field count is 0, so no observable field can report a
        // change that needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the mask under the lock means a setter that runs during this
            // pass sets a fresh bit and is rebound next time.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.mafiamodel.symphony.melody.MelodyEditorialPromoResponse melodyEditorialResponse = mMelodyEditorialResponse;
        java.lang.String melodyEditorialResponsePrimaryPromoImageAlt = null;
        java.lang.String melodyEditorialResponseCopy = null;
        com.bridabex.android.mafiamodel.symphony.melody.MelodyPromo melodyEditorialResponsePrimaryPromoImage = null;
        java.lang.String melodyEditorialResponsePrimaryPromoImageSrc = null;
        java.lang.String melodyEditorialResponseCalltoaction = null;
        java.lang.String melodyEditorialResponseBgcolor = null;
        java.lang.String melodyEditorialResponseHeading = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (melodyEditorialResponse != null) {
                    // read melodyEditorialResponse.primaryPromoImage
                    melodyEditorialResponsePrimaryPromoImage = melodyEditorialResponse.getPrimaryPromoImage();
                    // read melodyEditorialResponse.copy
                    melodyEditorialResponseCopy = melodyEditorialResponse.getCopy();
                    // read melodyEditorialResponse.calltoaction
                    melodyEditorialResponseCalltoaction = melodyEditorialResponse.getCalltoaction();
                    // read melodyEditorialResponse.bgcolor
                    melodyEditorialResponseBgcolor = melodyEditorialResponse.getBgcolor();
                    // read melodyEditorialResponse.heading
                    melodyEditorialResponseHeading = melodyEditorialResponse.getHeading();
                }
                // This check runs after the first block. A null response, or a response without a
                // primary image, skips both reads and leaves alt and src null.
                if (melodyEditorialResponsePrimaryPromoImage != null) {
                    // read melodyEditorialResponse.primaryPromoImage.alt
                    melodyEditorialResponsePrimaryPromoImageAlt = melodyEditorialResponsePrimaryPromoImage.getAlt();
                    // read melodyEditorialResponse.primaryPromoImage.src
                    melodyEditorialResponsePrimaryPromoImageSrc = melodyEditorialResponsePrimaryPromoImage.getSrc();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editorialCallToAction, melodyEditorialResponseCalltoaction);
            // The call-to-action and the footer both receive the same whole response, which may be
            // null, so either view can act on its link.
            com.bridabex.android.activities.LandingPageActivity.followLink(this.editorialCallToAction, melodyEditorialResponse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editorialCopy, melodyEditorialResponseCopy);
            com.bridabex.android.activities.LandingPageActivity.followLink(this.editorialFooter, melodyEditorialResponse);
            // The footer's color comes from the bgcolor hex string and is applied even when that
            // string is null.
            com.bridabex.android.utils.DataBindingUtil.backgroundColorFromHex(this.editorialFooter, melodyEditorialResponseBgcolor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editorialHeading, melodyEditorialResponseHeading);
            // The image loads through setImageSourceCropped with the src string, which is null
            // when there is no primary image.
            com.bridabex.android.utils.DataBindingUtil.setImageSourceCropped(this.editorialPrimaryImage, melodyEditorialResponsePrimaryPromoImageSrc);
            // The alt text becomes the image's content description only when getBuildSdkInt() is
            // at least 4.
            if(getBuildSdkInt() >= 4) {
                this.editorialPrimaryImage.setContentDescription(melodyEditorialResponsePrimaryPromoImageAlt);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): melodyEditorialResponse
        flag 1 (0x2L): null
    flag mapping end*/
}
