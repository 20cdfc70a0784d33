/*
 * Provides static entry points for five navigation actions, each delegating directly to the
 * identically named NavHomeDirections method and returning its result. It holds no state, and the
 * private constructor prevents anyone from creating an instance of it.
 */
package com.bridabex.android.activities;

import androidx.navigation.NavDirections;

import com.bridabex.android.NavHomeDirections;

public class LoveActivityDirections {
  private LoveActivityDirections() {
  }

  public static NavDirections actionHomeToAccount() {
    return NavHomeDirections.actionHomeToAccount();
  }

  public static NavDirections actionHomeToCart() {
    return NavHomeDirections.actionHomeToCart();
  }

  public static NavDirections accountToHome() {
    return NavHomeDirections.accountToHome();
  }

  public static NavDirections actionHomeToLove() {
    return NavHomeDirections.actionHomeToLove();
  }

  public static NavDirections actionAccountToFavorite() {
    return NavHomeDirections.actionAccountToFavorite();
  }
}
