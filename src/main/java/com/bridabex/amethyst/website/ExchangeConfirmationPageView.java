/*
 * Defines an immutable protobuf message with two repeated nested-message fields, recommendation
 * impressions (tag 1) and exchange details (tag 2), and an optional ReturnLabelType enum (tag 3).
 * The constructor stores the lists through Internal.immutableCopyOf. The Builder starts with
 * mutable lists, and decode appends one element to them for each occurrence of a tag. The ADAPTER
 * writes tags 1, 2 and 3 in that order and then the unknown bytes. redact passes each nested
 * element through its own adapter and drops the unknown fields.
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

public final class ExchangeConfirmationPageView extends Message<ExchangeConfirmationPageView, ExchangeConfirmationPageView.Builder> {
  public static final ProtoAdapter<ExchangeConfirmationPageView> ADAPTER = new ProtoAdapter_ExchangeConfirmationPageView();

  private static final long serialVersionUID = 0L;

  /**
   * Neither build nor decode applies this constant, so an unset return_label_type stays null and
   * is not encoded.
   */
  public static final ReturnLabelType DEFAULT_RETURN_LABEL_TYPE = ReturnLabelType.UNKNOWN_RETURN_LABEL_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.RecommendationImpression#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<RecommendationImpression> recommendation_impression;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ExchangeDetails#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ExchangeDetails> exchange_details;

  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.ReturnLabelType#ADAPTER"
  )
  public final ReturnLabelType return_label_type;

  public ExchangeConfirmationPageView(List<RecommendationImpression> recommendation_impression, List<ExchangeDetails> exchange_details, ReturnLabelType return_label_type) {
    this(recommendation_impression, exchange_details, return_label_type, ByteString.EMPTY);
  }

  public ExchangeConfirmationPageView(List<RecommendationImpression> recommendation_impression, List<ExchangeDetails> exchange_details, ReturnLabelType return_label_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // The field name passed here is used by Internal when it reports a bad list; equals, hashCode
    // and toString call list methods with no null check, so these fields are expected to hold
    // lists.
    this.recommendation_impression = Internal.immutableCopyOf("recommendation_impression", recommendation_impression);
    this.exchange_details = Internal.immutableCopyOf("exchange_details", exchange_details);
    this.return_label_type = return_label_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.recommendation_impression = Internal.copyOf("recommendation_impression", recommendation_impression);
    builder.exchange_details = Internal.copyOf("exchange_details", exchange_details);
    builder.return_label_type = return_label_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExchangeConfirmationPageView)) return false;
    ExchangeConfirmationPageView o = (ExchangeConfirmationPageView) other;
    return Internal.equals(unknownFields(), o.unknownFields())
        && recommendation_impression.equals(o.recommendation_impression)
        && exchange_details.equals(o.exchange_details)
        && Internal.equals(return_label_type, o.return_label_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // An empty list still adds its hash, which is 1 under the java.util.List contract, whereas a
      // null enum adds 0.
      result = result * 37 + recommendation_impression.hashCode();
      result = result * 37 + exchange_details.hashCode();
      result = result * 37 + (return_label_type != null ? return_label_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Empty lists are left out of the string, the same way null scalars are.
    if (!recommendation_impression.isEmpty()) builder.append(", recommendation_impression=").append(recommendation_impression);
    if (!exchange_details.isEmpty()) builder.append(", exchange_details=").append(exchange_details);
    if (return_label_type != null) builder.append(", return_label_type=").append(return_label_type);
    return builder.replace(0, 2, "ExchangeConfirmationPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExchangeConfirmationPageView, Builder> {
    public List<RecommendationImpression> recommendation_impression;

    public List<ExchangeDetails> exchange_details;

    public ReturnLabelType return_label_type;

    public Builder() {
      // Starting with mutable lists lets decode append to them directly.
      recommendation_impression = Internal.newMutableList();
      exchange_details = Internal.newMutableList();
    }

    public Builder recommendation_impression(List<RecommendationImpression> recommendation_impression) {
      // Null elements are rejected here; the list object itself is stored, so changes the caller
      // makes before build() are picked up.
      Internal.checkElementsNotNull(recommendation_impression);
      this.recommendation_impression = recommendation_impression;
      return this;
    }

    public Builder exchange_details(List<ExchangeDetails> exchange_details) {
      Internal.checkElementsNotNull(exchange_details);
      this.exchange_details = exchange_details;
      return this;
    }

    public Builder return_label_type(ReturnLabelType return_label_type) {
      this.return_label_type = return_label_type;
      return this;
    }

    @Override
    public ExchangeConfirmationPageView build() {
      return new ExchangeConfirmationPageView(recommendation_impression, exchange_details, return_label_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExchangeConfirmationPageView extends ProtoAdapter<ExchangeConfirmationPageView> {
    ProtoAdapter_ExchangeConfirmationPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, ExchangeConfirmationPageView.class);
    }

    @Override
    public int encodedSize(ExchangeConfirmationPageView value) {
      int size = 0;
      // asRepeated writes each element as its own tagged entry, so an empty list adds 0 bytes.
      size += RecommendationImpression.ADAPTER.asRepeated().encodedSizeWithTag(1, value.recommendation_impression);
      size += ExchangeDetails.ADAPTER.asRepeated().encodedSizeWithTag(2, value.exchange_details);
      size += value.return_label_type != null ? ReturnLabelType.ADAPTER.encodedSizeWithTag(3, value.return_label_type) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, ExchangeConfirmationPageView value) throws IOException {
      RecommendationImpression.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.recommendation_impression);
      ExchangeDetails.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.exchange_details);
      if (value.return_label_type != null) ReturnLabelType.ADAPTER.encodeWithTag(writer, 3, value.return_label_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExchangeConfirmationPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Each occurrence of tag 1 adds one element, so repeated entries build up in wire order.
          case 1: builder.recommendation_impression.add(RecommendationImpression.ADAPTER.decode(reader)); break;
          case 2: builder.exchange_details.add(ExchangeDetails.ADAPTER.decode(reader)); break;
          case 3: {
            try {
              builder.return_label_type(ReturnLabelType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number unknown to ReturnLabelType becomes a varint unknown field instead
              // of an error.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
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
    public ExchangeConfirmationPageView redact(ExchangeConfirmationPageView value) {
      Builder builder = value.newBuilder();
      // Each nested element is replaced by the result of its adapter's redact.
      Internal.redactElements(builder.recommendation_impression, RecommendationImpression.ADAPTER);
      Internal.redactElements(builder.exchange_details, ExchangeDetails.ADAPTER);
      // Unknown fields at this level are dropped, and return_label_type is kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
