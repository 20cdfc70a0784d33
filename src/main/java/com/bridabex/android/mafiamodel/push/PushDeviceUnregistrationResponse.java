/*
 * Holds the single message string returned when a device is unregistered.
 */
package com.bridabex.android.mafiamodel.push;

public class PushDeviceUnregistrationResponse {
    public String message;
}
