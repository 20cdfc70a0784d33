/*
 * Exposes five navigation actions as static methods, each forwarding to the same-named factory on
 * NavHomeDirections and returning its NavDirections unchanged. The private constructor blocks
 * instantiation, so the class only holds these calls.
 */
package com.bridabex.android.activities;

import androidx.navigation.NavDirections;

import com.bridabex.android.NavHomeDirections;

public class CartActivityDirections {
  private CartActivityDirections() {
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
