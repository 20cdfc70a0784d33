package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Enumerates all the possible sources of sentiment feedback
 */
public enum SentimentFeedbackSource implements WireEnum {
  /**
   * Indicates that the SentimentFeedbackSource is unknown.
   */
  UNKNOWN_SENTIMENT_FEEDBACK_SOURCE(0),

  /**
   * The user submitted feedback on the relevance of the search
   */
  SEARCH_RELEVANCY_FEEDBACK(1),

  /**
   * The user submitted feedback on the checkout experience
   */
  CHECKOUT_EXPERIENCE_FEEDBACK(2),

  /**
   * The user submitted feedback on the product page experience
   */
  PRODUCT_PAGE_EXPERIENCE_FEEDBACK(3),

  /**
   * The user submitted feedback on the product reviews experience
   */
  PRODUCT_REVIEW_EXPERIENCE_FEEDBACK(4),

  /**
   * The user submitted feedback on the media upload experience
   */
  MEDIA_UPLOAD_EXPERIENCE_FEEDBACK(5);

  public static final ProtoAdapter<SentimentFeedbackSource> ADAPTER = ProtoAdapter.newEnumAdapter(SentimentFeedbackSource.class);

  private final int value;

  SentimentFeedbackSource(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static SentimentFeedbackSource fromValue(int value) {
    switch (value) {
      case 0: return UNKNOWN_SENTIMENT_FEEDBACK_SOURCE;
      case 1: return SEARCH_RELEVANCY_FEEDBACK;
      case 2: return CHECKOUT_EXPERIENCE_FEEDBACK;
      case 3: return PRODUCT_PAGE_EXPERIENCE_FEEDBACK;
      case 4: return PRODUCT_REVIEW_EXPERIENCE_FEEDBACK;
      case 5: return MEDIA_UPLOAD_EXPERIENCE_FEEDBACK;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
