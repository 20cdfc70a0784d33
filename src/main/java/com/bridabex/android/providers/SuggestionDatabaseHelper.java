/*
 * Keeps a local SQLite table of search suggestions and turns substring matches into a cursor
 * shaped for the search suggestion columns. Rows come from populateSuggestions (no category) and
 * addSuggestion (with category text). deleteTrendingSuggestions clears categorised rows. The
 * optional formatter rewrites suggestion text both on write and on read. Every public data method
 * is synchronized on the helper and opens and closes its own database handle.
 */
package com.bridabex.android.providers;

import android.app.SearchManager;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.text.TextUtils;

import com.bridabex.android.log.Log;

import java.util.List;

public class SuggestionDatabaseHelper extends SQLiteOpenHelper {
    private static final String TAG = "SUGGESTION_DATABASE_HELPER";
    /**
     * May be null when given to the two-argument constructor; each use checks for null and then
     * leaves the text unchanged.
     */
    private SuggestionFormatter mSuggestionFormatter;

    public interface SuggestionFormatter {
        String format(String suggestion);
    }

    private static final String DATABASE_NAME = "suggestionDb";
    /**
     * Raising this makes onUpgrade drop and rebuild the table, losing all stored suggestions.
     */
    private static final int DATABASE_VERSION = 2;

    private static final String SUGGESTION_TABLE = "suggestion";
    private static final String SUGGESTION_ID = "suggestion_id";
    private static final String SUGGESTION_COLUMN = "suggestions";
    private static final String PRODUCT_CATEGORY_COLUMN = "productcategories";
    private static final String PRODUCT_CATEGORY_POPULARITY = "popularity";

    /**
     * Creates a helper whose formatter strips the registered sign from suggestions.
     * @param context context
     */
    public SuggestionDatabaseHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);

        mSuggestionFormatter = new SuggestionFormatter() {
            @Override
            public String format(String suggestion) {
                //remove (R)
                return suggestion == null ? null : suggestion.replace("\u00ae", "");
            }
        };
    }


    public SuggestionDatabaseHelper(Context context, SuggestionFormatter suggestionFormatter) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        mSuggestionFormatter = suggestionFormatter;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The UNIQUE pair (suggestion, category) is what makes replace overwrite instead of
        // duplicate. The same text can appear once with an empty category and again under each
        // category.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + SUGGESTION_TABLE +
                " (" + SUGGESTION_ID + " INT PRIMARY KEY," +
                SUGGESTION_COLUMN + ", " +
                PRODUCT_CATEGORY_COLUMN + ", " +
                PRODUCT_CATEGORY_POPULARITY + "," +
                " UNIQUE(" + SUGGESTION_COLUMN + "," + PRODUCT_CATEGORY_COLUMN + "))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        Log.v(TAG, "Upgrading database from " + oldVersion + " to " + newVersion);
        // Drop and recreate run in one transaction, so a failure does not leave the database
        // without the table.
        db.beginTransaction();
        db.execSQL("DROP TABLE IF EXISTS " + SUGGESTION_TABLE);
        onCreate(db);
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Each suggestion is stored with an empty category and popularity "99". Calling it again with
     * the same text overwrites the earlier row through the unique pair rather than adding a new
     * one. A null or empty list returns before the database is opened.
     */
    public synchronized void populateSuggestions(List<String> suggestions) {
        if (suggestions == null || suggestions.isEmpty()) {
            return;
        }
        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        try {
            sqLiteDatabase.beginTransaction();
            for (String suggestion : suggestions) {
                if (mSuggestionFormatter != null) {
                    suggestion = mSuggestionFormatter.format(suggestion);
                }

                ContentValues values = new ContentValues();
                values.put(SUGGESTION_COLUMN, suggestion);// name
                values.put(PRODUCT_CATEGORY_COLUMN, "");// no category
                values.put(PRODUCT_CATEGORY_POPULARITY, "99");// popularity of the suggestion
                sqLiteDatabase.replace(SUGGESTION_TABLE, null, values);
            }
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        } finally {
            sqLiteDatabase.close();
        }
    }

    /**
     * Removes every row with a non-empty category except those whose text equals the argument;
     * rows from populateSuggestions (empty category) remain. A null argument becomes the string
     * "null" via String.valueOf.
     */
    public synchronized void deleteTrendingSuggestions(String exclusiveSuggestion) {
        SQLiteDatabase db = getWritableDatabase();
        try {
            db.beginTransaction();
            db.execSQL("DELETE FROM " + SUGGESTION_TABLE + " WHERE " + PRODUCT_CATEGORY_COLUMN + " IS NOT NULL AND " + PRODUCT_CATEGORY_COLUMN + " != '' AND " + SUGGESTION_COLUMN + " != ?",
                    new Object[]{String.valueOf(exclusiveSuggestion)});
            db.setTransactionSuccessful();
            db.endTransaction();
        } finally {
            db.close();
        }
    }

    public synchronized void addSuggestion(String suggestion, String category, String popularity) {
        if (TextUtils.isEmpty(suggestion)) {
            return;
        }
        // A category "Shoes" is stored as " in Shoes", ready to show as the second text line; an
        // empty or null category is stored as "".
        category = TextUtils.isEmpty(category) ? "" : " in " + category;

        if (mSuggestionFormatter != null) {
            suggestion = mSuggestionFormatter.format(suggestion);
        }

        SQLiteDatabase sqLiteDatabase = getWritableDatabase();

        try {
            sqLiteDatabase.beginTransaction();
            ContentValues values = new ContentValues();
            values.put(SUGGESTION_COLUMN, suggestion);// name
            values.put(PRODUCT_CATEGORY_COLUMN, category);// category
            values.put(PRODUCT_CATEGORY_POPULARITY, popularity);// popularity of the suggestion
            sqLiteDatabase.replace(SUGGESTION_TABLE, null, values);
            sqLiteDatabase.setTransactionSuccessful();
            sqLiteDatabase.endTransaction();
        } finally {
            sqLiteDatabase.close();
        }
    }

    /**
     * Rows are copied into an in-memory MatrixCursor, so the returned cursor stays usable after
     * the database is closed. The query column repeats the text, so choosing a suggestion searches
     * for that text.
     */
    public synchronized Cursor getCursorForSearch(String term) {
        String columns[] = new String[]{"_id", SearchManager.SUGGEST_COLUMN_TEXT_1, SearchManager.SUGGEST_COLUMN_TEXT_2, SearchManager.SUGGEST_COLUMN_QUERY};
        MatrixCursor cursor = new MatrixCursor(columns);
        SQLiteDatabase db = getReadableDatabase();
        try {
            addSuggestions(db, term, cursor);
        } finally {
            db.close();
        }
        return cursor;
    }


    private void addSuggestions(SQLiteDatabase db, String term, MatrixCursor cursor) {
        // A null term gives an empty cursor rather than matching every row.
        if (term == null) {
            return;
        }
        Log.d(TAG, "Loading suggestions with term: " + term);

        Cursor value = null;
        try {
            // Substring match on the suggestion text. % or _ inside the term act as LIKE
            // wildcards. The implicit rowid serves as _id. Results are sorted by popularity as a
            // number, so "5" comes before "99", unlike a plain text sort where "5" would follow
            // "10".
            value = db.query(SUGGESTION_TABLE,
                    new String[]{"rowid", SUGGESTION_COLUMN,
                            PRODUCT_CATEGORY_COLUMN, PRODUCT_CATEGORY_POPULARITY},
                    SUGGESTION_COLUMN + " LIKE ?", new String[]{"%" + term + "%"},
                    null, null, "CAST(" + PRODUCT_CATEGORY_POPULARITY + " AS INTEGER) asc");
            if (value.moveToFirst()) {
                while (!value.isAfterLast()) {
                    int id = value.getInt(0);
                    String text1 = value.getString(1);
                    String text2 = value.getString(2);

                    // Formatting on read also covers rows written before the formatter applied.
                    if (mSuggestionFormatter != null) {
                        text1 = mSuggestionFormatter.format(text1);
                    }

                    Log.d(TAG, "Adding " + text1);
                    cursor.addRow(new Object[]{id, text1, text2, text1});
                    value.moveToNext();
                }
            }
        } finally {
            if (value != null) {
                value.close();
            }
        }
    }
}
