/*
 * Base type for every slot bean and Serializable. Jackson reads the componentName property of each
 * JSON slot object and creates the subclass registered under that name. Subclasses that declare
 * their own deserializer then read their remaining fields with it.
 */
package com.bridabex.android.mafiamodel.symphony;

import com.fasterxml.jackson.annotation.JsonSubTypes;
import com.fasterxml.jackson.annotation.JsonTypeInfo;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyCategoryResponse;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyEditorialPromoResponse;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyHeroResponse;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyHorizontalNavResponse;
import com.bridabex.android.mafiamodel.symphony.melody.MelodyProductSearchResponse;

import java.io.Serializable;

/**
 * Represents a response to slot data, and a base for all Symphony slot data response beans
 */
@JsonTypeInfo(use = JsonTypeInfo.Id.NAME, include = JsonTypeInfo.As.PROPERTY, property = "componentName")
@JsonSubTypes({
        // melodyHero and melodyHeroFull both map to MelodyHeroResponse, so the resulting class
        // does not tell them apart. A new slot type needs an entry here with its exact
        // componentName string, or Jackson cannot resolve it. SymphonyPageResponse orders slots by
        // checking for the SymphonyCatNavResponse and SymphonyPageContentResponse classes.
        @JsonSubTypes.Type(value = MelodyHeroResponse.class, name = "melodyHero"),
        @JsonSubTypes.Type(value = MelodyHeroResponse.class, name = "melodyHeroFull"),
        @JsonSubTypes.Type(value = MelodyProductSearchResponse.class, name = "productSearch"),
        @JsonSubTypes.Type(value = MelodyCategoryResponse.class, name = "melodyCategory"),
        @JsonSubTypes.Type(value = MelodyHorizontalNavResponse.class, name = "melodyHorizontalNav"),
        @JsonSubTypes.Type(value = MelodyEditorialPromoResponse.class, name = "melodyEditorialPromo"),

        @JsonSubTypes.Type(value = SymphonyImagesResponse.class, name = "images"),
        @JsonSubTypes.Type(value = SymphonyCatNavResponse.class, name = "categoryNavigation"),
        @JsonSubTypes.Type(value = SymphonyImageGalleryResponse.class, name = "imageGallery"),
        @JsonSubTypes.Type(value = SymphonyTextHeadingResponse.class, name = "textHeading"),
        @JsonSubTypes.Type(value = SymphonyClickMeResponse.class, name = "clickmes"),
        @JsonSubTypes.Type(value = SymphonyPageContentResponse.class, name = "pageContent"),
        @JsonSubTypes.Type(value = SymphonyFeatureRegionResponse.class, name = "featureRegion"),
        @JsonSubTypes.Type(value = SymphonyTopReviewsResponse.class, name = "topReviews"),
        @JsonSubTypes.Type(value = SymphonyAgreementResponse.class, name = "agreement"),
        @JsonSubTypes.Type(value = SymphonyTemplatedImagesResponse.class, name = "templatedImages"),
        @JsonSubTypes.Type(value = SymphonyRecommenderResponse.class, name = "recommender"),
        @JsonSubTypes.Type(value = SymphonyFAQSResponse.class, name = "faqs")
})
public abstract class SymphonySlotDataResponse implements Serializable {
    // Has the same name as the type id property declared in JsonTypeInfo, and subclasses can read
    // it.
    protected String componentName;
}
