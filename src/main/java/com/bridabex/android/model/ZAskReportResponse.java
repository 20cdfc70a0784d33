/*
 * Holds one boxed success flag, left null when the reply omits it.
 */
package com.bridabex.android.model;

public class ZAskReportResponse {

    public Boolean success;
}
