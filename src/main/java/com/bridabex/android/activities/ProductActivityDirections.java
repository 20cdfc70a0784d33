/*
 * Collects the navigation actions reachable from the product screen as static methods. Each
 * forwards its arguments unchanged to the same-named factory on NavMyAccountDirections. The two
 * actions taking arguments return the typed action classes nested in NavMyAccountDirections, while
 * the other four return plain NavDirections. No state is held, and the private constructor
 * prevents instances.
 */
package com.bridabex.android.activities;

import androidx.navigation.NavDirections;

import com.bridabex.android.NavMyAccountDirections;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.util.NavigationPageType;

public class ProductActivityDirections {
  private ProductActivityDirections() {
  }

  public static NavMyAccountDirections.ActionToProductFragment actionToProductFragment(ProductSummary productSummary,
      NavigationPageType navPageType) {
    return NavMyAccountDirections.actionToProductFragment(productSummary, navPageType);
  }

  public static NavMyAccountDirections.ActionToOrderDetailsFragment actionToOrderDetailsFragment(
      String recordNumber) {
    return NavMyAccountDirections.actionToOrderDetailsFragment(recordNumber);
  }

  public static NavDirections actionAccountToLove() {
    return NavMyAccountDirections.actionAccountToLove();
  }

  public static NavDirections actionAccountToCart() {
    return NavMyAccountDirections.actionAccountToCart();
  }

  public static NavDirections actionAccountToHome() {
    return NavMyAccountDirections.actionAccountToHome();
  }

  public static NavDirections actionAccountToNotificationsSettings() {
    return NavMyAccountDirections.actionAccountToNotificationsSettings();
  }
}
