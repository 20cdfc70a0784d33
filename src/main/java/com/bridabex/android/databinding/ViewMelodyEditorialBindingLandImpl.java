/*
 * Binds one MelodyEditorialPromoResponse to a layout variant with six bound views and seven
 * constraint guidelines. The setter stores the response, raises a dirty bit under the object's
 * lock and schedules a rebind. executeBindings later snapshots and clears the bits, then reads the
 * texts, colour and two promo images from the response and writes them into the views. The dirty
 * bits are the only state shared by the setter, invalidateAll, hasPendingBindings and
 * executeBindings, and each of them touches the bits inside synchronized(this).
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyPromo;

public class ViewMelodyEditorialBindingLandImpl extends ViewMelodyEditorialBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views without a binding tag are found by id and put at the given slot. The guidelines take
     * slots 7 to 13, after the root at slot 0 and the six bound views at slots 1 to 6.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.center_horizontal_guideline, 7);
        sViewsWithIds.put(R.id.vertical_guideline_1, 8);
        sViewsWithIds.put(R.id.vertical_guideline_2, 9);
        sViewsWithIds.put(R.id.vertical_guideline_3, 10);
        sViewsWithIds.put(R.id.vertical_guideline_4, 11);
        sViewsWithIds.put(R.id.horizontal_guideline_1, 12);
        sViewsWithIds.put(R.id.horizontal_guideline_2, 13);
    }
    // dirty flags: 0x1 = melodyEditorialResponse changed, 0x2 = invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ViewMelodyEditorialBindingLandImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 14 slots: 0 for the root, 1 to 6 for the bound views and 7 to 13 for the
        // guidelines, so the size must cover the highest slot, 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ViewMelodyEditorialBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast picks one slot of the mapped array, and the casts must follow the base
        // constructor's parameter order. The 0 is the count of observed fields, so nothing inside
        // the response object is observed.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[12]
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[8]
            , (androidx.constraintlayout.widget.Guideline) bindings[9]
            , (androidx.constraintlayout.widget.Guideline) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            );
        // Clears the binding tags that mapBindings used to locate these views, which leaves the
        // tags free for other uses; the guidelines, found by id, are not touched.
        this.editorialCallToAction.setTag(null);
        this.editorialCopy.setTag(null);
        this.editorialFooter.setTag(null);
        this.editorialHeading.setTag(null);
        this.editorialPrimaryImage.setTag(null);
        this.editorialSecondaryImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the invalidate-all bit so the first executeBindings writes every view even if no
        // response has been set yet; in that case every view gets null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites the flags instead of ORing into them. A pending 0x1 is dropped
                // without harm, because executeBindings tests both bits together with the 0x3
                // mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The field starts as all ones, so this returns true even before the constructor's
            // invalidateAll runs, and it stays true until executeBindings resets the flags to
            // zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that the setter also passes to notifyPropertyChanged is accepted; any other
        // id returns false and leaves the binding unchanged.
        if (89 == variableId) {
            setMelodyEditorialResponse((com.bridabex.android.mafiamodel.symphony.melody.MelodyEditorialPromoResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMelodyEditorialResponse(@Nullable com.bridabex.android.mafiamodel.symphony.melody.MelodyEditorialPromoResponse MelodyEditorialResponse) {
        this.mMelodyEditorialResponse = MelodyEditorialResponse;
        synchronized(this) {
            // Bit 0x1 marks the response as changed. Several setter calls before the next rebind
            // only set the same bit again, so the views are written once, with the last response.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, a change inside the response object never triggers a rebind;
        // only calling the setter again does.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags in one locked step. A setter call that arrives during the
        // rest of this method sets a fresh bit and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MelodyPromo melodyEditorialResponsePrimaryPromoImage = null;
        String melodyEditorialResponsePrimaryPromoImageAlt = null;
        java.lang.String melodyEditorialResponseCopy = null;
        java.lang.String melodyEditorialResponseCalltoaction = null;
        java.lang.String melodyEditorialResponsePrimaryPromoImageSrc = null;
        MelodyPromo melodyEditorialResponseSecondaryPromoImage = null;
        java.lang.String melodyEditorialResponseSecondaryPromoImageAlt = null;
        java.lang.String melodyEditorialResponseBgcolor = null;
        java.lang.String melodyEditorialResponseSecondaryPromoImageSrc = null;
        // Read once, so every value in this pass comes from the same response even if the setter
        // replaces it in the meantime.
        com.bridabex.android.mafiamodel.symphony.melody.MelodyEditorialPromoResponse melodyEditorialResponse = mMelodyEditorialResponse;
        java.lang.String melodyEditorialResponseHeading = null;

        // Example: after construction the flags are 0x2 and a setter call makes them 0x3. Since
        // 0x3 & 0x3 is non-zero, all values are read and all views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null response leaves every local null, so all texts, image sources,
                // descriptions and the colour are bound to null, and followLink receives null.
                if (melodyEditorialResponse != null) {
                    // read melodyEditorialResponse.primaryPromoImage
                    melodyEditorialResponsePrimaryPromoImage = melodyEditorialResponse.getPrimaryPromoImage();
                    // read melodyEditorialResponse.copy
                    melodyEditorialResponseCopy = melodyEditorialResponse.getCopy();
                    // read melodyEditorialResponse.calltoaction
                    melodyEditorialResponseCalltoaction = melodyEditorialResponse.getCalltoaction();
                    // read melodyEditorialResponse.secondaryPromoImage
                    melodyEditorialResponseSecondaryPromoImage = melodyEditorialResponse.getSecondaryPromoImage();
                    // read melodyEditorialResponse.bgcolor
                    melodyEditorialResponseBgcolor = melodyEditorialResponse.getBgcolor();
                    // read melodyEditorialResponse.heading
                    melodyEditorialResponseHeading = melodyEditorialResponse.getHeading();
                }


                // Checked on its own: a response with no primary image still supplies its texts
                // and colour, while the primary image's source and description stay null.
                if (melodyEditorialResponsePrimaryPromoImage != null) {
                    // read melodyEditorialResponse.primaryPromoImage.alt
                    melodyEditorialResponsePrimaryPromoImageAlt = melodyEditorialResponsePrimaryPromoImage.getAlt();
                    // read melodyEditorialResponse.primaryPromoImage.src
                    melodyEditorialResponsePrimaryPromoImageSrc = melodyEditorialResponsePrimaryPromoImage.getSrc();
                }


                if (melodyEditorialResponseSecondaryPromoImage != null) {
                    // read melodyEditorialResponse.secondaryPromoImage.alt
                    melodyEditorialResponseSecondaryPromoImageAlt = melodyEditorialResponseSecondaryPromoImage.getAlt();
                    // read melodyEditorialResponse.secondaryPromoImage.src
                    melodyEditorialResponseSecondaryPromoImageSrc = melodyEditorialResponseSecondaryPromoImage.getSrc();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editorialCallToAction, melodyEditorialResponseCalltoaction);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editorialCopy, melodyEditorialResponseCopy);
            com.bridabex.android.utils.DataBindingUtil.backgroundColorFromHex(this.editorialFooter, melodyEditorialResponseBgcolor);
            // The footer takes its link from the whole response object rather than from a single
            // field.
            com.bridabex.android.activities.LandingPageActivity.followLink(this.editorialFooter, melodyEditorialResponse);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editorialHeading, melodyEditorialResponseHeading);
            // Both images load their source through the same cropping helper, and their alt texts
            // become content descriptions below.
            com.bridabex.android.utils.DataBindingUtil.setImageSourceCropped(this.editorialPrimaryImage, melodyEditorialResponsePrimaryPromoImageSrc);
            com.bridabex.android.utils.DataBindingUtil.setImageSourceCropped(this.editorialSecondaryImage, melodyEditorialResponseSecondaryPromoImageSrc);
            // Content descriptions are set only when getBuildSdkInt reports 4 or more.
            if(getBuildSdkInt() >= 4) {
                this.editorialPrimaryImage.setContentDescription(melodyEditorialResponsePrimaryPromoImageAlt);
                this.editorialSecondaryImage.setContentDescription(melodyEditorialResponseSecondaryPromoImageAlt);
            }
        }
    }
}
