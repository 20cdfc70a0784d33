/*
 * Declares the typed binding for the click-me hero layout: it exposes the layout's RecyclerView
 * and holds the SymphonyClickMeResponse that feeds it. Every inflate overload ends in
 * DataBindingUtil.inflate with R.layout.view_symphony_click_mes_hero, and the bind overloads
 * attach to a view already inflated from that layout. Overloads without a component pass
 * DataBindingUtil's default one. A concrete subclass supplies setSymphonyClickMeResponse, which
 * stores the response and schedules the list to be rebound.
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

public abstract class ViewSymphonyClickMesHeroBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor; the subclass binds the response's item list into this view.
   */
  public final RecyclerView clickMeRecyclerView;

  /**
   * Null until the setter runs; the getter returns whatever was last stored, null included.
   */
  protected SymphonyClickMeResponse mSymphonyClickMeResponse;

  protected ViewSymphonyClickMesHeroBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView clickMeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickMeRecyclerView = clickMeRecyclerView;
  }

  public abstract void setSymphonyClickMeResponse(
      SymphonyClickMeResponse symphonyClickMeResponse);

  public SymphonyClickMeResponse getSymphonyClickMeResponse() {
    return mSymphonyClickMeResponse;
  }

  public static ViewSymphonyClickMesHeroBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSymphonyClickMesHeroBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.view_symphony_click_mes_hero, root, attachToRoot, component);
  }

  public static ViewSymphonyClickMesHeroBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  public static ViewSymphonyClickMesHeroBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.view_symphony_click_mes_hero, null, false, component);
  }

  public static ViewSymphonyClickMesHeroBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ViewSymphonyClickMesHeroBinding bind(View view,
      DataBindingComponent component) {
    // The cast holds only if the view was inflated from this same layout, whose id is passed so
    // the matching binding is returned.
    return (ViewSymphonyClickMesHeroBinding) bind(component, view, R.layout.view_symphony_click_mes_hero);
  }
}
