/*
 * Groups an order id and a shipping address id with a list of ReturnItem entries. Unknown JSON
 * properties are ignored.
 */
package com.bridabex.android.mafiamodel.returns;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Returns {
    String orderId;
    String shippingAddressId;
    ArrayList <ReturnItem> returnItems;
}
