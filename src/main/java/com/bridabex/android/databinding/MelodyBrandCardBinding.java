/*
 * Binds the brand card layout (the card, its container, an image and a name) to a single
 * MelodyBrand. The subclass implements setMelBrand and writes the brand into the image and name
 * views when bindings run. This class keeps the current brand in mMelBrand and provides the
 * factory methods. Overloads without a component argument use
 * DataBindingUtil.getDefaultComponent() and forward to the ones that take one.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyBrand;
import com.bridabex.android.views.SquareNetworkImageView;

public abstract class MelodyBrandCardBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView brandCard;

  @NonNull
  public final ConstraintLayout brandContainer;

  @NonNull
  public final SquareNetworkImageView brandImage;

  @NonNull
  public final TextView brandName;

  /**
   * The current brand, null until set. It is read by getMelBrand and by the subclass when it
   * binds.
   */
  protected MelodyBrand mMelBrand;

  protected MelodyBrandCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView brandCard, ConstraintLayout brandContainer,
      SquareNetworkImageView brandImage, TextView brandName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.brandCard = brandCard;
    this.brandContainer = brandContainer;
    this.brandImage = brandImage;
    this.brandName = brandName;
  }

  /**
   * Implementations must store the brand and schedule a rebind so the views catch up. Null is
   * allowed.
   */
  public abstract void setMelBrand(@Nullable MelodyBrand melBrand);

  @Nullable
  public MelodyBrand getMelBrand() {
    // Returns the brand last stored by setMelBrand, or null.
    return mMelBrand;
  }

  @NonNull
  public static MelodyBrandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(); the parent and attach flag pass through
    // unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelodyBrandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Inflates R.layout.melody_brand_card; the cast relies on the binding built for this layout
    // extending this class.
    return (MelodyBrandCardBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.melody_brand_card, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static MelodyBrandCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MelodyBrandCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates detached, with a null parent and false, so the caller must attach the root view.
    return (MelodyBrandCardBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.melody_brand_card, null, false, bindingComponent);
  }

  public static MelodyBrandCardBinding bind(View root) {
    return bind(root, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MelodyBrandCardBinding bind(View root, Object bindingComponent) {
    // Binds an existing view; the layout id selects which binding is made for it.
    return (MelodyBrandCardBinding) bind(bindingComponent, root, R.layout.melody_brand_card);
  }
}
