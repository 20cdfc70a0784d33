/*
 * Describes one request in a batch: its method, url and name.
 */
package com.bridabex.android.model;

import java.io.Serializable;

public class BatchRequest implements Serializable {
    public String method;
    public String url;
    public String name;
}
