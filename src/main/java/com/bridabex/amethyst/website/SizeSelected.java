/*
 * Defines an immutable protobuf message with four optional fields plus any unrecognised fields,
 * kept as raw bytes. size_id and items_left are unsigned 32-bit varints, size_label is a string
 * and stock_alert is a bool. Instances come either from the Builder, whose build() hands the
 * collected values and unknown bytes to the full constructor, or from the nested adapter, which
 * reads tags from a ProtoReader into a Builder. The shared ADAPTER sizes, writes, reads and
 * redacts messages, and each instance passes it to Message. A null field means absent: it is
 * skipped when sizing, encoding and printing.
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

public final class SizeSelected extends Message<SizeSelected, SizeSelected.Builder> {
  public static final ProtoAdapter<SizeSelected> ADAPTER = new ProtoAdapter_SizeSelected();

  private static final long serialVersionUID = 0L;

  /**
   * build() and decode() do not apply these DEFAULT_ values, so a field never set or never read
   * stays null instead of taking its default.
   */
  public static final Integer DEFAULT_SIZE_ID = 0;

  public static final String DEFAULT_SIZE_LABEL = "";

  public static final Boolean DEFAULT_STOCK_ALERT = false;

  public static final Integer DEFAULT_ITEMS_LEFT = 0;

  /**
   * The adapter string names the static field that Wire uses for this value, here an unsigned
   * 32-bit varint under tag 1.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer size_id;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size_label;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean stock_alert;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer items_left;

  public SizeSelected(Integer size_id, String size_label, Boolean stock_alert, Integer items_left) {
    this(size_id, size_label, stock_alert, items_left, ByteString.EMPTY);
  }

  public SizeSelected(Integer size_id, String size_label, Boolean stock_alert, Integer items_left, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.size_id = size_id;
    this.size_label = size_label;
    this.stock_alert = stock_alert;
    this.items_left = items_left;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown bytes into a fresh Builder, so changes to the builder
    // leave this instance untouched.
    Builder builder = new Builder();
    builder.size_id = size_id;
    builder.size_label = size_label;
    builder.stock_alert = stock_alert;
    builder.items_left = items_left;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SizeSelected)) return false;
    SizeSelected o = (SizeSelected) other;
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognised fields are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(size_id, o.size_id)
        && Internal.equals(size_label, o.size_label)
        && Internal.equals(stock_alert, o.stock_alert)
        && Internal.equals(items_left, o.items_left);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the base class field, with 0 meaning "not computed", so a message
    // whose hash really is 0 is recomputed on every call; each step multiplies by 37 and adds a
    // field hash, or 0 for null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (size_id != null ? size_id.hashCode() : 0);
      result = result * 37 + (size_label != null ? size_label.hashCode() : 0);
      result = result * 37 + (stock_alert != null ? stock_alert.hashCode() : 0);
      result = result * 37 + (items_left != null ? items_left.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (size_id != null) builder.append(", size_id=").append(size_id);
    if (size_label != null) builder.append(", size_label=").append(size_label);
    if (stock_alert != null) builder.append(", stock_alert=").append(stock_alert);
    if (items_left != null) builder.append(", items_left=").append(items_left);
    // Each present field was appended with a leading ", ", and replacing the first two characters
    // swaps that separator for the prefix; with every field null the buffer is empty, replace
    // clamps its end to 0, and the result is "SizeSelected{}".
    return builder.replace(0, 2, "SizeSelected{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SizeSelected, Builder> {
    public Integer size_id;

    public String size_label;

    public Boolean stock_alert;

    public Integer items_left;

    public Builder() {
    }

    public Builder size_id(Integer size_id) {
      this.size_id = size_id;
      return this;
    }

    public Builder size_label(String size_label) {
      this.size_label = size_label;
      return this;
    }

    public Builder stock_alert(Boolean stock_alert) {
      this.stock_alert = stock_alert;
      return this;
    }

    public Builder items_left(Integer items_left) {
      this.items_left = items_left;
      return this;
    }

    @Override
    public SizeSelected build() {
      return new SizeSelected(size_id, size_label, stock_alert, items_left, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SizeSelected extends ProtoAdapter<SizeSelected> {
    ProtoAdapter_SizeSelected() {
      super(FieldEncoding.LENGTH_DELIMITED, SizeSelected.class);
    }

    @Override
    public int encodedSize(SizeSelected value) {
      // Must agree with encode() field for field, since this sum is the byte count of the encoded
      // message. Example: size_id 300 costs one tag byte plus a two-byte varint, 3, and
      // stock_alert true adds 2, for a total of 5.
      return (value.size_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.size_id) : 0)
          + (value.size_label != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.size_label) : 0)
          + (value.stock_alert != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.stock_alert) : 0)
          + (value.items_left != null ? ProtoAdapter.UINT32.encodedSizeWithTag(4, value.items_left) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SizeSelected value) throws IOException {
      if (value.size_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.size_id);
      if (value.size_label != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.size_label);
      if (value.stock_alert != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.stock_alert);
      if (value.items_left != null) ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.items_left);
      // Unknown bytes go after the known fields, so a message that is decoded and then re-encoded
      // keeps data it did not recognise.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SizeSelected decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be passed to endMessage; nextTag returns -1 at the end of
      // this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.size_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.size_label(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.stock_alert(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.items_left(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any tag other than 1 to 4 is kept: its wire encoding is peeked, and the raw value is
            // read and stored so a later encode writes it back.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SizeSelected redact(SizeSelected value) {
      // Only unknown fields are dropped; all four known fields are copied unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
