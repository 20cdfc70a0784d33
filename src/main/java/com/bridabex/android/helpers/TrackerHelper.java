/*
 * Builds and sends analytics events. String constants and the two enums supply screen names,
 * action names and event-map keys. The createEventMap overloads and getProductIdentifierMap turn
 * key-value data into HashMaps keyed by EventMapKeys, and the log methods pass those maps with an
 * mParticle event type to AggregatedTracker.logEvent. The bindImpressionTracker methods hand a
 * view and a hit rectangle to an ImpressionTracker, either once or from a ScrollView scroll
 * listener. No instance state is kept: every member is static or a nested type.
 */
package com.bridabex.android.helpers;

import android.graphics.Rect;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import com.mparticle.MParticle;
import com.bridabex.android.model.collections.CollectionsListItem;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.trackers.ImpressionTracker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class TrackerHelper {

    /**
     * Fixed list names that decide whether a list title is reported by name or as Custom.
     * isPredefinedListTitle checks five of these six; HEARTS is not among them, so a list titled
     * Hearts is reported as Custom.
     */
    public interface PredefinedListTitles {
        String FOR_FAMILY = "For Family";
        String FOR_FRIENDS = "For Friends";
        String LIKES = "Like";
        String MAYBES = "Maybe";
        String WISH_LIST = "Wish List";
        String HEARTS = "Hearts";
    }

    public static final String ZFC_COLUMN_SEPARATOR = "*";
    public static final String ACCOUNT = "Account";
    public static final String ACTION = "Action";
    public static final String ADD_EDIT_PAYMENT_METHODS = "Add or Edit Payment Method";
    public static final String ADD_EDIT_SHIPPING_ADDRESS = "Add or Edit Shipping Address";
    public static final String ALL_BRANDS = "All Brands";
    public static final String APP_LAUNCH = "App Launch";
    public static final String BRAND = "Brand";
    public static final String CART = "Cart";
    public static final String CATEGORY = "Category";
    public static final String CHECKOUT = "Checkout";
    public static final String DIMENSION_PICKER_TWISTER = "Dimension Selection Twister";
    public static final String COLOR = "Color";
    public static final String COMPARE_ITEM_LIST = "Compare Item List";
    public static final String COUPON_CENTER = "Coupon Center";
    public static final String CREDIT_CARD_TYPE = "Credit Card Type";
    public static final String CUSTOMER_SERVICE = "Customer Service";
    public static final String CUSTOMER_SERVICE_WAIT_TIMES = "Customer Service Wait Times";
    public static final String DEPARTMENTS = "Departments";
    public static final String PRODUCT = "PDP";
    public static final String DESCRIPTION = "Product Description";
    public static final String DIMENSION_PICKER = "Dimension Picker";
    public static final String EGG_LOVE = "Zoogle";
    public static final String FAVORITES = "Favorites";
    public static final String FILTERED = "Filtered";
    public static final String FIREBASE_COLUMN_SEPARATOR = "_";
    public static final String FITSURVEY_WIDGET = "Fit Survey Widget";
    public static final String GENDER = "Gender";
    public static final String GIFTS = "Gift Cards and Certificates";
    public static final String GIFT_CARDS = "Gift Cards";
    public static final String GIFT_CERTIFICATES = "Gift Certificates";
    public static final String HOME = "Home";
    public static final String IMAGES = "Images";
    /**
     * ORDER_CONFIRMATION and ORDER_CONF hold the same text, as do LISTS and MY_LISTS, so either
     * constant of a pair yields identical event data.
     */
    public static final String ORDER_CONFIRMATION = "Order Confirmation Page";
    public static final String LISTS = "My Lists";
    public static final String LOYALTY = "Loyalty";
    public static final String MY_ACCOUNT = "My Account";
    public static final String MY_LISTS = "My Lists";
    public static final String NATIVE_CHECKOUT = "Native Checkout";
    public static final String NOTIFICATION_MESSAGES = "Notification Messages";
    public static final String ORDER_HISTORY = "Order History";
    public static final String PAYMENT_METHODS = "Payment Methods";
    public static final String PROMO = "Promo";
    public static final String PURCHASED = "Purchased";
    public static final String PUSH_NOTIFICATIONS = "Push Notifications";
    public static final String PUSH_NOTIFICATION_OPENED = "Push Notification Opened";
    public static final String RETURN = "Return";
    public static final String RETURN_SURVEY = "Return Survey";
    public static final String REVIEW_ORDER = "Review Order";
    public static final String REVIEWS = "Reviews";
    public static final String SIZE = "Size";
    public static final String SALE = "Sale";
    public static final String SAVED_SEARCH = "Saved Search";
    public static final String SEARCH = "Search";
    public static final String SETTINGS = "Settings";
    public static final String SHIPPING_METHODS = "Shipping Methods";
    public static final String ORDER = "Order";
    public static final String ORDERS = "Orders";
    public static final String SHOES = "Shoes";
    public static final String SIMILAR_ITEMS = "Similar Items";
    public static final String STYLES = "Styles";
    public static final String STYLE_ID = "StyleId";
    public static final String CHECKOUT_WEBVIEW = "Webview Checkout";
    public static final String WIDTH = "Width";
    public static final String EMAIL_CLICK_LINK = "Email click link";
    public static final String BRIDABEX_ASK = "BRIDABEX_ASK";
    public static final String ZASK_WIDGET = "ZASK Widget";
    public static final String PRODUCT_PREVIEW = "Product Preview";
    public static final String SYMPHONY_CONTENT = "Symphony Content";
    public static final String LWA = "Login with Amazon";
    public static final String MENU = "Menu";
    public static final String STANDARD_AUTH = "Standard Auth";
    public static final String LANDING_PAGES = "Landing Pages";
    public static final String PRODUCT_VIDEO = "Product Video";
    public static final String REGISTER = "Register";
    public static final String LOGIN = "Login";
    public static final String SKU = "SKU";
    public static final String ORDER_CONF = "Order Confirmation Page";
    public static final String ITEM_PRICE = "Item Price";
    public static final String ITEM_NAME = "Item Name";
    public static final String SHORTCUTS = "Shortcuts";
    public static final String DEEP_LINK = "Deep Link";
    public static final String ORDER_TRACKING_WIDGET = "Order Tracking Widget";

    /**
     * Action names whose get() returns the text sent to analytics. That text differs from the
     * constant's name(), so search for the reported text through get().
     */
    public enum Actions {
        APP_LINK_OPENED("App Link Opened"),
        MAFIA_PUSH_NOTIFICATION_OPENED("Mafia Push Notification Opened"),
        MAFIA_PUSH_NOTIFICATION_DELIVERED("Mafia Push Notification Delivered"),
        TAP_PUSH_NOTIFICATION_DELIVERED("Dortevia Push Notification Delivered"),
        TAP_PUSH_NOTIFICATION_OPENED("Dortevia Push Notification Opened");

        private final String value;

        Actions(String value) {
            this.value = value;
        }

        public String get() {
            return value;
        }
    }


    /**
     * Keys for event maps, where get() gives each key's label, such as "Search Term" for TERM.
     * Maps built in this class hold the enum constants themselves as keys, not these labels.
     */
    public enum EventMapKeys {
        PRODUCT_ID("Product Id"),
        ZSO("ZSO"),
        TITLE("Title"),
        ACTIVITY("Screen Name"),
        RETURN_SURVEY("Return Survey Reason"),
        TERM("Search Term"),
        CONTEXTUAL_ACTION_INFO("Method Of Action"),
        POSITION("Position"),
        PURCHASE_ID("Purchase Id"),
        QUANTITY("Quantity"),
        MESSAGE("Message"),
        SORT("Sort"),
        ORDER_ID("Order Id"),
        AMOUNT("Amount"),
        BUILD_TYPE("Build Type"),
        UUID("UUID"),
        COUNT("Count"),
        PRICE("Price"),
        TYPE("Type"),
        SQS_ID("SQS Id"),
        NOTIFICATION_ID("Notification Id"),
        URL("url");

        private final String value;

        EventMapKeys(String value) {
            this.value = value;
        }

        public String get() {
            return value;
        }
    }

    /**
     * The id part comes from getProductIdentifier, so productId wins over asin. Example: label
     * "Similar", asin "A1", productId null and position 3 give "Title: Similar, Position: 3,
     * ProductId: A1". If both ids are null, the text "null" is printed.
     */
    public static String getProductContextInfo(String contextualActionLabel, String asin, String productId, int position) {
        return String.format("Title: %s, Position: %s, ProductId: %s", contextualActionLabel, position, getProductIdentifier(asin, productId));
    }

    /**
     * Builds a single entry under PRODUCT_ID. Unlike getProductIdentifier, this prefers asin over
     * productId. When both are null, the value is the fixed text "No asin or productId" rather
     * than null.
     */
    public static HashMap<EventMapKeys, String> getProductIdentifierMap(String asin, String productId) {
        HashMap<EventMapKeys, String> eventMap = new HashMap<EventMapKeys, String>(1);

        eventMap.put(EventMapKeys.PRODUCT_ID, asin != null ? asin : (productId != null ? productId : "No asin or productId"));

        return eventMap;
    }

    /**
     * Builds a one-pair map; a null value is stored as it is, since HashMap accepts null values.
     */
    public static HashMap<EventMapKeys, String> createEventMap(EventMapKeys key, String value) {
        HashMap<EventMapKeys, String> hashMap = new HashMap<>(1);
        hashMap.put(key, value);
        return hashMap;
    }

    /**
     * Pairs are inserted in argument order, so when a key repeats, the last pair's value wins.
     * With no arguments the map is empty.
     */
    public static HashMap<EventMapKeys, String> createEventMap(Pair<EventMapKeys, String>... items) {
        HashMap<EventMapKeys, String> eventMap = new HashMap<EventMapKeys, String>(items.length);
        for (Pair<EventMapKeys, String> item : items) {
            eventMap.put(item.first, item.second);
        }
        return eventMap;
    }

    /**
     * Converts the list to an array of raw Pair and delegates to the varargs overload, so
     * duplicate keys and an empty list behave the same way there.
     */
    public static HashMap<EventMapKeys, String> createEventMap(List<Pair<EventMapKeys, String>> items) {
        return createEventMap(items.toArray(new Pair[0]));
    }

    /**
     * One-off update using the view's own hit rect, i.e. its bounds in its parent's coordinates at
     * the moment of the call. The last argument is always null from these helpers.
     */
    public static void bindImpressionTracker(ImpressionTracker tracker, View view, String label) {
        Rect currentRect = new Rect();
        view.getHitRect(currentRect);
        tracker.updateImpression(view, currentRect, label, null);
    }

    /**
     * Reports every direct child under the same label, each paired with the hit rect of the group
     * itself. A group with no children reports nothing.
     */
    public static void bindImpressionTrackerChild(ImpressionTracker tracker, ViewGroup view, String label) {
        for (int i = 0; i < view.getChildCount(); i++) {
            Rect currentRect = new Rect();
            view.getHitRect(currentRect);
            tracker.updateImpression(view.getChildAt(i), currentRect, label, null);
        }
    }

    /**
     * Defers the update to scrolling: on every scroll change it re-reads the ScrollView's hit rect
     * and passes it along with the watched view. Each call registers one more listener and none is
     * removed here, so binding the same view twice calls updateImpression twice per scroll.
     */
    public static void bindImpressionTracker(final ImpressionTracker impressionTracker, final ScrollView scrollView, final View view, final String label) {
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            Rect currentRect = new Rect();
            scrollView.getHitRect(currentRect);
            impressionTracker.updateImpression(view, currentRect, label, null);
        });
    }

    /**
     * On every scroll change, each frame is passed with the ScrollView's hit rect and a label
     * built from its index: the frame at index 2 is reported as "HomeHeroBanner2". The list is
     * read inside the listener, so changes made to it after binding take effect on the next
     * scroll.
     */
    public static void bindImpressionTracker(final ImpressionTracker impressionTracker, final ScrollView scrollView, final List<FrameLayout> view) {
        scrollView.getViewTreeObserver().addOnScrollChangedListener(() -> {
            Rect currentRect = new Rect();
            scrollView.getHitRect(currentRect);
            for(int i = 0; i < view.size(); i++) {
                FrameLayout currentView = view.get(i);
                String label = "HomeHeroBanner" + i;
                impressionTracker.updateImpression(currentView, currentRect, label, null);
            }

        });
    }


    /**
     * Only non-null URLs are logged, with every hyphen turned into an underscore: "/c/summer-sale"
     * is sent as "/c/summer_sale". The email variant below sends the URL unchanged.
     */
    public static void logDeepLinkPageView(String url) {
        if (url != null) {
            AggregatedTracker.logEvent("Supported Deeplink Url", LANDING_PAGES, createEventMap(EventMapKeys.URL, url.replace("-", "_")), MParticle.EventType.Navigation);
        }
    }

    public static void logEmailDeepLink(String url) {
        if (url != null) {
            AggregatedTracker.logEvent("Unsupported Email Deeplink Url", EMAIL_CLICK_LINK, createEventMap(EventMapKeys.URL, url), MParticle.EventType.Navigation);
        }
    }

    /**
     * Unless the title is one of the checked fixed names, it is collapsed to "Custom", so other
     * names never reach the event. Two events are sent in order: one with the product id map (asin
     * preferred) and one carrying only the title.
     */
    public static void logRemoveItemFromList(CollectionsListItem collectionsListItem, String title) {
        if (!isPredefinedListTitle(title)) {
            title = "Custom";
        }

        AggregatedTracker.logEvent("Item removed from List", MY_LISTS, getProductIdentifierMap(collectionsListItem.getProductSummary().asin, collectionsListItem.getProductSummary().productId), MParticle.EventType.UserContent);
        AggregatedTracker.logEvent("Item removed from List with name", MY_LISTS, createEventMap(new Pair<>(EventMapKeys.TITLE, title)), MParticle.EventType.UserContent);
    }

    /**
     * Same title collapsing and the same two events, in the same order, as logRemoveItemFromList,
     * but with "added" event names.
     */
    public static void logAddItemToList(CollectionsListItem collectionsListItem, String title) {
        if (!isPredefinedListTitle(title)) {
            title = "Custom";
        }

        AggregatedTracker.logEvent("Item added to List", MY_LISTS, getProductIdentifierMap(collectionsListItem.getProductSummary().asin, collectionsListItem.getProductSummary().productId), MParticle.EventType.UserContent);
        AggregatedTracker.logEvent("Item added to List with name", MY_LISTS, createEventMap(new Pair<>(EventMapKeys.TITLE, title)), MParticle.EventType.UserContent);

    }

    /**
     * Exact, case-sensitive match: "Like" counts as predefined, while "like" and "Hearts" do not.
     * A null title returns false, because equals(null) is false for every entry. The list is
     * rebuilt on every call.
     */
    public static boolean isPredefinedListTitle(String listTitle) {
        boolean isPredefined = false;
        List<String> predefinedTitles = new ArrayList<>();
        predefinedTitles.add(PredefinedListTitles.FOR_FAMILY);
        predefinedTitles.add(PredefinedListTitles.FOR_FRIENDS);
        predefinedTitles.add(PredefinedListTitles.LIKES);
        predefinedTitles.add(PredefinedListTitles.MAYBES);
        predefinedTitles.add(PredefinedListTitles.WISH_LIST);

        for (String title : predefinedTitles) {
            if (title.equals(listTitle)) {
                isPredefined = true;
                break;
            }
        }

        return isPredefined;
    }

    /**
     * productId takes priority and asin is the fallback; returns null when both are null.
     */
    public static String getProductIdentifier(String asin, String productId) {
        return productId != null ? productId : asin;
    }
}
