/*
 * Values for Flair.activateBy: shake, login or manual activation.
 */
package com.bridabex.android.model;

public enum ActivationType {
    SHAKE,
    LOGIN,
    MANUAL
}
