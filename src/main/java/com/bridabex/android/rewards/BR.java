package com.bridabex.android.rewards;

/**
 * Ids of the bindable variables that the rewards module's bindings set, with the same values as
 * the app's BR so that a variable id means one thing in every module.
 */
public class BR {
  public static final int _all = com.bridabex.android.BR._all;

  public static final int loyaltyProfile = com.bridabex.android.BR.loyaltyProfile;
}
