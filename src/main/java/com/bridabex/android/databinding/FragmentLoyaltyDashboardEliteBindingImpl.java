/*
 * Fills the elite loyalty dashboard from the click handler and the loyalty profile. The
 * constructor maps the layout into a 13-slot array and hands the views to the base class in its
 * parameter order. It then clears the lookup tags, marks everything dirty and requests a rebind.
 * Each setter stores its value, sets its own dirty bit and requests a rebind. executeBindings
 * takes the bits under the lock and updates only the two point texts or only the redeem button
 * listener, as the bits require. One cached listener forwards redeem clicks to the handler.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.fragments.LoyaltyFragment;
import com.bridabex.android.mafiamodel.loyalty.LoyaltyProfileResponse;

public class FragmentLoyaltyDashboardEliteBindingImpl extends FragmentLoyaltyDashboardEliteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Null because this layout includes no other layouts.
        sIncludes = null;
        // Slots 4–12 hold views found by id and slots 0–3 are found by tag. Each slot must match
        // the cast at that index, for example bridabex_label → 9 → bridabexLabel.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rewards_tracker_text, 4);
        sViewsWithIds.put(R.id.loyalty_summary, 5);
        sViewsWithIds.put(R.id.loyalty_elite_divider_1, 6);
        sViewsWithIds.put(R.id.current_points_text, 7);
        sViewsWithIds.put(R.id.divider_loyalty, 8);
        sViewsWithIds.put(R.id.bridabex_label, 9);
        sViewsWithIds.put(R.id.elite_label, 10);
        sViewsWithIds.put(R.id.loyalty_elite_divider_2, 11);
        sViewsWithIds.put(R.id.redeemable_points_label, 12);
    }
    /**
     * Created when a non-null handler is first bound and reused afterwards; later passes only
     * replace the handler inside it.
     */
    private OnClickListenerImpl mClickListenerOnClickRedeemPointsAndroidViewViewOnClickListener;

    public FragmentLoyaltyDashboardEliteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 13 is the highest slot used, 12, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyDashboardEliteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields, which is why onFieldChange returns false. The casts follow the
        // base constructor's parameter order, for example slot 3 → Button → redeemRewardsButton.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[1]
            , (View) bindings[8]
            , (TextView) bindings[10]
            , (RelativeLayout) bindings[0]
            , (View) bindings[6]
            , (View) bindings[11]
            , (TextView) bindings[5]
            , (Button) bindings[3]
            , (TextView) bindings[12]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[9]
            );
        // Drops the lookup tags from the tagged views. setRootTag then stores this binding on the
        // root so a later bind() on that view returns it.
        this.currentPointsValue.setTag(null);
        this.loyaltyEliteDashboard.setTag(null);
        this.redeemRewardsButton.setTag(null);
        this.redeemablePointsValue.setTag(null);
        setRootTag(root);
        // Forces a first pass that writes both texts and the listener, even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both tested masks, 0x5 and 0x6, so it triggers both branches.
                // Assigning it replaces any pending bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the first pass, because the field starts with all bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 95: clickListener, 78: loyaltyProfile
        if (95 == variableId) {
            setClickListener((LoyaltyFragment.ClickHandler) variable);
        }
        else if (78 == variableId) {
            setLoyaltyProfile((LoyaltyProfileResponse.LoyaltyProfile) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClickListener(@Nullable LoyaltyFragment.ClickHandler ClickListener) {
        // Writes the handler before setting bit 0x1, so the pass that sees the bit reads the new
        // handler. Several setters in a row lead to one scheduled pass.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setLoyaltyProfile(@Nullable LoyaltyProfileResponse.LoyaltyProfile LoyaltyProfile) {
        // Bit 0x2 matches mask 0x6 only, so the button listener is left as it is.
        this.mLoyaltyProfile = LoyaltyProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is no field change to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits together means a setter that runs during the pass sets a
        // new bit and schedules another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LoyaltyFragment.ClickHandler clickListener = mClickListener;
        java.lang.String loyaltyProfileSpendPointsDisplay = null;
        java.lang.String loyaltyProfileTotalPointsDisplay = null;
        com.bridabex.android.mafiamodel.loyalty.LoyaltyProfileResponse.LoyaltyProfile loyaltyProfile = mLoyaltyProfile;
        android.view.View.OnClickListener clickListenerOnClickRedeemPointsAndroidViewViewOnClickListener = null;

        // Mask 0x5 is the handler bit 0x1 plus 0x4. For example, after setLoyaltyProfile alone,
        // 0x2 & 0x5 = 0 and the listener is left untouched.
        if ((dirtyFlags & 0x5L) != 0) {

            // A null handler leaves the local null, and the button is then given a null listener,
            // which removes the earlier one.
            if (clickListener != null) {
                // read clickListener::onClickRedeemPoints(ClickListener)
                clickListenerOnClickRedeemPointsAndroidViewViewOnClickListener = (((mClickListenerOnClickRedeemPointsAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickRedeemPointsAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickRedeemPointsAndroidViewViewOnClickListener).setValue(clickListener));
            }
        }
        // Mask 0x6 is the profile bit 0x2 plus 0x4. Only two strings are read, because this layout
        // shows no tier name, colour or progress.
        if ((dirtyFlags & 0x6L) != 0) {

            if (loyaltyProfile != null) {
                // read loyaltyProfile.spendPointsDisplay
                loyaltyProfileSpendPointsDisplay = loyaltyProfile.getSpendPointsDisplay();
                // read loyaltyProfile.totalPointsDisplay
                loyaltyProfileTotalPointsDisplay = loyaltyProfile.getTotalPointsDisplay();
            }
        }
        // Checked again outside the null test, so a null profile still clears both texts.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPointsValue, loyaltyProfileTotalPointsDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemablePointsValue, loyaltyProfileSpendPointsDisplay);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Set after the texts, using the listener prepared in the first branch.
            this.redeemRewardsButton.setOnClickListener(clickListenerOnClickRedeemPointsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler that redeem clicks are forwarded to, and is replaced on each listener
         * pass.
         */
        private LoyaltyFragment.ClickHandler value;
        /**
         * Returns null for a null handler so no listener is attached; otherwise returns this, so
         * the cached instance is reused.
         */
        public OnClickListenerImpl setValue(LoyaltyFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings
            // attaches it only after setValue with a non-null handler.
            value.onClickRedeemPoints(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
