/*
 * Records a click on the rewards transparency block as a protobuf message with four optional
 * fields: the source page enum (tag 1), an enrolment flag (tag 2), an unsigned points count (tag
 * 3) and a float dollar figure (tag 4). Callers create it through Builder or the constructors. The
 * shared ADAPTER sizes and writes the non-null fields in tag order, then any unknown fields, and
 * decodes bytes back through a Builder. Decoding keeps unrecognised tags and unrecognised page
 * numbers as unknown fields so they are written back on re-encode, while redact drops them.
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

/**
 * A customer clicked on the "Rewards Transparency" block.
 */
public final class RewardsTransparencyClick extends Message<RewardsTransparencyClick, RewardsTransparencyClick.Builder> {
  public static final ProtoAdapter<RewardsTransparencyClick> ADAPTER = new ProtoAdapter_RewardsTransparencyClick();

  private static final long serialVersionUID = 0L;

  /**
   * None of these defaults is applied by the constructors or build; an unset field stays null, is
   * skipped by encode and toString, and equals only another null.
   */
  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  public static final Boolean DEFAULT_IS_ENROLLED = false;

  public static final Integer DEFAULT_REWARDS_POINTS = 0;

  public static final Float DEFAULT_REWARDS_DOLLARS = 0.0F;

  /**
   * The page where the rewards transparency was shown.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  /**
   * Is the customer enrolled in rewards.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_enrolled;

  /**
   * The number of rewards points.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rewards_points;

  /**
   * The dollar amount associated with rewards_points.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float rewards_dollars;

  public RewardsTransparencyClick(PageType source_page, Boolean is_enrolled, Integer rewards_points, Float rewards_dollars) {
    this(source_page, is_enrolled, rewards_points, rewards_dollars, ByteString.EMPTY);
  }

  /**
   * Fields are assigned as given; a rewards_points above Integer.MAX_VALUE arrives from decode as
   * a negative int.
   */
  public RewardsTransparencyClick(PageType source_page, Boolean is_enrolled, Integer rewards_points, Float rewards_dollars, ByteString unknownFields) {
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
    // Copying the unknown fields lets an edited copy still write back whatever decode could not
    // interpret.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RewardsTransparencyClick)) return false;
    RewardsTransparencyClick o = (RewardsTransparencyClick) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(is_enrolled, o.is_enrolled)
        && Internal.equals(rewards_points, o.rewards_points)
        && Internal.equals(rewards_dollars, o.rewards_dollars);
  }

  @Override
  public int hashCode() {
    // The cache is the inherited hashCode field; the fields are final, so a stored value stays
    // valid, but a computed zero looks the same as not cached and is recomputed each time.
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
    // Example: with only is_enrolled true set, the builder holds ", is_enrolled=true" and
    // replacing its first two characters gives RewardsTransparencyClick{is_enrolled=true}.
    return builder.replace(0, 2, "RewardsTransparencyClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RewardsTransparencyClick, Builder> {
    public PageType source_page;

    public Boolean is_enrolled;

    public Integer rewards_points;

    public Float rewards_dollars;

    public Builder() {
    }

    /**
     * The page where the rewards transparency was shown.
     */
    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    /**
     * Is the customer enrolled in rewards.
     */
    public Builder is_enrolled(Boolean is_enrolled) {
      this.is_enrolled = is_enrolled;
      return this;
    }

    /**
     * The number of rewards points.
     */
    public Builder rewards_points(Integer rewards_points) {
      this.rewards_points = rewards_points;
      return this;
    }

    /**
     * The dollar amount associated with rewards_points.
     */
    public Builder rewards_dollars(Float rewards_dollars) {
      this.rewards_dollars = rewards_dollars;
      return this;
    }

    @Override
    public RewardsTransparencyClick build() {
      return new RewardsTransparencyClick(source_page, is_enrolled, rewards_points, rewards_dollars, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RewardsTransparencyClick extends ProtoAdapter<RewardsTransparencyClick> {
    ProtoAdapter_RewardsTransparencyClick() {
      super(FieldEncoding.LENGTH_DELIMITED, RewardsTransparencyClick.class);
    }

    @Override
    public int encodedSize(RewardsTransparencyClick value) {
      // Example: source_page null, is_enrolled true, rewards_points 100 and rewards_dollars 1.0
      // give 0 + 2 (tag plus one-byte bool) + 2 (tag plus one-byte varint, since 100 is under 128)
      // + 5 (tag plus four fixed bytes) = 9 bytes with no unknown fields.
      return (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.source_page) : 0)
          + (value.is_enrolled != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_enrolled) : 0)
          + (value.rewards_points != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.rewards_points) : 0)
          + (value.rewards_dollars != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.rewards_dollars) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RewardsTransparencyClick value) throws IOException {
      // The fields are written with the same null checks and order as encodedSize, so the size
      // computed beforehand matches the bytes written.
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.source_page);
      if (value.is_enrolled != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_enrolled);
      if (value.rewards_points != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.rewards_points);
      if (value.rewards_dollars != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.rewards_dollars);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RewardsTransparencyClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // An unrecognised page number throws; the catch records it as a varint unknown field
            // under tag 1, so source_page stays null while the number still survives re-encoding.
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.is_enrolled(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.rewards_points(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.rewards_dollars(ProtoAdapter.FLOAT.decode(reader)); break;
          default: {
            // Any other tag is read raw by its wire type, which consumes its bytes so the next
            // nextTag call starts at the following field.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // endMessage takes the token from beginMessage to close this message's bounds before the
      // reader can continue.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public RewardsTransparencyClick redact(RewardsTransparencyClick value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; all four known fields, including the points and dollars,
      // are kept as they are.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
