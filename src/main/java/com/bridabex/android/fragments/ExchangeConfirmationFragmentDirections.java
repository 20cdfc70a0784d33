/*
 * Supplies the navigation actions reachable from the exchange confirmation screen. Each static
 * method forwards to NavMyAccountDirections and returns its action unchanged, so this screen
 * offers the same account-graph actions, with the same arguments, as the customer service screen.
 * The non-null annotations mark that every returned action and passed argument is expected to be
 * present.
 */
package com.bridabex.android.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.bridabex.android.NavMyAccountDirections;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.util.NavigationPageType;

public class ExchangeConfirmationFragmentDirections {
  /**
   * The private constructor blocks instances, so the class only holds static factory methods.
   */
  private ExchangeConfirmationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionAccountToCart() {
    return NavMyAccountDirections.actionAccountToCart();
  }

  @NonNull
  public static NavDirections actionAccountToHome() {
    return NavMyAccountDirections.actionAccountToHome();
  }

  @NonNull
  public static NavDirections actionAccountToLove() {
    return NavMyAccountDirections.actionAccountToLove();
  }

  @NonNull
  public static NavDirections actionAccountToNotificationsSettings() {
    return NavMyAccountDirections.actionAccountToNotificationsSettings();
  }

  /**
   * The order id is forwarded unchanged and the typed action is returned as is.
   */
  @NonNull
  public static NavMyAccountDirections.ActionToOrderDetailsFragment actionToOrderDetailsFragment(
      @NonNull String orderId) {
    return NavMyAccountDirections.actionToOrderDetailsFragment(orderId);
  }

  /**
   * Both the product summary and the page type pass straight through, and the specific action type
   * is kept for callers.
   */
  @NonNull
  public static NavMyAccountDirections.ActionToProductFragment actionToProductFragment(
      @NonNull ProductSummary productSummary, @NonNull NavigationPageType pageType) {
    return NavMyAccountDirections.actionToProductFragment(productSummary, pageType);
  }
}
