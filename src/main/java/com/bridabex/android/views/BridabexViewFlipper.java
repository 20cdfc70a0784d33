/*
 * A ViewFlipper with only the two standard constructors and no behaviour of its own; inflating it
 * from XML uses the two-argument one.
 */
package com.bridabex.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

/**
 * The home screen's promo flipper (fragment_home's home_pimp_flipper).
 */
public class BridabexViewFlipper extends ViewFlipper {

    public BridabexViewFlipper(Context context) {
        super(context);
    }

    public BridabexViewFlipper(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
