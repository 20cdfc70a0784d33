/*
 * Declares the data-binding type for the deal_card layout: a MaterialCardView holding a
 * ConstraintLayout with a category image and a name TextView, plus a DealData variable. The work
 * of filling views sits in a subclass that implements setDealData. The static inflate and bind
 * methods ask ViewDataBinding for an instance tied to R.layout.deal_card. The non-deprecated
 * overloads delegate to the deprecated ones with the default component.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.R;
import com.bridabex.android.widgets.DealData;

public abstract class DealCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView dealCard;

  @NonNull
  public final ImageView dealCatImage;

  @NonNull
  public final ConstraintLayout dealContainer;

  @NonNull
  public final TextView dealName;

  /**
   * Holds the last DealData passed to setDealData so that getDealData can return it. It stays null
   * until a value is set.
   */
  protected DealData mDealData;

  protected DealCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView dealCard, ImageView dealCatImage, ConstraintLayout dealContainer,
      TextView dealName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dealCard = dealCard;
    this.dealCatImage = dealCatImage;
    this.dealContainer = dealContainer;
    this.dealName = dealName;
  }

  public abstract void setDealData(@Nullable DealData dealData);

  @Nullable
  public DealData getDealData() {
    return mDealData;
  }

  @NonNull
  public static DealCardBinding inflate(@NonNull LayoutInflater inflater) {
    // These overloads pass DataBindingUtil.getDefaultComponent() as the component; the overloads that take an
    // explicit component are deprecated.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DealCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DealCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates deal_card and creates its binding, passing root and attachToRoot
    // through to the inflater.
    return (DealCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.deal_card, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DealCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DealCardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.deal_card, null, false, component);
  }

  /**
   * Unlike the ViewBinding classes beside it, this binds through ViewDataBinding.bind with the
   * layout id instead of looking up child ids itself.
   */
  public static DealCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DealCardBinding bind(@NonNull View view, @Nullable Object component) {
    return (DealCardBinding) ViewDataBinding.bind(component, view, R.layout.deal_card);
  }
}
