/*
 * Gives typed access to the single image view of the item_click_me_premium layout and holds the
 * SymphonyItemSummary it displays. The inflate and bind overloads all funnel into androidx
 * DataBindingUtil with that layout id. The concrete subclass provides the image view and
 * implements the abstract setter, while the getter returns whatever the subclass last stored.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;

public abstract class ItemClickMePremiumBinding extends ViewDataBinding {
  @NonNull
  public final ImageView clickMeImage;

  @Bindable
  protected SymphonyItemSummary mSymphonyItemSummary;

  /**
   * The image view is kept as a final field and must already be cast to ImageView.
   */
  protected ItemClickMePremiumBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView clickMeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickMeImage = clickMeImage;
  }

  public abstract void setSymphonyItemSummary(@Nullable SymphonyItemSummary symphonyItemSummary);

  @Nullable
  public SymphonyItemSummary getSymphonyItemSummary() {
    return mSymphonyItemSummary;
  }

  @NonNull
  public static ItemClickMePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Takes the app-wide default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClickMePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemClickMePremiumBinding>inflate(inflater, R.layout.item_click_me_premium, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemClickMePremiumBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClickMePremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the view is created unattached and no parent layout params are
    // applied.
    return DataBindingUtil.<ItemClickMePremiumBinding>inflate(inflater, R.layout.item_click_me_premium, null, false, bindingComponent);
  }

  public static ItemClickMePremiumBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClickMePremiumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast only succeeds for a view inflated from item_click_me_premium.
    return (ItemClickMePremiumBinding)bind(bindingComponent, view, R.layout.item_click_me_premium);
  }
}
