/*
 * Records which product a size-selection button belongs to and the page type it appeared on, as an
 * immutable protocol-buffer message with two optional fields under tags 1 and 2. Construction goes
 * through the constructors or Builder, and newBuilder() copies both fields plus unknown fields
 * back for changes. ADAPTER writes present fields in tag order followed by the retained unknown
 * bytes, and encodedSize adds up the same parts so the two stay in step. decode keeps unrecognised
 * tags and unknown page-type numbers as unknown fields. Redaction cleans the nested product
 * identifiers but keeps the page type.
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

public final class SelectSizeButton extends Message<SelectSizeButton, SelectSizeButton.Builder> {
  public static final ProtoAdapter<SelectSizeButton> ADAPTER = new ProtoAdapter_SelectSizeButton();

  private static final long serialVersionUID = 0L;

  /**
   * The constructor never applies this default: a null source_page stays null and encode leaves it
   * out.
   */
  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers product_identifiers;

  /**
   * An enum field; on the wire it is a varint number under tag 2.
   */
  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  public SelectSizeButton(ProductIdentifiers product_identifiers, PageType source_page) {
    this(product_identifiers, source_page, ByteString.EMPTY);
  }

  /**
   * unknownFields holds bytes of fields this class does not model and is written out after tags 1
   * and 2.
   */
  public SelectSizeButton(ProductIdentifiers product_identifiers, PageType source_page, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.product_identifiers = product_identifiers;
    this.source_page = source_page;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.product_identifiers = product_identifiers;
    builder.source_page = source_page;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SelectSizeButton)) return false;
    SelectSizeButton o = (SelectSizeButton) other;
    // Equality needs matching unknown bytes, product identifiers and page type; a difference in
    // any one makes two buttons unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(product_identifiers, o.product_identifiers)
        && Internal.equals(source_page, o.source_page);
  }

  @Override
  public int hashCode() {
    // Reuses the hash cached in the inherited hashCode field; 0 is taken to mean not yet computed,
    // so a real hash of 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
      // With unknown hash u, identifiers hash p and page hash s, the result is (u * 37 + p) * 37 +
      // s, with null fields contributing 0 and int overflow wrapping.
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
    if (source_page != null) builder.append(", source_page=").append(source_page);
    // Each present field starts with ", ", which replace(0, 2, ...) turns into the prefix; with
    // only source page S set this yields "SelectSizeButton{source_page=S}", and with both P and S
    // set "SelectSizeButton{product_identifiers=P, source_page=S}".
    return builder.replace(0, 2, "SelectSizeButton{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SelectSizeButton, Builder> {
    public ProductIdentifiers product_identifiers;

    /**
     * Builder fields are public and mutable; build() reads whatever they hold at that moment.
     */
    public PageType source_page;

    public Builder() {
    }

    public Builder product_identifiers(ProductIdentifiers product_identifiers) {
      this.product_identifiers = product_identifiers;
      return this;
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    @Override
    public SelectSizeButton build() {
      return new SelectSizeButton(product_identifiers, source_page, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SelectSizeButton extends ProtoAdapter<SelectSizeButton> {
    ProtoAdapter_SelectSizeButton() {
      super(FieldEncoding.LENGTH_DELIMITED, SelectSizeButton.class);
    }

    @Override
    public int encodedSize(SelectSizeButton value) {
      // Each present field adds its tagged size and unknown fields add their raw length, matching
      // exactly what encode writes.
      return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
          + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(2, value.source_page) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SelectSizeButton value) throws IOException {
      if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
      // Fields are written in tag order, and the unknown bytes follow on the next line.
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 2, value.source_page);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SelectSizeButton decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1; a repeated tag overwrites the value set earlier.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // Tag 1 is a nested message decoded by its own adapter.
          case 1: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
          case 2: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (EnumConstantNotFoundException e) {
              // A page-type number with no PageType constant is kept as a VARINT unknown field
              // under tag 2, so the decode still succeeds and re-encoding writes the number back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognised tags are read raw using the wire encoding found in the input and kept.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      // Closes the message opened by beginMessage, using the token it returned.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SelectSizeButton redact(SelectSizeButton value) {
      Builder builder = value.newBuilder();
      // Only the nested product identifiers are redacted, and only when present; source_page is
      // kept as is.
      if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
      // Unknown fields are removed from the redacted copy.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
