/*
 * Serves search suggestions to the system search UI. Requests on the suggest-query path with a
 * non-blank first selection argument are answered from SuggestionDatabaseHelper. Every other
 * request falls back to the recent-queries store inherited from SearchRecentSuggestionsProvider.
 * onCreate has to run first, since it builds the matcher and helper that query relies on.
 */
package com.bridabex.android.providers;

import android.app.SearchManager;
import android.content.Context;
import android.content.SearchRecentSuggestionsProvider;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

public class SearchSuggestionProvider extends SearchRecentSuggestionsProvider {
    /**
     * Mode for the inherited recent-queries store, which keeps one line per query.
     */
    public final static int MODE = DATABASE_MODE_QUERIES;
    private SuggestionDatabaseHelper helper;
    private UriMatcher matcher;

    private static final int SUGGESTIONS_CODE = 5;

    @Override
    public boolean onCreate() {
        //Construct a UriMatcher
        matcher = new UriMatcher(UriMatcher.NO_MATCH);
        Context context = getContext();
        if (context != null) {
            // Indicate that we're suggestion-capable
            matcher.addURI("com.bridabex.android.sixpmFlavor.providers.SearchSuggestionProvider",
                    SearchManager.SUGGEST_URI_PATH_QUERY,
                    SUGGESTIONS_CODE);
            // Sets the authority and mode before super.onCreate, which uses them; the authority
            // string is the same one registered with the matcher.
            setupSuggestions("com.bridabex.android.sixpmFlavor.providers.SearchSuggestionProvider", MODE);
            boolean result = super.onCreate();

            helper = new SuggestionDatabaseHelper(context);
            return result;
        }
        // Without a context, neither the suggest URI nor the helper is set up, and creation
        // reports failure.
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection,
                        String[] selectionArgs, String sortOrder) {
        int match = matcher.match(uri);
        if (match != SUGGESTIONS_CODE) {
            return super.query(uri, projection, selection, selectionArgs,
                    sortOrder);
        }
        String term = null;
        // A null or empty argument array, or a whitespace-only first term such as "  ", goes to
        // the inherited lookup instead.
        if ((selectionArgs == null)
                || (selectionArgs.length == 0) || selectionArgs[0].trim().length() == 0) {
            return super.query(uri, projection, selection, selectionArgs,
                    sortOrder);
        }
        term = selectionArgs[0];
        return helper.getCursorForSearch(term);
    }
}
