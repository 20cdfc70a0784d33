/*
 * Jackson wrapper that reads a browse response's "content" array into a list of BrowseData and
 * skips the "type" key during deserialization.
 */
package com.bridabex.android.model.wrapper;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.bridabex.android.model.BrowseData;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Wrapper class for the content field in browse responses
 */
@JsonIgnoreProperties(value = {"type"})
public class BrowseResponse implements Serializable {

    // Public no-argument constructor that Jackson calls to create the object before filling the
    // annotated field.
    public BrowseResponse() { }

    // The JSON key "content" is mapped here, so the Java field name can differ from the payload.
    @JsonProperty("content")
    public ArrayList<BrowseData> browseData;
}
