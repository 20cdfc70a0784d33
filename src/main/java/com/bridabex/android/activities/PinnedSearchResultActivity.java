package com.bridabex.android.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import com.bridabex.android.R;
import com.bridabex.android.fragments.FragmentHideListener;

/**
 * This class creates the view to contain the pinned search results view.
 */
public class PinnedSearchResultActivity extends BaseCartActivity {

    public PinnedSearchResultActivity() {
        super(true, false);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Window features must be requested before super.onCreate and setContentView add content.
        supportRequestWindowFeature(10);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinned_search_results);
    }
    @Override
    protected void updateToolbar() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle(R.string.title_pinned_search_results);
            getSupportActionBar().setSubtitle(null);
        }
    }
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        // The base class sets up the menu first, and the overrides below adjust its items.
        // Returning true keeps the menu shown.
        super.onPrepareOptionsMenu(menu);

        MenuItem search = menu.findItem(R.id.menu_search);
        if (search != null) {
            // Let the search action view collapse
            search.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW);
        }

        // Move my account to the overflow menu
        MenuItem item = menu.findItem(R.id.menu_my_account);
        if (item != null) {
            item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER);
        }

        // Move cart to the overflow menu
        item = menu.findItem(R.id.menu_cart);
        if (item != null) {
            item.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_NEVER);
        }
        // Hide the pinned search results item, as we are already here
        item = menu.findItem(R.id.menu_pinned_search_results);
        if (item != null) {
            // This item would only reopen the current screen.
            item.setVisible(false);
        }

        return true;
    }
    @Override
    public void hideFragment(String tag) {
        super.hideFragment(tag);
    }
}
