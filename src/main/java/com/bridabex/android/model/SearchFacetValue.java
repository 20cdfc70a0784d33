package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonAlias;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * One value of a search facet and the number of results it holds. isChecked is the filter screens'
 * own state and is never read from or written to JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class SearchFacetValue implements Serializable {

    @JsonAlias("name")
    public String value;
    public int count;
    @JsonIgnore
    public boolean isChecked;
}
