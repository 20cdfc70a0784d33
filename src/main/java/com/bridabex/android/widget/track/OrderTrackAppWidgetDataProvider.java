/*
 * Shows UPS tracking status for a list of saved order or tracking items on a home-screen widget,
 * one item at a time, with previous and next paging. onUpdate turns each widget id into a refresh
 * intent for the nested IntentService. The service reads the widget's saved data from
 * OrderTrackAppWidgetPreferences, builds a RemoteViews, and pushes a loading state at once. It
 * then starts thumbnail downloads and a TrackDataDownloadTask that fetches tracking data in the
 * background and fills in status, location, ETA and a countdown. The static sDownloadTask slot is
 * read in onStart to cancel outdated work. Paging only saves a new index and then queues a
 * refresh.
 */
package com.bridabex.android.widget.track;

import android.app.IntentService;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Geocoder;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.widget.RemoteViews;

import com.android.volley.toolbox.RequestFuture;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.HomeActivity;
import com.bridabex.android.activities.MyAccountActivity;
import com.bridabex.android.activities.MyAccountMultiPaneActivity;
import com.bridabex.android.activities.NewMapPackageTrackingActivity;
import com.bridabex.android.activities.WebPackageTrackingActivity;
import com.bridabex.android.daos.GeoNameDAO;
import com.bridabex.android.daos.XmlUpsDAO;
import com.bridabex.android.model.ups.response.UPSActivity;
import com.bridabex.android.model.ups.response.Address;
import com.bridabex.android.model.ups.response.Shipment;
import com.bridabex.android.model.ups.response.TrackResponse;
import com.bridabex.android.util.BitmapUtils;
import com.bridabex.android.utils.DateUtils;
import com.bridabex.android.util.UIUtils;
import com.bridabex.android.utils.DeviceUtils;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLConnection;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.TimeZone;
import java.util.zip.GZIPInputStream;

import org.apache.commons.io.IOUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * Widget provider that forwards updates to the update service and cleans up stored widget data on
 * removal.
 */
public class OrderTrackAppWidgetDataProvider extends AppWidgetProvider {

    private static final String TAG = OrderTrackAppWidgetDataProvider.class.getName();

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        if (appWidgetIds == null) {
            // we'll get all of them if it's null
            appWidgetIds = OrderTrackAppWidgetPreferences.getAllWidgetIds(context);
        }
        // Each id gets its own refresh intent, so several widgets are refreshed independently
        // through the service's queue.
        for (int appWidgetId : appWidgetIds) {
            OrderTrackAppWidgetUpdateService.refreshWidget(context, appWidgetId);
        }

        super.onUpdate(context, appWidgetManager, appWidgetIds);
    }

    @Override
    public void onDeleted(Context context, int[] appWidgetIds) {
        // The cast assumes the application object is a BridabexApplication; any other application
        // class throws ClassCastException here.
        BridabexApplication app = (BridabexApplication) context.getApplicationContext();
        app.getTracker().logEvent("Widget Deleted", "Order Track Widget",
                "Widget Deleted from Home Screen", MParticle.EventType.UserContent);

        for (int appWidgetId1 : appWidgetIds) {
            Log.d(TAG, "Deleting appWidgetId=" + appWidgetId1);
        }
        // This runs before the count below, so that count is taken after the deleted ids' data has
        // been cleared.
        OrderTrackAppWidgetPreferences.clearOrderTrackAppWidgetData(context, appWidgetIds);

        // Once no widget ids remain, the whole preferences file is wiped, including any keys that
        // are not tied to a widget id.
        if (OrderTrackAppWidgetPreferences.getAllWidgetIds(context).length == 0) {
            // clear all shared preferences
            OrderTrackAppWidgetPreferences.getSharedPrefs(context).edit().clear().commit();
        }
    }

    /**
     * Handles three actions: refresh, previous and next. IntentService runs onHandleIntent on one
     * worker thread, one intent at a time. The tracking and image work is handed to AsyncTasks, so
     * a refresh can still be running when the next intent arrives. That is why onStart cancels
     * stale tasks before queuing.
     */
    public static class OrderTrackAppWidgetUpdateService extends IntentService {

        /**
         * Formats scheduled delivery dates beyond tomorrow as two-digit month, day and year
         * separated by slashes, in the device's default time zone.
         */
        private static final DateFormat DATE_FORMAT = new SimpleDateFormat("MM/dd/yy");

        private static final String ACTION_REFRESH = "com.bridabex.android.widget.track.action.REFRESH";

        /**
         * Set only on the PendingIntent behind the refresh button, so the analytics event counts
         * user taps and not scheduled updates.
         */
        private static final String EXTRA_REFRESHED_FROM_BUTTON = "com.bridabex.android.widget.track.extra.REFRESHED_FROM_BUTTON";

        private static final String ACTION_PREVIOUS = "com.bridabex.android.widget.track.action.PREVIOUS";
        private static final String ACTION_NEXT = "com.bridabex.android.widget.track.action.NEXT";
        /**
         * Carries the absolute target index, already computed as current plus or minus one, rather
         * than a direction.
         */
        private static final String EXTRA_INDEX = "com.bridabex.android.widget.track.extra.INDEX";

        /**
         * Holds only the most recently started tracking task. It is assigned in onHandleIntent,
         * read in onStart to cancel outdated work, and cleared by the task itself in
         * onPostExecute.
         */
        private static TrackDataDownloadTask sDownloadTask;

        public OrderTrackAppWidgetUpdateService() {
            // The name passed to IntentService is used for its worker thread.
            super(OrderTrackAppWidgetUpdateService.class.getSimpleName());
        }

        @Override
        public void onCreate() {
            super.onCreate();
            com.bridabex.android.log.Log.d(TAG, "starting update service...");
        }

        /**
         * Runs before the intent is queued, so cancellation takes effect at once instead of
         * waiting behind earlier queued intents. For paging, the running task is cancelled only if
         * it belongs to the same widget and shows a different index. For example, a task loading
         * index 2 is cancelled by NEXT with index 3 but left alone by PREVIOUS with index 2. A
         * refresh for the same widget always cancels the running task.
         */
        @Override
        public void onStart(Intent intent, int startId) {
            String action = intent.getAction();
            // A missing id yields INVALID_APPWIDGET_ID. Tasks are only created for valid ids, so
            // an invalid id never matches and never cancels anything.
            int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);

            if (StringUtils.equals(ACTION_NEXT, action) || StringUtils.equals(ACTION_PREVIOUS, action)) {
                int index = intent.getIntExtra(EXTRA_INDEX, 0);
                if (sDownloadTask != null && appWidgetId == sDownloadTask.getAppWidgetId() && index != sDownloadTask.getIndex()) {
                    com.bridabex.android.log.Log.d(TAG, "Cancelling previous widget refresh...");
                    // cancel(true) may interrupt the background thread. A cancelled AsyncTask gets
                    // onCancelled instead of onPostExecute, so its views are never pushed.
                    sDownloadTask.cancel(true);
                }
            } else if (StringUtils.equals(ACTION_REFRESH, action)) {
                if (sDownloadTask != null && appWidgetId == sDownloadTask.getAppWidgetId()) {
                    com.bridabex.android.log.Log.d(TAG, "Cancelling previous widget refresh...");
                    sDownloadTask.cancel(true);
                }
            }

            // Queues the intent for onHandleIntent on the worker thread; this must stay after the
            // cancellation checks above.
            super.onStart(intent, startId);
        }

        /**
         * Entry point used by onUpdate and by the paging handler after it saves a new index.
         */
        public static void refreshWidget(Context context, int appWidgetId) {
            Intent intent = buildRefreshIntent(context, appWidgetId);
            context.startService(intent);
        }

        private static Intent buildRefreshIntent(Context context, int appWidgetId) {
            return new Intent(context, OrderTrackAppWidgetUpdateService.class)
                    .setAction(ACTION_REFRESH)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId);
        }

        /**
         * Next and previous intents share component and extras keys; their different actions keep
         * their PendingIntents distinct.
         */
        private static Intent buildNextIntent(Context context, int appWidgetId, int index) {
            return new Intent(context, OrderTrackAppWidgetUpdateService.class)
                    .setAction(ACTION_NEXT)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    .putExtra(EXTRA_INDEX, index);
        }

        private static Intent buildPreviousIntent(Context context, int appWidgetId, int index) {
            return new Intent(context, OrderTrackAppWidgetUpdateService.class)
                    .setAction(ACTION_PREVIOUS)
                    .putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
                    .putExtra(EXTRA_INDEX, index);
        }

        /**
         * Intents for an invalid id or an unconfigured widget are dropped. Paging only validates
         * and saves the index and then queues a refresh. All view building happens in the refresh
         * branch.
         */
        @Override
        protected void onHandleIntent(Intent intent) {
            if (intent != null) {
                String action = intent.getAction();
                int appWidgetId = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID);
                if (appWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID && OrderTrackAppWidgetPreferences.isConfigured(this, appWidgetId)) {
                    if (StringUtils.equals(ACTION_NEXT, action) || StringUtils.equals(ACTION_PREVIOUS, action)) {
                        OrderTrackAppWidgetPreferences.OrderTrackAppWidgetData data = OrderTrackAppWidgetPreferences.retrieveOrderTrackAppWidgetData(this, appWidgetId);
                        int index = intent.getIntExtra(EXTRA_INDEX, 0);
                        // The index must differ from the saved one and lie in [0, size). For
                        // example, with 3 items and saved index 2, NEXT carrying 3 fails 3 < 3 and
                        // nothing happens.
                        if (data != null && index != data.index && data.orderTrackItems != null && index < data.orderTrackItems.size() && index >= 0) {
                            data.index = index;
                            OrderTrackAppWidgetPreferences.saveOrderTrackAppWidgetData(this, appWidgetId, data);
                            // The refresh goes back through onStart, which cancels any task still
                            // loading the old index for this widget.
                            refreshWidget(this, appWidgetId);
                        }
                    } else if (StringUtils.equals(ACTION_REFRESH, action)) {
                        boolean refreshedFromButton = intent.getBooleanExtra(EXTRA_REFRESHED_FROM_BUTTON, false);

                        if (refreshedFromButton) {
                            com.bridabex.android.log.Log.d(TAG, "Refreshed from button");
                            // Uses the static application accessor rather than casting a context
                            // as onDeleted does.
                            BridabexApplication app = BridabexApplication.get();
                            app.getTracker().logEvent("Refresh Button Click", "Order Track Widget",
                                    "Refreshed Widget from Refresh Button Click", MParticle.EventType.UserContent);
                        }

                        OrderTrackAppWidgetPreferences.OrderTrackAppWidgetData data = OrderTrackAppWidgetPreferences.retrieveOrderTrackAppWidgetData(this, appWidgetId);
                        // A fresh RemoteViews is inflated on every refresh, and each push sends
                        // the whole object. Any click that is not set on it is therefore absent
                        // from the widget afterwards.
                        RemoteViews views = new RemoteViews(getPackageName(), R.layout.widget_order_track);
                        // Logo and add clicks are set before the empty check, so they work even
                        // when the widget shows only a message. The request code is the widget id,
                        // which keeps PendingIntents apart per widget, and FLAG_UPDATE_CURRENT
                        // refreshes their extras.
                        views.setOnClickPendingIntent(R.id.widget_logo, PendingIntent.getActivity(this, appWidgetId, new Intent(this, HomeActivity.class).putExtra("launchFromWidget", true), PendingIntent.FLAG_UPDATE_CURRENT));
                        views.setOnClickPendingIntent(R.id.widget_add, PendingIntent.getActivity(this, appWidgetId, new Intent(this, OrderTrackAppWidgetConfigurationActivity.class).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId).putExtra("launchFromWidget", true), PendingIntent.FLAG_UPDATE_CURRENT));
                        // Empty state covers missing data, an empty list, or a saved index out of
                        // range. It shows the message, pushes, and returns without starting a task
                        // or touching sDownloadTask.
                        if (data == null || data.orderTrackItems == null || data.orderTrackItems.isEmpty() || data.index < 0 || data.index >= data.orderTrackItems.size()) {
                            hideContentViews(views, getString(R.string.widget_empty));
                            AppWidgetManager.getInstance(this).updateAppWidget(appWidgetId, views);
                            return;
                        }

                        com.bridabex.android.log.Log.d(TAG, "Current index: " + data.index);

                        // configure refresh button/indicator
                        views.setOnClickPendingIntent(R.id.widget_refresh, PendingIntent.getBroadcast(this, 0, new Intent(), 0));
                        // With the empty broadcast click just set, the refresh button does nothing
                        // while loading. The white icon marks that state, and onPostExecute
                        // restores the real refresh intent and icon.
                        views.setImageViewResource(R.id.widget_refresh, R.drawable.ic_widget_refresh_white);

                        // remove on click on middle, we only want the widget_left and widget_right to trigger stuff
                        views.setOnClickPendingIntent(R.id.widget_middle, PendingIntent.getBroadcast(this, 0, new Intent(), 0));
                        // Normal background while loading; onPostExecute switches to the active
                        // background and sets the tracking click.
                        views.setInt(R.id.widget_middle, "setBackgroundResource", R.drawable.bg_widget_middle_norm);

                        // check whether to enable left and right panes
                        boolean canScrollLeft = data.index > 0;
                        // For example, with 3 items and index 0, left is false and right is true.
                        // As written, a grey arrow marks a direction that can be paged and a white
                        // one a direction that cannot.
                        boolean canScrollRight = data.index < (data.orderTrackItems.size() - 1);

                        views.setImageViewResource(R.id.widget_left, canScrollLeft ? R.drawable.ic_backward_grey : R.drawable.ic_backward_white);
                        views.setImageViewResource(R.id.widget_right, canScrollRight ? R.drawable.ic_forward_grey : R.drawable.ic_forward_white);
                        // When a side cannot be paged, no click is set. Because the whole
                        // RemoteViews replaces the old one, that arrow ends up with no click at
                        // all.
                        if (canScrollLeft) {
                            // Both arrows use the widget id as request code. Their differing
                            // actions keep the two PendingIntents separate, and
                            // FLAG_UPDATE_CURRENT replaces the stored index extra on each refresh.
                            views.setOnClickPendingIntent(R.id.widget_left, PendingIntent.getService(this, appWidgetId, buildPreviousIntent(this, appWidgetId, data.index - 1), PendingIntent.FLAG_UPDATE_CURRENT));

                        }
                        if (canScrollRight) {
                            views.setOnClickPendingIntent(R.id.widget_right, PendingIntent.getService(this, appWidgetId, buildNextIntent(this, appWidgetId, data.index + 1), PendingIntent.FLAG_UPDATE_CURRENT));
                        }

                        // configure title
                        OrderTrackAppWidgetPreferences.OrderTrackItem currentItem = data.orderTrackItems.get(data.index);
                        // The title falls back to the tracking number when the nickname is null or
                        // empty.
                        views.setTextViewText(R.id.widget_text_1, StringUtils.isNotEmpty(currentItem.nickname) ? currentItem.nickname : currentItem.trackingNumber);

                        // clean up image flipper
                        views.removeAllViews(R.id.widget_image_flipper);

                        // hide all texts/info/errors, show progress bar
                        views.setViewVisibility(R.id.widget_text_2, View.GONE);
                        views.setViewVisibility(R.id.widget_text_3, View.GONE);
                        views.setViewVisibility(R.id.widget_text_4, View.GONE);
                        views.setViewVisibility(R.id.widget_time, View.GONE);
                        views.setViewVisibility(R.id.widget_time_left, View.GONE);
                        views.setViewVisibility(R.id.widget_message, View.GONE);
                        views.setViewVisibility(R.id.widget_progress, View.VISIBLE);

                        // save some work, update views right away so that pagination buttons (in case
                        // there were refreshes pending) and loading indicator and image flipper reset to defaults right away
                        com.bridabex.android.log.Log.d(TAG, "Updating app widget views... about to refresh tracking info");
                        AppWidgetManager.getInstance(this).updateAppWidget(appWidgetId, views);

                        // Each URL gets its own thumbnail RemoteViews inside the flipper and its
                        // own download task.
                        if (currentItem.imageUrls != null && currentItem.imageUrls.size() > 0) {
                            // setup image flipper
                            views.setViewVisibility(R.id.widget_image_flipper, View.VISIBLE);
                            for (final String url : currentItem.imageUrls) {

                                // Kept final so the anonymous task can set the bitmap on it later.
                                // Because views holds this child once it is added below, a bitmap
                                // set afterwards is included the next time views is pushed.
                                final RemoteViews imageView = new RemoteViews(getPackageName(), R.layout.widget_order_track_thumbnail);

                                // load image
                                BitmapDownloaderTask task = new BitmapDownloaderTask(url) {
                                    // execute runs this synchronously before addView below, so
                                    // this push carries the thumbnails added so far but not the
                                    // current one.
                                    @Override
                                    protected void onPreExecute() {
                                        // signal that we're loading the image (via flipper)
                                        AppWidgetManager.getInstance(OrderTrackAppWidgetUpdateService.this).updateAppWidget(appWidgetId, views);
                                    }

                                    @Override
                                    protected void onPostExecute(Bitmap bitmap) {
                                        // A failed download returns null; the thumbnail then stays
                                        // empty and no push happens.
                                        if (bitmap != null) {
                                            imageView.setImageViewBitmap(R.id.widget_image, bitmap);
                                            // Pushes the full shared views object, so it also
                                            // carries whatever the tracking task has written to
                                            // the same object so far.
                                            AppWidgetManager.getInstance(OrderTrackAppWidgetUpdateService.this).updateAppWidget(appWidgetId, views);
                                        }
                                    }
                                };
                                // The cast to Void selects the varargs form with a single null
                                // element.
                                task.execute((Void) null);

                                // The child is added after its task starts; the reference is
                                // shared, so the order does not lose the bitmap.
                                views.addView(R.id.widget_image_flipper, imageView);
                            }
                        } else {
                            // With no URLs the flipper is hidden; it was cleared of children
                            // earlier.
                            views.setViewVisibility(R.id.widget_image_flipper, View.GONE);
                        }

                        // Only one task is tracked. Starting one for another widget replaces the
                        // reference, and onStart then compares only against this newest task.
                        sDownloadTask = new TrackDataDownloadTask(currentItem, data.index, appWidgetId);
                        // The same views object is handed to the task, which mutates it in the
                        // background and pushes it in onPostExecute.
                        sDownloadTask.execute(views);
                    }
                }
            }
        }

        /**
         * Reveals the content block and countdown and hides the message. doInBackground then hides
         * the individual pieces that have no data, and the progress bar is left for onPostExecute.
         */
        private void showContentViews(RemoteViews views) {
            views.setViewVisibility(R.id.widget_content, View.VISIBLE);
            views.setViewVisibility(R.id.widget_time, View.VISIBLE);
            views.setViewVisibility(R.id.widget_time_left, View.VISIBLE);
            views.setViewVisibility(R.id.widget_message, View.GONE);
        }

        /**
         * Used for the empty state, missing status and failed tracking. The middle click is reset
         * to a no-op here, but when this is called from the background task, onPostExecute later
         * sets the tracking click again. The no-op therefore persists only in the empty-list case.
         */
        private void hideContentViews(RemoteViews views, String message) {
            views.setOnClickPendingIntent(R.id.widget_middle, PendingIntent.getBroadcast(this, 0, new Intent(), 0));
            views.setInt(R.id.widget_middle, "setBackgroundResource", R.drawable.bg_widget_middle_norm);
            // hide all texts/info/images, and show message
            views.setViewVisibility(R.id.widget_content, View.GONE);
            views.setViewVisibility(R.id.widget_time, View.GONE);
            views.setViewVisibility(R.id.widget_time_left, View.GONE);
            views.setViewVisibility(R.id.widget_image_flipper, View.GONE);
            views.setViewVisibility(R.id.widget_message, View.VISIBLE);
            views.setViewVisibility(R.id.widget_progress, View.GONE);
            // show error message
            views.setTextViewText(R.id.widget_message, message);
        }

        @Override
        public void onDestroy() {
            super.onDestroy();
            com.bridabex.android.log.Log.d(TAG, "finishing update service...");
        }

        /**
         * Captures the item, index and widget id at start so onStart can tell whether a new
         * request targets the same widget and page. It is an inner class, so it uses the service's
         * getString, getResources and view helpers directly.
         */
        private class TrackDataDownloadTask extends AsyncTask<RemoteViews, Void, RemoteViews> {

            private final OrderTrackAppWidgetPreferences.OrderTrackItem mItem;

            /**
             * mIndex is compared with EXTRA_INDEX in onStart; mAppWidgetId picks the widget to
             * push to in onPostExecute.
             */
            private final int mIndex, mAppWidgetId;

            private TrackDataDownloadTask(OrderTrackAppWidgetPreferences.OrderTrackItem item, int index, int appWidgetId) {
                mItem = item;
                mIndex = index;
                mAppWidgetId = appWidgetId;
            }

            public int getIndex() {
                return mIndex;
            }

            public int getAppWidgetId() {
                return mAppWidgetId;
            }

            @Override
            protected RemoteViews doInBackground(RemoteViews... params) {
                // Mutated in place and returned, so onPostExecute receives the same object that
                // onHandleIntent built.
                RemoteViews views = params[0];
                // retrieve data from UPS
                TrackResponse response = XmlUpsDAO.getInstance().getPackageTracking(mItem.trackingNumber, true);

                // Cancellation is checked only after the blocking fetch. A task cancelled during
                // the fetch leaves the views untouched.
                if (!isCancelled()) {
                    showContentViews(views);
                    // populate views
                    if (response != null && StringUtils.equals(response.getResponse().getResponseStatusCode(), "1") && !response.getShipmentList().isEmpty() && !response.getShipmentList().get(0).getPackageList().isEmpty() && !response.getShipmentList().get(0).getPackageList().get(0).getActivityList().isEmpty()) {
                        // The displayed status is the first activity of the first package in the
                        // first shipment.
                        UPSActivity activity = response.getShipmentList().get(0).getPackageList().get(0).getActivityList().get(0);
                        // Both a status code and a description are required, because the colour
                        // choice and the main status text depend on them.
                        if (activity.getStatus() == null || activity.getStatus().getStatusType() == null || StringUtils.isEmpty(activity.getStatus().getStatusType().getCode()) || StringUtils.isEmpty(activity.getStatus().getStatusType().getDescription())) {
                            // required info is missing
                            hideContentViews(views, getString(R.string.widget_status_unavailable));
                        } else {

                            // Stays null unless both the geocode and the time-zone lookup succeed.
                            // Null later forces the countdown down to whole days.
                            TimeZone shippingAddressTimezone = null;
                            if (activity.getActivityLocation() != null && activity.getActivityLocation().getAddress() != null) {
                                Address address = activity.getActivityLocation().getAddress();

                                StringBuilder location = new StringBuilder();
                                // When the city is empty, the builder stays empty, and geocoding
                                // below still runs with an empty string.
                                if (StringUtils.isNotEmpty(address.getCity())) {
                                    // location is "city, state" format
                                    location.append(address.getCity()).append(", ").append(address.getStateProvinceCode());

                                    views.setTextViewText(R.id.widget_text_3, location);
                                    views.setViewVisibility(R.id.widget_text_3, View.VISIBLE);
                                } else {
                                    // location has insufficient info, hide it
                                    views.setViewVisibility(R.id.widget_text_3, View.GONE);
                                }

                                try {
                                    // Geocoder and the future below both block, which is
                                    // acceptable here because doInBackground runs off the main
                                    // thread.
                                    Geocoder geocoder = new Geocoder(OrderTrackAppWidgetUpdateService.this);
                                    // Asks for one match only, and only its coordinates are used.
                                    List<android.location.Address> addresses = geocoder.getFromLocationName(location.toString(), 1);
                                    if (addresses != null && addresses.size() > 0) {
                                        double latitude = addresses.get(0).getLatitude();
                                        double longitude = addresses.get(0).getLongitude();

                                        // The RequestFuture serves as both the success and error
                                        // listener. future.get() blocks until Volley answers, and
                                        // a Volley error surfaces as an ExecutionException caught
                                        // by the general catch.
                                        RequestFuture<GeoNameDAO.TimeZoneResponse> future = RequestFuture.newFuture();
                                        GeoNameDAO.getInstance().getTimeZoneForCoordinates(latitude, longitude, future, future);
                                        GeoNameDAO.TimeZoneResponse timeZoneResponse = future.get();

                                        if (timeZoneResponse != null) {
                                            // TimeZone.getTimeZone returns GMT for an id it does
                                            // not recognise, so an unknown id still yields a
                                            // non-null zone.
                                            shippingAddressTimezone = TimeZone.getTimeZone(timeZoneResponse.timezoneId);
                                        }
                                    }
                                } catch (IOException e) {
                                    // Any failure is only logged. The timezone stays null, and the
                                    // rest of the content is still filled in.
                                    com.bridabex.android.log.Log.e(TAG, "An error occurred while trying to geocode location", e);
                                } catch (Exception e) {
                                    com.bridabex.android.log.Log.e(TAG, "An error occurred while trying to retrieve timezone from coordinates", e);
                                }
                            }

                            // Codes are compared case-insensitively. D shows delivered details in
                            // green, X shows red, and any other code shows blue with an ETA.
                            boolean delivered = StringUtils.equalsIgnoreCase("D", activity.getStatus().getStatusType().getCode());
                            boolean exception = StringUtils.equalsIgnoreCase("X", activity.getStatus().getStatusType().getCode());

                            // populate status/tracking text
                            views.setTextViewText(R.id.widget_text_2, activity.getStatus().getStatusType().getDescription());
                            views.setViewVisibility(R.id.widget_text_2, View.VISIBLE);

                            if (delivered) {
                                // For example, description "Front door" with a signer gives "Front
                                // door (<signer>)". Without a description the line is hidden even
                                // if a signer exists.
                                if (activity.getActivityLocation() == null || StringUtils.isEmpty(activity.getActivityLocation().getDescription())) {
                                    views.setViewVisibility(R.id.widget_text_4, View.GONE);
                                } else {
                                    StringBuilder text = new StringBuilder(activity.getActivityLocation().getDescription());
                                    if (StringUtils.isNotEmpty(activity.getActivityLocation().getSignedForByName())) {
                                        text.append(" (").append(activity.getActivityLocation().getSignedForByName()).append(")");
                                    }
                                    views.setTextViewText(R.id.widget_text_4, text);
                                    views.setViewVisibility(R.id.widget_text_4, View.VISIBLE);
                                }

                                // Delivered items have no countdown.
                                views.setViewVisibility(R.id.widget_time, View.GONE);
                                views.setViewVisibility(R.id.widget_time_left, View.GONE);

                                views.setTextColor(R.id.widget_text_2, getResources().getColor(R.color.holo_green_dark));
                            } else {
                                if (exception) {
                                    views.setTextColor(R.id.widget_text_2, getResources().getColor(R.color.holo_red_dark));
                                } else {
                                    views.setTextColor(R.id.widget_text_2, getResources().getColor(R.color.holo_blue_dark));
                                }

                                String eta;
                                Shipment shipment = response.getShipmentList().get(0);
                                // The scheduled date comes from the first shipment, which is the
                                // same one the activity was taken from.
                                Date scheduledDelivery = shipment.getScheduledDelivery();
                                if (scheduledDelivery != null) {

                                    // Today and tomorrow get words; any other date uses
                                    // DATE_FORMAT.
                                    if (DateUtils.isToday(scheduledDelivery)) {
                                        eta = getString(R.string.widget_today);
                                    } else if (DateUtils.isTomorrow(scheduledDelivery)) {
                                        eta = getString(R.string.widget_tomorrow);
                                    } else {
                                        eta = DATE_FORMAT.format(scheduledDelivery);
                                    }

                                    // cal1 stays at the current instant when hours can be
                                    // computed; cal2 receives the scheduled delivery.
                                    Calendar cal1 = Calendar.getInstance();
                                    Calendar cal2 = Calendar.getInstance();
                                    boolean canCalculateHours = false;

                                    // The time string is only checked for presence; the hour and
                                    // minute come from the scheduledDelivery Date itself.
                                    if (StringUtils.isNotEmpty(shipment.getScheduledDeliveryTime()) && shippingAddressTimezone != null) {
                                        // we only convert date times if there is time present and there is a timezone present
                                        try {
                                            // Formatting in the device zone and reparsing in the
                                            // shipping zone keeps the wall-clock fields and
                                            // reinterprets them there. For example, 15:00 on a
                                            // UTC-5 device reparsed in UTC-8 becomes an instant
                                            // three hours later.
                                            final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd HHmmss");
                                            String extractedDateTime = dateFormat.format(scheduledDelivery);

                                            dateFormat.setTimeZone(shippingAddressTimezone);
                                            scheduledDelivery = dateFormat.parse(extractedDateTime);
                                            cal2.setTime(scheduledDelivery);
                                            canCalculateHours = true;
                                        } catch (ParseException e) {
                                            // just in case SimpleDateFormat can't parse the scheduled delivery string
                                            com.bridabex.android.log.Log.e(TAG, "Unable to parse date time to convert to shipping address time zone.", e);
                                        }
                                    }

                                    // Without a precise time, the span runs from the start of
                                    // today to the end of the delivery day, so only whole days are
                                    // counted.
                                    if (!canCalculateHours) {
                                        // start of today
                                        DateUtils.setToBeginningOfDay(cal1, null);
                                        // end of the scheduled delivery day
                                        DateUtils.setToEndOfDay(cal2, scheduledDelivery);
                                    }

                                    String timeUnit = null, timeLeft = null;
                                    // Falls through from days to hours to minutes. Hours and
                                    // minutes are only tried when a precise time was converted;
                                    // otherwise zero days shows nothing.
                                    int days = (int) DateUtils.unitsBetween(cal1, cal2, Calendar.DAY_OF_YEAR);
                                    if (days > 0) {
                                        timeUnit = getResources().getQuantityString(R.plurals.widget_days, days, days);
                                        timeLeft = String.valueOf(days);
                                    } else if (canCalculateHours) {
                                        int hours = (int) DateUtils.unitsBetween(cal1, cal2, Calendar.HOUR_OF_DAY);
                                        if (hours > 0) {
                                            timeUnit = getResources().getQuantityString(R.plurals.widget_hours, hours, hours);
                                            timeLeft = String.valueOf(hours);
                                        } else {
                                            int minutes = (int) DateUtils.unitsBetween(cal1, cal2, Calendar.MINUTE);
                                            if (minutes > 0) {
                                                // Minutes use a literal unit label instead of a
                                                // plurals resource.
                                                timeUnit = "MIN";
                                                timeLeft = String.valueOf(minutes);
                                            }
                                        }
                                    }

                                    // When no positive unit was found, for example a delivery time
                                    // already past, the countdown is hidden.
                                    if (StringUtils.isNotEmpty(timeUnit) && StringUtils.isNotEmpty(timeLeft)) {
                                        views.setTextViewText(R.id.widget_time, timeUnit);
                                        views.setTextViewText(R.id.widget_time_left, timeLeft);
                                        views.setViewVisibility(R.id.widget_time, View.VISIBLE);
                                        views.setViewVisibility(R.id.widget_time_left, View.VISIBLE);
                                    } else {
                                        views.setViewVisibility(R.id.widget_time, View.GONE);
                                        views.setViewVisibility(R.id.widget_time_left, View.GONE);
                                    }

                                } else {
                                    // Without a scheduled date, the ETA reads Unknown and no
                                    // countdown is shown.
                                    eta = "Unknown";
                                    views.setViewVisibility(R.id.widget_time, View.GONE);
                                    views.setViewVisibility(R.id.widget_time_left, View.GONE);
                                }

                                // populate ETA text
                                views.setViewVisibility(R.id.widget_text_4, View.VISIBLE);
                                // Every non-delivered item shows an ETA line, including the
                                // Unknown case.
                                views.setTextViewText(R.id.widget_text_4, "ETA: " + eta);
                            }
                        }
                    } else {
                        // Covers a null response, a failed status code, and empty shipment,
                        // package or activity lists.
                        hideContentViews(views, getString(R.string.widget_tracking_unavailable));
                    }
                } else {
                    com.bridabex.android.log.Log.d(TAG, "Task was canceled, doing nothing.");
                }

                // Views are returned even when cancelled.
                return views;
            }

            /**
             * Runs on the main thread and restores the idle state whatever doInBackground
             * produced: progress hidden, refresh icon and click restored, middle pane active and
             * clickable.
             */
            @Override
            protected void onPostExecute(RemoteViews views) {
                // progress bar always goes back to default on post execute
                views.setViewVisibility(R.id.widget_progress, View.GONE);
                views.setImageViewResource(R.id.widget_refresh, R.drawable.ic_widget_refresh);
                // always re-enable refresh button if stuff is stopped for whatever reason
                views.setOnClickPendingIntent(R.id.widget_refresh,
                        PendingIntent.getService(OrderTrackAppWidgetUpdateService.this, mAppWidgetId,
                                buildRefreshIntent(OrderTrackAppWidgetUpdateService.this, mAppWidgetId)
                                        .putExtra(EXTRA_REFRESHED_FROM_BUTTON, true),
                                PendingIntent.FLAG_UPDATE_CURRENT));

                // The back stack order is home, then the account order screen for orders, then the
                // tracking screen last.
                ArrayList<Intent> intents = new ArrayList<>();
                Intent parentIntent = new Intent(OrderTrackAppWidgetUpdateService.this, HomeActivity.class);
                intents.add(parentIntent);
                if (mItem.isOrder) {
                    Intent orderParentIntent = new Intent(OrderTrackAppWidgetUpdateService.this,
                            DeviceUtils.isXLargeScreen(OrderTrackAppWidgetUpdateService.this) ? MyAccountMultiPaneActivity.class : MyAccountActivity.class);
                    // The format puts no separator between the base string and "account/order/",
                    // so the base must end with a slash for a well-formed path.
                    Uri orderIntentData = Uri.parse(String.format("%saccount/order/%s", OrderTrackAppWidgetUpdateService.this.getResources().getString(R.string.base_secure_url), mItem.orderNumber));
                    orderParentIntent.setData(orderIntentData);
                    intents.add(orderParentIntent);
                }

                views.setInt(R.id.widget_middle, "setBackgroundResource", R.drawable.bg_widget_middle);

                Intent destinationIntent = new Intent(OrderTrackAppWidgetUpdateService.this, WebPackageTrackingActivity.class);
                // This web-tracking intent is kept only when the check below fails; the
                // replacement intent is built without extra flags.
                destinationIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                destinationIntent.putExtra("trackingNumber", mItem.trackingNumber);
                destinationIntent.putExtra("carrier", "UPS");

                int googleServicesVersion = GooglePlayServicesUtil.isGooglePlayServicesAvailable(getBaseContext());
                // 0 is ConnectionResult.SUCCESS, so the map screen is used whenever Play services
                // are available.
                if (googleServicesVersion == 0) {
                    destinationIntent = new Intent(OrderTrackAppWidgetUpdateService.this, NewMapPackageTrackingActivity.class);
                    destinationIntent.putExtra("trackingNumber", mItem.trackingNumber);
                    destinationIntent.putExtra("carrier", "UPS");
                }

                intents.add(destinationIntent);

                // if JellyBean then use multiple pending intents else use one pending intent for the tracking screen
                if (UIUtils.atLeastJellyBean()) {
                    // On Jelly Bean or later the whole back stack is launched. Older versions open
                    // only the tracking screen.
                    views.setOnClickPendingIntent(R.id.widget_middle, PendingIntent.getActivities(OrderTrackAppWidgetUpdateService.this, mAppWidgetId, intents.toArray(new Intent[intents.size()]), PendingIntent.FLAG_UPDATE_CURRENT));
                } else {
                    views.setOnClickPendingIntent(R.id.widget_middle, PendingIntent.getActivity(OrderTrackAppWidgetUpdateService.this, mAppWidgetId, destinationIntent, PendingIntent.FLAG_UPDATE_CURRENT));
                }

                // Skips the push for a cancelled task, but the click and refresh changes above are
                // still applied to the views object.
                if (!isCancelled()) {
                    com.bridabex.android.log.Log.d(TAG, "Refresh finished. Updating app widget views...");
                    AppWidgetManager.getInstance(OrderTrackAppWidgetUpdateService.this).updateAppWidget(mAppWidgetId, views);
                }
                // Clearing the slot stops onStart from cancelling a task that has already
                // finished. A newer task stored in the slot is left in place.
                if (sDownloadTask == this) {
                    sDownloadTask = null;
                }
            }
        }

        /**
         * Static nested task with no reference to the service. Callers subclass it to push results
         * and get null on any failure.
         */
        public static class BitmapDownloaderTask extends AsyncTask<Void, Void, Bitmap> {

            private HttpURLConnection request;
            private String url;

            public BitmapDownloaderTask(String url) {
                this.url = url;
            }

            @Override
            protected Bitmap doInBackground(Void... params) {
                return downloadBitmap(url);
            }

            @Override
            protected void onCancelled() {
                if (request != null) {
                    request.disconnect();
                }
            }

            /**
             * Wraps the stream in GZIPInputStream when Content-Encoding mentions gzip and
             * otherwise buffers it directly; a null connection gives null.
             */
            private InputStream getInputStream(URLConnection conn) throws IOException {
                InputStream is;
                if (conn != null && conn.getHeaderField("Content-Encoding") != null && conn.getHeaderField("Content-Encoding").contains("gzip")) {
                    is = new BufferedInputStream(new GZIPInputStream(conn.getInputStream()));
                } else if (conn != null) {
                    is = new BufferedInputStream(conn.getInputStream());
                } else {
                    is = null;
                }
                return is;
            }

            /**
             * A malformed URL or an IOException is logged and yields null. The connection is
             * disconnected in finally on every path after it opens.
             */
            private Bitmap downloadBitmap(String url) {
                URL endpoint = null;
                try {
                    endpoint = new URL(url);
                } catch (MalformedURLException e) {
                    com.bridabex.android.log.Log.e(TAG, "Failed to create endpoint to access for GET: " + url);
                }

                if (endpoint != null) {
                    HttpURLConnection urlConnection = null;
                    try {
                        urlConnection = (HttpURLConnection) endpoint.openConnection();
                        // Asks for an uncompressed body; getInputStream still unwraps gzip if the
                        // server sends it anyway.
                        urlConnection.setRequestProperty("Accept-Encoding", "identity");
                        InputStream inputStream = getInputStream(urlConnection);

                        if (inputStream != null) {
                            // Reads the whole body into memory before decoding it into a scaled
                            // bitmap.
                            byte[] bitmap = IOUtils.toByteArray(inputStream);
                            return BitmapUtils.createScaledBitmapFromByteArray(bitmap, 0, 0, 0);
                        }
                    } catch (IOException e) {
                        com.bridabex.android.log.Log.e(TAG, "Failed to connect to server for GET: " + url, e);
                    } finally {
                        if (urlConnection != null) {
                            urlConnection.disconnect();
                        }
                    }
                }

                return null;
            }
        }

    }
}
