/*
 * String keys, one per constant; all 31 values are distinct, so no two constants name the same
 * entry.
 */
package com.bridabex.android.util;

public class ArgumentConstants {
    public static final String COLOR = "color";
    public static final String INDEX = "index";
    public static final String MESSAGE = "message";
    public static final String POSITIVE_BUTTON_TEXT = "positiveButtonText";
    public static final String NEGATIVE_BUTTON_TEXT = "negativeButtonText";
    public static final String HOME_BANNER = "homeBanner";
    public static final String TITLE = "title";
    public static final String TAG = "tag";
    public static final String PRODUCT = "product";
    public static final String STYLE = "style";
    public static final String STYLE_ID = "styleId";
    public static final String REVIEW_SUBMISSION = "reviewSubmission";
    public static final String SHIPPING_TYPE = "shippingType";
    /**
     * The key string is shippingMessage, not the constant's name, so code reading this entry must
     * go through the constant rather than a typed literal.
     */
    public static final String SHIPPING_ADDRESS = "shippingMessage";
    public static final String PAYMENT_METHOD = "paymentMethod";
    public static final String GIFT_MESSAGE = "giftMessage";
    public static final String TRACK_INFO = "trackInfo";
    public static final String TO_DELETE = "toDelete";
    public static final String STOCK_ID = "stockId";
    public static final String SAVE_FOR_FUTURE_ENABLED = "saveForFutureEnabled";
    public static final String SAME_AS_SHIPPING_ENABLED = "sameAsShippingEnabled";
    /**
     * Also keyed by a different word: the value is selectedDimension.
     */
    public static final String SELECTED = "selectedDimension";
    public static final String RETURN = "return";
    /**
     * ZIDS and ZID differ only by the trailing s, so mixing them up reads a different entry.
     */
    public static final String ZIDS = "zids";
    public static final String ZID = "zid";
    public static final String ADD_TO_FAVORITES = "addToFavorites";
    public static final String DEPARTMENT = "department";
    /**
     * The only hyphenated value; the others are camelCase or single lower-case words.
     */
    public static final String COUPON = "current-coupon";
    public static final String USERNAME = "username";
    public static final String PASSWORD = "password";
    public static final String ACCESS_TOKEN = "accessToken";
}
