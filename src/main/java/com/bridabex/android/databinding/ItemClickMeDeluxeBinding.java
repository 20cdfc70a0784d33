/*
 * Gives typed access to the container, image and two text views of the item_click_me_deluxe
 * layout, and holds the SymphonyItemSummary they display. Every static inflate and bind overload
 * ends in androidx DataBindingUtil with that layout id. The concrete subclass receives the views
 * from the constructor, and it implements the abstract setter that stores the summary and
 * schedules a rebind. The getter only returns the stored field.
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

public abstract class ItemClickMeDeluxeBinding extends ViewDataBinding {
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
   * The views arrive already cast to their widget types and are kept as final fields, so they
   * never change for the life of the binding.
   */
  protected ItemClickMeDeluxeBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clickMeContainer, ImageView clickMeImage, TextView subtext,
      TextView title) {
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
  public static ItemClickMeDeluxeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the app-wide default component. The four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClickMeDeluxeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    return DataBindingUtil.<ItemClickMeDeluxeBinding>inflate(inflater, R.layout.item_click_me_deluxe, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ItemClickMeDeluxeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemClickMeDeluxeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // Passes a null parent and false, so the new view is not attached anywhere, and any layout
    // params the root declares are not applied.
    return DataBindingUtil.<ItemClickMeDeluxeBinding>inflate(inflater, R.layout.item_click_me_deluxe, null, false, bindingComponent);
  }

  public static ItemClickMeDeluxeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ItemClickMeDeluxeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // Reuses a view that is already inflated. The cast holds only if that view came from
    // item_click_me_deluxe.
    return (ItemClickMeDeluxeBinding)bind(bindingComponent, view, R.layout.item_click_me_deluxe);
  }
}
