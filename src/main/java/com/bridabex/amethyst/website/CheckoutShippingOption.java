/*
 * Holds one shipping choice shown at checkout as an immutable Wire protobuf message with nine
 * optional fields, tags 1 to 9, plus any unrecognised bytes kept as unknown fields. Instances come
 * from the constructors or the nested Builder, and newBuilder copies an instance back into a
 * Builder for edits. The private adapter sizes, writes and reads the wire form. It skips null
 * fields, so null means absent, and it turns unmatched enum numbers and unknown tags into unknown
 * fields, so a decode followed by an encode keeps them. equals, hashCode, toString, newBuilder and
 * the adapter each walk the same nine fields, so a new field has to be added to every one of them.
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

public final class CheckoutShippingOption extends Message<CheckoutShippingOption, CheckoutShippingOption.Builder> {
  /**
   * Shared codec for this type; the full constructor hands it to the Message base.
   */
  public static final ProtoAdapter<CheckoutShippingOption> ADAPTER = new ProtoAdapter_CheckoutShippingOption();

  private static final long serialVersionUID = 0L;

  /**
   * None of these DEFAULT_ constants is read by the constructors, Builder or adapter in this
   * class; a field left unset stays null, not its default.
   */
  public static final ShippingName DEFAULT_SHIPPING_NAME = ShippingName.UNKNOWN_SHIPPING_NAME;

  public static final ShippingPromise DEFAULT_SHIPPING_PROMISE = ShippingPromise.UNKNOWN_SHIPPING_PROMISE;

  public static final String DEFAULT_SHIPPING_PROMISE_LABEL = "";

  public static final String DEFAULT_SHIPMENT_DISPLAY_LABEL = "";

  public static final String DEFAULT_SHIPMENT_DISPLAY_MESSAGE = "";

  public static final Float DEFAULT_PRICE = 0F;

  public static final Boolean DEFAULT_IS_BUSINESS_UNKNOWN = false;

  /**
   * Set from DEFAULT_IS_BUSINESS_UNKNOWN, and DEFAULT_IS_SELECTED is set from this one, so all
   * three boolean defaults are false and all follow any change to the first.
   */
  public static final Boolean DEFAULT_IS_NON_STANDARD_LABEL = DEFAULT_IS_BUSINESS_UNKNOWN;

  public static final Boolean DEFAULT_IS_SELECTED = DEFAULT_IS_NON_STANDARD_LABEL;

  /**
   * An enum number with no matching constant is not stored here on decode; it is kept as an
   * unknown varint under this tag and the field stays null.
   */
  @WireField(
      adapter = "com.bridabex.amethyst.website.ShippingName#ADAPTER",
      tag = 1
  )
  public final ShippingName shipping_name;

  @WireField(
      adapter = "com.bridabex.amethyst.website.ShippingPromise#ADAPTER",
      tag = 2
  )
  public final ShippingPromise shipping_promise;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String shipping_promise_label;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String shipment_display_label;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String shipment_display_message;

  /**
   * Encoded as a fixed 32-bit value, so a present price takes 5 bytes with its one-byte key; price
   * 0F still costs those 5 bytes because encode skips only null.
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      tag = 6
  )
  public final Float price;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 7
  )
  public final Boolean is_business_unknown;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 8
  )
  public final Boolean is_non_standard_label;

  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 9
  )
  public final Boolean is_selected;

  /**
   * Gives a message with no unknown bytes; use the ten-argument form to carry bytes kept from a
   * decode.
   */
  public CheckoutShippingOption(ShippingName shipping_name, ShippingPromise shipping_promise, String shipping_promise_label, String shipment_display_label, String shipment_display_message, Float price, Boolean is_business_unknown, Boolean is_non_standard_label, Boolean is_selected) {
    this(shipping_name, shipping_promise, shipping_promise_label, shipment_display_label, shipment_display_message, price, is_business_unknown, is_non_standard_label, is_selected, ByteString.EMPTY);
  }

  public CheckoutShippingOption(ShippingName shipping_name, ShippingPromise shipping_promise, String shipping_promise_label, String shipment_display_label, String shipment_display_message, Float price, Boolean is_business_unknown, Boolean is_non_standard_label, Boolean is_selected, ByteString unknownFields) {
    // The Message base keeps the adapter and unknown bytes and serves unknownFields() from them.
    super(ADAPTER, unknownFields);
    this.shipping_name = shipping_name;
    this.shipping_promise = shipping_promise;
    this.shipping_promise_label = shipping_promise_label;
    this.shipment_display_label = shipment_display_label;
    this.shipment_display_message = shipment_display_message;
    this.price = price;
    this.is_business_unknown = is_business_unknown;
    this.is_non_standard_label = is_non_standard_label;
    this.is_selected = is_selected;
  }

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so build() without edits gives
   * an equal message; redact depends on this copy.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.shipping_name = shipping_name;
    builder.shipping_promise = shipping_promise;
    builder.shipping_promise_label = shipping_promise_label;
    builder.shipment_display_label = shipment_display_label;
    builder.shipment_display_message = shipment_display_message;
    builder.price = price;
    builder.is_business_unknown = is_business_unknown;
    builder.is_non_standard_label = is_non_standard_label;
    builder.is_selected = is_selected;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutShippingOption)) return false;
    CheckoutShippingOption o = (CheckoutShippingOption) other;
    // Unknown bytes are compared first, so two options with the same nine fields still differ if
    // one carries extra tags; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(shipping_name, o.shipping_name)
        && Internal.equals(shipping_promise, o.shipping_promise)
        && Internal.equals(shipping_promise_label, o.shipping_promise_label)
        && Internal.equals(shipment_display_label, o.shipment_display_label)
        && Internal.equals(shipment_display_message, o.shipment_display_message)
        && Internal.equals(price, o.price)
        && Internal.equals(is_business_unknown, o.is_business_unknown)
        && Internal.equals(is_non_standard_label, o.is_non_standard_label)
        && Internal.equals(is_selected, o.is_selected);
  }

  @Override
  public int hashCode() {
    // hashCode is the cache field inherited from Message, where 0 means not yet computed, so a
    // hash that works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds one field's hash, 0 for null; with unknown hash u,
      // shipping_name hash h and shipping_promise null, the first two steps give u*37+h and then
      // (u*37+h)*37, so field order matters.
      result = result * 37 + (shipping_name != null ? shipping_name.hashCode() : 0);
      result = result * 37 + (shipping_promise != null ? shipping_promise.hashCode() : 0);
      result = result * 37 + (shipping_promise_label != null ? shipping_promise_label.hashCode() : 0);
      result = result * 37 + (shipment_display_label != null ? shipment_display_label.hashCode() : 0);
      result = result * 37 + (shipment_display_message != null ? shipment_display_message.hashCode() : 0);
      result = result * 37 + (price != null ? price.hashCode() : 0);
      result = result * 37 + (is_business_unknown != null ? is_business_unknown.hashCode() : 0);
      result = result * 37 + (is_non_standard_label != null ? is_non_standard_label.hashCode() : 0);
      result = result * 37 + (is_selected != null ? is_selected.hashCode() : 0);
      // Cached only after all nine fields are mixed in; the fields are final, so the cached value
      // stays valid.
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Each present field is written with a leading ", "; the replace below swaps those first two
    // characters for the class name and brace, e.g. only price 2.5 set gives
    // CheckoutShippingOption{price=2.5}.
    if (shipping_name != null) builder.append(", shipping_name=").append(shipping_name);
    if (shipping_promise != null) builder.append(", shipping_promise=").append(shipping_promise);
    if (shipping_promise_label != null) builder.append(", shipping_promise_label=").append(shipping_promise_label);
    if (shipment_display_label != null) builder.append(", shipment_display_label=").append(shipment_display_label);
    if (shipment_display_message != null) builder.append(", shipment_display_message=").append(shipment_display_message);
    if (price != null) builder.append(", price=").append(price);
    if (is_business_unknown != null) builder.append(", is_business_unknown=").append(is_business_unknown);
    if (is_non_standard_label != null) builder.append(", is_non_standard_label=").append(is_non_standard_label);
    if (is_selected != null) builder.append(", is_selected=").append(is_selected);
    // With every field null the builder is empty; StringBuilder.replace clamps the end index to
    // the length, so the output is CheckoutShippingOption{} and no exception is thrown.
    return builder.replace(0, 2, "CheckoutShippingOption{").append('}').toString();
  }

  /**
   * Mutable counterpart with public fields; setters return this for chaining and do no checks, so
   * null is accepted and means absent.
   */
  public static final class Builder extends Message.Builder<CheckoutShippingOption, Builder> {
    public ShippingName shipping_name;

    public ShippingPromise shipping_promise;

    public String shipping_promise_label;

    public String shipment_display_label;

    public String shipment_display_message;

    public Float price;

    public Boolean is_business_unknown;

    public Boolean is_non_standard_label;

    public Boolean is_selected;

    public Builder() {
    }

    public Builder shipping_name(ShippingName shipping_name) {
      this.shipping_name = shipping_name;
      return this;
    }

    public Builder shipping_promise(ShippingPromise shipping_promise) {
      this.shipping_promise = shipping_promise;
      return this;
    }

    public Builder shipping_promise_label(String shipping_promise_label) {
      this.shipping_promise_label = shipping_promise_label;
      return this;
    }

    public Builder shipment_display_label(String shipment_display_label) {
      this.shipment_display_label = shipment_display_label;
      return this;
    }

    public Builder shipment_display_message(String shipment_display_message) {
      this.shipment_display_message = shipment_display_message;
      return this;
    }

    public Builder price(Float price) {
      this.price = price;
      return this;
    }

    public Builder is_business_unknown(Boolean is_business_unknown) {
      this.is_business_unknown = is_business_unknown;
      return this;
    }

    public Builder is_non_standard_label(Boolean is_non_standard_label) {
      this.is_non_standard_label = is_non_standard_label;
      return this;
    }

    public Builder is_selected(Boolean is_selected) {
      this.is_selected = is_selected;
      return this;
    }

    @Override
    public CheckoutShippingOption build() {
      // Passes the current field references and unknown bytes to the message, whose fields are
      // final, so later setter calls on this Builder do not change the built message.
      return new CheckoutShippingOption(shipping_name, shipping_promise, shipping_promise_label, shipment_display_label, shipment_display_message, price, is_business_unknown, is_non_standard_label, is_selected, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutShippingOption extends ProtoAdapter<CheckoutShippingOption> {
    ProtoAdapter_CheckoutShippingOption() {
      // LENGTH_DELIMITED means that, when nested in another message, this one is written as a
      // length-prefixed block of bytes.
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutShippingOption.class);
    }

    @Override
    public int encodedSize(CheckoutShippingOption value) {
      // Must add up exactly what encode writes, using the same null checks, plus the raw unknown
      // bytes; e.g. only is_selected set gives one key byte for tag 9 plus one value byte, 2 bytes
      // in all.
      return (value.shipping_name != null ? ShippingName.ADAPTER.encodedSizeWithTag(1, value.shipping_name) : 0)
          + (value.shipping_promise != null ? ShippingPromise.ADAPTER.encodedSizeWithTag(2, value.shipping_promise) : 0)
          + (value.shipping_promise_label != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.shipping_promise_label) : 0)
          + (value.shipment_display_label != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.shipment_display_label) : 0)
          + (value.shipment_display_message != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.shipment_display_message) : 0)
          + (value.price != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(6, value.price) : 0)
          + (value.is_business_unknown != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_business_unknown) : 0)
          + (value.is_non_standard_label != null ? ProtoAdapter.BOOL.encodedSizeWithTag(8, value.is_non_standard_label) : 0)
          + (value.is_selected != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.is_selected) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutShippingOption value) throws IOException {
      // Fields go out in tag order and null ones are skipped, so a decoder sees absence rather
      // than a default value.
      if (value.shipping_name != null) ShippingName.ADAPTER.encodeWithTag(writer, 1, value.shipping_name);
      if (value.shipping_promise != null) ShippingPromise.ADAPTER.encodeWithTag(writer, 2, value.shipping_promise);
      if (value.shipping_promise_label != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.shipping_promise_label);
      if (value.shipment_display_label != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.shipment_display_label);
      if (value.shipment_display_message != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.shipment_display_message);
      if (value.price != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 6, value.price);
      if (value.is_business_unknown != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_business_unknown);
      if (value.is_non_standard_label != null) ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.is_non_standard_label);
      if (value.is_selected != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.is_selected);
      // Unknown bytes already hold their own tags, so appending them after the known fields lets
      // re-encoding a decoded message keep them.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutShippingOption decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage sets this message's byte limit and returns a token; endMessage with the same
      // token pops that limit, so nextTag returns -1 at the end of this message rather than of the
      // stream.
      long token = reader.beginMessage();
      int tag;
      // A tag seen twice overwrites the earlier value, since each case calls the Builder setter.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            try {
              builder.shipping_name(ShippingName.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // Keeps the unmatched enum number as an unknown varint under tag 1, so shipping_name
              // stays null but the number survives re-encoding.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.shipping_promise(ShippingPromise.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.shipping_promise_label(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.shipment_display_label(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.shipment_display_message(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.price(ProtoAdapter.FLOAT.decode(reader)); break;
          case 7: builder.is_business_unknown(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.is_non_standard_label(ProtoAdapter.BOOL.decode(reader)); break;
          case 9: builder.is_selected(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // Unrecognised tags are read with the raw adapter for their wire encoding and stored
            // with tag and encoding, so encode writes them back unchanged.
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
    public CheckoutShippingOption redact(CheckoutShippingOption value) {
      Builder builder = value.newBuilder();
      // No field is marked for redaction, so all nine declared fields are kept and only the
      // unknown bytes are dropped.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
