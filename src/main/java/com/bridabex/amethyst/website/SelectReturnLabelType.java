/*
 * Carries a chosen return label type together with the page it was chosen on, as a Wire protobuf
 * message of two optional enum fields. The Builder gathers values, build() creates the immutable
 * message, and the private adapter converts between messages and wire bytes. During decode, enum
 * numbers unknown to PageType or ReturnLabelType are caught and kept as varint unknown fields.
 * Encode therefore writes them back instead of losing them.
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

public final class SelectReturnLabelType extends Message<SelectReturnLabelType, SelectReturnLabelType.Builder> {
  public static final ProtoAdapter<SelectReturnLabelType> ADAPTER = new ProtoAdapter_SelectReturnLabelType();

  private static final long serialVersionUID = 0L;

  /**
   * DEFAULT_SOURCE_PAGE and DEFAULT_RETURN_LABEL_TYPE are not applied by the constructors or the
   * Builder. An unset field stays null and encode skips it, whereas an explicitly set UNKNOWN_
   * constant is non-null and goes to the enum adapter.
   */
  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  public static final ReturnLabelType DEFAULT_RETURN_LABEL_TYPE = ReturnLabelType.UNKNOWN_RETURN_LABEL_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ReturnLabelType#ADAPTER"
  )
  public final ReturnLabelType return_label_type;

  public SelectReturnLabelType(PageType source_page, ReturnLabelType return_label_type) {
    this(source_page, return_label_type, ByteString.EMPTY);
  }

  public SelectReturnLabelType(PageType source_page, ReturnLabelType return_label_type,
      ByteString unknownFields) {
    // unknownFields also carries enum numbers that decode could not map to a constant.
    super(ADAPTER, unknownFields);
    this.source_page = source_page;
    this.return_label_type = return_label_type;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.source_page = source_page;
    builder.return_label_type = return_label_type;
    // Copying unknown bytes into the builder keeps unrecognised enum numbers across a
    // modify-and-rebuild cycle.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SelectReturnLabelType)) return false;
    SelectReturnLabelType o = (SelectReturnLabelType) other;
    // Unknown fields count toward equality, so messages that differ only in an unrecognised enum
    // number are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(return_label_type, o.return_label_type);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Enum hash codes are identity-based, so this value can differ between JVM runs; it is
      // cached in Message's hashCode field when non-zero.
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      result = result * 37 + (return_label_type != null ? return_label_type.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (source_page != null) builder.append(", source_page=").append(source_page);
    if (return_label_type != null) builder.append(", return_label_type=").append(return_label_type);
    // With only return_label_type set to R, the result is
    // SelectReturnLabelType{return_label_type=R}.
    return builder.replace(0, 2, "SelectReturnLabelType{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SelectReturnLabelType, Builder> {
    public PageType source_page;

    public ReturnLabelType return_label_type;

    public Builder() {
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    public Builder return_label_type(ReturnLabelType return_label_type) {
      this.return_label_type = return_label_type;
      return this;
    }

    @Override
    public SelectReturnLabelType build() {
      return new SelectReturnLabelType(source_page, return_label_type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SelectReturnLabelType extends ProtoAdapter<SelectReturnLabelType> {
    ProtoAdapter_SelectReturnLabelType() {
      super(FieldEncoding.LENGTH_DELIMITED, SelectReturnLabelType.class);
    }

    @Override
    public SelectReturnLabelType decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        // The try sits inside the loop, so one unrecognised enum number costs only that field, and
        // decoding carries on with the next tag.
        try {
          switch (tag) {
            case 1: {
              builder.source_page(PageType.ADAPTER.decode(reader));
              break;
            }
            case 2: {
              builder.return_label_type(ReturnLabelType.ADAPTER.decode(reader));
              break;
            }
            default: {
              FieldEncoding fieldEncoding = reader.peekFieldEncoding();
              builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
              break;
            }
          }
        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
          // e.value is the number read from the wire. Storing it as a VARINT unknown field under
          // the same tag leaves the typed field null but lets encode write the number back. For
          // example, if tag 2 carries a number with no ReturnLabelType constant, return_label_type
          // stays null, and that number is re-emitted under tag 2 after the known fields.
          builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public void encode(ProtoWriter writer, SelectReturnLabelType value) throws IOException {
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.source_page);
      if (value.return_label_type != null) ReturnLabelType.ADAPTER.encodeWithTag(writer, 2, value.return_label_type);
      // Unknown bytes, including any preserved enum numbers, always follow the known fields, so
      // they may come out in a different position than they were read.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public int encodedSize(SelectReturnLabelType value) {
      // Must equal the bytes encode writes: the sizes of the non-null enum fields with their tags,
      // plus the raw unknown bytes.
      return (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.source_page) : 0)
          + (value.return_label_type != null ? ReturnLabelType.ADAPTER.encodedSizeWithTag(2, value.return_label_type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public SelectReturnLabelType redact(SelectReturnLabelType value) {
      // Neither enum is touched by redaction; only the unknown fields, including any unrecognised
      // enum numbers kept by decode, are cleared.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
