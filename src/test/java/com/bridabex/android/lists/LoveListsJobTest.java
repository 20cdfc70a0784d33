/*
 * Drives the Favorites screen against a test server set up once for the class. Each test signs in
 * and uses the LoveFragment's ListsCollectionHelper to put lists or items on the server. It then
 * launches LoveActivity again so the lists load fresh, and checks the recycler adapters, the bound
 * product cards and the action-bar subtitle. JobSupport.settle runs between an action and any
 * assertion that depends on the UI having caught up with it.
 */
package com.bridabex.android.lists;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.content.Intent;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.LoveActivity;
import com.bridabex.android.bridabex_views.databinding.ProductCardM2Binding;
import com.bridabex.android.fragments.LoveFragment;
import com.bridabex.android.fragments.LoveItemFragment;
import com.bridabex.android.helpers.ListsCollectionHelper;
import com.bridabex.android.model.collections.AddToListData;
import com.bridabex.android.model.collections.LoveListResponse;
import com.bridabex.android.model.collections.NewListData;
import java.util.ArrayList;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Love lists: a product hearted (as the search results' heart does, through ListsCollectionHelper) shows in the
 * Hearts list of the Favorites tab, and the list opens on its items. An item removed from an open list, and a list
 * deleted, leave the open screen at once.
 */
@RunWith(RobolectricTestRunner.class)
public class LoveListsJobTest {

    /**
     * A class rule, so JobSupport.server() is set up once and both tests talk to the same server.
     */
    @ClassRule public static ExternalResource server = JobSupport.server();

    @Test
    public void heartedProductIsInTheHeartsList() throws Exception {
        JobSupport.signIn();
        LoveActivity before = JobSupport.launch(LoveActivity.class, new Intent());
        LoveFragment fragment = (LoveFragment) before.getSupportFragmentManager().findFragmentByTag(LoveActivity.FRAGMENT_LOVE_TAG);
        // blockingSubscribe waits for the server call, so the heart is stored before the activity
        // is launched again.
        fragment.getListsCollectionHelper().addToHeartList("2001").blockingSubscribe();

        // A fresh launch loads the lists from the server; the first activity served only to reach
        // the helper.
        LoveActivity love = JobSupport.launch(LoveActivity.class, new Intent());
        RecyclerView lists = love.findViewById(R.id.recycler_view_fragment_recycler);
        assertEquals(1, lists.getAdapter().getItemCount());
        // Clicking the only row opens its items in LoveItemFragment, which is then found by
        // FRAGMENT_LOVE_ITEM_TAG.
        lists.getChildAt(0).performClick();
        JobSupport.settle();

        LoveItemFragment items = (LoveItemFragment) love.getSupportFragmentManager().findFragmentByTag(LoveActivity.FRAGMENT_LOVE_ITEM_TAG);
        assertEquals(1, items.getRecyclerView().getAdapter().getItemCount());
        // The child count is checked as well as the adapter count because reviewCount reads the
        // laid-out child view, not adapter data.
        assertEquals(1, items.getRecyclerView().getChildCount());
        // The hearted item's review count from the server shows in parentheses on the card.
        assertEquals("(2)", reviewCount(items, 0));
        assertEquals("1 item", love.getSupportActionBar().getSubtitle().toString());
    }

    /** The card's count of its product's reviews, under the rating. */
    private static String reviewCount(LoveItemFragment items, int position) {
        // getChildAt indexes laid-out children rather than adapter positions, so this works only
        // for rows on screen. getBinding returns the data binding attached to that row's view.
        ProductCardM2Binding card = DataBindingUtil.getBinding(items.getRecyclerView().getChildAt(position));
        return card.rbRatingsCount.getText().toString();
    }

    @Test
    public void removedItemAndDeletedListLeaveTheOpenScreen() throws Exception {
        JobSupport.signIn();
        LoveActivity before = JobSupport.launch(LoveActivity.class, new Intent());
        ListsCollectionHelper helper = ((LoveFragment) before.getSupportFragmentManager()
                .findFragmentByTag(LoveActivity.FRAGMENT_LOVE_TAG)).getListsCollectionHelper();
        List<LoveListResponse> made = new ArrayList<>();
        // The create response is collected into made, and settle lets it arrive, so the new list's
        // id can feed addToList.
        helper.createNewList(new NewListData("h", "Race day")).subscribe(made::add);
        JobSupport.settle();
        helper.addToList(new AddToListData(made.get(0).getListId(), "2003", "Race day"), "", false).blockingSubscribe();

        LoveActivity love = JobSupport.launch(LoveActivity.class, new Intent());
        RecyclerView lists = love.findViewById(R.id.recycler_view_fragment_recycler);
        // The Hearts list and the new Race day list; the test takes position 1 as Race day.
        assertEquals(2, lists.getAdapter().getItemCount());
        // Scrolling, then settling, lays out row 1 so that findViewHolderForAdapterPosition
        // returns a holder for it.
        lists.scrollToPosition(1);
        JobSupport.settle();
        lists.findViewHolderForAdapterPosition(1).itemView.performClick();
        JobSupport.settle();
        LoveItemFragment items = (LoveItemFragment) love.getSupportFragmentManager().findFragmentByTag(LoveActivity.FRAGMENT_LOVE_ITEM_TAG);
        assertEquals("(1)", reviewCount(items, 0));
        // The remove control on the first card of the open list.
        items.getRecyclerView().getChildAt(0).findViewById(R.id.remove).performClick();
        JobSupport.settle();
        // The item leaves the open screen without a reload, and the subtitle drops from the count
        // seen before to 0 items.
        assertEquals(0, items.getRecyclerView().getAdapter().getItemCount());
        assertEquals("0 items", love.getSupportActionBar().getSubtitle().toString());

        // Back returns to the lists; the recycler is looked up again rather than reusing the
        // earlier reference.
        love.onBackPressed();
        JobSupport.settle();
        lists = love.findViewById(R.id.recycler_view_fragment_recycler);
        lists.scrollToPosition(1);
        JobSupport.settle();
        // The delete icon asks for confirmation in an AlertDialog, and its positive button
        // confirms.
        lists.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete_icon).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        JobSupport.settle();
        // Only one list remains after the delete.
        assertEquals(1, lists.getAdapter().getItemCount());
    }
}
