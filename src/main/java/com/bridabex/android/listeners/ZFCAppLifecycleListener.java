/*
 * When the app goes to the background, the customer id is set on the event builder if it can be
 * fetched. Pending events are then saved as a bundle in preferences, and every stored bundle is
 * sent. Coming to the foreground sends the stored bundles again. Each bundle goes as a header on a
 * GET to the logging endpoint and is deleted from preferences only after a successful response, so
 * failed bundles stay for a later pass. A synchronized in-flight set keeps the same bundle from
 * being sent twice at once.
 */
package com.bridabex.android.listeners;

import com.bridabex.android.helpers.AppLifecycleHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.protobuf.ZFCEventManager;
import com.bridabex.android.retrofit.service.mafia.CustomerInfoService;
import com.bridabex.android.retrofit.service.patron.HttpService;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import rx.schedulers.Schedulers;

public class ZFCAppLifecycleListener implements AppLifecycleHelper.LifeCycleListener {
    public static final String TAG = ZFCAppLifecycleListener.class.getName();

    private static final String X_ZFC_EVENT_BUNDLE = "X-ZFC-Event-Bundle";

    private final CustomerInfoService customerInfoService;
    private final ZFCEventManager eventManager;
    private final HttpService httpService;

    private String zfcLoggingEndpoint;

    /**
     * Synchronized because lifecycle calls and io-scheduler callbacks both touch it. Since entries
     * are strings, identical bundles count as one.
     */
    private final Set<String> inFlightEventBundles = Collections.synchronizedSet(new HashSet<>());

    public ZFCAppLifecycleListener(CustomerInfoService customerInfoService, ZFCEventManager eventmanager, HttpService httpService, String zfcLoggingEndpoint) {
        this.customerInfoService = customerInfoService;
        this.eventManager = eventmanager;
        this.httpService = httpService;
        this.zfcLoggingEndpoint = zfcLoggingEndpoint;
    }

    @Override
    public void onApplicationEnteredForeground() {
        // Send any saved ZFC event bundles when the app has come back into view.
        sendSavedEventBundles();
    }

    @Override
    public void onApplicationEnteredBackground() {
        saveEventBundleAndSend();
    }

    private void saveEventBundleAndSend() {
        customerInfoService.getCustomerInfo()
                .onErrorReturn(throwable -> null)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(customerInfoResponse -> {
                    if (customerInfoResponse != null) {
                        eventManager.getEventBuilder().setAmazonCustomerId(customerInfoResponse.customerInfo.customerId);
                    }
                    if (eventManager.hasPendingEvents()) {
                        String eventBundle = eventManager.getEventBundle();
                        // The bundle is saved before it is sent, so a failed or interrupted
                        // request leaves it stored for the next pass.
                        BridabexPreferences.get().saveZFCEventBundle(eventBundle);
                        // Sends every stored bundle not already in flight, not just this one, so earlier failures get
                        // retried as well.
                        sendSavedEventBundles();
                    }
                }, throwable -> {
                    // Send the events without the amazon customer id being set.
                    if (eventManager.hasPendingEvents()) {
                        String eventBundle = eventManager.getEventBundle();
                        BridabexPreferences.get().saveZFCEventBundle(eventBundle);
                        sendSavedEventBundles();
                    }
                });
    }

    private void sendSavedEventBundles() {
        for (String eventBundle : BridabexPreferences.get().getZFCEventBundles()) {
            // add returns false for a bundle that is already being sent, so overlapping passes do
            // not send it twice.
            if (inFlightEventBundles.add(eventBundle)) {
                sendSavedEventBundle(eventBundle);
            }
        }
    }

    private void sendSavedEventBundle(String savedEventBundle) {
        Map<String, String> map = new HashMap<>();
        map.put(X_ZFC_EVENT_BUNDLE, savedEventBundle);

        httpService.get(zfcLoggingEndpoint, map)
                .observeOn(Schedulers.io())
                .subscribeOn(Schedulers.io())
                .subscribe(responseBody -> {
                    Log.d(TAG, "Sent saved ZFC event bundle");
                    // The bundle leaves storage before its in-flight mark. In the reverse order, a
                    // concurrent pass could find it stored but not in flight and send it again.
                    BridabexPreferences.get().removeZFCEventBundle(savedEventBundle);
                    inFlightEventBundles.remove(savedEventBundle);
                }, throwable -> {
                    Log.e(TAG, "Failed to send saved ZFC event bundle", throwable);
                    // On failure only the in-flight mark is dropped. The bundle stays saved and is
                    // retried on the next foreground or background pass.
                    inFlightEventBundles.remove(savedEventBundle);
                });
    }
}
