/*
 * Error details with id, status code and text, read with unknown JSON fields ignored.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ExceptionWrapper {
    public String id;
    public int statusCode;
    public String description;
    public String extraInformation;
}
