/*
 * Renders the third home content slot: response element 2, drawn into the home_symphony_content_3
 * container.
 */
package com.bridabex.android.homeWidgets;

import com.bridabex.android.R;

/**
 * !Dynamic Home Content!
 * _Symphony_
 * Component 3 (Slot 2)
 */
public class SymphonyContentThree extends SymphonyContent {

    @Override
    protected int getFragmentIndex() {
        return 2;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.home_symphony_content_3;
    }
}
