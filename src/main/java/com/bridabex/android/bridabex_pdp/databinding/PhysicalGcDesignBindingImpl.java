/*
 * Shows a gift card design's image and name. setGcDesign stores the design, sets dirty bit 0x1,
 * notifies observers and schedules a rebind. executeBindings then copies designImage into the
 * SquareNetworkImageView and name into the brand TextView. invalidateAll sets bit 0x2, so the
 * first pass writes nulls when no design is set. The flags are read and cleared under this
 * object's lock, so a change made during a pass leaves its bit for the next pass.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bridabex.android.bridabex_pdp.BR;

public class PhysicalGcDesignBindingImpl extends PhysicalGcDesignBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final com.bridabex.android.views.SquareNetworkImageView mboundView1;

    public PhysicalGcDesignBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the card at 0, the image at 1 and the brand text at 2, all located by tags,
        // since no id map exists.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PhysicalGcDesignBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView1 = (com.bridabex.android.views.SquareNetworkImageView) bindings[1];
        // Each bound view's tag is cleared after mapBindings has used it to locate the view.
        this.mboundView1.setTag(null);
        this.physicalGc.setTag(null);
        this.productBrand.setTag(null);
        setRootTag(root);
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
        if (BR.gcDesign == variableId) {
            setGcDesign((com.bridabex.android.model.giftcards.GCDesignResponse.GCDesign) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGcDesign(@Nullable com.bridabex.android.model.giftcards.GCDesignResponse.GCDesign GcDesign) {
        this.mGcDesign = GcDesign;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll; 0x2 | 0x1 gives 0x3, and one pass updates
            // both views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.gcDesign);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String gcDesignDesignImage = null;
        java.lang.String gcDesignName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.model.giftcards.GCDesignResponse.GCDesign gcDesign = mGcDesign;

        // Either bit triggers the reads: 0x1 from setGcDesign or 0x2 from invalidateAll.
        if ((dirtyFlags & 0x3L) != 0) {



                // With no design, both locals stay null and the views receive null.
                if (gcDesign != null) {
                    // read gcDesign.designImage
                    gcDesignDesignImage = gcDesign.designImage;
                    // read gcDesign.name
                    gcDesignName = gcDesign.name;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image and the text are set together, since both depend on the same two bits.
            this.mboundView1.setImageUrl(gcDesignDesignImage);
            // TextViewBindingAdapter.setText returns early when the new text equals the current
            // text, avoiding a needless update.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.productBrand, gcDesignName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): gcDesign
        flag 1 (0x2L): null
    flag mapping end*/
}
