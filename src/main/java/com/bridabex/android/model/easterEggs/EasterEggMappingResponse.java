/*
 * Holds the list of easter egg mappings returned in one response.
 */
package com.bridabex.android.model.easterEggs;

import com.bridabex.android.model.EasterEggMapping;

import java.util.List;

public class EasterEggMappingResponse {
    public List<EasterEggMapping> easterEggs;
}
