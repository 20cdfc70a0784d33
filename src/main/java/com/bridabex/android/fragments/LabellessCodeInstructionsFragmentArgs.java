/*
 * Holds the four arguments the labelless code instructions screen is opened with: label URL,
 * shipping address, drop-off store response and expiry timestamp. They sit in one untyped map
 * keyed by argument name, and the class converts them to and from a Bundle and a SavedStateHandle.
 * fromBundle and fromSavedStateHandle read the keys in a fixed order and throw
 * IllegalArgumentException at the first key that is missing, or at a non-null argument holding
 * null. The Builder is the other way to make an instance, either from the four values or by
 * copying an existing instance. The string keys must match across every reader and writer, or a
 * round trip loses values.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.bridabex.android.mafiamodel.order.ShippingAddress;
import com.bridabex.android.mafiamodel.returns.DropOffStoresResponse;

import java.io.Serializable;
import java.util.HashMap;

public class LabellessCodeInstructionsFragmentArgs implements NavArgs {
  /**
   * Maps each argument name to its value. Every instance made by the two factories or the Builder
   * holds all four keys, which the getters, equals, hashCode and toString depend on.
   */
  private final HashMap arguments = new HashMap();

  /**
   * Only the two factories use this empty form, and each fills all four keys before returning or
   * throws.
   */
  private LabellessCodeInstructionsFragmentArgs() {
  }

  /**
   * Used by Builder.build. putAll copies the entries, so later Builder setters do not change an
   * instance already built, though the argument objects themselves are shared.
   */
  private LabellessCodeInstructionsFragmentArgs(HashMap argumentsMap) {
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LabellessCodeInstructionsFragmentArgs fromBundle(@NonNull Bundle bundle) {
    LabellessCodeInstructionsFragmentArgs __result = new LabellessCodeInstructionsFragmentArgs();
    // Gives the Bundle this class's loader so the custom ShippingAddress and DropOffStoresResponse
    // objects can be recreated when the Bundle is unparceled.
    bundle.setClassLoader(LabellessCodeInstructionsFragmentArgs.class.getClassLoader());
    // Every argument is required and has no default. The checks run in declaration order, so if
    // both labelUrl and shippingAddress are missing, only the labelUrl error is reported.
    if (bundle.containsKey("labelUrl")) {
      String labelUrl;
      labelUrl = bundle.getString("labelUrl");
      if (labelUrl == null) {
        throw new IllegalArgumentException("Argument \"labelUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("labelUrl", labelUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"labelUrl\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("shippingAddress")) {
      ShippingAddress shippingAddress;
      // This type test depends only on the class, not on the value. It throws only when
      // ShippingAddress implements neither Parcelable nor Serializable; otherwise bundle.get reads
      // the value whichever one it is.
      if (Parcelable.class.isAssignableFrom(ShippingAddress.class) || Serializable.class.isAssignableFrom(ShippingAddress.class)) {
        shippingAddress = (ShippingAddress) bundle.get("shippingAddress");
      } else {
        throw new UnsupportedOperationException(ShippingAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      if (shippingAddress == null) {
        throw new IllegalArgumentException("Argument \"shippingAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("shippingAddress", shippingAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"shippingAddress\" is missing and does not have an android:defaultValue");
    }
    // The key must be present, but unlike the two arguments before it the value may be null, which
    // matches the @Nullable getter.
    if (bundle.containsKey("dropOffStoreResponse")) {
      DropOffStoresResponse dropOffStoreResponse;
      if (Parcelable.class.isAssignableFrom(DropOffStoresResponse.class) || Serializable.class.isAssignableFrom(DropOffStoresResponse.class)) {
        dropOffStoreResponse = (DropOffStoresResponse) bundle.get("dropOffStoreResponse");
      } else {
        throw new UnsupportedOperationException(DropOffStoresResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
      __result.arguments.put("dropOffStoreResponse", dropOffStoreResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"dropOffStoreResponse\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("expiryTimeStamp")) {
      long expiryTimeStamp;
      // Bundle.getLong returns 0 when the stored value is not a long, so a wrongly typed entry
      // reads as 0 instead of throwing.
      expiryTimeStamp = bundle.getLong("expiryTimeStamp");
      // Stored boxed as a Long; the getters unbox it on the way out.
      __result.arguments.put("expiryTimeStamp", expiryTimeStamp);
    } else {
      throw new IllegalArgumentException("Required argument \"expiryTimeStamp\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public static LabellessCodeInstructionsFragmentArgs fromSavedStateHandle(
      @NonNull SavedStateHandle savedStateHandle) {
    LabellessCodeInstructionsFragmentArgs __result = new LabellessCodeInstructionsFragmentArgs();
    // Applies the same presence and null rules as fromBundle. SavedStateHandle.get hands back the
    // stored object through a generic cast, so there is no class-loader step or Parcelable test.
    if (savedStateHandle.contains("labelUrl")) {
      String labelUrl;
      labelUrl = savedStateHandle.get("labelUrl");
      if (labelUrl == null) {
        throw new IllegalArgumentException("Argument \"labelUrl\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("labelUrl", labelUrl);
    } else {
      throw new IllegalArgumentException("Required argument \"labelUrl\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("shippingAddress")) {
      ShippingAddress shippingAddress;
      shippingAddress = savedStateHandle.get("shippingAddress");
      if (shippingAddress == null) {
        throw new IllegalArgumentException("Argument \"shippingAddress\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("shippingAddress", shippingAddress);
    } else {
      throw new IllegalArgumentException("Required argument \"shippingAddress\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("dropOffStoreResponse")) {
      DropOffStoresResponse dropOffStoreResponse;
      // A null value is accepted here, as in fromBundle.
      dropOffStoreResponse = savedStateHandle.get("dropOffStoreResponse");
      __result.arguments.put("dropOffStoreResponse", dropOffStoreResponse);
    } else {
      throw new IllegalArgumentException("Required argument \"dropOffStoreResponse\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("expiryTimeStamp")) {
      long expiryTimeStamp;
      expiryTimeStamp = savedStateHandle.get("expiryTimeStamp");
      __result.arguments.put("expiryTimeStamp", expiryTimeStamp);
    } else {
      throw new IllegalArgumentException("Required argument \"expiryTimeStamp\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  public long getExpiryTimeStamp() {
    // Unboxes the stored Long. Every construction path puts this key, so the entry is present.
    return (long) arguments.get("expiryTimeStamp");
  }

  @NonNull
  public String getLabelUrl() {
    return (String) arguments.get("labelUrl");
  }

  @NonNull
  public ShippingAddress getShippingAddress() {
    return (ShippingAddress) arguments.get("shippingAddress");
  }

  @SuppressWarnings("unchecked")
  @Nullable
  public DropOffStoresResponse getDropOffStoreResponse() {
    // May return null, because every construction path allows null for this argument while still
    // storing the key.
    return (DropOffStoresResponse) arguments.get("dropOffStoreResponse");
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public Bundle toBundle() {
    // Writes each entry under the key fromBundle reads. The containsKey checks skip absent keys,
    // though the shown construction paths set all four.
    Bundle __result = new Bundle();
    if (arguments.containsKey("labelUrl")) {
      String labelUrl = (String) arguments.get("labelUrl");
      __result.putString("labelUrl", labelUrl);
    }
    if (arguments.containsKey("shippingAddress")) {
      ShippingAddress shippingAddress = (ShippingAddress) arguments.get("shippingAddress");
      // A null value is sent down the Parcelable branch, so putParcelable stores a null entry
      // whatever the declared type. Parcelable.class.cast(null) returns null without throwing.
      if (Parcelable.class.isAssignableFrom(ShippingAddress.class) || shippingAddress == null) {
        __result.putParcelable("shippingAddress", Parcelable.class.cast(shippingAddress));
      } else if (Serializable.class.isAssignableFrom(ShippingAddress.class)) {
        __result.putSerializable("shippingAddress", Serializable.class.cast(shippingAddress));
      } else {
        throw new UnsupportedOperationException(ShippingAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("dropOffStoreResponse")) {
      DropOffStoresResponse dropOffStoreResponse = (DropOffStoresResponse) arguments.get("dropOffStoreResponse");
      // A null drop-off response comes back through a round trip this way: the key is written with
      // a null value, and fromBundle finds the key and accepts the null.
      if (Parcelable.class.isAssignableFrom(DropOffStoresResponse.class) || dropOffStoreResponse == null) {
        __result.putParcelable("dropOffStoreResponse", Parcelable.class.cast(dropOffStoreResponse));
      } else if (Serializable.class.isAssignableFrom(DropOffStoresResponse.class)) {
        __result.putSerializable("dropOffStoreResponse", Serializable.class.cast(dropOffStoreResponse));
      } else {
        throw new UnsupportedOperationException(DropOffStoresResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("expiryTimeStamp")) {
      long expiryTimeStamp = (long) arguments.get("expiryTimeStamp");
      __result.putLong("expiryTimeStamp", expiryTimeStamp);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @NonNull
  public SavedStateHandle toSavedStateHandle() {
    // Mirrors toBundle but writes into a new SavedStateHandle. The Parcelable/Serializable branch
    // only picks which cast is applied before set.
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("labelUrl")) {
      String labelUrl = (String) arguments.get("labelUrl");
      __result.set("labelUrl", labelUrl);
    }
    if (arguments.containsKey("shippingAddress")) {
      ShippingAddress shippingAddress = (ShippingAddress) arguments.get("shippingAddress");
      if (Parcelable.class.isAssignableFrom(ShippingAddress.class) || shippingAddress == null) {
        __result.set("shippingAddress", Parcelable.class.cast(shippingAddress));
      } else if (Serializable.class.isAssignableFrom(ShippingAddress.class)) {
        __result.set("shippingAddress", Serializable.class.cast(shippingAddress));
      } else {
        throw new UnsupportedOperationException(ShippingAddress.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("dropOffStoreResponse")) {
      DropOffStoresResponse dropOffStoreResponse = (DropOffStoresResponse) arguments.get("dropOffStoreResponse");
      if (Parcelable.class.isAssignableFrom(DropOffStoresResponse.class) || dropOffStoreResponse == null) {
        __result.set("dropOffStoreResponse", Parcelable.class.cast(dropOffStoreResponse));
      } else if (Serializable.class.isAssignableFrom(DropOffStoresResponse.class)) {
        __result.set("dropOffStoreResponse", Serializable.class.cast(dropOffStoreResponse));
      } else {
        throw new UnsupportedOperationException(DropOffStoresResponse.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("expiryTimeStamp")) {
      long expiryTimeStamp = (long) arguments.get("expiryTimeStamp");
      __result.set("expiryTimeStamp", expiryTimeStamp);
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    // Requires the exact same class, so an instance of any subclass never equals this one.
    if (object == null || getClass() != object.getClass()) {
      return false;
    }
    LabellessCodeInstructionsFragmentArgs that = (LabellessCodeInstructionsFragmentArgs) object;
    // Each argument compares key presence first and then the value, using the value's own equals.
    // Two nulls count as equal.
    if (arguments.containsKey("labelUrl") != that.arguments.containsKey("labelUrl")) {
      return false;
    }
    if (getLabelUrl() != null ? !getLabelUrl().equals(that.getLabelUrl()) : that.getLabelUrl() != null) {
      return false;
    }
    if (arguments.containsKey("shippingAddress") != that.arguments.containsKey("shippingAddress")) {
      return false;
    }
    if (getShippingAddress() != null ? !getShippingAddress().equals(that.getShippingAddress()) : that.getShippingAddress() != null) {
      return false;
    }
    if (arguments.containsKey("dropOffStoreResponse") != that.arguments.containsKey("dropOffStoreResponse")) {
      return false;
    }
    if (getDropOffStoreResponse() != null ? !getDropOffStoreResponse().equals(that.getDropOffStoreResponse()) : that.getDropOffStoreResponse() != null) {
      return false;
    }
    if (arguments.containsKey("expiryTimeStamp") != that.arguments.containsKey("expiryTimeStamp")) {
      return false;
    }
    // The timestamp is a primitive long, so it is compared by value.
    if (getExpiryTimeStamp() != that.getExpiryTimeStamp()) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Combines the four values in the same order equals checks them, multiplying by 31 at each
    // step. A null value contributes 0.
    int result = 1;
    result = 31 * result + (getLabelUrl() != null ? getLabelUrl().hashCode() : 0);
    result = 31 * result + (getShippingAddress() != null ? getShippingAddress().hashCode() : 0);
    result = 31 * result + (getDropOffStoreResponse() != null ? getDropOffStoreResponse().hashCode() : 0);
    // Folds the 64-bit timestamp into an int by XORing its high and low halves. For example, 5
    // gives 5 ^ 0 = 5, while 2^32 + 1 gives 1 ^ 1 = 0 in the low bits.
    result = 31 * result + (int)(getExpiryTimeStamp() ^ (getExpiryTimeStamp() >>> 32));
    return result;
  }

  @Override
  public String toString() {
    // Reads through the getters, so it depends on the expiry key being present in the map.
    return "LabellessCodeInstructionsFragmentArgs{"
        + "labelUrl=" + getLabelUrl()
        + ", shippingAddress=" + getShippingAddress()
        + ", dropOffStoreResponse=" + getDropOffStoreResponse()
        + ", expiryTimeStamp=" + getExpiryTimeStamp()
        + "}";
  }

  /**
   * Mutable way to create or edit an instance. It keeps its own map, and build passes that map to
   * a constructor which copies it, so the builder can keep being changed after building.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(@NonNull LabellessCodeInstructionsFragmentArgs original) {
      // Copies the entries of an existing instance, so setters then change only the builder's own
      // map.
      this.arguments.putAll(original.arguments);
    }

    /**
     * labelUrl and shippingAddress are rejected if null, the same rule fromBundle applies.
     * dropOffStoreResponse may be null and is stored as a key either way.
     */
    public Builder(@NonNull String labelUrl, @NonNull ShippingAddress shippingAddress,
        @Nullable DropOffStoresResponse dropOffStoreResponse, long expiryTimeStamp) {
      if (labelUrl == null) {
        throw new IllegalArgumentException("Argument \"labelUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("labelUrl", labelUrl);
      if (shippingAddress == null) {
        throw new IllegalArgumentException("Argument \"shippingAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shippingAddress", shippingAddress);
      this.arguments.put("dropOffStoreResponse", dropOffStoreResponse);
      this.arguments.put("expiryTimeStamp", expiryTimeStamp);
    }

    @NonNull
    public LabellessCodeInstructionsFragmentArgs build() {
      LabellessCodeInstructionsFragmentArgs result = new LabellessCodeInstructionsFragmentArgs(arguments);
      return result;
    }

    @NonNull
    public Builder setExpiryTimeStamp(long expiryTimeStamp) {
      this.arguments.put("expiryTimeStamp", expiryTimeStamp);
      return this;
    }

    @NonNull
    public Builder setLabelUrl(@NonNull String labelUrl) {
      if (labelUrl == null) {
        throw new IllegalArgumentException("Argument \"labelUrl\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("labelUrl", labelUrl);
      return this;
    }

    @NonNull
    public Builder setShippingAddress(@NonNull ShippingAddress shippingAddress) {
      if (shippingAddress == null) {
        throw new IllegalArgumentException("Argument \"shippingAddress\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("shippingAddress", shippingAddress);
      return this;
    }

    @NonNull
    public Builder setDropOffStoreResponse(@Nullable DropOffStoresResponse dropOffStoreResponse) {
      // Accepts null and still stores the key, so equals and toBundle treat it as present.
      this.arguments.put("dropOffStoreResponse", dropOffStoreResponse);
      return this;
    }

    @SuppressWarnings("unchecked")
    public long getExpiryTimeStamp() {
      // Unboxes the stored Long. Both constructors put this key, so the entry is present.
      return (long) arguments.get("expiryTimeStamp");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getLabelUrl() {
      return (String) arguments.get("labelUrl");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public ShippingAddress getShippingAddress() {
      return (ShippingAddress) arguments.get("shippingAddress");
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public DropOffStoresResponse getDropOffStoreResponse() {
      return (DropOffStoresResponse) arguments.get("dropOffStoreResponse");
    }
  }
}
