/*
 * Single boolean setting read by Jackson, with unknown JSON fields ignored.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class S3Config {
    public boolean isMafiaEnabled;
}
