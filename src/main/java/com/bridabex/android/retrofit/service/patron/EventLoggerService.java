package com.bridabex.android.retrofit.service.patron;

import com.bridabex.android.model.EventLog;

import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * Sends named events to the EventLogger API.
 */
public interface EventLoggerService {

    /**
     * Send event to EventLogger API
     *
     * @param s event name
     */
    @GET("EventLogger")
    Observable<EventLog> logEvent(@Query("name") String s);

    /**
     * Send event to the given Akamai url
     *
     * @param url target url
     * @param s event name
     */
    @GET
    Observable<EventLog> logEventViaAkamai(@Url String url, @Query("name") String s);
}
