/*
 * Carries a question id and an answer id as an immutable Wire protobuf message with two optional
 * strings at tags 1 and 2, plus any preserved unrecognized fields. Builder gathers values for
 * build(), and newBuilder() copies an instance back into a builder. The private adapter sizes,
 * encodes, decodes and redacts the message. Null means absent everywhere: a null id is skipped by
 * encoding, equality, hashing and toString.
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

public final class ProductQuestionAnswer extends Message<ProductQuestionAnswer, ProductQuestionAnswer.Builder> {
  public static final ProtoAdapter<ProductQuestionAnswer> ADAPTER = new ProtoAdapter_ProductQuestionAnswer();

  private static final long serialVersionUID = 0L;

  /**
   * build does not substitute these defaults, so an unset id stays null. Null differs from an
   * empty string, which is non-null and is therefore still encoded.
   */
  public static final String DEFAULT_QUESTION_ID = "";

  public static final String DEFAULT_ANSWER_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String question_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String answer_id;

  public ProductQuestionAnswer(String question_id, String answer_id) {
    this(question_id, answer_id, ByteString.EMPTY);
  }

  public ProductQuestionAnswer(String question_id, String answer_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.question_id = question_id;
    this.answer_id = answer_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.question_id = question_id;
    builder.answer_id = answer_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductQuestionAnswer)) return false;
    ProductQuestionAnswer o = (ProductQuestionAnswer) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(question_id, o.question_id)
        && Internal.equals(answer_id, o.answer_id);
  }

  @Override
  public int hashCode() {
    // The cache value 0 means not yet computed. The fields are final, so the cached value never
    // goes stale.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (question_id != null ? question_id.hashCode() : 0);
      result = result * 37 + (answer_id != null ? answer_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (question_id != null) builder.append(", question_id=").append(question_id);
    if (answer_id != null) builder.append(", answer_id=").append(answer_id);
    // With question_id "q1" and answer_id null, the result is
    // "ProductQuestionAnswer{question_id=q1}".
    return builder.replace(0, 2, "ProductQuestionAnswer{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ProductQuestionAnswer, Builder> {
    public String question_id;

    public String answer_id;

    public Builder() {
    }

    public Builder question_id(String question_id) {
      this.question_id = question_id;
      return this;
    }

    public Builder answer_id(String answer_id) {
      this.answer_id = answer_id;
      return this;
    }

    @Override
    public ProductQuestionAnswer build() {
      return new ProductQuestionAnswer(question_id, answer_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ProductQuestionAnswer extends ProtoAdapter<ProductQuestionAnswer> {
    ProtoAdapter_ProductQuestionAnswer() {
      super(FieldEncoding.LENGTH_DELIMITED, ProductQuestionAnswer.class);
    }

    @Override
    public int encodedSize(ProductQuestionAnswer value) {
      // For example, question_id "q1" costs 1 key byte, 1 length byte and 2 data bytes, which is
      // 4. An empty but non-null answer_id still costs 2 bytes, for a total of 6 before any
      // unknown bytes.
      return (value.question_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.question_id) : 0)
          + (value.answer_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.answer_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ProductQuestionAnswer value) throws IOException {
      if (value.question_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.question_id);
      if (value.answer_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.answer_id);
      // Unknown bytes are always written last, after the known fields in tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ProductQuestionAnswer decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // If a tag repeats in the input, the later string overwrites the earlier one.
          case 1: builder.question_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.answer_id(ProtoAdapter.STRING.decode(reader)); break;
          // Unrecognized tags are read raw by their wire type and kept, so encode can write them
          // back unchanged.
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
    public ProductQuestionAnswer redact(ProductQuestionAnswer value) {
      // No field here is marked for redaction, so both ids survive and only the unknown fields are
      // removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
