/*
 * Holds an immutable protocol-buffer message describing a return or exchange: a refund amount and
 * method, an even-exchange flag, order and confirmation identifiers, and two lists of product
 * identifiers. Instances come from the Builder, either directly or through the nested adapter's
 * decode, which reads tagged fields into a Builder and then calls build. The constructor freezes
 * both lists, and newBuilder hands mutable copies back. The adapter's encodedSize and encode walk
 * the same fields in the same tag order, so the size reported matches the bytes written.
 * Unrecognised tags are kept as unknown fields and written back out unchanged, while redact strips
 * them.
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

public final class ExchangeDetails extends Message<ExchangeDetails, ExchangeDetails.Builder> {
  /**
   * Shared codec for this message; the constructor hands it to the superclass, and encoding,
   * decoding and redaction all go through it.
   */
  public static final ProtoAdapter<ExchangeDetails> ADAPTER = new ProtoAdapter_ExchangeDetails();

  private static final long serialVersionUID = 0L;

  /**
   * Zero-value defaults for the scalar fields; the constructor and Builder leave an unset field
   * null rather than taking these values.
   */
  public static final Float DEFAULT_REFUND_TOTAL = 0.0f;

  public static final String DEFAULT_REFUND_METHOD = "";

  public static final Boolean DEFAULT_EVEN_EXCHANGE = false;

  public static final String DEFAULT_ORIGINAL_ORDER_ID = "";

  public static final String DEFAULT_RETURN_CONFIRMATION_NUMBER = "";

  /**
   * Fixed 32-bit float on the wire: when set it costs one tag byte plus four value bytes, five in
   * all.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float refund_total;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String refund_method;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean even_exchange;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String original_order_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String return_confirmation_number;

  /**
   * Repeated field: each element is written as its own tag 6 entry, and the list is never null,
   * with empty meaning no items.
   */
  @WireField(
      tag = 6,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductIdentifiers> original_items;

  @WireField(
      tag = 7,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductIdentifiers> exchange_items;

  /**
   * Convenience constructor for messages with no unrecognised tags; it delegates with an empty
   * byte string.
   */
  public ExchangeDetails(Float refund_total, String refund_method, Boolean even_exchange,
      String original_order_id, String return_confirmation_number,
      List<ProductIdentifiers> original_items, List<ProductIdentifiers> exchange_items) {
    this(refund_total, refund_method, even_exchange, original_order_id, return_confirmation_number, original_items, exchange_items, ByteString.EMPTY);
  }

  public ExchangeDetails(Float refund_total, String refund_method, Boolean even_exchange,
      String original_order_id, String return_confirmation_number,
      List<ProductIdentifiers> original_items, List<ProductIdentifiers> exchange_items,
      ByteString unknownFields) {
    // Each scalar may be null, meaning not set, and is stored as given; only the two lists are
    // copied.
    super(ADAPTER, unknownFields);
    this.refund_total = refund_total;
    this.refund_method = refund_method;
    this.even_exchange = even_exchange;
    this.original_order_id = original_order_id;
    this.return_confirmation_number = return_confirmation_number;
    // Unmodifiable copies, so later edits to the caller's list or a Builder's list cannot change
    // this message.
    this.original_items = Internal.immutableCopyOf("original_items", original_items);
    this.exchange_items = Internal.immutableCopyOf("exchange_items", exchange_items);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.refund_total = refund_total;
    builder.refund_method = refund_method;
    builder.even_exchange = even_exchange;
    builder.original_order_id = original_order_id;
    builder.return_confirmation_number = return_confirmation_number;
    builder.original_items = Internal.copyOf("original_items", original_items);
    builder.exchange_items = Internal.copyOf("exchange_items", exchange_items);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExchangeDetails)) return false;
    ExchangeDetails o = (ExchangeDetails) other;
    // Unknown fields take part in equality, so two messages with identical declared fields but
    // different unrecognised tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(refund_total, o.refund_total)
        && Internal.equals(refund_method, o.refund_method)
        && Internal.equals(even_exchange, o.even_exchange)
        && Internal.equals(original_order_id, o.original_order_id)
        && Internal.equals(return_confirmation_number, o.return_confirmation_number)
        && original_items.equals(o.original_items)
        && exchange_items.equals(o.exchange_items);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field with 0 meaning not yet computed, so a
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, a null counting as 0, in the
      // same field order as equals.
      result = result * 37 + (refund_total != null ? refund_total.hashCode() : 0);
      result = result * 37 + (refund_method != null ? refund_method.hashCode() : 0);
      result = result * 37 + (even_exchange != null ? even_exchange.hashCode() : 0);
      result = result * 37 + (original_order_id != null ? original_order_id.hashCode() : 0);
      result = result * 37 + (return_confirmation_number != null ? return_confirmation_number.hashCode() : 0);
      result = result * 37 + original_items.hashCode();
      result = result * 37 + exchange_items.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only set fields and non-empty lists are printed, each prefixed with a comma and a space.
    if (refund_total != null) builder.append(", refund_total=").append(refund_total);
    if (refund_method != null) builder.append(", refund_method=").append(refund_method);
    if (even_exchange != null) builder.append(", even_exchange=").append(even_exchange);
    if (original_order_id != null) builder.append(", original_order_id=").append(original_order_id);
    if (return_confirmation_number != null) builder.append(", return_confirmation_number=").append(return_confirmation_number);
    if (!original_items.isEmpty()) builder.append(", original_items=").append(original_items);
    if (!exchange_items.isEmpty()) builder.append(", exchange_items=").append(exchange_items);
    // The first two characters, the leading comma and space, are swapped for the class name: with
    // only refund_total 12.5 set, ", refund_total=12.5" becomes
    // "ExchangeDetails{refund_total=12.5}"; with nothing set the builder is empty, replace clamps
    // to its length and the result is "ExchangeDetails{}".
    return builder.replace(0, 2, "ExchangeDetails{").append('}').toString();
  }

  /**
   * Mutable counterpart used by newBuilder and decode; its public fields can be assigned directly,
   * which skips the list setters' element checks.
   */
  public static final class Builder extends Message.Builder<ExchangeDetails, Builder> {
    public Float refund_total;

    public String refund_method;

    public Boolean even_exchange;

    public String original_order_id;

    public String return_confirmation_number;

    public List<ProductIdentifiers> original_items;

    public List<ProductIdentifiers> exchange_items;

    /**
     * Lists start empty rather than null so that decode can add to them straight away.
     */
    public Builder() {
      original_items = Internal.newMutableList();
      exchange_items = Internal.newMutableList();
    }

    public Builder refund_total(Float refund_total) {
      this.refund_total = refund_total;
      return this;
    }

    public Builder refund_method(String refund_method) {
      this.refund_method = refund_method;
      return this;
    }

    public Builder even_exchange(Boolean even_exchange) {
      this.even_exchange = even_exchange;
      return this;
    }

    public Builder original_order_id(String original_order_id) {
      this.original_order_id = original_order_id;
      return this;
    }

    public Builder return_confirmation_number(String return_confirmation_number) {
      this.return_confirmation_number = return_confirmation_number;
      return this;
    }

    /**
     * Rejects a list holding a null element, then keeps the caller's list object itself; the
     * unmodifiable copy is made when build calls the constructor.
     */
    public Builder original_items(List<ProductIdentifiers> original_items) {
      Internal.checkElementsNotNull(original_items);
      this.original_items = original_items;
      return this;
    }

    public Builder exchange_items(List<ProductIdentifiers> exchange_items) {
      Internal.checkElementsNotNull(exchange_items);
      this.exchange_items = exchange_items;
      return this;
    }

    @Override
    public ExchangeDetails build() {
      // buildUnknownFields gathers the tags added through addUnknownField or addUnknownFields into
      // one byte string for the new message.
      return new ExchangeDetails(refund_total, refund_method, even_exchange, original_order_id, return_confirmation_number, original_items, exchange_items, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExchangeDetails extends ProtoAdapter<ExchangeDetails> {
    ProtoAdapter_ExchangeDetails() {
      // Length-delimited because, when nested in another message, this message is written as a
      // byte length followed by its fields.
      super(FieldEncoding.LENGTH_DELIMITED, ExchangeDetails.class);
    }

    @Override
    public int encodedSize(ExchangeDetails value) {
      // Must mirror encode exactly: null scalars add nothing, an empty repeated list adds 0, and
      // unknown-field bytes count as they are. For example, refund_total 12.5 adds 5 bytes, and
      // refund_method "abc" adds 1 tag byte + 1 length byte + 3 = 5.
      return (value.refund_total != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.refund_total) : 0)
          + (value.refund_method != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.refund_method) : 0)
          + (value.even_exchange != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.even_exchange) : 0)
          + (value.original_order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.original_order_id) : 0)
          + (value.return_confirmation_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.return_confirmation_number) : 0)
          + ProductIdentifiers.ADAPTER.asRepeated().encodedSizeWithTag(6, value.original_items)
          + ProductIdentifiers.ADAPTER.asRepeated().encodedSizeWithTag(7, value.exchange_items)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExchangeDetails value) throws IOException {
      // Fields are written in tag order with nulls skipped; the unknown-field bytes go last,
      // already in tag-prefixed form.
      if (value.refund_total != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.refund_total);
      if (value.refund_method != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.refund_method);
      if (value.even_exchange != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.even_exchange);
      if (value.original_order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.original_order_id);
      if (value.return_confirmation_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.return_confirmation_number);
      ProductIdentifiers.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.original_items);
      ProductIdentifiers.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.exchange_items);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExchangeDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired on the same token to bound this message inside
      // the enclosing stream.
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of this message; a scalar tag seen twice keeps its last
      // value, while each repeated-tag occurrence appends one element.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.refund_total(ProtoAdapter.FLOAT.decode(reader)); break;
          case 2: builder.refund_method(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.even_exchange(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.original_order_id(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.return_confirmation_number(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.original_items.add(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 7: builder.exchange_items.add(ProductIdentifiers.ADAPTER.decode(reader)); break;
          // An unrecognised tag is decoded by its wire type alone and stored, so re-encoding
          // passes it through unchanged.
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
    public ExchangeDetails redact(ExchangeDetails value) {
      // Only the nested items are redacted, element by element; the scalars are copied unchanged
      // and all unknown fields are dropped.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.original_items, ProductIdentifiers.ADAPTER);
      Internal.redactElements(builder.exchange_items, ProductIdentifiers.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
