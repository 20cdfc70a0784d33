package com.bridabex.android.model.wrapper;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.bridabex.android.model.HomeBanner;

import java.io.Serializable;
import java.util.Date;

/**
 * Wrapper class for the bottom layer of the home json response that
 * nests the main_section
 */
@JsonIgnoreProperties(value = {"title", "secondary_title", "url", "layout"})
public class HomeResponse implements Serializable {

    // No-arg constructor lets Jackson create the instance before it sets fields.
    public HomeResponse() { }

    @JsonProperty("last_updated")
    public Date lastUpdated;

    //wrapper object to rename main_section
    public Data data;

    // Extra nesting level so the "main_section" array under "data" ends up in content.
    public static class Data implements Serializable {
        public HomeBanner[] content;

        public Data() { }

        /**
         * Setter mapping renames "main_section" to content; if that key is absent, content stays
         * null.
         */
        @JsonProperty( "main_section")
        public void setMainSection(HomeBanner[] mainSection) {
            this.content = mainSection;
        }
    }



}
