/*
 * Shows a snackbar confirming that an item was added to or removed from a named list. Only the
 * added case offers an action button, which opens that list's items screen and logs a tracking
 * event.
 */
package com.bridabex.android.util;

import android.app.Activity;
import android.content.Intent;

import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.activities.MyListItemsActivity;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.utils.SnackBarUtil;

public class MyListsUtil {

    public static void showListModifiedSnackbar(final String listName, final String listId, boolean added, final Activity activity) {
        // Any null argument skips the snackbar entirely, so no message, intent or event is
        // produced.
        if (listName == null || listId == null || activity == null) {
            return;
        }

        if (added) {
            // The snackbar is anchored on the activity's content root, and its action label comes
            // from R.string.view.
            SnackBarUtil.SnackbarManager.showSnackbar(activity,
                    activity.findViewById(android.R.id.content),
                    String.format("Item added to %s.", listName),
                    activity.getString(R.string.view),
                    (view) -> {
                        Intent intent = new Intent(activity, MyListItemsActivity.class);
                        // The list is handed to MyListItemsActivity as the "listName" and "listId"
                        // extras.
                        intent.putExtra("listName", listName);
                        intent.putExtra("listId", listId);
                        activity.startActivity(intent);
                        // The event is logged only after the user taps the action, and it is
                        // tagged with the activity's local class name.
                        AggregatedTracker.logEvent("My Lists", "Menu", TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.ACTIVITY, activity.getLocalClassName()), MParticle.EventType.Transaction);
                    }
                    , 0, SnackBarUtil.SnackbarManager.Style.INFO);
        } else {
            // A removal snackbar has no action button, so there is nothing to open or track.
            SnackBarUtil.SnackbarManager.showSnackbar(activity,
                    activity.findViewById(android.R.id.content),
                    String.format("Item removed from %s.", listName),
                    0, SnackBarUtil.SnackbarManager.Style.INFO);
        }
    }
}
