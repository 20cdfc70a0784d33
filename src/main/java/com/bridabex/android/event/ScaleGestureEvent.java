/*
 * Carries one sliding flag for a scale gesture.
 */
package com.bridabex.android.event;

public class ScaleGestureEvent {

    /**
     * The constructor always overwrites this default false value.
     */
    boolean sliding = false;

    public boolean getSliding(){
        return sliding;
    }
    public ScaleGestureEvent(boolean isSliding) {
        sliding = isSliding;
    }
}
