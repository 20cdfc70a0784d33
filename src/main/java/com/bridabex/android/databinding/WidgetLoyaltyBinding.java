/*
 * Holds typed references to the sixteen views of the loyalty widget layout, such as point and tier
 * texts, signup and learn-more buttons, cards and a LoyaltyPointsView. It also carries a bindable
 * LoyaltyWidget.ClickHandlers value. Static factories inflate R.layout.widget_loyalty or bind an
 * existing view through DataBindingUtil, and fall back to the default component when none is
 * given. Subclasses hand in the located views through the constructor and must implement
 * setClickHandlers.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.homeWidgets.LoyaltyWidget;
import com.bridabex.android.views.LoyaltyPointsView;

public abstract class WidgetLoyaltyBinding extends ViewDataBinding {
  public final TextView currentPointsText;

  public final TextView currentPointsValue;

  public final TextView currentTierValue;

  public final CardView loyaltyCardView;

  public final Button loyaltyLearnMoreButton;

  public final Button loyaltyNoThanksButton;

  public final ConstraintLayout loyaltyPointsContainer;

  public final LoyaltyPointsView loyaltyPointsView;

  public final Button loyaltySignupButton;

  public final CardView loyaltySignupCard;

  public final TextView loyaltySignupTitle;

  public final TextView loyaltyStanding;

  public final TextView loyaltyTierStatus;

  public final LinearLayout loyaltyWidgetContainer;

  public final TextView textView;

  public final TextView yourRewardsUpdate;

  @Bindable
  protected LoyaltyWidget.ClickHandlers mClickHandlers;

  /**
   * Each view argument is stored as is in its final field, so a subclass must locate every view
   * before calling this; _localFieldCount goes to ViewDataBinding to size its observable slots.
   */
  protected WidgetLoyaltyBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView currentPointsText, TextView currentPointsValue,
      TextView currentTierValue, CardView loyaltyCardView, Button loyaltyLearnMoreButton,
      Button loyaltyNoThanksButton, ConstraintLayout loyaltyPointsContainer,
      LoyaltyPointsView loyaltyPointsView, Button loyaltySignupButton, CardView loyaltySignupCard,
      TextView loyaltySignupTitle, TextView loyaltyStanding, TextView loyaltyTierStatus,
      LinearLayout loyaltyWidgetContainer, TextView textView, TextView yourRewardsUpdate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentPointsText = currentPointsText;
    this.currentPointsValue = currentPointsValue;
    this.currentTierValue = currentTierValue;
    this.loyaltyCardView = loyaltyCardView;
    this.loyaltyLearnMoreButton = loyaltyLearnMoreButton;
    this.loyaltyNoThanksButton = loyaltyNoThanksButton;
    this.loyaltyPointsContainer = loyaltyPointsContainer;
    this.loyaltyPointsView = loyaltyPointsView;
    this.loyaltySignupButton = loyaltySignupButton;
    this.loyaltySignupCard = loyaltySignupCard;
    this.loyaltySignupTitle = loyaltySignupTitle;
    this.loyaltyStanding = loyaltyStanding;
    this.loyaltyTierStatus = loyaltyTierStatus;
    this.loyaltyWidgetContainer = loyaltyWidgetContainer;
    this.textView = textView;
    this.yourRewardsUpdate = yourRewardsUpdate;
  }

  /**
   * Implementations are expected to store the handlers in mClickHandlers, the only field
   * getClickHandlers reads.
   */
  public abstract void setClickHandlers(LoyaltyWidget.ClickHandlers clickHandlers);

  public LoyaltyWidget.ClickHandlers getClickHandlers() {
    // Returns whatever was last stored, which is null if setClickHandlers has not run.
    return mClickHandlers;
  }

  public static WidgetLoyaltyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetLoyaltyBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, DataBindingComponent bindingComponent) {
    // The cast works only because R.layout.widget_loyalty is tied to this binding type; another
    // layout would throw ClassCastException.
    return (WidgetLoyaltyBinding)DataBindingUtil.inflate(inflater, R.layout.widget_loyalty, root, attachToRoot, bindingComponent);
  }

  public static WidgetLoyaltyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetLoyaltyBinding inflate(LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // The root comes back detached and without parent layout params, since the parent is null and
    // attachToRoot is false.
    return (WidgetLoyaltyBinding)DataBindingUtil.inflate(inflater, R.layout.widget_loyalty, null, false, bindingComponent);
  }

  public static WidgetLoyaltyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static WidgetLoyaltyBinding bind(View view, DataBindingComponent bindingComponent) {
    // Reuses a view tree already inflated from R.layout.widget_loyalty; the layout id lets
    // ViewDataBinding pick the matching binding class.
    return (WidgetLoyaltyBinding)bind(bindingComponent, view, R.layout.widget_loyalty);
  }
}
