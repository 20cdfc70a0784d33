/*
 * Exercises moving lists kept on the device to the server. Each test writes a
 * RealmCompareProductItemList through MyListsDAO and launches MyListsActivity. It then checks the
 * recycler, the intent the screen starts, or the error dialog. The first launch performs the move,
 * and a later launch shows what the server then holds.
 */
package com.bridabex.android.lists;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.MyListItemsActivity;
import com.bridabex.android.activities.MyListsActivity;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.RealmCompareProductItem;
import com.bridabex.android.model.RealmCompareProductItemList;
import com.bridabex.android.realm.impl.MyListsDAO;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * My lists: a list kept on the device is created on the server with its item when My Lists first finds no
 * predefined list (ListMigrationHelper), is listed there, opens in MyListItemsActivity, and deleting its last
 * item empties it (and deletes it, as a custom list). A list that cannot move is reported.
 */
@RunWith(RobolectricTestRunner.class)
public class MyListsJobTest {

    /**
     * A plain Rule, so the resource is set up around each test from a new JobSupport.server()
     * rather than once for the class.
     */
    @Rule public ExternalResource server = JobSupport.server();

    @Test
    public void localListIsCreatedFilledAndEmptied() throws Exception {
        JobSupport.signIn();
        RealmCompareProductItemList local = new RealmCompareProductItemList("Trail days");
        local.getItemsList().add(new RealmCompareProductItem(new ProductSummary().setProductId("1001").setStyleId("2001")));
        // Stored under its list name before any screen runs, so the first launch finds it.
        new MyListsDAO().insertOrReplace(local, local.getListName());

        // The first launch moves the local list to the server; its activity is dropped and a
        // second launch lists the server's copy.
        JobSupport.launch(MyListsActivity.class, new Intent());
        MyListsActivity lists = JobSupport.launch(MyListsActivity.class, new Intent());
        RecyclerView recycler = lists.findViewById(R.id.recycler_view_fragment_recycler);
        assertEquals(1, recycler.getAdapter().getItemCount());
        recycler.getChildAt(0).performClick();
        // The row click starts MyListItemsActivity. The captured intent, carrying the listName
        // extra, is reused to launch that screen.
        Intent open = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("Trail days", open.getStringExtra("listName"));

        MyListItemsActivity items = JobSupport.launch(MyListItemsActivity.class, open);
        RecyclerView itemsRecycler = items.findViewById(R.id.recycler_view_fragment_recycler);
        assertEquals(1, itemsRecycler.getAdapter().getItemCount());
        // Deleting takes a long click on the row followed by the menu_delete item, the same pair
        // used in deleteFirstList.
        itemsRecycler.getChildAt(0).performLongClick();
        shadowOf(items).clickMenuItem(R.id.menu_delete);
        JobSupport.settle();
        assertEquals(0, itemsRecycler.getAdapter().getItemCount());

        // After its last item goes, the custom list itself is gone from the server, so a fresh
        // launch shows none.
        MyListsActivity after = JobSupport.launch(MyListsActivity.class, new Intent());
        assertEquals(0, ((RecyclerView) after.findViewById(R.id.recycler_view_fragment_recycler)).getAdapter().getItemCount());
    }

    /** A kept item without its product cannot move to the server: My Lists says so. */
    @Test
    public void itemThatCannotMoveIsReported() throws Exception {
        JobSupport.signIn();
        RealmCompareProductItemList local = new RealmCompareProductItemList("Old picks");
        // An item built without a ProductSummary is the one that cannot be moved.
        local.getItemsList().add(new RealmCompareProductItem());
        new MyListsDAO().insertOrReplace(local, local.getListName());

        MyListsActivity lists = JobSupport.launch(MyListsActivity.class, new Intent());
        // The failure surfaces as a dialog during launch; its message view is compared with the
        // screen's error string.
        Dialog alert = ShadowDialog.getLatestDialog();
        assertEquals(lists.getString(R.string.message_error_loading_my_list),
                ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
    }

    /** Deleting a list that another screen has already deleted on the server is reported. */
    @Test
    public void listGoneFromTheServerIsReported() throws Exception {
        JobSupport.signIn();
        RealmCompareProductItemList local = new RealmCompareProductItemList("Race kit");
        local.getItemsList().add(new RealmCompareProductItem(new ProductSummary().setProductId("1001").setStyleId("2001")));
        new MyListsDAO().insertOrReplace(local, local.getListName());
        JobSupport.launch(MyListsActivity.class, new Intent());
        // stale loads the list before a third activity deletes it on the server, so stale still
        // shows a row for a list that no longer exists.
        MyListsActivity stale = JobSupport.launch(MyListsActivity.class, new Intent());
        deleteFirstList(JobSupport.launch(MyListsActivity.class, new Intent()));

        deleteFirstList(stale);
        assertEquals(stale.getString(R.string.message_error_loading_my_list),
                ((TextView) ShadowDialog.getLatestDialog().findViewById(android.R.id.message)).getText().toString());
    }

    /**
     * Long-clicks the first laid-out row, picks menu_delete, then settles so the delete request
     * and the screen's reaction finish.
     */
    private static void deleteFirstList(MyListsActivity lists) {
        ((RecyclerView) lists.findViewById(R.id.recycler_view_fragment_recycler)).getChildAt(0).performLongClick();
        shadowOf(lists).clickMenuItem(R.id.menu_delete);
        JobSupport.settle();
    }
}
