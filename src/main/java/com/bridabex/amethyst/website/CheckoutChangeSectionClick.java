/*
 * Represents one protobuf message whose single known field, a CheckoutSection enum under tag 1,
 * names a section, and converts it to and from wire bytes via the nested adapter in ADAPTER.
 * decode reads tags into a Builder and builds an immutable result. newBuilder seeds a Builder from
 * an existing instance so a changed copy can be made. Tags this class does not recognise are kept
 * as unknownFields. They take part in equality and hashing and are re-emitted after the known
 * field, so unfamiliar data is not lost on a round trip.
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

public final class CheckoutChangeSectionClick extends Message<CheckoutChangeSectionClick, CheckoutChangeSectionClick.Builder> {
  public static final ProtoAdapter<CheckoutChangeSectionClick> ADAPTER = new ProtoAdapter_CheckoutChangeSectionClick();

  private static final long serialVersionUID = 0L;

  public static final CheckoutSection DEFAULT_CHANGE_TO_SECTION = CheckoutSection.UNKNOWN_CHECKOUT_SECTION;

  /**
   * Left null when tag 1 is absent or carries an unrecognised number; null is skipped by both
   * encodedSize and encode.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.CheckoutSection#ADAPTER"
  )
  public final CheckoutSection change_to_section;

  public CheckoutChangeSectionClick(CheckoutSection change_to_section) {
    this(change_to_section, ByteString.EMPTY);
  }

  public CheckoutChangeSectionClick(CheckoutSection change_to_section, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.change_to_section = change_to_section;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.change_to_section = change_to_section;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutChangeSectionClick)) return false;
    CheckoutChangeSectionClick o = (CheckoutChangeSectionClick) other;
    // Internal.equals treats two null sections as equal, and differing unknown bytes alone are
    // enough to make two messages unequal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(change_to_section, o.change_to_section);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, and 0 stands for not yet computed. For
    // example, with a null section the value is the unknown bytes' hash times 37. A total of
    // exactly 0 is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (change_to_section != null ? change_to_section.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (change_to_section != null) builder.append(", change_to_section=").append(change_to_section);
    // The ", " prefix written with the field is overwritten by the type name. For example, ",
    // change_to_section=X" becomes "CheckoutChangeSectionClick{change_to_section=X}", and a null
    // section gives "CheckoutChangeSectionClick{}".
    return builder.replace(0, 2, "CheckoutChangeSectionClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckoutChangeSectionClick, Builder> {
    public CheckoutSection change_to_section;

    public Builder() {
    }

    public Builder change_to_section(CheckoutSection change_to_section) {
      this.change_to_section = change_to_section;
      return this;
    }

    @Override
    public CheckoutChangeSectionClick build() {
      // Unknown bytes collected by addUnknownField(s) are passed through, so a builder from
      // newBuilder or decode does not lose them.
      return new CheckoutChangeSectionClick(change_to_section, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutChangeSectionClick extends ProtoAdapter<CheckoutChangeSectionClick> {
    ProtoAdapter_CheckoutChangeSectionClick() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutChangeSectionClick.class);
    }

    @Override
    public int encodedSize(CheckoutChangeSectionClick value) {
      // This has to equal the byte count that encode writes: the tagged enum when it is non-null,
      // plus the unknown bytes.
      return (value.change_to_section != null ? CheckoutSection.ADAPTER.encodedSizeWithTag(1, value.change_to_section) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutChangeSectionClick value) throws IOException {
      if (value.change_to_section != null) CheckoutSection.ADAPTER.encodeWithTag(writer, 1, value.change_to_section);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutChangeSectionClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage share this token to bound the message. nextTag returns -1 at
      // the end of that bound, which ends the loop.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // When the number read is not a defined CheckoutSection, the exception carries it. The
            // field stays null and the number is stored as a varint unknown field under tag 1, so
            // encode writes, say, 42 back out unchanged.
            try {
              builder.change_to_section(CheckoutSection.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Other tags are read raw in their own wire encoding and kept, not discarded.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CheckoutChangeSectionClick redact(CheckoutChangeSectionClick value) {
      Builder builder = value.newBuilder();
      // Only unknown fields are removed; change_to_section survives redaction.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
