/*
 * Holds a cart-removal event as an immutable protobuf message, read and written through the Wire
 * library, with an optional unsigned quantity at tag 1 and a nested ProductIdentifiers at tag 2.
 * Instances come either from the Builder or from ADAPTER.decode, which fills a Builder field by
 * field and then calls build; newBuilder goes the other way, so a message can be copied and
 * changed. ADAPTER.encode and encodedSize skip null fields, so an unset field is absent on the
 * wire. Any unknown fields kept from decoding are written back after the known ones.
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

public final class RemoveFromCart extends Message<RemoveFromCart, RemoveFromCart.Builder> {
  public static final ProtoAdapter<RemoveFromCart> ADAPTER = new ProtoAdapter_RemoveFromCart();

  private static final long serialVersionUID = 0L;

  /**
   * Not applied by the constructors, builder or decoder shown here: a message without tag 1 keeps
   * original_quantity as null, and a caller that wants 0 must substitute this value itself.
   */
  public static final Integer DEFAULT_ORIGINAL_QUANTITY = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer original_quantity;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  public RemoveFromCart(Integer original_quantity, ProductIdentifiers product_identifiers) {
    this(original_quantity, product_identifiers, ByteString.EMPTY);
  }

  public RemoveFromCart(Integer original_quantity, ProductIdentifiers product_identifiers,
      ByteString unknownFields) {
    // The unknown-field bytes are handed to the superclass so that unknownFields() can return them
    // for equals, hashCode, encoding and newBuilder.
    super(ADAPTER, unknownFields);
    this.original_quantity = original_quantity;
    this.product_identifiers = product_identifiers;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.original_quantity = original_quantity;
    builder.product_identifiers = product_identifiers;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RemoveFromCart)) return false;
    RemoveFromCart o = (RemoveFromCart) other;
    // Unknown fields take part in equality, so two messages with the same quantity and identifiers
    // but different retained unknown bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(original_quantity, o.original_quantity)
        && Internal.equals(product_identifiers, o.product_identifiers);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really comes out as 0 is recomputed on every call, which gives the same
    // answer each time because all fields are final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (original_quantity != null ? original_quantity.hashCode() : 0);
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (original_quantity != null) builder.append(", original_quantity=").append(original_quantity);
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    // Each present field adds a leading ", " and replace(0, 2, ...) swaps the first one for the
    // class prefix: quantity 3 alone gives ", original_quantity=3" and then
    // "RemoveFromCart{original_quantity=3}". With no fields set the buffer is empty, replace only
    // inserts the prefix, and the result is "RemoveFromCart{}".
    return builder.replace(0, 2, "RemoveFromCart{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RemoveFromCart, Builder> {
    public Integer original_quantity;

    public ProductIdentifiers product_identifiers;

    public Builder() {
    }

    public Builder original_quantity(Integer original_quantity) {
      this.original_quantity = original_quantity;
      return this;
    }

    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    @Override
    public RemoveFromCart build() {
      // Setting a field twice keeps only the last value, and build does no validation, so both
      // fields may be null.
      return new RemoveFromCart(original_quantity, product_identifiers, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RemoveFromCart extends ProtoAdapter<RemoveFromCart> {
    ProtoAdapter_RemoveFromCart() {
      super(FieldEncoding.LENGTH_DELIMITED, RemoveFromCart.class);
    }

    @Override
    public int encodedSize(RemoveFromCart value) {
      // Each present field costs its tag key plus its value: a quantity of 5 takes 1 key byte and
      // 1 varint byte, 2 in all, while 300 needs a 2-byte varint and totals 3. The nested message
      // adds its key, a length prefix and its own encodedSize.
      return (value.original_quantity != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.original_quantity) : 0)
          + (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(2, value.product_identifiers) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RemoveFromCart value) throws IOException {
      if (value.original_quantity != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.original_quantity);
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 2, value.product_identifiers);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RemoveFromCart decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 once the bytes between beginMessage and endMessage are used up. A tag
      // seen twice overwrites the earlier value through the builder setter, so the last occurrence
      // wins. Tags other than 1 and 2 are read with the raw adapter for their wire type and kept
      // as unknown fields rather than dropped.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.original_quantity(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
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
    public RemoveFromCart redact(RemoveFromCart value) {
      // Works on a copy from newBuilder, so the input message is left as it is. Only the nested
      // identifiers pass through their own redaction; the quantity is kept, and unknown fields are
      // removed entirely.
      Builder builder = value.newBuilder();
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
