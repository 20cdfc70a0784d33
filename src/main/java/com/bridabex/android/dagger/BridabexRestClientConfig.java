package com.bridabex.android.dagger;

public class BridabexRestClientConfig {

    /**
     * A process-wide mutable value that stays null until something assigns it.
     */
    public static String SESSION_ID;
}
