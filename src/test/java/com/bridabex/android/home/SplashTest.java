package com.bridabex.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import com.airbnb.lottie.LottieAnimationView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.SplashActivity;
import java.time.Duration;
import org.junit.After;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import static org.robolectric.Shadows.shadowOf;

/** Splash: with Remote Config's show_splash_screen on, the home opens the splash for a result, which plays the logo and then returns OK. */
@RunWith(RobolectricTestRunner.class)
public class SplashTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @After
    public void forgetActivatedValues() throws Exception {
        WidgetHomeTest.forgetRemoteConfig();
    }

    @Test
    public void homeOpensTheSplashForAResultWhichPlaysTheLogoAndEnds() throws Exception {
        JobSupport.remoteConfig("{\"show_splash_screen\": true}");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, new Intent()).create().get();

        ShadowActivity.IntentForResult forResult = shadowOf(home).getNextStartedActivityForResult();
        assertEquals(SplashActivity.class.getName(), forResult.intent.getComponent().getClassName());
        assertEquals(1, forResult.requestCode);

        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, forResult.intent).setup().get();
        JobSupport.settle(); // the logo's composition is read on a background thread
        LottieAnimationView logo = splash.findViewById(com.bridabex.android.bridabex_views.R.id.logo);
        assertNotNull(logo.getComposition());

        // past the 1.5 s minimum the logo's next full pass ends on its last frame, and the splash goes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(splash.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(splash).getResultCode());
    }
}
