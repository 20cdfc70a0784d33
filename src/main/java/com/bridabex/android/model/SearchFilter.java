/*
 * Models one search filter as a field name with its accepted values, plus flags for whether it is
 * a system filter and whether it can be removed or shown. Jackson writes it with an integer @id,
 * so a filter instance reached twice in one object graph is written once and then referenced by
 * that id. The is...Filter checks sort a filter by its field name, case-insensitively except for
 * the category prefix test.
 */
package com.bridabex.android.model;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIdentityInfo;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.ObjectIdGenerators;
import com.bridabex.android.utils.CollectionUtils;

import java.io.Serializable;
import java.util.List;

@JsonIdentityInfo(generator = ObjectIdGenerators.IntSequenceGenerator.class, property = "@id")
public class SearchFilter implements Serializable, Comparable<SearchFilter> {

    private static final long serialVersionUID = 1880076963054223367L;
    public String field;
    public List<String> values;
    /**
     * Kept out of JSON and out of equals, hashCode and compareTo; it appears only in toString.
     */
    @JsonIgnore
    public boolean isSystemFilter = false;
    public boolean isRemovable = true;
    public boolean isVisible = true;

    public SearchFilter() {
    }

    public SearchFilter(String field, List<String> values) {
        this.field = field;
        this.values = values;
    }

    @JsonIgnore
    public String getValuesForDisplay() {
        // Joins the values with " or ", so ["red", "blue"] gives "red or blue".
        return TextUtils.join(" or ", values);
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) {
            return true;
        }

        if (!(o instanceof SearchFilter)) {
            return false;
        }

        SearchFilter other = (SearchFilter) o;

        // Needs field to be non-null on this object. The three flags play no part in equality.
        if (!field.equals(other.field)) {
            return false;
        }

        if (values == null ? other.values != null : !values.equals(other.values)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        int hashCode = field.hashCode();
        return (31 * hashCode) + (values == null ? 0 : values.hashCode());
    }

    @Override
    public int compareTo(SearchFilter another) {
        // Orders by field name only, so two filters on the same field with different values
        // compare as 0.
        return this.field.compareTo(another.field);

    }

    @Override
    public String toString() {
        return "SearchFilter{" +
                "field='" + field + '\'' +
                ", values=" + values +
                ", isSystemFilter=" + isSystemFilter +
                '}';
    }

    public boolean isOnSaleFilter() {
        // True only for field onSale with exactly one value that reads true in any case. For
        // example, ["true", "false"] is rejected.
        return field != null && !CollectionUtils.isNullOrEmpty(values) &&
                field.equalsIgnoreCase("onSale") &&
                values.size() == 1 && values.get(0).equalsIgnoreCase(Boolean.toString(true));
    }

    public boolean isNewItemsFilter() {
        return field != null && field.equalsIgnoreCase("isNew");
    }

    public boolean isBrandIdFilter() {
        return field != null && field.equalsIgnoreCase("brandId");
    }

    public boolean isBrandNameFilter() {
        return field != null && field.equalsIgnoreCase("brandNameFacet");
    }

    public boolean isGenderFilter() {
        return field != null && field.equalsIgnoreCase("txAttrFacet_Gender");
    }

    public boolean isCategoryFilter() {
        // Unlike the checks above, this prefix match is case-sensitive, so a field starting with
        // "ZC" does not count.
        return field != null && field.startsWith("zc");
    }

    public boolean isPricingFilter() {
        return field != null && field.equalsIgnoreCase("pricingTag");
    }

}
