// Stand-in for Cirrus' forecast.TemperatureValue (never on a served registry): one forecast temperature.
package com.inktomi.cirrus.forecast;

public class TemperatureValue {
    public Double value;
}
