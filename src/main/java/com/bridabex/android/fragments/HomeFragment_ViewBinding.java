/*
 * Assigns the four view fields of a HomeFragment by looking up their ids in a source view, and
 * sets them back to null in unbind.
 */
package com.bridabex.android.fragments;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.ViewFlipper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class HomeFragment_ViewBinding implements Unbinder {
  private HomeFragment target;

  public HomeFragment_ViewBinding(HomeFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another view type; the quoted
    // field name is used in that error message.
    target.mPimpFlipper = Utils.findRequiredViewAsType(source, R.id.home_pimp_flipper, "field 'mPimpFlipper'", ViewFlipper.class);
    target.mPimpFlipperContainer = Utils.findRequiredViewAsType(source, R.id.home_pimp_filter_cont, "field 'mPimpFlipperContainer'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.home_scroll_view, "field 'mScrollView'", ScrollView.class);
    target.scrollViewContainer = Utils.findRequiredViewAsType(source, R.id.home_scroll_view_container, "field 'scrollViewContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // Because target is nulled on the first call, a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPimpFlipper = null;
    target.mPimpFlipperContainer = null;
    target.mScrollView = null;
    target.scrollViewContainer = null;
  }
}
