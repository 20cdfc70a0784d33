/*
 * Response body carrying the landing pages as a list of strings.
 */
package com.bridabex.android.model;

import java.util.List;

public class LandingPagesResponse {
    public List<String> landingPages;
}
