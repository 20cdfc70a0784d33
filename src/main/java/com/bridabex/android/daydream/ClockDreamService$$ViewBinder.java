/*
 * Connects the views of a ClockDreamService layout to that service's fields and click handling.
 * bind looks up each view by id in source and stores it in the matching field on target. It gives
 * the two product images and the product container debounced click listeners, and each of those
 * listeners calls productClicked. unbind sets the same eleven fields back to null. bind must run
 * after the layout holding these ids exists, because every lookup is required.
 */
package com.bridabex.android.daydream;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.bridabex.android.R;

/**
 * The generic bound ties this binder to ClockDreamService, so it can assign that class's
 * package-visible view fields directly.
 */
public class ClockDreamService$$ViewBinder<T extends com.bridabex.android.daydream.ClockDreamService> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from source. The quoted text names the field
    // and handler for the error message.
    view = finder.findRequiredView(source, R.id.dd_product_image_odd, "field 'mOddImage' and method 'productClicked'");
    target.mOddImage = finder.castView(view, R.id.dd_product_image_odd, "field 'mOddImage'");
    // ButterKnife's DebouncingOnClickListener drops clicks that come in quick succession, so a
    // double tap calls productClicked only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.productClicked();
        }
      });
    // The even image binds the same way as the odd one. Both images and the container share one
    // handler, so a tap anywhere in the product area has the same effect.
    view = finder.findRequiredView(source, R.id.dd_product_image_even, "field 'mEvenImage' and method 'productClicked'");
    target.mEvenImage = finder.castView(view, R.id.dd_product_image_even, "field 'mEvenImage'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.productClicked();
        }
      });
    view = finder.findRequiredView(source, R.id.dd_product_name, "field 'mProductName'");
    target.mProductName = finder.castView(view, R.id.dd_product_name, "field 'mProductName'");
    view = finder.findRequiredView(source, R.id.dd_brand_name, "field 'mBrandName'");
    target.mBrandName = finder.castView(view, R.id.dd_brand_name, "field 'mBrandName'");
    view = finder.findRequiredView(source, R.id.dd_temperature, "field 'mTemperatureView'");
    target.mTemperatureView = finder.castView(view, R.id.dd_temperature, "field 'mTemperatureView'");
    view = finder.findRequiredView(source, R.id.dd_weather_condition, "field 'mConditionView'");
    target.mConditionView = finder.castView(view, R.id.dd_weather_condition, "field 'mConditionView'");
    view = finder.findRequiredView(source, R.id.dd_weather_icon, "field 'mWeatherIcon'");
    target.mWeatherIcon = finder.castView(view, R.id.dd_weather_icon, "field 'mWeatherIcon'");
    view = finder.findRequiredView(source, R.id.dd_date_text, "field 'mDate'");
    target.mDate = finder.castView(view, R.id.dd_date_text, "field 'mDate'");
    view = finder.findRequiredView(source, R.id.dd_clock_view, "field 'mClock'");
    target.mClock = finder.castView(view, R.id.dd_clock_view, "field 'mClock'");
    view = finder.findRequiredView(source, R.id.dd_product_container, "field 'mProductContainer' and method 'productClicked'");
    target.mProductContainer = finder.castView(view, R.id.dd_product_container, "field 'mProductContainer'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.productClicked();
        }
      });
    // mFrame is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.dd_frame, "field 'mFrame'");
    target.mFrame = view;
  }

  /**
   * Nulls every field that bind set. The click listeners attached to those views are not removed
   * here.
   */
  @Override public void unbind(T target) {
    target.mOddImage = null;
    target.mEvenImage = null;
    target.mProductName = null;
    target.mBrandName = null;
    target.mTemperatureView = null;
    target.mConditionView = null;
    target.mWeatherIcon = null;
    target.mDate = null;
    target.mClock = null;
    target.mProductContainer = null;
    target.mFrame = null;
  }
}
