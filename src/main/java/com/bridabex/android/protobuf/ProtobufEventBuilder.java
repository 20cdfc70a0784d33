/*
 * Collects device, session and customer fields and turns them into one of two wire-encoded
 * protobuf messages, returned as a single-line Base64 string. The Context constructor reads the
 * network operator at once and starts an asynchronous advertising id lookup. The with* methods
 * only store values, and forAppData or forZfcEventBundle then copies the stored fields into a
 * fresh message builder. The last for* call decides which message build() encodes, so the with*
 * calls a message needs must come before its for* call.
 */
package com.bridabex.android.protobuf;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.squareup.wire.Message;
import com.bridabex.android.log.Log;
import com.bridabex.android.util.PlayServicesUtilKt;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import okio.ByteString;

import rx.Scheduler;
import rx.schedulers.Schedulers;

import zfc.EventBundle;
import zfc.Platform;
import zfc.XAppData;

public class ProtobufEventBuilder {
    public static final String TAG = ProtobufEventBuilder.class.getName();

    /**
     * Drawn once when the class loads, so every builder in the process sends the same instance id.
     */
    private static final int UNIQUE_SESSION_ID = Math.abs(new Random().nextInt());
    /**
     * Set only by forAppData or forZfcEventBundle; while it is null, build returns null.
     */
    private Message.Builder builder;

    private String networkOperator;
    /**
     * Written from an io worker thread after construction; it stays null without Play Services or
     * when the lookup fails.
     */
    private String advertisingId;

    private int appRunId;
    private long sessionId;

    private String legacyCustomerId;
    private String amazonCustomerId;

    /**
     * Created by the first withEvent or withEvents call; while null, the bundle is built without
     * events.
     */
    private List<EventBundle.Event> events;
    private String appVersion;

    public ProtobufEventBuilder() {
    }

    ProtobufEventBuilder(Context context) {
        if (networkOperator == null) {
            // Read synchronously on the calling thread; an empty result is later left out of the
            // app data by the isEmpty check.
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            networkOperator = tm.getNetworkOperator();
        }

        // fetch the advertising id on a worker thread instead of the calling thread
        if (advertisingId == null && PlayServicesUtilKt.hasPlayServices(context)) {
            final Scheduler.Worker worker = Schedulers.io().createWorker();
            worker.schedule(() -> {
                try {
                    advertisingId = AdvertisingIdClient.getAdvertisingIdInfo(context).getId();
                } catch (Exception e) {
                    // A failed lookup is only logged, so advertisingId stays null and is sent that
                    // way.
                    Log.w(TAG, "Advertising Id not available");
                } finally {
                    // Returns the worker's pooled thread once the lookup is done.
                    worker.unsubscribe();
                }
            });
        }
    }

    ProtobufEventBuilder withSessionId(long sessionId) {
        this.sessionId = sessionId;
        return this;
    }

    ProtobufEventBuilder withAppRunId(int appRunId) {
        this.appRunId = appRunId;
        return this;
    }

    /**
     * Keeps the first non-null version: withVersion("1.2") then withVersion("1.3") leaves "1.2",
     * and a null argument never clears it.
     */
    ProtobufEventBuilder withVersion(String appVersion) {
        if (this.appVersion == null && appVersion != null) {
            this.appVersion = appVersion;
        }

        return this;
    }

    public ProtobufEventBuilder withLegacyCustomerId(String legacyCustomerId) {
        this.legacyCustomerId = legacyCustomerId;
        return this;
    }

    public ProtobufEventBuilder withAmazonCustomerId(String amazonCustomerId) {
        setAmazonCustomerId(amazonCustomerId);
        return this;
    }

    /**
     * Plain setter for callers that do not chain; withAmazonCustomerId goes through it too.
     */
    public void setAmazonCustomerId(String amazonCustomerId) {
        this.amazonCustomerId = amazonCustomerId;
    }

    public ProtobufEventBuilder withEvent(EventBundle.Event event) {
        if (events == null) {
            events = new ArrayList<>();
        }
        events.add(event);
        return this;
    }

    /**
     * Appends every given event after any already collected rather than replacing them.
     */
    ProtobufEventBuilder withEvents(List<EventBundle.Event> events) {
        if (this.events == null) {
            this.events = new ArrayList<>();
        }
        this.events.addAll(events);
        return this;
    }

    ProtobufEventBuilder forAppData() {
        XAppData.Builder appDataBuilder = new XAppData.Builder();

        if (!TextUtils.isEmpty(networkOperator)) {
            appDataBuilder.setCarrierId(ByteString.encodeUtf8(networkOperator));
        }

        // The device model string is what this message carries as its device id.
        if (!TextUtils.isEmpty(Build.MODEL)) {
            appDataBuilder.setDeviceId(ByteString.encodeUtf8(Build.MODEL));
        }

        // A session id of 0 counts as unset and is omitted, while the run id below is always
        // written, even when it is 0.
        if (sessionId != 0) {
            appDataBuilder.setSessionId(sessionId);
        }

        appDataBuilder.setRunId(appRunId);
        appDataBuilder.setInstanceId(UNIQUE_SESSION_ID);
        appDataBuilder.setPlatform(ByteString.encodeUtf8("Android"));

        builder = appDataBuilder;
        return this;
    }

    ProtobufEventBuilder forZfcEventBundle() {
        EventBundle.Builder zfcBuilder = new EventBundle.Builder();

        if (events != null) {
            zfcBuilder.setEvents(events);
        }

        // Empty or null customer ids are left out, but the platform sub-message is always
        // attached.
        if (!TextUtils.isEmpty(legacyCustomerId)) {
            zfcBuilder.setLegacyCustomerId(legacyCustomerId);
        }

        if (!TextUtils.isEmpty(amazonCustomerId)) {
            zfcBuilder.setAmazonCustomerId(amazonCustomerId);
        }

        zfcBuilder.setPlatform(buildPlatform());

        builder = zfcBuilder;
        return this;
    }

    private Platform buildPlatform() {
        Platform.Builder platformBuilder = new Platform.Builder();

        platformBuilder.setPlatformType(Platform.PlatformType.ANDROID);
        platformBuilder.setOsVersion(Build.VERSION.RELEASE);

        if (!TextUtils.isEmpty(appVersion)) {
            platformBuilder.setAppVersion(appVersion);
        }

        platformBuilder.setDeviceId(Build.MODEL);
        platformBuilder.setDeviceBuild(Build.FINGERPRINT);
        // Passes whatever the background lookup has stored by now, which is null if it has not
        // finished.
        platformBuilder.setDeviceAdvertisingId(advertisingId);

        return platformBuilder.build();
    }

    /**
     * Encodes whichever message the last for* call prepared; NO_WRAP keeps line breaks out of the
     * Base64 text.
     */
    public String build() {
        if (builder != null) {
            Message message = builder.build();
            return Base64.encodeToString(message.encode(), Base64.NO_WRAP);
        }

        return null;
    }
}
