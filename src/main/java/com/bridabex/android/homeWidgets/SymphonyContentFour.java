/*
 * Renders the fourth home content slot: response element 3, drawn into the home_symphony_content_4
 * container.
 */
package com.bridabex.android.homeWidgets;

import com.bridabex.android.R;

/**
 * !Dynamic Home Content!
 * _Symphony_
 * Component 4 (Slot 3)
 */
public class SymphonyContentFour extends SymphonyContent {

    @Override
    protected int getFragmentIndex() {
        return 3;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.home_symphony_content_4;
    }
}
