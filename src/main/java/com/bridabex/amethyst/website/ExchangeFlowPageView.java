/*
 * Wraps a single repeated list of product identifiers, tag 1, in a protocol-buffer message with
 * the same builder, copy and adapter pattern as ExchangeDetails. The Builder collects items, build
 * freezes them into an unmodifiable list, and the nested adapter encodes, decodes and redacts that
 * list while carrying unrecognised tags through as unknown fields.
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

public final class ExchangeFlowPageView extends Message<ExchangeFlowPageView, ExchangeFlowPageView.Builder> {
  /**
   * Shared codec handed to the superclass and used for every encode, decode and redact of this
   * message.
   */
  public static final ProtoAdapter<ExchangeFlowPageView> ADAPTER = new ProtoAdapter_ExchangeFlowPageView();

  private static final long serialVersionUID = 0L;

  /**
   * Each element is written under tag 1 as its own length-delimited entry; the list is empty, not
   * null, when there are no items.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductIdentifiers> original_items_for_return;

  public ExchangeFlowPageView(List<ProductIdentifiers> original_items_for_return) {
    this(original_items_for_return, ByteString.EMPTY);
  }

  public ExchangeFlowPageView(List<ProductIdentifiers> original_items_for_return,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    // Unmodifiable copy, so changes to the caller's list or to a Builder's list never reach this
    // message.
    this.original_items_for_return = Internal.immutableCopyOf("original_items_for_return", original_items_for_return);
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    // Mutable copy plus carried-over unknown fields, so build on an unchanged Builder yields an
    // equal message.
    builder.original_items_for_return = Internal.copyOf("original_items_for_return", original_items_for_return);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ExchangeFlowPageView)) return false;
    ExchangeFlowPageView o = (ExchangeFlowPageView) other;
    // Equal only when both the item lists and the unrecognised-tag bytes match.
    return unknownFields().equals(o.unknownFields())
        && original_items_for_return.equals(o.original_items_for_return);
  }

  @Override
  public int hashCode() {
    // Cached in the inherited field with 0 meaning not yet computed, so a true hash of 0 is
    // recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + original_items_for_return.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (!original_items_for_return.isEmpty()) builder.append(", original_items_for_return=").append(original_items_for_return);
    // Drops the leading ", " in favour of the class name; an empty list gives
    // "ExchangeFlowPageView{}" because replace clamps its end to the empty builder's length.
    return builder.replace(0, 2, "ExchangeFlowPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<ExchangeFlowPageView, Builder> {
    public List<ProductIdentifiers> original_items_for_return;

    public Builder() {
      original_items_for_return = Internal.newMutableList();
    }

    /**
     * Rejects null elements but keeps the given list object; the copy is made in the constructor
     * at build time.
     */
    public Builder original_items_for_return(List<ProductIdentifiers> original_items_for_return) {
      Internal.checkElementsNotNull(original_items_for_return);
      this.original_items_for_return = original_items_for_return;
      return this;
    }

    @Override
    public ExchangeFlowPageView build() {
      return new ExchangeFlowPageView(original_items_for_return, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ExchangeFlowPageView extends ProtoAdapter<ExchangeFlowPageView> {
    ProtoAdapter_ExchangeFlowPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, ExchangeFlowPageView.class);
    }

    @Override
    public int encodedSize(ExchangeFlowPageView value) {
      // An empty list contributes 0 bytes, so a message with no items and no unknown fields
      // encodes to nothing.
      return ProductIdentifiers.ADAPTER.asRepeated().encodedSizeWithTag(1, value.original_items_for_return)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ExchangeFlowPageView value) throws IOException {
      ProductIdentifiers.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.original_items_for_return);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ExchangeFlowPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // Each tag 1 occurrence appends one decoded item, so the list keeps wire order.
          case 1: builder.original_items_for_return.add(ProductIdentifiers.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are read by wire type and kept, so they survive a decode and
            // re-encode round trip.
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
    public ExchangeFlowPageView redact(ExchangeFlowPageView value) {
      // Redacts each item through the item adapter and drops all unknown fields.
      Builder builder = value.newBuilder();
      Internal.redactElements(builder.original_items_for_return, ProductIdentifiers.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
