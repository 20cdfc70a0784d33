/*
 * Full name and title of an address, both starting as empty strings.
 */
package com.bridabex.android.mafiamodel.address;

import java.io.Serializable;

public class NameDetails implements Serializable {
    public String fullName = "";
    public String title = "";
}
