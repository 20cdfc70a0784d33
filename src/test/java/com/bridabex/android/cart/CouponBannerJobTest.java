package com.bridabex.android.cart;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import com.bridabex.android.JobSupport;
import com.bridabex.android.activities.HomeActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The home coupon banner: with a coupon widget in Remote Config's home schema, Home shows the server's coupon slot. */
@RunWith(RobolectricTestRunner.class)
public class CouponBannerJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void homeShowsTheCouponBanner() throws Exception {
        JobSupport.remoteConfig("{\"titanite_enabled\":false,"
                + "\"home_schema\":\"{\\\"widgets\\\":[{\\\"@type\\\":\\\"coupon\\\",\\\"visible\\\":true}]}\"}");
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent(Intent.ACTION_MAIN));
        String shown = NativeCheckoutJobTest.texts(home.getWindow().getDecorView());
        assertTrue(shown, shown.contains("Take $10 off with code SAVE10"));
    }
}
