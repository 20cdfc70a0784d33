/*
 * Holds typed references to the twelve named views of the activity_return_upspickup layout: a
 * RecyclerView, a Spinner with its FrameLayout, a TextInputLayout and TextInputEditText, a Button
 * and six TextViews. Callers get an instance from the inflate overloads, which build the layout
 * through DataBindingUtil, or from bind, which attaches to a view inflated elsewhere. Either way,
 * the concrete subclass fills the final fields once through the protected constructor. No bindable
 * variables are declared, so an instance only holds views.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.bridabex.android.R;

public abstract class ActivityReturnUpspickupBinding extends ViewDataBinding {
  @NonNull public final RecyclerView items;

  @NonNull public final TextView pickupAddress;

  @NonNull public final Spinner pickupDate;

  @NonNull public final FrameLayout pickupDateWrapper;

  @NonNull public final TextInputLayout specialInstructions;

  @NonNull public final TextInputEditText specialInstructionsEdittext;

  @NonNull public final Button submit;

  @NonNull public final TextView textView3;

  @NonNull public final TextView textView4;

  @NonNull public final TextView textView6;

  @NonNull public final TextView textView7;

  @NonNull public final TextView textView8;

  /**
   * The parameter order must match the subclass call exactly. Six parameters share the TextView
   * type, so a swap would still compile but would hand the wrong view to a field.
   */
  protected ActivityReturnUpspickupBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RecyclerView items, TextView pickupAddress, Spinner pickupDate,
      FrameLayout pickupDateWrapper, TextInputLayout specialInstructions,
      TextInputEditText specialInstructionsEdittext, Button submit, TextView textView3,
      TextView textView4, TextView textView6, TextView textView7, TextView textView8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.items = items;
    this.pickupAddress = pickupAddress;
    this.pickupDate = pickupDate;
    this.pickupDateWrapper = pickupDateWrapper;
    this.specialInstructions = specialInstructions;
    this.specialInstructionsEdittext = specialInstructionsEdittext;
    this.submit = submit;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.textView6 = textView6;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  /**
   * Without a component, DataBindingUtil.getDefaultComponent() supplies the component argument before the call goes
   * to the four-argument overload.
   */
  @NonNull
  public static ActivityReturnUpspickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates activity_return_upspickup and adds it to root only when attachToRoot is true. The
   * cast relies on DataBindingUtil resolving this layout id to its binding.
   */
  @NonNull
  public static ActivityReturnUpspickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ActivityReturnUpspickupBinding)DataBindingUtil.inflate(inflater, R.layout.activity_return_upspickup, root, attachToRoot, component);
  }

  /**
   * Produces a detached root view using the default component.
   */
  @NonNull
  public static ActivityReturnUpspickupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A null parent with false means no container layout params apply, and the caller must attach
   * the returned root itself.
   */
  @NonNull
  public static ActivityReturnUpspickupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ActivityReturnUpspickupBinding)DataBindingUtil.inflate(inflater, R.layout.activity_return_upspickup, null, false, component);
  }

  /**
   * For a view already inflated from activity_return_upspickup; the default component is filled
   * in.
   */
  public static ActivityReturnUpspickupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id goes to the inherited bind so that it resolves this layout's binding before the
   * cast.
   */
  public static ActivityReturnUpspickupBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    return (ActivityReturnUpspickupBinding)bind(component, view, R.layout.activity_return_upspickup);
  }
}
