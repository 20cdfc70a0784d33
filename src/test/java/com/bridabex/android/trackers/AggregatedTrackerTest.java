/*
 * Checks that AggregatedTracker.logEvent reaches several analytics sinks. The first test runs on a
 * plain Application and sets up the logger, the Google Analytics wrapper, mParticle and the
 * Firebase wrapper itself. It then finds the event in Robolectric's captured log under the
 * mParticle and FirebaseAnalytics tags. The second runs on TestBridabexApplication and logs one
 * event with opt-out off and one with it on. It then counts what the SharedPort server recorded
 * for each.
 */
package com.bridabex.android.trackers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.bridabex.android.TestBridabexApplication;
import com.bridabex.android.JobSupport;
import com.bridabex.android.log.DebugLogger;
import com.bridabex.android.log.Log;
import com.bridabex.android.push.SharedPort;
import com.bridabex.android.util.FBAnalyticsWrapper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.mparticle.MParticle;
import com.mparticle.MParticleOptions;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;

/**
 * One event logged through AggregatedTracker fans out to the mParticle and Firebase stand-ins, and, in the running
 * app, to the ZFC log through Akamai unless the user opted out.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AggregatedTrackerTest {

    /**
     * SharedPort serves as the class rule, and its server field is what the second test asks for
     * recorded event counts.
     */
    @ClassRule
    public static SharedPort server = new SharedPort();

    @Test
    public void eventReachesMParticleAndFirebase() {
        // Every sink is set up by hand here because the test's plain Application starts none of
        // them.
        Log.setLogger(new DebugLogger());
        Context context = RuntimeEnvironment.getApplication();
        GoogleAnalyticsLoggerWrapper.set(context);
        MParticle.start(MParticleOptions.builder(context).credentials("key", "secret").build());
        FBAnalyticsWrapper.set(FirebaseAnalytics.getInstance(context), true);

        AggregatedTracker.logEvent("Hero Tap", "Product View", MParticle.EventType.Navigation);

        assertTrue(ShadowLog.getLogsForTag("mParticle").stream()
                .anyMatch(log -> log.msg.startsWith("event Hero Tap type=Navigation")));
        // The Firebase event name joins the category and the action with an underscore and drops
        // their spaces: "Product View" and "Hero Tap" give ProductView_HeroTap.
        assertTrue(ShadowLog.getLogsForTag("FirebaseAnalytics").stream()
                .anyMatch(log -> log.msg.startsWith("event ProductView_HeroTap")));
    }

    @Test
    @Config(application = TestBridabexApplication.class)
    public void eventReachesTheZfcLogUnlessOptedOut() {
        AggregatedTracker.logEvent("Hero Tap", "Product View", MParticle.EventType.Navigation);
        AggregatedTracker.setAppOptOut(true);
        AggregatedTracker.logEvent("Brand Tap", "Product View", MParticle.EventType.Navigation);
        // The opt-out is set through a static call, so it is turned back off before the test ends.
        AggregatedTracker.setAppOptOut(false);
        JobSupport.settle();

        // In the ZFC key spaces become hyphens: category "Product View" and action "Hero Tap" give
        // Action*Product-View*Hero-Tap, while the Brand Tap event, logged while opted out, must be
        // absent.
        assertEquals(1, server.server.eventCount("zfc:Action*Product-View*Hero-Tap"));
        assertEquals(0, server.server.eventCount("zfc:Action*Product-View*Brand-Tap"));
    }
}
