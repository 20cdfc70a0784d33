/*
 * Picks a seasonal search term in two steps: it maps the current month to a season, then finds the
 * first configured interval of that season whose temperature range holds a given temperature.
 * searchData comes from JSON. The month-to-season table is shared and filled once when the class
 * loads.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Season {

    public enum Name {
        SPRING,
        SUMMER,
        FALL,
        WINTER
    }

    @JsonProperty
    public Map<Name, List<SeasonInterval>> searchData;

    /**
     * Captured when the object is built, so getCurrentSeasonName reports the month of creation,
     * not the month of the call.
     */
    private Calendar currentTime;
    private static Map<Integer, Name> SEASON_MAP = new HashMap<>(12);

    public Season() {
        currentTime = new GregorianCalendar();
    }

    static {
        SEASON_MAP.put(Calendar.JANUARY, Name.WINTER);
        SEASON_MAP.put(Calendar.FEBRUARY, Name.WINTER);
        SEASON_MAP.put(Calendar.MARCH, Name.SPRING);
        SEASON_MAP.put(Calendar.APRIL, Name.SPRING);
        SEASON_MAP.put(Calendar.MAY, Name.SPRING);
        SEASON_MAP.put(Calendar.JUNE, Name.SUMMER);
        SEASON_MAP.put(Calendar.JULY, Name.SUMMER);
        SEASON_MAP.put(Calendar.AUGUST, Name.SUMMER);
        SEASON_MAP.put(Calendar.SEPTEMBER, Name.FALL);
        SEASON_MAP.put(Calendar.OCTOBER, Name.FALL);
        SEASON_MAP.put(Calendar.NOVEMBER, Name.FALL);
        SEASON_MAP.put(Calendar.DECEMBER, Name.WINTER);
    }

    /**
     * Returns the search term of the first interval of the given season whose temperature range
     * contains the provided temperature.
     *
     * @param seasonName
     * @param temp
     * @return search term for season, or null
     */
    public String getTermForSeason(Name seasonName, int temp) {

        if (seasonName == null) {
            return null;
        }

        if (searchData == null || searchData.isEmpty() || !searchData.containsKey(seasonName)) {
            return null;
        }

        List<SeasonInterval> intervals = searchData.get(seasonName);
        final int len = intervals.size();
        for (int i = 0; i < len; i++) {
            SeasonInterval interval = intervals.get(i);
            // Both bounds are inclusive and list order decides overlaps. With [0,50] and [40,80],
            // a temperature of 45 matches the first interval.
            if(interval.maxTemp >= temp && interval.minTemp <= temp) {
                return interval.searchTerm;
            }
        }

        return null;
    }

    public Name getCurrentSeasonName() {
        // Calendar months start at 0 and the map is keyed by the same constants, so July maps to
        // SUMMER.
        final int month = currentTime.get(Calendar.MONTH);
        return SEASON_MAP.get(month);
    }
}
