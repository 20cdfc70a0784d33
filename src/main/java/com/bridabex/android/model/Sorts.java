/*
 * Holds one shared, mutable list of sort options that the static block fills once and addSort
 * extends. getSortList returns that live list itself, and getSortByName searches it by display
 * name.
 */
package com.bridabex.android.model;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class Sorts {
	private static final List<Sort> SORT_LIST = new ArrayList<>();

	public static final String LOWEST_PRICE_SORT_KEY = "Lowest Price";
	public static final String HIGHEST_PRICE_SORT_KEY = "Highest Price";
	public static final String NEWEST_SORT_KEY = "Newest";
	public static final String MOST_POPULAR_SORT_KEY = "Most Popular";
	public static final String HIGHEST_RATED_SORT_KEY = "Highest Rated";
	public static final String BRAND_NAME_SORT_KEY = "Brand Name";
	public static final String PERCENT_OFF_SORT_KEY = "Percent Off";
	public static final String ON_SALE_SORT_KEY = "On Sale";
	public static final String TRENDING_SORT_KEY = "Trending";

	static {
		SORT_LIST.add(new Sort(LOWEST_PRICE_SORT_KEY, "price", "asc"));
		SORT_LIST.add(new Sort(HIGHEST_PRICE_SORT_KEY, "price", "desc"));
		SORT_LIST.add(new Sort(NEWEST_SORT_KEY, "goLiveDate", "desc"));
		SORT_LIST.add(new Sort(MOST_POPULAR_SORT_KEY, "productPopularity", "desc"));
		SORT_LIST.add(new Sort(TRENDING_SORT_KEY, "recentSales", "desc"));
		SORT_LIST.add(new Sort(HIGHEST_RATED_SORT_KEY, "productRating", "desc"));
		SORT_LIST.add(new Sort(BRAND_NAME_SORT_KEY, "brandNameFacet", "asc"));
		// Both sides are the same literal, so this branch always runs and Percent Off is always in
		// the list.
		if ("sixpmFlavor".equals("sixpmFlavor")) {
			SORT_LIST.add(new Sort(PERCENT_OFF_SORT_KEY, "percentOff", "desc"));
		}
	}

	/**
	 * Skips a sort equal to one already listed; equality compares only field and value, so a new
	 * name for an existing field and direction is not added.
	 */
	public static void addSort(Sort sort) {
		if (!SORT_LIST.contains(sort)) {
			SORT_LIST.add(sort);
		}
	}

	public static List<Sort> getSortList() {
		return SORT_LIST;
	}

	/**
	 * A null or empty name returns null; otherwise returns the first option whose name matches
	 * exactly.
	 */
	public static Sort getSortByName(String name) {
		if (TextUtils.isEmpty(name)) {
			return null;
		} else {
			for (Sort sort : SORT_LIST) {
				if (TextUtils.equals(sort.name, name)) {
					return sort;
				}
			}
			return null;
		}
	}
}
