/*
 * Declares the binding type for a physical gift card design layout. It exposes the CardView root
 * and the brand TextView and holds the bindable GCDesign, whose image and name the subclass writes
 * into views. The static inflate overloads build the binding from R.layout.physical_gc_design,
 * attached to a parent or detached, and the bind overloads wrap an existing view.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.model.giftcards.GCDesignResponse;
import com.bridabex.android.bridabex_pdp.R;

public abstract class PhysicalGcDesignBinding extends ViewDataBinding {
  /**
   * The layout's root card; the subclass passes slot 0.
   */
  @NonNull
  public final CardView physicalGc;

  /**
   * Shows the design's name once the subclass runs its bindings.
   */
  @NonNull
  public final TextView productBrand;

  /**
   * Nullable: a null design yields a null image URL and null text in the views.
   */
  @Bindable
  protected GCDesignResponse.GCDesign mGcDesign;

  protected PhysicalGcDesignBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView physicalGc, TextView productBrand) {
    super(_bindingComponent, _root, _localFieldCount);
    this.physicalGc = physicalGc;
    this.productBrand = productBrand;
  }

  public abstract void setGcDesign(@Nullable GCDesignResponse.GCDesign gcDesign);

  @Nullable
  public GCDesignResponse.GCDesign getGcDesign() {
    // Returns the last value given to setGcDesign, or null before any.
    return mGcDesign;
  }

  @NonNull
  public static PhysicalGcDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhysicalGcDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // DataBindingUtil picks the binding class for this layout, which makes the cast valid.
    return (PhysicalGcDesignBinding) DataBindingUtil.inflate(inflater, R.layout.physical_gc_design, root, attachToRoot, component);
  }

  @NonNull
  public static PhysicalGcDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PhysicalGcDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root's layout params are not set from one.
    return (PhysicalGcDesignBinding) DataBindingUtil.inflate(inflater, R.layout.physical_gc_design, null, false, component);
  }

  public static PhysicalGcDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static PhysicalGcDesignBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // Wraps a view already inflated from this layout.
    return (PhysicalGcDesignBinding)bind(component, view, R.layout.physical_gc_design);
  }
}
