/*
 * Holds string keys shared by code that writes and reads bundle arguments, plus a few status and
 * tag strings; every value here is distinct. A bundle entry is looked up by its exact key, so
 * changing a value stops entries stored under the old string from being found.
 */
package com.bridabex.android.utils;

/**
 * Unique arguments that can get put into a bundle.
 */
public class ArgumentConstants {
    public static final String PAYMENT_METHOD = "paymentMethod";
    public static final String REVIEW_SUBMISSION = "reviewSubmission";
    public static final String ADD_TO_FAVORITES = "addToFavorites";
    public static final String PRODUCT = "product";
    public static final String STYLE = "style";
    public static final String POSITIVE_BUTTON_TEXT = "positiveButtonText";
    public static final String NEGATIVE_BUTTON_TEXT = "negativeButtonText";
    public static final String CART_CONTEXT_DIALOG_TAG = "cart-context-dialog";
    public static final String BRAND = "brand";
    /**
     * SHIPPED through RETURN use capitalized words, while OOD, IN_TRANSIT and DELIVERED are
     * lowercase single words. String equals is case-sensitive, so the casing must match the text
     * these are compared with.
     */
    public static final String SHIPPED = "Shipped";
    public static final String CANCELLED = "Cancelled";
    public static final String RETURNING = "Returning";
    public static final String COMPLETED = "Completed";
    public static final String SUBMITTED = "Submitted";
    public static final String RETURN = "Return";
    public static final String OOD = "outfordelivery";
    public static final String IN_TRANSIT = "intransit";
    public static final String DELIVERED = "delivered";
    public static final String ASIN = "asin";
    public static final String MARTY = "marty";
    public static final String TRACK_INFO = "trackInfo";
    public static final String MESSAGE = "message";
    public static final String TO_DELETE = "toDelete";
    @Deprecated
    public static final String EXTRA_SHOW_PASSWORD = "show-password";
    public static final String INDEX = "index";
    public static final String TAG = "tag";

    /**
     * SAME_AS_SHIPPING_ENABLED and SAVE_FOR_FUTURE_ENABLED use camelCase while SELECTED_DIMENSIONS
     * uses hyphens, so keep each string exactly as written.
     */
    public static final String SAME_AS_SHIPPING_ENABLED = "sameAsShippingEnabled";
    public static final String SAVE_FOR_FUTURE_ENABLED = "saveForFutureEnabled";
    public static final String SELECTED_DIMENSIONS = "selected-dimensions";
    public static final String B = "b";
    public static final String TITLE = "title";
    public static final String DEPARTMENT = "department";
    public static final String HOME_BANNER = "homeBanner";
    public static final String USERNAME = "username";
    public static final String COLOR = "color";
}
