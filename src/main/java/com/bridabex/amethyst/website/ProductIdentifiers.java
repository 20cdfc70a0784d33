/*
 * Holds the identifiers of one product event as an immutable Wire protobuf message: an event id, a
 * uint64 timestamp, four uint32 ids and a string, plus any unrecognized bytes. The nested adapter
 * sizes, writes and reads the wire form. While decoding it fills a Builder, and build() turns that
 * Builder into an instance. newBuilder() copies an instance back into a Builder for editing.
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
 * Every field is final and may be null. Null means absent, and absent fields are omitted from the
 * encoded bytes.
 */
public final class ProductIdentifiers extends Message<ProductIdentifiers, ProductIdentifiers.Builder> {
  public static final ProtoAdapter<ProductIdentifiers> ADAPTER = new ProtoAdapter_ProductIdentifiers();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are never applied by the constructors or by build(). A field left unset stays
   * null.
   */
  public static final String DEFAULT_EVENT_ID = "";

  public static final Long DEFAULT_TIMESTAMP = 0L;

  public static final Integer DEFAULT_PRODUCT_ID = 0;

  public static final Integer DEFAULT_STYLE_ID = 0;

  public static final Integer DEFAULT_COLOR_ID = 0;

  public static final Integer DEFAULT_STOCK_ID = 0;

  public static final String DEFAULT_ASIN = "";

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String event_id;

  /**
   * The uint64 timestamp lives in a signed Long, so wire values from 2^63 upward read back as
   * negative longs.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  public final Long timestamp;

  /**
   * The uint32 ids live in signed Integers, so wire values from 2^31 upward appear negative in
   * Java.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer product_id;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer style_id;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer color_id;

  @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer stock_id;

  @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String asin;

  /**
   * Starts with no unknown fields; decoding uses the other constructor through build() to carry
   * them.
   */
  public ProductIdentifiers(String event_id, Long timestamp, Integer product_id, Integer style_id,
      Integer color_id, Integer stock_id, String asin) {
    this(event_id, timestamp, product_id, style_id, color_id, stock_id, asin, ByteString.EMPTY);
  }

  public ProductIdentifiers(String event_id, Long timestamp, Integer product_id, Integer style_id,
      Integer color_id, Integer stock_id, String asin, ByteString unknownFields) {
    // The adapter and the unknown bytes are held by the superclass for serialization and
    // unknownFields().
    super(ADAPTER, unknownFields);
    this.event_id = event_id;
    this.timestamp = timestamp;
    this.product_id = product_id;
    this.style_id = style_id;
    this.color_id = color_id;
    this.stock_id = stock_id;
    this.asin = asin;
  }

  /**
   * Copies all seven fields and the unknown bytes, so an unedited builder rebuilds an equal
   * message.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.event_id = event_id;
    builder.timestamp = timestamp;
    builder.product_id = product_id;
    builder.style_id = style_id;
    builder.color_id = color_id;
    builder.stock_id = stock_id;
    builder.asin = asin;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ProductIdentifiers)) return false;
    ProductIdentifiers o = (ProductIdentifiers) other;
    // Unknown bytes count toward equality, so messages that differ only in unrecognized tags
    // compare unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(event_id, o.event_id)
        && Internal.equals(timestamp, o.timestamp)
        && Internal.equals(product_id, o.product_id)
        && Internal.equals(style_id, o.style_id)
        && Internal.equals(color_id, o.color_id)
        && Internal.equals(stock_id, o.stock_id)
        && Internal.equals(asin, o.asin);
  }

  public int hashCode() {
    // The result is cached in the superclass hashCode field, where 0 marks not yet computed. A
    // true hash of 0 is therefore recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Multiplying by 37 before adding each field's hash makes the order matter, and a null
      // contributes 0.
      result = result * 37 + (event_id != null ? event_id.hashCode() : 0);
      result = result * 37 + (timestamp != null ? timestamp.hashCode() : 0);
      result = result * 37 + (product_id != null ? product_id.hashCode() : 0);
      result = result * 37 + (style_id != null ? style_id.hashCode() : 0);
      result = result * 37 + (color_id != null ? color_id.hashCode() : 0);
      result = result * 37 + (stock_id != null ? stock_id.hashCode() : 0);
      result = result * 37 + (asin != null ? asin.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (event_id != null) builder.append(", event_id=").append(event_id);
    if (timestamp != null) builder.append(", timestamp=").append(timestamp);
    if (product_id != null) builder.append(", product_id=").append(product_id);
    if (style_id != null) builder.append(", style_id=").append(style_id);
    if (color_id != null) builder.append(", color_id=").append(color_id);
    if (stock_id != null) builder.append(", stock_id=").append(stock_id);
    if (asin != null) builder.append(", asin=").append(asin);
    // The leading ", " of the first present field is swapped for the prefix. With only asin "X"
    // set, the result is ProductIdentifiers{asin=X}. With no fields set, it is
    // ProductIdentifiers{}.
    return builder.replace(0, 2, "ProductIdentifiers{").append('}').toString();
  }

  private static final class ProtoAdapter_ProductIdentifiers extends ProtoAdapter<ProductIdentifiers> {
    ProtoAdapter_ProductIdentifiers() {
      // LENGTH_DELIMITED makes an enclosing message write this one as a length prefix followed by
      // its bytes.
      super(FieldEncoding.LENGTH_DELIMITED, ProductIdentifiers.class);
    }

    /**
     * Has to mirror encode field for field, because any mismatch between this size and the bytes
     * actually written breaks the enclosing length prefix.
     */
    public int encodedSize(ProductIdentifiers value) {
      return (value.event_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_id) : 0)
          + (value.timestamp != null ? ProtoAdapter.UINT64.encodedSizeWithTag(2, value.timestamp) : 0)
          + (value.product_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.product_id) : 0)
          + (value.style_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.style_id) : 0)
          + (value.color_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.color_id) : 0)
          + (value.stock_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(6, value.stock_id) : 0)
          + (value.asin != null ? ProtoAdapter.STRING.encodedSizeWithTag(7, value.asin) : 0)
          + value.unknownFields().size();
    }

    public void encode(ProtoWriter writer, ProductIdentifiers value) throws IOException {
      if (value.event_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_id);
      if (value.timestamp != null) ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.timestamp);
      if (value.product_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.product_id);
      if (value.style_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.style_id);
      if (value.color_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.color_id);
      if (value.stock_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 6, value.stock_id);
      if (value.asin != null) ProtoAdapter.STRING.encodeWithTag(writer, 7, value.asin);
      // Unrecognized tags captured on decode are appended after the known fields, so they survive
      // a round trip.
      writer.writeBytes(value.unknownFields());
    }

    public ProductIdentifiers decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned here must be passed to endMessage once all of this message's tags are
      // read.
      long token = reader.beginMessage();
      // The loop ends when nextTag returns -1 at the end of this message's bytes.
      for (int tag; (tag = reader.nextTag()) != -1; ) {
        switch (tag) {
          case 1: builder.event_id(ProtoAdapter.STRING.decode(reader)); break;
          // A repeated tag overwrites the earlier value through the setter, so the last occurrence
          // is kept.
          case 2: builder.timestamp(ProtoAdapter.UINT64.decode(reader)); break;
          case 3: builder.product_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 4: builder.style_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 5: builder.color_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 6: builder.stock_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 7: builder.asin(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Unlisted tags are decoded with the raw adapter for their wire encoding and stored
            // verbatim as unknown fields.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    /**
     * Removes only the unknown fields; event_id, timestamp, the ids and asin are all kept.
     */
    public ProductIdentifiers redact(ProductIdentifiers value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }

  /**
   * Mutable holder whose public fields start null. They can be set by the chained setters or
   * assigned directly before build().
   */
  public static final class Builder extends Message.Builder<ProductIdentifiers, Builder> {
    public String event_id;

    public Long timestamp;

    public Integer product_id;

    public Integer style_id;

    public Integer color_id;

    public Integer stock_id;

    public String asin;

    public Builder() {
    }

    public Builder event_id(String event_id) {
      this.event_id = event_id;
      return this;
    }

    public Builder timestamp(Long timestamp) {
      this.timestamp = timestamp;
      return this;
    }

    public Builder product_id(Integer product_id) {
      this.product_id = product_id;
      return this;
    }

    public Builder style_id(Integer style_id) {
      this.style_id = style_id;
      return this;
    }

    public Builder color_id(Integer color_id) {
      this.color_id = color_id;
      return this;
    }

    public Builder stock_id(Integer stock_id) {
      this.stock_id = stock_id;
      return this;
    }

    public Builder asin(String asin) {
      this.asin = asin;
      return this;
    }

    public ProductIdentifiers build() {
      // No field is required, so nulls pass straight through, and the accumulated unknown bytes
      // are attached to the new message.
      return new ProductIdentifiers(event_id, timestamp, product_id, style_id, color_id, stock_id, asin, super.buildUnknownFields());
    }
  }
}
