/*
 * Holds a protobuf message of two optional enums, a PageType under tag 1 and an InformationType
 * under tag 2, using the Wire runtime's immutable message and Builder pattern. The nested adapter
 * encodes each non-null enum as a tagged varint followed by the preserved unknown bytes. decode
 * keeps any enum number it cannot map as an unknown field instead of failing. redact has no nested
 * messages to descend into, so it only drops the unknown fields.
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

public final class Info extends Message<Info, Info.Builder> {
  public static final ProtoAdapter<Info> ADAPTER = new ProtoAdapter_Info();

  private static final long serialVersionUID = 0L;

  /**
   * No constructor, Builder or decoder path here fills in these defaults; a missing tag leaves its
   * field null.
   */
  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  public static final InformationType DEFAULT_INFORMATION_TYPE = InformationType.UNKNOWN_INFORMATION_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.InformationType#ADAPTER"
  )
  public final InformationType information_type;

  /**
   * Passes ByteString.EMPTY, so the instance carries no preserved bytes.
   */
  public Info(PageType source_page, InformationType information_type) {
    this(source_page, information_type, ByteString.EMPTY);
  }

  /**
   * Stores both enum references as given, and the unknown bytes are kept for re-encoding.
   */
  public Info(PageType source_page, InformationType information_type, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.source_page = source_page;
    this.information_type = information_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.source_page = source_page;
    builder.information_type = information_type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Info)) return false;
    Info o = (Info) other;
    // Both enums and the unknown bytes must match; enum constants compare by identity.
    return Internal.equals(unknownFields(), o.unknownFields())
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(information_type, o.information_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Starting from the unknown-field hash, each step multiplies by 37 and adds the enum's hash,
      // or 0 for null; the sum is cached unless it is 0.
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      result = result * 37 + (information_type != null ? information_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (source_page != null) builder.append(", source_page=").append(source_page);
    if (information_type != null) builder.append(", information_type=").append(information_type);
    // For example, only information_type set to HAS_DELIVERY_PROMISE gives
    // "Info{information_type=HAS_DELIVERY_PROMISE}", because replace swaps the leading ", " for
    // "Info{".
    return builder.replace(0, 2, "Info{").append('}').toString();
  }

  /**
   * Mutable, chainable collector; build() accepts any mix of null fields.
   */
  public static final class Builder extends Message.Builder<Info, Builder> {
    public PageType source_page;

    public InformationType information_type;

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    public Builder information_type(InformationType information_type) {
      this.information_type = information_type;
      return this;
    }

    @Override
    public Info build() {
      return new Info(source_page, information_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Info extends ProtoAdapter<Info> {
    ProtoAdapter_Info() {
      super(FieldEncoding.LENGTH_DELIMITED, Info.class);
    }

    @Override
    public int encodedSize(Info value) {
      // Worked size: with only information_type set to HAS_MULTIPLE_DELIVERY_GROUPS (8), the key
      // (2<<3)|0 = 16 and the value 8 each fit in one varint byte, giving 2 plus the unknown
      // bytes' size.
      return (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.source_page) : 0)
          + (value.information_type != null ? InformationType.ADAPTER.encodedSizeWithTag(2, value.information_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, Info value) throws IOException {
      // The order (tag 1, tag 2, then unknown bytes) has to stay in step with encodedSize.
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.source_page);
      if (value.information_type != null) InformationType.ADAPTER.encodeWithTag(writer, 2, value.information_type);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Info decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag returns -1 at the bound set by beginMessage, and endMessage must then receive the
      // same token.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unmapped PageType number is kept as a VARINT unknown field under tag 1, and
              // source_page keeps its prior value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.information_type(InformationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // For example, the number 9 under tag 2 has no InformationType constant, so the
              // number 9 is stored as an unknown varint under tag 2, information_type stays null,
              // and re-encoding writes tag 2 with value 9 back.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Unrecognized tags are read raw by their declared wire type and preserved.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Info redact(Info value) {
      // Both fields are plain enums and are kept as they are; only the unknown fields, including
      // any unmapped enum numbers, are removed.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
