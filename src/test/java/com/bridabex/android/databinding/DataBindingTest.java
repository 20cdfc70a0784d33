/*
 * Checks that data-bound layouts show the values they are bound to and follow later changes: the
 * coupon banner is built through its view wrapper and its binding is taken back from the inflated
 * root, while the order summary binding is inflated directly and given a Pricing. Both tests call
 * executePendingBindings after each change, because data binding applies bound values on a later
 * frame and not at the moment they are set.
 */
package com.bridabex.android.databinding;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingUtil;

import com.bridabex.android.coupons.CouponBannerView;
import com.bridabex.android.coupons.CouponBannerViewModel;
import com.bridabex.android.coupons.databinding.CouponBannerCardBinding;
import com.bridabex.android.mafiamodel.order.Pricing;
import com.bridabex.android.model.CouponBanner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The plain Application replaces the app's own, so none of the app's start work runs before these
 * tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DataBindingTest {
  @Test
  public void couponBannerShowsTheBoundTitleAndFollowsItsChanges() {
    FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
    CouponBannerViewModel viewModel = new CouponBannerViewModel();
    // A banner of kind "percentoff" is expected to show the percent-off button with its title and
    // to hide the targeted button.
    viewModel.set(new CouponBanner("percentoff", "20% off", "SAVE20", null));

    // inflates coupon_banner_card through DataBindingUtil and the coupons DataBinderMapperImpl
    new CouponBannerView(container, LayoutInflater.from(container.getContext()), viewModel);
    // The view wrapper adds the inflated root as the container's child 0, and getBinding returns
    // the binding tied to that root, or null if the root was not inflated through data binding.
    CouponBannerCardBinding binding = DataBindingUtil.getBinding(container.getChildAt(0));
    binding.executePendingBindings();

    assertEquals("20% off", binding.couponBannerPercentOffButton.getText().toString());
    assertEquals(View.VISIBLE, binding.couponBannerPercentOffButton.getVisibility());
    assertEquals(View.GONE, binding.couponBannerTargetedButton.getVisibility());

    // The title is an observable field, so setting it only schedules a rebind, which the next call
    // runs.
    viewModel.title.set("25% off");
    binding.executePendingBindings();
    assertEquals("25% off", binding.couponBannerPercentOffButton.getText().toString());
  }

  @Test
  public void orderSummaryShowsTheGrandTotalApartFromTheTotalCharged() {
    Pricing pricing = new Pricing();
    pricing.setTotal("$20.00");
    pricing.setTotalCharged("$15.00");
    OrderBottomsheetBinding binding = OrderBottomsheetBinding.inflate(LayoutInflater.from(
        new ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.bridabex.android.R.style.AppTheme)));
    binding.setPricing(pricing);
    binding.executePendingBindings();

    // Total and totalCharged differ here (20 against 15), so the test shows which Pricing field
    // feeds each view.
    assertEquals("$20.00", binding.orderGrandtotal.getText().toString());
    assertEquals("$15.00", binding.orderTotalCharged.getText().toString());
  }
}
