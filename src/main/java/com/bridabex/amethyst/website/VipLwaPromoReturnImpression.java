/*
 * Records one promo impression as an immutable Wire protobuf message holding three optional
 * values: two Boolean outcome flags and a nested SymphonyComponentDetails message. Builder
 * collects the values, and build() hands them, together with any unknown bytes, to the full
 * constructor. The nested ProtoAdapter writes each non-null field under tags 1 to 3, followed by
 * the unknown bytes, and decodes by filling a Builder. It delegates sizing, encoding, decoding and
 * redaction of the nested message to SymphonyComponentDetails.ADAPTER.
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
 * Describes a promo impression consisting of a VIP promo as well as an LWA return promo.
 */
public final class VipLwaPromoReturnImpression extends Message<VipLwaPromoReturnImpression, VipLwaPromoReturnImpression.Builder> {
  public static final ProtoAdapter<VipLwaPromoReturnImpression> ADAPTER = new ProtoAdapter_VipLwaPromoReturnImpression();

  private static final long serialVersionUID = 0L;

  /**
   * Neither DEFAULT_ constant is applied by any method here. A null flag stays null and is omitted
   * when encoding.
   */
  public static final Boolean DEFAULT_IS_VIP_ENROLL_SUCCESSFUL = Boolean.FALSE;

  public static final Boolean DEFAULT_IS_LWA_LINK_SUCCESSFUL = Boolean.FALSE;

  /**
   * Whether user is enrolled successfully as a VIP.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_vip_enroll_successful;

  /**
   * Whether user has linked the LWA account successfully.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean is_lwa_link_successful;

  /**
   * Details of the Symphony component.
   */
  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.SymphonyComponentDetails#ADAPTER"
  )
  public final SymphonyComponentDetails symphony_details;

  public VipLwaPromoReturnImpression(Boolean is_vip_enroll_successful,
      Boolean is_lwa_link_successful, SymphonyComponentDetails symphony_details) {
    // Starts with no unknown fields.
    this(is_vip_enroll_successful, is_lwa_link_successful, symphony_details, ByteString.EMPTY);
  }

  public VipLwaPromoReturnImpression(Boolean is_vip_enroll_successful,
      Boolean is_lwa_link_successful, SymphonyComponentDetails symphony_details,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.is_vip_enroll_successful = is_vip_enroll_successful;
    this.is_lwa_link_successful = is_lwa_link_successful;
    this.symphony_details = symphony_details;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.is_vip_enroll_successful = is_vip_enroll_successful;
    builder.is_lwa_link_successful = is_lwa_link_successful;
    builder.symphony_details = symphony_details;
    // Copying the unknown bytes keeps fields this type cannot decode through a
    // newBuilder().build() round trip.
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof VipLwaPromoReturnImpression)) return false;
    VipLwaPromoReturnImpression o = (VipLwaPromoReturnImpression) other;
    // Unknown bytes are compared first, then each field with Internal.equals, which treats two
    // nulls as equal. The symphony_details comparison relies on the nested message's own equals.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(is_vip_enroll_successful, o.is_vip_enroll_successful)
        && Internal.equals(is_lwa_link_successful, o.is_lwa_link_successful)
        && Internal.equals(symphony_details, o.symphony_details);
  }

  @Override
  public int hashCode() {
    // Folds the fields in declaration order as result * 37 + fieldHash, using 0 for null. For
    // example, with unknown hash h and only is_lwa_link_successful set with hash b, the result is
    // ((h * 37 + 0) * 37 + b) * 37 + 0. The inherited cache treats zero as not computed.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (is_vip_enroll_successful != null ? is_vip_enroll_successful.hashCode() : 0);
      result = result * 37 + (is_lwa_link_successful != null ? is_lwa_link_successful.hashCode() : 0);
      result = result * 37 + (symphony_details != null ? symphony_details.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (is_vip_enroll_successful != null) builder.append(", is_vip_enroll_successful=").append(is_vip_enroll_successful);
    if (is_lwa_link_successful != null) builder.append(", is_lwa_link_successful=").append(is_lwa_link_successful);
    if (symphony_details != null) builder.append(", symphony_details=").append(symphony_details);
    // Only non-null fields appear. If just is_vip_enroll_successful is set to true, the text is
    // VipLwaPromoReturnImpression{is_vip_enroll_successful=true}, and if nothing is set it is
    // VipLwaPromoReturnImpression{}.
    return builder.replace(0, 2, "VipLwaPromoReturnImpression{").append('}').toString();
  }

  /**
   * Mutable and unchecked: any mix of null fields builds, and setters return the builder so calls
   * can be chained.
   */
  public static final class Builder extends Message.Builder<VipLwaPromoReturnImpression, Builder> {
    public Boolean is_vip_enroll_successful;

    public Boolean is_lwa_link_successful;

    public SymphonyComponentDetails symphony_details;

    public Builder() {
    }

    /**
     * Whether user is enrolled successfully as a VIP.
     */
    public Builder is_vip_enroll_successful(Boolean is_vip_enroll_successful) {
      this.is_vip_enroll_successful = is_vip_enroll_successful;
      return this;
    }

    /**
     * Whether user has linked the LWA account successfully.
     */
    public Builder is_lwa_link_successful(Boolean is_lwa_link_successful) {
      this.is_lwa_link_successful = is_lwa_link_successful;
      return this;
    }

    /**
     * Details of the Symphony component.
     */
    public Builder symphony_details(SymphonyComponentDetails symphony_details) {
      this.symphony_details = symphony_details;
      return this;
    }

    @Override
    public VipLwaPromoReturnImpression build() {
      return new VipLwaPromoReturnImpression(is_vip_enroll_successful, is_lwa_link_successful, symphony_details, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_VipLwaPromoReturnImpression extends ProtoAdapter<VipLwaPromoReturnImpression> {
    ProtoAdapter_VipLwaPromoReturnImpression() {
      // LENGTH_DELIMITED is how this message is framed when it is nested inside another message.
      super(FieldEncoding.LENGTH_DELIMITED, VipLwaPromoReturnImpression.class);
    }

    @Override
    public int encodedSize(VipLwaPromoReturnImpression value) {
      // A flag set to false is still counted and written, so an explicit false stays distinct from
      // an absent field after a round trip. For the nested message, encodedSizeWithTag includes
      // the tag and the length prefix. This sum must match what encode writes.
      return (value.is_vip_enroll_successful != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.is_vip_enroll_successful) : 0)
          + (value.is_lwa_link_successful != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.is_lwa_link_successful) : 0)
          + (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(3, value.symphony_details) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, VipLwaPromoReturnImpression value) throws IOException {
      // Fields go out in tag order, and only when they are non-null, mirroring encodedSize term by
      // term.
      if (value.is_vip_enroll_successful != null) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.is_vip_enroll_successful);
      if (value.is_lwa_link_successful != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.is_lwa_link_successful);
      if (value.symphony_details != null) SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 3, value.symphony_details);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public VipLwaPromoReturnImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token ties this message's bounds to the endMessage call below. nextTag returns -1 at
      // the end.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          // A repeated tag overwrites the previous value, so the last occurrence wins.
          case 1: builder.is_vip_enroll_successful(ProtoAdapter.BOOL.decode(reader)); break;
          case 2: builder.is_lwa_link_successful(ProtoAdapter.BOOL.decode(reader)); break;
          // The nested adapter consumes exactly this field's bytes. A repeated tag 3 replaces the
          // earlier value rather than merging with it.
          case 3: builder.symphony_details(SymphonyComponentDetails.ADAPTER.decode(reader)); break;
          default: {
            // Unrecognised tags are kept raw by wire type and are written back after the known
            // fields.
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
    public VipLwaPromoReturnImpression redact(VipLwaPromoReturnImpression value) {
      Builder builder = value.newBuilder();
      // Runs the nested adapter's redaction on symphony_details before clearing this message's
      // unknown fields. Both Boolean flags are kept as they are.
      if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
