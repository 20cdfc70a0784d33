/*
 * Buffers metric events in a data store and uploads them in batches as one JSON POST to a log
 * endpoint. trackEventWithMetric stores a record holding only a metric name. flushEvents and
 * flushEventsWithExponentialBackoff read the pending (id, json) pairs and pass them to
 * sendTimeSeriesEventsToServer, which sorts them into meters and timers and starts a
 * TimeSeriesEventTask on a thread pool. Only one task runs at a time, because the
 * timeSeriesEventTask field is set when a task starts and cleared when it finishes. Stored records
 * are deleted only after the server answers with a 2xx status.
 */
package com.optimizely.LogAndEvent;

import android.content.Context;
import android.net.ParseException;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;

import com.google.gson.Gson;
import com.optimizely.Build;
import com.optimizely.Core.OptimizelyUtils;
import com.optimizely.Optimizely;
import com.optimizely.utils.OptimizelyThreadPoolExecutor;
import com.squareup.okhttp.MediaType;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.RequestBody;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OptimizelyTimeSeriesEventsManager {

    /**
     * Counts backoff flush calls that found pending events, capped at 64; it decides which of
     * those calls actually send.
     */
    private int exponentialBackoffCallsInFailedState;

    @NonNull
    private OptimizelyDataStore dataStore;

    @NonNull
    private String logEndpoint;

    @NonNull
    private Optimizely optimizely;

    /**
     * Upload in flight; while non-null, sendTimeSeriesEventsToServer starts nothing new.
     */
    private TimeSeriesEventTask timeSeriesEventTask;

    @NonNull
    private static final Gson gson = new Gson();

    public OptimizelyTimeSeriesEventsManager(@NonNull Optimizely optimizely, @NonNull OptimizelyDataStore dataStore,
                                             @NonNull String logEndpoint) {
        this.optimizely = optimizely;
        this.dataStore = dataStore;
        this.logEndpoint = logEndpoint;
    }

    /**
     * Metric names; toString yields the string written under the "metric" key and later sent in
     * the meters array.
     */
    public enum OptimizelyTimeSeriesMetric {
        START_FAILED("StartTimedOut"),
        NO_RUNNING_EXP("NoRunningExp"),
        START_SUCCESS("StartSuccess"),
        VISITOR_EVENT("VisitorEvent"),
        EXPERIMENT_ACTIVATED("ExperimentActivated"),
        WAIT_FOR_DATA_FILE("WaitForDataFile"),
        ERROR_OCCURRED("ErrorOccurred"),
        LOCK_CONFLICT("ExperimentLockConflict");

        @NonNull
        private final String myValue;

        OptimizelyTimeSeriesMetric(@NonNull String v) {
            myValue = v;
        }

        @NonNull
        public final String toString() {
            return myValue;
        }
    }

    /**
     * The record has no "timer" key, so on upload it is counted in meters rather than timers.
     */
    public final void trackEventWithMetric(@NonNull OptimizelyTimeSeriesMetric metric) {
        JSONObject toStore = new JSONObject();
        try {
            toStore.put("metric", metric.toString());
            dataStore.storeTimeSeriesEvent(toStore.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @NonNull
    private JSONObject getTagData() {
        Context context = optimizely.getCurrentContext();
        JSONObject toReturn = new JSONObject();
        try {
            toReturn.put("android_version", OptimizelyUtils.androidVersion());
            toReturn.put("bundle_identifier", OptimizelyUtils.applicationName(context));
            toReturn.put("code_revision", optimizely.getOptimizelyData().getCodeRevision());
            toReturn.put("custom_tags", gson.toJson(optimizely.getOptimizelyData().getCustomTags()));
            toReturn.put("device", OptimizelyUtils.deviceModel());
            toReturn.put("is_appstore", OptimizelyUtils.isAppStoreApp(context));
            toReturn.put("project_id", optimizely.getProjectId());
            toReturn.put("sdk_version", com.optimizely.Build.sdkVersion());
            toReturn.put("experiments", gson.toJson(Optimizely.getVisitedExperiments()));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return toReturn;
    }

    public final void flushEventsWithExponentialBackoff() {
        dataStore.getPendingTimeSeriesEvents().then(new Result.Handler() {
            @Override
            public final void onResolve(boolean success, @Nullable Object value) {
                final ArrayList pendingEvents = (ArrayList) value;
                // A failed read or an empty list leaves the counter untouched.
                if (success && pendingEvents != null && pendingEvents.size() != 0) {
                    // Send only when the call count is 0 or a power of two other than 1
                    boolean shouldSend = (exponentialBackoffCallsInFailedState != 1) &&
                            (((exponentialBackoffCallsInFailedState) & (exponentialBackoffCallsInFailedState-1)) == 0);
                    // Worked values: 0 gives 0 & -1 = 0 and sends; 1 is excluded; 2 gives 2 & 1 =
                    // 0 and sends; 3 gives 3 & 2 = 2 and skips. Sends happen at counts 0, 2, 4, 8,
                    // 16, 32 and 64.
                    if (shouldSend) {
                        sendTimeSeriesEventsToServer(pendingEvents);
                    }
                    // With the cap at 64, a power of two, every call after the counter reaches 64
                    // sends.
                    exponentialBackoffCallsInFailedState = Math.min(exponentialBackoffCallsInFailedState + 1,64);
                }
            }
        });
    }

    @NonNull
    public final Result<AsyncTask> flushEvents() {

        final Result<AsyncTask> result = new Result<AsyncTask>();

        dataStore.getPendingTimeSeriesEvents().then(new Result.Handler() {
            @Override
            public final void onResolve(boolean success, @Nullable Object value) {
                final ArrayList pendingEvents = (ArrayList) value;
                if (success && pendingEvents != null) {
                    result.resolve(true, sendTimeSeriesEventsToServer(pendingEvents));
                } else {
                    result.resolve(false, null);
                }
            }
        });

        return result;
    }

    @Nullable
    private TimeSeriesEventTask sendTimeSeriesEventsToServer(@NonNull final ArrayList<Pair<Long, String>> pendingEvents) {
        // Skipping while a task is running keeps two uploads from sending the same records.
        if (timeSeriesEventTask == null && pendingEvents.size() != 0) {
            JSONArray metrics = new JSONArray();
            JSONObject timers = new JSONObject();
            final List<Long> idsToDelete = new ArrayList<>();
            for (Pair<Long, String> eventToSend : pendingEvents) {
                String json = eventToSend.second;
                try {
                    JSONObject jsonOb = new JSONObject(json);
                    if (jsonOb.has("timer")) {
                        // Timers are keyed by metric name, so duplicate names keep only the last
                        // timer value, while the meters array keeps every duplicate.
                        timers.put(jsonOb.getString("metric"), jsonOb.getLong("timer"));
                    } else {
                        metrics.put(jsonOb.getString("metric"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The id is added even when parsing failed, so a malformed record is deleted along
                // with the batch after a successful upload.
                idsToDelete.add(eventToSend.first);
            }
            timeSeriesEventTask = new TimeSeriesEventTask(metrics, timers, idsToDelete);
            // Runs on the shared pool executor instead of AsyncTask's default executor.
            timeSeriesEventTask.executeOnExecutor(OptimizelyThreadPoolExecutor.instance(), new Void[0]);
            return timeSeriesEventTask;
        }

        return null;
    }

    class TimeSeriesEventTask extends AsyncTask {
        @NonNull
        final String json;

        private final List<Long> idsToDelete;

        @Nullable
        @Override
        protected Object doInBackground(Object[] params) {
            return sendToServer();
        }

        @Override
        protected void onPostExecute(Object result) {
            // Runs on the main thread after the upload ends, whether it succeeded or not, which
            // lets the next flush start a new task.
            timeSeriesEventTask = null;
        }

        /**
         * Builds the request body once, on the calling thread, in the form {"param1": {meters,
         * timers, tags, user}}.
         */
        public TimeSeriesEventTask(JSONArray metrics, JSONObject timers, @NonNull List<Long> idsToDelete) {
            this.idsToDelete = idsToDelete;

            JSONObject toSend = new JSONObject();
            JSONObject payload = new JSONObject();
            try {
                payload.put("meters", metrics);
                payload.put("timers", timers);
                payload.put("tags", getTagData());
                payload.put("user", optimizely.getRandomUserId(optimizely.getCurrentContext()));
                toSend.put("param1", payload);
            } catch (JSONException e) {
                optimizely.verboseLog(true, "OptimizelyTimeSeriesEventsManager", "Error converting to JSON", new Object[0]);
            }
            json = toSend.toString();

        }

        @Nullable
        private Void sendToServer() {
            try {
                OkHttpClient httpClient = optimizely.getHttpClient();
                // The body is built from the json string prepared in the constructor.
                RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), json);

                Request httpPost = new Request.Builder()
                        .url(logEndpoint)
                        .post(body).build();
                Response response = httpClient.newCall(httpPost).execute();
                // A null response is treated as status 400, so the records stay stored.
                int status = response != null ? response.code() : 400;
                if (response != null) {
                    // Closing the body releases the connection; the body content is never read.
                    response.body().close();
                }
                if (status >= 200 && status < 300) {
                    // Only a 2xx status deletes the batch; any other status keeps the records in
                    // the store for a later flush.
                    dataStore.deleteTimeSeriesEvents(idsToDelete);
                } else {
                    optimizely.verboseLog(true, "OptimizelyTimeSeriesEventsManager", "Error sending log to server. Got status code %1$d", new Object[]{Integer.valueOf(status)});
                }
            } catch (ParseException e) {
                // On either exception nothing is deleted, and the task still completes, so
                // onPostExecute clears the in-flight field.
                optimizely.verboseLog(true, "OptimizelyTimeSeriesEventsManager", "Error parsing server response; %1$s", new Object[]{e.getLocalizedMessage()});
            } catch (IOException e) {
                optimizely.verboseLog(true, "OptimizelyTimeSeriesEventsManager", "Error reading server response; %1$s", new Object[]{e.getLocalizedMessage()});
            }
            return null;
        }
    }

}
