/*
 * Declares the data-binding type for an account list row: a ConstraintLayout with an image, a
 * right arrow, a title and a subtitle, plus one AccountModel variable. A subclass supplies the
 * views through the protected constructor and implements setAccountModel. Callers get instances
 * from the static factories, which inflate or bind the item_account layout through
 * ViewDataBinding. They use DataBindingUtil's default component unless a deprecated overload
 * passes one.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.model.account.AccountModel;

public abstract class ItemAccountBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout accountContainer;

  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageView rightArrow;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  /**
   * Backing value for getAccountModel; null until something assigns it.
   */
  protected AccountModel mAccountModel;

  protected ItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout accountContainer, ImageView image, ImageView rightArrow, TextView subtitle,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountContainer = accountContainer;
    this.image = image;
    this.rightArrow = rightArrow;
    this.subtitle = subtitle;
    this.title = title;
  }

  /**
   * Abstract: the concrete subclass decides how the model reaches the views; the annotation
   * permits null.
   */
  public abstract void setAccountModel(@Nullable AccountModel accountModel);

  @Nullable
  public AccountModel getAccountModel() {
    return mAccountModel;
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot goes to the library, which adds the root to the parent itself when true.
    return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAccountBinding>inflateInternal(inflater, R.layout.item_account, null, false, component);
  }

  public static ItemAccountBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    // The library chooses the binding for the view from this layout id; the result is cast to this
    // type.
    return (ItemAccountBinding)bind(component, view, R.layout.item_account);
  }
}
