/*
 * Holds one immutable protobuf message for a stream of outfits shown on a page, carrying its page
 * type, source product, outfit list and a viewable flag, and converts it to and from the wire
 * format through the Wire library. Callers either use the constructors directly or fill a Builder
 * and call build(), which passes the builder's values and its collected unknown fields to the full
 * constructor. The nested adapter writes fields in tag order and reads them back into a Builder,
 * so encodedSize, encode, decode and redact must all change together when a field is added.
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

public final class OutfitStreamImpression extends Message<OutfitStreamImpression, OutfitStreamImpression.Builder> {
  public static final ProtoAdapter<OutfitStreamImpression> ADAPTER = new ProtoAdapter_OutfitStreamImpression();

  private static final long serialVersionUID = 0L;

  public static final PageType DEFAULT_PAGE_TYPE = PageType.UNKNOWN_PAGE_TYPE;

  public static final Boolean DEFAULT_VIEWABLE_IMPRESSION = false;

  /**
   * Absent fields stay null; the constructors do not substitute DEFAULT_PAGE_TYPE or
   * DEFAULT_VIEWABLE_IMPRESSION, so null means the field was not set or not read.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType page_type;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers source_product;

  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.Outfit#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Outfit> outfit;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean viewable_impression;

  public OutfitStreamImpression(PageType page_type, ProductIdentifiers source_product,
      List<Outfit> outfit, Boolean viewable_impression) {
    this(page_type, source_product, outfit, viewable_impression, ByteString.EMPTY);
  }

  public OutfitStreamImpression(PageType page_type, ProductIdentifiers source_product,
      List<Outfit> outfit, Boolean viewable_impression, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.page_type = page_type;
    this.source_product = source_product;
    // Stores an immutable copy, so later changes to the builder's or caller's list cannot reach
    // this message.
    this.outfit = Internal.immutableCopyOf("outfit", outfit);
    this.viewable_impression = viewable_impression;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.page_type = page_type;
    builder.source_product = source_product;
    // Gives the builder its own mutable copy, so adding to builder.outfit leaves this message's
    // list untouched.
    builder.outfit = Internal.copyOf("outfit", outfit);
    builder.viewable_impression = viewable_impression;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OutfitStreamImpression)) return false;
    OutfitStreamImpression o = (OutfitStreamImpression) other;
    // Unknown fields take part in equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(page_type, o.page_type)
        && Internal.equals(source_product, o.source_product)
        && outfit.equals(o.outfit)
        && Internal.equals(viewable_impression, o.viewable_impression);
  }

  @Override
  public int hashCode() {
    // Caches the hash in the inherited hashCode field, with 0 meaning not yet computed; a message
    // whose hash really is 0 just recomputes it on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (page_type != null ? page_type.hashCode() : 0);
      result = result * 37 + (source_product != null ? source_product.hashCode() : 0);
      result = result * 37 + outfit.hashCode();
      result = result * 37 + (viewable_impression != null ? viewable_impression.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (page_type != null) builder.append(", page_type=").append(page_type);
    if (source_product != null) builder.append(", source_product=").append(source_product);
    if (!outfit.isEmpty()) builder.append(", outfit=").append(outfit);
    if (viewable_impression != null) builder.append(", viewable_impression=").append(viewable_impression);
    // Each present field is appended with a leading ", ", and replacing the first two characters
    // turns that separator into the class name: ", page_type=X" becomes
    // "OutfitStreamImpression{page_type=X}", and an empty buffer yields
    // "OutfitStreamImpression{}".
    return builder.replace(0, 2, "OutfitStreamImpression{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OutfitStreamImpression, Builder> {
    public PageType page_type;

    public ProductIdentifiers source_product;

    public List<Outfit> outfit;

    public Boolean viewable_impression;

    public Builder() {
      // Starts with an empty mutable list so decode can append each outfit record without a null
      // check.
      outfit = Internal.newMutableList();
    }

    public Builder page_type(PageType page_type) {
      this.page_type = page_type;
      return this;
    }

    public Builder source_product(ProductIdentifiers source_product) {
      this.source_product = source_product;
      return this;
    }

    public Builder outfit(List<Outfit> outfit) {
      // Rejects a list holding null elements; the list is kept by reference and copied only in
      // build(), so edits to it before build() still show up.
      Internal.checkElementsNotNull(outfit);
      this.outfit = outfit;
      return this;
    }

    public Builder viewable_impression(Boolean viewable_impression) {
      this.viewable_impression = viewable_impression;
      return this;
    }

    @Override
    public OutfitStreamImpression build() {
      return new OutfitStreamImpression(page_type, source_product, outfit, viewable_impression, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OutfitStreamImpression extends ProtoAdapter<OutfitStreamImpression> {
    ProtoAdapter_OutfitStreamImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, OutfitStreamImpression.class);
    }

    @Override
    public int encodedSize(OutfitStreamImpression value) {
      // Must count exactly the bytes encode writes: null singular fields add nothing, the outfit
      // list adds one tagged entry per element (zero when empty), and preserved unknown bytes add
      // their raw length.
      return (value.page_type != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.page_type) : 0)
          + (value.source_product != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(2, value.source_product) : 0)
          + Outfit.ADAPTER.asRepeated().encodedSizeWithTag(3, value.outfit)
          + (value.viewable_impression != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.viewable_impression) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OutfitStreamImpression value) throws IOException {
      if (value.page_type != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.page_type);
      if (value.source_product != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 2, value.source_product);
      Outfit.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.outfit);
      if (value.viewable_impression != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.viewable_impression);
      // Unknown fields kept from decoding are written back verbatim after the known ones, so
      // values this class does not recognise survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OutfitStreamImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // nextTag returns -1 at the end of this message; a repeated singular tag overwrites the
      // earlier value, so the last one wins, while each tag-3 record adds another outfit.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            // An enum number with no PageType constant throws instead of returning a value; the
            // catch keeps the raw number as a varint unknown field, leaving page_type unset but
            // the value still re-encoded later.
            try {
              builder.page_type(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // Keep unrecognised enum values as unknown fields
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.source_product(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 3: builder.outfit.add(Outfit.ADAPTER.decode(reader)); break;
          case 4: builder.viewable_impression(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its wire type and kept as an unknown
            // field for equals, hashCode and re-encoding.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public OutfitStreamImpression redact(OutfitStreamImpression value) {
      Builder builder = value.newBuilder();
      // Redacts the nested product and each outfit element through their own adapters in the
      // builder's copied list, then drops unknown bytes; page_type and viewable_impression pass
      // through unchanged and the input message is not modified.
      if (builder.source_product != null) builder.source_product = ProductIdentifiers.ADAPTER.redact(builder.source_product);
      Internal.redactElements(builder.outfit, Outfit.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
