/*
 * Subscribes a device to in-stock notifications by POSTing a NotifyMe object to the MobilePush
 * stockNotify endpoint. Both overloads serialize the object by reflection with RestClient's
 * UrlPostPutStyle, skip the email field, and trim the first and last characters of the result to
 * form the body. One overload returns the parsed NotifyMeResponse or throws ServerException; the
 * other hands listeners to Volley and returns the Request. The class is deprecated.
 */
package com.bridabex.android.daos.impl;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.MobilePushDAO;
import com.bridabex.android.exceptions.ServerException;
import com.bridabex.android.model.NotifyMe;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

import org.apache.commons.lang3.builder.ReflectionToStringBuilder;
import org.apache.commons.lang3.builder.ToStringStyle;

@Deprecated
public class PatronMobilePushDAO extends AbstractDAO implements MobilePushDAO {
    public PatronMobilePushDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        super(restClient, apiConfig, featureKiller, "https://" + apiConfig.getApiDomain() + "/ext/MobilePush");
    }

    @Override
    public NotifyMe.NotifyMeResponse subscribeForInStock(NotifyMe notifyMe) throws ServerException {
        // The path is appended to the controller URL, giving
        // .../ext/MobilePush/Subscription/device/stockNotify, and no other parameters are added to
        // the query.
        QueryBuilder qb = new QueryBuilder(getControllerUrl() + "/Subscription/device/stockNotify", getGlobalApiKey());

        ToStringStyle style = RestClient.UrlPostPutStyle.getInstance();
        ReflectionToStringBuilder value = new ReflectionToStringBuilder(notifyMe, style);
        // All other reflected fields of NotifyMe go into the body, and email is skipped.
        value.setExcludeFieldNames("email");
        String string = value.toString();

        // strip the enclosing start and end characters of the style
        if (string != null && string.length() > 0) {
            // For a result of length n, substring(1, n - 1) keeps characters 1 through n-2, so
            // "[a=1&b=2]" becomes "a=1&b=2".
            string = string.substring(1, string.length() - 1);
        }

        return extractResult(getRestClient().post(qb.getUrl(),
                string,
                NotifyMe.NotifyMeResponse.class));
    }

    @Override
    public Request<NotifyMe.NotifyMeResponse> subscribeForInStock(NotifyMe notifyMe, Response.Listener<NotifyMe.NotifyMeResponse> successListener,
                                                                  Response.ErrorListener errorListener) {
        QueryBuilder qb = new QueryBuilder(getControllerUrl() + "/Subscription/device/stockNotify", getGlobalApiKey());

        ToStringStyle style = RestClient.UrlPostPutStyle.getInstance();
        ReflectionToStringBuilder value = new ReflectionToStringBuilder(notifyMe, style);
        value.setExcludeFieldNames("email");
        String string = value.toString();


        // Same trimming as the other overload. The two must stay in step so both send identical
        // bodies.
        if (string != null && string.length() > 0) {
            string = string.substring(1, string.length() - 1);
        }

        return getRestClient().post(qb.getUrl(),
                string,
                NotifyMe.NotifyMeResponse.class,
                successListener,
                errorListener);
    }
}
