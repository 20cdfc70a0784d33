/*
 * Completes the three-outfit widget binding: it finds the views once, hands them to the parent
 * class, and keeps a dirty flag that the binding framework checks and clears. Construction runs
 * mapBindings, the super constructor, tag cleanup and invalidateAll in that order. invalidateAll
 * sets the flag and requests a rebind. executeBindings later clears the flag without touching any
 * view, because no variable or observed field is held. The flag starts with every bit set.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class WidgetRecommendedOutfitsThreeBindingImpl extends WidgetRecommendedOutfitsThreeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is not listed here; the
        // constructor reads the card view from it.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.matching_outfits_msg, 2);
        sViewsWithIds.put(R.id.source_product, 3);
        sViewsWithIds.put(R.id.container3, 4);
        sViewsWithIds.put(R.id.matching_outfits_list, 5);
    }

    public WidgetRecommendedOutfitsThreeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the array size: slot 0 plus the five ids listed above. Adding another id-mapped
        // view means raising this count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WidgetRecommendedOutfitsThreeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag on the card view after mapBindings has read it, before setRootTag links
        // this binding to the root.
        this.outfitsContainer3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writing 1 marks a rebind as pending; hasPendingBindings reports true until
                // executeBindings resets the flag to 0.
                mDirtyFlags = 0x1L;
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
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
