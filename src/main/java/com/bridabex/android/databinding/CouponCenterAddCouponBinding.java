/*
 * Binds the coupon_center_add_coupon layout, a RelativeLayout holding a MaterialButton, an
 * EditText and a LinearLayout with ids button, edit and icon_cont. inflate builds the views and
 * passes the root to bind. bind resolves the three children in that order and returns the binding,
 * throwing on the first one that is absent.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;
import com.bridabex.android.R;

public final class CouponCenterAddCouponBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final EditText edit;

  @NonNull
  public final LinearLayout iconCont;

  private CouponCenterAddCouponBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton button, @NonNull EditText edit, @NonNull LinearLayout iconCont) {
    this.rootView = rootView;
    this.button = button;
    this.edit = edit;
    this.iconCont = iconCont;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponCenterAddCouponBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CouponCenterAddCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets the parent set the root's layout parameters.
    // Attaching is a separate addView, made only when requested.
    View root = inflater.inflate(R.layout.coupon_center_add_coupon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CouponCenterAddCouponBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every lookup, so after a break it names the view that failed. For
    // example, with both button and edit absent, the message names button, because the search
    // stops there.
    missingId: {
      id = R.id.button;
      MaterialButton button = (MaterialButton) ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.edit;
      EditText edit = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edit == null) {
        break missingId;
      }

      id = R.id.icon_cont;
      LinearLayout iconCont = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (iconCont == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only once all three children have been found.
      return new CouponCenterAddCouponBinding((RelativeLayout) rootView, button, edit, iconCont);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
