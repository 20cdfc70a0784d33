/*
 * Builds the request body for question and answer text; fields are public for serialization, and
 * the Builder gathers values until build creates the request.
 */
package com.bridabex.android.model;

/**
 * Q/A content (of question/answer)
 */
public class ZAskQARequest {
    public String marketIdProductId;
    public String qAItemId;
    public String parentQAItemId;
    public String text;
    public String reportedById;

    /**
     * Private, so requests come only from Builder.build.
     */
    private ZAskQARequest(final String marketIdProductId, final String qAItemId, final String parentItemId, final String text, final String reportedById) {
        this.marketIdProductId = marketIdProductId;

        this.qAItemId = qAItemId;

        this.parentQAItemId = parentItemId;

        this.text = text;

        this.reportedById = reportedById;
    }

    public static class Builder {
        /**
         * Prefix placed before the product ID to form marketIdProductId.
         */
        public static final String MARKET_ID = "APH27RIBNWMOI";

        private String productId;

        private String qAItemId;

        private String parentQAItemId;

        private String text;

        private String reportedById;

        public Builder setProductId(final String productId) {
            this.productId = productId;
            return this;
        }

        public Builder setQAItemId(final String qAItemId) {
            this.qAItemId = qAItemId;
            return this;
        }

        public Builder setParentQAItemId(final String parentQAItemId) {
            this.parentQAItemId = parentQAItemId;
            return this;
        }

        public Builder setQAText(final String text) {
            this.text = text;
            return this;
        }

        /**
         * Takes no argument and always stores the same fixed value in reportedById.
         */
        public Builder setReportedBy() {
            this.reportedById = "police";
            return this;
        }

        public ZAskQARequest build() {
            // Plain concatenation: product ID "123" gives MARKET_ID followed by "123", and an
            // unset product ID appends the text "null".
            final String marketIdProductId = MARKET_ID + productId;
            return new ZAskQARequest(marketIdProductId, qAItemId, parentQAItemId, text, reportedById);
        }
    }
}
