/*
 * Callback that receives the promotion code the user has entered.
 */
package com.bridabex.android.listeners;

public interface OnAddPromotionListener {
    void onAddPromotion(String promotionCode);
}
