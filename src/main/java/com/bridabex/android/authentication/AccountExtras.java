package com.bridabex.android.authentication;

/**
 * Extras keys that help us communicate things passed back from Intents
 */
public class AccountExtras {

    // Key needed to set an Intent that we want to start as the AccountAuthenticatorActivity
    public static final String EXTRA_AUI = "aui";

    // Bundle Extra Keys to handle restarting on an Authentication
    public static final String EXTRA_BUNDLE_RESTART = "restart";
    public static final String EXTRA_BUNDLE_MAFIA = "mafiaBundle";

    // Keys needed for AccountAuthenticatorResponse
    public static final String EXTRA_USERNAME = "username-param";
    /**
     * addAccount sets this to true on the login intent to mark creating a new account.
     */
    public static final String EXTRA_NEW_ACCOUNT = "new-credentials";

    // Keys needed for AccountManager
    public static final String EXTRA_EMAIL = "customer-email";
    public static final String EXTRA_FULLNAME = "full-customer-name";
    public static final String EXTRA_VIP = "customer-vip-status";
    public static final String EXTRA_DIRECTED_ID = "directed-id";
    /**
     * AccountManager user-data key for the refresh token. AccountAuthenticator reads it, and
     * rewrites it on every successful refresh.
     */
    public static final String EXTRA_REFRESHTOKEN = "refreshToken";

    // Token Key Needed for AccountManager
    public static final String AUTH_TOKEN = "com.bridabex.android.mafia.authtoken";
}
