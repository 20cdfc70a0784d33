/*
 * Stores per-widget state for the order-tracking home-screen widget in one SharedPreferences file,
 * keyed by app widget id. Each widget has a Jackson JSON copy of OrderTrackAppWidgetData and a
 * configured flag, under keys built by formatting the id into a template. Reads give null or false
 * when a value is missing, and data reads also give null when the JSON cannot be parsed. All
 * writes use commit, so they finish before the method returns. getAllWidgetIds lists the widgets
 * bound to OrderTrackAppWidgetDataProvider, for example so that callers can walk over each one.
 */
package com.bridabex.android.widget.track;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.bridabex.android.log.Log;
import com.bridabex.android.util.ObjectMapperFactory;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class OrderTrackAppWidgetPreferences {

    private static final String TAG = OrderTrackAppWidgetPreferences.class.getName();
    /**
     * Templates take one int; widget id 42 gives "order_track_app_widget_data-42" and
     * "configured-42".
     */
    private static final String ORDER_TRACK_APP_WIDGET_DATA = "order_track_app_widget_data-%d";
    private static final String CONFIGURED = "configured-%d";

	private static final String SHARED_PREFS = "order_track_widget_prefs";

    /**
     * Gathers id arrays into a list and flattens them; with the single provider added here the
     * result has the same ids in the same order, e.g. [3, 7] gives [3, 7].
     */
    public static int[] getAllWidgetIds(Context aContext) {
        AppWidgetManager awm = AppWidgetManager.getInstance(aContext);

        List<int[]> result = new ArrayList<>();
        result.add(awm.getAppWidgetIds(new ComponentName(aContext, OrderTrackAppWidgetDataProvider.class)));
   
        // A first pass adds up the lengths so the output array can be sized exactly before the
        // copy pass.
        int i = 0;
        for (int[] arr : result) {
        	i += arr.length;
        }
        
        int[] res = new int[i];
        i = 0;
        for (int[] is : result) {
			for (int id : is) {
				res[i++] = id;
			}
		}
        
        return res;
    }

    public static OrderTrackAppWidgetData retrieveOrderTrackAppWidgetData(Context aContext, int aAppWidgetId) {
        // A missing key yields "", which skips parsing and returns null.
        String savedString = getSharedPrefs(aContext).getString(formatPreference(ORDER_TRACK_APP_WIDGET_DATA, aAppWidgetId), "");
        if (StringUtils.isNotEmpty(savedString)) {
            try {
                return ObjectMapperFactory.getObjectMapper().readValue(savedString, new TypeReference<OrderTrackAppWidgetData>() {});
            } catch (IOException e) {
                Log.d(TAG, "Unable to retrieve saved order track items for app widget = " + aAppWidgetId);
            }
        }

        return null;
    }

    public static void saveOrderTrackAppWidgetData(Context aContext, int aAppWidgetId, OrderTrackAppWidgetData aData) {
        try {
            // If serialization fails, the commit is never reached and the previously saved value
            // stays in place.
            getSharedPrefs(aContext)
                    .edit()
                    .putString(formatPreference(ORDER_TRACK_APP_WIDGET_DATA, aAppWidgetId), ObjectMapperFactory.getObjectMapper().writeValueAsString(aData))
                    .commit();
        }
        catch (JsonProcessingException e) {
            Log.e(TAG, "Unable to save order track items.", e);
        }
    }
    
    public static boolean isConfigured(Context aContext, int aAppWidgetId) {
    	return getSharedPrefs(aContext).getBoolean(formatPreference(CONFIGURED, aAppWidgetId), false);
    }
    
    public static void setConfigured(Context aContext, int aAppWidgetId, boolean aConfigured) {
    	getSharedPrefs(aContext).edit().putBoolean(formatPreference(CONFIGURED, aAppWidgetId), aConfigured).commit();
    }

    /**
     * Removes only the data keys; the configured flags for these ids stay stored.
     */
    public static void clearOrderTrackAppWidgetData(Context aContext, int[] aAppWidgetIds) {
        SharedPreferences.Editor edit = getSharedPrefs(aContext).edit();

        for (int appWidgetId : aAppWidgetIds) {
            edit.remove(formatPreference(ORDER_TRACK_APP_WIDGET_DATA, appWidgetId));
        }

        edit.commit();
    }

	/**
	 * aPreference must hold exactly one integer format specifier, as both templates above do.
	 */
	public static String formatPreference(String aPreference, int aAppWidgetId) {
		return String.format(aPreference, aAppWidgetId);
	}

	public static SharedPreferences getSharedPrefs(Context aContext) {
		// MODE_MULTI_PROCESS makes each call re-check the file on disk, so writes made by another
		// process of the app are picked up.
		return aContext.getSharedPreferences(SHARED_PREFS, Context.MODE_MULTI_PROCESS);
	}

	public static class OrderTrackAppWidgetData implements Serializable {
        public int index;
        public ArrayList<OrderTrackItem> orderTrackItems;

        @Override
        public String toString() {
            return "OrderTrackAppWidgetData{" +
                    "index=" + index +
                    ", orderTrackItems=" + orderTrackItems +
                    '}';
        }
    }

    /**
     * Public fields and the default constructor let Jackson read and write items without setters.
     */
    public static class OrderTrackItem implements Serializable {

        public String trackingNumber;
        public String orderNumber;
        public ArrayList<String> imageUrls;
        public String nickname;
        public boolean isOrder;

        @Override
        public String toString() {
            return "OrderTrackItem{" +
                    "trackingNumber='" + trackingNumber + '\'' +
                    ", imageUrls=" + imageUrls +
                    ", nickname='" + nickname + '\'' +
                    ", isOrder=" + isOrder +
                    '}';
        }

        /**
         * Equality and hashCode use only trackingNumber, so items that differ only in nickname,
         * order number or images count as equal; trackingNumber must be non-null for either
         * method.
         */
        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof OrderTrackItem)) return false;

            OrderTrackItem that = (OrderTrackItem) o;

            if (!trackingNumber.equals(that.trackingNumber)) return false;

            return true;
        }

        @Override
        public int hashCode() {
            return trackingNumber.hashCode();
        }
    }
}
