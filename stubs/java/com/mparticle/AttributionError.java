// Stand-in for mParticle's AttributionError (not served): why an attribution failed.
package com.mparticle;

public class AttributionError {
    private final String message;

    public AttributionError(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "AttributionError: " + message;
    }
}
