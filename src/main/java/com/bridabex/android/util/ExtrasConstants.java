/*
 * Holds shared string keys and field names, grouped by use: product, search and filter values,
 * size selections, toolbar and review state, gallery and video data, and facet names. It also
 * holds one pattern for reading an index out of image URLs.
 */
package com.bridabex.android.util;

import java.util.regex.Pattern;

public class ExtrasConstants {
    public static final String EXTRA_PRODUCT_ID = "product-id";
    public static final String EXTRA_ASIN = "asin";
    public static final String EXTRA_PRODUCT_SUMMARY = "product-summary";
    public static final String EXTRA_CHILD_ASIN = "child-asin";
    public static final String EXTRA_GENDER = "gender-filter";
    public static final String EXTRA_ADD_TO_CART = "add_to_cart";
    public static final String EXTRA_APP_NOTIFICATION = "product_app_notification";
    public static final String EXTRA_PINTEREST = "pinterest";
    public static final String EXTRA_SEARCH_TERM = "searchTerm";
    public static final String EXTRA_SEARCH_PAGE = "searchPage";
    public static final String EXTRA_SEARCH_FILTER = "searchFilter";
    public static final String EXTRA_SEARCH_FACET = "searchFacet";
    public static final String EXTRA_SAVED_SEARCH = "savedSearch";
    public static final String EXTRA_SEARCH_FILTER_LIST = "searchFilterList";
    public static final String EXTRA_SEARCH_SORT = "searchSort";
    /**
     * These four are field and facet names, not EXTRA_ keys.
     */
    public static final String BRAND_ID_FIELD = "brandId";
    public static final String NEW_FILTER_FIELD = "isNew";
    public static final String GENDER_FACET_FIELD = "txAttrFacet_Gender";
    public static final String BRAND_NAME_FACET = "brandNameFacet";

    /**
     * The list and selected keys below carry size, width and inseam choices.
     */
    public static final String EXTRA_SIZE_LIST = "size_list";
    public static final String EXTRA_WIDTH_LIST = "width_list";
    public static final String EXTRA_INSEAM_LIST = "inseam_list";
    public static final String EXTRA_SELECTED_SIZE = "selected-size";
    public static final String EXTRA_SELECTED_WIDTH = "selected-width";

    public static final String EXTRA_EXTENDED_TOOLBAR = "extended-toolbar";
    public static final String EXTRA_TOOLBAR_ALREADY_EXTENDED = "already-extended";
    public static final String EXTRA_PALETTE = "palette";

    public static final String EXTRA_REVIEW_SHOWING = "review-showing";

    public static final String EXTRA_STYLE_ID = "style_id";

    public static final String SELECTED_DIMENSIONS = "selected-dimensions";

    public static final String SELECTED_ITEM_IDX = "selected-gallery-item-index";

    public static final String PRODUCT_VIDEO_RESPONSE = "product-video-response";

    /**
     * PRODUCT_TYPE_FACET_FIELD is the first name under the "zc" prefix defined next.
     */
    public static final String PRODUCT_TYPE_FACET_FIELD = "zc1";
    public static final String ZC_FACET_PREFIX = "zc";

    @Deprecated
    public static final String BRAND_ID_PREFIX = "p_89:";

    /**
     * Group 1 captures a run of digits and 'p' between two dashes before ".jpg". The greedy start
     * picks the last such run, so "a-12-b-3p-c.jpg" yields "3p".
     */
    public static final Pattern IMAGE_URL_INDEX_PATTERN =
            Pattern.compile("^.*-([\\dp]+)-.*\\.jpg$");
}
