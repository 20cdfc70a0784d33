/*
 * Static factories for the navigation actions available from the messages list screen. Most of
 * them forward unchanged to the matching NavMyAccountDirections method, giving the shared account
 * actions. One action is defined here: it opens a single message without passing any arguments.
 */
package com.bridabex.android.fragments;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bridabex.android.NavMyAccountDirections;
import com.bridabex.android.R;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.util.NavigationPageType;

public class MessagesFragmentDirections {
  /**
   * Private so the class only serves as a holder of static methods.
   */
  private MessagesFragmentDirections() {
  }

  @NonNull
  public static NavMyAccountDirections.ActionToProductFragment actionToProductFragment(@NonNull ProductSummary product,
      @NonNull NavigationPageType navigationPageType) {
    return NavMyAccountDirections.actionToProductFragment(product, navigationPageType);
  }

  @NonNull
  public static NavMyAccountDirections.ActionToOrderDetailsFragment actionToOrderDetailsFragment(@NonNull String orderId) {
    return NavMyAccountDirections.actionToOrderDetailsFragment(orderId);
  }

  @NonNull
  public static NavDirections actionMessagesFragmentToMessageFragment() {
    // The one local action. ActionOnlyNavDirections carries just the action id from R and an empty
    // argument set, so the destination must not require any arguments.
    return new ActionOnlyNavDirections(R.id.action_messagesFragment_to_messageFragment);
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
