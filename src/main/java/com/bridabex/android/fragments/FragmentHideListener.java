package com.bridabex.android.fragments;

/**
 * Implemented by the activities that host a dismissible fragment (the coupon banner): the fragment
 * asks its activity to hide it by its tag.
 */
public interface FragmentHideListener {
    void hideFragment(String tag);
}
