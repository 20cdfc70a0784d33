/*
 * Defines an immutable checkout-event protobuf message built with the Wire library, plus a mutable
 * Builder and a ProtoAdapter that converts it to and from wire bytes. Instances are made either by
 * filling a Builder and calling build, or by the adapter's decode, which feeds tags into a
 * Builder. Field tags 1 to 11 tie the annotated fields, encodedSize, encode and decode together,
 * so all four must change in step. Bytes for tags this class does not know are kept as unknown
 * fields and written back out, so a decode then encode round trip keeps them.
 */
package zfc;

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

public final class CheckoutEvent extends Message<CheckoutEvent, CheckoutEvent.Builder> {
  /**
   * Single shared adapter; the constructor hands it to the base Message, and encoding, decoding
   * and redaction all go through it.
   */
  public static final ProtoAdapter<CheckoutEvent> ADAPTER = new ProtoAdapter_CheckoutEvent();

  private static final long serialVersionUID = 0L;

  public static final Boolean DEFAULT_FRAUD = false;

  public static final Boolean DEFAULT_EMPLOYEE = false;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String amazon_purchase_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String amazon_physical_order_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String amazon_digital_order_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String legacy_order_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String shipping;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String tax;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String subtotal;

  @WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String total;

  @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean fraud;

  @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean employee;

  @WireField(
      tag = 11,
      adapter = "zfc.ProductData#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductData> order_item;

  /**
   * Every argument may be null except order_item; a null scalar means the field is absent, so it
   * is neither encoded nor printed.
   */
  public CheckoutEvent(String amazon_purchase_id, String amazon_physical_order_id, String amazon_digital_order_id, String legacy_order_id, String shipping, String tax, String subtotal, String total, Boolean fraud, Boolean employee, List<ProductData> order_item, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.amazon_purchase_id = amazon_purchase_id;
    this.amazon_physical_order_id = amazon_physical_order_id;
    this.amazon_digital_order_id = amazon_digital_order_id;
    this.legacy_order_id = legacy_order_id;
    this.shipping = shipping;
    this.tax = tax;
    this.subtotal = subtotal;
    this.total = total;
    this.fraud = fraud;
    this.employee = employee;
    // The list goes through Internal.immutableCopyOf, so edits to a builder's list after build do
    // not reach this message.
    this.order_item = Internal.immutableCopyOf("order_item", order_item);
  }

  @Override
  public Builder newBuilder() {
    // Always returns a fresh, independent builder holding this message's current values.
    return toBuilder();
  }

  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.amazon_purchase_id = amazon_purchase_id;
    builder.amazon_physical_order_id = amazon_physical_order_id;
    builder.amazon_digital_order_id = amazon_digital_order_id;
    builder.legacy_order_id = legacy_order_id;
    builder.shipping = shipping;
    builder.tax = tax;
    builder.subtotal = subtotal;
    builder.total = total;
    builder.fraud = fraud;
    builder.employee = employee;
    // Internal.copyOf gives the builder its own mutable list, so adding items to the builder
    // leaves this message's list untouched.
    builder.order_item = Internal.copyOf("order_item", order_item);
    // Carries unknown fields across, so rebuilding from this builder keeps bytes for tags this
    // class does not recognise.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutEvent)) return false;
    CheckoutEvent o = (CheckoutEvent) other;
    // Unknown fields count toward equality, so two messages with equal known fields but different
    // unknown bytes are not equal; the order_item comparison uses List.equals and depends on
    // element order.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(amazon_purchase_id, o.amazon_purchase_id)
        && Internal.equals(amazon_physical_order_id, o.amazon_physical_order_id)
        && Internal.equals(amazon_digital_order_id, o.amazon_digital_order_id)
        && Internal.equals(legacy_order_id, o.legacy_order_id)
        && Internal.equals(shipping, o.shipping)
        && Internal.equals(tax, o.tax)
        && Internal.equals(subtotal, o.subtotal)
        && Internal.equals(total, o.total)
        && Internal.equals(fraud, o.fraud)
        && Internal.equals(employee, o.employee)
        && order_item.equals(o.order_item);
  }

  @Override
  public int hashCode() {
    // The hashCode field comes from the Message base and caches the result, with 0 meaning not
    // computed yet; a hash that really works out to 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counted as 0, so
      // field order affects the result.
      result = result * 37 + (amazon_purchase_id != null ? amazon_purchase_id.hashCode() : 0);
      result = result * 37 + (amazon_physical_order_id != null ? amazon_physical_order_id.hashCode() : 0);
      result = result * 37 + (amazon_digital_order_id != null ? amazon_digital_order_id.hashCode() : 0);
      result = result * 37 + (legacy_order_id != null ? legacy_order_id.hashCode() : 0);
      result = result * 37 + (shipping != null ? shipping.hashCode() : 0);
      result = result * 37 + (tax != null ? tax.hashCode() : 0);
      result = result * 37 + (subtotal != null ? subtotal.hashCode() : 0);
      result = result * 37 + (total != null ? total.hashCode() : 0);
      result = result * 37 + (fraud != null ? fraud.hashCode() : 0);
      result = result * 37 + (employee != null ? employee.hashCode() : 0);
      result = result * 37 + order_item.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", "; null scalars and an empty item list are
    // skipped.
    StringBuilder builder = new StringBuilder();
    if (amazon_purchase_id != null) builder.append(", amazon_purchase_id=").append(amazon_purchase_id);
    if (amazon_physical_order_id != null) builder.append(", amazon_physical_order_id=").append(amazon_physical_order_id);
    if (amazon_digital_order_id != null) builder.append(", amazon_digital_order_id=").append(amazon_digital_order_id);
    if (legacy_order_id != null) builder.append(", legacy_order_id=").append(legacy_order_id);
    if (shipping != null) builder.append(", shipping=").append(shipping);
    if (tax != null) builder.append(", tax=").append(tax);
    if (subtotal != null) builder.append(", subtotal=").append(subtotal);
    if (total != null) builder.append(", total=").append(total);
    if (fraud != null) builder.append(", fraud=").append(fraud);
    if (employee != null) builder.append(", employee=").append(employee);
    if (!order_item.isEmpty()) builder.append(", order_item=").append(order_item);
    // The first two characters, the leading ", ", are swapped for the class name, e.g. ",
    // tax=1.00" becomes "CheckoutEvent{tax=1.00}"; with nothing appended, replace clamps its end
    // to the empty length and the result is "CheckoutEvent{}".
    return builder.replace(0, 2, "CheckoutEvent{").append('}').toString();
  }

  /**
   * Mutable, not thread-safe holder whose public fields can be set directly or through the chained
   * setters below.
   */
  public static final class Builder extends Message.Builder<CheckoutEvent, Builder> {
    public String amazon_purchase_id;

    public String amazon_physical_order_id;

    public String amazon_digital_order_id;

    public String legacy_order_id;

    public String shipping;

    public String tax;

    public String subtotal;

    public String total;

    public Boolean fraud;

    public Boolean employee;

    public List<ProductData> order_item;

    public Builder() {
      // Starts with a mutable list so decode can append items one at a time without a setter.
      order_item = Internal.newMutableList();
    }

    public Builder setAmazonPurchaseId(String amazon_purchase_id) {
      this.amazon_purchase_id = amazon_purchase_id;
      return this;
    }

    public Builder setAmazonPhysicalOrderId(String amazon_physical_order_id) {
      this.amazon_physical_order_id = amazon_physical_order_id;
      return this;
    }

    public Builder setAmazonDigitalOrderId(String amazon_digital_order_id) {
      this.amazon_digital_order_id = amazon_digital_order_id;
      return this;
    }

    public Builder setLegacyOrderId(String legacy_order_id) {
      this.legacy_order_id = legacy_order_id;
      return this;
    }

    public Builder setShipping(String shipping) {
      this.shipping = shipping;
      return this;
    }

    public Builder setTax(String tax) {
      this.tax = tax;
      return this;
    }

    public Builder setSubtotal(String subtotal) {
      this.subtotal = subtotal;
      return this;
    }

    public Builder setTotal(String total) {
      this.total = total;
      return this;
    }

    public Builder setFraud(Boolean fraud) {
      this.fraud = fraud;
      return this;
    }

    public Builder setEmployee(Boolean employee) {
      this.employee = employee;
      return this;
    }

    public Builder setOrderItems(List<ProductData> order_item) {
      // Rejects null elements here, but keeps the caller's list itself, so changes the caller
      // makes before build still show up in the built message.
      Internal.checkElementsNotNull(order_item);
      this.order_item = order_item;
      return this;
    }

    @Override
    public CheckoutEvent build() {
      // Delegates to buildEvent, which the adapter also calls directly.
      return buildEvent();
    }

    public CheckoutEvent buildEvent() {
      // super.buildUnknownFields collects any unknown fields added to this builder into one
      // ByteString for the message.
      return new CheckoutEvent(amazon_purchase_id, amazon_physical_order_id, amazon_digital_order_id, legacy_order_id, shipping, tax, subtotal, total, fraud, employee, order_item, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutEvent extends ProtoAdapter<CheckoutEvent> {
    ProtoAdapter_CheckoutEvent() {
      // Length-delimited because a whole message is nested inside its parent as a length-prefixed
      // byte block.
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutEvent.class);
    }

    @Override
    public int encodedSize(CheckoutEvent value) {
      // The sum must match exactly what encode writes: each non-null scalar adds its tag plus
      // value size, null adds 0, the repeated adapter sizes every item with tag 11 (0 for an empty
      // list), and unknown fields add their raw byte length.
      return (value.amazon_purchase_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.amazon_purchase_id) : 0)
          + (value.amazon_physical_order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.amazon_physical_order_id) : 0)
          + (value.amazon_digital_order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.amazon_digital_order_id) : 0)
          + (value.legacy_order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.legacy_order_id) : 0)
          + (value.shipping != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.shipping) : 0)
          + (value.tax != null ? ProtoAdapter.STRING.encodedSizeWithTag(6, value.tax) : 0)
          + (value.subtotal != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.subtotal) : 0)
          + (value.total != null ? ProtoAdapter.STRING.encodedSizeWithTag(8, value.total) : 0)
          + (value.fraud != null ? ProtoAdapter.BOOL.encodedSizeWithTag(9, value.fraud) : 0)
          + (value.employee != null ? ProtoAdapter.BOOL.encodedSizeWithTag(10, value.employee) : 0)
          + ProductData.ADAPTER.asRepeated().encodedSizeWithTag(11, value.order_item)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutEvent value) throws IOException {
      // Fields go out in tag order 1 to 11; nulls are skipped entirely rather than written as
      // defaults.
      if (value.amazon_purchase_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.amazon_purchase_id);
      if (value.amazon_physical_order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.amazon_physical_order_id);
      if (value.amazon_digital_order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amazon_digital_order_id);
      if (value.legacy_order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.legacy_order_id);
      if (value.shipping != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.shipping);
      if (value.tax != null) ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tax);
      if (value.subtotal != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.subtotal);
      if (value.total != null) ProtoAdapter.STRING.encodeWithTag(writer, 8, value.total);
      if (value.fraud != null) ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.fraud);
      if (value.employee != null) ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.employee);
      // Each list element is written as its own tag-11 entry.
      ProductData.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.order_item);
      // Unknown fields are copied verbatim after the known ones.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutEvent decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed back to endMessage below so the reader leaves
      // this nested message at its right boundary.
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 once this message's bytes run out, which ends the loop.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // A repeated scalar tag simply calls the setter again, so the last value read wins.
          case 1: builder.setAmazonPurchaseId(ProtoAdapter.STRING.decode(reader)); break;
          case 2: builder.setAmazonPhysicalOrderId(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.setAmazonDigitalOrderId(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.setLegacyOrderId(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.setShipping(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.setTax(ProtoAdapter.STRING.decode(reader)); break;
          case 7: builder.setSubtotal(ProtoAdapter.STRING.decode(reader)); break;
          case 8: builder.setTotal(ProtoAdapter.STRING.decode(reader)); break;
          case 9: builder.setFraud(ProtoAdapter.BOOL.decode(reader)); break;
          case 10: builder.setEmployee(ProtoAdapter.BOOL.decode(reader)); break;
          // Each tag-11 entry appends one item, so items keep their wire order.
          case 11: builder.order_item.add(ProductData.ADAPTER.decode(reader)); break;
          default: {
            // An unrecognised tag is read with the raw adapter for its wire type and stored on the
            // builder rather than discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.buildEvent();
    }

    @Override
    public CheckoutEvent redact(CheckoutEvent value) {
      // Starts from a copy so the original message is left unchanged.
      Builder builder = value.toBuilder();
      // Only the nested items are redacted, each through ProductData's own adapter; the scalar
      // fields here are kept as they are.
      Internal.redactElements(builder.order_item, ProductData.ADAPTER);
      // Unknown fields are dropped, since their content cannot be checked for redaction.
      builder.clearUnknownFields();
      return builder.buildEvent();
    }
  }
}
