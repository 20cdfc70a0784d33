/*
 * Carries a transaction record (id, Unix timestamp, type and URI), with Jackson mapping the
 * snake_case JSON keys onto the fields.
 */
package com.bridabex.android.mafiamodel.loyalty;

import com.fasterxml.jackson.annotation.JsonProperty;

public class LoyaltyEnrollmentResponse {
    @JsonProperty("transaction_id")
    public String transactionId;
    @JsonProperty("unix_timestamp")
    public int timestamp;
    @JsonProperty("transaction_type")
    public String transactionType;
    public String uri;
}
