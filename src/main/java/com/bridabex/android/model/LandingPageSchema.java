/*
 * Holds the landing page definitions that queries are matched against.
 */
package com.bridabex.android.model;

import java.util.List;

public class LandingPageSchema {
    public List<LandingPageDefinition> landingPages;
}
