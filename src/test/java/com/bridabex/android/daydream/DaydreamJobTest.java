package com.bridabex.android.daydream;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.location.Location;
import android.os.Looper;
import android.service.dreams.DreamService;
import android.text.format.DateUtils;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.model.ProductSummary;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The daydream started as the system starts it shows the clock, the date and a product of the season's search; Google
 * Play services (location) is missing here, so the first screen has no weather. A location fix then brings the
 * forecast of the nearest place from the stand-in server: its temperature and the next hour's conditions. A tap on the
 * product opens its product page.
 */
@RunWith(RobolectricTestRunner.class)
public class DaydreamJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    /**
     * The system's part when a dream starts: its dream activity hands the dream its window, the window is shown (which
     * calls the dream's onAttachedToWindow), and then the dream is told that dreaming started.
     */
    private static void startDreaming(DreamService dream) throws Exception {
        ActivityController<Activity> dreamActivity = Robolectric.buildActivity(Activity.class).create();
        Method windowCreated = DreamService.class.getDeclaredMethod("onWindowCreated", Window.class);
        windowCreated.setAccessible(true);
        windowCreated.invoke(dream, dreamActivity.get().getWindow());
        Field afterAttached = DreamService.class.getDeclaredField("mDispatchAfterOnAttachedToWindow");
        afterAttached.setAccessible(true);
        afterAttached.set(dream, (Runnable) dream::onDreamingStarted);
        dreamActivity.start().resume().visible();
        settleFrames();
    }

    /** Settles, drawing a frame in between: frames run only as the test lets time pass (the slideshow never ends). */
    private static void settleFrames() {
        for (int i = 0; i < 4; i++) {
            JobSupport.settle();
            shadowOf(Looper.getMainLooper()).idleFor(ShadowChoreographer.getFrameDelay());
        }
    }

    private static String text(DreamService dream, int id) {
        return ((TextView) dream.findViewById(id)).getText().toString();
    }

    @Test
    public void dreamShowsClockProductsAndTheWeatherOfItsPlace() throws Exception {
        ShadowChoreographer.setPaused(true);
        JobSupport.hostStartsProviders();
        ClockDreamService dream = Robolectric.buildService(ClockDreamService.class).create().get();
        startDreaming(dream);
        try {
            showsTheDream(dream);
        } finally {
            // As the system ends a dream: its slideshow stops, so nothing of it runs on into the next test.
            dream.onDreamingStopped();
            dream.onDetachedFromWindow();
            ShadowChoreographer.setPaused(false);
            JobSupport.settle();
        }
    }

    private static void showsTheDream(ClockDreamService dream) {

        assertTrue(text(dream, R.id.dd_clock_view).matches("\\d{1,2}:\\d{2}.*"));
        assertEquals(DateUtils.formatDateTime(dream, System.currentTimeMillis(), DateUtils.FORMAT_NO_YEAR),
                text(dream, R.id.dd_date_text));
        assertTrue(text(dream, R.id.dd_product_name).length() > 0);
        assertEquals("", text(dream, R.id.dd_temperature));

        Location fix = new Location("fused");
        fix.setLatitude(36.1);
        fix.setLongitude(-115.2);
        dream.onLocationChanged(fix);
        settleFrames();

        assertEquals("84\u00b0", text(dream, R.id.dd_temperature));
        assertEquals("Few clouds", text(dream, R.id.dd_weather_condition));
        assertEquals(View.VISIBLE, dream.findViewById(R.id.dd_weather_condition).getVisibility());

        String shown = text(dream, R.id.dd_product_name);
        dream.findViewById(R.id.dd_product_container).performClick();
        Intent product = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ProductActivity.class.getName(), product.getComponent().getClassName());
        assertEquals(shown, ((ProductSummary) product.getSerializableExtra("product-summary")).productName);
    }
}
