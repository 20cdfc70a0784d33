/*
 * Models a loyalty profile that arrives inside a data wrapper, and turns its tier number and point
 * counts into display values. The tier, expected to be 1 to 4, drives the display name, the color
 * resource, the progress percentage, the points-needed text and pickup eligibility. Any tier
 * number outside that range takes the first tier's name and color, because the default case sits
 * directly above case 1. Point thresholds are local constants, while the tier itself comes from
 * the server and is never recomputed from points.
 */
package com.bridabex.android.mafiamodel.loyalty;

import android.content.Context;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSetter;
import com.bridabex.android.R;

public class LoyaltyProfileResponse {
    public LoyaltyProfile data;

    public static class LoyaltyProfile {
        /**
         * Upper point bounds: tier 1 ends at 1200 and tier 2 at 6000. The 10000 value is used only
         * as the progress scale for tier 4.
         */
        private static final int TIER_1_POINTS_LIMIT = 1200;
        private static final int TIER_2_POINTS_LIMIT = 6000;
        private static final int TIER_3_POINTS_LIMIT = 10000;
        public static final String TIER_1_DISPLAY_NAME = "Silver";
        public static final String TIER_2_DISPLAY_NAME = "Gold";
        public static final String TIER_3_DISPLAY_NAME = "Platinum";
        public static final String TIER_4_DISPLAY_NAME = "Elite";
        @JsonProperty("customer_id")
        public String customerId;
        public int tier; // What tier the customer is in (1-4)
        @JsonProperty("tier_override")
        public boolean tierOverride;
        @JsonProperty("tier_points")
        public int tierPoints;
        public boolean consented;
        @JsonProperty("spend_points")
        public int spendPoints;
        @JsonProperty("spend_points_dollar_value")
        public int spendPointsDollarValue;
        @JsonProperty("enrolled_since")
        public long enrolledSince;
        @JsonProperty("tier_since")
        public long inCurrentTierSince;


        /**
         * Jackson routes the tier_points key through this setter, which stores the value
         * unchanged.
         */
        @JsonSetter("tier_points")
        public void setTierPoints(int tierPoints) {
            this.tierPoints = tierPoints;
        }

        /**
         * The total shown to the user is the tier point count. Spend points are reported
         * separately.
         */
        private int getTotalPoints() {
            return tierPoints;
        }

        public String getTotalPointsDisplay() {
            return getTotalPoints() + "";
        }

        /**
         * Progress percentage: tier 4 is measured against 10000 and every other tier against 6000.
         * It uses float division, then truncates. For example, 3000 points in tier 2 gives
         * 3000/6000*100 = 50. The result is not clamped, so 12000 points in tier 4 gives 120.
         */
        public int getPercentOfMaxPoints() {
            float outOf;
            if (tier == 4) {
                outOf = TIER_3_POINTS_LIMIT;
            } else {
                outOf = TIER_2_POINTS_LIMIT;
            }
            return (int) (tierPoints / outOf * 100);
        }

        // returns empty string if at max level
        public String getPointsToNextTierDisplay() {
            int pointsNeeded;
            // Only tiers 1 and 2 have a next threshold. For example, tier 1 with 900 points yields
            // "300 points to Gold". The difference is not floored at zero, so points above the
            // limit give a negative count.
            if (tier == 1) {
                pointsNeeded = TIER_1_POINTS_LIMIT - tierPoints;
            } else if (tier == 2) {
                pointsNeeded = TIER_2_POINTS_LIMIT - tierPoints;
            } else {
                // Tier 3, tier 4 and any other value all produce the empty string.
                return "";
            }
            return String.format("%s points to %s", pointsNeeded, getTierDisplayName(tier + 1));
        }

        public String getTierDisplayName() {
            return getTierDisplayName(tier);
        }

        public int getTierColor(Context context) {
            // The default case shares case 1, so any tier outside 2 to 4 gets the first gradient
            // color.
            switch (tier) {
                default:
                case 1:
                    return context.getResources().getColor(R.color.progressGradientOne);
                case 2:
                    return context.getResources().getColor(R.color.progressGradientTwo);
                case 3:
                    return context.getResources().getColor(R.color.progressGradientThree);
                case 4:
                    return context.getResources().getColor(R.color.progressGradientFour);

            }
        }

        public String getSpendPointsDisplay() {
            return spendPoints + "";
        }

        /**
         * Requires consent plus a tier of 3 or higher.
         */
        public boolean isUPSPickupEligible() {
            return consented && tier >= 3;
        }

        public static String getTierDisplayName(int tier) {
            // Uses the same fallback as getTierColor: an unknown tier reports Silver.
            switch (tier) {
                default:
                case 1:
                    return TIER_1_DISPLAY_NAME;
                case 2:
                    return TIER_2_DISPLAY_NAME;
                case 3:
                    return TIER_3_DISPLAY_NAME;
                case 4:
                    return TIER_4_DISPLAY_NAME;
            }
        }
    }
}
