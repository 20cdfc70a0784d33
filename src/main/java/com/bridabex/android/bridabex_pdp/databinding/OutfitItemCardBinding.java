/*
 * Declares the binding for the outfit item card: four views (an AsymmetricGridView, a
 * HeartsAnimView, a MaterialCardView and the ConstraintLayout root) plus a bindable Outfits value
 * whose setter is left abstract. Callers inflate outfit_item_card or bind an existing view through
 * the static factories. Each factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id, and the overloads without a component use
 * DataBindingUtil's default one.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.felipecsl.asymmetricgridview.library.widget.AsymmetricGridView;
import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.model.outfits.Outfits;
import com.bridabex.android.views.HeartsAnimView;
import com.bridabex.android.bridabex_pdp.R;

public abstract class OutfitItemCardBinding extends ViewDataBinding {
  @NonNull
  public final AsymmetricGridView asymgridview;

  @NonNull
  public final HeartsAnimView heartsView;

  @NonNull
  public final MaterialCardView imageCard;

  @NonNull
  public final ConstraintLayout outfitLayout;

  /**
   * Holds the outfit last passed to setOutfit; getOutfit returns it, or null if none has been set.
   */
  @Bindable
  protected Outfits mOutfit;

  /**
   * The views arrive already located by the subclass and are stored once. _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected OutfitItemCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AsymmetricGridView asymgridview, HeartsAnimView heartsView, MaterialCardView imageCard,
      ConstraintLayout outfitLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.asymgridview = asymgridview;
    this.heartsView = heartsView;
    this.imageCard = imageCard;
    this.outfitLayout = outfitLayout;
  }

  /**
   * The subclass decides whether setting an outfit updates any view.
   */
  public abstract void setOutfit(@Nullable Outfits outfit);

  @Nullable
  public Outfits getOutfit() {
    return mOutfit;
  }

  @NonNull
  public static OutfitItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes DataBindingUtil.getDefaultComponent() as the component, like the other non-deprecated overloads.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates outfit_item_card under root, attaching it if attachToRoot is true, and returns the
    // binding that data binding registers for it.
    return ViewDataBinding.<OutfitItemCardBinding>inflateInternal(inflater, R.layout.outfit_item_card, root, attachToRoot, component);
  }

  @NonNull
  public static OutfitItemCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitItemCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view comes back unattached.
    return ViewDataBinding.<OutfitItemCardBinding>inflateInternal(inflater, R.layout.outfit_item_card, null, false, component);
  }

  @NonNull
  public static OutfitItemCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OutfitItemCardBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from outfit_item_card.
    return (OutfitItemCardBinding)bind(component, view, R.layout.outfit_item_card);
  }
}
