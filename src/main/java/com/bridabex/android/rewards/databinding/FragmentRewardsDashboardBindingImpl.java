/*
 * Concrete binding for the rewards dashboard that pushes one loyalty profile into five views. The
 * constructor maps the inflated tree into an array of 35 views, passes them to the parent, clears
 * the binding tags and marks everything dirty. setLoyaltyProfile sets a dirty bit and requests a
 * rebind. executeBindings later reads and clears the flags under the object lock, then applies
 * visibility and text. mDirtyFlags is the only state shared between the setter and the binding
 * pass.
 */
package com.bridabex.android.rewards.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.rewards.BR;
import com.bridabex.android.rewards.R;

public class FragmentRewardsDashboardBindingImpl extends FragmentRewardsDashboardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Holds indexes 6 to 34 of the bindings array for views that only have an id. Slots 0 to 5,
     * used for the root and the five bound views, are not listed here.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.loyalty_progress_spinner, 6);
        sViewsWithIds.put(R.id.loyalty_dashboard_scroll_view, 7);
        sViewsWithIds.put(R.id.container, 8);
        sViewsWithIds.put(R.id.divider_loyalty, 9);
        sViewsWithIds.put(R.id.welcome, 10);
        sViewsWithIds.put(R.id.redeemable_dollars_label, 11);
        sViewsWithIds.put(R.id.redeemable_points_label, 12);
        sViewsWithIds.put(R.id.redeemable_points_dropdown, 13);
        sViewsWithIds.put(R.id.redeemable_points_button, 14);
        sViewsWithIds.put(R.id.divider_faq, 15);
        sViewsWithIds.put(R.id.vip_perks, 16);
        sViewsWithIds.put(R.id.next_business_day, 17);
        sViewsWithIds.put(R.id.next_desc_heading, 18);
        sViewsWithIds.put(R.id.next_desc, 19);
        sViewsWithIds.put(R.id.earn_points, 20);
        sViewsWithIds.put(R.id.point_image, 21);
        sViewsWithIds.put(R.id.earn_points_desc_heading, 22);
        sViewsWithIds.put(R.id.points_desc, 23);
        sViewsWithIds.put(R.id.prime_image, 24);
        sViewsWithIds.put(R.id.prime_desc_heading, 25);
        sViewsWithIds.put(R.id.prime_description, 26);
        sViewsWithIds.put(R.id.earn_big_image, 27);
        sViewsWithIds.put(R.id.earn_big_desc_heading, 28);
        sViewsWithIds.put(R.id.earn_big_description, 29);
        sViewsWithIds.put(R.id.bonus_image, 30);
        sViewsWithIds.put(R.id.bonus_desc_heading, 31);
        sViewsWithIds.put(R.id.bonus_description, 32);
        sViewsWithIds.put(R.id.spacer, 33);
        sViewsWithIds.put(R.id.loyalty_faq, 34);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentRewardsDashboardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is the size of the bindings array, slots 0 through 34, which mapBindings fills by
        // walking the tree under root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private FragmentRewardsDashboardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable fields are tracked, which is why onFieldChange always returns
        // false. Each cast must match the view type in the layout, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.ImageView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.view.View) bindings[15]
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[22]
            , (android.widget.ScrollView) bindings[7]
            , (org.sufficientlysecure.htmltextview.HtmlTextView) bindings[34]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[14]
            , (android.widget.Spinner) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Space) bindings[33]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.primeButton.setTag(null);
        this.primeConnect.setTag(null);
        this.primeDesc.setTag(null);
        this.redeemableDollarsValue.setTag(null);
        this.redeemablePointsValue.setTag(null);
        // Stores this binding on the root view so it can be found from that view later.
        setRootTag(root);
        // Forces a first binding pass even if no profile is ever set, so the views start from the
        // defaults in executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets flag 1 (0x2), the all-views bit, replacing the all-ones initial value. The
                // 0x3 mask in executeBindings covers it together with flag 0 (0x1), the profile.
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
        // Only BR.loyaltyProfile is accepted. Any other id returns false and changes nothing, and
        // a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.loyaltyProfile == variableId) {
            setLoyaltyProfile((com.bridabex.android.mafiamodel.RewardsResponseWrapper.RewardsResponse) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoyaltyProfile(@Nullable com.bridabex.android.mafiamodel.RewardsResponseWrapper.RewardsResponse LoyaltyProfile) {
        // Null is allowed and makes the next pass apply the defaults from executeBindings.
        this.mLoyaltyProfile = LoyaltyProfile;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.loyaltyProfile);
        // A rebind is requested even when the same profile is set again, so the views are
        // refreshed from its current getters.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared together under the lock. A setter call arriving
            // during the pass sets a new bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults used when the profile is null. Visibility 0 equals View.VISIBLE, so the prime
        // button, image and text show, and both value texts get null.
        int loyaltyProfilePrimeVisibilty = 0;
        java.lang.String loyaltyProfileSpendDollars = null;
        java.lang.String loyaltyProfileSpendPoints = null;
        com.bridabex.android.mafiamodel.RewardsResponseWrapper.RewardsResponse loyaltyProfile = mLoyaltyProfile;

        // Either bit triggers the read. After invalidateAll the flags are 0x2, and 0x2 & 0x3 =
        // 0x2, so the profile is read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (loyaltyProfile != null) {
                    // read loyaltyProfile.spendDollars
                    loyaltyProfileSpendDollars = loyaltyProfile.getSpendDollars();
                    // read loyaltyProfile.primeVisibilty
                    loyaltyProfilePrimeVisibilty = loyaltyProfile.getPrimeVisibilty();
                    // read loyaltyProfile.spendPoints
                    loyaltyProfileSpendPoints = loyaltyProfile.getSpendPoints();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The int from getPrimeVisibilty goes straight to setVisibility, so it must be a View
            // visibility constant.
            this.primeButton.setVisibility(loyaltyProfilePrimeVisibilty);
            this.primeConnect.setVisibility(loyaltyProfilePrimeVisibilty);
            this.primeDesc.setVisibility(loyaltyProfilePrimeVisibilty);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemableDollarsValue, loyaltyProfileSpendDollars);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.redeemablePointsValue, loyaltyProfileSpendPoints);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loyaltyProfile
        flag 1 (0x2L): null
    flag mapping end*/
}
