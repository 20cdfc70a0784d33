/*
 * Holds one checkout's delivery and payment choices, price totals and resulting order identifiers
 * as an immutable protocol-buffer message on the Wire runtime. Values are assembled through the
 * nested Builder, whose build() calls the full constructor, and newBuilder() goes the other way so
 * a copy can be edited. The private adapter turns instances into wire bytes and back: it reads
 * each numbered tag into a Builder and keeps tags it does not recognise as unknown fields, which
 * encode writes back out unchanged. Any field may be null, meaning absent, and equals, hashCode,
 * toString and the adapter all tolerate or skip null fields.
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
 * Instances are immutable, and the unknownFields bytes passed to super are kept alongside the
 * twelve typed fields. Those bytes take part in equality, hashing and encoding.
 */
public final class CheckoutDetails extends Message<CheckoutDetails, CheckoutDetails.Builder> {
  /**
   * ADAPTER is created during class initialisation, before any constructor can run, so
   * super(ADAPTER, ...) always receives a non-null adapter.
   */
  public static final ProtoAdapter<CheckoutDetails> ADAPTER = new ProtoAdapter_CheckoutDetails();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants give each field's protocol default. Decoding never fills them in, so a
   * field missing from the bytes stays null rather than taking these values.
   */
  public static final String DEFAULT_ADDRESS_ID = "";

  public static final String DEFAULT_PAYMENT_INSTRUMENT_ID = "";

  public static final ShippingSpeed DEFAULT_SHIPPING_SPEED = ShippingSpeed.UNKNOWN_SHIPPING_SPEED;

  public static final Float DEFAULT_TOTAL_ITEM_PRICE = 0.0f;

  public static final Float DEFAULT_TOTAL_TAX = 0.0f;

  public static final Float DEFAULT_TOTAL_DISCOUNTS_APPLIED = 0.0f;

  public static final Boolean DEFAULT_EMPLOYEE_DISCOUNT_APPLIED = false;

  public static final Float DEFAULT_SHIPPING_COST = 0.0f;

  public static final Float DEFAULT_ORDER_TOTAL = 0.0f;

  public static final String DEFAULT_AMAZON_PHYSICAL_ORDER_ID = "";

  public static final String DEFAULT_AMAZON_DIGITAL_ORDER_ID = "";

  public static final String DEFAULT_AMAZON_PURCHASE_ID = "";

  /**
   * Customer address ID.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String address_id;

  /**
   * Payment instrument ID.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_instrument_id;

  /**
   * This is the enum field with tag 3. If decoding meets a number that ShippingSpeed.ADAPTER does
   * not know, this stays null and the raw number is kept in the unknown fields instead.
   */
  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.ShippingSpeed#ADAPTER"
  )
  public final ShippingSpeed shipping_speed;

  /**
   * Total price of all items in the order.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float total_item_price;

  /**
   * Total of all the taxes on the entire order.
   */
  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float total_tax;

  /**
   * Total of the amount the customer will save taking all discounts into account.
   */
  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float total_discounts_applied;

  /**
   * Indicates whether employee discount was applied.
   */
  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean employee_discount_applied;

  /**
   * Total of all shipping costs in the order.
   */
  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float shipping_cost;

  /**
   * Total cost of the order.
   */
  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float order_total;

  /**
   * Amazon order ID for all physical items (if any).
   */
  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String amazon_physical_order_id;

  /**
   * Amazon order ID for all digital items (if any).
   */
  @WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String amazon_digital_order_id;

  /**
   * Purchase ID for the whole purchase, containing both physical and digital orders (if any).
   */
  @WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String amazon_purchase_id;

  /**
   * This convenience constructor passes ByteString.EMPTY, so equality and encoding see no extra
   * bytes beyond the typed fields.
   */
  public CheckoutDetails(String address_id, String payment_instrument_id, ShippingSpeed shipping_speed,
      Float total_item_price, Float total_tax, Float total_discounts_applied,
      Boolean employee_discount_applied, Float shipping_cost, Float order_total,
      String amazon_physical_order_id, String amazon_digital_order_id,
      String amazon_purchase_id) {
    this(address_id, payment_instrument_id, shipping_speed, total_item_price, total_tax, total_discounts_applied, employee_discount_applied, shipping_cost, order_total, amazon_physical_order_id, amazon_digital_order_id, amazon_purchase_id, ByteString.EMPTY);
  }

  /**
   * Arguments are assigned exactly as given, with no null or range checks, so any total may be
   * null, negative or NaN.
   */
  public CheckoutDetails(String address_id, String payment_instrument_id, ShippingSpeed shipping_speed,
      Float total_item_price, Float total_tax, Float total_discounts_applied,
      Boolean employee_discount_applied, Float shipping_cost, Float order_total,
      String amazon_physical_order_id, String amazon_digital_order_id,
      String amazon_purchase_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.address_id = address_id;
    this.payment_instrument_id = payment_instrument_id;
    this.shipping_speed = shipping_speed;
    this.total_item_price = total_item_price;
    this.total_tax = total_tax;
    this.total_discounts_applied = total_discounts_applied;
    this.employee_discount_applied = employee_discount_applied;
    this.shipping_cost = shipping_cost;
    this.order_total = order_total;
    this.amazon_physical_order_id = amazon_physical_order_id;
    this.amazon_digital_order_id = amazon_digital_order_id;
    this.amazon_purchase_id = amazon_purchase_id;
  }

  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so newBuilder().build()
   * yields a message equal to this one. Because the fields here are final, editing the builder
   * never affects this instance.
   */
  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.address_id = address_id;
    builder.payment_instrument_id = payment_instrument_id;
    builder.shipping_speed = shipping_speed;
    builder.total_item_price = total_item_price;
    builder.total_tax = total_tax;
    builder.total_discounts_applied = total_discounts_applied;
    builder.employee_discount_applied = employee_discount_applied;
    builder.shipping_cost = shipping_cost;
    builder.order_total = order_total;
    builder.amazon_physical_order_id = amazon_physical_order_id;
    builder.amazon_digital_order_id = amazon_digital_order_id;
    builder.amazon_purchase_id = amazon_purchase_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    // Unknown fields are compared first, so two messages with identical typed values but different
    // unrecognised bytes are unequal. Float fields compare through Internal.equals with
    // Float.equals semantics, so NaN equals NaN while 0.0f and -0.0f differ.
    if (other == this) return true;
    if (!(other instanceof CheckoutDetails)) return false;
    CheckoutDetails o = (CheckoutDetails) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(address_id, o.address_id)
        && Internal.equals(payment_instrument_id, o.payment_instrument_id)
        && Internal.equals(shipping_speed, o.shipping_speed)
        && Internal.equals(total_item_price, o.total_item_price)
        && Internal.equals(total_tax, o.total_tax)
        && Internal.equals(total_discounts_applied, o.total_discounts_applied)
        && Internal.equals(employee_discount_applied, o.employee_discount_applied)
        && Internal.equals(shipping_cost, o.shipping_cost)
        && Internal.equals(order_total, o.order_total)
        && Internal.equals(amazon_physical_order_id, o.amazon_physical_order_id)
        && Internal.equals(amazon_digital_order_id, o.amazon_digital_order_id)
        && Internal.equals(amazon_purchase_id, o.amazon_purchase_id);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash really works out to 0 is recomputed on every call. Each step multiplies
    // by 37 and adds the next field's hash, or 0 for null, in declaration order, so reordering
    // these lines changes the value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (address_id != null ? address_id.hashCode() : 0);
      result = result * 37 + (payment_instrument_id != null ? payment_instrument_id.hashCode() : 0);
      result = result * 37 + (shipping_speed != null ? shipping_speed.hashCode() : 0);
      result = result * 37 + (total_item_price != null ? total_item_price.hashCode() : 0);
      result = result * 37 + (total_tax != null ? total_tax.hashCode() : 0);
      result = result * 37 + (total_discounts_applied != null ? total_discounts_applied.hashCode() : 0);
      result = result * 37 + (employee_discount_applied != null ? employee_discount_applied.hashCode() : 0);
      result = result * 37 + (shipping_cost != null ? shipping_cost.hashCode() : 0);
      result = result * 37 + (order_total != null ? order_total.hashCode() : 0);
      result = result * 37 + (amazon_physical_order_id != null ? amazon_physical_order_id.hashCode() : 0);
      result = result * 37 + (amazon_digital_order_id != null ? amazon_digital_order_id.hashCode() : 0);
      result = result * 37 + (amazon_purchase_id != null ? amazon_purchase_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each non-null field appends a leading ", ", and the final replace swaps the first two
    // characters for the class name and brace. With only total_tax=1.5 set, ", total_tax=1.5"
    // becomes "CheckoutDetails{total_tax=1.5}". With every field null the buffer is empty, replace
    // clamps its end to length 0, and the result is "CheckoutDetails{}".
    StringBuilder builder = new StringBuilder();
    if (address_id != null) builder.append(", address_id=").append(address_id);
    if (payment_instrument_id != null) builder.append(", payment_instrument_id=").append(payment_instrument_id);
    if (shipping_speed != null) builder.append(", shipping_speed=").append(shipping_speed);
    if (total_item_price != null) builder.append(", total_item_price=").append(total_item_price);
    if (total_tax != null) builder.append(", total_tax=").append(total_tax);
    if (total_discounts_applied != null) builder.append(", total_discounts_applied=").append(total_discounts_applied);
    if (employee_discount_applied != null) builder.append(", employee_discount_applied=").append(employee_discount_applied);
    if (shipping_cost != null) builder.append(", shipping_cost=").append(shipping_cost);
    if (order_total != null) builder.append(", order_total=").append(order_total);
    if (amazon_physical_order_id != null) builder.append(", amazon_physical_order_id=").append(amazon_physical_order_id);
    if (amazon_digital_order_id != null) builder.append(", amazon_digital_order_id=").append(amazon_digital_order_id);
    if (amazon_purchase_id != null) builder.append(", amazon_purchase_id=").append(amazon_purchase_id);
    return builder.replace(0, 2, "CheckoutDetails{").append('}').toString();
  }

  /**
   * A mutable, unsynchronised accumulator. Its public fields and the chained setters write the
   * same slots, and nothing is validated before build().
   */
  public static final class Builder extends Message.Builder<CheckoutDetails, Builder> {
    public String address_id;

    public String payment_instrument_id;

    public ShippingSpeed shipping_speed;

    public Float total_item_price;

    public Float total_tax;

    public Float total_discounts_applied;

    public Boolean employee_discount_applied;

    public Float shipping_cost;

    public Float order_total;

    public String amazon_physical_order_id;

    public String amazon_digital_order_id;

    public String amazon_purchase_id;

    public Builder() {
    }

    /**
     * Each setter overwrites its slot and returns this for chaining. Passing null clears the
     * value, so that field is left out of encoding.
     */
    public Builder address_id(String address_id) {
      this.address_id = address_id;
      return this;
    }

    public Builder payment_instrument_id(String payment_instrument_id) {
      this.payment_instrument_id = payment_instrument_id;
      return this;
    }

    public Builder shipping_speed(ShippingSpeed shipping_speed) {
      this.shipping_speed = shipping_speed;
      return this;
    }

    public Builder total_item_price(Float total_item_price) {
      this.total_item_price = total_item_price;
      return this;
    }

    public Builder total_tax(Float total_tax) {
      this.total_tax = total_tax;
      return this;
    }

    public Builder total_discounts_applied(Float total_discounts_applied) {
      this.total_discounts_applied = total_discounts_applied;
      return this;
    }

    public Builder employee_discount_applied(Boolean employee_discount_applied) {
      this.employee_discount_applied = employee_discount_applied;
      return this;
    }

    public Builder shipping_cost(Float shipping_cost) {
      this.shipping_cost = shipping_cost;
      return this;
    }

    public Builder order_total(Float order_total) {
      this.order_total = order_total;
      return this;
    }

    public Builder amazon_physical_order_id(String amazon_physical_order_id) {
      this.amazon_physical_order_id = amazon_physical_order_id;
      return this;
    }

    public Builder amazon_digital_order_id(String amazon_digital_order_id) {
      this.amazon_digital_order_id = amazon_digital_order_id;
      return this;
    }

    public Builder amazon_purchase_id(String amazon_purchase_id) {
      this.amazon_purchase_id = amazon_purchase_id;
      return this;
    }

    /**
     * Passes the current slots together with any unknown-field bytes gathered through
     * addUnknownField or addUnknownFields.
     */
    @Override
    public CheckoutDetails build() {
      return new CheckoutDetails(address_id, payment_instrument_id, shipping_speed, total_item_price, total_tax, total_discounts_applied, employee_discount_applied, shipping_cost, order_total, amazon_physical_order_id, amazon_digital_order_id, amazon_purchase_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutDetails extends ProtoAdapter<CheckoutDetails> {
    ProtoAdapter_CheckoutDetails() {
      // Because the encoding is LENGTH_DELIMITED, this type is written as a length prefix followed
      // by its fields when nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutDetails.class);
    }

    @Override
    public int encodedSize(CheckoutDetails value) {
      // Sums each present field's key plus payload, then adds the raw unknown-field bytes. Tags up
      // to 12 fit in a one-byte key, so a float costs 1+4 = 5 bytes and a bool 1+1 = 2. A string
      // "abc" at tag 1 costs 1 key + 1 length + 3 bytes = 5. The total must match what encode
      // writes, because the writer uses it for length prefixes.
      return (value.address_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.address_id) : 0)
          + (value.payment_instrument_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_instrument_id) : 0)
          + (value.shipping_speed != null ? ShippingSpeed.ADAPTER.encodedSizeWithTag(3, value.shipping_speed) : 0)
          + (value.total_item_price != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(4, value.total_item_price) : 0)
          + (value.total_tax != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(5, value.total_tax) : 0)
          + (value.total_discounts_applied != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.total_discounts_applied) : 0)
          + (value.employee_discount_applied != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.employee_discount_applied) : 0)
          + (value.shipping_cost != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(8, value.shipping_cost) : 0)
          + (value.order_total != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(9, value.order_total) : 0)
          + (value.amazon_physical_order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(10, value.amazon_physical_order_id) : 0)
          + (value.amazon_digital_order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(11, value.amazon_digital_order_id) : 0)
          + (value.amazon_purchase_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(12, value.amazon_purchase_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutDetails value) throws IOException {
      // Writes present fields in ascending tag order, skipping nulls. It then appends the
      // unknown-field bytes verbatim, so tags this type does not know survive a decode–encode
      // round trip.
      if (value.address_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.address_id);
      if (value.payment_instrument_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_instrument_id);
      if (value.shipping_speed != null) ShippingSpeed.ADAPTER.encodeWithTag(writer, 3, value.shipping_speed);
      if (value.total_item_price != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.total_item_price);
      if (value.total_tax != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 5, value.total_tax);
      if (value.total_discounts_applied != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.total_discounts_applied);
      if (value.employee_discount_applied != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.employee_discount_applied);
      if (value.shipping_cost != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 8, value.shipping_cost);
      if (value.order_total != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 9, value.order_total);
      if (value.amazon_physical_order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 10, value.amazon_physical_order_id);
      if (value.amazon_digital_order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 11, value.amazon_digital_order_id);
      if (value.amazon_purchase_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 12, value.amazon_purchase_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage returns a token that endMessage must receive after the loop, and together
      // they bound this message's bytes within the stream. nextTag returns -1 once those bytes are
      // used up.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        // A tag that appears more than once overwrites the earlier value through its setter, so
        // the last occurrence wins.
        switch (tag) {
          case 1: builder.address_id(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.payment_instrument_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: {
            // An enum number that ShippingSpeed does not define throws
            // EnumConstantNotFoundException. The catch stores the number as a VARINT unknown field
            // under tag 3, so encode re-emits it while shipping_speed stays null.
            try {
              builder.shipping_speed(ShippingSpeed.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 4: builder.total_item_price(ProtoAdapter.FLOAT.decode(reader)); break;
          case 5: builder.total_tax(ProtoAdapter.FLOAT.decode(reader)); break;
          case 6: builder.total_discounts_applied(ProtoAdapter.FLOAT.decode(reader)); break;
          case 7: builder.employee_discount_applied(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.shipping_cost(ProtoAdapter.FLOAT.decode(reader)); break;
          case 9: builder.order_total(ProtoAdapter.FLOAT.decode(reader)); break;
          case 10: builder.amazon_physical_order_id(ProtoAdapter.STRING.decode(reader)); break;
          case 11: builder.amazon_digital_order_id(ProtoAdapter.STRING.decode(reader)); break;
          case 12: builder.amazon_purchase_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire encoding and kept as
            // an unknown field instead of being dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CheckoutDetails redact(CheckoutDetails value) {
      // Only the unknown fields are cleared. No field here is marked for redaction, so all twelve
      // typed values are kept.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
