/*
 * Animation styles a Flair can use, held in Flair.animationType.
 */
package com.bridabex.android.model;

public enum AnimationType {
    LEFT_TO_RIGHT_ANIMATION,
    TOP_DOWN_ANIMATION,
    FIREWORK_ANIMATION,
    NEW_YEAR_FIREWORK
}
