/*
 * Represents one protobuf message that has a single known field, a CheckoutSection enum under tag
 * 1, and converts it to and from wire bytes through the nested adapter published as ADAPTER.
 * Decoding fills a Builder tag by tag and then builds an immutable instance. newBuilder goes the
 * other way, so a copy can be changed and rebuilt. Bytes under tags this class does not know are
 * kept as unknownFields. They count in equals and hashCode and are written back after the known
 * field on encode, so unfamiliar data survives a decode and re-encode.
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

public final class CheckoutCancelSectionClick extends Message<CheckoutCancelSectionClick, CheckoutCancelSectionClick.Builder> {
  public static final ProtoAdapter<CheckoutCancelSectionClick> ADAPTER = new ProtoAdapter_CheckoutCancelSectionClick();

  private static final long serialVersionUID = 0L;

  public static final CheckoutSection DEFAULT_SOURCE_SECTION = CheckoutSection.UNKNOWN_CHECKOUT_SECTION;

  /**
   * A null value means tag 1 is absent: encodedSize counts nothing for it and encode writes
   * nothing.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.CheckoutSection#ADAPTER"
  )
  public final CheckoutSection source_section;

  public CheckoutCancelSectionClick(CheckoutSection source_section) {
    this(source_section, ByteString.EMPTY);
  }

  public CheckoutCancelSectionClick(CheckoutSection source_section, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.source_section = source_section;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.source_section = source_section;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutCancelSectionClick)) return false;
    CheckoutCancelSectionClick o = (CheckoutCancelSectionClick) other;
    // Unknown bytes count toward equality, so two messages with the same section but different
    // unknown tags are unequal. Internal.equals lets two null sections match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source_section, o.source_section);
  }

  @Override
  public int hashCode() {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed, so a hash
    // that happens to be 0 is recomputed on every call. With a null section the result is the
    // unknown bytes' hash times 37.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (source_section != null ? source_section.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (source_section != null) builder.append(", source_section=").append(source_section);
    // Each field is appended with a leading ", ", and replace turns those first two characters
    // into the type name. For example, ", source_section=X" becomes
    // "CheckoutCancelSectionClick{source_section=X}". With a null section the buffer is empty and
    // the text is "CheckoutCancelSectionClick{}".
    return builder.replace(0, 2, "CheckoutCancelSectionClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckoutCancelSectionClick, Builder> {
    public CheckoutSection source_section;

    public Builder() {
    }

    public Builder source_section(CheckoutSection source_section) {
      this.source_section = source_section;
      return this;
    }

    @Override
    public CheckoutCancelSectionClick build() {
      // buildUnknownFields hands over the bytes gathered by addUnknownField(s), so builders from
      // newBuilder or decode keep them.
      return new CheckoutCancelSectionClick(source_section, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutCancelSectionClick extends ProtoAdapter<CheckoutCancelSectionClick> {
    ProtoAdapter_CheckoutCancelSectionClick() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutCancelSectionClick.class);
    }

    @Override
    public int encodedSize(CheckoutCancelSectionClick value) {
      // This must match exactly what encode writes: the tagged enum when it is present, plus the
      // raw unknown bytes.
      return (value.source_section != null ? CheckoutSection.ADAPTER.encodedSizeWithTag(1, value.source_section) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutCancelSectionClick value) throws IOException {
      if (value.source_section != null) CheckoutSection.ADAPTER.encodeWithTag(writer, 1, value.source_section);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutCancelSectionClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token pairs this beginMessage with endMessage below, which closes the message's scope.
      // nextTag returns -1 once that scope is used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A number that CheckoutSection does not define throws EnumConstantNotFoundException.
            // The field then stays null and the number is kept as a varint unknown field under tag
            // 1, so a value such as 99 is written back unchanged on encode.
            try {
              builder.source_section(CheckoutSection.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Any other tag is read raw in its own wire encoding and stored rather than dropped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CheckoutCancelSectionClick redact(CheckoutCancelSectionClick value) {
      Builder builder = value.newBuilder();
      // Redaction only strips unknown fields; the section is carried over as it is.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
