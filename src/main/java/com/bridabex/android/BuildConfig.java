package com.bridabex.android;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.bridabex.android.sixpmFlavor";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "sixpmFlavor";
  public static final int VERSION_CODE = 26058592;
  public static final String VERSION_NAME = "9.1.2";
  public static final String ACCOUNT_AUTHORITY = "com.bridabex.android.sixpmFlavor.provider";
  public static final String ACCOUNT_TYPE = "com.bridabex.android.sixpmFlavor.account";
  public static final String GIT_SHA = "";
  public static final String SEARCH_SUGGESTION_PROVIDER_AUTHORITY = "com.bridabex.android.sixpmFlavor.providers.SearchSuggestionProvider";
}
