/*
 * Holds one rewards impression record (a page, an enrollment flag, a point count and a dollar
 * amount) and converts it to and from protobuf bytes. Callers fill the mutable Builder, build()
 * freezes it into the immutable message, and the nested adapter writes the set fields in tag order
 * followed by any kept unknown bytes. Decoding reverses this path by routing each tag read from
 * the stream to a builder setter and keeping anything unrecognised as unknown fields, so
 * re-encoding does not drop it. Any field may be null, meaning absent.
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

public final class RewardsTransparencyImpression extends Message<RewardsTransparencyImpression, RewardsTransparencyImpression.Builder> {
  public static final ProtoAdapter<RewardsTransparencyImpression> ADAPTER = new ProtoAdapter_RewardsTransparencyImpression();

  private static final long serialVersionUID = 0L;

  /**
   * A field missing from the input decodes to null, not to these values; a reader that wants the
   * defaults, such as 0 points or no enrollment, has to apply these constants itself.
   */
  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  public static final Boolean DEFAULT_IS_ENROLLED = false;

  public static final Integer DEFAULT_REWARDS_POINTS = 0;

  public static final Float DEFAULT_REWARDS_DOLLARS = 0F;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_enrolled;

  /**
   * UINT32 carries an unsigned 32-bit number in a signed Java Integer, so a value above 2147483647
   * reads back as negative.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rewards_points;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float rewards_dollars;

  public RewardsTransparencyImpression(PageType source_page, Boolean is_enrolled, Integer rewards_points, Float rewards_dollars) {
    this(source_page, is_enrolled, rewards_points, rewards_dollars, ByteString.EMPTY);
  }

  public RewardsTransparencyImpression(PageType source_page, Boolean is_enrolled, Integer rewards_points, Float rewards_dollars, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.source_page = source_page;
    this.is_enrolled = is_enrolled;
    this.rewards_points = rewards_points;
    this.rewards_dollars = rewards_dollars;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.source_page = source_page;
    builder.is_enrolled = is_enrolled;
    builder.rewards_points = rewards_points;
    builder.rewards_dollars = rewards_dollars;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RewardsTransparencyImpression)) return false;
    RewardsTransparencyImpression o = (RewardsTransparencyImpression) other;
    // Unknown bytes are compared too, so two messages with identical known fields but different
    // unrecognised data are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(is_enrolled, o.is_enrolled)
        && Internal.equals(rewards_points, o.rewards_points)
        && Internal.equals(rewards_dollars, o.rewards_dollars);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, and 0 marks it as not yet computed, so a
    // hash that truly works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      result = result * 37 + (is_enrolled != null ? is_enrolled.hashCode() : 0);
      result = result * 37 + (rewards_points != null ? rewards_points.hashCode() : 0);
      result = result * 37 + (rewards_dollars != null ? rewards_dollars.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (source_page != null) builder.append(", source_page=").append(source_page);
    if (is_enrolled != null) builder.append(", is_enrolled=").append(is_enrolled);
    if (rewards_points != null) builder.append(", rewards_points=").append(rewards_points);
    if (rewards_dollars != null) builder.append(", rewards_dollars=").append(rewards_dollars);
    // Each present field adds a leading ", ", and replace(0, 2, ...) swaps the first one for the
    // class prefix; with only source_page set the result is
    // "RewardsTransparencyImpression{source_page=...}", and with nothing set the output is just
    // the prefix and brace.
    return builder.replace(0, 2, "RewardsTransparencyImpression{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RewardsTransparencyImpression, Builder> {
    public PageType source_page;

    public Boolean is_enrolled;

    public Integer rewards_points;

    public Float rewards_dollars;

    public Builder() {
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    public Builder is_enrolled(Boolean is_enrolled) {
      this.is_enrolled = is_enrolled;
      return this;
    }

    public Builder rewards_points(Integer rewards_points) {
      this.rewards_points = rewards_points;
      return this;
    }

    public Builder rewards_dollars(Float rewards_dollars) {
      this.rewards_dollars = rewards_dollars;
      return this;
    }

    @Override
    public RewardsTransparencyImpression build() {
      return new RewardsTransparencyImpression(source_page, is_enrolled, rewards_points, rewards_dollars, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RewardsTransparencyImpression extends ProtoAdapter<RewardsTransparencyImpression> {
    ProtoAdapter_RewardsTransparencyImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, RewardsTransparencyImpression.class);
    }

    @Override
    public int encodedSize(RewardsTransparencyImpression value) {
      // This must equal the byte count that encode writes. Example: with only is_enrolled and
      // rewards_dollars set, tag 2 takes 2 bytes (one key byte, one varint byte) and tag 4 takes 5
      // (one key byte, four fixed bytes), giving 7 plus any unknown bytes.
      return (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.source_page) : 0)
          + (value.is_enrolled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_enrolled) : 0)
          + (value.rewards_points != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rewards_points) : 0)
          + (value.rewards_dollars != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.rewards_dollars) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RewardsTransparencyImpression value) throws IOException {
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.source_page);
      if (value.is_enrolled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_enrolled);
      if (value.rewards_points != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rewards_points);
      if (value.rewards_dollars != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.rewards_dollars);
      // Unknown bytes always go after the known fields, whatever their position in the original
      // input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RewardsTransparencyImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage to close this message's length
      // scope; nextTag returns -1 when that scope ends.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number with no PageType constant is kept as a raw varint under tag 1 instead of
              // failing the decode, so source_page stays null while encode still writes the number
              // back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.is_enrolled(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.rewards_points(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.rewards_dollars(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            // Any other tag is read with the raw adapter for its wire type and stored unchanged
            // under the same tag.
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
    public RewardsTransparencyImpression redact(RewardsTransparencyImpression value) {
      // Redaction only strips the unknown bytes; all four known fields are kept as they are.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
