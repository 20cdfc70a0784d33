/*
 * Queues experiment visitor events in a data store and sends the pending ones to a logging
 * endpoint from a background task. Either flush method reads the pending (id, JSON) pairs and
 * starts an EventTask, but only while eventTask is null. That field therefore lets one send run at
 * a time and is cleared when the task finishes. The task sends each event as its own HTTPS GET and
 * deletes the ids that got a 2xx reply. Failed events stay stored for a later flush, and the
 * backoff counter limits how often the backoff method retries them.
 */
package com.optimizely.LogAndEvent;

import android.net.ParseException;
import android.net.Uri;
import android.os.AsyncTask;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Pair;

import com.optimizely.JSON.OptimizelyExperiment;
import com.optimizely.LogAndEvent.Data.OptimizelyVisitorEvent;
import com.optimizely.Optimizely;
import com.optimizely.utils.OptimizelyThreadPoolExecutor;
import com.squareup.okhttp.OkHttpClient;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

import org.json.JSONException;
import org.json.JSONObject;

public class OptimizelyEventsManager {
    @NonNull
    private Optimizely optimizely;
    /**
     * Holds the queued events; only ids this manager got back from getPendingEvents are passed to
     * deleteEvents.
     */
    private OptimizelyDataStore dataStore;
    /**
     * Non-null from the start of a send until onPostExecute runs, so both flush methods skip or
     * return early while a send is running.
     */
    private EventTask eventTask;
    private ThreadPoolExecutor threadPoolExecutor;

    /**
     * Counts flushEventsWithExponentialBackoff calls that found pending events, capped at 64. Any
     * 2xx reply in EventTask resets it to 0.
     */
    private int exponentialBackoffCallsInFailedState;

    public OptimizelyEventsManager(@NonNull Optimizely optimizely, OptimizelyDataStore dataStore,
                                   ThreadPoolExecutor threadPoolExecutor) {
        this.optimizely = optimizely;
        this.dataStore = dataStore;
        this.threadPoolExecutor = threadPoolExecutor;
    }

    @NonNull
    public final Result<Long> storeVisitorEventForExperiment(@NonNull OptimizelyExperiment experiment) {
        OptimizelyVisitorEvent visitorEvent = new OptimizelyVisitorEvent(this.optimizely, experiment);

        // The result carries the store's outcome for the event's JSON, which the data store builds
        // into a Long.
        return this.dataStore.storeEvent(visitorEvent.getJSON());
    }

    @NonNull
    public final Result<AsyncTask> flushEvents() {
        final Result<AsyncTask> flushEventResult = new Result<>();

        // A send is already running, so this resolves successfully with no task rather than
        // starting a second one.
        if (this.eventTask != null) {
            flushEventResult.resolve(true, null);

            return flushEventResult;
        }

        this.dataStore.getPendingEvents().then(new Result.Handler<ArrayList<Pair<Long, String>>>() {
            public final void onResolve(boolean success, @Nullable ArrayList<Pair<Long, String>> data) {
                // eventTask is checked again because a task may have started after the first
                // check. An empty or failed read resolves true with a null task, so callers must
                // check for null.
                if (OptimizelyEventsManager.this.eventTask == null && success && data != null && !data.isEmpty()) {
                    OptimizelyEventsManager.this.eventTask = new EventTask();
                    // Runs on the executor passed to the constructor, with every pending event in
                    // one task.
                    OptimizelyEventsManager.this.eventTask.executeOnExecutor(OptimizelyEventsManager.this.threadPoolExecutor, (Pair[])data.toArray(new Pair[data.size()]));
                    flushEventResult.resolve(true, OptimizelyEventsManager.this.eventTask);
                } else {
                    flushEventResult.resolve(true, null);
                }
            }

            public final void onCancelled() {
                // Cancelling the read also cancels the result handed to the caller.
                flushEventResult.cancel(true);
            }
        });
        
        return flushEventResult;
    }

    public final void flushEventsWithExponentialBackoff() {
        if (this.eventTask != null) {
            return;
        }

        this.dataStore.getPendingEvents().then(new Result.Handler<ArrayList<Pair<Long, String>>>() {
            public final void onResolve(boolean success, @Nullable ArrayList<Pair<Long, String>> data) {
                if (OptimizelyEventsManager.this.eventTask == null && success && data != null && data.size() != 0) {
                    // Flush only when the failed-call count is zero or a power of two greater than one
                    boolean shouldFlushEvents;
                    // Without this case 1 would pass the power-of-two test (1 & 0 == 0). Skipping
                    // it makes the first retry after a failed attempt wait one call.
                    if (OptimizelyEventsManager.this.exponentialBackoffCallsInFailedState == 1) {
                        shouldFlushEvents = false;
                    } else {
                        // n & (n - 1) clears the lowest set bit, so the result is zero only for 0
                        // or powers of two. Tracing counts 0..8: flush, skip, flush, skip, flush,
                        // skip, skip, skip, flush.
                        shouldFlushEvents = (OptimizelyEventsManager.this.exponentialBackoffCallsInFailedState & OptimizelyEventsManager.this.exponentialBackoffCallsInFailedState - 1) == 0;
                    }

                    if (shouldFlushEvents) {
                        OptimizelyEventsManager.this.eventTask = new EventTask();
                        OptimizelyEventsManager.this.eventTask.executeOnExecutor(OptimizelyThreadPoolExecutor.instance(), (Pair[])data.toArray(new Pair[data.size()]));
                    }

                    // The count rises whether or not a flush started; only a successful send sets
                    // it back to 0. Once at 64, min keeps it there and every call passes the
                    // power-of-two test, so each call flushes.
                    OptimizelyEventsManager.this.exponentialBackoffCallsInFailedState = Math.min(OptimizelyEventsManager.this.exponentialBackoffCallsInFailedState + 1, 64);
                }
            }
        });
    }

    private class EventTask extends AsyncTask<Pair<Long, String>, Void, Void> {

        @Override
        @SafeVarargs
        @Nullable
        protected final Void doInBackground(@NonNull Pair<Long, String>... params) {
            OkHttpClient httpClient = OptimizelyEventsManager.this.optimizely.getHttpClient();
            final List<Long> idsToDelete = new ArrayList<>();

            for (Pair<Long, String> eventMessage : params) {
                try {
                    Uri.Builder uriBuilder = new Uri.Builder();
                    // Each request goes to a host built from the project id, with path "event".
                    uriBuilder.scheme("https").authority(OptimizelyEventsManager.this.optimizely.getProjectId() + ".log.optimizely.com").appendPath("event");
                    try {
                        JSONObject eventParams = new JSONObject(eventMessage.second);
                        // Adds the send time in whole seconds, e.g. 5999 ms gives "5".
                        eventParams.put("tsent", Long.toString(System.currentTimeMillis() / 1000));

                        Iterator<String> keys = eventParams.keys();
                        if (keys != null) {
                            while (keys.hasNext()) {
                                String paramKey = keys.next();
                                String paramValue = eventParams.getString(paramKey);
                                // Every top-level JSON field becomes a query parameter of the GET
                                // request.
                                uriBuilder.appendQueryParameter(paramKey, paramValue);
                            }
                        }
                    } catch (JSONException ex) {
                        // Malformed event data: send the request with whatever parameters were appended
                    }
                    String urlString = uriBuilder.build().toString();

                    Request request = new Request.Builder()
                            .url(urlString)
                            .build();

                    Response response = httpClient.newCall(request).execute();
                    // A null response counts as a failure, so the event is kept for retry.
                    int responseCode = 400;
                    if (response != null) {
                        responseCode = response.code();
                    }
                    if (responseCode >= 200 && responseCode < 300) {
                        idsToDelete.add(eventMessage.first);
                        // One success is enough to end the backoff, even if other events in this
                        // batch fail.
                        OptimizelyEventsManager.this.exponentialBackoffCallsInFailedState = 0;
                    } else {
                        OptimizelyEventsManager.this.optimizely.verboseLog(true, "OptimizelyEventsManager", "Error sending log to server. Got status code %1$d", responseCode);
                    }
                } catch (ParseException ex) {
                    OptimizelyEventsManager.this.optimizely.verboseLog(true, "OptimizelyEventsManager", "Error parsing server response while sending event: " + ex.getLocalizedMessage());
                } catch (IOException ex) {
                    OptimizelyEventsManager.this.optimizely.verboseLog(true, "OptimizelyEventsManager", "Error receiving server response while sending event. Please check your network connection: " + ex.getLocalizedMessage());
                }
            }

            // Deletion runs once for the whole batch, after all sends, even when nothing
            // succeeded.
            if (!OptimizelyEventsManager.this.dataStore.deleteEvents(idsToDelete).getSuccess()) {
                OptimizelyEventsManager.this.optimizely.verboseLog(true, "OptimizelyEventsManager", "Error clearing events that were sent to the server");
            }

            OptimizelyEventsManager.this.optimizely.verboseLog("OptimizelyEventsManager", "Sent %d events.", idsToDelete.size());

            return null;
        }

        @Override
        protected final void onPostExecute(Void result) {
            // Clears the guard after the run so the next flush can start a new task.
            OptimizelyEventsManager.this.eventTask = null;
        }
    }
}
