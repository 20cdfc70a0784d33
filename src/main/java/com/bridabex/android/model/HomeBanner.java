/*
 * Serializable home-screen banner with image path, link and text; the JSON key search_data maps to
 * searchData.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class HomeBanner implements Serializable {
    public String title;
    public String filepath;
    public String alt;
    public String link;
    public String description;
    @JsonProperty("search_data") public SearchData searchData;
}
