/*
 * Binds the activity's tab indicator and view pager fields to their layout views, looking each one
 * up as a required view and casting it to the field's type, and sets both fields back to null on
 * unbind.
 */
package com.bridabex.android.widget.track;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.bridabex.android.R;
import com.bridabex.android.views.SlidingTabLayout;

public class OrderTrackAppWidgetConfigurationActivity$$ViewBinder<T extends OrderTrackAppWidgetConfigurationActivity>
        implements ButterKnife.ViewBinder<T> {

    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the given field description when the layout lacks the id, so
        // both views must exist in the layout.
        view = (View) finder.findRequiredView(source, R.id.order_track_widget_config_indicator, "field \'mIndicator\'");
        target.mIndicator = (SlidingTabLayout) finder.castView(view, R.id.order_track_widget_config_indicator, "field 'mIndicator'");
        view = (View) finder.findRequiredView(source, R.id.order_track_widget_config_pager, "field \'mPager\'");
        target.mPager = (ViewPager) finder.castView(view, R.id.order_track_widget_config_pager, "field 'mPager'");
    }

    @Override public void unbind(T target) {
        target.mIndicator = null;
        target.mPager = null;
    }
}
