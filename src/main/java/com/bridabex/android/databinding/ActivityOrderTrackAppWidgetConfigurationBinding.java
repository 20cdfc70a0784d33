/*
 * Binds the configuration screen for the order tracking app widget: an included action bar, a
 * SlidingTabLayout indicator and an ImprovedViewPager inside a RelativeLayout root. inflate builds
 * the tree and passes its root to bind, which finds each view by id in a fixed order and returns a
 * holder of typed references. The included action bar is wrapped in its own
 * IncludeActionBarBinding, so the field exposes that nested binding rather than the raw view. The
 * root is exposed twice, through getRoot and as container.
 */
package com.bridabex.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bridabex.android.R;
import com.bridabex.android.views.ImprovedViewPager;
import com.bridabex.android.views.SlidingTabLayout;

public final class ActivityOrderTrackAppWidgetConfigurationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested binding built over the included view; the action bar's own child views are reached
   * through it.
   */
  @NonNull
  public final IncludeActionBarBinding actionbarContainer;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final SlidingTabLayout orderTrackWidgetConfigIndicator;

  @NonNull
  public final ImprovedViewPager orderTrackWidgetConfigPager;

  private ActivityOrderTrackAppWidgetConfigurationBinding(@NonNull RelativeLayout rootView,
      @NonNull IncludeActionBarBinding actionbarContainer, @NonNull RelativeLayout container,
      @NonNull SlidingTabLayout orderTrackWidgetConfigIndicator,
      @NonNull ImprovedViewPager orderTrackWidgetConfigPager) {
    this.rootView = rootView;
    this.actionbarContainer = actionbarContainer;
    this.container = container;
    this.orderTrackWidgetConfigIndicator = orderTrackWidgetConfigIndicator;
    this.orderTrackWidgetConfigPager = orderTrackWidgetConfigPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderTrackAppWidgetConfigurationBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderTrackAppWidgetConfigurationBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_order_track_app_widget_configuration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderTrackAppWidgetConfigurationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.actionbar_container;
      // Looked up as a plain View because its contents are bound by IncludeActionBarBinding below.
      View actionbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (actionbarContainer == null) {
        break missingId;
      }
      // Delegates to the included layout's bind; if a view that bind requires is missing, the
      // failure comes from this call with its own message instead of the break path here.
      IncludeActionBarBinding binding_actionbarContainer = IncludeActionBarBinding.bind(actionbarContainer);

      // The root is cast rather than searched for, since the search covers only descendants of
      // rootView.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.order_track_widget_config_indicator;
      SlidingTabLayout orderTrackWidgetConfigIndicator = ViewBindings.findChildViewById(rootView, id);
      if (orderTrackWidgetConfigIndicator == null) {
        break missingId;
      }

      id = R.id.order_track_widget_config_pager;
      ImprovedViewPager orderTrackWidgetConfigPager = ViewBindings.findChildViewById(rootView, id);
      if (orderTrackWidgetConfigPager == null) {
        break missingId;
      }

      return new ActivityOrderTrackAppWidgetConfigurationBinding((RelativeLayout) rootView,
          binding_actionbarContainer, container, orderTrackWidgetConfigIndicator,
          orderTrackWidgetConfigPager);
    }
    // Reports whichever id was stored last before the break; for example, it names
    // order_track_widget_config_pager if only the pager is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
