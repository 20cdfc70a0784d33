/*
 * Lists the kinds of entry that an account screen item can represent.
 */
package com.bridabex.android.model.account

enum class AccountItemType {
    CUSTOMER_SERVICE,
    ORDER_DETAILS,
    LOYALTY,
    SEPHORA_BEAUTY_INSIDER,
    PAYMENT,
    SHIPPING,
    MESSAGES,
    EXPERIENCE_PASS,
    SETTINGS,
    APP_VERSION
}
