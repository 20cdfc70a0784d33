/*
 * Launches LandingPagesActivity and checks that the page name "boots" is among the visible texts
 * of its recycler, using LandingPageTest.texts. It then clicks the row with that name and expects
 * an intent for LandingPageActivity that carries the name in EXTRA_TITLE.
 */
package com.bridabex.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.activities.LandingPagesActivity;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The landing-page index (Settings on non-release builds): the server's page names, a tap opens that page. */
@RunWith(RobolectricTestRunner.class)
public class LandingPagesIndexTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void indexListsTheServersPagesAndOpensOne() {
        LandingPagesActivity index = JobSupport.launch(LandingPagesActivity.class, new Intent());

        List<String> texts = LandingPageTest.texts(index.findViewById(R.id.recycler_view_fragment_recycler));
        assertTrue(texts.toString(), texts.contains("boots"));
        RecyclerView list = index.findViewById(R.id.recycler_view_fragment_recycler);
        View row = null;
        // Only rows currently attached to the RecyclerView are scanned, and the last match wins.
        // If none matches, `row` stays null and the click below throws.
        for (int i = 0; i < list.getChildCount(); i++) {
            View text = list.getChildAt(i).findViewById(R.id.simple_item_text);
            if (text != null && "boots".contentEquals(((android.widget.TextView) text).getText())) row = text;
        }
        row.performClick();
        Intent next = shadowOf(index).getNextStartedActivity();
        assertEquals(LandingPageActivity.class.getName(), next.getComponent().getClassName());
        // The page is chosen by name through EXTRA_TITLE, not through a data URI as in the
        // browser-link tests.
        assertEquals("boots", next.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
    }
}
