package com.bridabex.android.fragments;

import android.content.Context;

/**
 * A TitleFragment associates a fragment with an explicit title
 */
public interface TitleFragment {
    /**
     * Takes a Context, for example to resolve string resources.
     */
    public String getFragmentTitle(Context context);
}
