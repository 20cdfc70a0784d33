package com.bridabex.android.bridabex_providers;

import androidx.fragment.app.FragmentManager;

/**
 * Puts the cart fragment into a screen's cart container.
 */
public interface CartActionsProvider {
    void addCartFragment(int containerId, FragmentManager fragmentManager, boolean cartEnabled, boolean navigationEnabled);
}
