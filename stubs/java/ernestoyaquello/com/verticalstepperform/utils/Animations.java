// Stand-in for VerticalStepperForm's utils.Animations (not served): shows a hidden view (without animation).
package ernestoyaquello.com.verticalstepperform.utils;

import android.view.View;

public class Animations {
    public static void slideDownIfNecessary(View view) {
        if (view.getVisibility() != View.VISIBLE) view.setVisibility(View.VISIBLE);
    }
}
