package com.bridabex.android.lists;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.LoveActivity;
import com.bridabex.android.fragments.LoveFragment;
import com.bridabex.android.fragments.LoveItemFragment;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Love lists: a product hearted (as the search results' heart does, through ListsCollectionHelper) shows in the
 * Hearts list of the Favorites tab, and the list opens on its items.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveListsJobTest {

    @ClassRule public static ExternalResource server = JobSupport.server();

    @Test
    public void heartedProductIsInTheHeartsList() throws Exception {
        JobSupport.signIn();
        LoveActivity before = JobSupport.launch(LoveActivity.class, new Intent());
        LoveFragment fragment = (LoveFragment) before.getSupportFragmentManager().findFragmentByTag(LoveActivity.FRAGMENT_LOVE_TAG);
        fragment.getListsCollectionHelper().addToHeartList("2001").blockingSubscribe();

        LoveActivity love = JobSupport.launch(LoveActivity.class, new Intent());
        RecyclerView lists = love.findViewById(R.id.recycler_view_fragment_recycler);
        assertEquals(1, lists.getAdapter().getItemCount());
        lists.getChildAt(0).performClick();
        JobSupport.settle();

        LoveItemFragment items = (LoveItemFragment) love.getSupportFragmentManager().findFragmentByTag(LoveActivity.FRAGMENT_LOVE_ITEM_TAG);
        assertEquals(1, items.getRecyclerView().getAdapter().getItemCount());
        assertEquals(1, items.getRecyclerView().getChildCount());
        assertEquals("1 item", love.getSupportActionBar().getSubtitle().toString());
    }
}
