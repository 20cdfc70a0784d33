/*
 * Holds the details of one sponsored product as an immutable protobuf message: a product index,
 * the product's identifiers, a bidder name and an ad id. The nested adapter reads and writes it on
 * the wire, filling a Builder during decode and calling build at the end, while newBuilder copies
 * a message back into a Builder so it can be changed and rebuilt. Tags 1, 2, 4 and 5 are known
 * fields, and any other tag, tag 3 included, is kept as unknown bytes and written back after the
 * known fields.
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

public final class SponsoredProductDetails extends Message<SponsoredProductDetails, SponsoredProductDetails.Builder> {
  /**
   * Shared, stateless codec used by the message, by newBuilder's round trips and by any parent
   * message that embeds this type.
   */
  public static final ProtoAdapter<SponsoredProductDetails> ADAPTER = new ProtoAdapter_SponsoredProductDetails();

  private static final long serialVersionUID = 0L;

  public static final Integer DEFAULT_PRODUCT_INDEX = 0;

  public static final String DEFAULT_BIDDER_NAME = "";

  public static final String DEFAULT_AD_ID = "";

  /**
   * Read and written as an unsigned 32-bit varint; a value above Integer.MAX_VALUE shows up as a
   * negative Integer in Java.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer product_index;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifier;

  /**
   * Tag numbers skip 3, so a tag-3 entry on the wire falls to the default decode branch and
   * survives only as an unknown field.
   */
  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String bidder_name;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String ad_id;

  public SponsoredProductDetails(Integer product_index, ProductIdentifiers product_identifier,
      String bidder_name, String ad_id) {
    this(product_index, product_identifier, bidder_name, ad_id, ByteString.EMPTY);
  }

  public SponsoredProductDetails(Integer product_index, ProductIdentifiers product_identifier,
      String bidder_name, String ad_id, ByteString unknownFields) {
    // Passes the unknown bytes up so equals, hashCode and encode all see them.
    super(ADAPTER, unknownFields);
    this.product_index = product_index;
    this.product_identifier = product_identifier;
    this.bidder_name = bidder_name;
    this.ad_id = ad_id;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_index = product_index;
    builder.product_identifier = product_identifier;
    builder.bidder_name = bidder_name;
    builder.ad_id = ad_id;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SponsoredProductDetails)) return false;
    SponsoredProductDetails o = (SponsoredProductDetails) other;
    // Unknown fields count toward equality, so messages that differ only in preserved bytes are
    // not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_index, o.product_index)
        && Internal.equals(product_identifier, o.product_identifier)
        && Internal.equals(bidder_name, o.bidder_name)
        && Internal.equals(ad_id, o.ad_id);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited hashCode field with 0 as the not-yet-computed marker; each field
    // adds to the running value times 37, and null adds 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_index != null ? product_index.hashCode() : 0);
      result = result * 37 + (product_identifier != null ? product_identifier.hashCode() : 0);
      result = result * 37 + (bidder_name != null ? bidder_name.hashCode() : 0);
      result = result * 37 + (ad_id != null ? ad_id.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_index != null) builder.append(", product_index=").append(product_index);
    if (product_identifier != null) builder.append(", product_identifier=").append(product_identifier);
    if (bidder_name != null) builder.append(", bidder_name=").append(bidder_name);
    if (ad_id != null) builder.append(", ad_id=").append(ad_id);
    // Each part begins with ", ", and the first two characters are swapped for the type name; with
    // no fields set the result is "SponsoredProductDetails{}".
    return builder.replace(0, 2, "SponsoredProductDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SponsoredProductDetails, Builder> {
    /**
     * Builder fields stay null until set, and null fields are left out of the encoded bytes.
     */
    public Integer product_index;

    public ProductIdentifiers product_identifier;

    public String bidder_name;

    public String ad_id;

    public Builder product_index(Integer product_index) {
      this.product_index = product_index;
      return this;
    }

    public Builder product_identifier(ProductIdentifiers product_identifier) {
      this.product_identifier = product_identifier;
      return this;
    }

    public Builder bidder_name(String bidder_name) {
      this.bidder_name = bidder_name;
      return this;
    }

    public Builder ad_id(String ad_id) {
      this.ad_id = ad_id;
      return this;
    }

    @Override
    public SponsoredProductDetails build() {
      // Builds with whatever is set, nulls included, and attaches the unknown bytes gathered so
      // far.
      return new SponsoredProductDetails(product_index, product_identifier, bidder_name, ad_id, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SponsoredProductDetails extends ProtoAdapter<SponsoredProductDetails> {
    ProtoAdapter_SponsoredProductDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, SponsoredProductDetails.class);
    }

    @Override
    public int encodedSize(SponsoredProductDetails value) {
      // Must equal the byte count encode writes: each non-null field adds its tag and value size,
      // plus the raw unknown bytes.
      return (value.product_index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.product_index) : 0)
          + (value.product_identifier != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(2, value.product_identifier) : 0)
          + (value.bidder_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.bidder_name) : 0)
          + (value.ad_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.ad_id) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SponsoredProductDetails value) throws IOException {
      if (value.product_index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.product_index);
      if (value.product_identifier != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 2, value.product_identifier);
      if (value.bidder_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.bidder_name);
      if (value.ad_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.ad_id);
      // Unknown bytes are written last, after the known fields in tag order.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SponsoredProductDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Loops until nextTag returns -1 at the end of this message; a repeated tag replaces the
      // earlier value in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.product_index(ProtoAdapter.UINT32.decode(reader));
            break;
          }
          case 2: {
            builder.product_identifier(ProductIdentifiers.ADAPTER.decode(reader));
            break;
          }
          case 4: {
            builder.bidder_name(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 5: {
            builder.ad_id(ProtoAdapter.STRING.decode(reader));
            break;
          }
          // The wire encoding is peeked first so the matching raw adapter can read the value and
          // keep it as an unknown field.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            break;
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SponsoredProductDetails redact(SponsoredProductDetails value) {
      Builder builder = value.newBuilder();
      // Only the nested identifiers are redacted; index, bidder name and ad id are kept, and the
      // unknown fields are cleared.
      if (builder.product_identifier != null) builder.product_identifier = ProductIdentifiers.ADAPTER.redact(builder.product_identifier);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
