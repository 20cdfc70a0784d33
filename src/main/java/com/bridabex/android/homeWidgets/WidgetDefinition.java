/*
 * Base type for the home-screen widgets that are read from JSON and then drawn into a layout.
 * Jackson chooses the concrete subclass from a type name held in each JSON object, maps that name
 * to one of the listed widget classes, and ignores any JSON fields the chosen class does not
 * declare. After deserialization, callers decide whether to draw a widget from its visible flag
 * and draw it by calling renderInView.
 */
package com.bridabex.android.homeWidgets;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.bridabex.android.fragments.HomeFragment;

@JsonIgnoreProperties(ignoreUnknown = true)
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY)
@JsonSubTypes(value = {
        @JsonSubTypes.Type(value = DepartmentsWidget.class, name = "departments"),
        @JsonSubTypes.Type(value = NewDepartmentsWidget.class, name = "newDepartments"),
        @JsonSubTypes.Type(value = FavoritesWidget.class, name = "favorites"),
        @JsonSubTypes.Type(value = RecentlyViewItemsWidget.class, name = "recentlyViewedProducts"),
        @JsonSubTypes.Type(value = RecentlySearchedWidget.class, name = "recentlySearched"),
        @JsonSubTypes.Type(value = LoyaltyWidget.class, name = "loyalty"),
        @JsonSubTypes.Type(value = SymphonyContentOne.class, name = "symphonyContent1"),
        @JsonSubTypes.Type(value = SymphonyContentTwo.class, name = "symphonyContent2"),
        @JsonSubTypes.Type(value = SymphonyContentThree.class, name = "symphonyContent3"),
        @JsonSubTypes.Type(value = SymphonyContentFour.class, name = "symphonyContent4"),
        @JsonSubTypes.Type(value = OrderTrackingWidget.class, name = "orderTrackingWidget"),
        @JsonSubTypes.Type(value = ReviewOrderItemWidget.class, name = "reviewOrderItemWidget"),
        @JsonSubTypes.Type(value = RecommendationsWidget.class, name = "recommendations"),
        @JsonSubTypes.Type(value = TrendingBrandsWidget.class, name = "trendingBrands"),
        @JsonSubTypes.Type(value = RecommendationsWidget.class, name = "recommendations"),
        @JsonSubTypes.Type(value = CouponWidget.class, name = "coupon"),
        @JsonSubTypes.Type(value = CallWaitTimesWidget.class, name = "waitTimes"),
        @JsonSubTypes.Type(value = EmojiWidget.class, name = "emojiWidget"),
        @JsonSubTypes.Type(value = FitSurveyWidget.class, name = "fitSurveyWidget"),
        @JsonSubTypes.Type(value = ZAskWidget.class, name = "zAskWidget")

})
public abstract class WidgetDefinition {
    // Bound from the JSON "visible" field; when that field is absent it stays false, the Java
    // default.
    @JsonProperty
    public boolean visible;

    // Each subclass builds its own views with the given inflater and adds them to parent, and it
    // receives the HomeFragment it is rendered for.
    public abstract void renderInView(ViewGroup parent, HomeFragment fragment, LayoutInflater inflater);

}
