/*
 * Handles taps on push notifications. onReceive accepts only ACTION_PUSH_OPEN and hands the intent
 * to InStockPushNotificationHandler when the NOTIFICATION_ID_ZFC extra equals IN_STOCK, or to the
 * default PushNotificationHandler for any other value, then logs a tracking event. The default
 * handler dismisses the notification and builds a destination intent from a deep-link URL or an
 * activity class name carried in the extras. It copies all extras onto that intent and launches it
 * with HomeActivity beneath it in the back stack.
 */
package com.bridabex.android.receivers;

import android.app.PendingIntent;
import android.app.TaskStackBuilder;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Pair;

import androidx.core.app.NotificationManagerCompat;

import com.mparticle.MParticle;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.utils.BuildConfigUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Receiver for push notification click event. Determines what
 * {@link PushNotificationHandler} should handle the notification
 * open click.
 */
public class PushNotificationReceiver extends BroadcastReceiver {
    public static final String TAG = PushNotificationReceiver.class.getName();

    /**
     * Prefixed with the receiver's fully qualified class name, which is what the senders of this
     * broadcast must use as the action.
     */
    public static final String ACTION_PUSH_OPEN = TAG + ".ACTION_PUSH_OPEN";
    /**
     * Extra whose string value selects the handler in onReceive.
     */
    public static final String NOTIFICATION_ID_ZFC = "notification-id-zfc";

    public static final String IN_STOCK = "InStock";

    public static final String DEEP_LINK_URL = "deep-link-url";
    public static final String DEEP_LINK_CLASS = "deep-link-class";
    public static final String NOTIFICATION_ID = "notification-id";
    public static final String SQS_ID = "sqs-id";

    /**
     * {@inheritDoc}  Routes the click event to the correct
     * {@link PushNotificationHandler}
     */
    @Override
    public void onReceive(final Context context,  final Intent intent) {
        // Any other action is ignored entirely, including the tracking event.
        if (ACTION_PUSH_OPEN.equals(intent.getAction())) {
            if (intent.hasExtra(NOTIFICATION_ID_ZFC)) {
                String type = intent.getStringExtra(NOTIFICATION_ID_ZFC);
                // Exact, case-sensitive match, so any value other than IN_STOCK goes to the
                // default handler.
                if (type.equals(IN_STOCK)) {
                    final InStockPushNotificationHandler handler = new InStockPushNotificationHandler();
                    handler.onPushOpen(context, intent);
                } else {
                    final PushNotificationHandler handler = new PushNotificationHandler();
                    handler.onPushOpen(context, intent);
                }
            }
            // Runs whenever the action matches, even when no handler ran because
            // NOTIFICATION_ID_ZFC was absent.
            logNotificationOpened(intent);
        }

    }

    private void logNotificationOpened(Intent intent) {
        List<Pair<TrackerHelper.EventMapKeys, String>> data = new ArrayList<>();
        if (intent.hasExtra(NOTIFICATION_ID)) {
            // The raw extra is read through getExtras().get and turned into text, so it is logged
            // whatever its stored type; closeNotification reads the same key as an int.
            data.add(new Pair<>(TrackerHelper.EventMapKeys.NOTIFICATION_ID, String.valueOf(intent.getExtras().get(NOTIFICATION_ID))));
        }

        if (intent.hasExtra(SQS_ID)) {
            data.add(new Pair<>(TrackerHelper.EventMapKeys.SQS_ID, intent.getStringExtra(SQS_ID)));
        }

        // With neither id present, the overload without an event map is used.
        if (data.size() > 0) {
            AggregatedTracker.logEvent("Push Notification Opened", "Push Notifications",
                    TrackerHelper.createEventMap(data.toArray(new Pair[data.size()])), MParticle.EventType.Navigation);
        } else {
            AggregatedTracker.logEvent("Push Notification Opened", "Push Notifications", MParticle.EventType.Navigation);
        }
    }

    /**
     * The default class that handles click events on push notifications. Will
     * route user either to main activity screen or passed in application route
     * from {@link com.bridabex.android.activities.HomeActivity}
     */
    public static class PushNotificationHandler {

        @Inject
        NotificationManagerCompat notificationManagerCompat;

        /**
         * Injection here sets notificationManagerCompat, and closeNotification checks it for null
         * before use.
         */
        PushNotificationHandler(){
            BridabexApplication.compHolder().zAppComponent().inject(this);
        }


        /**
         * Should be called when user clicks on push notification to navigate
         * accordingly.
         */
        protected void onPushOpen(final Context context, final Intent intent) {

            // The notification is dismissed before navigation starts.
            closeNotification(context, intent);

            Intent destinationIntent;

            final Uri deepLinkUrl = getDeepLinkUrl(intent);

            // A deep-link URL takes precedence over a class name. setPackage limits resolution of
            // the VIEW intent to the package named by BuildConfigUtil.APP_ID.
            if(deepLinkUrl != null) {
                destinationIntent = new Intent(Intent.ACTION_VIEW, deepLinkUrl);
                destinationIntent.setPackage(BuildConfigUtil.APP_ID);
            } else {
                destinationIntent = new Intent();
                destinationIntent.setClassName(context, getClassName(intent));
            }

            // The flag is put on the incoming intent before its extras are copied, so the
            // destination carries it too. This also guarantees getExtras() below returns a
            // non-null bundle.
            intent.putExtra("is-from-deeplink", true);

            destinationIntent.putExtras(intent.getExtras());
            // NEW_TASK is required when starting an activity from a non-Activity context such as a
            // receiver, which the fallback below does.
            destinationIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            destinationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            try {
                // The stack places HomeActivity (with its declared parents) under the destination,
                // so Back from the destination returns there. FLAG_UPDATE_CURRENT makes a reused
                // PendingIntent for request code 0 take these new extras.
                TaskStackBuilder.create(context)
                    .addNextIntentWithParentStack(new Intent(context, HomeActivity.class))
                    .addNextIntent(destinationIntent)
                    .getPendingIntent(0, PendingIntent.FLAG_UPDATE_CURRENT)
                    .send();
            } catch (PendingIntent.CanceledException e) {
                // The fallback starts the destination alone, without HomeActivity behind it.
                Log.e(TAG, "Couldn't send pending intent.", e);
                context.startActivity(destinationIntent);
            }
        }

        private void closeNotification(final Context context, final Intent intent) {
            if (notificationManagerCompat != null
                    && intent != null && intent.hasExtra(NOTIFICATION_ID)) {
                // Since the key is known to be present, the default 1 is returned only when the
                // stored value is not an int.
                final int notificationId = intent.getIntExtra(NOTIFICATION_ID, 1);
                notificationManagerCompat.cancel(notificationId);
                // Asks the system to close open system dialogs such as the notification shade.
                context.sendBroadcast(new Intent(Intent.ACTION_CLOSE_SYSTEM_DIALOGS));
            }
        }

        private Uri getDeepLinkUrl(final Intent intent) {
            if(!intent.hasExtra(DEEP_LINK_URL)) {
                return null;
            }

            final String uri = intent.getStringExtra(DEEP_LINK_URL);

            final String updatedUri = (uri.startsWith("http://") || uri.startsWith("https://")) ? uri : "http://" + uri;

            try {
                return Uri.parse(updatedUri);
            } catch (Exception e) {
                Log.e(TAG, "Failed to parse deep link url for notification open");
                return null;
            }
        }

        private String getClassName(final Intent intent) {
            // Without a class extra, navigation falls back to HomeActivity.
            if(intent.hasExtra(DEEP_LINK_CLASS)) {
                return intent.getStringExtra(DEEP_LINK_CLASS);
            }

            return HomeActivity.class.getName();
        }
    }

}
