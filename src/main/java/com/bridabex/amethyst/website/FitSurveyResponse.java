/*
 * Holds a fit-survey response as an immutable Wire protobuf message: a dialogue id, nested product
 * identifiers and a FitSurveyReponse indicator. Builder collects the fields, the nested adapter
 * converts messages to and from bytes, and newBuilder and redact turn a message back into a
 * Builder. The indicator is decoded through the enum adapter. A number with no matching constant
 * is not lost but kept as a raw unknown field under tag 3, so it is written back when the message
 * is re-encoded. encodedSize and encode must list the same fields under the same null checks.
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

import okio.ByteString;

public final class FitSurveyResponse extends Message<FitSurveyResponse, FitSurveyResponse.Builder> {
  /**
   * Shared codec that every constructor passes to Message.
   */
  public static final ProtoAdapter<FitSurveyResponse> ADAPTER = new ProtoAdapter_FitSurveyResponse();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_DIALOGUE_ID = "";

  /**
   * Not substituted by the constructors or by decode: a message without tag 3 has a null
   * fit_indicator, not UNKNOWN_FIT_SURVEY_RESPONSE.
   */
  public static final FitSurveyReponse DEFAULT_FIT_INDICATOR = FitSurveyReponse.UNKNOWN_FIT_SURVEY_RESPONSE;

  /**
   * Unique dialogue identifier to tie the impression back to.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dialogue_id;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  /**
   * Null both when tag 3 is absent and when its number matches no FitSurveyReponse constant; in
   * the second case the number sits in unknownFields instead.
   */
  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.FitSurveyReponse#ADAPTER"
  )
  public final FitSurveyReponse fit_indicator;

  public FitSurveyResponse(String dialogue_id, ProductIdentifiers product_identifiers, FitSurveyReponse fit_indicator) {
    this(dialogue_id, product_identifiers, fit_indicator, ByteString.EMPTY);
  }

  public FitSurveyResponse(String dialogue_id, ProductIdentifiers product_identifiers, FitSurveyReponse fit_indicator, ByteString unknownFields) {
    // Decoded instances get their unknown fields from Builder.build(), while direct callers of the
    // shorter constructor pass ByteString.EMPTY.
    super(ADAPTER, unknownFields);
    this.dialogue_id = dialogue_id;
    this.product_identifiers = product_identifiers;
    this.fit_indicator = fit_indicator;
  }

  @Override
  public FitSurveyResponse.Builder newBuilder() {
    Builder builder = new Builder();
    builder.dialogue_id = dialogue_id;
    builder.product_identifiers = product_identifiers;
    builder.fit_indicator = fit_indicator;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FitSurveyResponse)) return false;
    FitSurveyResponse o = (FitSurveyResponse) other;
    // Unknown fields count toward equality, so an unrecognized indicator number makes two
    // otherwise equal responses differ.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(dialogue_id, o.dialogue_id)
        && Internal.equals(product_identifiers, o.product_identifiers)
        && Internal.equals(fit_indicator, o.fit_indicator);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // Caches the hash in the inherited field, with 0 meaning not computed. fit_indicator adds its
    // enum hashCode, which is identity-based and so can differ between JVM runs.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (dialogue_id != null ? dialogue_id.hashCode() : 0);
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      result = result * 37 + (fit_indicator != null ? fit_indicator.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (dialogue_id != null) builder.append(", dialogue_id=").append(dialogue_id);
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    if (fit_indicator != null) builder.append(", fit_indicator=").append(fit_indicator);
    // Uses the same separator swap as the other messages: with only fit_indicator FIT set, the
    // output is "FitSurveyResponse{fit_indicator=FIT}".
    return builder.replace(0, 2, "FitSurveyResponse{").append('}').toString();
  }

  /**
   * Mutable counterpart filled by decode and newBuilder; each setter returns this, and build()
   * attaches the collected unknown fields.
   */
  public static final class Builder extends Message.Builder<FitSurveyResponse, Builder> {
    public String dialogue_id;

    public ProductIdentifiers product_identifiers;

    public FitSurveyReponse fit_indicator;

    public Builder() {
    }

    /**
     * Unique dialogue identifier to tie the impression back to.
     */
    public Builder dialogue_id(String dialogue_id) {
      this.dialogue_id = dialogue_id;
      return this;
    }

    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    public Builder fit_indicator(FitSurveyReponse fit_indicator) {
      this.fit_indicator = fit_indicator;
      return this;
    }

    @Override
    public FitSurveyResponse build() {
      return new FitSurveyResponse(dialogue_id, product_identifiers, fit_indicator, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FitSurveyResponse extends ProtoAdapter<FitSurveyResponse> {
    ProtoAdapter_FitSurveyResponse() {
      super(FieldEncoding.LENGTH_DELIMITED, FitSurveyResponse.class);
    }

    @Override
    public int encodedSize(FitSurveyResponse value) {
      // Each optional field adds its tagged size only when it is non-null, plus the raw unknown
      // bytes, which matches what encode writes.
      return (value.dialogue_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.dialogue_id) : 0)
          + (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(2, value.product_identifiers) : 0)
          + (value.fit_indicator != null ? FitSurveyReponse.ADAPTER.encodedSizeWithTag(3, value.fit_indicator) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FitSurveyResponse value) throws IOException {
      if (value.dialogue_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dialogue_id);
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 2, value.product_identifiers);
      if (value.fit_indicator != null) FitSurveyReponse.ADAPTER.encodeWithTag(writer, 3, value.fit_indicator);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FitSurveyResponse decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.dialogue_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
          // For example, an indicator of 7 on the wire matches no constant. The catch then records
          // (tag 3, VARINT, 7L) as an unknown field, and fit_indicator keeps its earlier value,
          // which is null unless an earlier tag 3 set it.
          case 3: {
            try {
              builder.fit_indicator(FitSurveyReponse.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are decoded raw by wire type and kept as unknown fields.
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
    public FitSurveyResponse redact(FitSurveyResponse value) {
      // Redacts only the nested product identifiers and clears unknown fields, which also discards
      // any unrecognized indicator number kept by decode.
      Builder builder = value.newBuilder();
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
