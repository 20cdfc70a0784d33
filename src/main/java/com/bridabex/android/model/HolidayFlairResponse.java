/*
 * Jackson-read list of holiday flairs, with unknown JSON fields ignored.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class HolidayFlairResponse {

    public List<HolidayFlair> holidayFlairs;

}
