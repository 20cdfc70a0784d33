/*
 * Declares typed fields for the fragment_cart layout's views and the static entry points that
 * create its binding. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_cart, and each bind overload goes through ViewDataBinding.bind; the default
 * component from DataBindingUtil fills in when none is given. The concrete subclass finds the
 * views and hands them to the protected constructor, which stores them in these final fields.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.progressindicator.CircularProgressIndicator;
import com.bridabex.android.R;

public abstract class FragmentCartBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cartCheckoutButton;

  @NonNull
  public final ConstraintLayout cartContainer;

  @NonNull
  public final TextView cartFavoritesLabel;

  @NonNull
  public final RecyclerView cartFavoritesRecycler;

  @NonNull
  public final MaterialButton cartLoginButton;

  @NonNull
  public final CircularProgressIndicator cartProgressBar;

  @NonNull
  public final RecyclerView cartRecycler;

  @NonNull
  public final TextView cartSubtotal;

  @NonNull
  public final TextView cartSubtotalLbl;

  @NonNull
  public final Toolbar cartToolbar;

  @NonNull
  public final View divider;

  @NonNull
  public final LottieAnimationView emptyCartAnim;

  @NonNull
  public final TextView text1;

  /**
   * Views arrive already found and cast, and _localFieldCount goes to the base class as the number
   * of observed fields.
   */
  protected FragmentCartBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cartCheckoutButton, ConstraintLayout cartContainer, TextView cartFavoritesLabel,
      RecyclerView cartFavoritesRecycler, MaterialButton cartLoginButton,
      CircularProgressIndicator cartProgressBar, RecyclerView cartRecycler, TextView cartSubtotal,
      TextView cartSubtotalLbl, Toolbar cartToolbar, View divider, LottieAnimationView emptyCartAnim,
      TextView text1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cartCheckoutButton = cartCheckoutButton;
    this.cartContainer = cartContainer;
    this.cartFavoritesLabel = cartFavoritesLabel;
    this.cartFavoritesRecycler = cartFavoritesRecycler;
    this.cartLoginButton = cartLoginButton;
    this.cartProgressBar = cartProgressBar;
    this.cartRecycler = cartRecycler;
    this.cartSubtotal = cartSubtotal;
    this.cartSubtotalLbl = cartSubtotalLbl;
    this.cartToolbar = cartToolbar;
    this.divider = divider;
    this.emptyCartAnim = emptyCartAnim;
    this.text1 = text1;
  }

  /**
   * No parent is passed, so the root view is created without parent layout parameters and is not
   * attached.
   */
  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, using DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Same as the four-argument overload, with the default component filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed to fragment_cart; root and attachToRoot keep the meaning they have in
    // LayoutInflater.inflate.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentCartBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates without a parent and without attaching, with the given component.
    return ViewDataBinding.<FragmentCartBinding>inflateInternal(inflater, R.layout.fragment_cart, null, false, component);
  }

  /**
   * Binds a view tree that is already inflated, using the default component.
   */
  public static FragmentCartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCartBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns the general binding type, so the result is cast to this class.
    return (FragmentCartBinding)bind(component, view, R.layout.fragment_cart);
  }
}
