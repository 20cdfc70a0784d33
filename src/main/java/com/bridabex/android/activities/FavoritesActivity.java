/*
 * Hosts the favorites screen. onCreate inflates a layout that holds the FavoriteFragment, the
 * toolbar gets the favorites title and an up arrow, and the account menu entry is hidden.
 */
package com.bridabex.android.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.ActionBar;

import com.bridabex.android.R;
import com.bridabex.android.fragments.FavoriteFragment;

public class FavoritesActivity extends BaseCartActivity {

    FavoriteFragment mFavoritesFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_favorites);
        // Works only after setContentView, since the fragment is found by id in that layout.
        mFavoritesFragment = (FavoriteFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_favorites);
    }

    @Override
    protected void updateToolbar() {
        ActionBar actionBar = getSupportActionBar();
        // Without an action bar the toolbar is left unchanged.
        if (actionBar == null) {
            return;
        }
        actionBar.setTitle(R.string.my_account_my_favorites);
        actionBar.setSubtitle((CharSequence) null);
        actionBar.setDisplayHomeAsUpEnabled(true);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        boolean result = super.onPrepareOptionsMenu(menu);

        MenuItem accountItem = menu.findItem(R.id.menu_my_account);
        // Menus that lack this item are left as they are, and the parent's return value is passed
        // through unchanged.
        if (accountItem != null) {
            accountItem.setVisible(false);
        }

        return result;
    }
}
