/*
 * Holds an optional string value paired with an optional float score as an immutable Wire protobuf
 * message, tags 1 and 2. The Builder collects fields and build() creates the message. The private
 * adapter's decode fills a Builder tag by tag and keeps unrecognised tags as unknown bytes. encode
 * writes the set fields followed by those bytes.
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

public final class SizeBias extends Message<SizeBias, SizeBias.Builder> {
  public static final ProtoAdapter<SizeBias> ADAPTER = new ProtoAdapter_SizeBias();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied on construction or decode: an absent field stays null.
   */
  public static final String DEFAULT_VALUE = "";

  public static final Float DEFAULT_SCORE = 0f;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String value;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float score;

  public SizeBias(String value, Float score) {
    this(value, score, ByteString.EMPTY);
  }

  public SizeBias(String value, Float score, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.value = value;
    this.score = score;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.value = value;
    builder.score = score;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SizeBias)) return false;
    SizeBias o = (SizeBias) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(value, o.value)
        && Internal.equals(score, o.score);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (value != null ? value.hashCode() : 0);
      // Float.hashCode is based on the bit pattern, so a score of 0f and one of -0f hash
      // differently. The result is cached in the inherited field, with 0 meaning not computed.
      result = result * 37 + (score != null ? score.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (value != null) builder.append(", value=").append(value);
    if (score != null) builder.append(", score=").append(score);
    // Each part starts with ", ", which the replace turns into the class prefix; with both fields
    // null the output is SizeBias{}.
    return builder.replace(0, 2, "SizeBias{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SizeBias, Builder> {
    public String value;

    public Float score;

    public Builder() {
    }

    public Builder value(String value) {
      this.value = value;
      return this;
    }

    public Builder score(Float score) {
      this.score = score;
      return this;
    }

    @Override
    public SizeBias build() {
      return new SizeBias(value, score, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SizeBias extends ProtoAdapter<SizeBias> {
    ProtoAdapter_SizeBias() {
      super(FieldEncoding.LENGTH_DELIMITED, SizeBias.class);
    }

    @Override
    public int encodedSize(SizeBias value) {
      // Null fields add nothing here and are skipped in encode, keeping the size equal to the
      // bytes written. A score of 0f is still written, since only null is skipped: a score alone
      // takes 5 bytes, one tag byte plus four for the float.
      return (value.value != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.value) : 0)
          + (value.score != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(2, value.score) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SizeBias value) throws IOException {
      if (value.value != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.value);
      if (value.score != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 2, value.score);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SizeBias decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag replaces the earlier value, so the last one read wins.
          case 1: builder.value(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.score(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unrecognised tags are read raw according to their wire encoding and kept, so
            // re-encoding writes them back after tags 1 and 2.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SizeBias redact(SizeBias value) {
      Builder builder = value.newBuilder();
      // Neither value nor score is altered; redaction only drops the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
