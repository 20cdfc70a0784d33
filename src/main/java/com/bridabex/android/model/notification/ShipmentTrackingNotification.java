/*
 * Builds the order shipment push. Its extras point to the order screen with the order id.
 * customizeNotification reads a JSON list of product image URLs from the raw message data and sets
 * a large icon from the first one, then logs a delivery event with the order id.
 */
package com.bridabex.android.model.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.google.firebase.messaging.RemoteMessage;
import com.mparticle.MParticle;
import com.bridabex.android.activities.OrderActivity;
import com.bridabex.android.helpers.PushNotificationHelper;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.utils.CollectionUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ShipmentTrackingNotification extends BaseNotificationModel {
    public static final String TAG = ShipmentTrackingNotification.class.getName();

    private static final String PRODUCT_IMAGES = "productImages";

    public String orderId;
    public String trackingId;

    /**
     * Jackson ignores this field when mapping the payload; it is parsed from the data map in
     * customizeNotification.
     */
    @JsonIgnore
    public List<String> productImages;

    @Override
    protected Bundle getIntentExtras(Context context) {
        // Base extras come first, and the base two-argument overload still adds any deep-link-url
        // from the data map.
        final Bundle extras = super.getIntentExtras(context);
        extras.putString("orderId", orderId);
        extras.putString("deep-link-class", OrderActivity.class.getName());

        return extras;
    }

    @Override
    protected NotificationCompat.Builder customizeNotification(final Context context, final NotificationCompat.Builder builder, final RemoteMessage remoteMessage) {
        final Map<String, String> data = remoteMessage.getData();
        // The value is itself a JSON array string; a parse failure is logged and leaves
        // productImages as it was.
        if (data.containsKey(PRODUCT_IMAGES)) {
            try {
                final String val = data.get(PRODUCT_IMAGES);
                productImages = ObjectMapperFactory.getObjectMapper().readValue(val, ArrayList.class);
            } catch (IOException e) {
                Log.e(TAG, "Failed to parse productImages from request", e);
            }
        }

        // Only the first image is used, and a null or empty list leaves the icon unset.
        if (!CollectionUtils.isNullOrEmpty(productImages)) {
            final Bitmap bitmap = PushNotificationHelper.getNotificationBitmap(context, productImages.get(0));
            if (bitmap != null) {
                builder.setLargeIcon(bitmap);
            }
        }

        // The event is logged whether or not an image loaded.
        AggregatedTracker.logEvent(TrackerHelper.Actions.MAFIA_PUSH_NOTIFICATION_DELIVERED,
                "Push Notifications", notificationTitle,
                TrackerHelper.createEventMap(
                        Pair.create(TrackerHelper.EventMapKeys.ORDER_ID, orderId),
                        Pair.create(TrackerHelper.EventMapKeys.MESSAGE, this.message)
                ),
                MParticle.EventType.UserContent);

        return builder;
    }
}
