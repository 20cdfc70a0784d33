package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

/**
 * The image-host routing read from remote config: each original host mapped to the host that
 * serves its images instead.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ZycadaRouting {
    private Map<String, String> map = new HashMap<>();

    public Map<String, String> getMap() {
        return map;
    }

    public void setMap(Map<String, String> map) {
        this.map = map;
    }
}
