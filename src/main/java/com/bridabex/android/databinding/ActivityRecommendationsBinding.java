/*
 * Binds the recommendations layout, which has no required child views. inflate attaches the layout
 * to a non-null parent, and that parent becomes the binding's root.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.bridabex.android.R;

public final class ActivityRecommendationsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityRecommendationsBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecommendationsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The return value is ignored: with a parent given, the content is attached and parent itself
    // is bound.
    inflater.inflate(R.layout.activity_recommendations, parent);
    return bind(parent);
  }

  @NonNull
  public static ActivityRecommendationsBinding bind(@NonNull View rootView) {
    // Any non-null view is accepted, since nothing is cast or looked up.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityRecommendationsBinding(rootView);
  }
}
