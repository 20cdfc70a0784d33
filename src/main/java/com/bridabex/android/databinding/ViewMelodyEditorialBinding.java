/*
 * Typed handle for the view_melody_editorial layout, a promo block made of a heading, copy text, a
 * call-to-action, a footer view, primary and secondary images, and several Guideline views. Its
 * one bindable variable, a MelodyEditorialPromoResponse, is set through the abstract setter that
 * ViewMelodyEditorialBindingImpl implements. The static factories inflate or bind the layout by id
 * through DataBindingUtil and cast the result.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyEditorialPromoResponse;

public abstract class ViewMelodyEditorialBinding extends ViewDataBinding {
  /**
   * In ViewMelodyEditorialBindingImpl this field holds null, as do the other Guideline fields and
   * editorialSecondaryImage, because that constructor passes null for them.
   */
  @NonNull
  public final Guideline centerHorizontalGuideline;

  @NonNull
  public final TextView editorialCallToAction;

  @NonNull
  public final TextView editorialCopy;

  /**
   * A plain View rather than a TextView. The concrete binding sets its background color and its
   * link handler from the response.
   */
  @NonNull
  public final View editorialFooter;

  @NonNull
  public final TextView editorialHeading;

  @NonNull
  public final ImageView editorialPrimaryImage;

  @NonNull
  public final ImageView editorialSecondaryImage;

  @NonNull
  public final Guideline horizontalGuideline1;

  @NonNull
  public final Guideline horizontalGuideline2;

  @NonNull
  public final Guideline verticalGuideline1;

  @NonNull
  public final Guideline verticalGuideline2;

  @NonNull
  public final Guideline verticalGuideline3;

  @NonNull
  public final Guideline verticalGuideline4;

  /**
   * Null until set. During rebind the whole response, not just one of its fields, is handed to the
   * link helpers.
   */
  @Bindable
  protected MelodyEditorialPromoResponse mMelodyEditorialResponse;

  /**
   * Each view arrives already located in the inflated tree. The constructor only stores them, so
   * any null passed in stays null.
   */
  protected ViewMelodyEditorialBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, Guideline centerHorizontalGuideline, TextView editorialCallToAction,
      TextView editorialCopy, View editorialFooter, TextView editorialHeading,
      ImageView editorialPrimaryImage, ImageView editorialSecondaryImage,
      Guideline horizontalGuideline1, Guideline horizontalGuideline2, Guideline verticalGuideline1,
      Guideline verticalGuideline2, Guideline verticalGuideline3, Guideline verticalGuideline4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.centerHorizontalGuideline = centerHorizontalGuideline;
    this.editorialCallToAction = editorialCallToAction;
    this.editorialCopy = editorialCopy;
    this.editorialFooter = editorialFooter;
    this.editorialHeading = editorialHeading;
    this.editorialPrimaryImage = editorialPrimaryImage;
    this.editorialSecondaryImage = editorialSecondaryImage;
    this.horizontalGuideline1 = horizontalGuideline1;
    this.horizontalGuideline2 = horizontalGuideline2;
    this.verticalGuideline1 = verticalGuideline1;
    this.verticalGuideline2 = verticalGuideline2;
    this.verticalGuideline3 = verticalGuideline3;
    this.verticalGuideline4 = verticalGuideline4;
  }

  /**
   * Implementations store the response, set a dirty bit and request a rebind. Null is accepted.
   */
  public abstract void setMelodyEditorialResponse(
      @Nullable MelodyEditorialPromoResponse melodyEditorialResponse);

  @Nullable
  public MelodyEditorialPromoResponse getMelodyEditorialResponse() {
    return mMelodyEditorialResponse;
  }

  /**
   * Inflates view_melody_editorial with the component from DataBindingUtil.getDefaultComponent(). The cast assumes
   * that layout maps to this binding.
   */
  @NonNull
  public static ViewMelodyEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMelodyEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // A non-null root lends LayoutParams to the inflated view, and attachToRoot decides whether
    // the view is added to it.
    return (ViewMelodyEditorialBinding)DataBindingUtil.inflate(inflater, R.layout.view_melody_editorial, root, attachToRoot, component);
  }

  @NonNull
  public static ViewMelodyEditorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMelodyEditorialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates detached, with no parent, so the caller must attach the root itself.
    return (ViewMelodyEditorialBinding)DataBindingUtil.inflate(inflater, R.layout.view_melody_editorial, null, false, component);
  }

  @NonNull
  public static ViewMelodyEditorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMelodyEditorialBinding bind(@NonNull View view,
      @Nullable DataBindingComponent component) {
    // The cast succeeds only when view is the root of a view_melody_editorial tree.
    return (ViewMelodyEditorialBinding)bind(component, view, R.layout.view_melody_editorial);
  }
}
