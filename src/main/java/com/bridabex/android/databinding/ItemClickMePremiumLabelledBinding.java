/*
 * Gives typed access to the container, image and two text views of the
 * item_click_me_premium_labelled layout, and holds the SymphonyItemSummary they display. Static
 * inflate and bind overloads all finish in androidx DataBindingUtil with that layout id. A
 * concrete subclass passes the views to the constructor and implements the abstract setter that
 * records the summary and schedules a rebind. The getter only returns the stored field.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.symphony.SymphonyItemSummary;

public abstract class ItemClickMePremiumLabelledBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clickMeContainer;

  @NonNull
  public final ImageView clickMeImage;

  @NonNull
  public final TextView subtext;

  @NonNull
  public final TextView title;

  @Bindable
  protected SymphonyItemSummary mSymphonyItemSummary;

  /**
   * All four views must arrive cast to their declared types. Each is stored in a final field and
   * never replaced.
   */
  protected ItemClickMePremiumLabelledBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clickMeContainer, ImageView clickMeImage,
      TextView subtext, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clickMeContainer = clickMeContainer;
    this.clickMeImage = clickMeImage;
    this.subtext = subtext;
    this.title = title;
  }

  public abstract void setSymphonyItemSummary(@Nullable SymphonyItemSummary symphonyItemSummary);

  @Nullable
  public SymphonyItemSummary getSymphonyItemSummary() {
    return mSymphonyItemSummary;
  }

  @NonNull
  public static ItemClickMePremiumLabelledBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component and hands the work to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClickMePremiumLabelledBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The root supplies layout params, and attachToRoot alone decides whether the view is also
    // added to it.
    return DataBindingUtil.<ItemClickMePremiumLabelledBinding>inflate(inflater, R.layout.item_click_me_premium_labelled, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemClickMePremiumLabelledBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClickMePremiumLabelledBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false creates the view detached, and the layout params the root declares
    // are ignored.
    return DataBindingUtil.<ItemClickMePremiumLabelledBinding>inflate(inflater, R.layout.item_click_me_premium_labelled, null, false, bindingComponent);
  }

  public static ItemClickMePremiumLabelledBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClickMePremiumLabelledBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // The cast is only valid for a view inflated from item_click_me_premium_labelled.
    return (ItemClickMePremiumLabelledBinding)bind(bindingComponent, view, R.layout.item_click_me_premium_labelled);
  }
}
