/*
 * Holds one stock id and its on-hand quantity.
 */
package com.bridabex.android.model;

import java.io.Serializable;

public class Stock implements Serializable {
    public String stockId;
    public int onHand;
}
