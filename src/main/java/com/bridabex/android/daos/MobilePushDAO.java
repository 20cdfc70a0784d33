package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.exceptions.ServerException;
import com.bridabex.android.model.NotifyMe;

/**
 * Deprecated as a whole. The first overload answers through listeners; the second returns the
 * NotifyMeResponse directly and throws ServerException, so it blocks its caller.
 */
@Deprecated
public interface MobilePushDAO {
    /**
     * @param notifyme Notify Me object
     * @param successListener: listener for successful operation
     * @param errorListener : listener for failure in operation
     */
    Request<NotifyMe.NotifyMeResponse> subscribeForInStock(NotifyMe notifyme,
                                                           Response.Listener<NotifyMe.NotifyMeResponse> successListener,
                                                           Response.ErrorListener errorListener);

    /**
     * @see #subscribeForInStock(NotifyMe, com.android.volley.Response.Listener, com.android.volley.Response.ErrorListener)
     */
    NotifyMe.NotifyMeResponse subscribeForInStock(NotifyMe notifyme) throws ServerException;
}
