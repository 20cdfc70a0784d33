/*
 * Holds a shipping address as six strings. Unknown JSON properties are skipped when the address is
 * read.
 */
package com.bridabex.android.mafiamodel.order;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class AShipmentAddress {
    public String name;
    public String address1;
    public String address2;
    public String city;
    public String state;
    public String postalCode;
}
