/*
 * Gives typed access to the push_history_item layout: seven view references for the container,
 * divider, title, message, send time, eta and arrow, plus one bindable
 * PushHistoryResponse.PushHistoryItem. Static factories either inflate the layout or wrap a view
 * already inflated from it, and overloads without a DataBindingComponent forward with
 * DataBindingUtil's default component. setPushHistoryItem is abstract, so a subclass decides how a
 * stored item reaches these views, while getPushHistoryItem only reads the field.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.push.PushHistoryResponse;

public abstract class PushHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout containerPushHistoryItem;

  @NonNull
  public final View divider;

  @NonNull
  public final TextView eta;

  @NonNull
  public final TextView message;

  @NonNull
  public final TextView rightArrow;

  @NonNull
  public final TextView timeSent;

  @NonNull
  public final TextView title;

  /**
   * Read by getPushHistoryItem and written only by subclasses through setPushHistoryItem; null
   * until an item is set.
   */
  @Bindable
  protected PushHistoryResponse.PushHistoryItem mPushHistoryItem;

  /**
   * Views arrive already located in the inflated tree; localFieldCount is how many observable
   * fields the base class tracks.
   */
  protected PushHistoryItemBinding(DataBindingComponent bindingComponent, View root,
      int localFieldCount, ConstraintLayout containerPushHistoryItem, View divider, TextView eta,
      TextView message, TextView rightArrow, TextView timeSent, TextView title) {
    super(bindingComponent, root, localFieldCount);
    this.containerPushHistoryItem = containerPushHistoryItem;
    this.divider = divider;
    this.eta = eta;
    this.message = message;
    this.rightArrow = rightArrow;
    this.timeSent = timeSent;
    this.title = title;
  }

  public abstract void setPushHistoryItem(@Nullable PushHistoryResponse.PushHistoryItem pushHistoryItem);

  @Nullable
  public PushHistoryResponse.PushHistoryItem getPushHistoryItem() {
    return mPushHistoryItem;
  }

  @NonNull
  public static PushHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters; the cast relies on
    // push_history_item being mapped to a subclass of this type.
    return (PushHistoryItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.push_history_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static PushHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PushHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // No parent, so the root view is neither attached nor given container layout parameters.
    return (PushHistoryItemBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.push_history_item, null, false, bindingComponent);
  }

  public static PushHistoryItemBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static PushHistoryItemBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Wraps an existing view tree, which must have been inflated from push_history_item or the
    // cast fails.
    return (PushHistoryItemBinding)bind(bindingComponent, view, R.layout.push_history_item);
  }
}
