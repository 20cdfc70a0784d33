/*
 * Drives LandingPageActivity with browser-style link intents under Robolectric and checks where
 * each one ends up. The first test builds a fresh landing activity for each URL in an ordered
 * table and compares the next activity started on the application's shadow with the expected
 * class. It then registers a browser component with the package manager shadow, so that a link no
 * screen takes has somewhere to go. The second test launches a campaign page through JobSupport,
 * reads its visible texts, finds a product card and the hero, and sends synthetic taps. `find` and
 * `texts` walk the view tree depth-first, and the other tests in this package reuse them.
 */
package com.bridabex.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.activities.BaseMyAccountActivity;
import com.bridabex.android.activities.GiftCardActivity;
import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.activities.LoyaltyFAQActivity;
import com.bridabex.android.activities.OrderActivity;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.views.SquareNetworkImageView;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Web links as the browser hands them to LandingPageActivity: each reaches its screen, a campaign page shows its slots. */
@RunWith(RobolectricTestRunner.class)
public class LandingPageTest {

    /**
     * As a class rule, the resource is set up once before this class's tests run and torn down
     * once after all of them.
     */
    @ClassRule
    public static ExternalResource server = JobSupport.server();

    /**
     * Builds what a browser sends for a tapped link: the VIEW action, the URL as the intent's
     * data, and the BROWSABLE category.
     */
    private static Intent link(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE);
    }

    @Test
    public void linksReachTheirScreens() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // A LinkedHashMap keeps insertion order, so routes are tried top to bottom, and a failing
        // assertion is labelled with its URL.
        Map<String, String> routes = new LinkedHashMap<>();
        routes.put("https://www.shop.example/product/1001", ProductActivity.class.getName());
        routes.put("https://www.shop.example/search/boots", SearchActivity.class.getName());
        // The account screen class depends on the device's screen size, so the expectation comes
        // from the same helper rather than a fixed class.
        routes.put("https://www.shop.example/account", BaseMyAccountActivity.getAccountActivityForScreenSize(app).getName());
        routes.put("https://www.shop.example/orders/77", OrderActivity.class.getName());
        routes.put("https://www.shop.example/c/gift-cards", GiftCardActivity.class.getName());
        routes.put("https://www.shop.example/rewards", LoyaltyFAQActivity.class.getName());
        for (Map.Entry<String, String> route : routes.entrySet()) {
            // Only `create()` runs, and a new activity is built per link, so each landing page
            // sees only its own intent.
            LandingPageActivity landing = Robolectric.buildActivity(LandingPageActivity.class, link(route.getKey())).create().get();
            // `getNextStartedActivity` consumes the queued intent, so each iteration sees only
            // what its own landing page started. When nothing started, `next` is null and the test
            // fails on `getComponent()`.
            Intent next = shadowOf(app).getNextStartedActivity();
            assertEquals(route.getKey(), route.getValue(), next.getComponent().getClassName());
            assertTrue(landing.isFinishing());
        }

        // a link no screen of the app takes goes to the device's browser, once (with no page name the landing page stops)
        ComponentName browserApp = new ComponentName("org.example.browser", "org.example.browser.BrowserActivity");
        // The component has to be known to the package manager before intent filters can be
        // attached to it.
        shadowOf(app.getPackageManager()).addActivityIfNotPresent(browserApp);
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browserApp, filter(Intent.ACTION_MAIN, Intent.CATEGORY_LAUNCHER, null));
        // This filter lets a VIEW/BROWSABLE intent for an https URL resolve to the browser
        // component.
        shadowOf(app.getPackageManager()).addIntentFilterForActivity(browserApp, filter(Intent.ACTION_VIEW, Intent.CATEGORY_BROWSABLE, "https"));
        Robolectric.buildActivity(LandingPageActivity.class, link("https://www.shop.example/about/careers")).create();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(browserApp, browser.getComponent());
        assertEquals("https://www.shop.example/about/careers", browser.getDataString());
        // A second read returning null proves exactly one activity was started for the unknown
        // link.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /**
     * With a null scheme no data scheme is added, so the MAIN/LAUNCHER filter carries no data
     * constraint.
     */
    private static IntentFilter filter(String action, String category, String scheme) {
        IntentFilter filter = new IntentFilter(action);
        filter.addCategory(category);
        if (scheme != null) filter.addDataScheme(scheme);
        return filter;
    }

    @Test
    public void campaignPageShowsItsSlotsFromTheServer() {
        LandingPageActivity page = JobSupport.launch(LandingPageActivity.class, link("https://www.shop.example/c/boots"));

        List<String> texts = texts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Boot Season"));
        assertTrue(texts.toString(), texts.contains("Velora Chelsea Boot"));
        // a grid card shows its product's image (MelodyProduct rewrites each thumbnail URL)
        View card = find(page.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Velora Chelsea Boot"));
        while (!(card.getParent() instanceof RecyclerView)) card = (View) card.getParent();
        // The loop above climbs from the title to the direct child of the RecyclerView, which is
        // the whole card, so the image search stays inside that one card.
        assertTrue(JobSupport.showsImage((SquareNetworkImageView) find(card, v -> v instanceof SquareNetworkImageView)));

        // a tap on the top of the hero's picture (which a band over its lower part would leave bare) and
        // one on its words each open the hero's search
        View heading = find(page.getWindow().getDecorView(), v -> v instanceof TextView && ((TextView) v).getText().toString().equals("Boot Season"));
        // The heading's grandparent is searched, and the first visible ImageView in depth-first
        // order counts as the hero's picture.
        View picture = find((View) heading.getParent().getParent(), v -> v instanceof ImageView);
        for (View target : new View[] {picture, heading}) {
            int[] at = new int[2];
            target.getLocationInWindow(at);
            // The tap point is the horizontal centre, one pixel inside the top edge. For example,
            // a 400-pixel-wide view at (0, 300) in the window is tapped at (200, 301).
            float x = at[0] + target.getWidth() / 2f, y = at[1] + 1;
            long now = SystemClock.uptimeMillis();
            // A DOWN and then an UP 50 ms later at the same point make a click. Both go to the
            // decor view, so normal hit-testing picks the receiving view.
            page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
            page.getWindow().getDecorView().dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
            JobSupport.settle();
            Intent search = shadowOf(page.getApplication()).getNextStartedActivity();
            // Mapping a missing intent to null turns "nothing started" into an assertion message
            // rather than a NullPointerException.
            assertEquals(SearchActivity.class.getName(), search == null ? null : search.getComponent().getClassName());
        }
    }

    /**
     * Depth-first pre-order search that returns the first visible view passing the test, or null.
     * A view that is not VISIBLE hides its whole subtree.
     */
    static View find(View view, Predicate<View> test) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (test.test(view)) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), test);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * Collects the text of every visible TextView (subclasses such as Button and EditText
     * included) in depth-first order. A hidden ViewGroup drops all of its descendants.
     */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) return out;
        if (view instanceof TextView) out.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) out.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out;
    }
}
