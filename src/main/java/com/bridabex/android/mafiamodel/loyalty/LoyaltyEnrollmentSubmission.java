/*
 * Wraps one key string, given to the constructor or set on the field.
 */
package com.bridabex.android.mafiamodel.loyalty;

public class LoyaltyEnrollmentSubmission {
    public LoyaltyEnrollmentSubmission(String key) {
        this.key = key;
    }

    public LoyaltyEnrollmentSubmission() {
    }

    public String key;
}
