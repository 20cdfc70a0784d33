/*
 * Records one view of the account page as four optional values: whether a primary payment and a
 * primary address exist, whether the user is a VIP, and an order count. Builder collects the
 * values and build() makes the final message. ADAPTER encodes the set fields under tags 1 to 4
 * followed by any unknown bytes, and decodes them back through a fresh Builder. Unset fields are
 * null and are left out of the encoding.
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

public final class MyAccountPageView extends Message<MyAccountPageView, MyAccountPageView.Builder> {
  public static final ProtoAdapter<MyAccountPageView> ADAPTER = new ProtoAdapter_MyAccountPageView();

  private static final long serialVersionUID = 0L;

  /**
   * Defaults for unset fields; nothing in this class puts them in place of null.
   */
  public static final Boolean DEFAULT_HAS_PRIMARY_PAYMENT = false;

  public static final Boolean DEFAULT_HAS_PRIMARY_ADDRESS = false;

  public static final Boolean DEFAULT_IS_VIP = false;

  public static final Integer DEFAULT_NUMBER_OF_ORDERS = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_primary_payment;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean has_primary_address;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_vip;

  /**
   * UINT32 on the wire but a signed Integer here, so a count above 2147483647 decodes as a
   * negative number.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer number_of_orders;

  public MyAccountPageView(Boolean has_primary_payment, Boolean has_primary_address,
      Boolean is_vip, Integer number_of_orders) {
    this(has_primary_payment, has_primary_address, is_vip, number_of_orders, ByteString.EMPTY);
  }

  /**
   * unknownFields holds the bytes of tags other than 1 to 4, so encode writes them back unchanged.
   */
  public MyAccountPageView(Boolean has_primary_payment, Boolean has_primary_address,
      Boolean is_vip, Integer number_of_orders, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.has_primary_payment = has_primary_payment;
    this.has_primary_address = has_primary_address;
    this.is_vip = is_vip;
    this.number_of_orders = number_of_orders;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.has_primary_payment = has_primary_payment;
    builder.has_primary_address = has_primary_address;
    builder.is_vip = is_vip;
    builder.number_of_orders = number_of_orders;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof MyAccountPageView)) return false;
    MyAccountPageView o = (MyAccountPageView) other;
    // Uses the null-aware Internal.equals, so an unset field equals only another unset field and
    // never false or 0.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(has_primary_payment, o.has_primary_payment)
        && Internal.equals(has_primary_address, o.has_primary_address)
        && Internal.equals(is_vip, o.is_vip)
        && Internal.equals(number_of_orders, o.number_of_orders);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field, with 0 meaning not computed. Each value folds in as
    // result*37 + its hash, null as 0; Boolean hashes are 1231 for true and 1237 for false, so
    // is_vip = true adds 1231 at its step.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (has_primary_payment != null ? has_primary_payment.hashCode() : 0);
      result = result * 37 + (has_primary_address != null ? has_primary_address.hashCode() : 0);
      result = result * 37 + (is_vip != null ? is_vip.hashCode() : 0);
      result = result * 37 + (number_of_orders != null ? number_of_orders.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Only set fields appear, and replace(0, 2, ...) turns the leading ", " into the class name:
    // is_vip = true alone gives MyAccountPageView{is_vip=true}.
    StringBuilder builder = new StringBuilder();
    if (has_primary_payment != null) builder.append(", has_primary_payment=").append(has_primary_payment);
    if (has_primary_address != null) builder.append(", has_primary_address=").append(has_primary_address);
    if (is_vip != null) builder.append(", is_vip=").append(is_vip);
    if (number_of_orders != null) builder.append(", number_of_orders=").append(number_of_orders);
    return builder.replace(0, 2, "MyAccountPageView{").append('}').toString();
  }

  /**
   * All fields start null; each setter returns the builder for chaining and accepts null to clear
   * the value.
   */
  public static final class Builder extends Message.Builder<MyAccountPageView, Builder> {
    public Boolean has_primary_payment;

    public Boolean has_primary_address;

    public Boolean is_vip;

    public Integer number_of_orders;

    public Builder() {
    }

    public Builder has_primary_payment(Boolean has_primary_payment) {
      this.has_primary_payment = has_primary_payment;
      return this;
    }

    public Builder has_primary_address(Boolean has_primary_address) {
      this.has_primary_address = has_primary_address;
      return this;
    }

    public Builder is_vip(Boolean is_vip) {
      this.is_vip = is_vip;
      return this;
    }

    public Builder number_of_orders(Integer number_of_orders) {
      this.number_of_orders = number_of_orders;
      return this;
    }

    @Override
    public MyAccountPageView build() {
      return new MyAccountPageView(has_primary_payment, has_primary_address, is_vip, number_of_orders, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_MyAccountPageView extends ProtoAdapter<MyAccountPageView> {
    ProtoAdapter_MyAccountPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, MyAccountPageView.class);
    }

    @Override
    public int encodedSize(MyAccountPageView value) {
      // Must match encode byte for byte. A set boolean costs 2 bytes (one tag byte and one value
      // byte), and number_of_orders costs 1 byte plus its varint length. All four set with 300
      // orders and no unknown fields gives 2 + 2 + 2 + 3 = 9 bytes.
      return (value.has_primary_payment != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.has_primary_payment) : 0)
          + (value.has_primary_address != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_primary_address) : 0)
          + (value.is_vip != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_vip) : 0)
          + (value.number_of_orders != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.number_of_orders) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, MyAccountPageView value) throws IOException {
      if (value.has_primary_payment != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.has_primary_payment);
      if (value.has_primary_address != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_primary_address);
      if (value.is_vip != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_vip);
      if (value.number_of_orders != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.number_of_orders);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public MyAccountPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // Reads until nextTag returns -1. A tag seen twice keeps the last value, and any tag outside
      // 1 to 4 is kept as an unknown field.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.has_primary_payment(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.has_primary_address(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.is_vip(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.number_of_orders(ProtoAdapter.UINT32.decode(reader)); break;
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
    public MyAccountPageView redact(MyAccountPageView value) {
      // No value is redacted; only unknown fields are dropped.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
