/*
 * Gives typed access to the container and the square network image view of the item_click_me_hero
 * layout, and holds the SymphonyItemSummary they display. Every inflate and bind overload resolves
 * through androidx DataBindingUtil using that layout id. The concrete subclass supplies the views
 * through the constructor and implements the abstract setter, while the getter simply returns the
 * stored summary.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class ItemClickMeHeroBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout clickMeContainer;

  @NonNull
  public final SquareNetworkImageView clickMeImage;

  @Bindable
  protected SymphonyItemSummary mSymphonyItemSummary;

  /**
   * Both views must already be cast to their exact types. They are stored once as final fields.
   */
  protected ItemClickMeHeroBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout clickMeContainer, SquareNetworkImageView clickMeImage) {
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
  public static ItemClickMeHeroBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component and delegates to the four-argument inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClickMeHeroBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // Whether the inflated view joins root depends only on attachToRoot. The root is still used
    // for layout params either way.
    return DataBindingUtil.<ItemClickMeHeroBinding>inflate(inflater, R.layout.item_click_me_hero, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemClickMeHeroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClickMeHeroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent and false mean the view is created detached, and layout params from a parent
    // are not applied.
    return DataBindingUtil.<ItemClickMeHeroBinding>inflate(inflater, R.layout.item_click_me_hero, null, false, bindingComponent);
  }

  public static ItemClickMeHeroBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClickMeHeroBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The cast is valid only for a view inflated from item_click_me_hero.
    return (ItemClickMeHeroBinding)bind(bindingComponent, view, R.layout.item_click_me_hero);
  }
}
