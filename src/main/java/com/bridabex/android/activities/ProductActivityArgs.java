/*
 * Carries the two required arguments of the product screen, a ProductSummary under
 * "product-summary" and a NavigationPageType under "nav_page_type", in one private map. Instances
 * come from fromBundle or fromSavedStateHandle, which demand both keys with non-null values, or
 * from Builder, whose constructors and setters reject null. Every one of these paths leaves both
 * keys set. toBundle and toSavedStateHandle write the values back under the same keys, so the
 * matching from method can read either container again. equals, hashCode and toString all read the
 * two values through the getters.
 */
package com.bridabex.android.activities;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.util.NavigationPageType;

import java.io.Serializable;
import java.util.HashMap;

public class ProductActivityArgs implements NavArgs {
  /**
   * Raw map from argument key to value. Only the constructors and the static factories write to
   * it, and the getters cast entries back to their types.
   */
  private final HashMap arguments = new HashMap();

  private ProductActivityArgs() {
  }

  @SuppressWarnings("unchecked")
  private ProductActivityArgs(HashMap argumentsMap) {
    // Copies the entries rather than keeping the map, so a Builder that keeps calling setters
    // after build does not change the instance already built. The values themselves are shared,
    // not copied.
    this.arguments.putAll(argumentsMap);
  }

  @SuppressWarnings("unchecked")
  public static ProductActivityArgs fromBundle(Bundle bundle) {
    ProductActivityArgs __result = new ProductActivityArgs();
    // Points the bundle at this class's loader so it can find the app's ProductSummary and
    // NavigationPageType classes when it unparcels the stored values.
    bundle.setClassLoader(ProductActivityArgs.class.getClassLoader());
    if (bundle.containsKey("product-summary")) {
      // The test is on the declared class, not the stored object, so for a given class it always
      // goes the same way. A type that is neither Parcelable nor Serializable makes every call
      // with this key throw.
      if (Parcelable.class.isAssignableFrom(ProductSummary.class)
          || Serializable.class.isAssignableFrom(ProductSummary.class)) {
        // A stored value of some other type fails this cast with a ClassCastException, rather than
        // the IllegalArgumentException used for null.
        ProductSummary productSummary = (ProductSummary) bundle.get("product-summary");
        if (productSummary == null) {
          throw new IllegalArgumentException("Argument \"product-summary\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("product-summary", productSummary);
      } else {
        throw new UnsupportedOperationException(ProductSummary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      // Keys are checked in order, so a bundle lacking both reports the missing product summary
      // first.
      throw new IllegalArgumentException("Required argument \"product-summary\" is missing and does not have an android:defaultValue");
    }
    if (bundle.containsKey("nav_page_type")) {
      if (Parcelable.class.isAssignableFrom(NavigationPageType.class)
          || Serializable.class.isAssignableFrom(NavigationPageType.class)) {
        NavigationPageType navPageType = (NavigationPageType) bundle.get("nav_page_type");
        if (navPageType == null) {
          throw new IllegalArgumentException("Argument \"nav_page_type\" is marked as non-null but was passed a null value.");
        }
        __result.arguments.put("nav_page_type", navPageType);
      } else {
        throw new UnsupportedOperationException(NavigationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    } else {
      throw new IllegalArgumentException("Required argument \"nav_page_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public static ProductActivityArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
    ProductActivityArgs __result = new ProductActivityArgs();
    // Unlike fromBundle, no Parcelable or Serializable test is made, since the handle returns
    // objects as stored. The null and missing-key rules are the same.
    if (savedStateHandle.contains("product-summary")) {
      ProductSummary productSummary = (ProductSummary) savedStateHandle.get("product-summary");
      if (productSummary == null) {
        throw new IllegalArgumentException("Argument \"product-summary\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("product-summary", productSummary);
    } else {
      throw new IllegalArgumentException("Required argument \"product-summary\" is missing and does not have an android:defaultValue");
    }
    if (savedStateHandle.contains("nav_page_type")) {
      NavigationPageType navPageType = (NavigationPageType) savedStateHandle.get("nav_page_type");
      if (navPageType == null) {
        throw new IllegalArgumentException("Argument \"nav_page_type\" is marked as non-null but was passed a null value.");
      }
      __result.arguments.put("nav_page_type", navPageType);
    } else {
      throw new IllegalArgumentException("Required argument \"nav_page_type\" is missing and does not have an android:defaultValue");
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public ProductSummary getProductSummary() {
    // Can return null only if the key is absent, which none of the public construction paths
    // allow.
    return (ProductSummary) arguments.get("product-summary");
  }

  @SuppressWarnings("unchecked")
  public NavigationPageType getNavPageType() {
    return (NavigationPageType) arguments.get("nav_page_type");
  }

  @SuppressWarnings("unchecked")
  public Bundle toBundle() {
    Bundle __result = new Bundle();
    if (arguments.containsKey("product-summary")) {
      ProductSummary productSummary = (ProductSummary) arguments.get("product-summary");
      // A null value takes the Parcelable branch, where casting null succeeds and null is stored.
      // A type that is Serializable but not Parcelable, such as an enum, falls through to
      // putSerializable.
      if (Parcelable.class.isAssignableFrom(ProductSummary.class) || productSummary == null) {
        __result.putParcelable("product-summary", (Parcelable) Parcelable.class.cast(productSummary));
      } else if (Serializable.class.isAssignableFrom(ProductSummary.class)) {
        __result.putSerializable("product-summary", (Serializable) Serializable.class.cast(productSummary));
      } else {
        throw new UnsupportedOperationException(ProductSummary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("nav_page_type")) {
      NavigationPageType navPageType = (NavigationPageType) arguments.get("nav_page_type");
      if (Parcelable.class.isAssignableFrom(NavigationPageType.class) || navPageType == null) {
        __result.putParcelable("nav_page_type", (Parcelable) Parcelable.class.cast(navPageType));
      } else if (Serializable.class.isAssignableFrom(NavigationPageType.class)) {
        __result.putSerializable("nav_page_type", (Serializable) Serializable.class.cast(navPageType));
      } else {
        throw new UnsupportedOperationException(NavigationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @SuppressWarnings("unchecked")
  public SavedStateHandle toSavedStateHandle() {
    SavedStateHandle __result = new SavedStateHandle();
    if (arguments.containsKey("product-summary")) {
      ProductSummary productSummary = (ProductSummary) arguments.get("product-summary");
      if (Parcelable.class.isAssignableFrom(ProductSummary.class) || productSummary == null) {
        // Uses the same branching as toBundle, but sets the value directly in a fresh handle under
        // the key that fromSavedStateHandle reads.
        __result.set("product-summary", (Parcelable) Parcelable.class.cast(productSummary));
      } else if (Serializable.class.isAssignableFrom(ProductSummary.class)) {
        __result.set("product-summary", (Serializable) Serializable.class.cast(productSummary));
      } else {
        throw new UnsupportedOperationException(ProductSummary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    if (arguments.containsKey("nav_page_type")) {
      NavigationPageType navPageType = (NavigationPageType) arguments.get("nav_page_type");
      if (Parcelable.class.isAssignableFrom(NavigationPageType.class) || navPageType == null) {
        __result.set("nav_page_type", (Parcelable) Parcelable.class.cast(navPageType));
      } else if (Serializable.class.isAssignableFrom(NavigationPageType.class)) {
        __result.set("nav_page_type", (Serializable) Serializable.class.cast(navPageType));
      } else {
        throw new UnsupportedOperationException(NavigationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
      }
    }
    return __result;
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean equals(Object object) {
    if (this == object) {
        return true;
    }
    if (object == null || getClass() != object.getClass()) {
        return false;
    }
    ProductActivityArgs that = (ProductActivityArgs) object;
    // Key presence is compared before the values. An instance whose key holds null would therefore
    // differ from one lacking that key, although both getters return null.
    if (arguments.containsKey("product-summary") != that.arguments.containsKey("product-summary")) {
      return false;
    }
    if (getProductSummary() != null ? !getProductSummary().equals(that.getProductSummary()) : that.getProductSummary() != null) {
      return false;
    }
    if (arguments.containsKey("nav_page_type") != that.arguments.containsKey("nav_page_type")) {
      return false;
    }
    if (getNavPageType() != null ? !getNavPageType().equals(that.getNavPageType()) : that.getNavPageType() != null) {
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    int result = 1;
    // Starts at 1 and folds in each value with factor 31, treating null as 0. For value hashes 5
    // and 7 the result is 31 * (31 + 5) + 7 = 1123.
    result = 31 * result + (getProductSummary() != null ? getProductSummary().hashCode() : 0);
    result = 31 * result + (getNavPageType() != null ? getNavPageType().hashCode() : 0);
    return result;
  }

  @Override
  public String toString() {
    return "ProductActivityArgs{"
        + "productSummary=" + getProductSummary()
        + ", navPageType=" + getNavPageType()
        + "}";
  }

  /**
   * Mutable staging area for arguments. It starts from either an existing instance or both
   * required values, and build hands its map to the private constructor, which copies it.
   */
  public static final class Builder {
    private final HashMap arguments = new HashMap();

    @SuppressWarnings("unchecked")
    public Builder(ProductActivityArgs original) {
      // Copies the original's entries, so setters on this builder never alter the original
      // instance.
      this.arguments.putAll(original.arguments);
    }

    @SuppressWarnings("unchecked")
    public Builder(ProductSummary productSummary, NavigationPageType navPageType) {
      // Each value is checked just before it is stored. A null navigation type throws after the
      // product summary was put, but in that case the builder is never returned.
      if (productSummary == null) {
        throw new IllegalArgumentException("Argument \"product-summary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product-summary", productSummary);
      if (navPageType == null) {
        throw new IllegalArgumentException("Argument \"nav_page_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nav_page_type", navPageType);
    }

    @NonNull
    public ProductActivityArgs build() {
      ProductActivityArgs result = new ProductActivityArgs(arguments);
      return result;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setProductSummary(@NonNull ProductSummary productSummary) {
      if (productSummary == null) {
        throw new IllegalArgumentException("Argument \"product-summary\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("product-summary", productSummary);
      return this;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Builder setNavPageType(@NonNull NavigationPageType navPageType) {
      if (navPageType == null) {
        throw new IllegalArgumentException("Argument \"nav_page_type\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("nav_page_type", navPageType);
      return this;
    }

    /**
     * Marked non-null because both constructors set both keys and the setters refuse null.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public ProductSummary getProductSummary() {
      return (ProductSummary) arguments.get("product-summary");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public NavigationPageType getNavPageType() {
      return (NavigationPageType) arguments.get("nav_page_type");
    }
  }
}
