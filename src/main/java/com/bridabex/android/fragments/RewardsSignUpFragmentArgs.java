/*
 * Holds one optional boolean, "signed-up", in a HashMap and moves it between a Bundle and this
 * object; fromBundle and toBundle both supply true when the key is absent. The Builder starts
 * empty or from a copy of another instance's map. build copies the Builder's map into a new
 * instance, so later setter calls do not change an instance already built.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavArgs;

import java.util.HashMap;

/**
 * Navigation arguments of RewardsSignUpFragment. "signed-up" defaults to true, so only a caller
 * that passes false gets the enroll button.
 */
public class RewardsSignUpFragmentArgs implements NavArgs {
  private final HashMap arguments = new HashMap();

  private RewardsSignUpFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private RewardsSignUpFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static RewardsSignUpFragmentArgs fromBundle(@NonNull Bundle bundle) {
    RewardsSignUpFragmentArgs __result = new RewardsSignUpFragmentArgs();
    bundle.setClassLoader(RewardsSignUpFragmentArgs.class.getClassLoader());
    if (bundle.containsKey("signed-up")) {
      boolean signedUp;
      // A present key is read as it is, so an explicit false survives; only a missing key falls
      // back to true.
      signedUp = bundle.getBoolean("signed-up");
      __result.arguments.put("signed-up", signedUp);
    } else {
      __result.arguments.put("signed-up", true);
    }
    return __result;
  }

  public boolean getSignedUp() {
    return (boolean) arguments.get("signed-up");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("signed-up")) {
      __result.putBoolean("signed-up", (boolean) arguments.get("signed-up"));
    } else {
      __result.putBoolean("signed-up", true);
    }
    return __result;
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull RewardsSignUpFragmentArgs original) {
      // Copies the entries rather than sharing the map, so edits through this Builder leave
      // original unchanged.
      this.arguments.putAll(original.arguments);
    }

    public Builder() {
    }

    @NonNull
    public RewardsSignUpFragmentArgs build() {
      RewardsSignUpFragmentArgs result = new RewardsSignUpFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setSignedUp(boolean signedUp) {
      this.arguments.put("signed-up", signedUp);
      return this;
    }

    @SuppressWarnings("unchecked")
    public boolean getSignedUp() {
      return (boolean) arguments.get("signed-up");
    }
  }
}
