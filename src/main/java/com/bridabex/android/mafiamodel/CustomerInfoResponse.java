/*
 * Response wrapper whose only field is the CustomerInfo.
 */
package com.bridabex.android.mafiamodel;

public class CustomerInfoResponse {
    public CustomerInfo customerInfo;
}
