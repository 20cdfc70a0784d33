package com.bridabex.android.mafiamodel.address;

import java.io.Serializable;

/**
 * The email of an address. Has no default, so primary stays null unless it is set or deserialized.
 */
public class EmailInfo implements Serializable {

    public String primary;
}
