package com.bridabex.android.mafiamodel.symphony;

/**
 * The kind of Symphony slot that a SymphonyMagic carries, which picks the home widget that shows it.
 */
public enum symphonyContentType {
    MELODY_HERO,
    BRIDABEX_HERO,
    BRIDABEX_PROMO_GROUP,
    MELODY_3_PROMO_GROUP,
    MELODY_CAT,
    MELODY_BRANDS,
    MELODY_PRODUCT_SEARCH
}
