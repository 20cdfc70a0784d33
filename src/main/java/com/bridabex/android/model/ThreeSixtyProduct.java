/*
 * Rotation settings for one product: starting angle, degrees per frame and rotation count.
 */
package com.bridabex.android.model;

public class ThreeSixtyProduct {
    public String styleId;
    public String productId;
    public int initialAngle;
    public int degreesPerFrame;
    public int rotations;
    public String asin;
}
