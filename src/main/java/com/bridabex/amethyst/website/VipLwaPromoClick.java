/*
 * Wraps a single optional string, promo_ingress, in an immutable protobuf message handled by the
 * Wire runtime. Instances come from the constructors or from Builder. The nested ProtoAdapter
 * writes the string under tag 1 and then the retained unknown bytes, and decoding refills a
 * Builder tag by tag. Tags other than 1 are kept as unknown fields and reappear when the message
 * is encoded again.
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
 * Event for a click by the customer on a VIP-LWA promo.
 */
public final class VipLwaPromoClick extends Message<VipLwaPromoClick, VipLwaPromoClick.Builder> {
  public static final ProtoAdapter<VipLwaPromoClick> ADAPTER = new ProtoAdapter_VipLwaPromoClick();

  private static final long serialVersionUID = 0L;

  public static final String DEFAULT_PROMO_INGRESS = "";

  /**
   * Optional ingress value of the promo.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String promo_ingress;

  public VipLwaPromoClick(String promo_ingress) {
    // A directly constructed instance carries no unknown fields.
    this(promo_ingress, ByteString.EMPTY);
  }

  public VipLwaPromoClick(String promo_ingress, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.promo_ingress = promo_ingress;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.promo_ingress = promo_ingress;
    // Carries the retained unknown bytes into the builder so that build() reproduces them.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VipLwaPromoClick)) return false;
    VipLwaPromoClick o = (VipLwaPromoClick) other;
    // Internal.equals treats two null strings as equal. The retained unknown bytes also have to
    // match.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(promo_ingress, o.promo_ingress);
  }

  @Override
  public int hashCode() {
    // Computed once and cached in the inherited hashCode field, with zero meaning not computed.
    // The value is unknownHash * 37 + promo_ingress.hashCode(), or unknownHash * 37 when
    // promo_ingress is null.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (promo_ingress != null ? promo_ingress.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (promo_ingress != null) builder.append(", promo_ingress=").append(promo_ingress);
    // The first ", " is replaced by the class name. A null promo_ingress gives VipLwaPromoClick{},
    // and a value x gives VipLwaPromoClick{promo_ingress=x}.
    return builder.replace(0, 2, "VipLwaPromoClick{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<VipLwaPromoClick, Builder> {
    public String promo_ingress;

    public Builder() {
    }

    /**
     * Optional ingress value of the promo.
     */
    public Builder promo_ingress(String promo_ingress) {
      this.promo_ingress = promo_ingress;
      return this;
    }

    @Override
    public VipLwaPromoClick build() {
      // Performs no checks: a null promo_ingress builds fine and is simply left out when encoding.
      return new VipLwaPromoClick(promo_ingress, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VipLwaPromoClick extends ProtoAdapter<VipLwaPromoClick> {
    ProtoAdapter_VipLwaPromoClick() {
      super(FieldEncoding.LENGTH_DELIMITED, VipLwaPromoClick.class);
    }

    @Override
    public int encodedSize(VipLwaPromoClick value) {
      // Every non-null promo_ingress is sized and written, including an empty one, which still
      // costs a tag byte and a zero length byte. This keeps an empty string distinct from null
      // after a round trip.
      return (value.promo_ingress != null ? ProtoAdapter.STRING.encodedSizeWithTag(1, value.promo_ingress) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VipLwaPromoClick value) throws IOException {
      // Follows the same order encodedSize counts: the known field first, then the unknown bytes.
      if (value.promo_ingress != null) ProtoAdapter.STRING.encodeWithTag(writer, 1, value.promo_ingress);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VipLwaPromoClick decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage and endMessage must be paired with the same token. nextTag returns -1 at the
      // end of this message.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // If tag 1 repeats, the later string overwrites the earlier one.
          case 1: builder.promo_ingress(ProtoAdapter.STRING.decode(reader)); break;
          default: {
            // Unrecognised tags are decoded by wire type and stored raw, so they survive
            // re-encoding.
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
    public VipLwaPromoClick redact(VipLwaPromoClick value) {
      Builder builder = value.newBuilder();
      // Keeps promo_ingress and removes only the unknown fields.
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
