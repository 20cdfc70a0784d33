/*
 * Holds one fit-survey impression as an immutable Wire protobuf message: an event id, a uint64
 * timestamp, a dialogue id and nested product identifiers. Messages are made through Builder or
 * decoded by the nested adapter, which reads field tags 1 to 4 and keeps any other tag as raw
 * unknown-field bytes so those bytes survive a re-encode. encodedSize and encode visit the same
 * non-null fields in the same order and then append the unknown bytes, so the two must be changed
 * together. newBuilder and redact turn a message back into a Builder, and hashCode caches its
 * result in the inherited hashCode field.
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

public final class FitSurveyImpression extends Message<FitSurveyImpression, FitSurveyImpression.Builder> {
  /**
   * Shared codec for this type; every constructor hands it to Message, and HomePageView uses it
   * for its field 2.
   */
  public static final ProtoAdapter<FitSurveyImpression> ADAPTER = new ProtoAdapter_FitSurveyImpression();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ constants is applied by the constructors or by decode, so a field missing
   * from the input stays null.
   */
  public static final String DEFAULT_EVENT_ID = "";

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final String DEFAULT_DIALOGUE_ID = "";

  /**
   * A unique string for the survey impression action
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String event_id;

  /**
   * Decoded by the UINT64 adapter into a signed Long, so wire values above Long.MAX_VALUE come
   * back negative.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  /**
   * Unique dialogue identifier to tie the response back
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String dialogue_id;

  @WireField(
      tag = 4,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  public FitSurveyImpression(String event_id, Long timestamp, String dialogue_id, ProductIdentifiers product_identifiers) {
    // ByteString.EMPTY means no unknown fields, so that part adds 0 to encodedSize and writes no
    // bytes in encode.
    this(event_id, timestamp, dialogue_id, product_identifiers, ByteString.EMPTY);
  }

  public FitSurveyImpression(String event_id, Long timestamp, String dialogue_id, ProductIdentifiers product_identifiers, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.event_id = event_id;
    this.timestamp = timestamp;
    this.dialogue_id = dialogue_id;
    this.product_identifiers = product_identifiers;
  }

  @Override
  public FitSurveyImpression.Builder newBuilder() {
    // Copies the field references plus the unknown fields, so calling build() on the unchanged
    // builder yields a message equal to this one.
    Builder builder = new Builder();
    builder.event_id = event_id;
    builder.timestamp = timestamp;
    builder.dialogue_id = dialogue_id;
    builder.product_identifiers = product_identifiers;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof FitSurveyImpression)) return false;
    FitSurveyImpression o = (FitSurveyImpression) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognized tags are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(event_id, o.event_id)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(dialogue_id, o.dialogue_id)
        && Internal.equals(product_identifiers, o.product_identifiers);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // A cached value of 0 means the hash has not been computed yet, and a hash that really comes
    // out as 0 is recomputed on every call. Each step multiplies by 37 and adds the next field's
    // hash, with null counting as 0: with unknown-field hash h and only event_id "a" set, the
    // result is (h*37 + "a".hashCode())*37*37*37.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (event_id != null ? event_id.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (dialogue_id != null ? dialogue_id.hashCode() : 0);
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (event_id != null) builder.append(", event_id=").append(event_id);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (dialogue_id != null) builder.append(", dialogue_id=").append(dialogue_id);
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    // Each present field is appended after a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the type prefix. For example, event_id "e1" and timestamp 5 give
    // "FitSurveyImpression{event_id=e1, timestamp=5}", and with every field null the empty buffer
    // becomes "FitSurveyImpression{}".
    return builder.replace(0, 2, "FitSurveyImpression{").append('}').toString();
  }

  /**
   * Mutable counterpart filled by decode and newBuilder; each setter returns this for chaining,
   * and build() attaches the unknown fields collected through addUnknownField.
   */
  public static final class Builder extends Message.Builder<FitSurveyImpression, Builder> {
    public String event_id;

    public Long timestamp;

    public String dialogue_id;

    public ProductIdentifiers product_identifiers;

    public Builder() {
    }

    /**
     * A unique string for the survey impression action
     */
    public Builder event_id(String event_id) {
      this.event_id = event_id;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    /**
     * Unique dialogue identifier to tie the response back
     */
    public Builder dialogue_id(String dialogue_id) {
      this.dialogue_id = dialogue_id;
      return this;
    }

    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    @Override
    public FitSurveyImpression build() {
      return new FitSurveyImpression(event_id, timestamp, dialogue_id, product_identifiers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_FitSurveyImpression extends ProtoAdapter<FitSurveyImpression> {
    ProtoAdapter_FitSurveyImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, FitSurveyImpression.class);
    }

    @Override
    public int encodedSize(FitSurveyImpression value) {
      // Must stay in step with encode: the same fields under the same null checks, plus the raw
      // unknown bytes.
      return (value.event_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_id) : 0)
          + (value.timestamp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp) : 0)
          + (value.dialogue_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.dialogue_id) : 0)
          + (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(4, value.product_identifiers) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, FitSurveyImpression value) throws IOException {
      if (value.event_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_id);
      if (value.timestamp != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
      if (value.dialogue_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dialogue_id);
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 4, value.product_identifiers);
      // Unknown fields are written after all known fields, so a re-encoded message can order its
      // tags differently from the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public FitSurveyImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket this message's bytes, and nextTag returns -1 once they
      // are used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A tag that appears more than once overwrites the earlier value through the setter, so
          // the last occurrence wins.
          case 1: builder.event_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.dialogue_id(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field, which encode writes back out.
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
    public FitSurveyImpression redact(FitSurveyImpression value) {
      // Only the nested product identifiers are redacted. Event id, timestamp and dialogue id are
      // carried over unchanged, and unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
