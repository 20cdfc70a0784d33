package com.bridabex.android.helpers;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.firebase.FirebaseApp;
import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.iid.InstanceIdResult;
import com.google.firebase.messaging.RemoteMessage;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.push.PushDeviceRegistration;
import com.bridabex.android.mafiamodel.push.PushDeviceUnregistrationResponse;
import com.bridabex.android.model.notification.BaseNotificationModel;
import com.bridabex.android.model.notification.DebugDevNotification;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.push.PushNotificationChannelCreator;
import com.bridabex.android.retrofit.MafiaAccessTokenAbsentException;
import com.bridabex.android.retrofit.tools.RetrofitException;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.utils.DeviceUtils;

import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;

import rx.Observable;
import rx.schedulers.Schedulers;

/**
 * Helper class which manages registering / unregistering and displaying push notifications on different devices.
 */
public class PushNotificationHelper {

    private static final String TAG = PushNotificationHelper.class.toString();
    private static final String TOPIC = "topic";

    private NotificationCompat.Builder mBuilder;
    private RemoteMessage remoteMessage;
    private WeakReference<Context> mContext;
    private BaseNotificationModel notificationType;

    /**
     * Initializes a new {@link PushNotificationHelper} with a {@link WeakReference} to the provided context.
     *
     * @param context a Context used to access application resources and lookup other types of content. Used as a WeakReference.
     *                Will not cause memory leaks if used correctly. When passed into this null is fine as an argument.
     */
    @SuppressWarnings("CheckResult")
    public PushNotificationHelper(final Context context) {
        // A null context is accepted. Every method re-reads the weak reference before using it.
        mContext = new WeakReference<>(context);
        if (context != null) {
            final int vibrationArray[] = context.getResources().getIntArray(R.array.vibration_pattern);
            long vibrationPattern[] = new long[vibrationArray.length];
            for (int i = 0; i < vibrationArray.length; i++) {
                vibrationPattern[i] = vibrationArray[i];
            }
        }
    }

    /**
     * Handle the parsing of a {@link RemoteMessage} by saving the message and identifying which model
     * should be involved based on the Topic included in the Remote Message.
     *
     * @param message a Firebase {@link RemoteMessage} that is used in different ways to construct an appropriate notification
     *                for a given device type.
     * @return the instance of the {@link PushNotificationHelper} that was invoked on.
     */
    public PushNotificationHelper identifyTypeOfNotification(final RemoteMessage message) {
        // The message is kept for constructNotification. That method builds nothing unless this
        // one has run first.
        remoteMessage = message;

        // When the data map carries no topic, fill it in from the other message fields
        if (remoteMessage.getData().get(TOPIC) == null) {
            if (!TextUtils.isEmpty(remoteMessage.getFrom())) {
                remoteMessage.getData().put(TOPIC, remoteMessage.getFrom());

            } else if (!TextUtils.isEmpty(remoteMessage.getMessageType())) {
                remoteMessage.getData().put(TOPIC, remoteMessage.getMessageType());
            }
        }

        // Only an exact match with "/topics/" plus the debug topic name picks the debug model. A
        // missing or different topic, or a cleared context, uses the base model.
        if (mContext.get() != null &&
                TextUtils.equals(remoteMessage.getData().get(TOPIC), "/topics/" + mContext.get().getString(R.string.push_debug_dev_topic))) {
            notificationType = ObjectMapperFactory.getObjectMapper().convertValue(remoteMessage.getData(), DebugDevNotification.class);

        } else {
            notificationType = ObjectMapperFactory.getObjectMapper().convertValue(remoteMessage.getData(), BaseNotificationModel.class);
        }
        return this;
    }

    /**
     * Invoked after {@link #identifyTypeOfNotification(RemoteMessage)}, this method constructs builder with various attributes
     * for the notification being received.  After defining these specific for bridabex notifications, its delegated off
     * to the sub-class (like {@link DebugDevNotification} to override the method {@link BaseNotificationModel#build(Context, NotificationCompat.Builder, RemoteMessage)}
     * and specifically determine their own dataset for the notification.
     *
     * @throws IOException
     */
    public PushNotificationHelper constructNotification() throws IOException {
        // Without a context or a stored message, no builder is created, so notifyUser later shows
        // nothing.
        if (mContext.get() == null || remoteMessage == null) {
            return this;
        }
        final Context context = mContext.get();

        // Shared attributes and the "miscellaneous" channel id are set here. The model then fills
        // in its own content.
        mBuilder = new NotificationCompat.Builder(context, "miscellaneous")
                .setSmallIcon(R.drawable.ic_notification)
                .setColor(ContextCompat.getColor(context, R.color.mainflavor_color_1))
                .setLights(0xFF00FF00, 300, 1000)
                .setWhen(System.currentTimeMillis())
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true);

        // A null model only logs here. notifyUser also returns early for it, so nothing is posted.
        if (notificationType != null) {
            notificationType.build(context, mBuilder, remoteMessage);
        } else {
            Log.e(TAG, "Notification type not initialized. CustomizeNotification cancelled for RemoteMessage: " +
                    remoteMessage.toString());
        }

        return this;
    }

    /**
     * Display the notification constructed above to the user. If no notification was constructed, or the notification
     * doesn't have a proper identifier, then nothing will be shown to the user.
     */
    public void notifyUser() {
        final NotificationManagerCompat notificationManager = BridabexApplication.compHolder()
                .zAppComponent().notificationManagerCompat();

        // An identifier of -1 is rejected, as are a missing manager, model or builder. Nothing is
        // shown in any of these cases.
        if (notificationManager == null || notificationType == null ||
                notificationType.getUniqueNotificationIdentifier() == -1 || mBuilder == null) {
            return;
        }

        notificationManager.notify(notificationType.getUniqueNotificationIdentifier(), mBuilder.build());
    }

    /**
     * If Firebase is initialized, fetches the Firebase instance token and registers it with the push service.
     * Once registered, the notification channels are created.
     */
    @SuppressLint("RxLeakedSubscription")
    public void registerForPushNotifications() {
        // Nothing is registered unless the context is alive and the Firebase check returns a
        // non-empty result.
        if (mContext != null && mContext.get() != null && !FirebaseApp.getApps(mContext.get()).isEmpty()) {
            FirebaseInstanceId.getInstance().getInstanceId()
                    .addOnSuccessListener((OnSuccessListener<InstanceIdResult>) instanceIdResult -> {
                        String newToken = instanceIdResult.getToken();
                        // An empty token is logged and never sent to the push service.
                        if (!TextUtils.isEmpty(newToken)) {
                            BridabexApplication.compHolder().zAppComponent().pushService()
                                    .registerForPushNotification(new PushDeviceRegistration(newToken,
                                            DeviceUtils.isTablet(mContext.get()), String.valueOf(26058592)))
                                    .subscribeOn(Schedulers.io())
                                    .observeOn(Schedulers.io())
                                    .subscribe(response -> {
                                        Log.d(TAG, "Registered for push notifications");
                                        // Notification channels are created only after the push
                                        // service accepts the registration. A failed registration
                                        // only logs and creates no channels.
                                        Schedulers.io().createWorker()
                                                .schedule(() -> new PushNotificationChannelCreator(mContext.get()));
                                    }, e -> {
                                        Log.e(TAG, "Failed to register for push notifications", e);

                                    });
                        } else {
                            Log.e(TAG, "Can't register user. Firebase DeviceToken is absent: " + newToken);
                        }
                    });
        }
    }

    /**
     * Unregisters the stored Firebase device token from the push service.
     *
     * @return An observable of the {@link PushDeviceUnregistrationResponse}. If the access token is absent, the observable
     * emits {@code null}; on a 400 error it emits a response carrying an explanatory message; on other errors it emits {@code null}.
     * If there is no context or no device token, an empty observable is returned.
     */
    public Observable<PushDeviceUnregistrationResponse> unregisterFromPushObservable() {
        if (mContext.get() != null) {

            final String deviceToken = BridabexPreferences.get().getFirebaseInstanceId();

            if (!TextUtils.isEmpty(deviceToken)) {
                return BridabexApplication.compHolder().zAppComponent().pushService()
                        .unregisterForPushNotification(deviceToken)
                        .onErrorResumeNext(throwable -> {
                            // A missing access token emits null instead of an error, and it is not
                            // logged.
                            if (throwable.getCause() instanceof MafiaAccessTokenAbsentException) {
                                return Observable.just(null);
                            }
                            Log.e(TAG, "Failed to unregister from push notifications", throwable);
                            PushDeviceUnregistrationResponse unregisterResponse = null;
                            // A 400 becomes a response carrying an explanatory message. Every
                            // other error emits null, so subscribers never receive an error from
                            // the service call.
                            if (RetrofitException.is400(throwable)) {
                                Log.i(TAG, "Unable to unregister an unregistered user account");
                                unregisterResponse = new PushDeviceUnregistrationResponse();
                                unregisterResponse.message = "Unable to unregister an unregistered user account";
                            }
                            return Observable.just(unregisterResponse);
                        });
            } else {
                Log.e(TAG, "Can't unregister user. Firebase DeviceToken is absent");
            }
        }
        return Observable.empty();
    }

    /**
     * Loads the image at the given URL as a bitmap with Glide, blocking until it is ready.
     *
     * @param context your context necessary to sustain this process of loading the bitmap from Glide
     * @param url     the url of an image
     * @return the loaded {@link Bitmap}, or {@code null} if loading failed
     */
    public static Bitmap getNotificationBitmap(final Context context,
                                               final String url) {

        // The call blocks until the image is ready, so it must run off the main thread. An
        // interrupt or a failed load yields null.
        Bitmap bitmap = null;
        try {
            bitmap = Glide.with(context)
                    .asBitmap().load(url).submit()
                    .get();
        } catch (InterruptedException | ExecutionException e) {
            Log.e(TAG, "Failed to load notification image", e);
        }

        return bitmap;
    }
}
