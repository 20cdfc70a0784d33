package com.bridabex.android.model;

import com.bridabex.android.model.review.ReviewImage;
import com.bridabex.android.model.review.ReviewMediaItem;
import com.bridabex.android.model.review.ReviewVideo;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.List;

/**
 * One customer review of a product, as the reviews endpoint lists it (ReviewResponse). Ratings
 * and fit answers are the strings the review was submitted with (ReviewSubmission).
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Review {
    public String id;
    public String date;
    public String name;
    public String location;
    public String source;
    public String summary;
    public String otherShoes;
    public String shoeSize;
    public String shoeWidth;
    public String shoeArch;
    public String overallRating;
    public String comfortRating;
    public String lookRating;
    public int rating;
    public boolean customerRewardReview;
    public boolean powerReview;
    public ReviewVideo reviewVideo;
    public List<ReviewImage> reviewImages = new ArrayList<>();

    /** The review's video, if any, then its images: the order the media strip shows them. */
    @JsonIgnore
    public List<ReviewMediaItem> getMedia() {
        List<ReviewMediaItem> media = new ArrayList<>();
        if (reviewVideo != null) {
            media.add(reviewVideo);
        }
        if (reviewImages != null) {
            media.addAll(reviewImages);
        }
        return media;
    }
}
