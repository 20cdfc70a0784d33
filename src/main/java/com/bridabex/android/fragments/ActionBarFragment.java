package com.bridabex.android.fragments;

import androidx.appcompat.app.ActionBar;

/**
 * @ActionBarFragment is an interface that provides
 * customization options of the ActionBar for it's subclasses
 */
public interface ActionBarFragment {
    /**
     * updateActionBar(ActionBar actionBar)
     * provides the list of modification that needs to be conducted on the
     * standard ActionBar.
     *
     * @param actionBar : This is the Action Bar of the defined Activity
     */
    void updateActionBar(ActionBar actionBar);
}
