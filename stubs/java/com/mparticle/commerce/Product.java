// Stand-in for mParticle's commerce.Product (not served): a product line of a commerce event.
package com.mparticle.commerce;

import java.util.HashMap;
import java.util.Map;

public class Product {
    private final String name;
    private final String sku;
    private final double unitPrice;
    private final double quantity;
    private final String brand;
    private final String variant;
    private final Map<String, String> customAttributes;

    private Product(Builder builder) {
        name = builder.name;
        sku = builder.sku;
        unitPrice = builder.unitPrice;
        quantity = builder.quantity;
        brand = builder.brand;
        variant = builder.variant;
        customAttributes = builder.customAttributes;
    }

    public String getName() {
        return name;
    }

    public String getSku() {
        return sku;
    }

    /** No category is set by the builder's callers, so this is null. */
    public String getCategory() {
        // Always null in this stub, which gives the builder no category setter, unlike mParticle's
        // Product.Builder, which can set a category that this getter then returns.
        return null;
    }

    public double getQuantity() {
        return quantity;
    }

    public double getUnitPrice() {
        return unitPrice;
    }

    @Override
    public String toString() {
        return "Product{" + sku + " " + name + " brand=" + brand + " variant=" + variant + " price=" + unitPrice
                + " quantity=" + quantity + " attributes=" + customAttributes + "}";
    }

    public static class Builder {
        private final String name;
        private final String sku;
        private final double unitPrice;
        private double quantity = 1;
        private String brand;
        private String variant;
        private Map<String, String> customAttributes;

        public Builder(String name, String sku, double unitPrice) {
            this.name = name;
            this.sku = sku;
            this.unitPrice = unitPrice;
        }

        public Builder quantity(double quantity) {
            this.quantity = quantity;
            return this;
        }

        public Builder brand(String brand) {
            this.brand = brand;
            return this;
        }

        public Builder variant(String variant) {
            this.variant = variant;
            return this;
        }

        public Builder customAttributes(Map<String, String> attributes) {
            customAttributes = attributes == null ? null : new HashMap<>(attributes);
            return this;
        }

        public Product build() {
            return new Product(this);
        }
    }
}
