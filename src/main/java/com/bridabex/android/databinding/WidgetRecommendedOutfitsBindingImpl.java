/*
 * Constructs the widget_recommended_outfits binding by collecting six views from an inflated root
 * into slots and casting each one into the parent constructor. The layout has no variables or
 * observed fields, so a single dirty flag is the whole binding state. invalidateAll sets it and
 * asks for a rebind, executeBindings resets it, and hasPendingBindings reports it. Every access to
 * the flag is synchronized on the instance.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class WidgetRecommendedOutfitsBindingImpl extends WidgetRecommendedOutfitsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Assigns slots 1 to 5 to the id-bearing views. Slot 0 is the root MaterialCardView, which
        // becomes outfitsContainer.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.matching_outfits_msg, 2);
        sViewsWithIds.put(R.id.source_product, 3);
        sViewsWithIds.put(R.id.container, 4);
        sViewsWithIds.put(R.id.matching_outfits_list, 5);
    }

    public WidgetRecommendedOutfitsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five ids. For example, R.id.source_product maps to 3, so
        // bindings[3] is cast to SquareNetworkImageView as sourceProduct.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WidgetRecommendedOutfitsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent's parameter order. container comes first from slot 4, and
        // title comes last from slot 1.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (com.bridabex.android.views.SquareNetworkImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the layout's tag on the root, then setRootTag stores this binding there so that
        // bind can find it.
        this.outfitsContainer.setTag(null);
        setRootTag(root);
        // Called after the field initializer, so the flag drops from all ones to 1 and the first
        // rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    protected boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no bound expressions, clearing the flag is the entire rebind.
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
