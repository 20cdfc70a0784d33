/*
 * Holds a state string and a message meant to be shown to users.
 */
package com.bridabex.android.mafiamodel.order;

public class ItemStatus {
    public String state;
    public String userFriendlyMsg;
}
