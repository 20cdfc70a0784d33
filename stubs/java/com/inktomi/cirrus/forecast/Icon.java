// Stand-in for Cirrus' forecast.Icon (never on a served registry): the weather conditions a forecast names.
package com.inktomi.cirrus.forecast;

public enum Icon {
    CLEAR, COLD, HOT, RAIN, SHOWERING_RAIN, SHOWER, SNOW, BLIZZARD, FREEZING_RAIN, MIXED, RAIN_AND_SNOW, WIND, FOG,
    SMOKE, BROKEN_FOG, DUST, THUNDERSTORM, SCATTERED_THUNDERSTORM, HAIL, RAIN_AND_ICE_PELLETS, ICE_PELLET, BROKEN_CLOUDS,
    OVERCAST, FEW_CLOUDS, SCATTERED_CLOUDS;

    /** The condition as words, e.g. "Scattered thunderstorm". */
    public String getWeatherType() {
        String words = name().replace('_', ' ').toLowerCase(java.util.Locale.US);
        return Character.toUpperCase(words.charAt(0)) + words.substring(1);
    }
}
