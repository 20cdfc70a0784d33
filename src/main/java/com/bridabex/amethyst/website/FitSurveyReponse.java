package com.bridabex.amethyst.website;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

/**
 * Fit answer values written as varints. The numbers are what go on the wire, so existing numbers
 * must never be changed or reused.
 */
public enum FitSurveyReponse implements WireEnum {
  /**
   * An unknown fit survey indicator
   */
  UNKNOWN_FIT_SURVEY_RESPONSE(0),

  /**
   * the product was too small
   */
  TOO_SMALL(1),

  /**
   * the product was too big
   */
  TOO_BIG(2),

  /**
   * the product was a good fit
   */
  FIT(3);

  public static final ProtoAdapter<FitSurveyReponse> ADAPTER = ProtoAdapter.newEnumAdapter(FitSurveyReponse.class);

  private final int value;

  FitSurveyReponse(int value) {
    this.value = value;
  }

  /**
   * Return the constant for {@code value} or null.
   */
  public static FitSurveyReponse fromValue(int value) {
    // This must list the same numbers as the constants. Any other number gives null, not
    // UNKNOWN_FIT_SURVEY_RESPONSE.
    switch (value) {
      case 0: return UNKNOWN_FIT_SURVEY_RESPONSE;
      case 1: return TOO_SMALL;
      case 2: return TOO_BIG;
      case 3: return FIT;
      default: return null;
    }
  }

  @Override
  public int getValue() {
    return value;
  }
}
