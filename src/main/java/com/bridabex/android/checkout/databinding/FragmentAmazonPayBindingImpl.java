/*
 * Concrete binding for fragment_amazon_pay that only resolves views. It maps six views by id,
 * passes five to the parent's fields, and keeps the ConstraintLayout root as mboundView0. No
 * variables or observables exist, so the dirty-flag methods only track whether the first pass has
 * run, and executeBindings updates no view.
 */
package com.bridabex.android.checkout.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.checkout.R;

public class FragmentAmazonPayBindingImpl extends FragmentAmazonPayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Ids map to the slots the constructor casts; for example, R.id.cardUILayout goes to
        // bindings[1] as a FrameLayout and R.id.ap_change_button to bindings[5] as a
        // MaterialButton.
        sViewsWithIds.put(R.id.cardUILayout, 1);
        sViewsWithIds.put(R.id.entry_text, 2);
        sViewsWithIds.put(R.id.ap_logo, 3);
        sViewsWithIds.put(R.id.cardUIView, 4);
        sViewsWithIds.put(R.id.ap_change_button, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1;
    public FragmentAmazonPayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is root slot 0 plus the five mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentAmazonPayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.FrameLayout) bindings[1]
            , (com.vinaygaba.creditcardview.CreditCardView) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 is cast to ConstraintLayout, so the layout's root view must be of that type.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves bit 0x1 pending, so hasPendingBindings is true until executeBindings runs once.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is reported as set, and the value is ignored.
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
            // Clearing the bits is the only work here, since this layout has no bound values.
            mDirtyFlags = 0;
        }
    }
}
