package com.bridabex.android.mafiamodel.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

/**
 * The tracking of one order item as the order service sends it; the order lists show its status.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TrackingInfo implements Serializable {

    public String status;

    public String getStatus() {
        return status;
    }
}
