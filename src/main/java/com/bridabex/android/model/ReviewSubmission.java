/*
 * Holds one review as public fields that Jackson, the builder and callers can reach either
 * directly or through the bean accessors, dropping unknown JSON properties on read. Several fields
 * have a getter but no setter, so code that fills them assigns the field itself.
 */
package com.bridabex.android.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

/**
 * A product review as the review wizard and the rating widget fill it in; ReviewQueryBuilder turns
 * it into the submit query. Ratings are kept as the strings that are sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReviewSubmission implements Serializable {
    /**
     * Which product, colour and brand the review is for; all three have setters.
     */
    public String productId;
    public String colorId;
    public String brandId;
    /**
     * The reviewer's identity and contact; customerId, reviewerName and reviewerLocation have no
     * setter and are filled by direct assignment or deserialization.
     */
    public String customerId;
    public String reviewerEmail;
    public String reviewerName;
    public String reviewerLocation;
    /**
     * The three ratings, held as strings; overallRating is the one with a setter.
     */
    public String overallRating;
    public String comfortRating;
    public String lookRating;
    /**
     * The fit answers, likewise strings with getters only.
     */
    public String otherShoes;
    public String shoeSize;
    public String shoeWidth;
    public String shoeArch;
    public String orthotics;
    public String summary;
    /**
     * The review's media: video is one string and images a list of strings, both replaceable
     * through their setters; images starts as null, not as an empty list.
     */
    public String video;
    public List<String> images;

    public String getProductId() { return productId; }
    public void setProductId(String productId) { this.productId = productId; }
    public String getColorId() { return colorId; }
    public void setColorId(String colorId) { this.colorId = colorId; }
    public String getBrandId() { return brandId; }
    public void setBrandId(String brandId) { this.brandId = brandId; }
    public String getCustomerId() { return customerId; }
    public String getReviewerEmail() { return reviewerEmail; }
    public void setReviewerEmail(String reviewerEmail) { this.reviewerEmail = reviewerEmail; }
    public String getReviewerName() { return reviewerName; }
    public String getReviewerLocation() { return reviewerLocation; }
    public String getOverallRating() { return overallRating; }
    public void setOverallRating(String overallRating) { this.overallRating = overallRating; }
    public String getComfortRating() { return comfortRating; }
    public String getLookRating() { return lookRating; }
    public String getOtherShoes() { return otherShoes; }
    public String getShoeSize() { return shoeSize; }
    public String getShoeWidth() { return shoeWidth; }
    public String getShoeArch() { return shoeArch; }
    public String getOrthotics() { return orthotics; }
    public String getSummary() { return summary; }
    public String getVideo() { return video; }
    public void setVideo(String video) { this.video = video; }
    public List<String> getImages() { return images; }
    public void setImages(List<String> images) { this.images = images; }
}
