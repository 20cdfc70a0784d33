/*
 * Picks a view type for a slot-data item, and that number indexes into the layouts array. A
 * click-me response chooses by its type string, matched case-insensitively against the response's
 * Type enum. Any other item gets type 0. An unknown or missing type string falls back to type 3.
 */
package com.bridabex.android.landingpages;

import android.text.TextUtils;

import java.util.Locale;

import com.bridabex.android.R;
import com.bridabex.android.baseadapter.Function;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.symphony.SymphonyClickMeResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse;
import com.bridabex.android.utils.CollectionUtils;

public class ClickMeLayoutSelector implements Function<SymphonySlotDataResponse, Integer, Integer> {
    public static final String TAG = ClickMeLayoutSelector.class.getName();

    /**
     * A view type is the position of its layout in this array, so reordering the entries changes
     * which layout each returned number inflates.
     */
    private int[] layouts = new int[] {
            //view type 0
            R.layout.view_symphony_click_mes_premium,
            //view type 1
            R.layout.view_symphony_click_mes_premium_labelled,
            //view type 2
            R.layout.view_symphony_click_mes_deluxe,
            //view type 3 (the fallback)
            R.layout.view_symphony_click_mes_hero
    };

    public int[] getLayouts() {
        return layouts;
    }

    @Override
    public Integer getViewType(SymphonySlotDataResponse item, Integer position) {
        // The instanceof test is also false for null, so null and non-click-me items both fall
        // through to view type 0.
        if (item != null && item instanceof SymphonyClickMeResponse) {
            SymphonyClickMeResponse response = (SymphonyClickMeResponse) item;
            if (response.type == null) {
                return 3;
            }

            try {
                // Locale.ROOT keeps the upper-casing independent of the device language. For
                // example, "deluxe" becomes DELUXE and gives 2. A name with no matching constant
                // makes valueOf throw, and the catch below turns that into 3.
                SymphonyClickMeResponse.Type clickMeType = SymphonyClickMeResponse.Type.valueOf(response.type.toUpperCase(Locale.ROOT));
                switch (clickMeType) {
                    case PREMIUM:
                        // The labelled layout (1) is chosen only when the first click-me has a
                        // non-empty title. A null or empty list, or a blank first title, gives the
                        // plain premium layout (0).
                        return !CollectionUtils.isNullOrEmpty(response.clickMes) && !TextUtils.isEmpty(response.clickMes.get(0).title) ? 1 : 0;
                    case DELUXE:
                        return 2;
                    default:
                        return 3;
                }
            } catch (IllegalArgumentException e) {
                Log.e(TAG, "Ohhhhh yessss!!! Someone created another click me sub type: " + response.type, e);
                return 3;
            }
        }
        return 0;
    }
}
