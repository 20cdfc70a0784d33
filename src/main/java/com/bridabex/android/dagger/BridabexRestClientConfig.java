package com.bridabex.android.dagger;

import java.util.Random;

public class BridabexRestClientConfig {

    /**
     * A process-wide mutable value that stays null until something assigns it.
     */
    public static String SESSION_ID;

    /**
     * Fixed for the life of the process, as the protobuf event builder's own instance id is.
     */
    public static int UNIQUE_SESSION_ID = Math.abs(new Random().nextInt());

    public static int APP_RUN_ID;

    public static String NETWORK_OPERATOR;
}
