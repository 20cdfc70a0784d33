/*
 * Holds one impression of size-bias data as an immutable protobuf message, with product
 * identifiers, a source page, text, a repeated list of size biases and a hash string. The nested
 * adapter is the single point that turns the message into wire bytes and back: decode fills a
 * Builder tag by tag and calls build, and encode writes each set field with its tag number.
 * Builder and newBuilder copy values in both directions, so a message can be changed only by
 * building a new one. Unknown tags read from the wire are kept and written back unchanged.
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

public final class SizeBiasImpression extends Message<SizeBiasImpression, SizeBiasImpression.Builder> {
  /**
   * Shared, stateless codec for this type; the WireField annotations below name the adapter each
   * field is read and written with.
   */
  public static final ProtoAdapter<SizeBiasImpression> ADAPTER = new ProtoAdapter_SizeBiasImpression();

  private static final long serialVersionUID = 0L;

  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  public static final String DEFAULT_TEXT = "";

  public static final String DEFAULT_SIZE_BIASES_HASH = "";

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String text;

  /**
   * Repeated field: each element goes on the wire as its own tag-4 entry, and an empty list writes
   * nothing at all.
   */
  @WireField(
      tag = 4,
      adapter = "com.bridabex.amethyst.website.SizeBias#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<SizeBias> size_biases;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size_biases_hash;

  public SizeBiasImpression(ProductIdentifiers product_identifiers, PageType source_page,
      String text, List<SizeBias> size_biases, String size_biases_hash) {
    this(product_identifiers, source_page, text, size_biases, size_biases_hash, ByteString.EMPTY);
  }

  public SizeBiasImpression(ProductIdentifiers product_identifiers, PageType source_page,
      String text, List<SizeBias> size_biases, String size_biases_hash, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_identifiers = product_identifiers;
    this.source_page = source_page;
    this.text = text;
    // Takes an immutable copy, so later changes to the caller's or a builder's list cannot alter a
    // built message.
    this.size_biases = Internal.immutableCopyOf("size_biases", size_biases);
    this.size_biases_hash = size_biases_hash;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_identifiers = product_identifiers;
    builder.source_page = source_page;
    builder.text = text;
    // The builder gets a mutable copy, so adding to it leaves this message's list untouched.
    builder.size_biases = Internal.copyOf("size_biases", size_biases);
    builder.size_biases_hash = size_biases_hash;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SizeBiasImpression)) return false;
    SizeBiasImpression o = (SizeBiasImpression) other;
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different preserved bytes are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers)
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(text, o.text)
        && size_biases.equals(o.size_biases)
        && Internal.equals(size_biases_hash, o.size_biases_hash);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose real hash is 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      result = result * 37 + (text != null ? text.hashCode() : 0);
      // size_biases is not null-checked here because the constructor always stores a copied list.
      result = result * 37 + size_biases.hashCode();
      result = result * 37 + (size_biases_hash != null ? size_biases_hash.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    if (text != null) builder.append(", text=").append(text);
    if (!size_biases.isEmpty()) builder.append(", size_biases=").append(size_biases);
    if (size_biases_hash != null) builder.append(", size_biases_hash=").append(size_biases_hash);
    // Every part starts with ", ", so the first two characters are replaced by the type name; with
    // no fields set, the empty builder becomes "SizeBiasImpression{}".
    return builder.replace(0, 2, "SizeBiasImpression{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SizeBiasImpression, Builder> {
    public ProductIdentifiers product_identifiers;

    public PageType source_page;

    public String text;

    public List<SizeBias> size_biases;

    public String size_biases_hash;

    public Builder() {
      // Starts as an empty mutable list so decode can append elements one at a time.
      size_biases = Internal.newMutableList();
    }

    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    public Builder text(String text) {
      this.text = text;
      return this;
    }

    public Builder size_biases(List<SizeBias> size_biases) {
      // Rejects a list that holds any null element; the list itself is stored without copying
      // until build.
      Internal.checkElementsNotNull(size_biases);
      this.size_biases = size_biases;
      return this;
    }

    public Builder size_biases_hash(String size_biases_hash) {
      this.size_biases_hash = size_biases_hash;
      return this;
    }

    @Override
    public SizeBiasImpression build() {
      // buildUnknownFields collects the bytes gathered by addUnknownField or addUnknownFields.
      return new SizeBiasImpression(product_identifiers, source_page, text, size_biases, size_biases_hash, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SizeBiasImpression extends ProtoAdapter<SizeBiasImpression> {
    ProtoAdapter_SizeBiasImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, SizeBiasImpression.class);
    }

    @Override
    public int encodedSize(SizeBiasImpression value) {
      // Must add up to exactly the bytes encode writes: null fields count 0, and the repeated
      // adapter sums one tagged entry per list element.
      return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(2, value.source_page) : 0)
          + (value.text != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.text) : 0)
          + SizeBias.ADAPTER.asRepeated().encodedSizeWithTag(4, value.size_biases)
          + (value.size_biases_hash != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.size_biases_hash) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SizeBiasImpression value) throws IOException {
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 2, value.source_page);
      if (value.text != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.text);
      SizeBias.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.size_biases);
      if (value.size_biases_hash != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.size_biases_hash);
      // Preserved unknown bytes go last, after all known fields.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SizeBiasImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; a tag that repeats simply
      // overwrites a single field or appends to the list.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader));
            break;
          }
          case 2: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            builder.text(ProtoAdapter.STRING.decode(reader));
            break;
          }
          case 4: {
            // Appends rather than replaces, so three tag-4 entries give a three-element list.
            builder.size_biases.add(SizeBias.ADAPTER.decode(reader));
            break;
          }
          case 5: {
            builder.size_biases_hash(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Any other tag is read with the raw adapter for its wire encoding and kept as an
            // unknown field.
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
    public SizeBiasImpression redact(SizeBiasImpression value) {
      Builder builder = value.newBuilder();
      // Redaction reaches into the nested identifiers and every size bias; source_page, text and
      // the hash are carried over as they are, and unknown fields are dropped.
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      Internal.redactElements(builder.size_biases, SizeBias.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
