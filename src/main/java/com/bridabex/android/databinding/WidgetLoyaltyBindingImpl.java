/*
 * Wires the loyalty widget's three buttons to a ClickHandlers object. setClickHandlers stores it,
 * raises dirty bit 0x1 and requests a rebind; executeBindings later builds one listener per button
 * from method references on that object. The constructor maps sixteen views, clears the tags of
 * the root and the three buttons, and calls invalidateAll so the first pass runs with bit 0x2 even
 * before handlers are set. The other views are only exposed through fields; no pass writes to
 * them.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;

public class WidgetLoyaltyBindingImpl extends WidgetLoyaltyBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 0, 5, 6 and 9 have no entry
        // here; the casts below show they are the root LinearLayout and the three Buttons.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_points_text, 1);
        sViewsWithIds.put(R.id.current_points_value, 2);
        sViewsWithIds.put(R.id.current_tier_value, 3);
        sViewsWithIds.put(R.id.loyalty_card_view, 4);
        sViewsWithIds.put(R.id.loyalty_points_container, 7);
        sViewsWithIds.put(R.id.loyalty_points_view, 8);
        sViewsWithIds.put(R.id.loyalty_signup_card, 10);
        sViewsWithIds.put(R.id.loyalty_signup_title, 11);
        sViewsWithIds.put(R.id.loyalty_standing, 12);
        sViewsWithIds.put(R.id.loyalty_tier_status, 13);
        sViewsWithIds.put(R.id.text_view, 14);
        sViewsWithIds.put(R.id.your_rewards_update, 15);
    }
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public WidgetLoyaltyBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Sixteen slots are requested because the highest index used is 15; adding a view means
        // raising this count along with giving it a new index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private WidgetLoyaltyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[4]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (com.bridabex.android.views.LoyaltyPointsView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tags mapBindings used to locate the buttons and the container; setRootTag
        // then links the root view to this binding.
        this.loyaltyLearnMoreButton.setTag(null);
        this.loyaltyNoThanksButton.setTag(null);
        this.loyaltySignupButton.setTag(null);
        this.loyaltyWidgetContainer.setTag(null);
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with the full-refresh bit; mask 0x3 in executeBindings lets
                // this bit alone re-attach all three listeners.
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
        // Only clickHandlers is recognised; any other id returns false without touching the
        // binding.
        if (com.bridabex.android.BR.clickHandlers == variableId) {
            setClickHandlers((com.bridabex.android.homeWidgets.LoyaltyWidget.ClickHandlers) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickHandlers(@Nullable com.bridabex.android.homeWidgets.LoyaltyWidget.ClickHandlers clickHandlers) {
        // Stored outside the lock before the flag is raised, so several calls made before the pass
        // runs give one pass that uses the last handlers.
        this.mClickHandlers = clickHandlers;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.bridabex.android.BR.clickHandlers);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Because the flags are taken and zeroed under the lock, a setter call during the pass
            // raises a bit this pass does not consume, and hasPendingBindings then reports it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.bridabex.android.homeWidgets.LoyaltyWidget.ClickHandlers clickHandlers = mClickHandlers;

        if ((dirtyFlags & 0x3L) != 0) {
            android.view.View.OnClickListener clickHandlersOnNoThanksClicked = null;
            android.view.View.OnClickListener clickHandlersOnSignupClicked = null;
            android.view.View.OnClickListener clickHandlersOnLearnMoreClicked = null;
            // With null handlers all three listeners stay null, so the buttons lose their previous
            // listeners rather than keeping calls into an old handlers object.
            if (clickHandlers != null) {
                // Each reference is bound to the handlers object current at this pass, so
                // replacing the handlers only takes effect after setClickHandlers triggers the
                // next pass.
                clickHandlersOnNoThanksClicked = clickHandlers::onNoThanksClicked;
                clickHandlersOnSignupClicked = clickHandlers::onSignupClicked;
                clickHandlersOnLearnMoreClicked = clickHandlers::onLearnMoreClicked;
            }
            this.loyaltyNoThanksButton.setOnClickListener(clickHandlersOnNoThanksClicked);
            this.loyaltySignupButton.setOnClickListener(clickHandlersOnSignupClicked);
            this.loyaltyLearnMoreButton.setOnClickListener(clickHandlersOnLearnMoreClicked);
        }
    }
    /**
     * Begins with all 64 bits set; the constructor's invalidateAll overwrites it with 0x2 before
     * any pass.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): clickHandlers
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}
