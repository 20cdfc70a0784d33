/*
 * Looks up the scanner screen's text views and camera frame by resource id and writes them into
 * the activity's package-visible fields, then clears them again on unbind.
 */
package com.bridabex.android.activities;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bridabex.android.R;

public class CCScannerActivity$$ViewBinder<T extends CCScannerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the layout lacks this id, so a
    // renamed id surfaces at bind time rather than as a later null.
    view = (View) finder.findRequiredView(source, R.id.txt_verbage, "field 'mTxtVerbage'");
    target.mTxtVerbage = (TextView) finder.castView(view, R.id.txt_verbage, "field 'mTxtVerbage'");
    view = (View) finder.findRequiredView(source, R.id.txt_reading, "field 'mTxtReading'");
    target.mTxtReading = (TextView) finder.castView(view, R.id.txt_reading, "field 'mTxtReading'");
    view = (View) finder.findRequiredView(source, R.id.fl_camera, "field 'mFrameLayout'");
    target.mFrameLayout = (FrameLayout) finder.castView(view, R.id.fl_camera, "field 'mFrameLayout'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the activity stop holding views from a discarded layout.
    target.mTxtVerbage = null;
    target.mTxtReading = null;
    target.mFrameLayout = null;
  }
}
