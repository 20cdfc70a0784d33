// Stand-in for mParticle's AttributionListener (not served): the callbacks of a deep-link attribution.
package com.mparticle;

public interface AttributionListener {
    void onResult(AttributionResult result);

    void onError(AttributionError error);
}
