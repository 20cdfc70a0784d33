/*
 * Abstract binding for R.layout.fragment_amazon_pay that exposes five views as final fields: a
 * MaterialButton, an ImageView, a FrameLayout, a CreditCardView and a TextView. Each static bind
 * and inflate method ends in ViewDataBinding's bind or inflateInternal with this layout id and
 * casts the result. The forms without a component use DataBindingUtil's default one.
 */
package com.bridabex.android.checkout.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.vinaygaba.creditcardview.CreditCardView;
import com.bridabex.android.checkout.R;

public abstract class FragmentAmazonPayBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton apChangeButton;

  @NonNull
  public final ImageView apLogo;

  @NonNull
  public final FrameLayout cardUILayout;

  @NonNull
  public final CreditCardView cardUIView;

  @NonNull
  public final TextView entryText;

  /**
   * Only stores the views it is given, so a subclass must pass them in the declared order:
   * apChangeButton, apLogo, cardUILayout, cardUIView, entryText.
   */
  protected FragmentAmazonPayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton apChangeButton, ImageView apLogo, FrameLayout cardUILayout,
      CreditCardView cardUIView, TextView entryText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.apChangeButton = apChangeButton;
    this.apLogo = apLogo;
    this.cardUILayout = cardUILayout;
    this.cardUIView = cardUIView;
    this.entryText = entryText;
  }

  @NonNull
  public static FragmentAmazonPayBinding bind(@NonNull View view) {
    // Binds a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAmazonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates under root and attaches only if attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAmazonPayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAmazonPayBinding bind(@NonNull View view, Object bindingComponent) {
    return (FragmentAmazonPayBinding)bind(bindingComponent, view, R.layout.fragment_amazon_pay);
  }

  @Deprecated
  @NonNull
  public static FragmentAmazonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // Every inflate call that takes a parent ends here. The cast relies on inflateInternal
    // building a binding of this class for the layout id.
    return (FragmentAmazonPayBinding)inflateInternal(inflater, R.layout.fragment_amazon_pay, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FragmentAmazonPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so no parent's layout params are applied to the root and the caller
    // must attach it.
    return (FragmentAmazonPayBinding)inflateInternal(inflater, R.layout.fragment_amazon_pay, null, false, bindingComponent);
  }
}
