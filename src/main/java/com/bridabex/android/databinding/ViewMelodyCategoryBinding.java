/*
 * Typed handle for the view_melody_category layout: a heading TextView, a RecyclerView of
 * categories, and one bindable MelodyCategoryResponse. The inflate and bind factories go through
 * DataBindingUtil with the layout id and cast the result. ViewMelodyCategoryBindingImpl implements
 * the setter and copies the response into the two views on rebind.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyCategoryResponse;

public abstract class ViewMelodyCategoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView categoriesHeading;

  @NonNull
  public final RecyclerView categoriesRecyclerView;

  /**
   * Null until a response is set. The getter returns whatever the subclass setter last stored.
   */
  @Bindable
  protected MelodyCategoryResponse mMelodyCategoryResponse;

  protected ViewMelodyCategoryBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView categoriesHeading, RecyclerView categoriesRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.categoriesHeading = categoriesHeading;
    this.categoriesRecyclerView = categoriesRecyclerView;
  }

  /**
   * Implementations store the response, mark it dirty and request a rebind. Null is accepted and
   * is passed on to both views on the next pass.
   */
  public abstract void setMelodyCategoryResponse(
      @Nullable MelodyCategoryResponse melodyCategoryResponse);

  @Nullable
  public MelodyCategoryResponse getMelodyCategoryResponse() {
    return mMelodyCategoryResponse;
  }

  /**
   * Inflates view_melody_category with the component from DataBindingUtil.getDefaultComponent(). The cast assumes
   * that layout maps to this binding.
   */
  @NonNull
  public static ViewMelodyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMelodyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Follows LayoutInflater rules: a non-null root supplies LayoutParams, and attachToRoot
    // decides whether the view is also added to that parent.
    return (ViewMelodyCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.view_melody_category, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMelodyCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMelodyCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent, so the root's layout attributes become LayoutParams only once the
    // caller adds it to a container.
    return (ViewMelodyCategoryBinding)DataBindingUtil.inflate(inflater, R.layout.view_melody_category, null, false, component);
  }

  @NonNull
  public static ViewMelodyCategoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMelodyCategoryBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast succeeds only when view is the root of a view_melody_category tree.
    return (ViewMelodyCategoryBinding)bind(component, view, R.layout.view_melody_category);
  }
}
