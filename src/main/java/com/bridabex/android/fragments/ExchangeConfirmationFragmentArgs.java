/*
 * Holds the exchange confirmation screen's five arguments in one untyped map: reference number,
 * contract id, return pricing summary, current item and new item. It converts them to and from a
 * Bundle and a SavedStateHandle. fromBundle and fromSavedStateHandle read the keys in a fixed
 * order and throw on the first missing or null one. Every public way to create an instance (those
 * two methods and the Builder, whose constructor and setters reject null) therefore yields all
 * five values. Typed getters cast values back out of the map, and equals, hashCode and toString
 * all read through them.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.bridabex.android.model.ExchangeItem;
import com.bridabex.android.model.ReturnPricingSummary;

import java.io.Serializable;
import java.util.HashMap;

public class ExchangeConfirmationFragmentArgs implements NavArgs {
  /**
   * Returns the live map, not a copy, and the Builder's copy constructor relies on this to seed
   * its own map.
   */
  @SuppressWarnings("unchecked")
  static HashMap getArgumentsMap(ExchangeConfirmationFragmentArgs args) {
    return args.arguments;
  }

  /**
   * A raw map keyed by argument name. Values are typed only by the getters' casts, so each key
   * must hold the type its getter casts to, or that getter throws ClassCastException.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Used only by the two from methods, which fill the map themselves or throw.
   */
  private ExchangeConfirmationFragmentArgs() {
  }

  /**
   * putAll copies the mappings, so later changes to a Builder's map do not reach this instance,
   * although the value objects themselves are shared.
   */
  private ExchangeConfirmationFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExchangeConfirmationFragmentArgs fromBundle(@NonNull Bundle bundle) {
    ExchangeConfirmationFragmentArgs __result = new ExchangeConfirmationFragmentArgs();
    // The Bundle needs the app's class loader to rebuild parcelled ReturnPricingSummary and
    // ExchangeItem objects; without it, reading them may fail to find those classes.
    bundle.setClassLoader(ExchangeConfirmationFragmentArgs.class.getClassLoader());
    // Keys are checked in a fixed order and the first problem throws, so a Bundle lacking both
    // contractId and newItem reports contractId only. A missing key and a key holding null give
    // different messages.
    if (bundle.containsKey("referenceNumber")) {
      String referenceNumber;
      referenceNumber = bundle.getString("referenceNumber");
      if (referenceNumber == null) {
        throw new IllegalArgumentException("Argument \"referenceNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("referenceNumber", referenceNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"referenceNumber\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("contractId")) {
      String contractId;
      contractId = bundle.getString("contractId");
      if (contractId == null) {
        throw new IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contractId", contractId);
    } else {
      throw new IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("returnPricingSummary")) {
      // This runtime check only lets the read through when the type is Parcelable or Serializable.
      // Otherwise it throws UnsupportedOperationException even though the key is present.
      if (Parcelable.class.isAssignableFrom(ReturnPricingSummary.class) || Serializable.class.isAssignableFrom(ReturnPricingSummary.class)) {
        // Bundle.get returns Object, so a value of another type stored under this key fails here
        // with ClassCastException.
        ReturnPricingSummary returnPricingSummary = (ReturnPricingSummary) bundle.get("returnPricingSummary");
        if (returnPricingSummary == null) {
          throw new IllegalArgumentException("Argument \"returnPricingSummary\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("returnPricingSummary", returnPricingSummary);
      } else {
        throw new UnsupportedOperationException(ReturnPricingSummary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"returnPricingSummary\" is missing and does not have an android:defaultValue");
    }
    // currentItem and newItem share the ExchangeItem type but live under separate keys, and each
    // passes through the same checks.
    if (bundle.containsKey("currentItem")) {
      if (Parcelable.class.isAssignableFrom(ExchangeItem.class) || Serializable.class.isAssignableFrom(ExchangeItem.class)) {
        ExchangeItem currentItem = (ExchangeItem) bundle.get("currentItem");
        if (currentItem == null) {
          throw new IllegalArgumentException("Argument \"currentItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("currentItem", currentItem);
      } else {
        throw new UnsupportedOperationException(ExchangeItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"currentItem\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("newItem")) {
      if (Parcelable.class.isAssignableFrom(ExchangeItem.class) || Serializable.class.isAssignableFrom(ExchangeItem.class)) {
        ExchangeItem newItem = (ExchangeItem) bundle.get("newItem");
        if (newItem == null) {
          throw new IllegalArgumentException("Argument \"newItem\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("newItem", newItem);
      } else {
        throw new UnsupportedOperationException(ExchangeItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"newItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @NonNull
  @SuppressWarnings("unchecked")
  public static ExchangeConfirmationFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    ExchangeConfirmationFragmentArgs __result = new ExchangeConfirmationFragmentArgs();
    // A SavedStateHandle holds plain objects, so no Parcelable or Serializable check is made. A
    // value of the wrong type fails with ClassCastException when the generic get result is
    // assigned.
    if (savedStateHandle.contains("referenceNumber")) {
      String referenceNumber;
      referenceNumber = savedStateHandle.get("referenceNumber");
      if (referenceNumber == null) {
        throw new IllegalArgumentException("Argument \"referenceNumber\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("referenceNumber", referenceNumber);
    } else {
      throw new IllegalArgumentException("Required argument \"referenceNumber\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("contractId")) {
      String contractId;
      contractId = savedStateHandle.get("contractId");
      if (contractId == null) {
        throw new IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("contractId", contractId);
    } else {
      throw new IllegalArgumentException("Required argument \"contractId\" is missing and does not have an android:defaultValue");
    }
    // The same order and the same missing-versus-null rules as fromBundle apply, so both sources
    // reject the same cases.
    if (savedStateHandle.contains("returnPricingSummary")) {
      ReturnPricingSummary returnPricingSummary;
      returnPricingSummary = savedStateHandle.get("returnPricingSummary");
      if (returnPricingSummary == null) {
        throw new IllegalArgumentException("Argument \"returnPricingSummary\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("returnPricingSummary", returnPricingSummary);
    } else {
      throw new IllegalArgumentException("Required argument \"returnPricingSummary\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("currentItem")) {
      ExchangeItem currentItem;
      currentItem = savedStateHandle.get("currentItem");
      if (currentItem == null) {
        throw new IllegalArgumentException("Argument \"currentItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("currentItem", currentItem);
    } else {
      throw new IllegalArgumentException("Required argument \"currentItem\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("newItem")) {
      ExchangeItem newItem;
      newItem = savedStateHandle.get("newItem");
      if (newItem == null) {
        throw new IllegalArgumentException("Argument \"newItem\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("newItem", newItem);
    } else {
      throw new IllegalArgumentException("Required argument \"newItem\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    // The identity shortcut skips the five field comparisons.
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ExchangeConfirmationFragmentArgs that = (ExchangeConfirmationFragmentArgs) object;
    // Key presence is compared before the values, so an absent key and a key mapped to null count
    // as different even though both getters return null.
    if (arguments.containsKey("referenceNumber") != that.arguments.containsKey("referenceNumber")) {
      return false;
    }
    // This comparison is null-safe: the values match when both are null or when equals returns
    // true.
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
    return true;
  }

  /**
   * Returns null when the key is absent; the cast throws if the map holds another type.
   */
  @SuppressWarnings("unchecked")
  @Nullable
  public String getContractId() {
    return (String) arguments.get("contractId");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ExchangeItem getCurrentItem() {
    return (ExchangeItem) arguments.get("currentItem");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ExchangeItem getNewItem() {
    return (ExchangeItem) arguments.get("newItem");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public String getReferenceNumber() {
    return (String) arguments.get("referenceNumber");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public ReturnPricingSummary getReturnPricingSummary() {
    return (ReturnPricingSummary) arguments.get("returnPricingSummary");
  }

  @Override
  public int hashCode() {
    // The result works out to 31^5 + 31^4·h1 + 31^3·h2 + 31^2·h3 + 31·h4 + h5, in field order,
    // with 0 for each null and int overflow wrapping. For example, if all five were null, the
    // result would be 28629151. Key presence is not hashed, which stays consistent with equals
    // because objects equal there have equal values.
    int result = 1;
    result = 31 * result + (getReferenceNumber() != null ? getReferenceNumber().hashCode() : 0);
    result = 31 * result + (getContractId() != null ? getContractId().hashCode() : 0);
    result = 31 * result + (getReturnPricingSummary() != null ? getReturnPricingSummary().hashCode() : 0);
    result = 31 * result + (getCurrentItem() != null ? getCurrentItem().hashCode() : 0);
    result = 31 * result + (getNewItem() != null ? getNewItem().hashCode() : 0);
    return result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Only keys present in the map are written, and absent ones are left out entirely.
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
      // Parcelable is tried first. A null value also takes this branch, because
      // Parcelable.class.cast(null) returns null, so null is stored under the key.
      if (Parcelable.class.isAssignableFrom(ReturnPricingSummary.class) || returnPricingSummary == null) {
        __result.putParcelable("returnPricingSummary", (Parcelable) Parcelable.class.cast(returnPricingSummary));
      } else if (Serializable.class.isAssignableFrom(ReturnPricingSummary.class)) {
        __result.putSerializable("returnPricingSummary", Serializable.class.cast(returnPricingSummary));
      } else {
        throw new UnsupportedOperationException(ReturnPricingSummary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("currentItem")) {
      ExchangeItem currentItem = (ExchangeItem) arguments.get("currentItem");
      if (Parcelable.class.isAssignableFrom(ExchangeItem.class) || currentItem == null) {
        __result.putParcelable("currentItem", (Parcelable) Parcelable.class.cast(currentItem));
      } else if (Serializable.class.isAssignableFrom(ExchangeItem.class)) {
        __result.putSerializable("currentItem", Serializable.class.cast(currentItem));
      } else {
        throw new UnsupportedOperationException(ExchangeItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("newItem")) {
      ExchangeItem newItem = (ExchangeItem) arguments.get("newItem");
      if (Parcelable.class.isAssignableFrom(ExchangeItem.class) || newItem == null) {
        __result.putParcelable("newItem", (Parcelable) Parcelable.class.cast(newItem));
      } else if (Serializable.class.isAssignableFrom(ExchangeItem.class)) {
        __result.putSerializable("newItem", Serializable.class.cast(newItem));
      } else {
        throw new UnsupportedOperationException(ExchangeItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // The branching matches toBundle. Here each value goes through set, with the cast deciding
    // which overload of set is used.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("referenceNumber")) {
      String referenceNumber = (String) arguments.get("referenceNumber");
      __result.set("referenceNumber", referenceNumber);
    }
    if (arguments.containsKey("contractId")) {
      String contractId = (String) arguments.get("contractId");
      __result.set("contractId", contractId);
    }
    if (arguments.containsKey("returnPricingSummary")) {
      ReturnPricingSummary returnPricingSummary = (ReturnPricingSummary) arguments.get("returnPricingSummary");
      if (Parcelable.class.isAssignableFrom(ReturnPricingSummary.class) || returnPricingSummary == null) {
        __result.set("returnPricingSummary", (Parcelable) Parcelable.class.cast(returnPricingSummary));
      } else if (Serializable.class.isAssignableFrom(ReturnPricingSummary.class)) {
        __result.set("returnPricingSummary", Serializable.class.cast(returnPricingSummary));
      } else {
        throw new UnsupportedOperationException(ReturnPricingSummary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("currentItem")) {
      ExchangeItem currentItem = (ExchangeItem) arguments.get("currentItem");
      if (Parcelable.class.isAssignableFrom(ExchangeItem.class) || currentItem == null) {
        __result.set("currentItem", (Parcelable) Parcelable.class.cast(currentItem));
      } else if (Serializable.class.isAssignableFrom(ExchangeItem.class)) {
        __result.set("currentItem", Serializable.class.cast(currentItem));
      } else {
        throw new UnsupportedOperationException(ExchangeItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("newItem")) {
      ExchangeItem newItem = (ExchangeItem) arguments.get("newItem");
      if (Parcelable.class.isAssignableFrom(ExchangeItem.class) || newItem == null) {
        __result.set("newItem", (Parcelable) Parcelable.class.cast(newItem));
      } else if (Serializable.class.isAssignableFrom(ExchangeItem.class)) {
        __result.set("newItem", Serializable.class.cast(newItem));
      } else {
        throw new UnsupportedOperationException(ExchangeItem.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  public String toString() {
    // Each getter result is concatenated in field order, and absent or null values print as
    // "null".
    return "ExchangeConfirmationFragmentArgs{"
        + "referenceNumber=" + getReferenceNumber()
        + ", contractId=" + getContractId()
        + ", returnPricingSummary=" + getReturnPricingSummary()
        + ", currentItem=" + getCurrentItem()
        + ", newItem=" + getNewItem()
        + "}";
  }

  /**
   * A mutable builder whose setters overwrite one key each and return this for chaining. It starts
   * either from all five values or from an existing instance.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ExchangeConfirmationFragmentArgs original) {
      this.arguments.putAll(ExchangeConfirmationFragmentArgs.getArgumentsMap(original));
    }

    /**
     * Null checks are interleaved with puts, so a null later argument throws after earlier ones
     * are stored. The builder is never returned in that case, so the partial map is never seen.
     */
    public Builder(@NonNull String referenceNumber, @NonNull String contractId,
        @NonNull ReturnPricingSummary returnPricingSummary, @NonNull ExchangeItem currentItem,
        @NonNull ExchangeItem newItem) {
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
    public ExchangeConfirmationFragmentArgs build() {
      // Each build copies the current map, so repeated builds give independent instances and later
      // setter calls do not change results already built.
      ExchangeConfirmationFragmentArgs result = new ExchangeConfirmationFragmentArgs(arguments);
      return result;
    }

    /**
     * The builder's getters reflect the current map, including any setter changes made since
     * construction.
     */
    @SuppressWarnings("unchecked")
    @Nullable
    public String getContractId() {
      return (String) arguments.get("contractId");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ExchangeItem getCurrentItem() {
      return (ExchangeItem) arguments.get("currentItem");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ExchangeItem getNewItem() {
      return (ExchangeItem) arguments.get("newItem");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public String getReferenceNumber() {
      return (String) arguments.get("referenceNumber");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public ReturnPricingSummary getReturnPricingSummary() {
      return (ReturnPricingSummary) arguments.get("returnPricingSummary");
    }

    /**
     * A null value is rejected before the put, so the builder never holds null under this key.
     */
    @NonNull
    public Builder setContractId(@NonNull String contractId) {
      if (contractId == null) {
        throw new IllegalArgumentException("Argument \"contractId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("contractId", contractId);
      return this;
    }

    /**
     * Overwrites currentItem only; newItem keeps its own value even though both share the
     * ExchangeItem type.
     */
    @NonNull
    public Builder setCurrentItem(@NonNull ExchangeItem currentItem) {
      if (currentItem == null) {
        throw new IllegalArgumentException("Argument \"currentItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("currentItem", currentItem);
      return this;
    }

    @NonNull
    public Builder setNewItem(@NonNull ExchangeItem newItem) {
      if (newItem == null) {
        throw new IllegalArgumentException("Argument \"newItem\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("newItem", newItem);
      return this;
    }

    @NonNull
    public Builder setReferenceNumber(@NonNull String referenceNumber) {
      if (referenceNumber == null) {
        throw new IllegalArgumentException("Argument \"referenceNumber\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("referenceNumber", referenceNumber);
      return this;
    }

    /**
     * Like the other setters, this one rejects null, which keeps the builder's all-present,
     * non-null state intact.
     */
    @NonNull
    public Builder setReturnPricingSummary(@NonNull ReturnPricingSummary returnPricingSummary) {
      if (returnPricingSummary == null) {
        throw new IllegalArgumentException("Argument \"returnPricingSummary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("returnPricingSummary", returnPricingSummary);
      return this;
    }
  }
}
