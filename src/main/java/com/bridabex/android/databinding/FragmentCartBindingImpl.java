/*
 * Supplies the concrete cart binding. It maps the root and twelve views found by id into a 13-slot
 * array and passes them to the FragmentCartBinding constructor. No variables or observed fields
 * are handled, so the dirty-flag cycle is minimal: construction and invalidateAll set bit 0x1 and
 * request a rebind, and executeBindings only clears the flags. hasPendingBindings is true from
 * construction until the first executeBindings runs.
 */
package com.bridabex.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FragmentCartBindingImpl extends FragmentCartBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings only needs the id-to-slot table.
        sIncludes = null;
        // Every child view is found by id and placed in slots 1 to 12; slot 0 is the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.bridabex.android.R.id.cart_checkout_button, 1);
        sViewsWithIds.put(com.bridabex.android.R.id.cart_subtotal_lbl, 2);
        sViewsWithIds.put(com.bridabex.android.R.id.cart_subtotal, 3);
        sViewsWithIds.put(com.bridabex.android.R.id.divider, 4);
        sViewsWithIds.put(com.bridabex.android.R.id.cart_toolbar, 5);
        sViewsWithIds.put(com.bridabex.android.R.id.cart_recycler, 6);
        sViewsWithIds.put(com.bridabex.android.R.id.cart_favorites_label, 7);
        sViewsWithIds.put(com.bridabex.android.R.id.cart_favorites_recycler, 8);
        sViewsWithIds.put(com.bridabex.android.R.id.empty_cart_anim, 9);
        sViewsWithIds.put(com.bridabex.android.R.id.text1, 10);
        sViewsWithIds.put(com.bridabex.android.R.id.cart_login_button, 11);
        sViewsWithIds.put(com.bridabex.android.R.id.cartProgressBar, 12);
    }

    public FragmentCartBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 covers the root in slot 0 plus the twelve id-mapped slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentCartBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed local fields, matching the empty switch in onFieldChange.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[11]
            , (com.google.android.material.progressindicator.CircularProgressIndicator) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.view.View) bindings[4]
            , (com.airbnb.lottie.LottieAnimationView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Only the root container's tag is cleared here; the children were located by id.
        this.cartContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x1 marks a pending rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Stays true until executeBindings clears the flags.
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
        // With no observed fields there are no cases, so every change reports false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is all a rebind does, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
