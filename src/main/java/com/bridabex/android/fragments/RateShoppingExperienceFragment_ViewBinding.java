/*
 * Routes taps on the sad and happy face views of a RateShoppingExperienceFragment to
 * onSadFaceTapped and onHappyFaceTapped through debounced listeners. No fields are bound. The two
 * views are held only so unbind can clear their listeners, and a second unbind throws.
 */
package com.bridabex.android.fragments;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.bridabex.android.R;

public class RateShoppingExperienceFragment_ViewBinding implements Unbinder {
  private RateShoppingExperienceFragment target;

  private View sadFaceView;

  private View happyFaceView;

  public RateShoppingExperienceFragment_ViewBinding(final RateShoppingExperienceFragment target, View source) {
    this.target = target;

    View view;
    // Each face view must exist in the layout, or binding throws with the quoted method name in
    // its message.
    view = Utils.findRequiredView(source, R.id.rate_app_sad_face, "method 'onSadFaceTapped'");
    sadFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onSadFaceTapped();
      }
    });
    view = Utils.findRequiredView(source, R.id.rate_app_happy_face, "method 'onHappyFaceTapped'");
    happyFaceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onHappyFaceTapped();
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    sadFaceView.setOnClickListener(null);
    sadFaceView = null;
    happyFaceView.setOnClickListener(null);
    happyFaceView = null;
  }
}
