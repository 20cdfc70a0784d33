// Stand-in for mParticle's AttributionResult (not served): the parameters of a deep-link attribution.
package com.mparticle;

import org.json.JSONObject;

public class AttributionResult {
    private final JSONObject parameters;

    public AttributionResult(JSONObject parameters) {
        this.parameters = parameters;
    }

    public JSONObject getParameters() {
        return parameters;
    }
}
