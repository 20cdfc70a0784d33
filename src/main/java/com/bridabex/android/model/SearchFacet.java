/*
 * Holds one search facet: the field it groups by, its label and the list of values that can be
 * picked, read from JSON by Jackson with the label taken from the facetFieldDisplayName key.
 * Equality and hashing use the field, label, system flag and values, so two facets built from the
 * same data match as set or map keys.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.ArrayList;

public class SearchFacet implements Serializable {

    @JsonProperty("facetFieldDisplayName")
    public String displayName;
    public String facetField;
    public boolean isSystemFacet;
    public ArrayList<SearchFacetValue> values;
    /**
     * Set only in code and never read from or written to JSON. It is also left out of equals and
     * hashCode.
     */
    @JsonIgnore
    public boolean isCategoryFacet;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || !(o instanceof SearchFacet)) {
            return false;
        }
        SearchFacet other = (SearchFacet) o;
        if (isSystemFacet != other.isSystemFacet) {
            return false;
        }
        if (displayName != null ? !displayName.equals(other.displayName) : other.displayName != null) {
            return false;
        }
        if (facetField != null ? !facetField.equals(other.facetField) : other.facetField != null) {
            return false;
        }
        if (values != null ? !values.equals(other.values) : other.values != null) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Mixes the same four members that equals compares, so equal facets always share a hash.
        int hashCode = facetField != null ? facetField.hashCode() : 0;
        hashCode = 31 * hashCode + (isSystemFacet ? 1 : 0);
        hashCode = 31 * hashCode + (displayName != null ? displayName.hashCode() : 0);
        hashCode = 31 * hashCode + (values != null ? values.hashCode() : 0);
        return hashCode;
    }

}
