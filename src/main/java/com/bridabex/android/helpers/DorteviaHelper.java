/*
 * Logs a conversion event to the Dortevia SDK and then starts a new Dortevia session. The event is
 * logged with a numeric value when one is given and without one otherwise. The outcome of the
 * session start is only written to the log by NewSessionListener, so callers get no result back.
 * Variables holds the string keys used to name Dortevia variables elsewhere in the app.
 */
package com.bridabex.android.helpers;

import android.content.Context;

import com.dortevia.sdk.Dortevia;
import com.dortevia.sdk.DorteviaNewSessionListener;
import com.bridabex.android.log.Log;

public class DorteviaHelper {
    public static final String TAG = DorteviaHelper.class.getName();

    /**
     * Event name used for every conversion, whether or not a value is attached.
     */
    private static final String CONVERSION = "Conversion";

    private final Context context;

    public DorteviaHelper(Context context) {
        this.context = context;
    }

    /**
     * Starts a new Dortevia session after an event has been logged.
     */
    private void newSession() {
        // The outcome arrives only through NewSessionListener's callbacks; this method returns
        // nothing and callers cannot tell whether the session started.
        Dortevia.startNewSession(new NewSessionListener());
    }

    /**
     * A null value logs the bare event and any other value is attached to it; in both cases a new
     * session is started afterwards, so every conversion is followed by a session change.
     */
    public void conversion(Double value) {
        if (null == value) {
            Dortevia.logEvent(CONVERSION);
        } else {
            Dortevia.logEvent(CONVERSION, value);
        }

        // Runs after logEvent so that the conversion is logged before the session is replaced.
        newSession();
    }


    /**
     * Dortevia variable names. The string values identify each variable and can differ from the
     * constant names, as the trending brands entries do.
     */
    public static final class Variables {
        public static final String AUTO_PLAY_PRODUCT_VIDEO = "autoPlayProductVideo";
        public static final String CART_OOS_ITEMS_ENABLED = "cartOOSItemsEnabled";
        public static final String EMOJI_WIDGET_ENABLED = "emojiWidgetEnabled";
        public static final String FILTER_PANEL_TOGGLE_TYPE = "filterPanelToggleType";
        public static final String FIT_SURVEY_WIDGET_ENABLED = "fitSurveyWidgetEnabled";
        public static final String IN_STOCK_NOTIFICATION_ENABLED = "inStockNotificationsEnabled";
        public static final String MATERIAL_CART_ICON = "materialCartIcon";
        public static final String MUTE_PRODUCT_VIDEO_ON_LOAD = "muteProductVideoOnLoad";
        public static final String NEW_DEPT_WIDGET_ENABLED = "newDeptWidgetEnabled";
        public static final String PRODUCT_VIDEO_ON_PRODUCT_PAGE = "productVideoOnProductPage";
        public static final String REVIEW_FIT_RATING_REACHED = "reviewFitRatingReached";
        public static final String REVIEW_RATING_REACHED = "reviewRatingReached";
        public static final String REVIEW_SUBMITTED = "reviewSubmitted";
        public static final String REVIEW_SUMMARY_REACHED = "reviewSummaryReached";
        public static final String REVIEW_UPLOAD_MEDIA_REACHED = "reviewUploadMediaReached";
        public static final String REVIEW_USER_DETAILS_REACHED = "reviewUserDetailsReached";
        public static final String SIZING_PREDICTIONS_ENABLED = "sizingPredictionsEnabled";
        /**
         * These two values carry V3 and v3 with different casing; keep each string exactly as
         * written because it, not the constant name, identifies the variable.
         */
        public static final String TRENDING_BRANDS_ENABLED = "showTrendingBrandsV3";
        public static final String TRENDING_BRANDS_WIDGET_ENABLED = "showTrendingBrandsWidgetv3";
        public static final String ZASK_ENABLED = "zASkEnabled";
        public static final String ZASK_WIDGET_ENABLED = "zAskWidgetEnabled";
    }

    /**
     * Both callbacks only log at info level, so a failed session start is neither retried nor
     * reported to the caller.
     */
    private static final class NewSessionListener implements DorteviaNewSessionListener {
        @Override
        public void onNewSession() {
            Log.i(TAG, "New dortevia session started.");
        }

        @Override
        public void onError() {
            Log.i(TAG, "Error starting new dortevia session.");
        }
    }
}
