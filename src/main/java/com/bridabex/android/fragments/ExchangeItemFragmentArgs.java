/*
 * Holds the two required navigation arguments of the exchange-item screen, an order id string and
 * a LineItem, in one untyped map keyed "order-id" and "lineItem". Instances come from fromBundle
 * or fromSavedStateHandle when incoming arguments are read, or from Builder when a caller
 * assembles them. Both readers throw IllegalArgumentException on a missing or null value, and the
 * Builder constructors start from both values or from an existing instance, so every instance
 * holds both keys. toBundle and toSavedStateHandle write the same keys back out, and equals and
 * hashCode compare the map contents.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.bridabex.android.mafiamodel.order.LineItem;

import java.io.Serializable;
import java.util.HashMap;

public class ExchangeItemFragmentArgs implements NavArgs {
  /**
   * Values are a String under "order-id" and a LineItem under "lineItem". The getters read them
   * back with unchecked casts.
   */
  private final HashMap arguments = new HashMap();

  private ExchangeItemFragmentArgs() {
  }

  @SuppressWarnings("unchecked")
  private ExchangeItemFragmentArgs(HashMap argumentsMap) {
    // Copies the entries, so later changes to the Builder's map do not reach an instance already
    // built.
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExchangeItemFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExchangeItemFragmentArgs __result = new ExchangeItemFragmentArgs();
    // Sets this class's loader on the bundle before reading, so a parcelled LineItem can be
    // rebuilt with the app's classes.
    bundle.setClassLoader(ExchangeItemFragmentArgs.class.getClassLoader());
    // The order id is checked first, so a bundle missing both keys fails with the "order-id"
    // message.
    if (bundle.containsKey("order-id")) {
      String orderId;
      orderId = bundle.getString("order-id");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order-id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order-id", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"order-id\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("lineItem")) {
      LineItem lineItem;
      // The test is made on the class, not the value. If LineItem is neither Parcelable nor
      // Serializable, every read throws UnsupportedOperationException, whatever the bundle holds.
      if (Parcelable.class.isAssignableFrom(LineItem.class) || Serializable.class.isAssignableFrom(LineItem.class)) {
        lineItem = (LineItem) bundle.get("lineItem");
      } else {
        throw new UnsupportedOperationException(LineItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (lineItem == null) {
        throw new IllegalArgumentException("Argument \"lineItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lineItem", lineItem);
    } else {
      throw new IllegalArgumentException("Required argument \"lineItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExchangeItemFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ExchangeItemFragmentArgs __result = new ExchangeItemFragmentArgs();
    // No class loader or type check is needed here, because the handle returns the stored object.
    // The assignment casts it to LineItem, which throws ClassCastException for a value of another
    // type.
    if (savedStateHandle.contains("order-id")) {
      String orderId;
      orderId = savedStateHandle.get("order-id");
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order-id\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("order-id", orderId);
    } else {
      throw new IllegalArgumentException("Required argument \"order-id\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("lineItem")) {
      LineItem lineItem;
      lineItem = savedStateHandle.get("lineItem");
      if (lineItem == null) {
        throw new IllegalArgumentException("Argument \"lineItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("lineItem", lineItem);
    } else {
      throw new IllegalArgumentException("Required argument \"lineItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public String getOrderId() {
    // Returns null only if the key is absent, but every path that creates an instance stores this
    // key.
    return (String) arguments.get("order-id");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public LineItem getLineItem() {
    return (LineItem) arguments.get("lineItem");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("order-id")) {
      String orderId = (String) arguments.get("order-id");
      __result.putString("order-id", orderId);
    }
    if (arguments.containsKey("lineItem")) {
      LineItem lineItem = (LineItem) arguments.get("lineItem");
      // A null value takes the Parcelable branch even when LineItem is only Serializable, because
      // putParcelable accepts null and casting null succeeds.
      if (Parcelable.class.isAssignableFrom(LineItem.class) || lineItem == null) {
        __result.putParcelable("lineItem", (Parcelable) Parcelable.class.cast(lineItem));
      } else if (Serializable.class.isAssignableFrom(LineItem.class)) {
        __result.putSerializable("lineItem", (Serializable) Serializable.class.cast(lineItem));
      } else {
        throw new UnsupportedOperationException(LineItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("order-id")) {
      String orderId = (String) arguments.get("order-id");
      __result.set("order-id", orderId);
    }
    if (arguments.containsKey("lineItem")) {
      LineItem lineItem = (LineItem) arguments.get("lineItem");
      // Uses the same branch rules as toBundle. SavedStateHandle.set stores the object itself
      // under the key.
      if (Parcelable.class.isAssignableFrom(LineItem.class) || lineItem == null) {
        __result.set("lineItem", (Parcelable) Parcelable.class.cast(lineItem));
      } else if (Serializable.class.isAssignableFrom(LineItem.class)) {
        __result.set("lineItem", (Serializable) Serializable.class.cast(lineItem));
      } else {
        throw new UnsupportedOperationException(LineItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ExchangeItemFragmentArgs that = (ExchangeItemFragmentArgs) object;
    // Each key's presence is compared before its value, so a map lacking a key never equals one
    // that holds it, even when the held value is null.
    if (arguments.containsKey("order-id") != that.arguments.containsKey("order-id")) {
      return false;
    }
    if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
      return false;
    }
    if (arguments.containsKey("lineItem") != that.arguments.containsKey("lineItem")) {
      return false;
    }
    if (getLineItem() != null ? !getLineItem().equals(that.getLineItem()) : that.getLineItem() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Combines the two values with the 31 multiplier, starting from 1. With both values null, the
    // result is 31 * (31 * 1 + 0) + 0 = 961, and equal instances give equal codes because equals
    // compares the same two values.
    result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
    result = 31 * result + (getLineItem() != null ? getLineItem().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ExchangeItemFragmentArgs{"
        + "orderId=" + getOrderId()
        + ", lineItem=" + getLineItem()
        + "}";
  }

  public static final class Builder {
    private final HashMap arguments = new HashMap();

    /**
     * Starts from a copy of an existing instance's entries, so setters here change only the copy.
     */
    public Builder(ExchangeItemFragmentArgs original) {
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(@NonNull String orderId, @NonNull LineItem lineItem) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order-id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order-id", orderId);
      if (lineItem == null) {
        throw new IllegalArgumentException("Argument \"lineItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lineItem", lineItem);
    }

    @NonNull
    public ExchangeItemFragmentArgs build() {
      // The constructor copies the map, so the builder can still be changed and built again
      // without altering earlier results.
      ExchangeItemFragmentArgs result = new ExchangeItemFragmentArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setOrderId(@NonNull String orderId) {
      if (orderId == null) {
        throw new IllegalArgumentException("Argument \"order-id\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("order-id", orderId);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setLineItem(@NonNull LineItem lineItem) {
      if (lineItem == null) {
        throw new IllegalArgumentException("Argument \"lineItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("lineItem", lineItem);
      return this;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getOrderId() {
      return (String) arguments.get("order-id");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public LineItem getLineItem() {
      return (LineItem) arguments.get("lineItem");
    }
  }
}
