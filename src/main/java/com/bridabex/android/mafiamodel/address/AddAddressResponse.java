/*
 * Reply to adding an address: a message and the new address id.
 */
package com.bridabex.android.mafiamodel.address;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AddAddressResponse {
    public String message;
    public String addressId;
}
