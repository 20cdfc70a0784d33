/*
 * Builds the back-in-stock push. Its extras carry a product summary and the product screen class.
 * When stockId is present, the notification gets view and add-to-cart actions, a large icon from
 * imageUrl and a delivery event. Without stockId, customizeNotification leaves the builder as
 * build configured it.
 */
package com.bridabex.android.model.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.RemoteMessage;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.helpers.PushNotificationHelper;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.trackers.AggregatedTracker;

public class InStockNotification extends BaseNotificationModel {
    public static final String TAG = InStockNotification.class.getName();

    public String asin;
    public String stockId;

    public String imageUrl;

    @Override
    protected Bundle getIntentExtras(final Context context) {
        // The base extras come first, and the product fields are added on top.
        Bundle bundle = super.getIntentExtras(context);
        ProductSummary productSummary = new ProductSummary();
        // Only asin and stockId are set, and the summary's other fields keep their defaults.
        productSummary.realmSet$asin(asin);
        productSummary.realmSet$stockId(stockId);

        bundle.putSerializable("product-summary", productSummary);
        bundle.putString("deep-link-class", ProductActivity.class.getName());
        return bundle;
    }

    @Override
    protected NotificationCompat.Builder customizeNotification(final Context context, final NotificationCompat.Builder builder, final RemoteMessage remoteMessage) {
        // Without stockId no actions, icon or event are added, and tapping uses the content intent
        // from build.
        if (stockId != null) {
            // Calls the one-argument overload, so unlike the intent from build these extras have
            // no deep-link-url copied from the message data.
            final Bundle viewExtra = getIntentExtras(context);
            final PendingIntent viewPendingIntent = getContentIntent(context, viewExtra);
            // The view intent already holds its own copy of the extras, so the same bundle is reused for add to cart
            viewExtra.putBoolean("add_to_cart", Boolean.TRUE);

            // The view intent also replaces the content intent set in build, and the category
            // changes from status to event. The second PendingIntent is built after add_to_cart is
            // set, so only the cart action carries that flag.
            builder
                    .addAction(
                            R.drawable.ic_forward_white,
                            context.getString(R.string.btn_view_product),
                            viewPendingIntent)
                    .setContentIntent(viewPendingIntent)
                    .addAction(
                            R.drawable.ic_cart_white_wrapper,
                            context.getString(R.string.menu_add_to_cart),
                            getContentIntent(context, viewExtra)
                    )
                    .setCategory("event");

            if (!TextUtils.isEmpty(imageUrl)) {
                final Bitmap bitmap = PushNotificationHelper.getNotificationBitmap(context, imageUrl);
                if (bitmap != null) {
                    builder.setLargeIcon(bitmap);
                }
            }

            // The event records stockId as the product id plus the message text, and is logged
            // only in the stockId branch.
            AggregatedTracker.logEvent(TrackerHelper.Actions.MAFIA_PUSH_NOTIFICATION_DELIVERED,
                    "Push Notifications", notificationTitle,
                    TrackerHelper.createEventMap(
                            Pair.create(TrackerHelper.EventMapKeys.PRODUCT_ID, stockId),
                            Pair.create(TrackerHelper.EventMapKeys.MESSAGE, this.message)
                    ),
                    MParticle.EventType.UserContent);
        }

        return builder;
    }
}
