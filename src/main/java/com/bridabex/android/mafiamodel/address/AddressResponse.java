package com.bridabex.android.mafiamodel.address;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * A model that represents a list of {@link AmazonAddress}
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AddressResponse {
    /**
     * Stays null when the reply has no addresses list, so callers must check.
     */
    public List<AmazonAddress> addresses;
}
