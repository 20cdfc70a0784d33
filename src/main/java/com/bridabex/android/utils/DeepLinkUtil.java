/*
 * Checks and forwards deep-link intents. hasDeepLinkScheme tests an intent's URI against an
 * expected first path segment and segment count. recordURLAndSendUserToBrowser reports the first
 * path segment to an optional PageViewAction, shows a toast when this package has no preferred
 * MAIN and BROWSABLE activity, then opens the incoming URI in another app's launch intent.
 */
package com.bridabex.android.utils;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.bridabex.android.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Utility class for handling deeplinks
 * within the app.
 *
 */
public class DeepLinkUtil {

    /**
     * Example: a URI with path /product/123 passes for pathSegment "product" and segmentSize 2,
     * but fails for segmentSize 3 or pathSegment "brand".
     */
    public static boolean hasDeepLinkScheme(Intent intent, Context context, int segmentSize, String pathSegment) {
        Uri data = intent.getData();
        return data != null && data.getScheme() != null
                && data.getPathSegments() != null
                && pathNameEquals(pathSegment, data)
                && (data.getPathSegments().size() == segmentSize);
    }

    private static boolean pathNameEquals(String segment, Uri data) {
        // An empty expected segment, or a URI with no path segments, is a mismatch rather than an
        // index error.
        return !(TextUtils.isEmpty(segment) || data.getPathSegments().size() <= 0) && segment.contentEquals(data.getPathSegments().get(0));
    }

    private static boolean isActivityDefaultForIntent(final Activity activity) {
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        List<IntentFilter> filters = new ArrayList<>();
        filters.add(filter);
        List<ComponentName> activities = new ArrayList<>();
        PackageManager packageManager = activity.getPackageManager();
        // Any preferred activity of this package that matches the filter counts as being default.
        packageManager.getPreferredActivities(filters, activities, activity.getPackageName());
        return activities.size() > 0;
    }

    public static void recordURLAndSendUserToBrowser(Intent intent, Activity activity, PageViewAction pageViewAction) {
        // Without a URI nothing is recorded or forwarded.
        if (intent == null || TextUtils.isEmpty(intent.getDataString())) {
            return;
        }
        if (intent.getData().getPathSegments() != null && intent.getData().getPathSegments().size() > 0) {
            String message = Uri.parse(intent.getDataString()).getPathSegments().get(0);
            if(pageViewAction != null) {
                // The page is reported before the activity check, so the callback fires even when
                // activity is null.
                pageViewAction.onPageViewed(message);
            }
        }

        if (activity == null) {
            return;
        }

        // The toast only warns; forwarding below goes on either way.
        if (!DeepLinkUtil.isActivityDefaultForIntent(activity)) {
            Toast.makeText(activity,
                    String.format(Locale.US, activity.getString(R.string.landingpage_url_unavailable),
                            BuildConfigUtil.shortFlavorName()), Toast.LENGTH_SHORT).show();
        }

        PackageManager pm = activity.getPackageManager();
        List<ResolveInfo> resInfoList = pm.queryIntentActivities(intent, 0);

        Intent shopBridabexIntent = new Intent(Intent.ACTION_VIEW);
        shopBridabexIntent.setData(Uri.parse(intent.getDataString()));

        List<ResolveInfo> resInfoShopBridabex = pm.queryIntentActivities(new Intent(Intent.ACTION_VIEW, Uri.parse("https://shop.example")), 0);
        // Candidates are the handlers of the incoming intent followed by the handlers of a web
        // VIEW of the shop URL.
        resInfoList.addAll(resInfoShopBridabex);

        for(ResolveInfo resolveInfo : resInfoList) {
            String pName = resolveInfo.activityInfo.packageName;
            // Packages whose names contain the short flavor name are skipped; the first other
            // package with a launch intent wins and the loop stops, so at most one activity
            // starts, or none.
            if (pName != null && !pName.contains(BuildConfigUtil.shortFlavorName())) {
                Intent launchActivity = pm.getLaunchIntentForPackage(pName);
                if (launchActivity != null) {
                    // The launch carries the incoming URI, not the shop URL used only for the
                    // lookup.
                    launchActivity.setData(shopBridabexIntent.getData());
                    activity.startActivity(launchActivity);
                    break;
                }
            }
        }
    }

    /**
     * Receives the deep link's first path segment.
     */
    public interface PageViewAction {
        void onPageViewed(String page);
    }
}
