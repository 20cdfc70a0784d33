/*
 * Holds the reason chosen for cancelling one item as an immutable Wire message with three optional
 * fields: the item's identifiers, the reason enum and the order id. Any field may be null, meaning
 * unset; encode then omits it, and equals and hashCode treat null as a value. Decoding goes
 * through the Builder. Reason numbers the enum does not know are kept as unknown fields instead of
 * failing the decode.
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

public final class CancellationReasonSelection extends Message<CancellationReasonSelection, CancellationReasonSelection.Builder> {
  public static final ProtoAdapter<CancellationReasonSelection> ADAPTER = new ProtoAdapter_CancellationReasonSelection();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_AMAZON_ORDER_ID = "";

  /**
   * Not applied by the constructors: an unset reason stays null in the message.
   */
  public static final CancellationReason DEFAULT_CANCELLATION_REASON = CancellationReason.UNKNOWN_CANCELLATION_REASON;

  /**
   * Item details for the items being cancelled
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.CancellationReason#ADAPTER"
  )
  public final CancellationReason cancellation_reason;

  /**
   * ID of the order being cancelled
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String amazon_order_id;

  public CancellationReasonSelection(ProductIdentifiers product_identifiers, CancellationReason cancellation_reason, String amazon_order_id) {
    this(product_identifiers, cancellation_reason, amazon_order_id, ByteString.EMPTY);
  }

  public CancellationReasonSelection(ProductIdentifiers product_identifiers, CancellationReason cancellation_reason, String amazon_order_id, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Fields are stored as given, with no null checks, so each one may be unset.
    this.product_identifiers = product_identifiers;
    this.cancellation_reason = cancellation_reason;
    this.amazon_order_id = amazon_order_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_identifiers = product_identifiers;
    builder.cancellation_reason = cancellation_reason;
    builder.amazon_order_id = amazon_order_id;
    // Carrying unknown fields over keeps unrecognized data, including unknown reason numbers, when
    // a message is edited and rebuilt.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CancellationReasonSelection)) return false;
    CancellationReasonSelection o = (CancellationReasonSelection) other;
    // Internal.equals handles null on either side, so two messages that both lack a field match on
    // it.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers)
        && Internal.equals(cancellation_reason, o.cancellation_reason)
        && Internal.equals(amazon_order_id, o.amazon_order_id);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    // The cached hash is computed only when it is 0, and a null field contributes 0. For example,
    // a message with only a reason set gives ((u*37+0)*37+r)*37+0, with u from the unknown fields
    // and r the reason's hash.
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      result = result * 37 + (cancellation_reason != null ? cancellation_reason.hashCode() : 0);
      result = result * 37 + (amazon_order_id != null ? amazon_order_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    if (cancellation_reason != null) builder.append(", cancellation_reason=").append(cancellation_reason);
    if (amazon_order_id != null) builder.append(", amazon_order_id=").append(amazon_order_id);
    // Replacing the leading ", " gives CancellationReasonSelection{...}, or
    // CancellationReasonSelection{} when every field is null.
    return builder.replace(0, 2, "CancellationReasonSelection{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CancellationReasonSelection, Builder> {
    public ProductIdentifiers product_identifiers;

    public CancellationReason cancellation_reason;

    public String amazon_order_id;

    /**
     * No setup is needed, since every field starts null.
     */
    public Builder() {
    }

    /**
     * Item details for the items being cancelled
     */
    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    public Builder cancellation_reason(CancellationReason cancellation_reason) {
      this.cancellation_reason = cancellation_reason;
      return this;
    }

    /**
     * ID of the order being cancelled
     */
    public Builder amazon_order_id(String amazon_order_id) {
      this.amazon_order_id = amazon_order_id;
      return this;
    }

    @Override
    public CancellationReasonSelection build() {
      return new CancellationReasonSelection(product_identifiers, cancellation_reason, amazon_order_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CancellationReasonSelection extends ProtoAdapter<CancellationReasonSelection> {
    ProtoAdapter_CancellationReasonSelection() {
      super(FieldEncoding.LENGTH_DELIMITED, CancellationReasonSelection.class);
    }

    @Override
    public int encodedSize(CancellationReasonSelection value) {
      // Each null field adds 0, matching encode, which skips it. The two must agree because this
      // size becomes the length prefix when the message is nested in a parent.
      return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
          + (value.cancellation_reason != null ? CancellationReason.ADAPTER.encodedSizeWithTag(2, value.cancellation_reason) : 0)
          + (value.amazon_order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.amazon_order_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CancellationReasonSelection value) throws IOException {
      // Fields go out in tag order 1, 2, 3, followed by the raw unknown bytes, which may hold
      // another tag 2 carrying an unknown reason number.
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      if (value.cancellation_reason != null) CancellationReason.ADAPTER.encodeWithTag(writer, 2, value.cancellation_reason);
      if (value.amazon_order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amazon_order_id);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CancellationReasonSelection decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          // A repeated tag 1 replaces the earlier identifiers rather than merging them.
          case 1: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 2: {
            // An enum number not in CancellationReason throws EnumConstantNotFoundException, and
            // it is kept as an unknown varint under tag 2. For example, value 9 becomes
            // addUnknownField(2, VARINT, 9), and the reason field keeps its prior value, or null
            // if none was set.
            try {
              builder.cancellation_reason(CancellationReason.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.amazon_order_id(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Other tags are kept with their wire encoding so encode can write them back.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CancellationReasonSelection redact(CancellationReasonSelection value) {
      Builder builder = value.newBuilder();
      // Only the nested identifiers are redacted, and the reason and order id pass through
      // unchanged. Clearing unknown fields also drops any unknown reason numbers saved during
      // decode.
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
