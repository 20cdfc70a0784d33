/*
 * Abstract data binding class for the rewards dashboard layout. It holds the layout's views as
 * public final fields and one bindable variable, the loyalty profile. The inflate overloads load
 * R.layout.fragment_rewards_dashboard through ViewDataBinding.inflateInternal, and bind wraps a
 * view that is already inflated. Both paths reach the concrete FragmentRewardsDashboardBindingImpl
 * through the module's DataBinderMapperImpl, which checks the root tag. Callers then set the
 * profile with setLoyaltyProfile and read it back with getLoyaltyProfile.
 */
package com.bridabex.android.rewards.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.Space;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.mafiamodel.RewardsResponseWrapper;
import com.bridabex.android.rewards.R;

import org.sufficientlysecure.htmltextview.HtmlTextView;

public abstract class FragmentRewardsDashboardBinding extends ViewDataBinding {

  @Bindable
  protected RewardsResponseWrapper.RewardsResponse mLoyaltyProfile;

  /**
   * Each of these fields is assigned once in the constructor from the subclass's mapped view array
   * and never reassigned.
   */
  public final TextView bonusDescHeading;
  public final TextView bonusDescription;
  public final ImageView bonusImage;
  public final ConstraintLayout container;
  public final View dividerFaq;
  public final View dividerLoyalty;
  public final TextView earnBigDescHeading;
  public final TextView earnBigDescription;
  public final ImageView earnBigImage;
  public final TextView earnPoints;
  public final TextView earnPointsDescHeading;
  public final ScrollView loyaltyDashboardScrollView;
  public final HtmlTextView loyaltyFaq;
  public final ProgressBar loyaltyProgressSpinner;
  public final ImageView nextBusinessDay;
  public final TextView nextDesc;
  public final TextView nextDescHeading;
  public final ImageView pointImage;
  public final TextView pointsDesc;
  public final MaterialButton primeButton;
  public final ImageView primeConnect;
  public final TextView primeDesc;
  public final TextView primeDescHeading;
  public final TextView primeDescription;
  public final ImageView primeImage;
  public final TextView redeemableDollarsLabel;
  public final TextView redeemableDollarsValue;
  public final MaterialButton redeemablePointsButton;
  public final Spinner redeemablePointsDropdown;
  public final TextView redeemablePointsLabel;
  public final TextView redeemablePointsValue;
  public final Space spacer;
  public final TextView vipPerks;
  public final TextView welcome;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive in field order and are stored unchanged.
   */
  protected FragmentRewardsDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bonusDescHeading, TextView bonusDescription, ImageView bonusImage, ConstraintLayout container,
      View dividerFaq, View dividerLoyalty, TextView earnBigDescHeading, TextView earnBigDescription,
      ImageView earnBigImage, TextView earnPoints, TextView earnPointsDescHeading,
      ScrollView loyaltyDashboardScrollView, HtmlTextView loyaltyFaq, ProgressBar loyaltyProgressSpinner,
      ImageView nextBusinessDay, TextView nextDesc, TextView nextDescHeading, ImageView pointImage,
      TextView pointsDesc, MaterialButton primeButton, ImageView primeConnect, TextView primeDesc,
      TextView primeDescHeading, TextView primeDescription, ImageView primeImage,
      TextView redeemableDollarsLabel, TextView redeemableDollarsValue, MaterialButton redeemablePointsButton,
      Spinner redeemablePointsDropdown, TextView redeemablePointsLabel, TextView redeemablePointsValue,
      Space spacer, TextView vipPerks, TextView welcome) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bonusDescHeading = bonusDescHeading;
    this.bonusDescription = bonusDescription;
    this.bonusImage = bonusImage;
    this.container = container;
    this.dividerFaq = dividerFaq;
    this.dividerLoyalty = dividerLoyalty;
    this.earnBigDescHeading = earnBigDescHeading;
    this.earnBigDescription = earnBigDescription;
    this.earnBigImage = earnBigImage;
    this.earnPoints = earnPoints;
    this.earnPointsDescHeading = earnPointsDescHeading;
    this.loyaltyDashboardScrollView = loyaltyDashboardScrollView;
    this.loyaltyFaq = loyaltyFaq;
    this.loyaltyProgressSpinner = loyaltyProgressSpinner;
    this.nextBusinessDay = nextBusinessDay;
    this.nextDesc = nextDesc;
    this.nextDescHeading = nextDescHeading;
    this.pointImage = pointImage;
    this.pointsDesc = pointsDesc;
    this.primeButton = primeButton;
    this.primeConnect = primeConnect;
    this.primeDesc = primeDesc;
    this.primeDescHeading = primeDescHeading;
    this.primeDescription = primeDescription;
    this.primeImage = primeImage;
    this.redeemableDollarsLabel = redeemableDollarsLabel;
    this.redeemableDollarsValue = redeemableDollarsValue;
    this.redeemablePointsButton = redeemablePointsButton;
    this.redeemablePointsDropdown = redeemablePointsDropdown;
    this.redeemablePointsLabel = redeemablePointsLabel;
    this.redeemablePointsValue = redeemablePointsValue;
    this.spacer = spacer;
    this.vipPerks = vipPerks;
    this.welcome = welcome;
  }

  /**
   * The subclass stores the value, marks it dirty and requests a rebind, so the views change only
   * when the pending bindings run.
   */
  public abstract void setLoyaltyProfile(RewardsResponseWrapper.RewardsResponse loyaltyProfile);

  /**
   * Returns the last value passed to setLoyaltyProfile, or null before any call.
   */
  public RewardsResponseWrapper.RewardsResponse getLoyaltyProfile() {
    return mLoyaltyProfile;
  }

  /**
   * Uses the default binding component. With attachToRoot false, the root only supplies layout
   * params.
   */
  @NonNull
  public static FragmentRewardsDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsDashboardBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, Object bindingComponent) {
    // Inflates the layout and hands the root view to the data binding mapper. The mapper throws
    // unless the root carries the tag "layout/fragment_rewards_dashboard_0".
    return ViewDataBinding.<FragmentRewardsDashboardBinding>inflateInternal(inflater, R.layout.fragment_rewards_dashboard, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FragmentRewardsDashboardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentRewardsDashboardBinding inflate(LayoutInflater inflater,
      Object bindingComponent) {
    // No parent is given, so the inflated root stays detached and gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentRewardsDashboardBinding>inflateInternal(inflater, R.layout.fragment_rewards_dashboard, null, false, bindingComponent);
  }

  /**
   * Binds a view already inflated from fragment_rewards_dashboard, using the default component.
   */
  public static FragmentRewardsDashboardBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentRewardsDashboardBinding bind(View view, Object bindingComponent) {
    // The cast holds because the mapper builds only FragmentRewardsDashboardBindingImpl for this
    // layout. A view with the wrong tag fails in the mapper with IllegalArgumentException instead.
    return (FragmentRewardsDashboardBinding)bind(bindingComponent, view, R.layout.fragment_rewards_dashboard);
  }
}
