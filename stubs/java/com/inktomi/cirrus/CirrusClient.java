// Stand-in for Cirrus' CirrusClient (com.inktomi.cirrus, never on a served registry; a client of the national
// weather service): no weather service is reachable here, so every forecast request fails through the error listener.
package com.inktomi.cirrus;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class CirrusClient {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void getWeatherForecast(double latitude, double longitude, Response.ErrorListener errorListener,
                                   Response.Listener listener) {
        handler.post(() -> errorListener.onErrorResponse(
                new VolleyError("No weather service for " + latitude + "," + longitude)));
    }
}
