/*
 * Represents a submit-exchange click as a Wire protocol buffer message with an optional return
 * label type (tag 1) and a list of exchange details (tag 2). Instances do not change after
 * construction; edits go through newBuilder(), whose Builder makes a new message on build(). The
 * nested adapter encodes, decodes and redacts it, and keeps fields of unrecognised tags as unknown
 * fields that are written back after the known ones.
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

public final class SubmitExchangeClick extends Message<SubmitExchangeClick, SubmitExchangeClick.Builder> {
  public static final ProtoAdapter<SubmitExchangeClick> ADAPTER = new ProtoAdapter_SubmitExchangeClick();

  private static final long serialVersionUID = 0L;

  /**
   * Nothing here applies this default: an unset return_label_type stays null and is left out of
   * the encoding.
   */
  public static final ReturnLabelType DEFAULT_RETURN_LABEL_TYPE = ReturnLabelType.UNKNOWN_RETURN_LABEL_TYPE;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ReturnLabelType#ADAPTER"
  )
  public final ReturnLabelType return_label_type;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ExchangeDetails#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ExchangeDetails> exchange_details;

  public SubmitExchangeClick(ReturnLabelType return_label_type, List<ExchangeDetails> exchange_details) {
    this(return_label_type, exchange_details, ByteString.EMPTY);
  }

  public SubmitExchangeClick(ReturnLabelType return_label_type, List<ExchangeDetails> exchange_details, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.return_label_type = return_label_type;
    // hashCode and toString use this list without a null check, so the stored list must not be
    // null; the Builder starts it as an empty list.
    this.exchange_details = Internal.immutableCopyOf("exchange_details", exchange_details);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.return_label_type = return_label_type;
    builder.exchange_details = Internal.copyOf("exchange_details", exchange_details);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SubmitExchangeClick)) return false;
    SubmitExchangeClick o = (SubmitExchangeClick) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(return_label_type, o.return_label_type)
        && exchange_details.equals(o.exchange_details);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on each call. For unknown-field hash u, enum hash a and
    // list hash b the result is (u*37 + a)*37 + b.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (return_label_type != null ? return_label_type.hashCode() : 0);
      result = result * 37 + exchange_details.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (return_label_type != null) builder.append(", return_label_type=").append(return_label_type);
    if (!exchange_details.isEmpty()) builder.append(", exchange_details=").append(exchange_details);
    // Each present field adds a leading ", ", and replace swaps the first two characters for the
    // class name: ", return_label_type=X" becomes "SubmitExchangeClick{return_label_type=X}". With
    // nothing set the result is "SubmitExchangeClick{}".
    return builder.replace(0, 2, "SubmitExchangeClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SubmitExchangeClick, Builder> {
    public ReturnLabelType return_label_type;

    public List<ExchangeDetails> exchange_details;

    public Builder() {
      exchange_details = Internal.newMutableList();
    }

    public Builder return_label_type(ReturnLabelType return_label_type) {
      this.return_label_type = return_label_type;
      return this;
    }

    /**
     * Rejects null elements but stores the caller's list itself, so changes made to that list
     * before build() reach the message.
     */
    public Builder exchange_details(List<ExchangeDetails> exchange_details) {
      Internal.checkElementsNotNull(exchange_details);
      this.exchange_details = exchange_details;
      return this;
    }

    @Override
    public SubmitExchangeClick build() {
      return new SubmitExchangeClick(return_label_type, exchange_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SubmitExchangeClick extends ProtoAdapter<SubmitExchangeClick> {
    ProtoAdapter_SubmitExchangeClick() {
      super(FieldEncoding.LENGTH_DELIMITED, SubmitExchangeClick.class);
    }

    @Override
    public int encodedSize(SubmitExchangeClick value) {
      // Must agree with encode. A null label adds nothing, and each list element is sized as its
      // own tag-2 record.
      return (value.return_label_type != null ? ReturnLabelType.ADAPTER.encodedSizeWithTag(1, value.return_label_type) : 0)
          + ExchangeDetails.ADAPTER.asRepeated().encodedSizeWithTag(2, value.exchange_details)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SubmitExchangeClick value) throws IOException {
      if (value.return_label_type != null) ReturnLabelType.ADAPTER.encodeWithTag(writer, 1, value.return_label_type);
      ExchangeDetails.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.exchange_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SubmitExchangeClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      // Reads until nextTag returns -1 at the end of this message's bounds, which beginMessage
      // opens and endMessage closes with the same token.
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            try {
              builder.return_label_type(ReturnLabelType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            // Each tag-2 record appends one element, so three such records give a list of three in
            // the order they were read.
            builder.exchange_details.add(ExchangeDetails.ADAPTER.decode(reader));
            break;
          }
          default: {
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
    public SubmitExchangeClick redact(SubmitExchangeClick value) {
      Builder builder = value.newBuilder();
      // The label is kept, each exchange detail is swapped for its redacted form in the builder's
      // list, and unknown fields are dropped.
      Internal.redactElements(builder.exchange_details, ExchangeDetails.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
