/*
 * Sends several API calls as one request to the /Batch controller over https. submitBatch
 * serializes the BatchRequest array to JSON as a list and prefixes it with "request=" to form the
 * body. It then passes the body, the original requests and the class each result is read as to
 * RestClient.postBatch, and returns that request.
 */
package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.BatchDAO;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Batch;
import com.bridabex.android.model.BatchRequest;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.util.QueryBuilder;

import java.util.Arrays;

public class PatronBatchDAO extends AbstractDAO implements BatchDAO {

    public PatronBatchDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        super(restClient, apiConfig, featureKiller, "https://" + apiConfig.getApiDomain() + "/Batch");
    }

    /**
     * Submits the list of BatchRequest objects to the batch DAO, and returns the result.
     *
     * @param successListener
     * @param errorListener
     * @param clazz
     * @param batchRequests
     * @param <T>
     */
    @Override
    public <T> Request<Batch<T>> submitBatch(Response.Listener<Batch<T>> successListener, Response.ErrorListener errorListener, Class<T> clazz, BatchRequest... batchRequests){
        // Stays null when serialization fails, so callers must handle a null return; in that case
        // neither listener is called.
        Request<Batch<T>> request = null;

        try {
            String requestBody = ObjectMapperFactory.getObjectMapper().writeValueAsString(Arrays.asList(batchRequests));
            QueryBuilder qb = new QueryBuilder(getControllerUrl(), getGlobalApiKey());
            // The whole JSON list is sent as the value of a single request form field.
            requestBody = "request=" + requestBody;
            request = getRestClient().postBatch(qb.getUrl(), requestBody, successListener, errorListener, clazz, batchRequests);
        } catch (JsonProcessingException e) {
            // The failure is only logged and nothing is sent.
            Log.e(PatronBatchDAO.class.getName(), "An error occurred while trying to submit batch", e);
        }
        return request;
    }

}
