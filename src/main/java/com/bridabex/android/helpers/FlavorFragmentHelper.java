package com.bridabex.android.helpers;

import android.app.Activity;
import android.view.View;

import com.bridabex.android.databinding.CartListItemBinding;

/**
 * Helper to interact with fragments in flavor specific ways
 */
public class FlavorFragmentHelper {

    /**
     * The departments banner is not clickable in this flavor.
     */
    public static void setHomeDepartmentsBannerClickListener(final View itemView, final Activity activity) {
        // The view is made non-clickable. The activity argument is not used.
        itemView.setClickable(false);
    }

    public static void showViewsForCartOOS(CartListItemBinding binding) {
        // A null binding is ignored. Otherwise the three out-of-stock controls are shown together.
        if (binding != null) {
            binding.oosMoveToFavs.setVisibility(View.VISIBLE);
            binding.cartOosItemRemove.setVisibility(View.VISIBLE);
            binding.cartOosItemMessage.setVisibility(View.VISIBLE);
        }
    }
}
