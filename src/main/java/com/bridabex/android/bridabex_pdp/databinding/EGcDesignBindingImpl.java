/*
 * Binds an EGCUIModel to the e_gc_design layout by copying the image URL of its design into a
 * SquareNetworkImageView. mapBindings fills three slots: the root FrameLayout at 0, the image view
 * at 1, and the CardView registered under egc_design at 2. Setting the model, directly or through
 * setVariable, ORs 0x1 into mDirtyFlags and requests a rebind, while invalidateAll sets 0x2.
 * executeBindings clears the flags under the lock and, if either flag was set, follows the model
 * to its imageUrl, using a null URL if any step along the way is null.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.viewmodels.GiftCardViewModel;
import com.bridabex.android.bridabex_pdp.BR;
import com.bridabex.android.bridabex_pdp.R;

public class EGcDesignBindingImpl extends EGcDesignBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 because slots 0 and 1 hold the root and the image view, which are located without
        // a registered id. Three slots in total are passed to mapBindings.
        sViewsWithIds.put(R.id.egc_design, 2);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.bridabex.android.views.SquareNetworkImageView mboundView1;

    public EGcDesignBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EGcDesignBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.bridabex.android.views.SquareNetworkImageView) bindings[1];
        // Both bound views have their tags cleared once they are mapped.
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all flag. Since executeBindings tests the 0x3 mask, it forces
                // the image URL to be reapplied even when the model did not change.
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
        // Any other id returns false, telling the caller this binding has no such variable.
        if (BR.eGCDesign == variableId) {
            // The cast throws ClassCastException if a value of another type is passed under this
            // id.
            setEGCDesign((GiftCardViewModel.EGCUIModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEGCDesign(@Nullable GiftCardViewModel.EGCUIModel EGCDesign) {
        // The field is written before the flag is set, so the executeBindings that reads
        // mEGCDesign after taking the flags sees the new model.
        this.mEGCDesign = EGCDesign;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the eGCDesign property before the rebind is scheduled.
        notifyPropertyChanged(BR.eGCDesign);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.viewmodels.GiftCardViewModel.EGCUIModel eGCDesign = mEGCDesign;
        java.lang.String eGCDesignImageUrl = null;
        com.bridabex.android.model.giftcards.EGCDesign eGCDesignEGCDesign = null;

        // Example: after setEGCDesign alone the flags are 0x1, and 0x1 & 0x3 is 0x1, so the URL is
        // recomputed. If the model's design is null, eGCDesignEGCDesign stays null and null goes
        // to setImageUrl.
        if ((dirtyFlags & 0x3L) != 0) {



                if (eGCDesign != null) {
                    // read com.bridabex.android.model.giftcards.EGCDesign
                    eGCDesignEGCDesign = eGCDesign.getEGCDesign();
                }


                if (eGCDesignEGCDesign != null) {
                    // read com.bridabex.android.model.giftcards.EGCDesign.imageUrl
                    eGCDesignImageUrl = eGCDesignEGCDesign.imageUrl;
                }
        }
        // Uses the same mask, so the view is updated only when the URL above was recomputed.
        if ((dirtyFlags & 0x3L) != 0) {

            this.mboundView1.setImageUrl(eGCDesignImageUrl);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): eGCDesign
        flag 1 (0x2L): null
    flag mapping end*/
}
