/*
 * Groups the recommendation impressions of a home page view (a repeated field) and an optional
 * FitSurveyImpression into an immutable Wire protobuf message. The constructor stores the list
 * through Internal.immutableCopyOf, while Builder starts with a mutable list that decode appends
 * to, one element per tag-1 record. The nested adapter hands each element and the survey
 * impression to their own ADAPTERs, so encoding, decoding and redaction of those parts happen in
 * those types. equals, hashCode and toString use the list without a null check, so the list field
 * must be non-null.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;
import java.util.List;

import okio.ByteString;

public final class HomePageView extends Message<HomePageView, HomePageView.Builder> {
  public static final ProtoAdapter<HomePageView> ADAPTER = new ProtoAdapter_HomePageView();

  private static final long serialVersionUID = 0L;

  /**
   * Repeated field: each element is a separate tag-1 record, and list order is kept through encode
   * and decode.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.RecommendationImpression#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecommendationImpression> recommendation_impression;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.FitSurveyImpression#ADAPTER"
  )
  public final FitSurveyImpression fit_survey_impression;

  public HomePageView(List<RecommendationImpression> recommendation_impression, FitSurveyImpression fit_survey_impression) {
    this(recommendation_impression, fit_survey_impression, ByteString.EMPTY);
  }

  public HomePageView(List<RecommendationImpression> recommendation_impression, FitSurveyImpression fit_survey_impression, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.recommendation_impression = Internal.immutableCopyOf("recommendation_impression", recommendation_impression);
    this.fit_survey_impression = fit_survey_impression;
  }

  @Override
  public HomePageView.Builder newBuilder() {
    // Calling build() on the untouched builder gives a message equal to this one.
    Builder builder = new Builder();
    builder.recommendation_impression = Internal.copyOf("recommendation_impression", recommendation_impression);
    builder.fit_survey_impression = fit_survey_impression;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof HomePageView)) return false;
    HomePageView o = (HomePageView) other;
    // Lists compare element by element in order, so the same impressions in a different order make
    // two views unequal.
    return unknownFields().equals(o.unknownFields())
        && recommendation_impression.equals(o.recommendation_impression)
        && Internal.equals(fit_survey_impression, o.fit_survey_impression);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached 0 means the hash has not been computed yet. An empty list still adds its hash,
    // which the List contract fixes at 1.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + recommendation_impression.hashCode();
      result = result * 37 + (fit_survey_impression != null ? fit_survey_impression.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // An empty list is left out of the text, so a view with neither part set prints
    // "HomePageView{}".
    if (!recommendation_impression.isEmpty()) builder.append(", recommendation_impression=").append(recommendation_impression);
    if (fit_survey_impression != null) builder.append(", fit_survey_impression=").append(fit_survey_impression);
    return builder.replace(0, 2, "HomePageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<HomePageView, Builder> {
    public List<RecommendationImpression> recommendation_impression;

    public FitSurveyImpression fit_survey_impression;

    public Builder() {
      // Starts with an empty mutable list so that decode can add elements without calling the
      // setter.
      recommendation_impression = Internal.newMutableList();
    }

    /**
     * Stores the caller's list itself after checking its elements, so changes made to that list
     * before build() appear in the built message.
     */
    public Builder recommendation_impression(List<RecommendationImpression> recommendation_impression) {
      Internal.checkElementsNotNull(recommendation_impression);
      this.recommendation_impression = recommendation_impression;
      return this;
    }

    public Builder fit_survey_impression(FitSurveyImpression fit_survey_impression) {
      this.fit_survey_impression = fit_survey_impression;
      return this;
    }

    @Override
    public HomePageView build() {
      return new HomePageView(recommendation_impression, fit_survey_impression, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_HomePageView extends ProtoAdapter<HomePageView> {
    ProtoAdapter_HomePageView() {
      super(FieldEncoding.LENGTH_DELIMITED, HomePageView.class);
    }

    @Override
    public int encodedSize(HomePageView value) {
      // The repeated adapter sizes each element under its own tag 1, so an empty list adds
      // nothing.
      return RecommendationImpression.ADAPTER.asRepeated().encodedSizeWithTag(1, value.recommendation_impression)
          + (value.fit_survey_impression != null ? FitSurveyImpression.ADAPTER.encodedSizeWithTag(2, value.fit_survey_impression) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, HomePageView value) throws IOException {
      RecommendationImpression.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.recommendation_impression);
      if (value.fit_survey_impression != null) FitSurveyImpression.ADAPTER.encodeWithTag(writer, 2, value.fit_survey_impression);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public HomePageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each tag-1 record appends one element, so repeated records accumulate, whereas tag 2
          // replaces any earlier survey impression.
          case 1: builder.recommendation_impression.add(RecommendationImpression.ADAPTER.decode(reader)); break;
          case 2: builder.fit_survey_impression(FitSurveyImpression.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognized tags are kept raw as unknown fields and written back by encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public HomePageView redact(HomePageView value) {
      Builder builder = value.newBuilder();
      // Redacts every list element through RecommendationImpression.ADAPTER and the survey
      // impression through its own adapter, then drops unknown fields.
      Internal.redactElements(builder.recommendation_impression, RecommendationImpression.ADAPTER);
      if (builder.fit_survey_impression != null) builder.fit_survey_impression = FitSurveyImpression.ADAPTER.redact(builder.fit_survey_impression);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
