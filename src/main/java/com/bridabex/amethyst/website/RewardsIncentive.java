/*
 * Holds an incentive pairing a float dollar amount (tag 1) with an unsigned 32-bit points count
 * (tag 2), both optional and null when absent. decode fills a Builder tag by tag, build turns it
 * into an unchanging message with any unrecognised fields attached, and newBuilder copies an
 * instance back for edits. encodedSize and encode skip the same null fields and both add the
 * unknown fields, so the computed size matches the written bytes.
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
 * A dollar amount and its rewards points.
 */
public final class RewardsIncentive extends Message<RewardsIncentive, RewardsIncentive.Builder> {
  public static final ProtoAdapter<RewardsIncentive> ADAPTER = new ProtoAdapter_RewardsIncentive();

  private static final long serialVersionUID = 0L;

  /**
   * build does not fill in these defaults; a field that is never set stays null and is left out of
   * the encoding.
   */
  public static final Float DEFAULT_DOLLAR_AMOUNT = 0.0F;

  public static final Integer DEFAULT_REWARDS_POINTS = 0;

  /**
   * The amount of the incentive, in dollars.
   */
  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  public final Float dollar_amount;

  /**
   * The number of rewards points.
   */
  @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer rewards_points;

  public RewardsIncentive(Float dollar_amount, Integer rewards_points) {
    this(dollar_amount, rewards_points, ByteString.EMPTY);
  }

  /**
   * unknownFields is held by Message and written after the known fields when encoding; pass
   * ByteString.EMPTY, as the shorter constructor does, when there are none.
   */
  public RewardsIncentive(Float dollar_amount, Integer rewards_points, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.dollar_amount = dollar_amount;
    this.rewards_points = rewards_points;
  }

  @Override
  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.dollar_amount = dollar_amount;
    builder.rewards_points = rewards_points;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof RewardsIncentive)) return false;
    RewardsIncentive o = (RewardsIncentive) other;
    // Unknown fields take part, so two messages with equal amounts and points but different
    // preserved bytes are not equal; Internal.equals lets either side be null.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(dollar_amount, o.dollar_amount)
        && Internal.equals(rewards_points, o.rewards_points);
  }

  @Override
  public int hashCode() {
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // A null field contributes 0, matching equals, which treats two nulls as equal.
      result = result * 37 + (dollar_amount != null ? dollar_amount.hashCode() : 0);
      result = result * 37 + (rewards_points != null ? rewards_points.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (dollar_amount != null) builder.append(", dollar_amount=").append(dollar_amount);
    if (rewards_points != null) builder.append(", rewards_points=").append(rewards_points);
    return builder.replace(0, 2, "RewardsIncentive{").append('}').toString();
  }

  public static final class Builder extends Message.Builder<RewardsIncentive, Builder> {
    public Float dollar_amount;

    public Integer rewards_points;

    public Builder() {
    }

    /**
     * The amount of the incentive, in dollars.
     */
    public Builder dollar_amount(Float dollar_amount) {
      this.dollar_amount = dollar_amount;
      return this;
    }

    /**
     * The number of rewards points.
     */
    public Builder rewards_points(Integer rewards_points) {
      this.rewards_points = rewards_points;
      return this;
    }

    @Override
    public RewardsIncentive build() {
      return new RewardsIncentive(dollar_amount, rewards_points, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_RewardsIncentive extends ProtoAdapter<RewardsIncentive> {
    ProtoAdapter_RewardsIncentive() {
      super(FieldEncoding.LENGTH_DELIMITED, RewardsIncentive.class);
    }

    @Override
    public int encodedSize(RewardsIncentive value) {
      // Example: dollar_amount 5.0 and rewards_points 500 give 5 bytes for the float (one tag byte
      // plus four fixed bytes) and 3 bytes for the points (one tag byte plus a two-byte varint), 8
      // bytes in all with no unknown fields.
      return (value.dollar_amount != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.dollar_amount) : 0)
          + (value.rewards_points != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.rewards_points) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, RewardsIncentive value) throws IOException {
      if (value.dollar_amount != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.dollar_amount);
      // UINT32 treats the Integer as unsigned, so a negative value is written as a five-byte
      // varint rather than rejected.
      if (value.rewards_points != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.rewards_points);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public RewardsIncentive decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      // nextTag returns -1 at the end of this message's bytes; if a tag appears twice, the last
      // value wins because the Builder setter overwrites.
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: builder.dollar_amount(ProtoAdapter.FLOAT.decode(reader)); break;
          case 2: builder.rewards_points(ProtoAdapter.UINT32.decode(reader)); break;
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
    public RewardsIncentive redact(RewardsIncentive value) {
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
