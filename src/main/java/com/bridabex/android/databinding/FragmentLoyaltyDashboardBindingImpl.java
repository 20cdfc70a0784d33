/*
 * Fills the loyalty dashboard views from the click handler and the loyalty profile. The
 * constructor maps the layout into a 14-slot array and hands the views to the base class in its
 * parameter order. It then clears the lookup tags, marks everything dirty and requests a rebind.
 * Each setter stores its value, ORs in its own dirty bit and requests a rebind. executeBindings
 * later takes and clears the bits under the lock and writes only the views that depend on what
 * changed. Two small listener classes hold the handler and forward FAQ and redeem clicks to it.
 * They are cached and reused on every rebind.
 */
package com.bridabex.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.fragments.LoyaltyFragment;
import com.bridabex.android.mafiamodel.loyalty.LoyaltyProfileResponse;
import com.bridabex.android.views.BannerButtonView;
import com.bridabex.android.views.CircularProgressBar;

public class FragmentLoyaltyDashboardBindingImpl extends FragmentLoyaltyDashboardBinding  {

    /**
     * Null because the layout includes no other layouts, so mapBindings has none to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 8–13 take views found by their id. Slots 0–7 are the root and the views found by
        // binding tag, whose tags the constructor clears. Each number must match the cast at that
        // index in the private constructor, for example divider_loyalty → 12 → dividerLoyalty.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.current_points_text, 8);
        sViewsWithIds.put(R.id.redeemable_points_label, 9);
        sViewsWithIds.put(R.id.loyalty_summary, 10);
        sViewsWithIds.put(R.id.rewards_tracker_text, 11);
        sViewsWithIds.put(R.id.divider_loyalty, 12);
        sViewsWithIds.put(R.id.how_to_earn_points_text, 13);
    }
    /**
     * Created the first time a non-null handler is bound and kept afterwards; later passes only
     * swap the handler stored inside it.
     */
    private OnClickListenerImpl mClickListenerOnClickFAQAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mClickListenerOnClickRedeemPointsAndroidViewViewOnClickListener;

    public FragmentLoyaltyDashboardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 14 is the highest slot used, 13, plus one; the array holds the root, seven
        // tagged views and six views found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentLoyaltyDashboardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 observed fields because neither variable is watched for field changes, which is
        // also why onFieldChange returns false. The order of the casts follows the base
        // constructor's parameters, not the slot numbers.
        super(bindingComponent, root, 0
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[12]
            , (TextView) bindings[13]
            , (ScrollView) bindings[0]
            , (BannerButtonView) bindings[7]
            , (TextView) bindings[10]
            , (TextView) bindings[1]
            , (CircularProgressBar) bindings[5]
            , (Button) bindings[6]
            , (TextView) bindings[9]
            , (TextView) bindings[2]
            , (TextView) bindings[11]
            );
        // Drops the tags mapBindings used to find these views. setRootTag then stores this binding
        // on the root, so bind() on the same view later finds this instance.
        this.currentPointsValue.setTag(null);
        this.currentTierValue.setTag(null);
        this.loyaltyDashboardScrollView.setTag(null);
        this.loyaltyFaqBanner.setTag(null);
        this.pointsToNextTier.setTag(null);
        this.progressBar.setTag(null);
        this.redeemRewardsButton.setTag(null);
        this.redeemablePointsValue.setTag(null);
        setRootTag(root);
        // Makes the first executeBindings fill every view even if no setter is called. With both
        // variables null, that pass clears the texts, sets colour and progress to 0 and detaches
        // the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. It is part of both masks tested in
                // executeBindings, 0x5 and 0x6, so it forces both branches. Assigning instead of
                // OR-ing drops pending bits that 0x4 already covers.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, including the initial all-ones value, means executeBindings has not
            // yet consumed a change.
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
        // The field is written before the bit is set, so a pass that sees 0x1 also reads the new
        // handler. requestRebind schedules executeBindings instead of running it now, so several
        // setter calls in a row share one pass.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    public void setLoyaltyProfile(@Nullable LoyaltyProfileResponse.LoyaltyProfile LoyaltyProfile) {
        // Bit 0x2 falls inside mask 0x6 but not 0x5, so only the profile-driven views refresh and
        // the listeners stay as they are.
        this.mLoyaltyProfile = LoyaltyProfile;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(78);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 observed fields registered there is never a field change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and clears the bits in one locked step. A setter that runs during this pass sets a
        // fresh bit and causes another pass, so no change is lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each variable is read once into a local, so the whole pass uses one value even if a
        // setter replaces it meanwhile.
        LoyaltyFragment.ClickHandler clickListener = mClickListener;
        java.lang.String loyaltyProfileSpendPointsDisplay = null;
        java.lang.String loyaltyProfileTierDisplayName = null;
        // Colour 0 is transparent, and it is the value used when the profile is null.
        int loyaltyProfileTierColor = 0;
        java.lang.String loyaltyProfilePointsToNextTierDisplay = null;
        java.lang.String loyaltyProfileTotalPointsDisplay = null;
        int loyaltyProfilePercentOfMaxPoints = 0;
        com.bridabex.android.mafiamodel.loyalty.LoyaltyProfileResponse.LoyaltyProfile loyaltyProfile = mLoyaltyProfile;
        android.view.View.OnClickListener clickListenerOnClickRedeemPointsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener clickListenerOnClickFAQAndroidViewViewOnClickListener = null;

        // Mask 0x5 combines the handler bit 0x1 with 0x4. For example, after only
        // setLoyaltyProfile, dirtyFlags is 0x2 and 0x2 & 0x5 = 0, so this branch and the listener
        // assignment are both skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null handler both listener locals stay null, and the views below are given
            // null, which removes any earlier listeners.
            if (clickListener != null) {
                // read clickListener::onClickFAQ(ClickListener)
                clickListenerOnClickFAQAndroidViewViewOnClickListener = (((mClickListenerOnClickFAQAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickFAQAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mClickListenerOnClickFAQAndroidViewViewOnClickListener).setValue(clickListener));
                // read clickListener::onClickRedeemPoints(ClickListener)
                clickListenerOnClickRedeemPointsAndroidViewViewOnClickListener = (((mClickListenerOnClickRedeemPointsAndroidViewViewOnClickListener == null) ? (mClickListenerOnClickRedeemPointsAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mClickListenerOnClickRedeemPointsAndroidViewViewOnClickListener).setValue(clickListener));
            }
        }
        // Mask 0x6 combines the profile bit 0x2 with 0x4. After only setClickListener (0x1), 0x1 &
        // 0x6 = 0 and no profile getter is called.
        if ((dirtyFlags & 0x6L) != 0) {

            // The getters run only for a non-null profile. The tier colour needs the root's
            // Context, so it is resolved again on every profile pass.
            if (loyaltyProfile != null) {
                // read loyaltyProfile.tierDisplayName
                loyaltyProfileTierDisplayName = loyaltyProfile.getTierDisplayName();
                // read loyaltyProfile.percentOfMaxPoints()
                loyaltyProfilePercentOfMaxPoints = loyaltyProfile.getPercentOfMaxPoints();
                // read loyaltyProfile.pointsToNextTierDisplay
                loyaltyProfilePointsToNextTierDisplay = loyaltyProfile.getPointsToNextTierDisplay();
                // read loyaltyProfile.spendPointsDisplay
                loyaltyProfileSpendPointsDisplay = loyaltyProfile.getSpendPointsDisplay();
                // read loyaltyProfile.getTierColor(getRoot().getContext())
                loyaltyProfileTierColor = loyaltyProfile.getTierColor(getRoot().getContext());
                // read loyaltyProfile.totalPointsDisplay
                loyaltyProfileTotalPointsDisplay = loyaltyProfile.getTotalPointsDisplay();
            }
        }
        // The mask is tested again so the views are written even when the profile is null, which
        // resets them to the defaults declared above.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentPointsValue, loyaltyProfileTotalPointsDisplay);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.currentTierValue, loyaltyProfileTierDisplayName);
            // The same tier colour drives the tier text and the progress bar, so the two stay in
            // step.
            this.currentTierValue.setTextColor(loyaltyProfileTierColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.pointsToNextTier, loyaltyProfilePointsToNextTierDisplay);
            this.progressBar.setColor(loyaltyProfileTierColor);
            // Runs on every pass that touches the profile, even when the same profile is set
            // again, because nothing here compares the old and new values.
            this.progressBar.setProgressWithAnimation(loyaltyProfilePercentOfMaxPoints);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemablePointsValue, loyaltyProfileSpendPointsDisplay);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The listeners were prepared in the first branch. Null here detaches the listener
            // that was set before.
            this.loyaltyFaqBanner.setOnClickListener(clickListenerOnClickFAQAndroidViewViewOnClickListener);
            this.redeemRewardsButton.setOnClickListener(clickListenerOnClickRedeemPointsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the handler the click is forwarded to. It is replaced on each listener pass
         * instead of creating a new listener.
         */
        private LoyaltyFragment.ClickHandler value;
        /**
         * Returns null for a null handler, so the caller's expression yields no listener.
         * Otherwise it returns this, so one cached instance serves every rebind.
         */
        public OnClickListenerImpl setValue(LoyaltyFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, because executeBindings calls
            // setValue only with a non-null handler and attaches the result.
            value.onClickFAQ(arg0);
        }
    }
    /**
     * Follows the same pattern as the FAQ listener but forwards to onClickRedeemPoints; each class
     * calls a different handler method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoyaltyFragment.ClickHandler value;
        public OnClickListenerImpl1 setValue(LoyaltyFragment.ClickHandler value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClickRedeemPoints(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
