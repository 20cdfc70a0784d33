/*
 * Describes the views and variables of the fragment_loyalty_dashboard layout as a typed holder.
 * Fourteen view fields are set once in the constructor and give direct access to the inflated
 * views. A click handler and a loyalty profile are the bindable variables, and their setters are
 * left abstract for a subclass such as FragmentLoyaltyDashboardBindingImpl. The static inflate and
 * bind factories pass this layout's id to DataBindingUtil and cast the result, so they depend on
 * the object built for that layout being of this type. Callers inflate or bind first, then set the
 * handler and the profile.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ScrollView;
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
import com.bridabex.android.views.BannerButtonView;
import com.bridabex.android.views.CircularProgressBar;

public abstract class FragmentLoyaltyDashboardBinding extends ViewDataBinding {
    @NonNull
    public final TextView currentPointsText;
    @NonNull
    public final TextView currentPointsValue;
    @NonNull
    public final TextView currentTierValue;
    @NonNull
    public final View dividerLoyalty;
    @NonNull
    public final TextView howToEarnPointsText;
    @NonNull
    public final ScrollView loyaltyDashboardScrollView;
    @NonNull
    public final BannerButtonView loyaltyFaqBanner;
    @NonNull
    public final TextView loyaltySummary;
    @NonNull
    public final TextView pointsToNextTier;
    @NonNull
    public final CircularProgressBar progressBar;
    @NonNull
    public final Button redeemRewardsButton;
    @NonNull
    public final TextView redeemablePointsLabel;
    @NonNull
    public final TextView redeemablePointsValue;
    @NonNull
    public final TextView rewardsTrackerText;
    /**
     * Holds the handler behind the FAQ banner and redeem button clicks. It is protected so the
     * subclass setter can store it and its binding pass can read it; null leaves both views
     * without a listener.
     */
    @Bindable
    protected LoyaltyFragment.ClickHandler mClickListener;
    /**
     * Holds the profile that supplies the point texts, tier name, tier colour and progress. When
     * it is null, the subclass clears those texts and resets colour and progress to 0.
     */
    @Bindable
    protected LoyaltyProfileResponse.LoyaltyProfile mLoyaltyProfile;

    /**
     * Receives the views already found by the subclass, in this parameter order, and stores them.
     * _localFieldCount goes to ViewDataBinding as the number of observed fields; the subclass
     * passes 0.
     */
    protected FragmentLoyaltyDashboardBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
        TextView currentPointsText, TextView currentPointsValue, TextView currentTierValue,
        View dividerLoyalty, TextView howToEarnPointsText, ScrollView loyaltyDashboardScrollView,
        BannerButtonView loyaltyFaqBanner, TextView loyaltySummary, TextView pointsToNextTier,
        CircularProgressBar progressBar, Button redeemRewardsButton, TextView redeemablePointsLabel,
        TextView redeemablePointsValue, TextView rewardsTrackerText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.currentPointsText = currentPointsText;
        this.currentPointsValue = currentPointsValue;
        this.currentTierValue = currentTierValue;
        this.dividerLoyalty = dividerLoyalty;
        this.howToEarnPointsText = howToEarnPointsText;
        this.loyaltyDashboardScrollView = loyaltyDashboardScrollView;
        this.loyaltyFaqBanner = loyaltyFaqBanner;
        this.loyaltySummary = loyaltySummary;
        this.pointsToNextTier = pointsToNextTier;
        this.progressBar = progressBar;
        this.redeemRewardsButton = redeemRewardsButton;
        this.redeemablePointsLabel = redeemablePointsLabel;
        this.redeemablePointsValue = redeemablePointsValue;
        this.rewardsTrackerText = rewardsTrackerText;
    }

    /**
     * Abstract so the implementation can set its dirty bit and request a rebind in addition to
     * storing the value.
     */
    public abstract void setClickListener(@Nullable LoyaltyFragment.ClickHandler clickListener);

    /**
     * Returns the stored field and does not read any view, so it reflects the last setter call
     * even before the pending rebind has run.
     */
    @Nullable
    public LoyaltyFragment.ClickHandler getClickListener() {
        return mClickListener;
    }

    /**
     * Abstract for the same reason as setClickListener; the profile gets its own dirty bit, so
     * only the views that depend on it are refreshed.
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
    public static FragmentLoyaltyDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoyaltyDashboardBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout params. The cast fails at run time if the binding built for this layout
        // is of another type.
        return (FragmentLoyaltyDashboardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_dashboard, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentLoyaltyDashboardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentLoyaltyDashboardBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Uses a null parent and attachToRoot false, so the root view gets no layout params from a
        // parent until it is added somewhere.
        return (FragmentLoyaltyDashboardBinding)DataBindingUtil.inflate(inflater, R.layout.fragment_loyalty_dashboard, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from fragment_loyalty_dashboard instead of inflating
     * a new one.
     */
    public static FragmentLoyaltyDashboardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentLoyaltyDashboardBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must come from this layout id, or the lookup yields another binding type and
        // the cast fails.
        return (FragmentLoyaltyDashboardBinding)bind(bindingComponent, view, R.layout.fragment_loyalty_dashboard);
    }
}
