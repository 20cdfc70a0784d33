/*
 * Finds the outfit card's four views and passes them to the base class, but binds no data to them.
 * setOutfit only stores the outfit; it sets no dirty bit, sends no change notice and requests no
 * rebind. invalidateAll still sets bit 0x2 and requests a rebind. executeBindings only clears the
 * bits, so hasPendingBindings turns false after each pass without any view being touched.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.model.outfits.Outfits;
import com.bridabex.android.bridabex_pdp.BR;
import com.bridabex.android.bridabex_pdp.R;

public class OutfitItemCardBindingImpl extends OutfitItemCardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 1 to 3 are found by ID. Slot 0, the ConstraintLayout root, is located without an
        // ID.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_card, 1);
        sViewsWithIds.put(R.id.hearts_view, 2);
        sViewsWithIds.put(R.id.asymgridview, 3);
    }

    public OutfitItemCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, indices 0 to 3, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OutfitItemCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.felipecsl.asymmetricgridview.library.widget.AsymmetricGridView) bindings[3]
            , (com.bridabex.android.views.HeartsAnimView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the tag used to locate the root; the other three views were matched by ID.
        this.outfitLayout.setTag(null);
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
        // Only BR.outfit is accepted, and any other id returns false. A value that is not an
        // Outfits throws ClassCastException.
        if (BR.outfit == variableId) {
            setOutfit((Outfits) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOutfit(@Nullable Outfits Outfit) {
        // No dirty bit is set here, so after this call hasPendingBindings reports pending work
        // only if an invalidation is still outstanding.
        this.mOutfit = Outfit;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the bits is the entire pass; no view reads mOutfit.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): outfit
        flag 1 (0x2L): null
    flag mapping end*/
}
