// Stand-in for Cirrus' forecast.WeatherResponse (never on a served registry): a forecast's hourly temperatures and
// conditions, earliest first.
package com.inktomi.cirrus.forecast;

import java.util.ArrayList;
import java.util.List;

public class WeatherResponse {
    public final List<TemperatureValue> temperatures = new ArrayList<>();
    public final List<Icon> icons = new ArrayList<>();
}
