/*
 * Thin stateless wrapper over the mParticle SDK: each method builds an MPEvent, a commerce Product
 * and CommerceEvent, or a setting, and hands it to MParticle.getInstance(). The logEvent overloads
 * funnel into the six-argument form and the product overloads share the buildProduct helpers, so
 * field mapping lives in one place per event kind.
 */
package com.bridabex.android.trackers;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.text.TextUtils;

import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.mparticle.ReferrerReceiver;
import com.mparticle.commerce.CommerceEvent;
import com.mparticle.commerce.Impression;
import com.mparticle.commerce.Product;
import com.mparticle.commerce.TransactionAttributes;

import java.util.HashMap;

public class MParticleTracker {

    public void logEvent(String action, String category, @Nullable String labelKey, String labelValue, @Nullable MParticle.EventType eventType) {
        // Same as the full overload with a duration of 0.
        logEvent(action, category, labelKey, labelValue, eventType, 0);
    }

    public void logEvent(String action, String category, @Nullable String label, @Nullable MParticle.EventType eventType) {
        // Passes a null key, so the label becomes both info key and value: label "home" yields
        // info {home=home}.
        logEvent(action, category, null, label, eventType, 0);
    }

    public void logEvent(String action, String category, @Nullable String labelKey, String labelValue, @Nullable MParticle.EventType eventType, double duration) {
        // A missing event type is logged as Unknown rather than passed on as null.
        if (null == eventType) {
            eventType = MParticle.EventType.Unknown;
        }

        HashMap<String, String> eventInfo = new HashMap<>();
        // TextUtils.isEmpty treats null and "" alike: labelKey "size" with labelValue "9" gives
        // {size=9}, while labelKey null gives {9=9}.
        eventInfo.put(TextUtils.isEmpty(labelKey) ? labelValue : labelKey, labelValue);

        MPEvent event = new MPEvent.Builder(action, eventType)
                .duration(duration)
                .category(category)
                .info(eventInfo)
                .build();

        MParticle.getInstance().logEvent(event);
    }

    public void logAppViewWithScreenName(String screenName) {
        MParticle.getInstance().logScreen(screenName);
    }

    public void logUserAttribute(String attributeKey, Object attributeValue) {
        MParticle.getInstance().setUserAttribute(attributeKey, attributeValue);
    }


    /**
     * Hands the intent straight to mParticle's ReferrerReceiver, running its onReceive on the
     * caller's thread instead of through broadcast delivery.
     */
    public void logAppViewBuilderWithCampaignParamsFromUrl(final Context context, Intent intent) {
        (new ReferrerReceiver()).onReceive(context, intent);
    }

    public void logProduct(String productIdentifier, double unitPrice, String productName, String brandName, String color, String impressionName, String productAction) {
        // One commerce event carries both the product action and an impression on the same
        // Product.
        Product product = buildProduct(productIdentifier, unitPrice, productName, brandName, color);
        MParticle.getInstance().logEvent(new CommerceEvent.Builder(productAction, product)
                .addImpression(new Impression(impressionName, product))
                .build());
    }

    public void logProduct(String productIdentifier, double unitPrice, String productName, String brandName, String color, String impressionName) {
        Product product = buildProduct(productIdentifier, unitPrice, productName, brandName, color);
        // Impression-only event: no product action is attached.
        MParticle.getInstance().logEvent(new CommerceEvent.Builder(new Impression(impressionName, product))
                .build());
    }

    /**
     * Logs the product action for the product with its quantity, plus an impression, tagged with the given checkout step.
     */
    public void logProduct(String productIdentifier, double unitPrice, String productName, String brandName, String color, int quantity, String impressionName, String productAction, int step) {
        // Uses the quantity-aware builder so the logged product carries the quantity.
        Product product = buildProduct(productIdentifier, unitPrice, productName, brandName, color, quantity);
        MParticle.getInstance().logEvent(new CommerceEvent.Builder(productAction, product)
                .addImpression(new Impression(impressionName, product))
                .checkoutStep(step)
                .build());
    }

    private Product buildProduct(String productIdentifier, double unitPrice, String productName, String brandName, String color) {
        // Product.Builder takes name, identifier, price, a different order from this method's
        // parameters; keep that mapping when editing.
        return new Product.Builder(productName, productIdentifier, unitPrice)
                .brand(brandName)
                .variant(color)
                .build();
    }

    private Product buildProduct(String productIdentifier, double unitPrice, String productName, String brandName, String color, int quantity) {
        // Same mapping as the five-argument builder, plus quantity.
        return new Product.Builder(productName, productIdentifier, unitPrice)
                .brand(brandName)
                .variant(color)
                .quantity(quantity)
                .build();
    }

    public void logProductToCart(String productIdentifier, double unitPrice, String productName, String brandName, String color) {
        Product product = buildProduct(productIdentifier, unitPrice, productName, brandName, color);
        // Adds to the SDK's commerce cart instead of logging a CommerceEvent here.
        MParticle.getInstance().Commerce().cart().add(product, true);
    }

    public void logProductReturn(String productId, int quantity, String orderId, String productAction) {
        TransactionAttributes transactionAttributes = new TransactionAttributes(orderId);
        // The product is identified only by ID and quantity, with empty name and zero price; the
        // order ID in the transaction attributes ties the action to its order.
        MParticle.getInstance().logEvent(
                new CommerceEvent.Builder(productAction, new Product.Builder("", productId, 0).quantity(quantity).build())
                        .transactionAttributes(transactionAttributes)
                        .build());
    }

    public void setAppOptOut(boolean doOptOut) {
        // The SDK holds the opt-out state; this class stores none.
        MParticle.getInstance().setOptOut(doOptOut);
    }

    public boolean getAppOptOut() {
        return MParticle.getInstance().getOptOut();
    }

    public void logProduct(String productIdentifier, double unitPrice, String productName, String brandName,
                           String color, String impressionName, String eventName,
                           TransactionAttributes transactionAttributes) {
        Product product = buildProduct(productIdentifier, unitPrice, productName, brandName, color);
        // Like the action-plus-impression overload, but the caller supplies the event name and the
        // transaction attributes.
        MParticle.getInstance().logEvent(new CommerceEvent.Builder(eventName, product)
                .addImpression(new Impression(impressionName, product))
                .transactionAttributes(transactionAttributes)
                .build());
    }
}
