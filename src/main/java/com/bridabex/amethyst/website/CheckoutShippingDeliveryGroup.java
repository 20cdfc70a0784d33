/*
 * An immutable protocol buffer message for one delivery group at checkout: seven optional scalar
 * or enum fields, a repeated list of shipping options, and any unrecognised fields kept as raw
 * bytes. Values are collected in the nested Builder, and build() hands them to the full
 * constructor, which freezes the option list. The private adapter writes fields by tag number,
 * reads them back into a Builder, and produces redacted copies. newBuilder() goes the other way,
 * so a message can be changed and rebuilt, and hashCode() stores its result in the inherited
 * hashCode field after the first computation.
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
import java.util.List;

import okio.ByteString;

public final class CheckoutShippingDeliveryGroup extends Message<CheckoutShippingDeliveryGroup, CheckoutShippingDeliveryGroup.Builder> {
  /**
   * The one codec instance for this type; it is passed to the Message superclass in the
   * constructor, so serialization goes through it.
   */
  public static final ProtoAdapter<CheckoutShippingDeliveryGroup> ADAPTER = new ProtoAdapter_CheckoutShippingDeliveryGroup();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not applied by the constructor, build() or decode(): an unset field stays
   * null, and only callers that read these constants see false, 0 or the empty string.
   */
  public static final Boolean DEFAULT_IS_NON_STANDARD_LABELS = false;

  public static final Boolean DEFAULT_IS_SHOWING_SHIPPING_PROMISES = false;

  public static final Integer DEFAULT_DELIVERY_GROUP_NUMBER = 0;

  public static final Integer DEFAULT_NUM_OF_SHIP_OPTIONS = 0;

  public static final ShippingName DEFAULT_SELECTED_SHIPPING_NAME = ShippingName.UNKNOWN_SHIPPING_NAME;

  public static final Boolean DEFAULT_IS_DIGITAL_DELIVERY = false;

  public static final String DEFAULT_PURCHASE_ID = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_non_standard_labels;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_showing_shipping_promises;

  /**
   * The wire type is unsigned 32-bit but Java Integer is signed, so a value of 2^31 or more reads
   * here as a negative number.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer delivery_group_number;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer num_of_ship_options;

  @WireField(
      tag = 5,
      adapter = "com.bridabex.amethyst.website.ShippingName#ADAPTER"
  )
  public final ShippingName selected_shipping_name;

  /**
   * Unlike the other fields this is never null once constructed. It holds an unmodifiable list,
   * and an absent field is an empty list.
   */
  @WireField(
      tag = 6,
      adapter = "com.bridabex.amethyst.website.CheckoutShippingOption#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<CheckoutShippingOption> shipping_option;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_digital_delivery;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String purchase_id;

  public CheckoutShippingDeliveryGroup(Boolean is_non_standard_labels, Boolean is_showing_shipping_promises, Integer delivery_group_number, Integer num_of_ship_options, ShippingName selected_shipping_name, List<CheckoutShippingOption> shipping_option, Boolean is_digital_delivery, String purchase_id) {
    // For callers building a message by hand, with no unrecognised fields (ByteString.EMPTY).
    this(is_non_standard_labels, is_showing_shipping_promises, delivery_group_number, num_of_ship_options, selected_shipping_name, shipping_option, is_digital_delivery, purchase_id, ByteString.EMPTY);
  }

  public CheckoutShippingDeliveryGroup(Boolean is_non_standard_labels, Boolean is_showing_shipping_promises, Integer delivery_group_number, Integer num_of_ship_options, ShippingName selected_shipping_name, List<CheckoutShippingOption> shipping_option, Boolean is_digital_delivery, String purchase_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_non_standard_labels = is_non_standard_labels;
    this.is_showing_shipping_promises = is_showing_shipping_promises;
    this.delivery_group_number = delivery_group_number;
    this.num_of_ship_options = num_of_ship_options;
    this.selected_shipping_name = selected_shipping_name;
    // Wire's immutableCopyOf rejects a null list or null elements and returns an unmodifiable
    // copy, so later edits to the caller's list do not reach this message.
    this.shipping_option = Internal.immutableCopyOf("shipping_option", shipping_option);
    this.is_digital_delivery = is_digital_delivery;
    this.purchase_id = purchase_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_non_standard_labels = is_non_standard_labels;
    builder.is_showing_shipping_promises = is_showing_shipping_promises;
    builder.delivery_group_number = delivery_group_number;
    builder.num_of_ship_options = num_of_ship_options;
    builder.selected_shipping_name = selected_shipping_name;
    // The builder gets its own mutable copy, so adding options to it leaves this message's list
    // unchanged.
    builder.shipping_option = Internal.copyOf("shipping_option", shipping_option);
    builder.is_digital_delivery = is_digital_delivery;
    builder.purchase_id = purchase_id;
    // Carrying the unknown bytes over lets a decode, edit and re-encode round trip keep fields
    // this class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutShippingDeliveryGroup)) return false;
    CheckoutShippingDeliveryGroup o = (CheckoutShippingDeliveryGroup) other;
    // Unknown fields take part in equality, so two messages with the same known values but
    // different unrecognised bytes are unequal. Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(is_non_standard_labels, o.is_non_standard_labels)
        && Internal.equals(is_showing_shipping_promises, o.is_showing_shipping_promises)
        && Internal.equals(delivery_group_number, o.delivery_group_number)
        && Internal.equals(num_of_ship_options, o.num_of_ship_options)
        && Internal.equals(selected_shipping_name, o.selected_shipping_name)
        && shipping_option.equals(o.shipping_option)
        && Internal.equals(is_digital_delivery, o.is_digital_delivery)
        && Internal.equals(purchase_id, o.purchase_id);
  }

  @Override
  public int hashCode() {
    // Zero marks "not yet computed"; if the real hash works out to 0 it is simply recomputed on
    // every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (is_non_standard_labels != null ? is_non_standard_labels.hashCode() : 0);
      result = result * 37 + (is_showing_shipping_promises != null ? is_showing_shipping_promises.hashCode() : 0);
      result = result * 37 + (delivery_group_number != null ? delivery_group_number.hashCode() : 0);
      result = result * 37 + (num_of_ship_options != null ? num_of_ship_options.hashCode() : 0);
      result = result * 37 + (selected_shipping_name != null ? selected_shipping_name.hashCode() : 0);
      // No null check is needed because the list is never null.
      result = result * 37 + shipping_option.hashCode();
      result = result * 37 + (is_digital_delivery != null ? is_digital_delivery.hashCode() : 0);
      result = result * 37 + (purchase_id != null ? purchase_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (is_non_standard_labels != null) builder.append(", is_non_standard_labels=").append(is_non_standard_labels);
    if (is_showing_shipping_promises != null) builder.append(", is_showing_shipping_promises=").append(is_showing_shipping_promises);
    if (delivery_group_number != null) builder.append(", delivery_group_number=").append(delivery_group_number);
    if (num_of_ship_options != null) builder.append(", num_of_ship_options=").append(num_of_ship_options);
    if (selected_shipping_name != null) builder.append(", selected_shipping_name=").append(selected_shipping_name);
    if (!shipping_option.isEmpty()) builder.append(", shipping_option=").append(shipping_option);
    if (is_digital_delivery != null) builder.append(", is_digital_delivery=").append(is_digital_delivery);
    if (purchase_id != null) builder.append(", purchase_id=").append(purchase_id);
    // Each present field was added with a leading ", ". Replacing the first two characters turns
    // that separator into the class name, e.g. ", purchase_id=x" becomes
    // "CheckoutShippingDeliveryGroup{purchase_id=x}". With nothing appended, replace on the empty
    // builder still yields "CheckoutShippingDeliveryGroup{}".
    return builder.replace(0, 2, "CheckoutShippingDeliveryGroup{").append('}').toString();
  }

  private static final class ProtoAdapter_CheckoutShippingDeliveryGroup extends ProtoAdapter<CheckoutShippingDeliveryGroup> {
    ProtoAdapter_CheckoutShippingDeliveryGroup() {
      // LENGTH_DELIMITED because an instance nested in another message is written as a
      // length-prefixed byte block.
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutShippingDeliveryGroup.class);
    }

    @Override
    public int encodedSize(CheckoutShippingDeliveryGroup value) {
      // This must agree byte for byte with encode(): null fields add nothing, the repeated adapter
      // adds one tagged entry per option (zero for an empty list), and unknown bytes count at
      // their raw size.
      return (value.is_non_standard_labels != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_non_standard_labels) : 0)
          + (value.is_showing_shipping_promises != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_showing_shipping_promises) : 0)
          + (value.delivery_group_number != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.delivery_group_number) : 0)
          + (value.num_of_ship_options != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.num_of_ship_options) : 0)
          + (value.selected_shipping_name != null ? ShippingName.ADAPTER.encodedSizeWithTag(5, value.selected_shipping_name) : 0)
          + CheckoutShippingOption.ADAPTER.asRepeated().encodedSizeWithTag(6, value.shipping_option)
          + (value.is_digital_delivery != null ? ProtoAdapter.BOOL.encodedSizeWithTag(7, value.is_digital_delivery) : 0)
          + (value.purchase_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.purchase_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutShippingDeliveryGroup value) throws IOException {
      if (value.is_non_standard_labels != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_non_standard_labels);
      if (value.is_showing_shipping_promises != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_showing_shipping_promises);
      if (value.delivery_group_number != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.delivery_group_number);
      if (value.num_of_ship_options != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.num_of_ship_options);
      if (value.selected_shipping_name != null) ShippingName.ADAPTER.encodeWithTag(writer, 5, value.selected_shipping_name);
      // Writes each option as its own tag-6 entry; an empty list writes nothing.
      CheckoutShippingOption.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.shipping_option);
      if (value.is_digital_delivery != null) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_digital_delivery);
      if (value.purchase_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.purchase_id);
      // Unknown bytes are written last and verbatim, so after a re-encode they follow all known
      // fields whatever their original position.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutShippingDeliveryGroup decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed to endMessage, which checks that reading
      // stopped at this message's end.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message. A scalar tag seen twice simply has its
      // setter called again, so the last value wins.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.is_non_standard_labels(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.is_showing_shipping_promises(ProtoAdapter.BOOL.decode(reader)); break;
          case 3: builder.delivery_group_number(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.num_of_ship_options(ProtoAdapter.UINT32.decode(reader)); break;
          // An enum number ShippingName does not define is kept as an unknown varint under tag 5
          // instead of failing the decode. The field then keeps whatever value it had, null if tag
          // 5 was not read before, and re-encoding writes the number back.
          case 5: {
            try {
              builder.selected_shipping_name(ShippingName.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Each tag-6 occurrence appends one option, keeping wire order; this relies on the
          // Builder constructor having created a mutable list.
          case 6: builder.shipping_option.add(CheckoutShippingOption.ADAPTER.decode(reader)); break;
          case 7: builder.is_digital_delivery(ProtoAdapter.BOOL.decode(reader)); break;
          case 8: builder.purchase_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // For an unrecognised tag the encoding is peeked so the raw value can be read and kept
            // for re-encoding.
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
    public CheckoutShippingDeliveryGroup redact(CheckoutShippingDeliveryGroup value) {
      Builder builder = value.newBuilder();
      // Only the nested options are redacted; the scalar fields are copied unchanged, and unknown
      // fields are dropped because their contents cannot be inspected.
      Internal.redactElements(builder.shipping_option, CheckoutShippingOption.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  public static final class Builder extends Message.Builder<CheckoutShippingDeliveryGroup, Builder> {
    public Boolean is_non_standard_labels;

    public Boolean is_showing_shipping_promises;

    public Integer delivery_group_number;

    public Integer num_of_ship_options;

    public ShippingName selected_shipping_name;

    public List<CheckoutShippingOption> shipping_option;

    public Boolean is_digital_delivery;

    public String purchase_id;

    public Builder() {
      // Starts empty and mutable so that decode() can add to it directly.
      shipping_option = Internal.newMutableList();
    }

    public Builder is_non_standard_labels(Boolean is_non_standard_labels) {
      this.is_non_standard_labels = is_non_standard_labels;
      return this;
    }

    public Builder is_showing_shipping_promises(Boolean is_showing_shipping_promises) {
      this.is_showing_shipping_promises = is_showing_shipping_promises;
      return this;
    }

    public Builder delivery_group_number(Integer delivery_group_number) {
      this.delivery_group_number = delivery_group_number;
      return this;
    }

    public Builder num_of_ship_options(Integer num_of_ship_options) {
      this.num_of_ship_options = num_of_ship_options;
      return this;
    }

    public Builder selected_shipping_name(ShippingName selected_shipping_name) {
      this.selected_shipping_name = selected_shipping_name;
      return this;
    }

    public Builder shipping_option(List<CheckoutShippingOption> shipping_option) {
      // Rejects a null list or a null element here, not later at build(). The list itself is
      // stored, not copied, so changing it before build() changes what gets built.
      Internal.checkElementsNotNull(shipping_option);
      this.shipping_option = shipping_option;
      return this;
    }

    public Builder is_digital_delivery(Boolean is_digital_delivery) {
      this.is_digital_delivery = is_digital_delivery;
      return this;
    }

    public Builder purchase_id(String purchase_id) {
      this.purchase_id = purchase_id;
      return this;
    }

    @Override
    public CheckoutShippingDeliveryGroup build() {
      // No field is required, so this never fails on missing values; the constructor makes the
      // final immutable copy of the option list.
      return new CheckoutShippingDeliveryGroup(is_non_standard_labels, is_showing_shipping_promises, delivery_group_number, num_of_ship_options, selected_shipping_name, shipping_option, is_digital_delivery, purchase_id, super.buildUnknownFields());
    }
  }
}
