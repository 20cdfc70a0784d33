/*
 * Defines an immutable Wire protobuf message that records one interaction with a modal: which
 * modal, what kind of interaction and by what method, each given as an enum. Instances come from
 * the Builder or the constructors. The static ADAPTER encodes the non-null fields under tags 1 to
 * 3, followed by any preserved unknown bytes. Decoding fills a Builder and keeps unrecognised tags
 * and unmapped enum numbers as unknown fields, so re-encoding writes them back.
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

public final class ModalInteraction extends Message<ModalInteraction, ModalInteraction.Builder> {
  public static final ProtoAdapter<ModalInteraction> ADAPTER = new ProtoAdapter_ModalInteraction();

  private static final long serialVersionUID = 0L;

  /**
   * These defaults are not substituted anywhere in this class; an unset or absent field stays
   * null.
   */
  public static final ModalType DEFAULT_MODAL = ModalType.UNKNOWN_MODAL_TYPE;

  public static final ModalInteractionType DEFAULT_TYPE = ModalInteractionType.UNKNOWN_MODAL_INTERACTION_TYPE;

  public static final ModalInteractionMethod DEFAULT_METHOD = ModalInteractionMethod.UNKNOWN_MODAL_INTERACTION_METHOD;

  @WireField(
      adapter = "com.bridabex.amethyst.website.ModalType#ADAPTER",
      tag = 1
  )
  public final ModalType modal;

  @WireField(
      adapter = "com.bridabex.amethyst.website.ModalInteractionType#ADAPTER",
      tag = 2
  )
  public final ModalInteractionType type;

  @WireField(
      adapter = "com.bridabex.amethyst.website.ModalInteractionMethod#ADAPTER",
      tag = 3
  )
  public final ModalInteractionMethod method;

  public ModalInteraction(ModalType modal, ModalInteractionType type, ModalInteractionMethod method) {
    this(modal, type, method, ByteString.EMPTY);
  }

  /**
   * unknownFields carries raw bytes for tags not mapped here; the three-argument constructor
   * passes ByteString.EMPTY.
   */
  public ModalInteraction(ModalType modal, ModalInteractionType type, ModalInteractionMethod method, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.modal = modal;
    this.type = type;
    this.method = method;
  }

  /**
   * Copies the three fields and the unknown bytes into a new Builder, so edits never reach this
   * instance.
   */
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.modal = modal;
    builder.type = type;
    builder.method = method;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ModalInteraction)) return false;
    ModalInteraction o = (ModalInteraction) other;
    // Equality includes the unknown-field bytes; Internal.equals accepts null on either side.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(modal, o.modal)
        && Internal.equals(type, o.type)
        && Internal.equals(method, o.method);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not computed; fields are
    // folded in as result * 37 + hash, with null counting as 0.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (modal != null ? modal.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      result = result * 37 + (method != null ? method.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (modal != null) builder.append(", modal=").append(modal);
    if (type != null) builder.append(", type=").append(type);
    if (method != null) builder.append(", method=").append(method);
    // Each present field starts with ", ", so the first two characters are replaced by the class
    // prefix; with no field set, the result is "ModalInteraction{}".
    return builder.replace(0, 2, "ModalInteraction{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ModalInteraction, Builder> {
    public ModalType modal;

    public ModalInteractionType type;

    public ModalInteractionMethod method;

    public Builder() {
    }

    public Builder modal(ModalType modal) {
      this.modal = modal;
      return this;
    }

    public Builder type(ModalInteractionType type) {
      this.type = type;
      return this;
    }

    public Builder method(ModalInteractionMethod method) {
      this.method = method;
      return this;
    }

    @Override
    public ModalInteraction build() {
      // buildUnknownFields supplies the bytes gathered through addUnknownField, including those
      // recorded by decode.
      return new ModalInteraction(modal, type, method, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ModalInteraction extends ProtoAdapter<ModalInteraction> {
    ProtoAdapter_ModalInteraction() {
      super(FieldEncoding.LENGTH_DELIMITED, ModalInteraction.class);
    }

    @Override
    public int encodedSize(ModalInteraction value) {
      // Must match encode byte for byte: null fields contribute nothing, and unknown bytes are
      // counted at their stored size.
      return (value.modal != null ? ModalType.ADAPTER.encodedSizeWithTag(1, value.modal) : 0)
          + (value.type != null ? ModalInteractionType.ADAPTER.encodedSizeWithTag(2, value.type) : 0)
          + (value.method != null ? ModalInteractionMethod.ADAPTER.encodedSizeWithTag(3, value.method) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ModalInteraction value) throws IOException {
      if (value.modal != null) ModalType.ADAPTER.encodeWithTag(writer, 1, value.modal);
      if (value.type != null) ModalInteractionType.ADAPTER.encodeWithTag(writer, 2, value.type);
      if (value.method != null) ModalInteractionMethod.ADAPTER.encodeWithTag(writer, 3, value.method);
      // Unknown bytes are written last and already carry their tags, so unrecognised data
      // round-trips unchanged.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ModalInteraction decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // nextTag yields -1 when this message's bytes run out; endMessage then closes the bracket
      // opened by beginMessage.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            // All three enum cases follow one pattern: a number with no matching constant throws,
            // and that number is kept as an unknown varint under the same tag instead of setting
            // the field.
            try {
              builder.modal(ModalType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.type(ModalInteractionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            try {
              builder.method(ModalInteractionMethod.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          default: {
            // Tags other than 1 to 3 are read with the raw adapter for their wire type and kept as
            // unknown fields.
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
    public ModalInteraction redact(ModalInteraction value) {
      // Only unknown fields are cleared; modal, type and method are kept unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
