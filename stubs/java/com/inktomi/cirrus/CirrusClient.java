// Stand-in for Cirrus' CirrusClient (com.inktomi.cirrus, never on a served registry; a weather forecast client):
// it fetches the hourly forecast for a point over HTTP from the forecast URL it is given (a setting of the app) and
// hands it to the listener, or the failure to the error listener, on the main thread.
package com.inktomi.cirrus;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.inktomi.cirrus.forecast.Icon;
import com.inktomi.cirrus.forecast.TemperatureValue;
import com.inktomi.cirrus.forecast.WeatherResponse;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.json.JSONArray;
import org.json.JSONObject;

public class CirrusClient {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String forecastUrl;

    public CirrusClient(String forecastUrl) {
        this.forecastUrl = forecastUrl;
    }

    /** Answers the listener with a {@link WeatherResponse}: the forecast's hours, earliest first. */
    public void getWeatherForecast(double latitude, double longitude, Response.ErrorListener errorListener,
                                   Response.Listener listener) {
        String url = Uri.parse(forecastUrl).buildUpon().appendQueryParameter("lat", String.valueOf(latitude))
                .appendQueryParameter("lon", String.valueOf(longitude)).build().toString();
        new Thread(() -> {
            try {
                WeatherResponse response = read(url);
                handler.post(() -> listener.onResponse(response));
            } catch (Exception e) {
                handler.post(() -> errorListener.onErrorResponse(new VolleyError(e)));
            }
        }, "cirrus").start();
    }

    private static WeatherResponse read(String url) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IllegalStateException("Forecast answered " + connection.getResponseCode());
            }
            try (InputStream in = connection.getInputStream()) {
                JSONArray hours = new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getJSONArray("hours");
                WeatherResponse response = new WeatherResponse();
                for (int i = 0; i < hours.length(); i++) {
                    JSONObject hour = hours.getJSONObject(i);
                    TemperatureValue temperature = new TemperatureValue();
                    temperature.value = hour.getDouble("temperature");
                    response.temperatures.add(temperature);
                    response.icons.add(Icon.valueOf(hour.getString("conditions")));
                }
                return response;
            }
        } finally {
            connection.disconnect();
        }
    }
}
