/*
 * Response carrying a single cart message string and nothing else.
 */
package com.bridabex.android.model;

public class BannerResponse {
    public String cartMessage;
}
