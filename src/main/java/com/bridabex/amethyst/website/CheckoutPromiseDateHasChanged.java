/*
 * Records a change of promise date for a purchase as a protobuf message: three strings, a flag and
 * three enum fields on tags 3 to 9, plus any fields the schema does not declare. Instances are
 * immutable and are built through the Builder, which decode fills field by field and newBuilder
 * refills from an existing value. Every field is optional; null means absent and is skipped by
 * encode, encodedSize and toString. Enum numbers that the local enums do not define are not lost:
 * decode moves them into unknown fields, and encode writes those back after the known fields.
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

/**
 * Promise date has changed
 */
public final class CheckoutPromiseDateHasChanged
    extends Message<CheckoutPromiseDateHasChanged, CheckoutPromiseDateHasChanged.Builder> {
  public static final ProtoAdapter<CheckoutPromiseDateHasChanged> ADAPTER =
      new ProtoAdapter_CheckoutPromiseDateHasChanged();

  private static final long serialVersionUID = 0L;

  /**
   * None of the DEFAULT_ values is applied by the constructors or by decode, so unset fields stay
   * null.
   */
  public static final String DEFAULT_PROMISE_DATE = "";

  public static final String DEFAULT_PREV_PROMISE_DATE = "";

  public static final String DEFAULT_PURCHASE_ID = "";

  public static final Boolean DEFAULT_SAME_OTHER_THAN_TYPE = false;

  public static final ShippingName DEFAULT_NAME = ShippingName.UNKNOWN_SHIPPING_NAME;

  public static final DeliveryDuration DEFAULT_DURATION = DeliveryDuration.UNKNOWN_DELIVERY_DURATION;

  public static final PromiseChangeType DEFAULT_TYPE = PromiseChangeType.UNKNOWN_PROMISE_CHANGE_TYPE;

  /**
   * New promise date
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 3
  )
  public final String promise_date;

  /**
   * Previous promise date
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 4
  )
  public final String prev_promise_date;

  /**
   * Purchase id
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 5
  )
  public final String purchase_id;

  /**
   * Promise date did not change except type
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 6
  )
  public final Boolean same_other_than_type;

  /**
   * Shipping name
   */
  @WireField(
      adapter = "com.bridabex.amethyst.website.ShippingName#ADAPTER",
      tag = 7
  )
  public final ShippingName name;

  /**
   * Delivery duration
   */
  @WireField(
      adapter = "com.bridabex.amethyst.website.DeliveryDuration#ADAPTER",
      tag = 8
  )
  public final DeliveryDuration duration;

  /**
   * Promise change type
   */
  @WireField(
      adapter = "com.bridabex.amethyst.website.PromiseChangeType#ADAPTER",
      tag = 9
  )
  public final PromiseChangeType type;

  public CheckoutPromiseDateHasChanged(String promise_date, String prev_promise_date, String purchase_id,
      Boolean same_other_than_type, ShippingName name, DeliveryDuration duration, PromiseChangeType type) {
    // Convenience form that starts with no unknown fields; any argument may be null.
    this(promise_date, prev_promise_date, purchase_id, same_other_than_type, name, duration, type, ByteString.EMPTY);
  }

  public CheckoutPromiseDateHasChanged(String promise_date, String prev_promise_date, String purchase_id,
      Boolean same_other_than_type, ShippingName name, DeliveryDuration duration, PromiseChangeType type,
      ByteString unknownFields) {
    // Fields are stored as passed, with no checks, so an empty string and null stay distinct.
    super(ADAPTER, unknownFields);
    this.promise_date = promise_date;
    this.prev_promise_date = prev_promise_date;
    this.purchase_id = purchase_id;
    this.same_other_than_type = same_other_than_type;
    this.name = name;
    this.duration = duration;
    this.type = type;
  }

  @Override
  public Builder newBuilder() {
    // Copies every field and the unknown fields, so calling build on an unchanged copy yields an
    // equal message.
    Builder builder = new Builder();
    builder.promise_date = promise_date;
    builder.prev_promise_date = prev_promise_date;
    builder.purchase_id = purchase_id;
    builder.same_other_than_type = same_other_than_type;
    builder.name = name;
    builder.duration = duration;
    builder.type = type;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutPromiseDateHasChanged)) return false;
    CheckoutPromiseDateHasChanged o = (CheckoutPromiseDateHasChanged) other;
    // Comparison is null-safe and goes field by field, unknown fields included, so two messages
    // that differ only in an unmapped enum number are not equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(promise_date, o.promise_date)
        && Internal.equals(prev_promise_date, o.prev_promise_date)
        && Internal.equals(purchase_id, o.purchase_id)
        && Internal.equals(same_other_than_type, o.same_other_than_type)
        && Internal.equals(name, o.name)
        && Internal.equals(duration, o.duration)
        && Internal.equals(type, o.type);
  }

  @Override
  public int hashCode() {
    // The hash is cached in Message's hashCode field, where 0 means not yet computed, so a hash
    // that works out to 0 is recomputed each time.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each field is folded in declaration order with multiplier 37, and a null contributes 0;
      // reordering these lines changes the resulting hash values.
      result = result * 37 + (promise_date != null ? promise_date.hashCode() : 0);
      result = result * 37 + (prev_promise_date != null ? prev_promise_date.hashCode() : 0);
      result = result * 37 + (purchase_id != null ? purchase_id.hashCode() : 0);
      result = result * 37 + (same_other_than_type != null ? same_other_than_type.hashCode() : 0);
      result = result * 37 + (name != null ? name.hashCode() : 0);
      result = result * 37 + (duration != null ? duration.hashCode() : 0);
      result = result * 37 + (type != null ? type.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Only non-null fields are printed, each with a leading ", " that the final replace swaps for
    // the prefix; with only purchase_id "p1" set the result is
    // CheckoutPromiseDateHasChanged{purchase_id=p1}.
    if (promise_date != null) builder.append(", promise_date=").append(promise_date);
    if (prev_promise_date != null) builder.append(", prev_promise_date=").append(prev_promise_date);
    if (purchase_id != null) builder.append(", purchase_id=").append(purchase_id);
    if (same_other_than_type != null)
        builder.append(", same_other_than_type=").append(same_other_than_type);
    if (name != null) builder.append(", name=").append(name);
    if (duration != null) builder.append(", duration=").append(duration);
    if (type != null) builder.append(", type=").append(type);
    return builder.replace(0, 2, "CheckoutPromiseDateHasChanged{").append('}').toString();
  }

  /**
   * Mutable holder with public fields whose setters return the builder for chaining; build
   * performs no validation, so any combination of nulls is accepted.
   */
  public static final class Builder
      extends Message.Builder<CheckoutPromiseDateHasChanged, Builder> {
    public String promise_date;

    public String prev_promise_date;

    public String purchase_id;

    public Boolean same_other_than_type;

    public ShippingName name;

    public DeliveryDuration duration;

    public PromiseChangeType type;

    public Builder() {
    }

    /**
     * New promise date
     */
    public Builder promise_date(String promise_date) {
      this.promise_date = promise_date;
      return this;
    }

    /**
     * Previous promise date
     */
    public Builder prev_promise_date(String prev_promise_date) {
      this.prev_promise_date = prev_promise_date;
      return this;
    }

    /**
     * Purchase id
     */
    public Builder purchase_id(String purchase_id) {
      this.purchase_id = purchase_id;
      return this;
    }

    /**
     * Promise date did not change except type
     */
    public Builder same_other_than_type(Boolean same_other_than_type) {
      this.same_other_than_type = same_other_than_type;
      return this;
    }

    /**
     * Shipping name
     */
    public Builder name(ShippingName name) {
      this.name = name;
      return this;
    }

    /**
     * Delivery duration
     */
    public Builder duration(DeliveryDuration duration) {
      this.duration = duration;
      return this;
    }

    /**
     * Promise change type
     */
    public Builder type(PromiseChangeType type) {
      this.type = type;
      return this;
    }

    @Override
    public CheckoutPromiseDateHasChanged build() {
      // Passes on the unknown fields gathered through addUnknownField(s), so they carry over into
      // the message.
      return new CheckoutPromiseDateHasChanged(promise_date, prev_promise_date, purchase_id, same_other_than_type, name, duration, type, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutPromiseDateHasChanged extends ProtoAdapter<CheckoutPromiseDateHasChanged> {
    ProtoAdapter_CheckoutPromiseDateHasChanged() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutPromiseDateHasChanged.class);
    }

    @Override
    public int encodedSize(CheckoutPromiseDateHasChanged value) {
      // Must stay in step with encode: each non-null field adds its key plus payload, so
      // purchase_id "abc" costs 1 key byte, 1 length byte and 3 data bytes, 5 in all, and unknown
      // fields add their raw length.
      return (value.promise_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.promise_date) : 0)
          + (value.prev_promise_date != null ? ProtoAdapter.STRING.encodedSizeWithTag(4, value.prev_promise_date) : 0)
          + (value.purchase_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.purchase_id) : 0)
          + (value.same_other_than_type != null ? ProtoAdapter.BOOL.encodedSizeWithTag(6, value.same_other_than_type) : 0)
          + (value.name != null ? ShippingName.ADAPTER.encodedSizeWithTag(7, value.name) : 0)
          + (value.duration != null ? DeliveryDuration.ADAPTER.encodedSizeWithTag(8, value.duration) : 0)
          + (value.type != null ? PromiseChangeType.ADAPTER.encodedSizeWithTag(9, value.type) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutPromiseDateHasChanged value) throws IOException {
      // Fields are written in tag order and only when non-null, so a false same_other_than_type is
      // still written, unlike an absent flag.
      if (value.promise_date != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.promise_date);
      if (value.prev_promise_date != null) ProtoAdapter.STRING.encodeWithTag(writer, 4, value.prev_promise_date);
      if (value.purchase_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.purchase_id);
      if (value.same_other_than_type != null) ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.same_other_than_type);
      if (value.name != null) ShippingName.ADAPTER.encodeWithTag(writer, 7, value.name);
      if (value.duration != null) DeliveryDuration.ADAPTER.encodeWithTag(writer, 8, value.duration);
      if (value.type != null) PromiseChangeType.ADAPTER.encodeWithTag(writer, 9, value.type);
      // Unknown fields, including enum numbers that decode could not map, are appended after the
      // known ones, so field order may differ from the input bytes.
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutPromiseDateHasChanged decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // Reads until nextTag returns -1 at the end of this message; a tag seen twice overwrites the
      // earlier value.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 3: builder.promise_date(ProtoAdapter.STRING.decode(reader)); break;
          case 4: builder.prev_promise_date(ProtoAdapter.STRING.decode(reader)); break;
          case 5: builder.purchase_id(ProtoAdapter.STRING.decode(reader)); break;
          case 6: builder.same_other_than_type(ProtoAdapter.BOOL.decode(reader)); break;
          // An enum number that ShippingName does not define raises EnumConstantNotFoundException.
          // The number is then kept as a VARINT unknown field under tag 7, so name stays null but
          // re-encoding still emits the number.
          case 7: {
            try {
              builder.name(ShippingName.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // DeliveryDuration on tag 8 uses the same fallback, storing an unmapped number as a
          // VARINT unknown field.
          case 8: {
            try {
              builder.duration(DeliveryDuration.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // PromiseChangeType on tag 9 uses the same fallback, so an unmapped change type leaves
          // type null.
          case 9: {
            try {
              builder.type(PromiseChangeType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // Any other tag, including 1 and 2, which this message does not declare, is kept raw
          // with its encoding so it round-trips.
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      // Must receive the token from beginMessage to leave this message's scope.
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CheckoutPromiseDateHasChanged redact(CheckoutPromiseDateHasChanged value) {
      // All seven declared fields are kept, and the unknown ones are dropped, including any
      // unmapped enum numbers stored there.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
