/*
 * Models an impression event as an immutable Wire protobuf message with three optional fields: a
 * nested rewards incentive (tag 1) and two enums (tags 2 and 3). Instances come from the
 * constructors or the Builder. The private adapter's decode fills a Builder tag by tag and then
 * calls build, and encode writes the set fields and then the kept unknown bytes. Unrecognised tags
 * and enum numbers with no matching constant are kept as unknown-field bytes so that re-encoding
 * preserves them.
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

public final class ShippingDowngradeIncentiveImpression extends Message<ShippingDowngradeIncentiveImpression, ShippingDowngradeIncentiveImpression.Builder> {
  public static final ProtoAdapter<ShippingDowngradeIncentiveImpression> ADAPTER = new ProtoAdapter_ShippingDowngradeIncentiveImpression();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructors or the Builder: an unset or absent field
   * stays null.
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

  public ShippingDowngradeIncentiveImpression(RewardsIncentive incentive_offered, PageType source_page, ShippingSpeed offered_speed) {
    this(incentive_offered, source_page, offered_speed, ByteString.EMPTY);
  }

  public ShippingDowngradeIncentiveImpression(RewardsIncentive incentive_offered, PageType source_page, ShippingSpeed offered_speed, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.incentive_offered = incentive_offered;
    this.source_page = source_page;
    this.offered_speed = offered_speed;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field, unknown bytes included, so calling build() on an untouched builder
    // yields a message equal to this one.
    Builder builder = new Builder();
    builder.incentive_offered = incentive_offered;
    builder.source_page = source_page;
    builder.offered_speed = offered_speed;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ShippingDowngradeIncentiveImpression)) return false;
    ShippingDowngradeIncentiveImpression o = (ShippingDowngradeIncentiveImpression) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(incentive_offered, o.incentive_offered)
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(offered_speed, o.offered_speed);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 is simply recomputed on each call.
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
    // Every appended part starts with ", ", so replacing the first two characters swaps that
    // separator for the class prefix; with all fields null the buffer is empty and the result is
    // ShippingDowngradeIncentiveImpression{}.
    return builder.replace(0, 2, "ShippingDowngradeIncentiveImpression{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ShippingDowngradeIncentiveImpression, Builder> {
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
    public ShippingDowngradeIncentiveImpression build() {
      // buildUnknownFields gathers whatever addUnknownField calls collected, which is how decode
      // carries unrecognised data into the message.
      return new ShippingDowngradeIncentiveImpression(incentive_offered, source_page, offered_speed, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ShippingDowngradeIncentiveImpression extends ProtoAdapter<ShippingDowngradeIncentiveImpression> {
    ProtoAdapter_ShippingDowngradeIncentiveImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, ShippingDowngradeIncentiveImpression.class);
    }

    @Override
    public int encodedSize(ShippingDowngradeIncentiveImpression value) {
      // Must agree with encode: each null field adds 0 here and is skipped there, and the unknown
      // bytes count at their raw length because they are written verbatim.
      return (value.incentive_offered != null ? RewardsIncentive.ADAPTER.encodedSizeWithTag(1, value.incentive_offered) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(2, value.source_page) : 0)
          + (value.offered_speed != null ? ShippingSpeed.ADAPTER.encodedSizeWithTag(3, value.offered_speed) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ShippingDowngradeIncentiveImpression value) throws IOException {
      if (value.incentive_offered != null) RewardsIncentive.ADAPTER.encodeWithTag(writer, 1, value.incentive_offered);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 2, value.source_page);
      if (value.offered_speed != null) ShippingSpeed.ADAPTER.encodeWithTag(writer, 3, value.offered_speed);
      // Unknown fields are appended after tags 1 to 3, so on re-encoding they move to the end
      // whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ShippingDowngradeIncentiveImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 once this message's bytes are used up, and endMessage then closes the
      // span opened by beginMessage.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // wins.
          case 1: builder.incentive_offered(RewardsIncentive.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number with no matching constant is stored as a varint unknown field under
              // the same tag, so a tag 2 carrying 42 is written back as tag 2 with 42 while
              // source_page stays null.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.offered_speed(ShippingSpeed.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw according to its wire encoding and kept, so fields this
            // class does not declare survive a round trip.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ShippingDowngradeIncentiveImpression redact(ShippingDowngradeIncentiveImpression value) {
      Builder builder = value.newBuilder();
      // Only the nested incentive is redacted; both enum fields are copied unchanged.
      if (builder.incentive_offered != null) builder.incentive_offered = RewardsIncentive.ADAPTER.redact(builder.incentive_offered);
      // Clearing unknown fields also drops enum numbers that decode could not map.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
