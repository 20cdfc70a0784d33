/*
 * Shows message events delivered through EventBus as a Snackbar or a Toast on the given activity.
 * It first resolves a string resource into the message of the event, then removes the event from
 * the sticky store so it is not delivered again.
 */
package com.bridabex.android.util;

import android.app.Activity;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.snackbar.Snackbar;
import com.bridabex.android.log.Log;
import com.bridabex.android.R;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.utils.ToastUtil;

import org.greenrobot.eventbus.EventBus;

public class EventHandlerUtil {
  private static final String TAG = EventHandlerUtil.class.getName();

  /**
   * A null activity returns before removeStickyEvent, so the event stays sticky for a later
   * subscriber; the resolved text overwrites event.message, mutating the event.
   */
  public void handleSnackBarEvent(Activity activity, SnackBarUtil.SnackbarEvent event) {
    if(activity == null) {
      return;
    }

    if(event.messageResourceId != null) {
      event.message = activity.getString(event.messageResourceId);
    }

    Log.e(TAG, event.message);
    Snackbar snackbar = SnackBarUtil.SnackbarManager.showSnackbar(activity, activity.findViewById(android.R.id.content), event.message, event.duration, event.style);

    // Without an explicit label the action button reads "Okay".
    if (event.action != null) {
      snackbar.setAction(event.actionMessage != null ? event.actionMessage : "Okay", event.action);
    }

    TextView textView = (TextView) snackbar.getView().findViewById(R.id.snackbar_text);
    // Lets a message wrap onto a second line instead of being cut after one.
    textView.setMaxLines(2);

    snackbar.show();

    // Runs only after the snackbar is shown, so an exception above leaves the event sticky.
    EventBus.getDefault().removeStickyEvent(event);
  }

  /**
   * Same flow as the snackbar handler; event.duration is passed to Toast.makeText as the toast
   * length.
   */
  public void handleToastEvent(Activity activity, ToastUtil.ToastEvent event) {
    if(activity == null) {
      return;
    }

    if(event.messageResourceId != null) {
      event.message = activity.getString(event.messageResourceId);
    }

    Log.e(TAG, event.message);
    Toast.makeText(activity, event.message, event.duration).show();

    EventBus.getDefault().removeStickyEvent(event);
  }
}
