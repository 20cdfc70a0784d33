/*
 * Enum of recommendation kinds numbered 0 to 3; the number held by each constant is what gets
 * written for field 2 of RecommendationImpression.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RecommendationType implements WireEnum {
    UNKNOWN_RECOMMENDATION_TYPE(0),
    BRAND_RECOMMENDATION(1),
    PRODUCT_RECOMMENDATION(2),
    PRODUCT_CATEGORY_RECOMMENDATION(3);

    public static final ProtoAdapter<RecommendationType> ADAPTER = ProtoAdapter.newEnumAdapter(RecommendationType.class);

    private final int value;

    /**
     * Maps a wire number back to its constant, so 1 gives BRAND_RECOMMENDATION; numbers outside 0
     * to 3 give null.
     */
    public static RecommendationType fromValue(int value) {
        switch (value) {
            case 3:
                return RecommendationType.PRODUCT_CATEGORY_RECOMMENDATION;
            case 2:
                return RecommendationType.PRODUCT_RECOMMENDATION;
            case 1:
                return RecommendationType.BRAND_RECOMMENDATION;
            case 0:
                return RecommendationType.UNKNOWN_RECOMMENDATION_TYPE;
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }

    private RecommendationType(int value) {
        this.value = value;
    }
}
