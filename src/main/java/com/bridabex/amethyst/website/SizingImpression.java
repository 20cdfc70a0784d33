/*
 * Defines an immutable protobuf message with an impression-type enum under tag 1 and the same size
 * details as the size-selection message under tags 2 to 5, plus unrecognised fields kept as raw
 * bytes. Values flow through a Builder into the full constructor, and the nested adapter converts
 * between messages and the wire. On decode, a tag-1 number with no matching enum constant is
 * stored among the unknown fields instead of failing. The nested enum maps its constants to wire
 * numbers 0 to 2 and provides the adapter the message fields use.
 */
package com.bridabex.amethyst.website;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class SizingImpression extends Message<SizingImpression, SizingImpression.Builder> {
  public static final ProtoAdapter<SizingImpression> ADAPTER = new ProtoAdapter_SizingImpression();

  private static final long serialVersionUID = 0L;

  /**
   * build() and decode() do not substitute this or the other DEFAULT_ values; unset fields remain
   * null.
   */
  public static final SizingImpressionType DEFAULT_SIZING_IMPRESSION_TYPE = SizingImpressionType.UNKNOWN_IMPRESSION_TYPE;

  public static final Integer DEFAULT_SIZE_ID = 0;

  public static final String DEFAULT_SIZE_LABEL = "";

  public static final Boolean DEFAULT_STOCK_ALERT = false;

  public static final Integer DEFAULT_ITEMS_LEFT = 0;

  /**
   * The adapter string uses the nested enum's binary name with '$', followed by the name of its
   * static ADAPTER field.
   */
  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.SizingImpression$SizingImpressionType#ADAPTER"
  )
  public final SizingImpressionType sizing_impression_type;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer size_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String size_label;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean stock_alert;

  @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer items_left;

  /**
   * Arguments may be null and are stored as given; this form starts with no unknown fields.
   */
  public SizingImpression(SizingImpressionType sizing_impression_type, Integer size_id, String size_label, Boolean stock_alert, Integer items_left) {
    this(sizing_impression_type, size_id, size_label, stock_alert, items_left, ByteString.EMPTY);
  }

  public SizingImpression(SizingImpressionType sizing_impression_type, Integer size_id, String size_label, Boolean stock_alert, Integer items_left, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.sizing_impression_type = sizing_impression_type;
    this.size_id = size_id;
    this.size_label = size_label;
    this.stock_alert = stock_alert;
    this.items_left = items_left;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.sizing_impression_type = sizing_impression_type;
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
    if (!(other instanceof SizingImpression)) return false;
    SizingImpression o = (SizingImpression) other;
    // Unknown bytes are compared first, and then each field in tag order, with Internal.equals
    // treating two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(sizing_impression_type, o.sizing_impression_type)
        && Internal.equals(size_id, o.size_id)
        && Internal.equals(size_label, o.size_label)
        && Internal.equals(stock_alert, o.stock_alert)
        && Internal.equals(items_left, o.items_left);
  }

  @Override
  public int hashCode() {
    // A computed value of 0 is never kept as cached, so that case is recomputed on each call;
    // otherwise the first call fixes the hash, which relies on the fields being final.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (sizing_impression_type != null ? sizing_impression_type.hashCode() : 0);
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
    if (sizing_impression_type != null) builder.append(", sizing_impression_type=").append(sizing_impression_type);
    if (size_id != null) builder.append(", size_id=").append(size_id);
    if (size_label != null) builder.append(", size_label=").append(size_label);
    if (stock_alert != null) builder.append(", stock_alert=").append(stock_alert);
    if (items_left != null) builder.append(", items_left=").append(items_left);
    // The first ", " separator is replaced by the class prefix; a message with every field null
    // prints as "SizingImpression{}".
    return builder.replace(0, 2, "SizingImpression{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<SizingImpression, Builder> {
    public SizingImpressionType sizing_impression_type;

    public Integer size_id;

    public String size_label;

    public Boolean stock_alert;

    public Integer items_left;

    public Builder() {
    }

    public Builder sizing_impression_type(SizingImpressionType sizing_impression_type) {
      this.sizing_impression_type = sizing_impression_type;
      return this;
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
    public SizingImpression build() {
      // Setters do no validation, so build() accepts any mix of nulls and keeps unknown fields
      // added through the Builder's base methods.
      return new SizingImpression(sizing_impression_type, size_id, size_label, stock_alert, items_left, super.buildUnknownFields());
    }
  }

  /**
   * Each constant carries the number written to the wire; getValue and fromValue convert between
   * the two, and they must stay in agreement.
   */
  public static enum SizingImpressionType implements WireEnum {
    UNKNOWN_IMPRESSION_TYPE(0),

    DIRECT_PREDICTION(1),

    ON_DEMAND_ELIGIBLE(2);

    public static final ProtoAdapter<SizingImpressionType> ADAPTER = ProtoAdapter.newEnumAdapter(SizingImpressionType.class);

    private final int value;

    private SizingImpressionType(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }

    /**
     * Returns null for any number outside 0 to 2, for example 3.
     */
    public static SizingImpressionType fromValue(int value) {
      switch(value) {
        case 0: return UNKNOWN_IMPRESSION_TYPE;
        case 1: return DIRECT_PREDICTION;
        case 2: return ON_DEMAND_ELIGIBLE;
        default: return null;
      }
    }
  }

  private static final class ProtoAdapter_SizingImpression extends ProtoAdapter<SizingImpression> {
    ProtoAdapter_SizingImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, SizingImpression.class);
    }

    @Override
    public int encodedSize(SizingImpression value) {
      // An enum costs its tag byte plus the varint of its number, so ON_DEMAND_ELIGIBLE under tag
      // 1 adds 2; with size_label "M" under tag 3 (tag, length, one byte, so 3), the total is 5.
      // This sum must stay in step with encode().
      return (value.sizing_impression_type != null ? SizingImpressionType.ADAPTER.encodedSizeWithTag(1, value.sizing_impression_type) : 0)
          + (value.size_id != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.size_id) : 0)
          + (value.size_label != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.size_label) : 0)
          + (value.stock_alert != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.stock_alert) : 0)
          + (value.items_left != null ? ProtoAdapter.UINT32.encodedSizeWithTag(5, value.items_left) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SizingImpression value) throws IOException {
      // Fields are written in tag order, and null ones are omitted completely, so a null field and
      // an unread field look the same on the wire.
      if (value.sizing_impression_type != null) SizingImpressionType.ADAPTER.encodeWithTag(writer, 1, value.sizing_impression_type);
      if (value.size_id != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.size_id);
      if (value.size_label != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.size_label);
      if (value.stock_alert != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.stock_alert);
      if (value.items_left != null) ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.items_left);
      // Unknown bytes are appended after the known fields, so they survive a decode and re-encode.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SizingImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // endMessage needs the token returned here; nextTag gives -1 once this message's bytes are
      // used up.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            try {
              builder.sizing_impression_type(SizingImpressionType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // A wire number with no enum constant, such as 7, leaves sizing_impression_type null
              // and is saved as a varint unknown field under tag 1, so encoding writes it back
              // after the known fields.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: builder.size_id(ProtoAdapter.UINT32.decode(reader)); break;
          case 3: builder.size_label(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.stock_alert(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.items_left(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            // Any other tag is read with the raw adapter for its peeked wire encoding and kept as
            // an unknown field.
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SizingImpression redact(SizingImpression value) {
      // Redaction here only removes unknown fields, including unrecognised tag-1 enum numbers
      // stored there; the five known fields pass through unchanged.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
