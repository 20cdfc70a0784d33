/*
 * Animation setting combining type, duration, drawable name and activation trigger.
 */
package com.bridabex.android.model;

public class Flair {

    public AnimationType animationType;
    public int duration;
    public String drawableName;
    public ActivationType activateBy;

    /**
     * Leaves fields null or 0 so deserializers can fill them afterward.
     */
    public Flair() {}

    public Flair(AnimationType animationType, int duration, String drawableName,
            ActivationType activateBy) {
        this.animationType = animationType;
        this.duration = duration;
        this.drawableName = drawableName;
        this.activateBy = activateBy;
    }
}
