/*
 * Binds a promo widget row whose views carry no data expressions, so it only looks up views and
 * tracks whether a rebind is pending. The constructor maps eight views from the root into an
 * array, passes seven to the superclass by slot and keeps slot 0, the root ConstraintLayout.
 * invalidateAll sets a dirty bit and requests a rebind, and hasPendingBindings reports whether any
 * bit is set. executeBindings only clears the bits, because there is nothing to write.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.R;
import com.bridabex.android.views.SquareNetworkImageView;

public class ItemWidgetPromo3BindingImpl extends ItemWidgetPromo3Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each value is the slot in the array that mapBindings fills for the view with that id;
        // slot 0 is taken by the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.promo3_first_container, 1);
        sViewsWithIds.put(R.id.guideline2, 2);
        sViewsWithIds.put(R.id.product_first_image, 3);
        sViewsWithIds.put(R.id.first_heading, 4);
        sViewsWithIds.put(R.id.first_sub_heading, 5);
        sViewsWithIds.put(R.id.tv_shop_now, 6);
        sViewsWithIds.put(R.id.guideline, 7);
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ItemWidgetPromo3BindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root plus the seven ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemWidgetPromo3BindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, since the layout observes no objects, so no observed field is ever
        // registered.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (Guideline) bindings[7]
            , (Guideline) bindings[2]
            , (SquareNetworkImageView) bindings[3]
            , (MaterialCardView) bindings[1]
            , (TextView) bindings[6]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first scheduled pass runs and clears the flags.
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
        // Stays true because the switch has no cases, so every id is reported as set while nothing
        // is stored.
        boolean variableSet = true;
        switch (variableId) {
        }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    /**
     * Field initializers run after the superclass constructor but before the constructor body, so
     * invalidateAll replaces this all-bits value with 0x1.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
