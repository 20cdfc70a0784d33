/*
 * Holds one sentiment feedback event (a page type, a feedback source and three nullable yes/no
 * flags) and converts it to and from protobuf wire bytes with the Wire library. Instances are
 * immutable. Changes go through newBuilder(), which copies every field plus any unknown fields,
 * and build() returns a fresh message. The nested adapter reads tags 1 to 5 into a Builder and
 * writes the non-null fields back in tag order, so encodedSize and encode must list the same
 * fields and tags. Fields whose tag or enum value this code does not know are kept as unknown
 * fields and written back unchanged.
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

public final class SentimentFeedback extends Message<SentimentFeedback, SentimentFeedback.Builder> {
  public static final ProtoAdapter<SentimentFeedback> ADAPTER = new ProtoAdapter_SentimentFeedback();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults describe the value to assume for an absent field. Neither the constructors nor
   * the Builder fill them in, so an unset field stays null.
   */
  public static final PageType DEFAULT_PAGE_TYPE = PageType.UNKNOWN_PAGE_TYPE;

  public static final SentimentFeedbackSource DEFAULT_FEEDBACK_TYPE = SentimentFeedbackSource.UNKNOWN_SENTIMENT_FEEDBACK_SOURCE;

  public static final Boolean DEFAULT_POSITIVE = false;

  /**
   * Chained to DEFAULT_POSITIVE, so all three flag defaults are false, and changing that one
   * changes all three.
   */
  public static final Boolean DEFAULT_NEGATIVE = DEFAULT_POSITIVE;

  public static final Boolean DEFAULT_NEUTRAL = DEFAULT_NEGATIVE;

  /**
   * Tag numbers 1 to 5 are what goes on the wire. Renumbering a field makes previously encoded
   * bytes decode into the wrong field.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType page_type;

  /**
   * The sentimentfeedbacksource of the sentiment feedback
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.SentimentFeedbackSource#ADAPTER"
  )
  public final SentimentFeedbackSource feedback_type;

  /**
   * positive, negative and neutral are separate optional flags. Nothing here forces exactly one of
   * them to be set, and null means the flag was not sent.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean positive;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean negative;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean neutral;

  public SentimentFeedback(PageType page_type, SentimentFeedbackSource feedback_type, Boolean positive, Boolean negative, Boolean neutral) {
    this(page_type, feedback_type, positive, negative, neutral, ByteString.EMPTY);
  }

  public SentimentFeedback(PageType page_type, SentimentFeedbackSource feedback_type, Boolean positive, Boolean negative, Boolean neutral, ByteString unknownFields) {
    // The adapter and the unknown-field bytes are handed to the base class, which returns them
    // from unknownFields().
    super(ADAPTER, unknownFields);
    this.page_type = page_type;
    this.feedback_type = feedback_type;
    this.positive = positive;
    this.negative = negative;
    this.neutral = neutral;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.page_type = page_type;
    builder.feedback_type = feedback_type;
    builder.positive = positive;
    builder.negative = negative;
    builder.neutral = neutral;
    // Carrying the unknown fields over keeps data this code cannot read when a message is copied,
    // edited and re-encoded.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SentimentFeedback)) return false;
    SentimentFeedback o = (SentimentFeedback) other;
    // Unknown fields count toward equality, so two messages with the same known values differ if
    // one kept extra tags from decoding.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page_type, o.page_type)
        && Internal.equals(feedback_type, o.feedback_type)
        && Internal.equals(positive, o.positive)
        && Internal.equals(negative, o.negative)
        && Internal.equals(neutral, o.neutral);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed. Caching
    // holds because every field is final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (page_type != null ? page_type.hashCode() : 0);
      result = result * 37 + (feedback_type != null ? feedback_type.hashCode() : 0);
      result = result * 37 + (positive != null ? positive.hashCode() : 0);
      result = result * 37 + (negative != null ? negative.hashCode() : 0);
      result = result * 37 + (neutral != null ? neutral.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page_type != null) builder.append(", page_type=").append(page_type);
    if (feedback_type != null) builder.append(", feedback_type=").append(feedback_type);
    if (positive != null) builder.append(", positive=").append(positive);
    if (negative != null) builder.append(", negative=").append(negative);
    if (neutral != null) builder.append(", neutral=").append(neutral);
    // Each present field adds a leading comma and space, and replacing the first two characters
    // turns that prefix into the class name. Example: only positive=true gives ", positive=true",
    // then "SentimentFeedback{positive=true}". With all fields null the buffer is empty and the
    // result is "SentimentFeedback{}".
    return builder.replace(0, 2, "SentimentFeedback{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SentimentFeedback, Builder> {
    public PageType page_type;

    public SentimentFeedbackSource feedback_type;

    public Boolean positive;

    public Boolean negative;

    public Boolean neutral;

    public Builder() {
    }

    public Builder page_type(PageType page_type) {
      this.page_type = page_type;
      return this;
    }

    public Builder feedback_type(SentimentFeedbackSource feedback_type) {
      this.feedback_type = feedback_type;
      return this;
    }

    public Builder positive(Boolean positive) {
      this.positive = positive;
      return this;
    }

    public Builder negative(Boolean negative) {
      this.negative = negative;
      return this;
    }

    public Builder neutral(Boolean neutral) {
      this.neutral = neutral;
      return this;
    }

    @Override
    public SentimentFeedback build() {
      // Null fields pass through unchanged, so build does not fail for missing values.
      return new SentimentFeedback(page_type, feedback_type, positive, negative, neutral, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SentimentFeedback extends ProtoAdapter<SentimentFeedback> {
    ProtoAdapter_SentimentFeedback() {
      super(FieldEncoding.LENGTH_DELIMITED, SentimentFeedback.class);
    }

    @Override
    public int encodedSize(SentimentFeedback value) {
      // Must match encode field for field. A null field adds no bytes, and the raw unknown-field
      // bytes are counted at their stored size.
      return (value.page_type != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.page_type) : 0)
          + (value.feedback_type != null ? SentimentFeedbackSource.ADAPTER.encodedSizeWithTag(2, value.feedback_type) : 0)
          + (value.positive != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.positive) : 0)
          + (value.negative != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.negative) : 0)
          + (value.neutral != null ? ProtoAdapter.BOOL.encodedSizeWithTag(5, value.neutral) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SentimentFeedback value) throws IOException {
      if (value.page_type != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.page_type);
      if (value.feedback_type != null) SentimentFeedbackSource.ADAPTER.encodeWithTag(writer, 2, value.feedback_type);
      if (value.positive != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.positive);
      if (value.negative != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.negative);
      if (value.neutral != null) ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.neutral);
      // Unknown fields are appended after the known ones, in the byte form in which they were
      // read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SentimentFeedback decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage bracket the loop so the reader stops at this message's end,
      // where nextTag returns -1.
      long token = reader.beginMessage();
      // If a tag repeats, each setter call overwrites the previous one, so the last value read
      // wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.page_type(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no constant leaves the field null but keeps the number as an
              // unknown varint under the same tag, so re-encoding still emits it.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.feedback_type(SentimentFeedbackSource.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.positive(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.negative(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.neutral(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Tags other than 1 to 5 are read in their raw wire encoding and stored, so they
            // survive a decode and encode round trip.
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
    public SentimentFeedback redact(SentimentFeedback value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are dropped. No known field is marked for redaction, so every known
      // value is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
