/*
 * One phone entry: a label and a number, both starting empty.
 */
package com.bridabex.android.mafiamodel.address;

import java.io.Serializable;

public class PhoneSet implements Serializable {
    public String label = "";
    public String number = "";
}
