/*
 * Completes the sign-in widget binding: it resolves five id-mapped views plus slot 0 into the
 * typed fields and keeps one dirty flag. The constructor casts each slot to its view type, clears
 * the tag on the card view, links the binding to the root, and marks it dirty through
 * invalidateAll. executeBindings only resets the flag. No variable is stored and no field is
 * observed.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class WidgetSigninBindingImpl extends WidgetSigninBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here do not follow constructor argument order. For example, button maps to
        // slot 3, and bindings[3] becomes the first view argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.container, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.button, 3);
        sViewsWithIds.put(R.id.sign_in_view, 4);
        sViewsWithIds.put(R.id.sign_in, 5);
    }

    public WidgetSigninBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: slot 0 plus the five ids above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private WidgetSigninBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.airbnb.lottie.LottieAnimationView) bindings[5]
            , (android.widget.FrameLayout) bindings[4]
            , (com.google.android.material.card.MaterialCardView) bindings[0]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the card view's tag after lookup and before setRootTag links this binding to the
        // root.
        this.signinContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 1 means a rebind is pending; it stays so until executeBindings sets 0.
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
        // Returns true for any id; the value is dropped because no binding expression uses it.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields passed to super, nothing is observed, so there is no change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flag is the whole rebind, since no view depends on a variable. After this,
        // hasPendingBindings returns false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
