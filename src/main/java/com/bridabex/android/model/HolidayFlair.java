/*
 * Flair active over a date range, with start and end held as MM/dd/yyyy strings and parsed on
 * demand.
 */
package com.bridabex.android.model;

import android.support.annotation.Nullable;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A flair with date ranges.
 * This should only be used for holiday flairs.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class HolidayFlair extends Flair {

    public String startDate;
    public String endDate;

    /**
     * Both getters parse again on each call with this shared formatter; a null or unparseable
     * string is caught and gives null instead of an exception.
     */
    private SimpleDateFormat formatter = new SimpleDateFormat("MM/dd/yyyy");

    @Nullable
    public Date getStartDate() {
        try {
            return formatter.parse(startDate);
        } catch (Exception e) {
            return null;
        }
    }

    @Nullable
    public Date getEndDate() {
        try {
            return formatter.parse(endDate);
        } catch (Exception e) {
            return null;
        }
    }

}
