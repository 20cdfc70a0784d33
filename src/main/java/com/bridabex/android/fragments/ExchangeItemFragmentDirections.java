/*
 * Builds the navigation requests that leave the exchange-item screen. The one action owned here
 * leads to the exchange confirmation screen. It is a NavDirections object that keeps a reference
 * number, a contract id, a ReturnPricingSummary and the current and new ExchangeItem in an untyped
 * map, rejects null for each, and turns them into a Bundle when the navigation library asks for
 * its arguments. The other static methods forward to NavMyAccountDirections and return its objects
 * unchanged, so callers can reach those destinations through this class. Equality and hashing
 * cover both the argument values and the action id.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavDirections;

import com.bridabex.android.NavMyAccountDirections;
import com.bridabex.android.R;
import com.bridabex.android.model.ExchangeItem;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ReturnPricingSummary;
import com.bridabex.android.util.NavigationPageType;

import java.io.Serializable;
import java.util.HashMap;

public class ExchangeItemFragmentDirections {
  /**
   * The private constructor keeps this class a holder of static factory methods only.
   */
  private ExchangeItemFragmentDirections() {
  }

  @NonNull
  public static ActionExchangeItemFragmentToExchangeConfirmationFragment actionExchangeItemFragmentToExchangeConfirmationFragment(
      @NonNull String referenceNumber, @NonNull String contractId,
      @NonNull ReturnPricingSummary returnPricingSummary, @NonNull ExchangeItem currentItem,
      @NonNull ExchangeItem newItem) {
    // The constructor checks all five values, so a null argument throws IllegalArgumentException
    // here rather than at navigation time.
    return new ActionExchangeItemFragmentToExchangeConfirmationFragment(referenceNumber, contractId, returnPricingSummary, currentItem, newItem);
  }

  @NonNull
  public static NavMyAccountDirections.ActionToOrderDetailsFragment actionToOrderDetailsFragment(
      @NonNull String orderId) {
    // Passes the order id through unchanged, so any checks on it happen inside
    // NavMyAccountDirections.
    return NavMyAccountDirections.actionToOrderDetailsFragment(orderId);
  }

  @NonNull
  public static NavDirections actionAccountToLove() {
    return NavMyAccountDirections.actionAccountToLove();
  }

  @NonNull
  public static NavDirections actionAccountToCart() {
    return NavMyAccountDirections.actionAccountToCart();
  }

  @NonNull
  public static NavMyAccountDirections.ActionToProductFragment actionToProductFragment(
      @NonNull ProductSummary productSummary, @Nullable NavigationPageType pageType) {
    // pageType is marked Nullable and is passed through as given, unlike productSummary, which is
    // marked NonNull.
    return NavMyAccountDirections.actionToProductFragment(productSummary, pageType);
  }

  @NonNull
  public static NavDirections actionAccountToNotificationsSettings() {
    return NavMyAccountDirections.actionAccountToNotificationsSettings();
  }

  @NonNull
  public static NavDirections actionAccountToHome() {
    return NavMyAccountDirections.actionAccountToHome();
  }

  public static class ActionExchangeItemFragmentToExchangeConfirmationFragment implements NavDirections {
    /**
     * Keys are the argument names used in the destination bundle. Each setter replaces one value
     * and returns this, so calls can be chained.
     */
    private final HashMap arguments = new HashMap();

    private ActionExchangeItemFragmentToExchangeConfirmationFragment(
        @NonNull String referenceNumber, @NonNull String contractId,
        @NonNull ReturnPricingSummary returnPricingSummary, @NonNull ExchangeItem currentItem,
        @NonNull ExchangeItem newItem) {
      // Checks run in parameter order and throw on the first null, so no partly filled object is
      // returned.
      if (referenceNumber == null) {
        throw new IllegalArgumentException("Argument \"referenceNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("referenceNumber", referenceNumber);
      if (contractId == null) {
        throw new IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contractId", contractId);
      if (returnPricingSummary == null) {
        throw new IllegalArgumentException("Argument \"returnPricingSummary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("returnPricingSummary", returnPricingSummary);
      if (currentItem == null) {
        throw new IllegalArgumentException("Argument \"currentItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentItem", currentItem);
      if (newItem == null) {
        throw new IllegalArgumentException("Argument \"newItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newItem", newItem);
    }

    @NonNull
    public ActionExchangeItemFragmentToExchangeConfirmationFragment setReferenceNumber(
        @NonNull String referenceNumber) {
      // The setters keep the constructor's non-null rule, so every key stays present and non-null
      // for getArguments and the getters.
      if (referenceNumber == null) {
        throw new IllegalArgumentException("Argument \"referenceNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("referenceNumber", referenceNumber);
      return this;
    }

    @NonNull
    public ActionExchangeItemFragmentToExchangeConfirmationFragment setContractId(
        @NonNull String contractId) {
      if (contractId == null) {
        throw new IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contractId", contractId);
      return this;
    }

    @NonNull
    public ActionExchangeItemFragmentToExchangeConfirmationFragment setReturnPricingSummary(
        @NonNull ReturnPricingSummary returnPricingSummary) {
      if (returnPricingSummary == null) {
        throw new IllegalArgumentException("Argument \"returnPricingSummary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("returnPricingSummary", returnPricingSummary);
      return this;
    }

    @NonNull
    public ActionExchangeItemFragmentToExchangeConfirmationFragment setCurrentItem(
        @NonNull ExchangeItem currentItem) {
      if (currentItem == null) {
        throw new IllegalArgumentException("Argument \"currentItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentItem", currentItem);
      return this;
    }

    @NonNull
    public ActionExchangeItemFragmentToExchangeConfirmationFragment setNewItem(
        @NonNull ExchangeItem newItem) {
      if (newItem == null) {
        throw new IllegalArgumentException("Argument \"newItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newItem", newItem);
      return this;
    }

    @Override
    public int getActionId() {
      // NavController uses this resource id to find the destination. The id also takes part in
      // equals and hashCode.
      return R.id.action_exchangeItemFragment_to_exchangeConfirmationFragment;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    @Override
    public Bundle getArguments() {
      // A fresh Bundle is built on each call, so changes to a returned bundle do not reach this
      // object's map.
      Bundle __result = new Bundle();
      if (arguments.containsKey("referenceNumber")) {
        String referenceNumber = (String) arguments.get("referenceNumber");
        __result.putString("referenceNumber", referenceNumber);
      }
      if (arguments.containsKey("contractId")) {
        String contractId = (String) arguments.get("contractId");
        __result.putString("contractId", contractId);
      }
      if (arguments.containsKey("returnPricingSummary")) {
        ReturnPricingSummary returnPricingSummary = (ReturnPricingSummary) arguments.get("returnPricingSummary");
        // Chooses how to write by the declared class, not the value. A Parcelable class or a null
        // value goes through putParcelable, and a Serializable class through putSerializable. A
        // class that is neither makes every call throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ReturnPricingSummary.class) || returnPricingSummary == null) {
          __result.putParcelable("returnPricingSummary", (Parcelable) Parcelable.class.cast(returnPricingSummary));
        } else if (Serializable.class.isAssignableFrom(ReturnPricingSummary.class)) {
          __result.putSerializable("returnPricingSummary", (Serializable) Serializable.class.cast(returnPricingSummary));
        } else {
          throw new UnsupportedOperationException(ReturnPricingSummary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("currentItem")) {
        ExchangeItem currentItem = (ExchangeItem) arguments.get("currentItem");
        // currentItem and newItem share the declared class ExchangeItem, so the same class test
        // decides how each of them is written.
        if (Parcelable.class.isAssignableFrom(ExchangeItem.class) || currentItem == null) {
          __result.putParcelable("currentItem", (Parcelable) Parcelable.class.cast(currentItem));
        } else if (Serializable.class.isAssignableFrom(ExchangeItem.class)) {
          __result.putSerializable("currentItem", (Serializable) Serializable.class.cast(currentItem));
        } else {
          throw new UnsupportedOperationException(ExchangeItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (arguments.containsKey("newItem")) {
        ExchangeItem newItem = (ExchangeItem) arguments.get("newItem");
        if (Parcelable.class.isAssignableFrom(ExchangeItem.class) || newItem == null) {
          __result.putParcelable("newItem", (Parcelable) Parcelable.class.cast(newItem));
        } else if (Serializable.class.isAssignableFrom(ExchangeItem.class)) {
          __result.putSerializable("newItem", (Serializable) Serializable.class.cast(newItem));
        } else {
          throw new UnsupportedOperationException(ExchangeItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionExchangeItemFragmentToExchangeConfirmationFragment that = (ActionExchangeItemFragmentToExchangeConfirmationFragment) object;
      // Fields are checked in constructor order, presence before value, and the method returns
      // false at the first difference.
      if (arguments.containsKey("referenceNumber") != that.arguments.containsKey("referenceNumber")) {
        return false;
      }
      if (getReferenceNumber() != null ? !getReferenceNumber().equals(that.getReferenceNumber()) : that.getReferenceNumber() != null) {
        return false;
      }
      if (arguments.containsKey("contractId") != that.arguments.containsKey("contractId")) {
        return false;
      }
      if (getContractId() != null ? !getContractId().equals(that.getContractId()) : that.getContractId() != null) {
        return false;
      }
      if (arguments.containsKey("returnPricingSummary") != that.arguments.containsKey("returnPricingSummary")) {
        return false;
      }
      if (getReturnPricingSummary() != null ? !getReturnPricingSummary().equals(that.getReturnPricingSummary()) : that.getReturnPricingSummary() != null) {
        return false;
      }
      if (arguments.containsKey("currentItem") != that.arguments.containsKey("currentItem")) {
        return false;
      }
      if (getCurrentItem() != null ? !getCurrentItem().equals(that.getCurrentItem()) : that.getCurrentItem() != null) {
        return false;
      }
      if (arguments.containsKey("newItem") != that.arguments.containsKey("newItem")) {
        return false;
      }
      if (getNewItem() != null ? !getNewItem().equals(that.getNewItem()) : that.getNewItem() != null) {
        return false;
      }
      // Two actions with equal arguments but different action ids are not equal.
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // Folds the five values in constructor order with the 31 multiplier, then adds the action
      // id. If all five values hashed to 0, the total before the id would be 31^6 = 887503681.
      // Adding the id can overflow, and int arithmetic wraps. Because each position gets a
      // different power of 31, swapping currentItem and newItem usually changes the result.
      result = 31 * result + (getReferenceNumber() != null ? getReferenceNumber().hashCode() : 0);
      result = 31 * result + (getContractId() != null ? getContractId().hashCode() : 0);
      result = 31 * result + (getReturnPricingSummary() != null ? getReturnPricingSummary().hashCode() : 0);
      result = 31 * result + (getCurrentItem() != null ? getCurrentItem().hashCode() : 0);
      result = 31 * result + (getNewItem() != null ? getNewItem().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getReferenceNumber() {
      // This is an unchecked cast of the stored value, and the constructor and setters keep the
      // key present.
      return (String) arguments.get("referenceNumber");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getContractId() {
      return (String) arguments.get("contractId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ReturnPricingSummary getReturnPricingSummary() {
      return (ReturnPricingSummary) arguments.get("returnPricingSummary");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ExchangeItem getCurrentItem() {
      return (ExchangeItem) arguments.get("currentItem");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ExchangeItem getNewItem() {
      return (ExchangeItem) arguments.get("newItem");
    }

    @Override
    public String toString() {
      // Prints the action id first, then each argument in constructor order.
      return "ActionExchangeItemFragmentToExchangeConfirmationFragment(actionId=" + getActionId() + "){"
          + "referenceNumber=" + getReferenceNumber()
          + ", contractId=" + getContractId()
          + ", returnPricingSummary=" + getReturnPricingSummary()
          + ", currentItem=" + getCurrentItem()
          + ", newItem=" + getNewItem()
          + "}";
    }
  }
}
