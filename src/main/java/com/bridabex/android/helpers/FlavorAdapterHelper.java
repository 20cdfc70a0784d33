/*
 * Hides the given more button with GONE, so it also takes no layout space.
 */
package com.bridabex.android.helpers;

import android.view.View;
import android.widget.ImageView;

public class FlavorAdapterHelper {
    public static void removeMaybeButton(ImageView moreBtn) {
        moreBtn.setVisibility(View.GONE);
    }
}
