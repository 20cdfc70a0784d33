/*
 * Serializable read access to a customer's name, id, email and VIP status.
 */
package com.bridabex.android.model;

import java.io.Serializable;

public interface Customerable extends Serializable {
    String getName();

    String getId();

    String getEmail();

    boolean isVip();
}
