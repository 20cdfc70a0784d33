/*
 * Offers, through static factories on a class that cannot be instantiated, the navigation actions
 * available from the labelless code instructions screen. Each factory passes its arguments
 * unchanged to the method of the same name on NavMyAccountDirections and returns that result, so
 * the shared account-graph actions are reached under the same names from this screen.
 */
package com.bridabex.android.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.bridabex.android.NavMyAccountDirections;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.util.NavigationPageType;

public class LabellessCodeInstructionsFragmentDirections {
  /**
   * Private so the class serves only as a holder of static methods.
   */
  private LabellessCodeInstructionsFragmentDirections() {
  }

  @NonNull
  public static NavMyAccountDirections.ActionToProductFragment actionToProductFragment(@NonNull ProductSummary product,
      @NonNull NavigationPageType navigationPageType) {
    // Passes the product and page type through unchanged; any argument checks happen in
    // NavMyAccountDirections.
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
