/*
 * Sends event logs to a server as fire-and-forget GET requests, choosing between the EventLogger
 * controller URL and a URL read from a string resource. The constructor must run before
 * logEventAsync so that the resource URL is loaded. The static field holding that URL is shared by
 * every instance.
 */
package com.bridabex.android.daos.impl;

import android.content.Context;

import com.android.volley.VolleyError;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.EventLoggerDAO;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.EventLog;
import com.bridabex.android.R;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

public class PatronEventLoggerDAO extends AbstractDAO implements EventLoggerDAO {
    private static final String TAG = PatronEventLoggerDAO.class.getName();
    private static String AKAMAI_URL = "";

    public PatronEventLoggerDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller, Context application) {
        super(restClient, apiConfig, featureKiller, "https://" + apiConfig.getApiDomain() + "/EventLogger");
        AKAMAI_URL = application.getResources().getString(R.string.akamai_uri);
    }

    @Override
    public void logEventAsync(EventLog eventLog) {
        // Only the event name goes into the query. The outcome is reported only through debug or
        // error logs, so callers get no completion signal.
        QueryBuilder qb = startQuery(eventLog.isAkamai)
                .addParam("name", eventLog.name);
        getRestClient().get(qb.getUrl(),
                EventLog.class,
                inEventLog -> Log.d(TAG, "Successfully logged " + inEventLog),
                (VolleyError error) -> Log.e(TAG, "An error occurred while trying to log " + eventLog, error));
    }

    /**
     * Both branches sign the query with the global API key. Only the base URL differs, and the
     * event's flag chooses it.
     */
    private QueryBuilder startQuery(boolean isAkamai) {
        return isAkamai ? new QueryBuilder(AKAMAI_URL, getGlobalApiKey()) : new QueryBuilder(getControllerUrl(), getGlobalApiKey());
    }
}
