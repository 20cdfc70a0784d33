/*
 * API model carrying one secure token string.
 */
package com.bridabex.android.model;

public class SecureToken extends BaseAPIModel {
    public String secureToken;
}
