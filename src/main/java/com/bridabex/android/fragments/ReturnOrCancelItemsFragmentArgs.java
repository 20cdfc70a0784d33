/*
 * Carries two required String arguments, "order-id" and "mode", in a HashMap keyed by those names.
 * Both constructors are private, so fromBundle is the only public way to build an instance; it
 * validates both keys, and the getters cast the values back out of the map. toBundle writes the
 * same two keys, so a round trip through a Bundle keeps both values.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of ReturnOrCancelItemsFragment: the order and whether its items are
 * returned or cancelled ("return" or "cancel").
 */
public class ReturnOrCancelItemsFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private ReturnOrCancelItemsFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ReturnOrCancelItemsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ReturnOrCancelItemsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ReturnOrCancelItemsFragmentArgs __result = new ReturnOrCancelItemsFragmentArgs();
    // Sets this class's loader on the bundle before any read, so values restored from a parcel can
    // be resolved.
    bundle.setClassLoader(ReturnOrCancelItemsFragmentArgs.class.getClassLoader());
    // The keys are checked in turn. A missing key or a null value throws IllegalArgumentException,
    // so a bundle with "order-id" set but no "mode" gets past the first check and then fails on
    // the second.
    if (bundle.containsKey("order-id")) {
      String orderId;
      orderId = bundle.getString("order-id");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order-id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order-id", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"order-id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("mode")) {
      String mode;
      mode = bundle.getString("mode");
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("mode", mode);
    } else {
      throw new IllegalArgumentException("Required argument \"mode\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  public String getOrderId() {
    return (String) arguments.get("order-id");
  }

  @NonNull
  public String getMode() {
    return (String) arguments.get("mode");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("order-id")) {
      __result.putString("order-id", (String) arguments.get("order-id"));
    }
    if (arguments.containsKey("mode")) {
      __result.putString("mode", (String) arguments.get("mode"));
    }
    return __result;
  }
}
