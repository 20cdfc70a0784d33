/*
 * Builds geonames.org time zone lookups. startQuery joins the API endpoint with the service name
 * and adds the account username. getTimeZoneForCoordinates then appends latitude and longitude.
 * The shared REST client from the application component sends the GET and parses the reply into
 * TimeZoneResponse. A lazily created singleton serves all callers and keeps no per-request state.
 */
package com.bridabex.android.daos;

import com.android.volley.Request;
import com.android.volley.Response;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.util.QueryBuilder;

import java.io.Serializable;

/**
 * Retrieves information for a given geonames.org web service
 */
public class GeoNameDAO {
  private final static String GEONAME_TIMEZONE   = "timezoneJSON";

  private final static String GEONAME_API_ENDPOINT = "http://api.geonames.org/";
  private final static String GEONAME_USERNAME = "YOUR_GEONAMES_USERNAME";

  private final static String PARAM_USERNAME     = "username";
  private final static String PARAM_LATITUDE     = "lat";
  private final static String PARAM_LONGITUDE     = "lng";

  private static GeoNameDAO sInstance;

  private GeoNameDAO() {
  }

  public static GeoNameDAO getInstance() {
    if (sInstance == null) {
      sInstance = new GeoNameDAO();
    }
    return sInstance;
  }

  public Request<TimeZoneResponse> getTimeZoneForCoordinates(double latitude, double longitude,
                                                             Response.Listener<TimeZoneResponse> successListener,
                                                             Response.ErrorListener errorListener) {
    // Parameters are added to the builder in call order: the username from startQuery first, then
    // lat and lng from the doubles exactly as passed.
    QueryBuilder query = startQuery(GEONAME_TIMEZONE)
        .addParam(PARAM_LATITUDE, latitude)
        .addParam(PARAM_LONGITUDE, longitude)
        .addExclude("key");

    return BridabexApplication.compHolder().patronComponent().getRestClient().get(query.getUrl(),
                                  TimeZoneResponse.class, successListener, errorListener);
  }

  /**
   * Every request from this class starts here, so the username parameter is always attached before
   * any service-specific one.
   */
  private QueryBuilder startQuery(String service) {
    return new QueryBuilder(GEONAME_API_ENDPOINT + service)
        .addParam(PARAM_USERNAME, GEONAME_USERNAME);
  }

  /**
   * Reply model with a single public field, timezoneId, which the REST client fills from the time
   * zone response.
   */
  public static class TimeZoneResponse implements Serializable {
    public String timezoneId;
  }
}
