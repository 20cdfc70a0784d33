/*
 * Represents one search: its SearchData query plus UI state flags. The flags are marked
 * @JsonIgnore, so searchData is the only field written to JSON. listState is also transient and is
 * dropped by Java serialization, while searchResponse and the flags are not transient and are
 * still serialized. Equality covers searchData and five of the flags.
 */
package com.bridabex.android.model;

import android.os.Parcelable;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.bridabex.android.model.wrapper.SearchResponse;

import java.io.Serializable;

public class Search implements Serializable {
    private static final long serialVersionUID = -7451392365626698064L;

    /**
     * Ignored by JSON but not transient, so Java serialization still includes the whole response.
     */
    @JsonIgnore public SearchResponse searchResponse;
    @JsonIgnore public boolean bound;
    @JsonIgnore public boolean expandCategories;
    @JsonIgnore
    public transient ListState listState;
    @JsonIgnore public boolean userInitiated;
    @JsonIgnore public boolean showFilters;
    @JsonIgnore public boolean filtersEnabled;
    @JsonIgnore
    public boolean showBreadCrumb;

    public SearchData searchData;

    public Search() {
    }

    public Search(SearchData searchData) {
        this.searchData = searchData;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // Uses instanceof rather than a class check, so a subclass instance can equal a plain
        // Search.
        if (!(o instanceof Search)) return false;

        Search search = (Search) o;

        // expandCategories, searchResponse and listState are left out of equality.
        if (bound != search.bound) return false;
        if (filtersEnabled != search.filtersEnabled) return false;
        if (showBreadCrumb != search.showBreadCrumb) return false;
        if (showFilters != search.showFilters) return false;
        if (userInitiated != search.userInitiated) return false;
        if (searchData != null ? !searchData.equals(search.searchData) : search.searchData != null)
            return false;

        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals compares, so equal searches hash alike.
        int result = searchData != null ? searchData.hashCode() : 0;
        result = 31 * result + (bound ? 1 : 0);
        result = 31 * result + (userInitiated ? 1 : 0);
        result = 31 * result + (showFilters ? 1 : 0);
        result = 31 * result + (filtersEnabled ? 1 : 0);
        result = 31 * result + (showBreadCrumb ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "Search{" +
                "searchData=" + searchData +
                ", searchResponse=" + searchResponse +
                ", bound=" + bound +
                ", userInitiated=" + userInitiated +
                ", showFilters=" + showFilters +
                ", filtersEnabled=" + filtersEnabled +
                ", showBreadCrumb=" + showBreadCrumb +
                '}';
    }

    /**
     * Remembers the scroll positions and saved list states of the filter and category lists; every
     * field is transient.
     */
    public static class ListState{
        public transient Parcelable filterListState;
        public transient Parcelable categoryListState;
        public transient int categoryTop;
        public transient int categoryFirstVisible;
        public transient int filterTop;
        public transient int filterFirstVisible;
    }
}
