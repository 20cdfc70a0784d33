/*
 * Hosts RateShoppingExperienceFragment the way the order screen does: a LinearLayout with the
 * rate-app id is added into HomeActivity's scroll container, and the fragment is attached through
 * attachIfNeeded with the activity's preferences and the tag "rate". Clicking the happy face must
 * start a VIEW intent whose data names the app's package and must remove the fragment. A second
 * attachIfNeeded with the same preferences must add nothing.
 */
package com.bridabex.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.LinearLayout;
import android.view.ViewGroup;
import com.bridabex.android.activities.HomeActivity;
import androidx.fragment.app.FragmentManager;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.fragments.RateShoppingExperienceFragment;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Rate app: the prompt order details attach; a happy face opens the store listing and the prompt stays away after. */
@RunWith(RobolectricTestRunner.class)
public class RateAppTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void happyFaceOpensTheStoreAndThePromptIsNotShownAgain() {
        // hosted as the order screen hosts it: a container with this id in a signed-in-capable screen
        HomeActivity order = JobSupport.launch(HomeActivity.class, new Intent());
        LinearLayout content = new LinearLayout(order);
        content.setId(R.id.rate_app_container_id);
        ((ViewGroup) order.findViewById(R.id.home_scroll_view_container)).addView(content);
        FragmentManager fragments = order.getSupportFragmentManager();

        // `getPreferences(0)` is the activity's private preferences file. The second call below
        // reads the same file, so whatever the happy-face click recorded there is what keeps the
        // prompt away.
        RateShoppingExperienceFragment.attachIfNeeded(content, fragments, order.getPreferences(0), "rate");
        // Fragment transactions run later on the main looper, so settling first lets the tag
        // lookup see the attach.
        JobSupport.settle();
        assertNotNull(fragments.findFragmentByTag("rate"));
        content.findViewById(R.id.rate_app_happy_face).performClick();
        Intent store = shadowOf(order).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        // The store listing is recognised only by the package name appearing somewhere in the
        // intent's data.
        assertTrue(store.getDataString(), store.getDataString().contains(order.getPackageName()));
        JobSupport.settle();
        assertNull(fragments.findFragmentByTag("rate"));

        RateShoppingExperienceFragment.attachIfNeeded(content, fragments, order.getPreferences(0), "rate");
        JobSupport.settle();
        assertNull(fragments.findFragmentByTag("rate"));
    }
}
