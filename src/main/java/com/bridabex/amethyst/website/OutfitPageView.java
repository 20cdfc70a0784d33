/*
 * Carries an outfit page view event as an immutable Wire protocol buffer message: the outfit under
 * tag 1 and two unsigned 32-bit counts, in-stock items and total items, under tags 2 and 3. The
 * nested Builder collects values and build creates the message, while the nested adapter sizes,
 * writes, reads and redacts the bytes. Tags it does not recognise are kept as unknown fields and
 * written back after the known ones. Unset fields are null and are left out of the encoding,
 * toString and hashCode.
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

public final class OutfitPageView extends Message<OutfitPageView, OutfitPageView.Builder> {
  public static final ProtoAdapter<OutfitPageView> ADAPTER = new ProtoAdapter_OutfitPageView();

  private static final long serialVersionUID = 0L;

  /**
   * Neither default is applied by build or decode, so an absent count stays null rather than
   * becoming 0.
   */
  public static final Integer DEFAULT_IN_STOCK_ITEMS = 0;

  public static final Integer DEFAULT_OUTFIT_TOTAL_ITEMS = 0;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.Outfit#ADAPTER"
  )
  public final Outfit outfit;

  /**
   * Carried as an unsigned 32-bit varint in a Java Integer, so a count above Integer.MAX_VALUE
   * reads back as a negative number.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer in_stock_items;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer outfit_total_items;

  public OutfitPageView(Outfit outfit, Integer in_stock_items, Integer outfit_total_items) {
    this(outfit, in_stock_items, outfit_total_items, ByteString.EMPTY);
  }

  /**
   * The unknown-field bytes given here are appended by encode after the known fields and are
   * compared by equals.
   */
  public OutfitPageView(Outfit outfit, Integer in_stock_items, Integer outfit_total_items, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.outfit = outfit;
    this.in_stock_items = in_stock_items;
    this.outfit_total_items = outfit_total_items;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.outfit = outfit;
    builder.in_stock_items = in_stock_items;
    builder.outfit_total_items = outfit_total_items;
    // Copying the unknown fields keeps them through a rebuild, so newBuilder().build() equals the
    // original.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof OutfitPageView)) return false;
    OutfitPageView o = (OutfitPageView) other;
    // Two messages with the same counts and outfit but different unknown-field bytes are not
    // equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(outfit, o.outfit)
        && Internal.equals(in_stock_items, o.in_stock_items)
        && Internal.equals(outfit_total_items, o.outfit_total_items);
  }

  @Override
  public int hashCode() {
    // The result is cached in the inherited hashCode field, with zero meaning not computed, so a
    // hash that comes out as zero is recomputed each time.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (outfit != null ? outfit.hashCode() : 0);
      result = result * 37 + (in_stock_items != null ? in_stock_items.hashCode() : 0);
      result = result * 37 + (outfit_total_items != null ? outfit_total_items.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (outfit != null) builder.append(", outfit=").append(outfit);
    if (in_stock_items != null) builder.append(", in_stock_items=").append(in_stock_items);
    if (outfit_total_items != null) builder.append(", outfit_total_items=").append(outfit_total_items);
    // Every part starts with ", ", so replacing the first two characters fixes the prefix: a
    // message with only in_stock_items 3 prints "OutfitPageView{in_stock_items=3}", and an empty
    // one prints "OutfitPageView{}".
    return builder.replace(0, 2, "OutfitPageView{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<OutfitPageView, Builder> {
    public Outfit outfit;

    public Integer in_stock_items;

    public Integer outfit_total_items;

    public Builder() {
    }

    public Builder outfit(Outfit outfit) {
      this.outfit = outfit;
      return this;
    }

    public Builder in_stock_items(Integer in_stock_items) {
      this.in_stock_items = in_stock_items;
      return this;
    }

    public Builder outfit_total_items(Integer outfit_total_items) {
      this.outfit_total_items = outfit_total_items;
      return this;
    }

    @Override
    public OutfitPageView build() {
      return new OutfitPageView(outfit, in_stock_items, outfit_total_items, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_OutfitPageView extends ProtoAdapter<OutfitPageView> {
    ProtoAdapter_OutfitPageView() {
      super(FieldEncoding.LENGTH_DELIMITED, OutfitPageView.class);
    }

    @Override
    public int encodedSize(OutfitPageView value) {
      // Must match encode exactly: for example, in_stock_items 5 costs two bytes under tag 2, one
      // for the key and one for the value, and a null count costs nothing.
      return (value.outfit != null ? Outfit.ADAPTER.encodedSizeWithTag(1, value.outfit) : 0)
          + (value.in_stock_items != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.in_stock_items) : 0)
          + (value.outfit_total_items != null ? ProtoAdapter.UINT32.encodedSizeWithTag(3, value.outfit_total_items) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, OutfitPageView value) throws IOException {
      if (value.outfit != null) Outfit.ADAPTER.encodeWithTag(writer, 1, value.outfit);
      if (value.in_stock_items != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.in_stock_items);
      if (value.outfit_total_items != null) ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.outfit_total_items);
      // Unknown fields are written after tags 1 to 3, whatever position they had in the input.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public OutfitPageView decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token bounds the message: nextTag returns -1 when its bytes are used up, and
      // endMessage must receive the same token.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: builder.outfit(Outfit.ADAPTER.decode(reader)); break;
          // The counts have no unknown-value case, so whatever varint arrives under tags 2 and 3
          // is stored as it is.
          case 2: builder.in_stock_items(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.outfit_total_items(ProtoAdapter.UINT32.decode(reader)); break;
          // Other tags are decoded with the raw adapter for their wire encoding and kept, so
          // re-encoding reproduces them.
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
    public OutfitPageView redact(OutfitPageView value) {
      // Only the outfit is passed through its own redaction; both counts are kept unchanged and
      // unknown fields are dropped.
      Builder builder = value.newBuilder();
      if (builder.outfit != null) builder.outfit = Outfit.ADAPTER.redact(builder.outfit);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
