/*
 * Gives typed access to the frame container and image view of the item_click_me_simple layout, and
 * holds the SymphonyItemSummary they display. Each static inflate and bind overload resolves
 * through androidx DataBindingUtil with that layout id. A concrete subclass supplies the two views
 * to the constructor and implements the abstract setter. The getter returns the last summary
 * stored.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;

public abstract class ItemClickMeSimpleBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout clickMeContainer;

  @NonNull
  public final ImageView clickMeImage;

  @Bindable
  protected SymphonyItemSummary mSymphonyItemSummary;

  /**
   * The container and image are passed already cast and kept as final fields.
   */
  protected ItemClickMeSimpleBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      FrameLayout clickMeContainer, ImageView clickMeImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickMeContainer = clickMeContainer;
    this.clickMeImage = clickMeImage;
  }

  public abstract void setSymphonyItemSummary(@Nullable SymphonyItemSummary symphonyItemSummary);

  @Nullable
  public SymphonyItemSummary getSymphonyItemSummary() {
    return mSymphonyItemSummary;
  }

  @NonNull
  public static ItemClickMeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Picks the app-wide default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClickMeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The root provides layout params, and attachToRoot decides whether the view is added to it.
    return DataBindingUtil.<ItemClickMeSimpleBinding>inflate(inflater, R.layout.item_click_me_simple, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemClickMeSimpleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClickMeSimpleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Creates the view detached: a null parent and false mean no attachment and no parent layout
    // params.
    return DataBindingUtil.<ItemClickMeSimpleBinding>inflate(inflater, R.layout.item_click_me_simple, null, false, bindingComponent);
  }

  public static ItemClickMeSimpleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClickMeSimpleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast only holds for a view inflated from item_click_me_simple.
    return (ItemClickMeSimpleBinding)bind(bindingComponent, view, R.layout.item_click_me_simple);
  }
}
