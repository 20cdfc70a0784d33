/*
 * Parceler-annotated holder for a name, a search query and a metadata location.
 */
package com.bridabex.android.model.easterEggs;

import org.parceler.Parcel;

@Parcel
public class EasterEggMapping {
    public String name;
    public String searchQuery;
    public String metadataLocation;
}
