/*
 * An order failure reply. Its nested extraInformation may carry the latest version number as a
 * string.
 */
package com.bridabex.android.model.checkout;

public class OrderFailure {
    public String id;
    public String description;
    public int statusCode;

    public ExtraInformation extraInformation;

    public static class ExtraInformation {
        public String latestVersionNumber;
    }
}
