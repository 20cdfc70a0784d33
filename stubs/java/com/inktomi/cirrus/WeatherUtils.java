// Stand-in for Cirrus' WeatherUtils (never on a served registry): reads the current temperature and the next
// conditions from a forecast.
package com.inktomi.cirrus;

import com.inktomi.cirrus.forecast.Icon;
import com.inktomi.cirrus.forecast.TemperatureValue;
import com.inktomi.cirrus.forecast.WeatherResponse;

public class WeatherUtils {
    public static TemperatureValue getCurrentTemperature(WeatherResponse response) {
        return response == null || response.temperatures.isEmpty() ? null : response.temperatures.get(0);
    }

    /** The conditions of the next hour, or of the current one when the forecast has no more. */
    public static Icon getUpcomingWeatherIcon(WeatherResponse response) {
        if (response == null || response.icons.isEmpty()) return null;
        return response.icons.get(Math.min(1, response.icons.size() - 1));
    }
}
