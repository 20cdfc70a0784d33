/*
 * Declares the binding for the outfit image card: one SquareNetworkImageView and a bindable image
 * URL string whose setter a subclass supplies. The static inflate and bind overloads all pass
 * R.layout.outfit_image_card to ViewDataBinding. Overloads without a component parameter use
 * DataBindingUtil's default component and delegate to the deprecated forms that take one.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.views.SquareNetworkImageView;
import com.bridabex.android.bridabex_pdp.R;

public abstract class OutfitImageCardBinding extends ViewDataBinding {
  @NonNull
  public final SquareNetworkImageView outfitImage;

  /**
   * Holds the URL last passed to setOutfitImageUrl. getOutfitImageUrl returns it even before it
   * has been applied to the image, and returns null if no URL has been set.
   */
  @Bindable
  protected String mOutfitImageUrl;

  /**
   * The subclass passes in the view it located. _localFieldCount goes straight to ViewDataBinding.
   */
  protected OutfitImageCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SquareNetworkImageView outfitImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.outfitImage = outfitImage;
  }

  /**
   * The subclass decides how a new URL reaches the image view.
   */
  public abstract void setOutfitImageUrl(@Nullable String outfitImageUrl);

  @Nullable
  public String getOutfitImageUrl() {
    return mOutfitImageUrl;
  }

  @NonNull
  public static OutfitImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, matching the other non-deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout under root, attaching it if attachToRoot is true, and returns the
    // binding that data binding registers for outfit_image_card.
    return ViewDataBinding.<OutfitImageCardBinding>inflateInternal(inflater, R.layout.outfit_image_card, root, attachToRoot, component);
  }

  @NonNull
  public static OutfitImageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitImageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<OutfitImageCardBinding>inflateInternal(inflater, R.layout.outfit_image_card, null, false, component);
  }

  @NonNull
  public static OutfitImageCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitImageCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated view. The cast holds only for a view inflated from
    // outfit_image_card.
    return (OutfitImageCardBinding)bind(component, view, R.layout.outfit_image_card);
  }
}
