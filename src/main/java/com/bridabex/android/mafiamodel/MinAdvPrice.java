/*
 * Serializable Jackson model with a single nullable violatesMap flag; unknown keys are ignored.
 */
package com.bridabex.android.mafiamodel;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class MinAdvPrice implements Serializable {
    public Boolean violatesMap;
}
