/*
 * Recursive browse tree node read by Jackson, where each node may hold child nodes and optional
 * search data; the layout field is ignored.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

@JsonIgnoreProperties({"layout"})
public class BrowseData implements Serializable {
    // The nested JSON content array maps to the child nodes.
    @JsonProperty("content")
    public ArrayList<BrowseData> children;

    public String filepath;
    public String title;
    @JsonProperty("secondary_title")
    public String secondaryTitle;
    public String alt;
    public String link;
    public String description;
    @JsonProperty("search_data")
    public SearchData searchData;
}
