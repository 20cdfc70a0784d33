/*
 * Holds the query parameters of a search: the term, a global flag, filters, sort order, facets and
 * paging. Filters and sort are stored as lists. Jackson writes filters as a map from field to
 * values and reads them back into the list through setFilters. Paging and isNewSearch are ignored
 * by JSON. The map helpers convert between the list and map forms, and equality uses the term,
 * page, limit, filters, sort and facets.
 */
package com.bridabex.android.model;

import android.text.TextUtils;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.bridabex.android.utils.CollectionUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

// this is serialized to search in SavedSearch
public class SearchData implements Serializable {
    private static final long serialVersionUID = -2761433067095550733L;

    /**
     * Several entries may share a field; getFilters merges their values under one key.
     */
    private ArrayList<SearchFilter> filters;
    private ArrayList<Sort> sort;
    private ArrayList<SearchFacet> facets;

    public String search;
    public boolean isGlobalSearch;

    @JsonIgnore
    public boolean isNewSearch = Boolean.FALSE;
    @JsonIgnore
    public int page, previousPage;
    @JsonIgnore
    public int limit;

    public SearchData() {
    }

    /**
     * A null sort leaves the field null, and the sort getters treat it as empty.
     */
    public SearchData(int page, int limit, ArrayList<Sort> sort) {
        this.page = page;
        this.limit = limit;
        if (sort != null) {
            this.sort = sort;
        }
    }

    /**
     * Copy constructor
     * @param searchData data to copy
     */
    public SearchData(SearchData searchData) {
        // The new filter and sort lists hold the same element objects as the source lists. Facets
        // are not copied and stay null.
        this.isNewSearch = searchData.isNewSearch;
        this.isGlobalSearch = searchData.isGlobalSearch;
        this.search = searchData.search;
        this.page = searchData.page;
        this.previousPage = searchData.previousPage;
        this.limit = searchData.limit;
        if (searchData.filters != null) {
            filters = new ArrayList<>(searchData.filters.size());
            filters.addAll(searchData.filters);
        }

        if (searchData.sort != null) {
            sort = new ArrayList<>(searchData.sort.size());
            sort.addAll(searchData.sort);
        }
    }

    @JsonIgnore
    public Map<String, String> getSortAsMap() {
        // A later entry overwrites an earlier one for the same field:
        // [("price","asc"),("price","desc")] gives price→desc.
        Map<String, String> sortMap = new HashMap<>();
        if (sort == null) {
            return sortMap;
        }

        for (int i = 0; i < sort.size(); i++) {
            sortMap.put(sort.get(i).field, sort.get(i).value);
        }
        return sortMap;
    }

    @JsonProperty("sort")
    public ArrayList<Sort> getSort() {
        return sort;
    }

    @JsonSetter
    public void setSort(ArrayList<Sort> sort) {
        this.sort = sort;
    }

    @JsonIgnore
    public void setSortFromMap(Map<String, String> sortMap) {
        // Appends rather than replaces: any existing sort entries stay in front, and the map's
        // entries follow in the map's iteration order.
        if (sort == null) {
            sort = new ArrayList<>(sortMap.keySet().size());
        }
        for(Map.Entry<String,String> entry : sortMap.entrySet()) {
            sort.add(new Sort(entry.getKey(), entry.getValue()));
        }
    }

    @JsonProperty("filters")
    public Map<String,List<String>> getFilters() {
        // Entries with null or empty values are skipped, and entries for the same field merge:
        // ("brand",[a]) and ("brand",[b]) give brand→[a,b].
        Map<String ,List<String>> filterMap = new HashMap<>();
        if (filters == null) {
            return filterMap;
        }
        for(int i = 0; i < filters.size(); i++) {
            if (!CollectionUtils.isNullOrEmpty(filters.get(i).values)) {
                List<String> filterList = filterMap.get(filters.get(i).field);
                if (filterList == null) {
                    filterList = new ArrayList<>(filters.get(i).values.size());
                    filterMap.put(filters.get(i).field, filterList);
                }
                filterList.addAll(filters.get(i).values);
            }
        }

        return filterMap;
    }

    @JsonSetter
    public void setFilters(Map<String, List<String>> filterMap) {
        // A null map throws NullPointerException; an empty map leaves the filters unchanged.
        if (filters == null) {
            filters = new ArrayList<>(filterMap.keySet().size());
        }

        for (String key : filterMap.keySet()) {
            // remove any existing filters with the field
            Iterator<SearchFilter> entryIter = filters.iterator();
            while (entryIter.hasNext()) {
                SearchFilter filter = entryIter.next();
                if (filter.field != null && filter.field.equals(key)) {
                    entryIter.remove();
                }
            }
            filters.add(new SearchFilter(key, filterMap.get(key)));
        }
    }

    @JsonIgnore
    public ArrayList<SearchFilter> getFiltersAsList() {
        // Creates and stores an empty list on first use, so items added to the returned list
        // become part of this search.
        if (filters == null) {
            filters = new ArrayList<>(0);
        }
        return filters;
    }

    @JsonIgnore
    public void setFiltersFromList(ArrayList<SearchFilter> filters) {
        // Stores the given list reference as it is; a null value is later treated as empty by
        // getFilters.
        this.filters = filters;
    }

    /**
     * @return The Facets, Never null
     */
    public List<SearchFacet> getFacets() {
        // Creates and keeps an empty list on first call, so adding to the returned list changes
        // the stored facets.
        if (facets == null) {
            facets = new ArrayList<>(0);
        }
        return facets;
    }

    @JsonIgnore
    public List<String> getFacetFields() {
        // Returns one entry per facet in order, including null facetField values.
        List<String> fieldList = new ArrayList<>(0);
        if (facets == null) {
            return fieldList;
        }

        int size = facets.size();
        for (int i = 0; i < size; i++) {
            fieldList.add(facets.get(i).facetField);
        }
        return fieldList;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SearchData)) return false;

        SearchData that = (SearchData) o;

        // isGlobalSearch, isNewSearch and previousPage are not compared.
        if (limit != that.limit) return false;
        if (page != that.page) return false;
        if (filters != null ? !filters.equals(that.filters) : that.filters != null) return false;
        if (search != null ? !search.equals(that.search) : that.search != null) return false;
        if (sort != null ? !sort.equals(that.sort) : that.sort != null) return false;
        if (facets != null ? !facets.equals(that.facets) : that.facets != null) return false;


        return true;
    }

    @Override
    public int hashCode() {
        // Hashes the same fields that equals uses, with a null field counting as 0.
        int result = search != null ? search.hashCode() : 0;
        result = 31 * result + page;
        result = 31 * result + limit;
        result = 31 * result + (filters != null ? filters.hashCode() : 0);
        result = 31 * result + (sort != null ? sort.hashCode() : 0);
        result = 31 * result + (facets != null ? facets.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "SearchData{" +
                "search='" + search + '\'' +
                ", page=" + page +
                ", limit=" + limit +
                ", filters=" + filters +
                ", sort=" + sort +
                '}';
    }

    public String getCleanTerm() {
        // A null or empty term gives ""; otherwise each '&' becomes '+', so "black & white"
        // becomes "black + white".
        if (TextUtils.isEmpty(search)) {
            return "";
        } else {
            return search.replace('&', '+');
        }
    }
}
