/*
 * Response body with a single success flag, which is false unless set.
 */
package com.bridabex.android.mafiamodel;

public class AtValidResponse {

    public boolean success;
}
