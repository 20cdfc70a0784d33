/*
 * Sends analytics calls to several sinks at once: Google Analytics, a ZFC logger, mParticle, and
 * Firebase through FirebaseEventBuilder. Crashlytics only receives the user id at login. The main
 * logEvent takes a description, title, optional id, keyed data, event type and duration; every
 * other logEvent overload forwards to it with defaults, and logDeleteList also goes through it.
 * The static optOut flag gates only the Google Analytics and ZFC paths; mParticle and Firebase
 * calls go out regardless, and setAppOptOut sets mParticle's own opt-out together with the flag.
 * The ZFC logger is a shared static that stays null, with its output skipped, until setZfcLogger
 * is called.
 */
package com.bridabex.android.trackers;

import android.app.Activity;
import android.text.TextUtils;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.ecommerce.ProductAction;
import com.mparticle.MPEvent;
import com.mparticle.MParticle;
import com.mparticle.MParticle.EventType;
import com.mparticle.commerce.CommerceEvent;
import com.mparticle.commerce.Product;
import com.mparticle.commerce.TransactionAttributes;
import com.mparticle.identity.IdentityApiRequest;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.helpers.TrackerHelper.Actions;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.EventLog;
import com.bridabex.android.model.TransactionInfo;
import com.bridabex.android.util.FBAnalyticsWrapper;
import com.bridabex.android.util.MParticleWrapper;

import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import rx.functions.Action1;

public class AggregatedTracker {

    public static final String TAG = AggregatedTracker.class.getCanonicalName();

    public static final String GOOGLE_ANALYTICS_CATEGORY = "Google.Category";
    public static final String GOOGLE_ANALYTICS_LABEL = "Google.Label";

    private static ZFCLogger zfcLogger;
    /**
     * Checked before each Google Analytics and ZFC send; setAppOptOut writes it alongside
     * mParticle's flag, while getAppOptOut reads mParticle's flag instead of this one.
     */
    public static boolean optOut = false;

    /** An event with no MParticle type of its own is logged as Other. */
    public static void logEvent( String description, String title ) {
        logEvent(description, title, null, null, EventType.Other, 0);
    }

    public static void logEvent( String description, String title, Map<TrackerHelper.EventMapKeys, String> data ) {
        logEvent(description, title, null, data, EventType.Other, 0);
    }

    /**
     * A null type is replaced by Unknown here, whereas the other overloads pass the given type
     * through unchanged, null included.
     */
    public static void logEvent( String description, String title, EventType eventType ) {
        logEvent(description, title, null, null, eventType == null ? EventType.Unknown : eventType, 0);
    }

    public static void logEvent( String description, String title, String id, EventType eventType ) {
        logEvent(description, title, id, null, eventType, 0);
    }

    /**
     * The Actions overloads use the enum's get() string as the description, so a null Actions
     * throws a NullPointerException before anything is logged.
     */
    public static void logEvent( Actions description, String title, String id, EventType eventType ) {
        logEvent(description.get(), title, id, null, eventType, 0);
    }

    public static void logEvent( Actions description, String title, EventType eventType ) {
        logEvent(description.get(), title, null, null, eventType, 0);
    }

    public static void logEvent( String description, String title, Map<TrackerHelper.EventMapKeys, String> data, EventType eventType ) {
        logEvent(description, title, null, data, eventType, 0);
    }

    public static void logEvent( Actions description, String title, Map<TrackerHelper.EventMapKeys, String> data, EventType eventType ) {
        logEvent(description.get(), title, null, data, eventType, 0);
    }

    public static void logEvent( Actions description, String title, String id, Map<TrackerHelper.EventMapKeys, String> data, EventType eventType) {
        logEvent(description.get(), title, id, data, eventType, 0);
    }

    /**
     * Builds one event and sends it to each sink in turn: ZFC and Google Analytics when not opted
     * out, then mParticle, then Firebase. For example, description "List Deleted", title "My
     * Lists" and a one-entry data map whose value is "Summer" give the ZFC line
     * "Action*My-Lists*List-Deleted*Summer". Only data values go into that line, never keys, and
     * they appear in HashMap order.
     */
    public static void logEvent( String description, String title, String id, Map<TrackerHelper.EventMapKeys, String> dataIn, EventType eventType, double duration) {

        // The enum keys become their string forms. A null or empty input yields an empty map,
        // never null, so the entrySet calls below always have a map to work on.
        Map<String, String> data = transformEventMapData(dataIn);

        String zfcString = "Action*" + zfcStringFormat(title) + "*" + zfcStringFormat(description);
        if( !isNullOrEmpty(data) ) {
            zfcString += zfcEventMap(data);
        }

        if( !optOut ) {
            if (zfcLogger != null) {
                zfcLogger.log(new EventLog(zfcString, true));
            }

            final String tempDescription = description;
            final String tempTitle = title;
            final Map<String, String> tempData = data;
            GoogleAnalyticsLoggerWrapper.call(tracker -> {
                HitBuilders.EventBuilder gaEvent = new HitBuilders.EventBuilder()
                        .setAction(tempDescription)
                        .setCategory(tempTitle);
                // The Google Analytics label is the id when one is present. Otherwise it is the
                // first data entry in iteration order, as its "key=value" string, and there is no
                // label at all when the map is empty.
                if (!TextUtils.isEmpty(id)) {
                    gaEvent.setLabel(id);
                } else {
                    Iterator iterator = tempData.entrySet().iterator();
                    if (iterator.hasNext()) {
                        Map.Entry pair = (Map.Entry) iterator.next();
                        gaEvent.setLabel(pair.toString());
                    }
                }
                tracker.send(gaEvent.build());
            });
        }

        // The title reaches mParticle as a custom flag rather than a category, next to the event
        // type and duration.
        MPEvent.Builder event = new MPEvent.Builder(description, eventType)
                .duration(duration)
                .addCustomFlag(GOOGLE_ANALYTICS_CATEGORY, title);
        // With an id, no info map is attached, even if data has entries. Without one, the first
        // entry becomes the label flag and is removed, so only the remaining entries go into info;
        // a single entry leaves info an empty map.
        if (!TextUtils.isEmpty(id)) {
            event.addCustomFlag(GOOGLE_ANALYTICS_LABEL, id);
        } else {
            Iterator iterator = data.entrySet().iterator();
            if (iterator.hasNext()) {
                Map.Entry pair = (Map.Entry) iterator.next();
                event.addCustomFlag(GOOGLE_ANALYTICS_LABEL, pair.toString());
                // This removal changes the local data map, but the Firebase call below builds a
                // fresh map from dataIn, so Firebase still receives every entry.
                iterator.remove();
                event.info(data);
            }
        }
        final MPEvent.Builder tempEvent = event;
        MParticleWrapper.call(mParticle -> { mParticle.logEvent(tempEvent.build()); });

        FirebaseEventBuilder builder = new FirebaseEventBuilder(description, title);
        builder.eventData(id, transformEventMapData(dataIn))
                .build();
    }

    private static Map<String, String> transformEventMapData(Map<TrackerHelper.EventMapKeys, String> dataIn) {
        Map<String, String> returnMap = new HashMap<>();

        if( AggregatedTracker.isNullOrEmpty(dataIn) )
            return returnMap;

        for( Map.Entry<TrackerHelper.EventMapKeys, String> entry : dataIn.entrySet() ) {
            // Two enum keys with the same string form would collapse into one entry, and the one
            // met later in iteration wins.
            returnMap.put(entry.getKey().get(), entry.getValue());
        }

        return returnMap;
    }

    /**
     * No activity or product id is passed, so this form never produces the Firebase screen event.
     */
    public static void logAppViewWithScreenName(final String screenName) {
        logAppViewWithScreenName(screenName, null, null);
    }

    /**
     * The screen name is set on the Google Analytics tracker before the screen-view hit is sent,
     * because the hit takes its screen from the tracker. ZFC gets the bare screen name, without
     * the "Action*" prefix used for events.
     */
    public static void logAppViewWithScreenName(final String screenName, Activity activity, final String productId) {

        if( !optOut ) {
            GoogleAnalyticsLoggerWrapper.call(googleAnalyticsTracker -> {
                googleAnalyticsTracker.setScreenName(screenName);
                googleAnalyticsTracker.send(new HitBuilders.ScreenViewBuilder().build());
            });

            if( zfcLogger != null )
                zfcLogger.log(new EventLog(screenName, true));
        }

        MParticleWrapper.call(mParticle -> { mParticle.logScreen(screenName); });

        // The Firebase screen info needs both the activity and the product id; if either is null,
        // only the other sinks are told.
        if (activity != null && productId != null) {
            new FirebaseEventBuilder()
                    .withScreenInfo(activity, screenName, productId)
                    .build();
        }
    }

    /**
     * The attribute goes to the current mParticle user and, as a user property, to Firebase
     * Analytics. The Firebase side casts the value to String, so the value is expected to be a
     * String.
     */
    public static void setUserAttribute( final String key, final Object value ) {
        MParticleWrapper.call(mParticle -> { mParticle.Identity().getCurrentUser().setUserAttribute(key, value); });
        FBAnalyticsWrapper.call(fbAnalytics -> fbAnalytics.setUserProperty(key, (String) value));
    }

    /**
     * A refund is recorded three ways: a Google Analytics refund product action holding only the
     * order id, an mParticle commerce event whose product has price 0 and the given quantity, and
     * a Firebase "purchase_refund" event. Firebase gets the price twice: as text in the event map,
     * for example "19.6", and rounded for the currency parameter, so 19.6 becomes 20.
     */
    public static void logProductReturn(final String productId, final int quantity, final String orderId, final String screenName, final String productCategory, final double price ) {

        if( !optOut ) {
            GoogleAnalyticsLoggerWrapper.call(googleAnalyticsTracker -> {
                ProductAction refund = new ProductAction(ProductAction.ACTION_REFUND)
                        .setTransactionId(orderId);
                googleAnalyticsTracker.send(new HitBuilders.ScreenViewBuilder().setProductAction(refund).build());
            });
        }

        MParticleWrapper.call(mParticle -> {
            final TransactionAttributes attributes = new TransactionAttributes(orderId);

            final Product product = new Product.Builder(productCategory, productId, 0)
                    .quantity(quantity)
                    .build();

            final CommerceEvent returnEvent = new CommerceEvent.Builder(screenName, product)
                    .transactionAttributes(attributes)
                    .build();
            mParticle.logEvent(returnEvent);
        });

        Map<String, String> eventMap = new HashMap<>();
        eventMap.put(TrackerHelper.EventMapKeys.PRODUCT_ID.get(),productId);
        eventMap.put(TrackerHelper.EventMapKeys.PRICE.get(), String.valueOf(price));
        new FirebaseEventBuilder("purchase_refund")
                .eventData("refund",eventMap)
                .currencyEventParam(Math.round(price))
                .build();
    }

    public static boolean getAppOptOut() {
        // A null result from the wrapper counts as not opted out.
        Boolean optedOut = MParticleWrapper.call(MParticle::getOptOut);
        return optedOut == null ? false : optedOut;
    }

    public static void setAppOptOut(boolean value) {
        optOut = value;
        MParticleWrapper.call(mParticle -> { mParticle.setOptOut(value); });
    }

    public static void logPurchase(List<Product> products, final TransactionInfo transactionInfo, List<String> productIdList) {
        // Nothing is logged for a null or empty product list. transactionInfo must be non-null
        // because its fields are read right away. The Firebase event gets only the revenue,
        // rounded to a whole number, so 49.5 becomes 50.
        if (isNullOrEmpty(products)) return;

        final TransactionAttributes attributes = new TransactionAttributes(transactionInfo.orderId)
                .setAffiliation("Android App")
                .setRevenue(transactionInfo.total)
                .setTax(transactionInfo.tax)
                .setShipping(transactionInfo.shipping);

        MParticleWrapper.call(mParticle -> {
            final CommerceEvent purchase = new CommerceEvent.Builder("purchase", (Product) null)
                    .products(products)
                    .transactionAttributes(attributes)
                    .build();
            mParticle.logEvent(purchase);
        });

        new FirebaseEventBuilder("ecommerce_purchase")
                .currencyEventParam(Math.round(attributes.getRevenue()))
                .build();
    }

    public static void logAddToFavorites(Product product, HashMap<String, String> eventData) {
        // Nothing is logged when product is null; otherwise mParticle and Firebase each get an
        // add_to_wishlist event for the product.
        if (product == null) return;

        MParticleWrapper.call(mParticle -> {
            final CommerceEvent favorite = new CommerceEvent.Builder("add_to_wishlist", product)
                    .build();
            mParticle.logEvent(favorite);
        });

        new FirebaseEventBuilder("add_to_wishlist")
                .product(product)
                .build();
    }

    /**
     * mParticle gets a wishlist-removal commerce event with the product, while Firebase gets a
     * titled event that carries the given data instead of the product.
     */
    public static void logRemoveFromFavorites(Product product, HashMap<String, String> eventData) {
        if ( product == null ) return;

        MParticleWrapper.call(mParticle -> {
            final CommerceEvent remove_product = new CommerceEvent.Builder("remove_from_wishlist", product)
                    .build();
            mParticle.logEvent(remove_product);
        });

        new FirebaseEventBuilder("Remove Product from Favorites", "Favorites")
                .eventData(null, eventData)
                .build();
    }

    public static void logRemoveFromFavorites(Product product, String source) {
        // The source is wrapped as the single "source" entry before delegating.
        HashMap<String, String> eventData = new HashMap<>();
        eventData.put("source", source);
        logRemoveFromFavorites(product, eventData);
    }

    public static void logAddedToList(Product product, String listName, String source) {
        logListProductEvent("add_to_list", product, listName, source);
    }

    public static void logRemovedFromList(Product product, String listName, String source) {
        logListProductEvent("remove_from_list", product, listName, source);
    }

    public static void logCreateNewList(Product product, String listName, String source) {
        logListProductEvent("create_list", product, listName, source);
    }

    /**
     * A commerce event for mParticle and a Firebase event named after the action, both carrying
     * the product; Firebase also gets the list name and where it happened.
     */
    private static void logListProductEvent(String action, Product product, String listName, String source) {
        // A null product logs nothing to either sink.
        if (product == null) return;

        MParticleWrapper.call(mParticle -> {
            final CommerceEvent event = new CommerceEvent.Builder(action, product)
                    .build();
            mParticle.logEvent(event);
        });

        HashMap<String, String> eventData = new HashMap<>();
        eventData.put("list_name", listName);
        eventData.put("source", source);
        new FirebaseEventBuilder(action)
                .eventData(null, eventData)
                .product(product)
                .build();
    }

    /**
     * This goes through the generic logEvent, so a non-empty list id becomes the Google Analytics
     * label and the mParticle label flag, and mParticle then gets no info map. The list name
     * travels only as data.
     */
    public static void logDeleteList(String listName, String listId) {
        logEvent("List Deleted", "My Lists", listId,
                TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.TITLE, listName), EventType.Other, 0);
    }

    /**
     * The image-swipe, reviews and questions methods share one shape: an mParticle Other event
     * with the given data as info, and a Firebase event of the same name under the "PDP" title.
     */
    public static void logProductImageSwiped(HashMap<String, String> eventData) {
        MParticleWrapper.call(mParticle -> {
            MPEvent swipe = new MPEvent.Builder("Swipe Picture", EventType.Other)
                    .info(eventData)
                    .build();
            mParticle.logEvent(swipe);
        });

        new FirebaseEventBuilder("Swipe Picture", "PDP")
                .eventData(null, eventData)
                .build();
    }

    public static void logReviewsTapped(HashMap<String, String> eventData) {
        MParticleWrapper.call(mParticle -> {
            MPEvent reviews = new MPEvent.Builder("Tap Reviews", EventType.Other)
                    .info(eventData)
                    .build();
            mParticle.logEvent(reviews);
        });

        new FirebaseEventBuilder("Tap Reviews", "PDP")
                .eventData(null, eventData)
                .build();
    }

    public static void logQuestionsTapped(HashMap<String, String> eventData) {
        MParticleWrapper.call(mParticle -> {
            MPEvent questions = new MPEvent.Builder("Tap Questions", EventType.Other)
                    .info(eventData)
                    .build();
            mParticle.logEvent(questions);
        });

        new FirebaseEventBuilder("Tap Questions", "PDP")
                .eventData(null, eventData)
                .build();
    }

    /**
     * Spaces become hyphens, so "My Lists" becomes "My-Lists". Null and empty strings come back
     * unchanged, and a null title then shows up as "null" in the ZFC line.
     */
    private static String zfcStringFormat(String in) {
        if( !TextUtils.isEmpty(in) ) {
            in = in.replace(' ', '-');
        }

        return in;
    }

    /**
     * Each value is formatted and prefixed with "*", and keys are dropped, so entries with values
     * "x y" and "z" give "*x-y*z" or "*z*x-y", depending on HashMap order.
     */
    private static String zfcEventMap(Map<String,String> mapData) {
        StringBuilder sb = new StringBuilder();

        if( mapData != null) {
            for (Map.Entry<String, String> padPair : mapData.entrySet()) {
                sb.append("*").append(zfcStringFormat(padPair.getValue()));
            }
        }

        return sb.toString();
    }

    private static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    private static boolean isNullOrEmpty(Map<?,?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Checkout goes only to mParticle, as one commerce event that holds the whole product list.
     */
    public static void logCheckoutViewed(final List<Product> products) {
        if (products == null || products.isEmpty()) return;

        MParticleWrapper.call(mParticle -> {
            final CommerceEvent checkout = new CommerceEvent.Builder("checkout", (Product) null)
                    .products(products)
                    .build();
            mParticle.logEvent(checkout);
        });
    }

    public static void logCommerceEvent(Product product, String eventString, HashMap<String, String> eventData) {
        if( product == null) return;

        // mParticle gets the event under the caller's name before the null check below, so a null
        // eventString skips only Firebase. For Firebase, "view_detail" is renamed "view_item", and
        // every other name passes through as it is.
        final String productString = eventString;
        MParticleWrapper.call(mParticle -> {
            final CommerceEvent viewItem = new CommerceEvent.Builder(productString, product).build();
            mParticle.logEvent(viewItem);
        });

        // Firebase uses its own name for the product detail view event
        if( eventString == null) return;
        if (eventString.equals("view_detail")) {
            eventString = "view_item";
        } else if (eventString.equals("add_to_cart")) {
            eventString = "add_to_cart";
        }
        new FirebaseEventBuilder(eventString).product(product).build();
    }

    /**
     * The card string goes out under the key "Credit Card Type" three times: as mParticle event
     * info, as Firebase event data, and through setUserAttribute as a user attribute on both
     * mParticle and Firebase.
     */
    public static void logPaymentMethodSelected(String ccCardString) {
        if( ccCardString == null)
            return;

        String creditCardType = "Credit Card Type";
        HashMap<String, String> ccTypeMap = new HashMap<>();
        ccTypeMap.put(creditCardType, ccCardString);
        MParticleWrapper.call(new Action1<MParticle>() {
            @Override
            public void call(final MParticle mParticle) {
                MPEvent option = new MPEvent.Builder("Edit Payment Information", EventType.Transaction)
                        .info(ccTypeMap)
                        .build();
                mParticle.logEvent(option);
            }
        });
        new FirebaseEventBuilder("Edit Payment Information", "Payment Methods")
                .eventData(null, ccTypeMap)
                .build();
        setUserAttribute(creditCardType, ccCardString);
    }

    /**
     * Both city and state are required. The mParticle event carries no data, so the location is
     * sent only as the $City, $State and $Country user attributes. The country is the display name
     * of the device's default locale, not one taken from the address.
     */
    public static void logShippingAddressSelected(String city, String state) {
        if(city == null || state == null) {
            return;
        }

        MParticleWrapper.call(new Action1<MParticle>() {
            @Override
            public void call(final MParticle mParticle) {
                MPEvent shipping = new MPEvent.Builder("Edit Shipping Information", EventType.Transaction)
                        .build();
                mParticle.logEvent(shipping);
            }
        });

        setUserAttribute("$City", city);

        setUserAttribute("$State", state);

        setUserAttribute("$Country", Locale.getDefault().getDisplayCountry());

    }

    /**
     * The login type is logged under "Sign In Type" to mParticle and Firebase before the user id
     * is attached to Crashlytics and to the mParticle identity.
     */
    public static void logLoginEvent(String userId, String loginType) {
        String signInType = "Sign In Type";
        HashMap<String, String> loginMap = new HashMap<>();
        loginMap.put(signInType, loginType);
        MParticleWrapper.call(mParticle -> {
            MPEvent login = new MPEvent.Builder("Sign In", EventType.Other)
                    .info(loginMap)
                    .build();
            mParticle.logEvent(login);
        });

        new FirebaseEventBuilder("login").eventData(null, loginMap).build();

        // Pass login info to the tracking system
        setUserIdentity(userId);
    }

    /**
     * Crashlytics is set first, so it keeps the id even if the mParticle step throws. An exception
     * thrown here is logged rather than passed to the caller. The mParticle request starts from an
     * empty user and sets only the customer id, with email explicitly null.
     */
    private static void setUserIdentity(String userId) {
        try {
            Crashlytics.setUserIdentifier(userId);
            MParticleWrapper.call(mParticle -> {
                IdentityApiRequest request = IdentityApiRequest.withEmptyUser()
                        .customerId(userId)
                        .email(null)
                        .build();
                MParticle.getInstance().Identity().login(request);
            });
        } catch (Exception e) {
            Log.e(TAG, "Couldn't set user identity", e);
        }
    }

    /**
     * This replaces the shared logger for every later call, and passing null turns ZFC output off.
     */
    public static void setZfcLogger(ZFCLogger zfcLogger) {
        AggregatedTracker.zfcLogger = zfcLogger;
    }

    /**
     * Lets callers send a prebuilt EventLog, subject to the same logger and opt-out checks as the
     * other ZFC writes.
     */
    public static void logZfcEvent(EventLog event) {
        if( zfcLogger != null && !optOut) {
            zfcLogger.log(event);
        }
    }
}
