/*
 * Builds and starts Android intents that open the app's information screens, social profiles,
 * customer service and live chat from a caller's Activity or Context; it holds no state and every
 * method is static. Landing-page helpers start LandingPageActivity with a path string resource
 * placed under Intent.EXTRA_TITLE, while web-view helpers start InfoWebActivity with title, URL
 * and follow-links extras. Several page helpers then log a pageview EventLog through the
 * application's component holder after starting the activity. The social helpers check whether a
 * package is installed and pick an app URI or a web URL accordingly.
 */
package com.bridabex.android.factory;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.provider.Settings;
import android.widget.Toast;

import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.CustomerServiceActivity;
import com.bridabex.android.activities.InfoWebActivity;
import com.bridabex.android.activities.LandingPageActivity;
import com.bridabex.android.model.EventLog;
import com.bridabex.android.service.LiveChatService;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.WindowOverlayUtilKt;
import com.bridabex.android.utils.SnackBarUtil;

import java.util.List;

public class IntentFactory {
    public static final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 88;

    /**
     * Launches the intent if an application can handle it, otherwise shows an alert
     * @param activity that wants to launch intent
     * @param intent intended intent
     */
    public static void tryLaunchIntent(Activity activity, Intent intent) {

        // Only activities that match MATCH_DEFAULT_ONLY count, which is how startActivity resolves
        // an implicit intent; if the package manager is null the list stays null and the request
        // is treated as unhandled.
        PackageManager packageManager = activity.getPackageManager();
        List<ResolveInfo> resolveInfo = null;
        if (packageManager != null) {
            resolveInfo = packageManager.queryIntentActivities(intent,
                    PackageManager.MATCH_DEFAULT_ONLY);
        }

        // Starting an intent with no matching activity would throw ActivityNotFoundException, so
        // an empty or null result shows a snackbar instead.
        if (resolveInfo != null && resolveInfo.size() > 0) {
            activity.startActivity(intent);
        } else {
            SnackBarUtil.SnackbarManager.showSnackbar(activity, activity.findViewById(android.R.id.content),
                    "There are no applications that can handle this request",
                    0, SnackBarUtil.SnackbarManager.Style.ALERT);
        }
    }

    /**
     * Start the live service to initiate a chat, or ask for the overlay permission if it is missing
     * @param activity that starts the chat
     */
    public static void startLiveChatService(Activity activity) {
        // The chat service needs draw-over-other-apps permission; without it the user is sent to
        // the system settings screen and the chat is not started, so the caller must invoke this
        // again after the permission is granted.
        if (WindowOverlayUtilKt.hasOverlayPermission(activity)) {
            Intent intent = new Intent (activity, LiveChatService.class);
            activity.startService(intent);
        } else {
            Toast.makeText(activity, "Please enable apps that can appear on top/overlay permission", Toast.LENGTH_SHORT).show();
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION);
            activity.startActivity(intent);
        }
    }

    public static void startAmazonFAQLandingPage(Activity activity) {
        String url = activity.getString(R.string.path_amazon_login_faq);

        // The analytics event is logged before the page opens, and the pageview EventLog after, so
        // a navigation produces two separate records.
        AggregatedTracker.logEvent("View Amazon Login FAQ", "Info", MParticle.EventType.Navigation);

        Intent intent = new Intent(activity, LandingPageActivity.class);
        // LandingPageActivity reads the page path from EXTRA_TITLE, not a URL extra; every
        // landing-page helper here follows this convention.
        intent.putExtra(Intent.EXTRA_TITLE, url);
        activity.startActivity(intent);

        EventLog eventLog = new EventLog("Utilities*Pageview*/amazon-login-faq");
        BridabexApplication.compHolder().zAppComponent().zfcEventLogger().log(eventLog);
    }

    public static void startSurveyLandingPage(Activity activity) {
        // A null activity returns silently here, unlike the other helpers, which dereference their
        // argument directly.
        if (activity == null) {
            return;
        }
        String url = activity.getString(R.string.url_survey);
        Intent intent = new Intent(activity, InfoWebActivity.class);
        // These literal keys must match the InfoWebActivity.EXTRA_* constants used in
        // startGenericWebViewPage for the web view to find its title and URL.
        intent.putExtra("extra-title", "Feedback");
        intent.putExtra("extra-url", url);
        intent.putExtra("extra-follow-links", true);
        activity.startActivity(intent);
    }

    public static void startAccessibilityFeedbackSurveyLandingPage(Activity activity) {
        Intent intent = new Intent(activity, InfoWebActivity.class);
        intent.putExtra("extra-title", "Accessibility Feedback");
        intent.putExtra("extra-url", activity.getString(R.string.url_accessibility_feedback_survey));
        intent.putExtra("extra-follow-links", true);
        activity.startActivity(intent);
    }

    public static void startAccessibilityStatementLandingPage(Context context) {
        Intent intent = new Intent(context, LandingPageActivity.class);
        intent.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.path_accessibility_statement));
        context.startActivity(intent);
    }

    public static void startTaxInfoLandingPage(Context context) {
        Intent intent = new Intent(context, LandingPageActivity.class);
        intent.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.path_tax));
        context.startActivity(intent);

        EventLog eventLog = new EventLog("Utilities*Pageview*/tax");
        BridabexApplication.compHolder().zAppComponent().zfcEventLogger().log(eventLog);
    }

    public static void startFAQsLandingPage(Context context) {
        Intent intent = new Intent(context, LandingPageActivity.class);
        intent.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.path_faq));
        context.startActivity(intent);

        EventLog eventLog = new EventLog("Utilities*Pageview*/app-faq");
        BridabexApplication.compHolder().zAppComponent().zfcEventLogger().log(eventLog);
    }

    public static void startShippingReturnsLandingPage(Context context) {
        Intent intent = new Intent(context, LandingPageActivity.class);
        intent.putExtra(Intent.EXTRA_TITLE, context.getString(R.string.path_shipping_returns_delivery));
        context.startActivity(intent);

        // The log label for this page comes from a string resource rather than a literal like the
        // other pageviews.
        EventLog eventLog = new EventLog(context.getString(R.string.shipping_returns_delivery_logging));
        BridabexApplication.compHolder().zAppComponent().zfcEventLogger().log(eventLog);
    }

    public static void startFacebookPage(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(getFacebookPageURL(activity)));
        activity.startActivity(intent);
    }

    /**
     * Resolves to an app-specific URI when the package is installed: installed versions at or
     * above the threshold get the facewebmodal form that wraps the web profile, older ones get the
     * page form, and a missing package falls back to the plain web profile.
     */
    private static String getFacebookPageURL(Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException when the package is absent, which routes
            // control to the web fallback in the catch block.
            int versionCode = packageManager.getPackageInfo("com.facebook.katana", 0).versionCode;
            if (versionCode >= 3002850) {
                return "fb://facewebmodal/f?href=https://www.facebook.com/" + context.getString(R.string.social_media_profile_id);
            } else {
                return "fb://page/" + context.getString(R.string.social_media_profile_id);
            }

        } catch (PackageManager.NameNotFoundException e) {
            return "https://www.facebook.com/" + context.getString(R.string.social_media_profile_id);
        }
    }

    public static void startTwitterPage(Activity activity) {
        Intent intent;
        try {
            // Called only for its exception: if the package is not installed, the catch branch
            // builds a browser intent instead.
            activity.getPackageManager().getPackageInfo("com.twitter.android", 0);
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("twitter://user?screen_name=" + activity.getString(R.string.social_media_profile_id)));
            // The app-scheme intent is started in a new task, while the browser fallback uses the
            // default launch behaviour.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        } catch (PackageManager.NameNotFoundException e) {
            intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://twitter.com/" + activity.getString(R.string.social_media_profile_id)));
        }
        activity.startActivity(intent);
    }

    public static void startCustomerService(Context context) {
        Intent intent = new Intent(context, CustomerServiceActivity.class);
        context.startActivity(intent);
    }

    public static void startTermsPage(Context context) {
        startPage(context, R.string.path_terms_of_use);
    }

    public static void startPrivacyPage(Context context) {
        startPage(context, R.string.path_privacy_policy);
    }

    public static void startLicense(Context context) {
        startPage(context, R.string.path_license);
    }

    /**
     * Opens the landing page at this path (passed under EXTRA_TITLE, as the other landing pages).
     */
    public static void startGenericLandingPage(Context context, String path) {
        // Same as the fixed landing-page helpers but with a caller-supplied path, so the path must
        // already be a value LandingPageActivity can resolve.
        context.startActivity(new Intent(context, LandingPageActivity.class)
                .putExtra(Intent.EXTRA_TITLE, path));
    }

    /**
     * Opens the URL in the in-app web view under this title, following links on the page.
     */
    public static void startGenericWebViewPage(Context context, String title, String url) {
        // Link following is always enabled, so navigation within the page stays inside
        // InfoWebActivity.
        context.startActivity(new Intent(context, InfoWebActivity.class)
                .putExtra(InfoWebActivity.EXTRA_TITLE, title)
                .putExtra(InfoWebActivity.EXTRA_URL, url)
                .putExtra(InfoWebActivity.EXTRA_FOLLOW_LINKS, true));
    }

    /**
     * Resolves the string resource id to a path and opens it in LandingPageActivity; unlike the
     * tax, FAQ and shipping helpers, this logs no pageview.
     */
    private static void startPage(Context context, int path) {
        Intent intent = new Intent(context, LandingPageActivity.class)
                .putExtra(Intent.EXTRA_TITLE, context.getString(path));
        context.startActivity(intent);
    }
}
