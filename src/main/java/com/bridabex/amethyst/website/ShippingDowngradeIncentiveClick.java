/*
 * Holds an immutable protobuf message of three optional fields, a RewardsIncentive value and two
 * enums, a PageType and a ShippingSpeed, and converts it to and from wire bytes. Values come from
 * a constructor or from setting fields on Builder and calling build, and newBuilder copies an
 * instance back for edits. The nested adapter, exposed as ADAPTER, sizes, encodes, decodes and
 * redacts it, handing the RewardsIncentive field to that type's own adapter at each step.
 * Unrecognised tags and enum numbers are kept as unknown fields so they round-trip.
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

public final class ShippingDowngradeIncentiveClick extends Message<ShippingDowngradeIncentiveClick, ShippingDowngradeIncentiveClick.Builder> {
  public static final ProtoAdapter<ShippingDowngradeIncentiveClick> ADAPTER = new ProtoAdapter_ShippingDowngradeIncentiveClick();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by the constructors, the builder or the decoder; an unset field
   * stays null and is left out of the encoding.
   */
  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  public static final ShippingSpeed DEFAULT_OFFERED_SPEED = ShippingSpeed.UNKNOWN_SHIPPING_SPEED;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.RewardsIncentive#ADAPTER"
  )
  public final RewardsIncentive incentive_offered;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.ShippingSpeed#ADAPTER"
  )
  public final ShippingSpeed offered_speed;

  public ShippingDowngradeIncentiveClick(RewardsIncentive incentive_offered,
      PageType source_page, ShippingSpeed offered_speed) {
    // Starts with an empty unknown-field set, so a value built here encodes only the three
    // declared fields.
    this(incentive_offered, source_page, offered_speed, ByteString.EMPTY);
  }

  public ShippingDowngradeIncentiveClick(RewardsIncentive incentive_offered,
      PageType source_page, ShippingSpeed offered_speed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.incentive_offered = incentive_offered;
    this.source_page = source_page;
    this.offered_speed = offered_speed;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.incentive_offered = incentive_offered;
    builder.source_page = source_page;
    builder.offered_speed = offered_speed;
    // Carries the unknown fields over, so an edited and rebuilt copy still writes tags this class
    // does not know.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ShippingDowngradeIncentiveClick)) return false;
    ShippingDowngradeIncentiveClick o = (ShippingDowngradeIncentiveClick) other;
    // Unknown fields count toward equality, and incentive_offered is compared through its own
    // equals, so a difference anywhere inside it makes the messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(incentive_offered, o.incentive_offered)
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(offered_speed, o.offered_speed);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a hash
    // that works out to 0 is recomputed on each call, which is harmless because every field is
    // final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (incentive_offered != null ? incentive_offered.hashCode() : 0);
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      result = result * 37 + (offered_speed != null ? offered_speed.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (incentive_offered != null) builder.append(", incentive_offered=").append(incentive_offered);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    if (offered_speed != null) builder.append(", offered_speed=").append(offered_speed);
    // Each present field adds a leading ", " and the first two characters are then replaced by the
    // class name; with nothing set, the empty buffer becomes "ShippingDowngradeIncentiveClick{}".
    return builder.replace(0, 2, "ShippingDowngradeIncentiveClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ShippingDowngradeIncentiveClick, Builder> {
    public RewardsIncentive incentive_offered;

    public PageType source_page;

    public ShippingSpeed offered_speed;

    public Builder() {
    }

    public Builder incentive_offered(RewardsIncentive incentive_offered) {
      this.incentive_offered = incentive_offered;
      return this;
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    public Builder offered_speed(ShippingSpeed offered_speed) {
      this.offered_speed = offered_speed;
      return this;
    }

    @Override
    public ShippingDowngradeIncentiveClick build() {
      // buildUnknownFields gathers what addUnknownField and addUnknownFields recorded, including
      // enum numbers the decoder could not map.
      return new ShippingDowngradeIncentiveClick(incentive_offered, source_page, offered_speed, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ShippingDowngradeIncentiveClick extends ProtoAdapter<ShippingDowngradeIncentiveClick> {
    ProtoAdapter_ShippingDowngradeIncentiveClick() {
      super(FieldEncoding.LENGTH_DELIMITED, ShippingDowngradeIncentiveClick.class);
    }

    @Override
    public int encodedSize(ShippingDowngradeIncentiveClick value) {
      // Must agree with encode field for field, with the same null checks, tags and adapters; the
      // unknown-field bytes are added at their stored size because encode writes them unchanged.
      return (value.incentive_offered != null ? RewardsIncentive.ADAPTER.encodedSizeWithTag(1, value.incentive_offered) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(2, value.source_page) : 0)
          + (value.offered_speed != null ? ShippingSpeed.ADAPTER.encodedSizeWithTag(3, value.offered_speed) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ShippingDowngradeIncentiveClick value) throws IOException {
      if (value.incentive_offered != null) RewardsIncentive.ADAPTER.encodeWithTag(writer, 1, value.incentive_offered);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 2, value.source_page);
      if (value.offered_speed != null) ShippingSpeed.ADAPTER.encodeWithTag(writer, 3, value.offered_speed);
      // Unknown fields are written last, already carrying their own tags.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ShippingDowngradeIncentiveClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // The nested value is decoded in full by its own adapter; if tag 1 appears twice, the
          // setter replaces the earlier value rather than merging the two.
          case 1: builder.incentive_offered(RewardsIncentive.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A number PageType has no constant for is kept as an unknown varint under tag 2
              // instead of failing the decode, so re-encoding writes it back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.offered_speed(ShippingSpeed.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Same handling for ShippingSpeed: each enum keeps its own tag, so an unmapped
              // number read under 3 is written back under 3.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // For an unrecognised tag the wire type decides how many bytes to consume, and the raw
            // value is stored with its tag and encoding.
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
    public ShippingDowngradeIncentiveClick redact(ShippingDowngradeIncentiveClick value) {
      Builder builder = value.newBuilder();
      // The nested value goes through its own adapter's redact, so redaction rules inside
      // RewardsIncentive apply too; a null incentive is left null.
      if (builder.incentive_offered != null) builder.incentive_offered = RewardsIncentive.ADAPTER.redact(builder.incentive_offered);
      // Unknown fields are dropped after the nested redaction; the two enum fields pass through
      // unchanged.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
