/*
 * Supplies the navigation actions reachable from the customer service screen. Each static method
 * returns the matching action from NavMyAccountDirections unchanged, so this class and the other
 * screens that use the same account graph hand out the same action objects.
 */
package com.bridabex.android.fragments;

import androidx.navigation.NavDirections;

import com.bridabex.android.NavMyAccountDirections;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.util.NavigationPageType;

public class CustomerServiceFragmentDirections {
  /**
   * The private constructor blocks instances, so the class only serves as a holder for its static
   * factory methods.
   */
  private CustomerServiceFragmentDirections() {
  }

  public static NavDirections actionAccountToCart() {
    return NavMyAccountDirections.actionAccountToCart();
  }

  public static NavDirections actionAccountToHome() {
    return NavMyAccountDirections.actionAccountToHome();
  }

  public static NavDirections actionAccountToLove() {
    return NavMyAccountDirections.actionAccountToLove();
  }

  public static NavDirections actionAccountToNotificationsSettings() {
    return NavMyAccountDirections.actionAccountToNotificationsSettings();
  }

  /**
   * The order id is passed through unchanged.
   */
  public static NavMyAccountDirections.ActionToOrderDetailsFragment actionToOrderDetailsFragment(
      String orderId) {
    return NavMyAccountDirections.actionToOrderDetailsFragment(orderId);
  }

  /**
   * Returns the specific action type rather than plain NavDirections, so callers keep its typed
   * form.
   */
  public static NavMyAccountDirections.ActionToProductFragment actionToProductFragment(
      ProductSummary productSummary, NavigationPageType pageType) {
    return NavMyAccountDirections.actionToProductFragment(productSummary, pageType);
  }
}
