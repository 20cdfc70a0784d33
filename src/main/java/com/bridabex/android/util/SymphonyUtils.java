/*
 * Builds the request and the Intent used to open SearchActivity. buildSearchIntent prefers a
 * parsed promo link and falls back to a search term, returning null when neither gives a search.
 * loadSearchActivity builds that intent from the view's Context. It then starts the activity with
 * a shared-element transition, a plain start with an optional finish, or a start from a
 * non-Activity context.
 */
package com.bridabex.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import com.bridabex.android.R;
import com.bridabex.android.activities.SearchActivity;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.symphony.ZSOUrl;
import com.bridabex.android.model.SearchData;
import com.bridabex.android.utils.ZStringUtils;

public class SymphonyUtils {
    private static final String TAG = SymphonyUtils.class.getName();

    /**
     * Builds a search query with the given limit and, if not empty, the given search term.
     */
    public static SearchData buildSearchQuery(String searchTerm, int limit) {
        // limit is always set. search keeps the default of a new SearchData when the term is null
        // or empty.
        SearchData query = new SearchData();
        query.limit = limit;
        if (!TextUtils.isEmpty(searchTerm)) {
            query.search = searchTerm;
        }
        return query;
    }

    // Returns null when neither the promo link nor the search term gives a search
    public static Intent buildSearchIntent(String searchPromoLink, String searchTerm, Context context) {
        ZSOUrl zsoUrl = new ZSOUrl(searchPromoLink);
        Intent intent = new Intent(context, SearchActivity.class);
        // NEW_TASK allows startActivity from a non-Activity Context, as in loadSearchActivity's
        // last branch.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

        // When the promo link yields a zso, it wins and searchTerm is ignored entirely.
        if (zsoUrl.getZso().isPresent()) {
            intent.putExtra("zso", zsoUrl.getZso().get());
            intent.putExtra("zso-query-map", zsoUrl.queryParameters);
        } else {
            // If trimToNull yields null, no intent is built. Otherwise the extra holds the
            // original, untrimmed searchTerm, not the trimmed copy.
            String trimmedSearchTerm = ZStringUtils.trimToNull(searchTerm);
            if (trimmedSearchTerm != null) {
                intent.putExtra("searchTerm", searchTerm);
            } else {
                return null;
            }
        }
        return intent;
    }

    public static void loadSearchActivity(String searchPromoLink, String searchTerm, View view,
                                          boolean useTransition, boolean finishActivity) {
        Context context = view.getContext();
        Intent intent = buildSearchIntent(searchPromoLink, searchTerm, context);

        if (intent == null) {
            Log.e(TAG, "Search query invalid.");
            return;
        }

        // Transitions and finishing need an Activity. finishActivity is only honoured in the
        // branch without a transition.
        if (context instanceof Activity) {
            Activity activity = (Activity) context;
            if (useTransition) {
                final String transitionName = activity.getString(R.string.transition_view_background);
                // The tapped view becomes the shared element, matched by the name held in a string
                // resource.
                final ActivityOptionsCompat compat = ActivityOptionsCompat.makeSceneTransitionAnimation(activity, view, transitionName);
                context.startActivity(intent, compat.toBundle());
            } else {
                activity.startActivity(intent);
                if (finishActivity) {
                    activity.finish();
                }
            }
        } else {
            // With a non-Activity Context, useTransition and finishActivity have no effect.
            context.startActivity(intent);
        }
    }

}
