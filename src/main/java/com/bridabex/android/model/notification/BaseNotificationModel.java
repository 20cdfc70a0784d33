/*
 * Models a push notification payload that Jackson maps to a subclass chosen by topic, and fills a
 * NotificationCompat builder from it. build sets the shared title, text, category, priority, style
 * and group, then hands the builder to the subclass hook customizeNotification, which may replace
 * the style, intent or icon. Tapping sends a broadcast for the push-open action carrying the sqs
 * id, a hashed notification id, the notification id string and, when present, a deep link from the
 * message data. Subclasses add extras by overriding either getIntentExtras overload.
 */
package com.bridabex.android.model.notification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.google.firebase.messaging.RemoteMessage;

import java.io.IOException;
import java.util.Map;
import java.util.Objects;
import java.util.Random;

/**
 * Jackson picks the subclass from the topic property. InStock, ShipmentTracking and Cart map to their
 * classes, and any other or missing topic yields DefaultNotification.
 */
@JsonSubTypes({
        @JsonSubTypes.Type(value = InStockNotification.class, name = "InStock"),
        @JsonSubTypes.Type(value = ShipmentTrackingNotification.class, name = "ShipmentTracking"),
        @JsonSubTypes.Type(value = CartNotification.class, name = "Cart"),
})
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "topic",
        defaultImpl = DefaultNotification.class)
public abstract class BaseNotificationModel{
    public String sqsMessageId;
    public String notificationTitle;

    public String message;
    public String topic;

    public String uniqueNotificationId; // Hashed into the notification-id extra
    // Mapped from JSON notificationId and kept as a string, separate from the hashed int id.
    @JsonProperty("notificationId")
    public String notificationIdZFC;


    // The content intent and text style are set before customizeNotification runs, so a subclass
    // that sets its own intent or style overrides these defaults.
    public final NotificationCompat.Builder build(final Context context, final NotificationCompat.Builder builder, RemoteMessage remoteMessage) throws IOException {
        builder
                .setContentTitle((CharSequence) getNotificationTitle())
                .setContentText((CharSequence) getMessage())
                .setCategory("status")
                .setContentIntent(getContentIntent(context, getIntentExtras(context, remoteMessage)))
                .setPriority(0)
                // Add a style to show the message text in a large format
                .setStyle(new NotificationCompat.BigTextStyle().bigText(getMessage())
                        .setBigContentTitle(getNotificationTitle()))
                // This may be used for grouping notifications
                .setGroup(getTopic());

        return customizeNotification(context, builder, remoteMessage);
    }

    protected Bundle getIntentExtras(final Context context) {
        Bundle extras = new Bundle();
        extras.putString("sqs-id", sqsMessageId);
        // Relies on getUniqueNotificationIdentifier, which yields 0 in the base class when
        // uniqueNotificationId is null.
        extras.putInt("notification-id", getUniqueNotificationIdentifier());
        extras.putString("notification-id-zfc", getNotificationIdZFC());
        return extras;
    }

    // Calls the one-argument overload first, so subclass overrides of either overload both apply,
    // and a subclass may then replace the deep link copied here.
    protected Bundle getIntentExtras(final Context context, final RemoteMessage remoteMessage) {
        Bundle extras = getIntentExtras(context);
        Map<String, String> data = remoteMessage.getData();
        // The deep link is copied only when the FCM data map has the key; otherwise no
        // deep-link-url extra is set here.
        if (data.containsKey("deep-link-url")) {
            extras.putString("deep-link-url", data.get("deep-link-url"));
        }
        return extras;
    }

    protected PendingIntent getContentIntent(final Context context, final Bundle extras) {
        Intent i = new Intent("com.bridabex.android.receivers.PushNotificationReceiver.ACTION_PUSH_OPEN");
        if (extras != null) {
            i.putExtras(extras);
        }

        // Setting the package makes the broadcast go only to components inside this app.
        i.setPackage(context.getPackageName());

        // A random request code makes each PendingIntent very likely distinct, so one
        // notification's extras do not replace another's; FLAG_ONE_SHOT lets it fire once.
        return PendingIntent.getBroadcast(context, new Random().nextInt(), i, PendingIntent.FLAG_ONE_SHOT);
    }

    protected abstract NotificationCompat.Builder customizeNotification(final Context context,
                                                                        final NotificationCompat.Builder builder,
                                                                        final RemoteMessage remoteMessage);

    public String getNotificationTitle() {
        return notificationTitle;
    }

    public String getMessage() {
        return message;
    }

    public String getTopic() {
        // Used as the group key, and a null or empty topic groups under Marketing.
        return !TextUtils.isEmpty(topic) ? topic : "Marketing";
    }

    /**
     * @return Returns the identifier passed as the notification-id extra
     */
    public int getUniqueNotificationIdentifier() {
        // Objects.hashCode returns 0 for null, so every notification without a
        // uniqueNotificationId gets id 0.
        return Objects.hashCode(uniqueNotificationId);
    }

    public String getNotificationIdZFC() {
        return notificationIdZFC;
    }
}
