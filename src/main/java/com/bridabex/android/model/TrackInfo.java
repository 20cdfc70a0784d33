package com.bridabex.android.model;

import java.io.Serializable;

/**
 * A package's tracking number and the carrier that carries it, as the tracking picker lists them.
 */
public class TrackInfo implements Serializable {
    private String trackingNumber;
    private String carrier;

    public TrackInfo(String trackingNumber, String carrier) {
        this.trackingNumber = trackingNumber;
        this.carrier = carrier;
    }

    public String getTrackingNumber() {
        return trackingNumber;
    }

    public String getCarrier() {
        return carrier;
    }
}
