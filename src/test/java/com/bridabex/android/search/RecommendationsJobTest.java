package com.bridabex.android.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.bridabex.android.JobSupport;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.RecommendationsActivity;
import com.bridabex.android.dagger.BridabexRestClientConfig;
import com.bridabex.android.util.BridabexAppUtils;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Recommendations: the home module's "more" banner opens a grid of the customer's janus recos. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationsJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void moreRecommendationsShowsTheRecoGrid() {
        // A first start keeps the server's session as the cart session; the next start reads it (BridabexApplication),
        // and the helper asks for nothing without one.
        JobSupport.launch(HomeActivity.class, new Intent());
        BridabexRestClientConfig.SESSION_ID = BridabexAppUtils.getSessionId();
        RecommendationsActivity activity = JobSupport.launch(RecommendationsActivity.class,
                new Intent(org.robolectric.RuntimeEnvironment.getApplication(), RecommendationsActivity.class));
        RecyclerView grid = activity.findViewById(com.bridabex.android.R.id.recycler_view_fragment_recycler);
        assertTrue(grid.getAdapter().getItemCount() > 0);
        assertEquals("Recommendations", activity.getSupportActionBar().getTitle().toString());
    }
}
