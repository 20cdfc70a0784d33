/*
 * Builds navigation directions for actions leaving the account screen. Four factories return
 * argument-free ActionOnlyNavDirections, and the other two return nested NavDirections types that
 * store their arguments in a private raw HashMap keyed by argument name. Constructors and setters
 * check required arguments for null and throw IllegalArgumentException, and setters return the
 * same object so calls can be chained. getArguments copies the map into a new Bundle on each call,
 * while equals, hashCode and toString are derived from the stored values and the action id.
 */
package com.bridabex.android;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.util.NavigationPageType;

import java.io.Serializable;
import java.util.HashMap;

public class NavMyAccountDirections {
    private NavMyAccountDirections() {
    }

    public static NavDirections actionAccountToCart() {
        return new ActionOnlyNavDirections(R.id.action_account_to_cart);
    }

    public static NavDirections actionAccountToHome() {
        return new ActionOnlyNavDirections(R.id.action_account_to_home);
    }

    public static NavDirections actionAccountToLove() {
        return new ActionOnlyNavDirections(R.id.action_account_to_love);
    }

    public static NavDirections actionAccountToNotificationsSettings() {
        return new ActionOnlyNavDirections(R.id.action_account_to_notifications_settings);
    }

    /**
     * The order id is the only argument required up front; confirmation mode and gift message are
     * optional and are added through setters.
     */
    public static ActionToOrderDetailsFragment actionToOrderDetailsFragment(@NonNull String orderId) {
        return new ActionToOrderDetailsFragment(orderId);
    }

    public static ActionToProductFragment actionToProductFragment(@NonNull ProductSummary productSummary,
            @NonNull NavigationPageType navPageType) {
        return new ActionToProductFragment(productSummary, navPageType);
    }

    public static class ActionToOrderDetailsFragment implements NavDirections {
        /**
         * A raw map lets values of different types share one store. Getters cast on the way out,
         * and equals looks at whether a key is present, not only at its value.
         */
        private final HashMap arguments = new HashMap();

        private ActionToOrderDetailsFragment(@NonNull String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"order-id\" is marked as non-null but was passed a null value.");
            }
            // The constructor always stores order-id and nothing removes keys, so every instance
            // has this key from creation onward.
            this.arguments.put("order-id", orderId);
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Absent optional values get defaults in the bundle: confirmation-mode becomes false,
            // and gift-message becomes the four-character string literal "null" rather than a null
            // reference.
            if (this.arguments.containsKey("confirmation-mode")) {
                // The cast unboxes the stored Boolean; setConfirmationMode is the only writer of
                // this key and stores a primitive, so the value is never null.
                boolean confirmationMode = (boolean) this.arguments.get("confirmation-mode");
                __outBundle.putBoolean("confirmation-mode", confirmationMode);
            } else {
                __outBundle.putBoolean("confirmation-mode", false);
            }
            if (this.arguments.containsKey("gift-message")) {
                String giftMessage = (String) this.arguments.get("gift-message");
                __outBundle.putString("gift-message", giftMessage);
            } else {
                __outBundle.putString("gift-message", "null");
            }
            // Always true because the constructor stores the order id, so the bundle always
            // carries it.
            if (this.arguments.containsKey("order-id")) {
                String orderId = (String) this.arguments.get("order-id");
                __outBundle.putString("order-id", orderId);
            }
            return __outBundle;
        }

        public boolean getConfirmationMode() {
            // Returns false when the key was never set, so this getter cannot tell an unset mode
            // from an explicit false.
            return arguments.containsKey("confirmation-mode") && (boolean) arguments.get("confirmation-mode");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getGiftMessage() {
            // Null when no gift message has been set; setGiftMessage rejects null, so a null here
            // always means unset.
            return (String) arguments.get("gift-message");
        }

        @Nullable
        @SuppressWarnings("unchecked")
        public String getOrderId() {
            // Never null in practice: the constructor and setOrderId both reject null.
            return (String) arguments.get("order-id");
        }

        @Override
        public int getActionId() {
            return R.id.action_ToOrderDetailsFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToOrderDetailsFragment setConfirmationMode(boolean confirmationMode) {
            // Boxes the flag into the map. Once stored, the key stays, which changes equality even
            // when the value is false.
            this.arguments.put("confirmation-mode", confirmationMode);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToOrderDetailsFragment setGiftMessage(@NonNull String giftMessage) {
            if (giftMessage == null) {
                throw new IllegalArgumentException("Argument \"gift-message\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("gift-message", giftMessage);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToOrderDetailsFragment setOrderId(@NonNull String orderId) {
            if (orderId == null) {
                throw new IllegalArgumentException("Argument \"order-id\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("order-id", orderId);
            return this;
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
            ActionToOrderDetailsFragment that = (ActionToOrderDetailsFragment) object;
            // Presence is compared before value, so an action with setConfirmationMode(false) is
            // not equal to one where the mode was never set. Both still report false and produce
            // the same bundle.
            if (arguments.containsKey("confirmation-mode") != that.arguments.containsKey("confirmation-mode")) {
                return false;
            }
            if (getConfirmationMode() != that.getConfirmationMode()) {
                return false;
            }
            if (arguments.containsKey("gift-message") != that.arguments.containsKey("gift-message")) {
                return false;
            }
            // Null-aware comparison: two unset gift messages match, and an unset one never matches
            // a set one.
            if (getGiftMessage() != null ? !getGiftMessage().equals(that.getGiftMessage()) : that.getGiftMessage() != null) {
                return false;
            }
            if (arguments.containsKey("order-id") != that.arguments.containsKey("order-id")) {
                return false;
            }
            if (getOrderId() != null ? !getOrderId().equals(that.getOrderId()) : that.getOrderId() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The hash uses only values, not key presence, so the unset-versus-false pair that
            // equals separates gets the same hash, which the equals/hashCode contract allows.
            // Example with mode unset, no gift message and order id "A": 1 becomes 31, then 961,
            // then 961*31+65 = 29856, then 29856*31 plus the action id.
            result = 31 * result + (getConfirmationMode() ? 1 : 0);
            result = 31 * result + (getGiftMessage() != null ? getGiftMessage().hashCode() : 0);
            result = 31 * result + (getOrderId() != null ? getOrderId().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // An unset gift message prints as giftMessage=null through string concatenation.
            return "ActionToOrderDetailsFragment(actionId=" + getActionId() + "){" +
                    "confirmationMode=" + getConfirmationMode() + ", " +
                    "giftMessage=" + getGiftMessage() + ", " +
                    "orderId=" + getOrderId() +
                    "}";
        }
    }

    public static class ActionToProductFragment implements NavDirections {
        /**
         * Uses the same raw-map scheme as the order action. The constructor fills both keys, and
         * they can later be replaced but never removed.
         */
        private final HashMap arguments = new HashMap();

        private ActionToProductFragment(@NonNull ProductSummary productSummary,
                @NonNull NavigationPageType navPageType) {
            // Each argument is checked just before it is stored. If the second check throws, the
            // constructor fails and the partly filled object never reaches a caller.
            if (productSummary == null) {
                throw new IllegalArgumentException("Argument \"product-summary\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("product-summary", productSummary);
            if (navPageType == null) {
                throw new IllegalArgumentException("Argument \"nav_page_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("nav_page_type", navPageType);
        }

        @SuppressWarnings("unchecked")
        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (this.arguments.containsKey("product-summary")) {
                ProductSummary productSummary = (ProductSummary) this.arguments.get("product-summary");
                // The type test is on the declared class, not the value, so for a given class the
                // same branch runs on every call. The null alternative cannot fire here because
                // the constructor and setter reject null.
                if (Parcelable.class.isAssignableFrom(ProductSummary.class) || productSummary == null) {
                    __outBundle.putParcelable("product-summary", (Parcelable) Parcelable.class.cast(productSummary));
                } else if (Serializable.class.isAssignableFrom(ProductSummary.class)) {
                    // An enum type would pass this check, since java.lang.Enum implements
                    // Serializable.
                    __outBundle.putSerializable("product-summary", (Serializable) Serializable.class.cast(productSummary));
                } else {
                    // This fails only when the bundle is built, not when the action is created.
                    throw new UnsupportedOperationException(ProductSummary.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("nav_page_type")) {
                NavigationPageType navPageType = (NavigationPageType) this.arguments.get("nav_page_type");
                if (Parcelable.class.isAssignableFrom(NavigationPageType.class) || navPageType == null) {
                    __outBundle.putParcelable("nav_page_type", (Parcelable) Parcelable.class.cast(navPageType));
                } else if (Serializable.class.isAssignableFrom(NavigationPageType.class)) {
                    __outBundle.putSerializable("nav_page_type", (Serializable) Serializable.class.cast(navPageType));
                } else {
                    throw new UnsupportedOperationException(NavigationPageType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public NavigationPageType getNavPageType() {
            // Never returns null: the constructor stores a non-null value, and setNavPageType only
            // replaces it with another non-null one.
            return (NavigationPageType) arguments.get("nav_page_type");
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ProductSummary getProductSummary() {
            return (ProductSummary) arguments.get("product-summary");
        }

        @Override
        public int getActionId() {
            return R.id.action_ToProductFragment;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToProductFragment setNavPageType(@NonNull NavigationPageType navPageType) {
            if (navPageType == null) {
                throw new IllegalArgumentException("Argument \"nav_page_type\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("nav_page_type", navPageType);
            return this;
        }

        @SuppressWarnings("unchecked")
        @NonNull
        public ActionToProductFragment setProductSummary(@NonNull ProductSummary productSummary) {
            if (productSummary == null) {
                throw new IllegalArgumentException("Argument \"product-summary\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("product-summary", productSummary);
            return this;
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
            ActionToProductFragment that = (ActionToProductFragment) object;
            if (arguments.containsKey("product-summary") != that.arguments.containsKey("product-summary")) {
                return false;
            }
            // Value comparison relies on ProductSummary.equals. The presence check above always
            // passes because both instances always hold the key.
            if (getProductSummary() != null ? !getProductSummary().equals(that.getProductSummary()) : that.getProductSummary() != null) {
                return false;
            }
            if (arguments.containsKey("nav_page_type") != that.arguments.containsKey("nav_page_type")) {
                return false;
            }
            if (getNavPageType() != null ? !getNavPageType().equals(that.getNavPageType()) : that.getNavPageType() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Uses the same 31-based scheme as the order action over product summary, page type
            // and action id. The null branches are never taken because both values are always set.
            result = 31 * result + (getProductSummary() != null ? getProductSummary().hashCode() : 0);
            result = 31 * result + (getNavPageType() != null ? getNavPageType().hashCode() : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Prints each argument through its own toString.
            return "ActionToProductFragment(actionId=" + getActionId() + "){" +
                    "productSummary=" + getProductSummary() + ", " +
                    "navPageType=" + getNavPageType() +
                    "}";
        }
    }
}
