/*
 * Binds the widget_signin layout and exposes six of its views, including a button, a title and a
 * Lottie animation view, as typed final fields. Creation goes through the static inflate overloads
 * into ViewDataBinding.inflateInternal, or through the bind overloads into ViewDataBinding.bind.
 * Both use the widget_signin resource and cast the result to this type. The fields are set once in
 * the constructor and never reassigned.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.card.MaterialCardView;

public abstract class WidgetSigninBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LottieAnimationView signIn;

  @NonNull
  public final FrameLayout signInView;

  @NonNull
  public final MaterialCardView signinContainer;

  @NonNull
  public final TextView title;

  /**
   * The views are stored in the order the subclass passes them. That order differs from their slot
   * numbers in the bindings array, so the argument list and the subclass casts must change
   * together.
   */
  protected WidgetSigninBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout container, LottieAnimationView signIn,
      FrameLayout signInView, MaterialCardView signinContainer, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.signIn = signIn;
    this.signInView = signInView;
    this.signinContainer = signinContainer;
    this.title = title;
  }

  @NonNull
  public static WidgetSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the result of DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent through the two-argument overload, which passes a null root and false
   * for attachToRoot.
   */
  @NonNull
  public static WidgetSigninBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Target of the three-argument overload. With attachToRoot false and a non-null root, root only
   * supplies layout parameters, as LayoutInflater does.
   */
  @Deprecated
  @NonNull
  public static WidgetSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (WidgetSigninBinding)ViewDataBinding.inflateInternal(inflater, com.bridabex.android.R.layout.widget_signin, root, attachToRoot, component);
  }

  /**
   * Root is fixed to null and attachToRoot to false, so the inflated card is returned unattached.
   */
  @Deprecated
  @NonNull
  public static WidgetSigninBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (WidgetSigninBinding)ViewDataBinding.inflateInternal(inflater, com.bridabex.android.R.layout.widget_signin, null, false, component);
  }

  /**
   * Attaches a binding to a view that is already inflated, using the default component.
   */
  public static WidgetSigninBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must come from widget_signin, because the result of bind is cast to this type.
   */
  @Deprecated
  public static WidgetSigninBinding bind(@NonNull View view, @Nullable Object component) {
    return (WidgetSigninBinding)bind(component, view, com.bridabex.android.R.layout.widget_signin);
  }
}
