/*
 * Jackson model holding the strings found under the at-main and ubid-main keys, ignoring any other
 * keys.
 */
package com.bridabex.android.mafiamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthValidity {
    @JsonProperty("at-main") public String authMain;
    @JsonProperty("ubid-main") public String ubidMain;

}
