/*
 * Assembles one Firebase Analytics call: either a named event with a Bundle of parameters, or a
 * current-screen update. The package-private constructors set the event name. Then eventData,
 * eventParams, product or currencyEventParam fill the Bundle, or withScreenInfo supplies the
 * screen. build runs last and hands the chosen call to FBAnalyticsWrapper. The builder holds
 * mutable state, so each instance describes a single event.
 */
package com.bridabex.android.trackers;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.mparticle.commerce.Product;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.util.FBAnalyticsWrapper;
import com.bridabex.android.utils.ZStringUtils;

import java.util.Map;

import rx.functions.Action1;

public class FirebaseEventBuilder {
	public static final String TAG = FirebaseEventBuilder.class.getName();

	private static final String USD = "USD";

	private String eventName;
	private Bundle eventParams;

	private Activity activity;
	private String screenName;
	private String screenClassName;


	FirebaseEventBuilder(String appEventName, String ecommerceAction) {
		// The action comes first, joined to the app event name by an underscore, and each part is
		// passed through ZStringUtils.remove with a space character.
		eventName = ZStringUtils.remove(ecommerceAction, ' ') + "_" + ZStringUtils.remove(appEventName, ' ');
	}

	FirebaseEventBuilder() {
	}

	FirebaseEventBuilder(String ecommerceAction) {
		eventName = ZStringUtils.remove(ecommerceAction, ' ');
	}

	FirebaseEventBuilder eventData(String value, Map<String, String> eventAttributes) {
		// Replaces any Bundle set earlier, so call this before product or currencyEventParam,
		// which add to whatever Bundle already exists.
		eventParams = buildEventParams(value, eventAttributes);
		return this;
	}

	public FirebaseEventBuilder eventParams(Bundle eventParams) {
		this.eventParams = eventParams;
		return this;
	}

	FirebaseEventBuilder withScreenInfo(Activity activity, String screenName, String screenClassName) {
		this.activity = activity;
		this.screenName = screenName;
		this.screenClassName = screenClassName;
		return this;
	}

	public void build() {
		FBAnalyticsWrapper.call(new Action1<FirebaseAnalytics>() {
			@Override
			public void call(FirebaseAnalytics firebaseAnalytics) {
				// An event takes priority: when both a name with params and screen info are set,
				// only logEvent runs and the screen is not recorded.
				if (!TextUtils.isEmpty(eventName) && eventParams != null) {
					firebaseAnalytics.logEvent(eventName, eventParams);
				} else if (activity != null && !TextUtils.isEmpty(screenName) && !TextUtils.isEmpty(screenClassName)) {
					firebaseAnalytics.setCurrentScreen(activity, screenName, screenClassName);
				} else {
					Log.e(TAG, "Missing parameters for Firebase Event. Aborting event logging call.");
				}
			}
		});
	}

	/**
	 * Translates known attribute keys to Firebase's standard parameter names and keeps any other
	 * key after ZStringUtils.remove; values whose cleaned form is null are dropped.
	 */
	private static Bundle buildEventParams(String value, Map<String, String> eventAttributes) {
		Bundle b = new Bundle();
		if (value != null) {
			b.putString(FirebaseAnalytics.Param.VALUE, ZStringUtils.remove(value, ' '));
		}
		if (eventAttributes != null) {
			for (String key : eventAttributes.keySet()) {
				String clean = ZStringUtils.remove(eventAttributes.get(key), ' ');
				if (clean == null) {
					continue;
				}
				if (key.equals(TrackerHelper.EventMapKeys.PRODUCT_ID.get())) {
					b.putString(FirebaseAnalytics.Param.ITEM_ID, clean);
				} else if (key.equals(TrackerHelper.EventMapKeys.COUNT.get())) {
					b.putString(FirebaseAnalytics.Param.QUANTITY, clean);
				} else if (key.equals(TrackerHelper.EventMapKeys.TITLE.get())) {
					b.putString(FirebaseAnalytics.Param.ITEM_NAME, clean);
				} else if (key.equals(TrackerHelper.EventMapKeys.TERM.get())) {
					b.putString(FirebaseAnalytics.Param.SEARCH_TERM, clean);
				} else if (key.equals(TrackerHelper.EventMapKeys.ORDER_ID.get()) || key.equals(TrackerHelper.EventMapKeys.PURCHASE_ID.get())) {
					b.putString(FirebaseAnalytics.Param.TRANSACTION_ID, clean);
				} else if (key.equals(TrackerHelper.EventMapKeys.PRICE.get())) {
					try {
						// Price must be a whole number: "12" is stored as 12, while "12.50" makes
						// parseLong throw and the price is left out.
						b.putLong(FirebaseAnalytics.Param.PRICE, Long.parseLong(clean));
					} catch (Exception e) {
						Log.e(TAG, "Unable to parse price for Firebase event. Excluding price attribute", e);
					}
				} else {
					b.putString(ZStringUtils.remove(key, ' '), clean);
				}
			}
		}
		return b;
	}

	/**
	 * Overwrites any VALUE already in the Bundle, including the string one eventData may have put
	 * there, and always labels it USD.
	 */
	FirebaseEventBuilder currencyEventParam(long value) {
		if (eventParams == null) {
			eventParams = new Bundle();
		}
		eventParams.putLong(FirebaseAnalytics.Param.VALUE, value);
		eventParams.putString(FirebaseAnalytics.Param.CURRENCY, USD);
		return this;
	}

	public FirebaseEventBuilder product(Product p) {
		if (eventParams == null) {
			eventParams = new Bundle();
		}
		eventParams.putString(FirebaseAnalytics.Param.ITEM_ID, p.getSku());
		eventParams.putString("Item Name", p.getName());
		eventParams.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, p.getCategory());
		// Quantity and unit price are rounded to the nearest whole number, so a unit price of 4.6
		// is sent as 5; VALUE is the unit price, not price times quantity.
		eventParams.putLong(FirebaseAnalytics.Param.QUANTITY, Math.round(p.getQuantity()));
		currencyEventParam(Math.round(p.getUnitPrice()));
		return this;
	}
}
