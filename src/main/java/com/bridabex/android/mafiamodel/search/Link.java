/*
 * Serializable holder for a link's URL, display text and type string.
 */
package com.bridabex.android.mafiamodel.search;

import java.io.Serializable;

public class Link implements Serializable {

    public String url;
    public String text;
    public String type;

}
