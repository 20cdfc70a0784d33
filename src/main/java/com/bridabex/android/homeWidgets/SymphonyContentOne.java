/*
 * Renders the first home content slot: response element 0, drawn into the home_symphony_content_1
 * container.
 */
package com.bridabex.android.homeWidgets;

import com.bridabex.android.R;

/**
 * !Dynamic Home Content!
 * _Symphony_
 * Component 1 (Slot 0)
 */
public class SymphonyContentOne extends SymphonyContent {

    @Override
    protected int getFragmentIndex() {
        return 0;
    }

    @Override
    protected int getFragmentContainerId() {
        return R.id.home_symphony_content_1;
    }
}
