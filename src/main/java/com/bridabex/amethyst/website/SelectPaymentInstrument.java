/*
 * Holds one payment-instrument selection as an immutable Wire protobuf message: an unsigned index,
 * a string id and two boolean flags under tags 1 to 4. Changes go through newBuilder, which copies
 * every field and the unknown-field bytes into a mutable Builder whose build() creates a new
 * instance. The nested adapter writes each non-null field with its tag and then appends the
 * preserved unknown bytes, and decode fills a Builder one tag at a time. A field that is absent
 * from the input stays null after decoding, so null and "not sent" look the same.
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

public final class SelectPaymentInstrument extends Message<SelectPaymentInstrument, SelectPaymentInstrument.Builder> {
  private static final long serialVersionUID = 0L;

  /**
   * Built during static initialisation; the constructors hand this same adapter to the Message
   * base, so every instance serialises through it.
   */
  public static final ProtoAdapter<SelectPaymentInstrument> ADAPTER = new ProtoAdapter_SelectPaymentInstrument();

  /**
   * Scalar defaults for the four fields; the shown constructors, builder and decoder store null
   * for an unset field and do not substitute these.
   */
  public static final Integer DEFAULT_PAYMENT_INSTRUMENT_INDEX = 0;

  public static final String DEFAULT_PAYMENT_INSTRUMENT_ID = "";

  public static final Boolean DEFAULT_USE_GC_OR_PROMO = false;

  public static final Boolean DEFAULT_RECONFIRM_REQUIRED = false;

  /**
   * Tag 1 is written as an unsigned 32-bit varint through the UINT32 adapter.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer payment_instrument_index;

  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String payment_instrument_id;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean use_gc_or_promo;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean reconfirm_required;

  /**
   * Convenience form for building from code, with no unknown fields attached.
   */
  public SelectPaymentInstrument(Integer payment_instrument_index, String payment_instrument_id, Boolean use_gc_or_promo, Boolean reconfirm_required) {
    this(payment_instrument_index, payment_instrument_id, use_gc_or_promo, reconfirm_required, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the raw bytes of any tags other than 1 to 4 seen while decoding, so they
   * survive a decode and re-encode round trip.
   */
  public SelectPaymentInstrument(Integer payment_instrument_index, String payment_instrument_id, Boolean use_gc_or_promo, Boolean reconfirm_required, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.payment_instrument_index = payment_instrument_index;
    this.payment_instrument_id = payment_instrument_id;
    this.use_gc_or_promo = use_gc_or_promo;
    this.reconfirm_required = reconfirm_required;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.payment_instrument_index = payment_instrument_index;
    builder.payment_instrument_id = payment_instrument_id;
    builder.use_gc_or_promo = use_gc_or_promo;
    builder.reconfirm_required = reconfirm_required;
    // Copying the unknown bytes keeps them in any message rebuilt from this builder.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof SelectPaymentInstrument)) return false;
    SelectPaymentInstrument o = (SelectPaymentInstrument) other;
    // Unknown bytes take part in equality, so two messages with the same four fields but different
    // extra tags are not equal; Internal.equals treats two nulls as equal.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(payment_instrument_index, o.payment_instrument_index)
        && Internal.equals(payment_instrument_id, o.payment_instrument_id)
        && Internal.equals(use_gc_or_promo, o.use_gc_or_promo)
        && Internal.equals(reconfirm_required, o.reconfirm_required);
  }

  @Override
  public int hashCode() {
    // hashCode is a cache field in the Message base where 0 means not yet computed; a hash that
    // really comes out as 0 is simply recomputed on each call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0, so
      // swapping two field values changes the result.
      result = result * 37 + (payment_instrument_index != null ? payment_instrument_index.hashCode() : 0);
      result = result * 37 + (payment_instrument_id != null ? payment_instrument_id.hashCode() : 0);
      result = result * 37 + (use_gc_or_promo != null ? use_gc_or_promo.hashCode() : 0);
      result = result * 37 + (reconfirm_required != null ? reconfirm_required.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // Every part starts with ", " and the replace(0, 2, ...) below swaps the first one for the
    // class prefix: with only index 5 set, ", payment_instrument_index=5" becomes
    // "SelectPaymentInstrument{payment_instrument_index=5}", and with nothing set the result is
    // "SelectPaymentInstrument{}".
    if (payment_instrument_index != null) builder.append(", payment_instrument_index=").append(payment_instrument_index);
    if (payment_instrument_id != null) builder.append(", payment_instrument_id=").append(payment_instrument_id);
    if (use_gc_or_promo != null) builder.append(", use_gc_or_promo=").append(use_gc_or_promo);
    if (reconfirm_required != null) builder.append(", reconfirm_required=").append(reconfirm_required);
    return builder.replace(0, 2, "SelectPaymentInstrument{").append('}').toString();
  }

  /**
   * Mutable staging object; fields may be set directly or through the chained setters, and none is
   * required before build().
   */
  public static final class Builder extends Message.Builder<SelectPaymentInstrument, Builder> {
    public Integer payment_instrument_index;

    public String payment_instrument_id;

    public Boolean use_gc_or_promo;

    public Boolean reconfirm_required;

    public Builder() {
    }

    public Builder payment_instrument_index(Integer payment_instrument_index) {
      this.payment_instrument_index = payment_instrument_index;
      return this;
    }

    public Builder payment_instrument_id(String payment_instrument_id) {
      this.payment_instrument_id = payment_instrument_id;
      return this;
    }

    public Builder use_gc_or_promo(Boolean use_gc_or_promo) {
      this.use_gc_or_promo = use_gc_or_promo;
      return this;
    }

    public Builder reconfirm_required(Boolean reconfirm_required) {
      this.reconfirm_required = reconfirm_required;
      return this;
    }

    @Override
    public SelectPaymentInstrument build() {
      // buildUnknownFields gathers whatever was passed to addUnknownField or addUnknownFields.
      return new SelectPaymentInstrument(payment_instrument_index, payment_instrument_id, use_gc_or_promo, reconfirm_required, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_SelectPaymentInstrument extends ProtoAdapter<SelectPaymentInstrument> {
    ProtoAdapter_SelectPaymentInstrument() {
      // LENGTH_DELIMITED means that when this message is nested in another, it is written as a
      // length-prefixed field.
      super(FieldEncoding.LENGTH_DELIMITED, SelectPaymentInstrument.class);
    }

    @Override
    public int encodedSize(SelectPaymentInstrument value) {
      // The sum must match exactly what encode writes, because length prefixes for enclosing
      // messages are taken from it; null fields add 0 and unknown bytes count at their raw size.
      return (value.payment_instrument_index != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.payment_instrument_index) : 0)
          + (value.payment_instrument_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_instrument_id) : 0)
          + (value.use_gc_or_promo != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.use_gc_or_promo) : 0)
          + (value.reconfirm_required != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.reconfirm_required) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, SelectPaymentInstrument value) throws IOException {
      // Fields are written in tag order, and the unknown bytes go last, unchanged.
      if (value.payment_instrument_index != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.payment_instrument_index);
      if (value.payment_instrument_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_instrument_id);
      if (value.use_gc_or_promo != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.use_gc_or_promo);
      if (value.reconfirm_required != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.reconfirm_required);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public SelectPaymentInstrument decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token returned by beginMessage must be passed to endMessage so the reader knows where
      // this message's body ends.
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message; if a tag appears twice, the later value
      // overwrites the earlier one in the builder.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.payment_instrument_index(ProtoAdapter.UINT32.decode(reader)); break;
          case 2: builder.payment_instrument_id(ProtoAdapter.STRING.decode(reader)); break;
          case 3: builder.use_gc_or_promo(ProtoAdapter.BOOL.decode(reader)); break;
          case 4: builder.reconfirm_required(ProtoAdapter.BOOL.decode(reader)); break;
          default: {
            // An unrecognised tag is read raw according to its wire type and kept as an unknown
            // field rather than skipped.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public SelectPaymentInstrument redact(SelectPaymentInstrument value) {
      // Redaction keeps all four fields as they are and strips only the unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
