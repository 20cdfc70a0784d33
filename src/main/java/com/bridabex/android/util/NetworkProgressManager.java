/*
 * Shows a network progress dialog fragment and dismisses it through a sticky EventBus event.
 * Showing a dialog first posts a dismiss event. An activity that receives the event passes it to
 * the handler, which removes the fragment found under its class-name tag and only then clears the
 * sticky event. All three methods synchronize on the class.
 */
package com.bridabex.android.util;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.bridabex.android.event.DismissNetworkProgressDialogEvent;
import com.bridabex.android.fragments.NetworkActivityDialogFragment;

import org.greenrobot.eventbus.EventBus;

public class NetworkProgressManager {

    public synchronized static void showNetworkActivityDialog(FragmentActivity context, int titleId, int messageId) {
        fireDismissNetworkProgressDialogEvent();

        Bundle bundle = new Bundle();
        bundle.putString("title", context.getString(titleId));
        bundle.putString("message", context.getString(messageId));
        NetworkActivityDialogFragment dialog = new NetworkActivityDialogFragment();
        dialog.setArguments(bundle);
        // The dialog is tagged with its class name, which is the same tag the dismiss handler
        // looks up.
        dialog.show(context.getSupportFragmentManager(), NetworkActivityDialogFragment.class.getName());
    }

    public static synchronized void fireDismissNetworkProgressDialogEvent() {
        EventBus.getDefault().postSticky(new DismissNetworkProgressDialogEvent());
    }

    public synchronized static void handleDismissNetworkProgressDialogEvent(FragmentActivity context, DismissNetworkProgressDialogEvent event) {
        if (context != null) {
            NetworkActivityDialogFragment dialogFragment = (NetworkActivityDialogFragment) context.getSupportFragmentManager().findFragmentByTag(NetworkActivityDialogFragment.class.getName());
            if (dialogFragment != null) {
                context.getSupportFragmentManager().beginTransaction().remove(dialogFragment).commit();
                // The sticky event is removed only after a dialog was actually removed, so until
                // then it stays posted for the next handler call.
                EventBus.getDefault().removeStickyEvent(event);
            }
        }
    }
}
