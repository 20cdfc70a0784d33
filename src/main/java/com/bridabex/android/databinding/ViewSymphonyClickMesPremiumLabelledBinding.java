/*
 * Declares the typed binding for the labelled premium click-me layout. It publishes the layout's
 * RecyclerView and the SymphonyClickMeResponse that supplies its items. Each inflate overload
 * resolves to DataBindingUtil.inflate with R.layout.view_symphony_click_mes_premium_labelled. The
 * bind overloads attach to an already inflated view of that layout, and the variants lacking a
 * component take DataBindingUtil's default. A concrete subclass implements
 * setSymphonyClickMeResponse, storing the response and scheduling a rebind of the list.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyClickMeResponse;

public abstract class ViewSymphonyClickMesPremiumLabelledBinding extends ViewDataBinding {
  /**
   * Assigned only in the constructor; each rebind in the subclass writes the response's item list
   * into it.
   */
  public final RecyclerView clickMeRecyclerView;

  /**
   * Holds the last response passed to the setter, or null before any call; the getter reads it
   * directly.
   */
  protected SymphonyClickMeResponse mSymphonyClickMeResponse;

  protected ViewSymphonyClickMesPremiumLabelledBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView clickMeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickMeRecyclerView = clickMeRecyclerView;
  }

  public abstract void setSymphonyClickMeResponse(
      SymphonyClickMeResponse symphonyClickMeResponse);

  public SymphonyClickMeResponse getSymphonyClickMeResponse() {
    return mSymphonyClickMeResponse;
  }

  public static ViewSymphonyClickMesPremiumLabelledBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSymphonyClickMesPremiumLabelledBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.view_symphony_click_mes_premium_labelled, root, attachToRoot, component);
  }

  public static ViewSymphonyClickMesPremiumLabelledBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Uses a null parent and attachToRoot false, so the returned binding's root is detached until
   * the caller adds it.
   */
  public static ViewSymphonyClickMesPremiumLabelledBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.view_symphony_click_mes_premium_labelled, null, false, component);
  }

  public static ViewSymphonyClickMesPremiumLabelledBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSymphonyClickMesPremiumLabelledBinding bind(View view,
      DataBindingComponent component) {
    // The cast is valid only for a view inflated from the labelled premium layout, whose id
    // selects the binding that bind returns.
    return (ViewSymphonyClickMesPremiumLabelledBinding) bind(component, view, R.layout.view_symphony_click_mes_premium_labelled);
  }
}
