/*
 * Holds the five display texts for one shipping option: its type, an estimated-delivery label and
 * value, a description and a cost. The nested class is a plain mutable holder; every field starts
 * null until its setter is called, and the outer class only serves as its namespace.
 */
package com.bridabex.android.util;

public class ShippingTypeUtils {

    /**
     * Static nested, so callers create it with new ShippingTypeUtils.ShippingTypeLabels() and no
     * outer instance. Fields are CharSequence rather than String, so styled text can be stored and
     * returned as given.
     */
    public static class ShippingTypeLabels {
        private CharSequence type;
        private CharSequence estimatedDeliveryLabel;
        private CharSequence estimatedDelivery;
        private CharSequence description;
        private CharSequence cost;

        public CharSequence getType() {
            return type;
        }

        public void setType(CharSequence type) {
            this.type = type;
        }

        public CharSequence getEstimatedDeliveryLabel() {
            return estimatedDeliveryLabel;
        }

        public void setEstimatedDeliveryLabel(CharSequence estimatedDeliveryLabel) {
            this.estimatedDeliveryLabel = estimatedDeliveryLabel;
        }

        public CharSequence getEstimatedDelivery() {
            return estimatedDelivery;
        }

        public void setEstimatedDelivery(CharSequence estimatedDelivery) {
            this.estimatedDelivery = estimatedDelivery;
        }

        public CharSequence getDescription() {
            return description;
        }

        public void setDescription(CharSequence description) {
            this.description = description;
        }

        public CharSequence getCost() {
            return cost;
        }

        public void setCost(CharSequence cost) {
            this.cost = cost;
        }
    }

}
