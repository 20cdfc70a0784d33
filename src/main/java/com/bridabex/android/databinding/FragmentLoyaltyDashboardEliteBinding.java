/*
 * Describes the views and variables of the fragment_loyalty_dashboard_elite layout as a typed
 * holder. The layout has a RelativeLayout root, two extra dividers and extra labels, and no tier
 * text, progress bar or FAQ banner. Its thirteen view fields are stored once in the constructor.
 * The click handler and loyalty profile are the bindable variables, and their setters are left
 * abstract for a subclass. The static factories inflate or bind through DataBindingUtil with this
 * layout id and cast the result, so they depend on the object built for that layout being of this
 * type.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.fragments.LoyaltyFragment;
import com.bridabex.android.mafiamodel.loyalty.LoyaltyProfileResponse;

public abstract class FragmentLoyaltyDashboardEliteBinding extends ViewDataBinding {
    @NonNull
    public final TextView currentPointsText;
    @NonNull
    public final TextView currentPointsValue;
    @NonNull
    public final View dividerLoyalty;
    @NonNull
    public final TextView eliteLabel;
    @NonNull
    public final RelativeLayout loyaltyEliteDashboard;
    @NonNull
    public final View loyaltyEliteDivider1;
    @NonNull
    public final View loyaltyEliteDivider2;
    @NonNull
    public final TextView loyaltySummary;
    @NonNull
    public final Button redeemRewardsButton;
    @NonNull
    public final TextView redeemablePointsLabel;
    @NonNull
    public final TextView redeemablePointsValue;
    @NonNull
    public final TextView rewardsTrackerText;
    @NonNull
    public final TextView bridabexLabel;
    /**
     * Holds the handler for the redeem button only, since this layout has no FAQ banner. The
     * subclass attaches no listener while it is null.
     */
    @Bindable
    protected LoyaltyFragment.ClickHandler mClickListener;
    /**
     * Holds the profile that supplies only the total and redeemable point texts in this layout; a
     * null profile clears both.
     */
    @Bindable
    protected LoyaltyProfileResponse.LoyaltyProfile mLoyaltyProfile;

    /**
     * Stores the views the subclass passes in this parameter order. _localFieldCount is handed to
     * ViewDataBinding unchanged, and the subclass passes 0.
     */
    protected FragmentLoyaltyDashboardEliteBinding(DataBindingComponent _bindingComponent, View _root,
        int _localFieldCount, TextView currentPointsText, TextView currentPointsValue,
        View dividerLoyalty, TextView eliteLabel, RelativeLayout loyaltyEliteDashboard,
        View loyaltyEliteDivider1, View loyaltyEliteDivider2, TextView loyaltySummary,
        Button redeemRewardsButton, TextView redeemablePointsLabel, TextView redeemablePointsValue,
        TextView rewardsTrackerText, TextView bridabexLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPointsText = currentPointsText;
        this.currentPointsValue = currentPointsValue;
        this.dividerLoyalty = dividerLoyalty;
        this.eliteLabel = eliteLabel;
        this.loyaltyEliteDashboard = loyaltyEliteDashboard;
        this.loyaltyEliteDivider1 = loyaltyEliteDivider1;
        this.loyaltyEliteDivider2 = loyaltyEliteDivider2;
        this.loyaltySummary = loyaltySummary;
        this.redeemRewardsButton = redeemRewardsButton;
        this.redeemablePointsLabel = redeemablePointsLabel;
        this.redeemablePointsValue = redeemablePointsValue;
        this.rewardsTrackerText = rewardsTrackerText;
        this.bridabexLabel = bridabexLabel;
    }

    /**
     * Abstract so the implementation can mark its dirty bit and schedule a rebind in addition to
     * storing the handler.
     */
    public abstract void setClickListener(@Nullable LoyaltyFragment.ClickHandler clickListener);

    /**
     * Returns the stored field and does not read the views, so it already shows a newly set
     * handler before the rebind runs.
     */
    @Nullable
    public LoyaltyFragment.ClickHandler getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract so setting the profile can refresh only the two point texts, without touching the
     * button listener.
     */
    public abstract void setLoyaltyProfile(@Nullable LoyaltyProfileResponse.LoyaltyProfile loyaltyProfile);

    @Nullable
    public LoyaltyProfileResponse.LoyaltyProfile getLoyaltyProfile() {
        return mLoyaltyProfile;
    }

    /**
     * The overloads without a component pass DataBindingUtil.getDefaultComponent() as the component.
     */
    @NonNull
    public static FragmentLoyaltyDashboardEliteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoyaltyDashboardEliteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The result is cast to this type, so the binding built for
        // fragment_loyalty_dashboard_elite must be this class or a subclass of it.
        return (FragmentLoyaltyDashboardEliteBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_dashboard_elite, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoyaltyDashboardEliteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoyaltyDashboardEliteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so the root gets no parent layout params
        // until it is added somewhere.
        return (FragmentLoyaltyDashboardEliteBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_dashboard_elite, null, false, bindingComponent);
    }
    /**
     * Use this for a view already inflated from the elite layout; passing a view from another
     * layout makes the cast fail.
     */
    public static FragmentLoyaltyDashboardEliteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoyaltyDashboardEliteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Looks up the binding for this layout id on the view and casts it to this type.
        return (FragmentLoyaltyDashboardEliteBinding)bind(bindingComponent, view, R.layout.fragment_loyalty_dashboard_elite);
    }
}
