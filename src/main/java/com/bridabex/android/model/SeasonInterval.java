/*
 * One temperature range, with inclusive bounds, and the search term used inside it.
 */
package com.bridabex.android.model;

public class SeasonInterval {
    public int minTemp;
    public int maxTemp;
    public String searchTerm;
}
