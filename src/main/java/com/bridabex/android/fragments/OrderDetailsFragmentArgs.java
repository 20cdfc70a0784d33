/*
 * Holds the typed arguments for the order-details screen in a key-to-value map and converts them
 * to and from a Bundle or a SavedStateHandle. Reading from either source requires a non-null
 * "order-id", defaults "confirmation-mode" to false and "gift-message" to the text "null", and
 * throws IllegalArgumentException on a missing order id or a null string value. The nested Builder
 * starts from an order id or an existing instance and lets callers set each argument; build()
 * copies its map into a new instance. equals and hashCode use both key presence and values.
 */
package com.bridabex.android.fragments;

import android.os.Bundle;

import androidx.lifecycle.SavedStateHandle;
import androidx.navigation.NavArgs;

import java.util.HashMap;

public class OrderDetailsFragmentArgs implements NavArgs {
    /**
     * Raw map keyed by argument name; order-id and gift-message hold String values and
     * confirmation-mode holds a Boolean, and every getter casts on read.
     */
    private final HashMap arguments = new HashMap();

    private OrderDetailsFragmentArgs() {
    }

    /**
     * Copies the given map, so a Builder that keeps changing its own map after build() does not
     * alter this instance.
     */
    private OrderDetailsFragmentArgs(HashMap hashMap) {
        this.arguments.putAll(hashMap);
    }

    public static OrderDetailsFragmentArgs fromBundle(Bundle bundle) {
        OrderDetailsFragmentArgs orderDetailsFragmentArgs = new OrderDetailsFragmentArgs();
        bundle.setClassLoader(OrderDetailsFragmentArgs.class.getClassLoader());
        // The order id is checked first: a missing key and a null value throw different messages,
        // and no other key is read until it passes.
        if (bundle.containsKey("order-id")) {
            String str2 = "order-id";
            String string = bundle.getString(str2);
            if (string != null) {
                orderDetailsFragmentArgs.arguments.put(str2, string);
                // A missing confirmation flag is stored as false, so getConfirmationMode always
                // finds a Boolean on an instance built here.
                if (bundle.containsKey("confirmation-mode")) {
                    orderDetailsFragmentArgs.arguments.put("confirmation-mode", Boolean.valueOf(bundle.getBoolean("confirmation-mode")));
                } else {
                    String str = "confirmation-mode";
                    orderDetailsFragmentArgs.arguments.put(str, Boolean.FALSE);
                }
                if (bundle.containsKey("gift-message")) {
                    str2 = "gift-message";
                    String string2 = bundle.getString(str2);
                    if (string2 != null) {
                        orderDetailsFragmentArgs.arguments.put(str2, string2);
                    } else {
                        throw new IllegalArgumentException("Argument \"gift-message\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    // An absent gift message becomes the four-character text "null", so
                    // getGiftMessage returns that string rather than a Java null.
                    orderDetailsFragmentArgs.arguments.put("gift-message", "null");
                }
                return orderDetailsFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"order-id\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"order-id\" is missing and does not have an android:defaultValue");
    }

    /**
     * Mirrors fromBundle for a SavedStateHandle, with the same required key, defaults and
     * exception messages; values are cast to String or Boolean on read, so a stored value of
     * another type throws ClassCastException.
     */
    public static OrderDetailsFragmentArgs fromSavedStateHandle(SavedStateHandle savedStateHandle) {
        OrderDetailsFragmentArgs orderDetailsFragmentArgs = new OrderDetailsFragmentArgs();
        String str = "order-id";
        if (savedStateHandle.contains(str)) {
            String str2 = (String) savedStateHandle.get(str);
            if (str2 != null) {
                orderDetailsFragmentArgs.arguments.put(str, str2);
                str = "confirmation-mode";
                if (savedStateHandle.contains(str)) {
                    orderDetailsFragmentArgs.arguments.put(str, ((Boolean) savedStateHandle.get(str)).booleanValue());
                } else {
                    orderDetailsFragmentArgs.arguments.put(str, Boolean.FALSE);
                }
                str = "gift-message";
                if (savedStateHandle.contains(str)) {
                    str2 = (String) savedStateHandle.get(str);
                    if (str2 != null) {
                        orderDetailsFragmentArgs.arguments.put(str, str2);
                    } else {
                        throw new IllegalArgumentException("Argument \"gift-message\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    orderDetailsFragmentArgs.arguments.put(str, "null");
                }
                return orderDetailsFragmentArgs;
            }
            throw new IllegalArgumentException("Argument \"order-id\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"order-id\" is missing and does not have an android:defaultValue");
    }

    /**
     * Returns the live map, not a copy; the Builder copies from it rather than keeping the
     * reference.
     */
    static HashMap getArguments(OrderDetailsFragmentArgs orderDetailsFragmentArgs) {
        return orderDetailsFragmentArgs.arguments;
    }

    /**
     * Two instances are equal only when each key is present in both or absent in both and the
     * present values match; the strings compare with equals or as both null, the flag with ==.
     */
    public boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (obj != null && getClass() == obj.getClass()) {
            OrderDetailsFragmentArgs orderDetailsFragmentArgs = (OrderDetailsFragmentArgs) obj;
            boolean containsKey = this.arguments.containsKey("order-id");
            String str = "order-id";
            if (containsKey != orderDetailsFragmentArgs.arguments.containsKey(str)) {
                return false;
            }
            if (getOrderId() != null) {
                if (!getOrderId().equals(orderDetailsFragmentArgs.getOrderId())) {
                    return false;
                }
            } else if (orderDetailsFragmentArgs.getOrderId() != null) {
                return false;
            }
            str = "confirmation-mode";
            // getConfirmationMode unboxes the stored Boolean, so this comparison expects the key
            // to hold a value in both instances.
            if (this.arguments.containsKey(str) != orderDetailsFragmentArgs.arguments.containsKey(str) || getConfirmationMode() != orderDetailsFragmentArgs.getConfirmationMode()) {
                return false;
            }
            str = "gift-message";
            if (this.arguments.containsKey(str) != orderDetailsFragmentArgs.arguments.containsKey(str)) {
                return false;
            }
            if (getGiftMessage() != null) {
                if (!getGiftMessage().equals(orderDetailsFragmentArgs.getGiftMessage())) {
                    z = false;
                }
                return z;
            } else if (orderDetailsFragmentArgs.getGiftMessage() == null) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    public boolean getConfirmationMode() {
        return ((Boolean) this.arguments.get("confirmation-mode")).booleanValue();
    }

    public String getGiftMessage() {
        return (String) this.arguments.get("gift-message");
    }

    public String getOrderId() {
        return (String) this.arguments.get("order-id");
    }

    /**
     * Combines the three values with the multiply-by-31 pattern, using 0 for a null string.
     * Example: null order id, confirmation true and null gift message give ((0 + 31) * 31 + 1) *
     * 31 + 0 = 962 * 31 = 29822.
     */
    public int hashCode() {
        int i;
        int i2 = 0;
        if (getOrderId() != null) {
            i = getOrderId().hashCode();
        } else {
            i = 0;
        }
        int i3 = (((i + 31) * 31) + (getConfirmationMode() ? 1 : 0)) * 31;
        if (getGiftMessage() != null) {
            i2 = getGiftMessage().hashCode();
        }
        return i3 + i2;
    }

    /**
     * The order id is written only when present, while the other two keys are always written with
     * the same defaults fromBundle uses, so passing the bundle back to fromBundle restores the
     * same values provided an order id is present.
     */
    public Bundle toBundle() {
        Bundle bundle = new Bundle();
        String str = "order-id";
        if (this.arguments.containsKey(str)) {
            bundle.putString(str, (String) this.arguments.get(str));
        }
        str = "confirmation-mode";
        if (this.arguments.containsKey(str)) {
            bundle.putBoolean(str, ((Boolean) this.arguments.get(str)).booleanValue());
        } else {
            bundle.putBoolean(str, false);
        }
        str = "gift-message";
        if (this.arguments.containsKey(str)) {
            bundle.putString(str, (String) this.arguments.get(str));
        } else {
            bundle.putString(str, "null");
        }
        return bundle;
    }

    /**
     * Same layout as toBundle: the order id only when present, and defaults for the other two
     * keys.
     */
    public SavedStateHandle toSavedStateHandle() {
        SavedStateHandle savedStateHandle = new SavedStateHandle();
        String str = "order-id";
        if (this.arguments.containsKey(str)) {
            savedStateHandle.set(str, (String) this.arguments.get(str));
        }
        str = "confirmation-mode";
        if (this.arguments.containsKey(str)) {
            savedStateHandle.set(str, (Object) Boolean.valueOf(((Boolean) this.arguments.get(str)).booleanValue()));
        } else {
            savedStateHandle.set(str, Boolean.FALSE);
        }
        str = "gift-message";
        if (this.arguments.containsKey(str)) {
            savedStateHandle.set(str, (Object) (String) this.arguments.get(str));
        } else {
            savedStateHandle.set(str, (Object) "null");
        }
        return savedStateHandle;
    }

    /**
     * Reads through the getters, so each string prints as stored, including the "null" default
     * text.
     */
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("OrderDetailsFragmentArgs{orderId=");
        sb.append(getOrderId());
        sb.append(", confirmationMode=");
        sb.append(getConfirmationMode());
        sb.append(", giftMessage=");
        sb.append(getGiftMessage());
        sb.append("}");
        return sb.toString();
    }

    /**
     * Mutable counterpart used to assemble arguments before navigation; it applies no defaults of
     * its own, so build() passes on only the keys that were put.
     */
    public static final class Builder {
        private final HashMap arguments;

        /**
         * Starts from a copy of an existing instance's map, so edits here never reach that
         * instance.
         */
        public Builder(OrderDetailsFragmentArgs orderDetailsFragmentArgs) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            hashMap.putAll(OrderDetailsFragmentArgs.getArguments(orderDetailsFragmentArgs));
        }

        /**
         * Only the order id is required up front; a null throws before the builder can be used.
         */
        public Builder(String str) {
            HashMap hashMap = new HashMap();
            this.arguments = hashMap;
            if (str != null) {
                hashMap.put("order-id", str);
                return;
            }
            throw new IllegalArgumentException("Argument \"order-id\" is marked as non-null but was passed a null value.");
        }

        public OrderDetailsFragmentArgs build() {
            return new OrderDetailsFragmentArgs(this.arguments);
        }

        /**
         * Like the outer getter, this unboxes the stored flag, so setConfirmationMode must have
         * been called or the map copied from an instance that holds the key.
         */
        public boolean getConfirmationMode() {
            return ((Boolean) this.arguments.get("confirmation-mode")).booleanValue();
        }

        public String getGiftMessage() {
            return (String) this.arguments.get("gift-message");
        }

        public String getOrderId() {
            return (String) this.arguments.get("order-id");
        }

        public Builder setConfirmationMode(boolean z) {
            this.arguments.put("confirmation-mode", Boolean.valueOf(z));
            return this;
        }

        /**
         * Null is rejected, so a Java null can arise only by leaving the key unset, in which case
         * the built instance's getGiftMessage returns null.
         */
        public Builder setGiftMessage(String str) {
            if (str != null) {
                this.arguments.put("gift-message", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"gift-message\" is marked as non-null but was passed a null value.");
        }

        /**
         * Replaces the required order id after construction, with the same non-null check as the
         * String constructor.
         */
        public Builder setOrderId(String str) {
            if (str != null) {
                this.arguments.put("order-id", str);
                return this;
            }
            throw new IllegalArgumentException("Argument \"order-id\" is marked as non-null but was passed a null value.");
        }
    }
}
