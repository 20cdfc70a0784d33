package com.bridabex.android.love;

/**
 * Ids of the bindable variables that the love module's bindings set, with the same values as the
 * app's BR so that a variable id means one thing in every module.
 */
public class BR {
  public static final int _all = com.bridabex.android.BR._all;

  public static final int listItem = com.bridabex.android.BR.listItem;

  public static final int productList = com.bridabex.android.BR.productList;
}
