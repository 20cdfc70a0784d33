/*
 * Exposes the views of the widget_media layout: a card, a constraint container, a frame container,
 * an image, three text views and a button. It declares no bindable variables. Callers inflate or
 * bind the layout through the static factories and then set content directly on the public final
 * fields. The concrete subclass supplies the views in the order of the constructor parameters.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.bridabex.android.R;

public abstract class WidgetMediaBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final FrameLayout containerYoutube;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final MaterialCardView mediaCard;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Stores each of the eight views as passed. Their positions must match the casts in the
   * subclass, which reads them from numbered slots.
   */
  protected WidgetMediaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, ConstraintLayout container, FrameLayout containerYoutube,
      TextView description, ImageView image, MaterialCardView mediaCard, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.container = container;
    this.containerYoutube = containerYoutube;
    this.description = description;
    this.image = image;
    this.mediaCard = mediaCard;
    this.subtitle = subtitle;
    this.title = title;
  }

  @NonNull
  public static WidgetMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the component from DataBindingUtil.getDefaultComponent(). The deprecated overloads take it as an
    // argument.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.widget_media under root, attaching it only when attachToRoot is true, and
    // casts the binding returned for that layout.
    return (WidgetMediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_media, root, attachToRoot, component);
  }

  @NonNull
  public static WidgetMediaBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form inflates with no parent, going through the deprecated overload with
    // the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static WidgetMediaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, the inflated view has no parent, receives no parent layout params and is
    // not attached.
    return (WidgetMediaBinding) ViewDataBinding.inflateInternal(inflater, R.layout.widget_media, null, false, component);
  }

  public static WidgetMediaBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static WidgetMediaBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for that view and casts it to this type.
    return (WidgetMediaBinding)bind(component, view, R.layout.widget_media);
  }
}
