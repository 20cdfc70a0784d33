/*
 * Exposes the app's Maps receive permission name as a constant.
 */
package com.bridabex.android;

public final class Manifest {
  public static final class permission {
    public static final String MAPS_RECEIVE = "com.bridabex.android.sixpmFlavor.permission.MAPS_RECEIVE";
  }
}
