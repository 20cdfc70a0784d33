/*
 * Holds a toast's message and duration in final fields; the duration int is stored unchecked.
 */
package com.bridabex.android.event;

public class ToastEvent {

    public final String message;
    public final int duration;

    public ToastEvent(String message, int duration) {
        this.message = message;
        this.duration = duration;
    }

}
