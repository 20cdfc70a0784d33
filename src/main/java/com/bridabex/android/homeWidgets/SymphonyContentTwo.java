/*
 * Renders the second home content slot: response element 1, drawn into the home_symphony_content_2
 * container.
 */
package com.bridabex.android.homeWidgets;

import com.bridabex.android.R;

/**
 * !Dynamic Home Content!
 * _Symphony_
 * Component 2 (Slot 1)
 */
public class SymphonyContentTwo extends SymphonyContent {

    @Override
    protected int getFragmentIndex() {
        return 1;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.home_symphony_content_2;
    }
}
