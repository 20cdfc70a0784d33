/*
 * Static factories for the navigation actions available from the single-message screen. Each one
 * forwards to the method of the same name on NavMyAccountDirections and returns that object
 * unchanged. This screen adds no actions of its own, so only the shared account actions are
 * offered here.
 */
package com.bridabex.android.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.bridabex.android.NavMyAccountDirections;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.util.NavigationPageType;

public class MessageFragmentDirections {
  /**
   * Private so the class cannot be instantiated and acts only as a holder of static methods.
   */
  private MessageFragmentDirections() {
  }

  @NonNull
  public static NavMyAccountDirections.ActionToProductFragment actionToProductFragment(@NonNull ProductSummary product,
      @NonNull NavigationPageType navigationPageType) {
    // Forwards the product and page type unchanged; building the action and attaching its
    // arguments happens in NavMyAccountDirections.
    return NavMyAccountDirections.actionToProductFragment(product, navigationPageType);
  }

  @NonNull
  public static NavMyAccountDirections.ActionToOrderDetailsFragment actionToOrderDetailsFragment(@NonNull String orderId) {
    return NavMyAccountDirections.actionToOrderDetailsFragment(orderId);
  }

  @NonNull
  public static NavDirections actionAccountToNotificationsSettings() {
    return NavMyAccountDirections.actionAccountToNotificationsSettings();
  }

  @NonNull
  public static NavDirections actionAccountToLove() {
    return NavMyAccountDirections.actionAccountToLove();
  }

  @NonNull
  public static NavDirections actionAccountToHome() {
    return NavMyAccountDirections.actionAccountToHome();
  }

  @NonNull
  public static NavDirections actionAccountToCart() {
    return NavMyAccountDirections.actionAccountToCart();
  }
}
