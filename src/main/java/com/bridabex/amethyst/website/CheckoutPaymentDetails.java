/*
 * Carries one optional unsigned 32-bit count of saved payments, plus any fields the schema does
 * not declare. Instances are immutable and are made by a Builder, which is filled by hand or by
 * the adapter's decode loop; newBuilder copies a value back into a builder for editing. A null
 * count means absent: encode, encodedSize and toString skip it, while unknown fields pass through
 * encode unchanged.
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

public final class CheckoutPaymentDetails extends Message<CheckoutPaymentDetails, CheckoutPaymentDetails.Builder> {
  public static final ProtoAdapter<CheckoutPaymentDetails> ADAPTER = new ProtoAdapter_CheckoutPaymentDetails();

  private static final long serialVersionUID = 0L;

  /**
   * Neither the constructors nor decode apply this value, so a missing count stays null rather
   * than becoming 0.
   */
  public static final Integer DEFAULT_NUM_SAVED_PAYMENTS = 0;

  /**
   * Number of saved payments
   */
  @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 1
  )
  public final Integer num_saved_payments;

  public CheckoutPaymentDetails(Integer num_saved_payments) {
    this(num_saved_payments, ByteString.EMPTY);
  }

  public CheckoutPaymentDetails(Integer num_saved_payments, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.num_saved_payments = num_saved_payments;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.num_saved_payments = num_saved_payments;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof CheckoutPaymentDetails)) return false;
    CheckoutPaymentDetails o = (CheckoutPaymentDetails) other;
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(num_saved_payments, o.num_saved_payments);
  }

  @Override
  public int hashCode() {
    // Message caches the hash in this field, with 0 meaning not yet computed, so a hash that works
    // out to 0 is recomputed on each call.
    int result = super.hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null count contributes 0; for example, unknown-field hash h and a count of 5 give h * 37
      // + 5.
      result = result * 37 + (num_saved_payments != null ? num_saved_payments.hashCode() : 0);
      super.hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    // A present field is appended with a leading ", " that the replace swaps for the prefix: a
    // count of 3 gives CheckoutPaymentDetails{num_saved_payments=3}, and a null count gives
    // CheckoutPaymentDetails{}.
    if (num_saved_payments != null) builder.append(", num_saved_payments=").append(num_saved_payments);
    return builder.replace(0, 2, "CheckoutPaymentDetails{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<CheckoutPaymentDetails, Builder> {
    public Integer num_saved_payments;

    public Builder() {
    }

    /**
     * Number of saved payments
     */
    public Builder num_saved_payments(Integer num_saved_payments) {
      this.num_saved_payments = num_saved_payments;
      return this;
    }

    @Override
    public CheckoutPaymentDetails build() {
      return new CheckoutPaymentDetails(num_saved_payments, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_CheckoutPaymentDetails extends ProtoAdapter<CheckoutPaymentDetails> {
    ProtoAdapter_CheckoutPaymentDetails() {
      super(FieldEncoding.LENGTH_DELIMITED, CheckoutPaymentDetails.class);
    }

    @Override
    public int encodedSize(CheckoutPaymentDetails value) {
      // Must match encode byte for byte; a set count costs one key byte for tag 1 plus its varint,
      // so 0 or 5 takes 2 bytes and 300 takes 3.
      return (value.num_saved_payments != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.num_saved_payments) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, CheckoutPaymentDetails value) throws IOException {
      // A count of 0 set explicitly is still written, so it encodes differently from a null count;
      // unknown fields follow the known one.
      if (value.num_saved_payments != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.num_saved_payments);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public CheckoutPaymentDetails decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag 1 overwrites the earlier value, so the last one wins.
          case 1: builder.num_saved_payments(ProtoAdapter.UINT32.decode(reader)); break;
          default: {
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public CheckoutPaymentDetails redact(CheckoutPaymentDetails value) {
      Builder builder = value.newBuilder();
      // Only the unknown fields are dropped; the count is kept.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
