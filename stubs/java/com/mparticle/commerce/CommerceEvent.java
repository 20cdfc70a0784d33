// Stand-in for mParticle's commerce.CommerceEvent (not served): a product action, impressions or checkout step.
package com.mparticle.commerce;

import java.util.ArrayList;
import java.util.List;

public class CommerceEvent {
    private final String productAction;
    private final List<Product> products;
    private final List<Impression> impressions;
    private final Integer checkoutStep;
    private final TransactionAttributes transactionAttributes;

    private CommerceEvent(Builder builder) {
        productAction = builder.productAction;
        products = builder.products;
        impressions = builder.impressions;
        checkoutStep = builder.checkoutStep;
        transactionAttributes = builder.transactionAttributes;
    }

    @Override
    public String toString() {
        return "CommerceEvent{" + productAction + " products=" + products + " impressions=" + impressions
                + " step=" + checkoutStep + " " + transactionAttributes + "}";
    }

    public static class Builder {
        private final String productAction;
        private final List<Product> products = new ArrayList<>();
        private final List<Impression> impressions = new ArrayList<>();
        private Integer checkoutStep;
        private TransactionAttributes transactionAttributes;

        public Builder(String productAction, Product product) {
            this.productAction = productAction;
            if (product != null) products.add(product);
        }

        public Builder(Impression impression) {
            productAction = null;
            impressions.add(impression);
        }

        public Builder addImpression(Impression impression) {
            impressions.add(impression);
            return this;
        }

        public Builder products(List<Product> products) {
            this.products.clear();
            if (products != null) this.products.addAll(products);
            return this;
        }

        public Builder checkoutStep(Integer step) {
            checkoutStep = step;
            return this;
        }

        public Builder transactionAttributes(TransactionAttributes attributes) {
            transactionAttributes = attributes;
            return this;
        }

        public CommerceEvent build() {
            return new CommerceEvent(this);
        }
    }
}
