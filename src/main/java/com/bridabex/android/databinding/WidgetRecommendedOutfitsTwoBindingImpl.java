/*
 * Completes the two-outfit widget binding. It resolves the view fields once through mapBindings
 * and hands them to the parent class. It tracks a single dirty flag that the rebinding cycle sets
 * and clears. invalidateAll, called at the end of construction, sets the flag and asks for a
 * rebind. executeBindings clears it and updates no view, since the binding has no variables and
 * observes no fields.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class WidgetRecommendedOutfitsTwoBindingImpl extends WidgetRecommendedOutfitsTwoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The indexes here fix where each view lands in the bindings array. For example,
        // container2 is placed at slot 4 and later passed as the FrameLayout argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.matching_outfits_msg, 2);
        sViewsWithIds.put(R.id.source_product, 3);
        sViewsWithIds.put(R.id.container2, 4);
        sViewsWithIds.put(R.id.matching_outfits_list, 5);
    }

    public WidgetRecommendedOutfitsTwoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 6 covers slot 0 plus slots 1 to 5 above. An index at or beyond it would not
        // fit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WidgetRecommendedOutfitsTwoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the card view's tag before setRootTag is called on the root.
        this.outfitsContainer2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lock keeps this write from interleaving with the read in hasPendingBindings
                // or the reset in executeBindings on another thread.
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
