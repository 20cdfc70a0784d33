/*
 * Queues events and hands them to one shared ProtobufEventBuilder to produce Base64 protobuf
 * strings. The app data message is built once and cached, while each getEventBundle call encodes
 * the queued events and then empties the queue.
 */
package com.bridabex.android.protobuf;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import zfc.EventBundle;

public class ZFCEventManager {
    private ProtobufEventBuilder protobufEventBuilder;
    private List<EventBundle.Event> pendingEvents;
    /**
     * Filled by the first getAppDataBundle call; later calls return it and ignore their arguments.
     */
    private String appDataMessage;

    public ZFCEventManager(Context context) {
        protobufEventBuilder = new ProtobufEventBuilder(context);
        pendingEvents = new ArrayList<>();
    }

    public ProtobufEventBuilder getEventBuilder() {
        return protobufEventBuilder;
    }

    public String getAppDataBundle(long sessionId, String version, int launchIndex) {
        if (appDataMessage == null) {
            appDataMessage = getEventBuilder()
                    .withSessionId(sessionId)
                    .withAppRunId(launchIndex)
                    .forAppData()
                    .withVersion(version)
                    .build();
        }
        return appDataMessage;
    }

    public String getEventBundle() {
        String eventBundle = protobufEventBuilder
                .withEvents(pendingEvents)
                .forZfcEventBundle()
                .build();
        // Cleared only after the build, so the events make it into this bundle and are not queued
        // for the next one.
        pendingEvents.clear();
        return eventBundle;
    }

    public void addPendingEvent(EventBundle.Event event) {
        // Null events are dropped without notice.
        if (event != null) {
            pendingEvents.add(event);
        }
    }

    public boolean hasPendingEvents() {
        return pendingEvents.size() > 0;
    }
}
