/*
 * Checks the search easter egg: a word submitted in the home toolbar's search opens
 * TeamMemberActivity, and that screen, once launched and given time to lay out, shows the team
 * title taken from the server.
 */
package com.bridabex.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import java.time.Duration;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.TeamMemberActivity;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Easter eggs: a toolbar search for a word of the server's mapping opens its team page, filled from the server. */
@RunWith(RobolectricTestRunner.class)
public class EasterEggTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void mappedSearchWordOpensTheTeamPage() {
        HomeActivity home = JobSupport.launch(HomeActivity.class, new Intent());
        Toolbar toolbar = home.findViewById(R.id.extended_toolbar);
        // The search field is the action view of the toolbar's search menu item, and not a view in
        // the layout.
        SearchView search = (SearchView) toolbar.getMenu().findItem(R.id.menu_search).getActionView();

        // Passing true submits the query as the keyboard would. The query carries a trailing
        // space, and the test expects it to match the mapped word anyway.
        search.setQuery("Socks ", true);
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(TeamMemberActivity.class.getName(), next.getComponent().getClassName());

        TeamMemberActivity team = JobSupport.launch(TeamMemberActivity.class, next);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500)); // the grid lays its cells out on the next frame
        // Text is read only from the grid, so the title has to appear in one of its cells.
        List<String> texts = LandingPageTest.texts(team.findViewById(R.id.temp_gridview));
        assertTrue(texts.toString(), texts.contains("The Sock Team"));
    }
}
