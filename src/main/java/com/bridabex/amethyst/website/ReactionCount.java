/*
 * Immutable protobuf message built on the Wire runtime, holding one reaction string (tag 1) and an
 * unsigned count (tag 2). Instances come from the constructors or from Builder. The nested adapter
 * turns them into bytes through encodedSize and encode, and rebuilds them in decode by feeding
 * each field into a Builder. Tags this code does not know are kept as unknownFields and written
 * back after the known fields, so a decode and re-encode round trip keeps them.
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

public final class ReactionCount extends Message<ReactionCount, ReactionCount.Builder> {
  /**
   * Shared adapter that every instance receives through the superclass constructor; it does all
   * sizing, encoding, decoding and redaction.
   */
  public static final ProtoAdapter<ReactionCount> ADAPTER = new ProtoAdapter_ReactionCount();

  private static final long serialVersionUID = 0L;

  /**
   * The constructors never substitute these defaults: a null field stays null and is left out of
   * encoding and toString.
   */
  public static final String DEFAULT_REACTION = "";

  public static final Integer DEFAULT_COUNT = 0;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
  )
  public final String reaction;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 2
  )
  public final Integer count;

  public ReactionCount(String reaction, Integer count) {
    this(reaction, count, ByteString.EMPTY);
  }

  public ReactionCount(String reaction, Integer count, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.reaction = reaction;
    this.count = count;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.reaction = reaction;
    builder.count = count;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ReactionCount)) return false;
    ReactionCount o = (ReactionCount) other;
    // Unknown fields take part in equality, so two messages with the same reaction and count but
    // different unknown bytes are not equal.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(reaction, o.reaction)
        && Internal.equals(count, o.count);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field; a computed hash of 0 looks the same as
    // not cached, so it is recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (reaction != null ? reaction.hashCode() : 0);
      result = result * 37 + (count != null ? count.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (reaction != null) builder.append(", reaction=").append(reaction);
    if (count != null) builder.append(", count=").append(count);
    // Each present field adds a leading ", " and replace swaps those first two characters for the
    // prefix. For example, reaction=like and count=3 gives "ReactionCount{reaction=like,
    // count=3}". With both fields null the buffer is empty, replace only inserts the prefix, and
    // the result is "ReactionCount{}".
    return builder.replace(0, 2, "ReactionCount{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ReactionCount, Builder> {
    public String reaction;

    public Integer count;

    public Builder() {
    }

    public Builder reaction(String reaction) {
      this.reaction = reaction;
      return this;
    }

    public Builder count(Integer count) {
      this.count = count;
      return this;
    }

    @Override
    public ReactionCount build() {
      return new ReactionCount(reaction, count, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ReactionCount extends ProtoAdapter<ReactionCount> {
    ProtoAdapter_ReactionCount() {
      super(FieldEncoding.LENGTH_DELIMITED, ReactionCount.class);
    }

    @Override
    public int encodedSize(ReactionCount value) {
      // Must match encode field for field, with the same null checks. For reaction "ok" and count
      // 3 the total is 1 tag byte + 1 length byte + 2 text bytes, plus 1 tag byte + 1 varint byte,
      // which makes 6, plus any unknown bytes.
      return (value.reaction != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.reaction) : 0)
          + (value.count != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.count) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ReactionCount value) throws IOException {
      if (value.reaction != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.reaction);
      if (value.count != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.count);
      // Unknown bytes go after the known fields, so tags this class does not handle survive
      // re-encoding, though not always in their input position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ReactionCount decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up; a tag seen twice overwrites the
      // earlier value through the setter.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.reaction(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.count(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // An unrecognised tag is read with the raw adapter for its wire type and stored in the
            // builder, so build() carries it into unknownFields.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ReactionCount redact(ReactionCount value) {
      Builder builder = value.newBuilder();
      // Redaction here only drops unknown fields; reaction and count are kept unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
