/*
 * Handles marketing and any other topic without its own model, including payloads that carry tl_id
 * and a custom_keys JSON string. Each getter prefers its own field and falls back to the parsed
 * custom keys. A present dorteviaId changes the notification id, the id extra string and the
 * tracked event name. customizeNotification replaces the base text style with a big picture when a
 * big image loads, or else sets a large icon from imageUrl.
 */
package com.bridabex.android.model.notification;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import androidx.core.app.NotificationCompat;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.google.firebase.messaging.RemoteMessage;
import com.mparticle.MParticle;
import com.bridabex.android.helpers.PushNotificationHelper;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.trackers.AggregatedTracker;

public class DefaultNotification extends BaseNotificationModel {
    private static final String TAG = DefaultNotification.class.getName();

    public String imageUrl;
    public String bigImageUrl;
    public String deepLinkUrl;

    @JsonProperty("custom_keys")
    public TapCustomKeys tapCustomKeys;
    @JsonProperty("tl_id")
    public String dorteviaId;

    /**
     * Lets the JSON key image_url fill the same imageUrl field as the camel-case key.
     */
    @JsonSetter("image_url")
    public void setDorteviaImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * A non-null dorteviaId takes priority and avoids hashing uniqueNotificationId.
     */
    @Override
    public int getUniqueNotificationIdentifier() {
        // For example tl_id "abc" gives "abc".hashCode() as the id, whatever uniqueNotificationId
        // holds.
        if (dorteviaId != null) {
            return dorteviaId.hashCode();
        } else {
            return super.getUniqueNotificationIdentifier();
        }
    }

    @Override
    protected NotificationCompat.Builder customizeNotification(final Context context, final NotificationCompat.Builder builder, RemoteMessage remoteMessage) {
        // The big image takes priority; when its URL is set, imageUrl is ignored even if the big
        // bitmap fails to load.
        if (!TextUtils.isEmpty(getBigImageUrl())) {
            final Bitmap bitmap = PushNotificationHelper.getNotificationBitmap(context, getBigImageUrl());
            if (bitmap != null) {
                // Replaces the BigTextStyle set in build, so the expanded view shows the picture
                // instead of the full message text.
                builder.setStyle(new NotificationCompat.BigPictureStyle()
                        .bigPicture(bitmap)
                        .setBigContentTitle(getNotificationTitle()));
            }
        } else {
            if (!TextUtils.isEmpty(imageUrl)) {
                final Bitmap bitmap = PushNotificationHelper.getNotificationBitmap(context, imageUrl);
                if (bitmap != null) {
                    builder.setLargeIcon(bitmap);
                }
            }
        }

        // The event name depends only on whether dorteviaId is present.
        AggregatedTracker.logEvent(dorteviaId != null ?
                        TrackerHelper.Actions.TAP_PUSH_NOTIFICATION_DELIVERED :
                        TrackerHelper.Actions.MAFIA_PUSH_NOTIFICATION_DELIVERED,
                "Push Notifications", getNotificationTitle(),
                TrackerHelper.createEventMap(Pair.create(TrackerHelper.EventMapKeys.MESSAGE, this.message)),
                MParticle.EventType.UserContent);

        return builder;
    }

    @Override
    protected Bundle getIntentExtras(Context context, RemoteMessage remoteMessage) {
        // Runs after the base copied any deep link from the data map, so a deep link from the
        // payload field or custom keys replaces it.
        Bundle extras = super.getIntentExtras(context, remoteMessage);
        if (!TextUtils.isEmpty(getDeeplinkUrl())) {
            extras.putString("deep-link-url", getDeeplinkUrl());
        }

        return extras;
    }

    @Override
    public String getNotificationTitle() {
        // Falls back to the custom keys' title, which is an empty string rather than null when
        // that key was absent.
        if (!TextUtils.isEmpty(notificationTitle)) {
            return notificationTitle;
        } else {
            if (tapCustomKeys != null) {
                return tapCustomKeys.notificationTitle;
            }
        }

        // Null when neither source exists, and build then passes null to the builder.
        return null;
    }

    private String getBigImageUrl() {
        if (!TextUtils.isEmpty(bigImageUrl)) {
            return bigImageUrl;
        } else {
            // Custom key values are null when the key was absent from the custom_keys string.
            if (tapCustomKeys != null) {
                return tapCustomKeys.bigImageUrl;
            }
        }

        return null;
    }

    private String getDeeplinkUrl() {
        if (!TextUtils.isEmpty(deepLinkUrl)) {
            return deepLinkUrl;
        } else {
            if (tapCustomKeys != null) {
                return tapCustomKeys.deepLinkUrl;
            }
        }

        return null;
    }

    @Override
    public String getNotificationIdZFC() {
        // Any non-null dorteviaId replaces the server value with a fixed label.
        if (dorteviaId != null) {
            return "Dortevia";
        } else {
            return super.getNotificationIdZFC();
        }
    }

    /**
     * Parsed by TapCustomKeysDeserializer from a JSON string value, not from a nested object.
     */
    @JsonDeserialize(using = TapCustomKeysDeserializer.class)
    public static class TapCustomKeys {
        public String bigImageUrl;
        public String deepLinkUrl;
        public String notificationTitle = "";
    }
}
