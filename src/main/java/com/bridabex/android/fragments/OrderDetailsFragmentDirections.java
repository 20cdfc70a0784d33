/*
 * Builds the NavDirections for the three navigations out of the order details screen. Each static
 * factory returns an action object that pairs a navigation action id with a Bundle of arguments.
 * The return-items action writes its own keys and builds a new Bundle on each getArguments call.
 * The exchange and labelless-code actions pack their values once into the destination's Args
 * object and convert it with toBundle.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.order.LineItem;
import com.bridabex.android.mafiamodel.order.ShippingAddress;
import com.bridabex.android.mafiamodel.returns.DropOffStoresResponse;

/**
 * Navigation entry points from OrderDetailsFragment. Each action carries the arguments that its
 * destination's Args class reads back with fromBundle.
 */
public class OrderDetailsFragmentDirections {
  /**
   * Only the static factories are used; the class is never instantiated.
   */
  private OrderDetailsFragmentDirections() {
  }

  /** mode is "return" or "cancel". */
  @NonNull
  public static ActionOrderToReturnItems actionOrderToReturnItems(@NonNull String orderId,
      @NonNull String mode) {
    return new ActionOrderToReturnItems(orderId, mode);
  }

  @NonNull
  public static ActionOrderDetailsFragmentToExchangeItemFragment actionOrderDetailsFragmentToExchangeItemFragment(
      @NonNull String orderId, @NonNull LineItem lineItem) {
    return new ActionOrderDetailsFragmentToExchangeItemFragment(orderId, lineItem);
  }

  @NonNull
  public static ActionOrderDetailsFragmentToLabellessCodeInstructionsFragment actionOrderDetailsFragmentToLabellessCodeInstructionsFragment(
      @NonNull String labelUrl, @NonNull ShippingAddress shippingAddress,
      @Nullable DropOffStoresResponse dropOffStoreResponse, long expiryTimeStamp) {
    return new ActionOrderDetailsFragmentToLabellessCodeInstructionsFragment(labelUrl, shippingAddress, dropOffStoreResponse, expiryTimeStamp);
  }

  public static class ActionOrderToReturnItems implements NavDirections {
    private final String orderId;
    private final String mode;

    private ActionOrderToReturnItems(@NonNull String orderId, @NonNull String mode) {
      // Java does not enforce @NonNull, so nulls are rejected here with IllegalArgumentException
      // before any Bundle is built.
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order-id\" is marked as non-null but was passed a null value.");
      }
      if (mode == null) {
        throw new IllegalArgumentException("Argument \"mode\" is marked as non-null but was passed a null value.");
      }
      this.orderId = orderId;
      this.mode = mode;
    }

    @Override
    public int getActionId() {
      return R.id.action_order_to_returnItems;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // The keys are string literals, not constants, and match the names in the checks above. A
      // rename has to change both places.
      __result.putString("order-id", orderId);
      __result.putString("mode", mode);
      return __result;
    }
  }

  public static class ActionOrderDetailsFragmentToExchangeItemFragment implements NavDirections {
    private final ExchangeItemFragmentArgs args;

    private ActionOrderDetailsFragmentToExchangeItemFragment(@NonNull String orderId,
        @NonNull LineItem lineItem) {
      // The arguments are packed once at construction; getArguments only converts them.
      args = new ExchangeItemFragmentArgs.Builder(orderId, lineItem).build();
    }

    @Override
    public int getActionId() {
      return R.id.action_orderDetailsFragment_to_exchangeItemFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return args.toBundle();
    }
  }

  public static class ActionOrderDetailsFragmentToLabellessCodeInstructionsFragment implements NavDirections {
    private final LabellessCodeInstructionsFragmentArgs args;

    private ActionOrderDetailsFragmentToLabellessCodeInstructionsFragment(@NonNull String labelUrl,
        @NonNull ShippingAddress shippingAddress,
        @Nullable DropOffStoresResponse dropOffStoreResponse, long expiryTimeStamp) {
      // dropOffStoreResponse is the one argument allowed to be null. This class does not check the
      // other values itself.
      args = new LabellessCodeInstructionsFragmentArgs.Builder(labelUrl, shippingAddress, dropOffStoreResponse, expiryTimeStamp).build();
    }

    @Override
    public int getActionId() {
      return R.id.action_orderDetailsFragment_to_labellessCodeInstructionsFragment;
    }

    @NonNull
    @Override
    public Bundle getArguments() {
      return args.toBundle();
    }
  }
}
