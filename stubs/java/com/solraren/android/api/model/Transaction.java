// Stand-in for the Solraren SDK's api.model.Transaction (missing from the tree): a purchase value, its ISO 4217
// numeric currency and its id.
package com.solraren.android.api.model;

public class Transaction {
    private final float value;
    private final int currency;
    private final String id;

    private Transaction(Builder builder) {
        value = builder.value;
        currency = builder.currency;
        id = builder.id;
    }

    public static Builder builder(float value, int currency) {
        return new Builder(value, currency);
    }

    @Override
    public String toString() {
        return "Transaction{" + id + " " + value + " currency " + currency + "}";
    }

    public static class Builder {
        private final float value;
        private final int currency;
        private String id;

        Builder(float value, int currency) {
            this.value = value;
            this.currency = currency;
        }

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Transaction build() {
            return new Transaction(this);
        }
    }
}
