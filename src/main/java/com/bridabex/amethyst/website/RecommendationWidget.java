/*
 * Enum of widgets that show recommendations, numbered 0 to 7 with 0 as the unknown value; each
 * constant's number is written for field 4 of RecommendationImpression.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RecommendationWidget implements WireEnum {
    UNKNOWN_RECOMMENDATION_WIDGET(0),
    SIMILAR_PRODUCT_WIDGET(1),
    BRAND_RECOMMENDATION_WIDGET(2),
    IOS_HOMEPAGE_SUGGESTED_CATEGORIES(3),
    YOUR_RECENTLY_VIEWED_WIDGET(4),
    CUSTOMERS_WHO_VIEWED_WIDGET(5),
    CUSTOMERS_WHO_BOUGHT_WIDGET(6),
    YOU_MAY_ALSO_LIKE_WIDGET(7);

    /**
     * Adapter used for field 4 of RecommendationImpression; the decoder there catches
     * EnumConstantNotFoundException for numbers with no constant and keeps them as unknown fields.
     */
    public static final ProtoAdapter<RecommendationWidget> ADAPTER = ProtoAdapter.newEnumAdapter(RecommendationWidget.class);

    private final int value;

    /**
     * Maps a wire number back to its constant, so 5 gives CUSTOMERS_WHO_VIEWED_WIDGET, while a
     * number such as 8 that matches no case gives null.
     */
    public static RecommendationWidget fromValue(int value) {
        switch (value) {
            case 7:
                return RecommendationWidget.YOU_MAY_ALSO_LIKE_WIDGET;
            case 6:
                return RecommendationWidget.CUSTOMERS_WHO_BOUGHT_WIDGET;
            case 5:
                return RecommendationWidget.CUSTOMERS_WHO_VIEWED_WIDGET;
            case 4:
                return RecommendationWidget.YOUR_RECENTLY_VIEWED_WIDGET;
            case 3:
                return RecommendationWidget.IOS_HOMEPAGE_SUGGESTED_CATEGORIES;
            case 2:
                return RecommendationWidget.BRAND_RECOMMENDATION_WIDGET;
            case 1:
                return RecommendationWidget.SIMILAR_PRODUCT_WIDGET;
            case 0:
                return RecommendationWidget.UNKNOWN_RECOMMENDATION_WIDGET;
        }
        return null;
    }

    public int getValue() {
        return this.value;
    }

    private RecommendationWidget(int value) {
        this.value = value;
    }
}
