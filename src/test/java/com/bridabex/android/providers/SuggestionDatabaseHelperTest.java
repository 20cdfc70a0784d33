/*
 * Robolectric tests for SuggestionDatabaseHelper, the store behind search suggestions. Each test
 * gets a fresh helper on the bare Application. It adds rows with addSuggestion (text, category and
 * a popularity string) or with populateSuggestions (text only). It then reads them back through
 * rows, which flattens the search cursor into "text|second line" strings in cursor order.
 */
package com.bridabex.android.providers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.app.Application;
import android.app.SearchManager;
import android.database.Cursor;


import com.bridabex.android.log.DebugLogger;
import com.bridabex.android.log.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SuggestionDatabaseHelperTest {

    private SuggestionDatabaseHelper helper;

    @Before
    public void setUp() {
        // The logger is installed before the helper is built, so any logging during construction
        // has a target.
        Log.setLogger(new DebugLogger());
        helper = new SuggestionDatabaseHelper(RuntimeEnvironment.getApplication());
    }

    /**
     * Collects one string per cursor row, text1 and text2 joined by "|", in cursor order. It also
     * asserts that each row's query column equals its text1. Try-with-resources closes the cursor
     * even when an assertion fails.
     */
    private List<String> rows(String term) {
        List<String> rows = new ArrayList<>();
        try (Cursor cursor = helper.getCursorForSearch(term)) {
            int text1 = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1);
            int text2 = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_2);
            int query = cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_QUERY);
            while (cursor.moveToNext()) {
                assertEquals(cursor.getString(text1), cursor.getString(query));
                rows.add(cursor.getString(text1) + "|" + cursor.getString(text2));
            }
        }
        return rows;
    }

    @Test
    public void storedSuggestionsAreFoundByAnyPartOfTheirTextInPopularityOrder() {
        helper.addSuggestion("Ankle Boots\u00ae", "Shoes", "5");
        helper.addSuggestion("Ankle Boots", "Shoes", "2");
        // Rows from populateSuggestions carry no category, so their second line is empty and they
        // read as "rain boots|".
        helper.populateSuggestions(Arrays.asList("rain boots", "sandals"));

        // The same text and category replaces the earlier row; the registered sign is stripped.
        assertEquals(Arrays.asList("Ankle Boots| in Shoes", "rain boots|"), rows("boot"));
        assertEquals(Arrays.asList("sandals|"), rows("sand"));
        // A term that matches nothing, and a null term, each yield an empty list rather than an
        // error.
        assertEquals(new ArrayList<String>(), rows("hat"));
        assertEquals(new ArrayList<String>(), rows(null));
    }

    @Test
    public void deletingTrendingSuggestionsKeepsTheExcludedOneAndUncategorisedRows() {
        helper.populateSuggestions(Arrays.asList("boots"));
        helper.addSuggestion("boot socks", "Socks", "3");
        helper.addSuggestion("boot laces", "Accessories", "4");

        // Of the three rows, only "boot socks" has a category and is not the named exclusion, so
        // it is the one expected to go.
        helper.deleteTrendingSuggestions("boot laces");

        assertEquals(Arrays.asList("boot laces| in Accessories", "boots|"), rows("boot"));
    }

    @Test
    public void suggestionsHaveTheirOwnIdsAndComeInNumericPopularityOrder() {
        helper.addSuggestion("boot polish", "Care", "10");
        helper.addSuggestion("boot socks", "Socks", "9");

        // Popularities 10 and 9 come back with 9 first, which is ascending numeric order; a plain
        // ascending string sort would put "10" first.
        assertEquals(Arrays.asList("boot socks| in Socks", "boot polish| in Care"), rows("boot"));
        // The _id column is read from both rows to check that they carry different values, as
        // CursorAdapter-based lists need an _id column.
        try (Cursor cursor = helper.getCursorForSearch("boot")) {
            cursor.moveToFirst();
            long first = cursor.getLong(cursor.getColumnIndex("_id"));
            cursor.moveToNext();
            assertNotEquals(first, cursor.getLong(cursor.getColumnIndex("_id")));
        }
    }
}
