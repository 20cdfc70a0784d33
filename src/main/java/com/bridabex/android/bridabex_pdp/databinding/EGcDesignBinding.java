/*
 * Holds the CardView of the e_gc_design layout and a bindable EGCUIModel variable, and creates the
 * binding by inflating that layout or attaching to an existing view. The setter is abstract so the
 * subclass can mark its dirty flag and schedule a rebind when the model changes; the getter only
 * returns the stored field. Inflate and bind overloads without a DataBindingComponent forward
 * DataBindingUtil's default component.
 */
package com.bridabex.android.bridabex_pdp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.viewmodels.GiftCardViewModel;
import com.bridabex.android.bridabex_pdp.R;

public abstract class EGcDesignBinding extends ViewDataBinding {
  @NonNull
  public final CardView egcDesign;

  @Bindable
  protected GiftCardViewModel.EGCUIModel mEGCDesign;

  protected EGcDesignBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CardView egcDesign) {
    super(_bindingComponent, _root, _localFieldCount);
    this.egcDesign = egcDesign;
  }

  /**
   * Implementations must store the value in mEGCDesign, because getEGCDesign reads that field.
   */
  public abstract void setEGCDesign(@Nullable GiftCardViewModel.EGCUIModel EGCDesign);

  @Nullable
  public GiftCardViewModel.EGCUIModel getEGCDesign() {
    return mEGCDesign;
  }

  @NonNull
  public static EGcDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EGcDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast assumes the layout id maps to this binding type.
    return (EGcDesignBinding)DataBindingUtil.inflate(inflater, R.layout.e_gc_design, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static EGcDesignBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EGcDesignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and false, the returned root is detached.
    return (EGcDesignBinding)DataBindingUtil.inflate(inflater, R.layout.e_gc_design, null, false, bindingComponent);
  }

  public static EGcDesignBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static EGcDesignBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    return (EGcDesignBinding)bind(bindingComponent, view, R.layout.e_gc_design);
  }
}
