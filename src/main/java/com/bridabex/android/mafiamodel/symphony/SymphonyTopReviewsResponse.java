/*
 * Top reviews slot whose review fields all arrive as strings; each review parses its ratings,
 * builds its image URL from a fixed base path and can turn into a ProductSummary.
 */
package com.bridabex.android.mafiamodel.symphony;

import android.text.TextUtils;

import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.model.ProductSummaryTransformable;

import java.util.List;

public class SymphonyTopReviewsResponse extends SymphonySlotDataResponse {

    public List<Review> reviews;

    public static class Review implements ProductSummaryTransformable {
        private static final String SYMPHONY_IMAGE_PATH = "http://a3.cdn.example/images/";

        public String timestamp;
        public String reviewDate;
        public String productName;
        public String lookRating;
        public String productId;
        public String reviewerLocation;
        public String summary;
        public String reviewerName;
        public String comfortRating;
        public String overallRating;
        public String imageFileName;

        /**
         * Copies only the id, the name and the built image URL; other ProductSummary fields keep
         * their defaults.
         */
        @Override
        public ProductSummary toProductSummary() {
            final ProductSummary summary = new ProductSummary();
            summary.realmSet$productId(productId);
            summary.realmSet$productName(productName);
            summary.realmSet$thumbnailImageUrl(getImageUrl());
            return summary;
        }

        /**
         * Plain concatenation, so a null imageFileName appends the text null to the base path.
         */
        public String getImageUrl() {
            return SYMPHONY_IMAGE_PATH + imageFileName;
        }

        /**
         * Integer.parseInt also throws NumberFormatException for null, so missing or non-integer
         * values such as 4.5 give 0, while 4 gives 4.
         */
        public int getOverallRating() {
            try {
                return Integer.parseInt(overallRating);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public int getComfortRating() {
            try {
                return Integer.parseInt(comfortRating);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        public int getLookRating() {
            try {
                return Integer.parseInt(lookRating);
            } catch (NumberFormatException e) {
                return 0;
            }
        }

        /**
         * Gives name from location only when both parts are non-empty; otherwise it returns
         * reviewerName alone, which may itself be null or empty.
         */
        public String getReviewerWithLocation() {
            if (TextUtils.isEmpty(reviewerLocation) || TextUtils.isEmpty(reviewerName)) {
                return reviewerName;
            }
            return reviewerName + " from " + reviewerLocation;
        }

    }
}
