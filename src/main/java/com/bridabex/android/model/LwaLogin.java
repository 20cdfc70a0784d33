/*
 * Jackson maps the JSON field access_token onto accessToken.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LwaLogin {
    @JsonProperty(value = "access_token") public String accessToken;
}
