/*
 * Holds one protobuf message with two required fields, a byte-string platform and a uint32
 * instance id, plus seven optional fields including a nested UTM message, and converts it to and
 * from the wire format with the Wire library. Instances are immutable, and changes go through
 * Builder, whose buildValidated checks the two required fields before constructing. The nested
 * adapter writes tags 1 to 9 in order, skips null optionals, then appends the preserved unknown
 * fields, and its encodedSize counts exactly the same pieces. Decoding fills a Builder tag by tag
 * and ends in buildValidated, so a payload lacking tag 1 or 2 fails.
 */
package zfc;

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
 * Equality and hashing cover every field plus the unknown fields, so two messages that differ only
 * in unrecognised tags are unequal.
 */
public final class XAppData extends Message<XAppData, XAppData.Builder> {
   /**
    * Required on the wire: buildValidated refuses to build without it.
    */
   @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
   )
   public final ByteString platform;
   /**
    * Stored in a signed Integer, so uint32 values at or above 2^31 appear negative, e.g.
    * 4294967295 on the wire reads back as -1.
    */
   @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      label = WireField.Label.REQUIRED
   )
   public final Integer instanceId;
   /**
    * Stored in a signed Long, so uint64 values above Long.MAX_VALUE appear negative.
    */
   @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
   )
   public final Long sessionId;
   @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
   )
   public final ByteString deviceId;
   @WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
   )
   public final ByteString carrierId;
   @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
   )
   public final ByteString agreementId;
   @WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
   )
   public final Integer runId;
   @WireField(
      tag = 8,
      adapter = "zfc.UTM#ADAPTER"
   )
   public final UTM utm;
   @WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
   )
   public final ByteString deviceAdvertisingId;
   /**
    * Passed to the superclass by every constructor call, so one shared adapter handles encoding of
    * all instances.
    */
   public static final ProtoAdapter<XAppData> ADAPTER = new ProtoAdapter_XAppData();
   private static final long serialVersionUID = 0L;
   /**
    * Proto defaults for the scalar fields, assigned in the static block; decode and the builder
    * leave absent fields null rather than substituting these.
    */
   public static final ByteString DEFAULT_PLATFORM;
   public static final Integer DEFAULT_INSTANCE_ID;
   public static final Long DEFAULT_SESSION_ID;
   public static final ByteString DEFAULT_DEVICE_ID;
   public static final ByteString DEFAULT_CARRIER_ID;
   public static final ByteString DEFAULT_AGREEMENT_ID;
   public static final Integer DEFAULT_RUN_ID;
   public static final ByteString DEFAULT_DEVICE_ADVERTISING_ID;

   /**
    * Stores the references as given, with no checks of its own; the unknownFields bytes go to
    * Message, which returns them from unknownFields().
    */
   public XAppData(ByteString platform, Integer instanceId, Long sessionId, ByteString deviceId, ByteString carrierId, ByteString agreementId, Integer runId, UTM utm, ByteString deviceAdvertisingId, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.platform = platform;
      this.instanceId = instanceId;
      this.sessionId = sessionId;
      this.deviceId = deviceId;
      this.carrierId = carrierId;
      this.agreementId = agreementId;
      this.runId = runId;
      this.utm = utm;
      this.deviceAdvertisingId = deviceAdvertisingId;
   }

   /**
    * Each call yields a fresh builder, so editing it never changes this message.
    */
   @Override
   public XAppData.Builder newBuilder() {
      return toBuilder();
   }

   /**
    * Copies the field references and the unknown fields, so a message rebuilt from this builder
    * keeps unrecognised tags.
    */
   public XAppData.Builder toBuilder() {
      XAppData.Builder builder = new XAppData.Builder();
      builder.platform = this.platform;
      builder.instanceId = this.instanceId;
      builder.sessionId = this.sessionId;
      builder.deviceId = this.deviceId;
      builder.carrierId = this.carrierId;
      builder.agreementId = this.agreementId;
      builder.runId = this.runId;
      builder.utm = this.utm;
      builder.deviceAdvertisingId = this.deviceAdvertisingId;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   public boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof XAppData)) {
         return false;
      } else {
         XAppData o = (XAppData)other;
         // Unknown fields are compared first; the two required fields use plain equals, while
         // optionals use Internal.equals, which treats two nulls as equal.
         return this.unknownFields().equals(o.unknownFields()) && this.platform.equals(o.platform) && this.instanceId.equals(o.instanceId) && Internal.equals(this.sessionId, o.sessionId) && Internal.equals(this.deviceId, o.deviceId) && Internal.equals(this.carrierId, o.carrierId) && Internal.equals(this.agreementId, o.agreementId) && Internal.equals(this.runId, o.runId) && Internal.equals(this.utm, o.utm) && Internal.equals(this.deviceAdvertisingId, o.deviceAdvertisingId);
      }
   }

   public int hashCode() {
      // the computed hash is cached in the inherited hashCode field
      int result = this.hashCode;
      // A hash that happens to be 0 looks uncomputed and is recalculated on each call; since all
      // fields are final, a cached value never goes stale.
      if (result == 0) {
         result = this.unknownFields().hashCode();
         // Each step multiplies by 37 and adds the next field's hash, with null adding 0; the
         // field order is part of the result, so reordering these lines changes every hash.
         result = result * 37 + this.platform.hashCode();
         result = result * 37 + this.instanceId.hashCode();
         result = result * 37 + (this.sessionId != null ? this.sessionId.hashCode() : 0);
         result = result * 37 + (this.deviceId != null ? this.deviceId.hashCode() : 0);
         result = result * 37 + (this.carrierId != null ? this.carrierId.hashCode() : 0);
         result = result * 37 + (this.agreementId != null ? this.agreementId.hashCode() : 0);
         result = result * 37 + (this.runId != null ? this.runId.hashCode() : 0);
         result = result * 37 + (this.utm != null ? this.utm.hashCode() : 0);
         result = result * 37 + (this.deviceAdvertisingId != null ? this.deviceAdvertisingId.hashCode() : 0);
         this.hashCode = result;
      }

      return result;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append(", platform=");
      builder.append(this.platform);
      builder.append(", instance_id=");
      builder.append(this.instanceId);
      if (this.sessionId != null) {
         builder.append(", session_id=");
         builder.append(this.sessionId);
      }

      if (this.deviceId != null) {
         builder.append(", device_id=");
         builder.append(this.deviceId);
      }

      if (this.carrierId != null) {
         builder.append(", carrier_id=");
         builder.append(this.carrierId);
      }

      if (this.agreementId != null) {
         builder.append(", agreement_id=");
         builder.append(this.agreementId);
      }

      if (this.runId != null) {
         builder.append(", run_id=");
         builder.append(this.runId);
      }

      if (this.utm != null) {
         builder.append(", utm=");
         builder.append(this.utm);
      }

      if (this.deviceAdvertisingId != null) {
         builder.append(", device_advertising_id=");
         builder.append(this.deviceAdvertisingId);
      }

      // Every piece starts with ", ", so the first two characters are always the separator before
      // platform and are swapped for the prefix; e.g. ", platform=P, instance_id=3" becomes
      // "XAppData{platform=P, instance_id=3}".
      return builder.replace(0, 2, "XAppData{").append('}').toString();
   }

   static {
      DEFAULT_PLATFORM = ByteString.EMPTY;
      DEFAULT_INSTANCE_ID = Integer.valueOf(0);
      DEFAULT_SESSION_ID = Long.valueOf(0L);
      DEFAULT_DEVICE_ID = ByteString.EMPTY;
      DEFAULT_CARRIER_ID = ByteString.EMPTY;
      DEFAULT_AGREEMENT_ID = ByteString.EMPTY;
      DEFAULT_RUN_ID = Integer.valueOf(0);
      DEFAULT_DEVICE_ADVERTISING_ID = ByteString.EMPTY;
   }

   /**
    * LENGTH_DELIMITED because a message embedded in another one is written as a length-prefixed
    * run of bytes.
    */
   private static final class ProtoAdapter_XAppData extends ProtoAdapter<XAppData> {
      ProtoAdapter_XAppData() {
         super(FieldEncoding.LENGTH_DELIMITED, XAppData.class);
      }

      /**
       * Must match encode exactly, using the same tags and null checks plus the raw byte length of
       * the unknown fields. Example: a one-byte platform and instanceId 5 give 3 bytes for tag 1
       * (key, length, data) and 2 for tag 2 (key, varint), 5 in total.
       */
      public int encodedSize(XAppData value) {
         return ProtoAdapter.BYTES.encodedSizeWithTag(1, value.platform) + ProtoAdapter.UINT32.encodedSizeWithTag(2, value.instanceId) + (value.sessionId != null ? ProtoAdapter.UINT64.encodedSizeWithTag(3, value.sessionId) : 0) + (value.deviceId != null ? ProtoAdapter.BYTES.encodedSizeWithTag(4, value.deviceId) : 0) + (value.carrierId != null ? ProtoAdapter.BYTES.encodedSizeWithTag(5, value.carrierId) : 0) + (value.agreementId != null ? ProtoAdapter.BYTES.encodedSizeWithTag(6, value.agreementId) : 0) + (value.runId != null ? ProtoAdapter.UINT32.encodedSizeWithTag(7, value.runId) : 0) + (value.utm != null ? UTM.ADAPTER.encodedSizeWithTag(8, value.utm) : 0) + (value.deviceAdvertisingId != null ? ProtoAdapter.BYTES.encodedSizeWithTag(9, value.deviceAdvertisingId) : 0) + value.unknownFields().size();
      }

      public void encode(ProtoWriter writer, XAppData value) throws IOException {
         // Tags 1 and 2 are written with no null check, since buildValidated guarantees them; each
         // optional tag follows only when its field is set.
         ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.platform);
         ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.instanceId);
         if (value.sessionId != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.sessionId);
         }

         if (value.deviceId != null) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.deviceId);
         }

         if (value.carrierId != null) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.carrierId);
         }

         if (value.agreementId != null) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.agreementId);
         }

         if (value.runId != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, value.runId);
         }

         if (value.utm != null) {
            UTM.ADAPTER.encodeWithTag(writer, 8, value.utm);
         }

         if (value.deviceAdvertisingId != null) {
            ProtoAdapter.BYTES.encodeWithTag(writer, 9, value.deviceAdvertisingId);
         }

         // Unknown fields are already in encoded form and go last, so tags this class does not
         // recognise survive a decode and re-encode.
         writer.writeBytes(value.unknownFields());
      }

      public XAppData decode(ProtoReader reader) throws IOException {
         XAppData.Builder builder = new XAppData.Builder();
         // The token from beginMessage must be handed back to endMessage once nextTag returns -1,
         // which marks the end of this message's bytes.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if (tag == -1) {
               reader.endMessage(token);
               // Throws here if tag 1 or tag 2 never appeared in the input.
               return builder.buildValidated();
            }

            // A tag seen twice overwrites the earlier value through its setter, so the last
            // occurrence wins, including for the nested UTM.
            switch(tag) {
            case 1:
               builder.setPlatform(ProtoAdapter.BYTES.decode(reader));
               break;
            case 2:
               builder.setInstanceId(ProtoAdapter.UINT32.decode(reader));
               break;
            case 3:
               builder.setSessionId(ProtoAdapter.UINT64.decode(reader));
               break;
            case 4:
               builder.setDeviceId(ProtoAdapter.BYTES.decode(reader));
               break;
            case 5:
               builder.setCarrierId(ProtoAdapter.BYTES.decode(reader));
               break;
            case 6:
               builder.setAgreementId(ProtoAdapter.BYTES.decode(reader));
               break;
            case 7:
               builder.setRunId(ProtoAdapter.UINT32.decode(reader));
               break;
            case 8:
               builder.setUtm(UTM.ADAPTER.decode(reader));
               break;
            case 9:
               builder.setDeviceAdvertisingId(ProtoAdapter.BYTES.decode(reader));
               break;
            default:
               // unrecognised tags are kept as unknown fields
               FieldEncoding fieldEncoding = reader.peekFieldEncoding();
               // The peeked wire type picks a raw adapter that consumes the value, which moves the
               // reader past it and keeps the bytes for re-encoding.
               builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * Only the nested UTM goes through its own adapter's redact; every other known field is
       * copied unchanged and unknown fields are dropped. The required fields carry over from the
       * value, so a message with both set passes buildValidated again.
       */
      public XAppData redact(XAppData value) {
         XAppData.Builder builder = value.toBuilder();
         if (builder.utm != null) {
            builder.utm = UTM.ADAPTER.redact(builder.utm);
         }

         builder.clearUnknownFields();
         return builder.buildValidated();
      }
   }

   /**
    * Public mutable fields mirror the message, and setters return this for chaining; nothing is
    * checked until buildValidated.
    */
   public static final class Builder extends Message.Builder<XAppData, XAppData.Builder> {
      public ByteString platform;
      public Integer instanceId;
      public Long sessionId;
      public ByteString deviceId;
      public ByteString carrierId;
      public ByteString agreementId;
      public Integer runId;
      public UTM utm;
      public ByteString deviceAdvertisingId;

      public XAppData.Builder setPlatform(ByteString platform) {
         this.platform = platform;
         return this;
      }

      public XAppData.Builder setInstanceId(Integer instanceId) {
         this.instanceId = instanceId;
         return this;
      }

      public XAppData.Builder setSessionId(Long sessionId) {
         this.sessionId = sessionId;
         return this;
      }

      public XAppData.Builder setDeviceId(ByteString deviceId) {
         this.deviceId = deviceId;
         return this;
      }

      public XAppData.Builder setCarrierId(ByteString carrierId) {
         this.carrierId = carrierId;
         return this;
      }

      public XAppData.Builder setAgreementId(ByteString agreementId) {
         this.agreementId = agreementId;
         return this;
      }

      public XAppData.Builder setRunId(Integer runId) {
         this.runId = runId;
         return this;
      }

      public XAppData.Builder setUtm(UTM utm) {
         this.utm = utm;
         return this;
      }

      public XAppData.Builder setDeviceAdvertisingId(ByteString deviceAdvertisingId) {
         this.deviceAdvertisingId = deviceAdvertisingId;
         return this;
      }

      /**
       * Both required fields must be non-null; otherwise Internal.missingRequiredFields builds an
       * exception naming whichever of platform and instance_id is absent, and it is thrown.
       * Optional fields may stay null.
       */
      public XAppData buildValidated() {
         if (this.platform != null && this.instanceId != null) {
            return new XAppData(this.platform, this.instanceId, this.sessionId, this.deviceId, this.carrierId, this.agreementId, this.runId, this.utm, this.deviceAdvertisingId, super.buildUnknownFields());
         } else {
            throw Internal.missingRequiredFields(this.platform, "platform", this.instanceId, "instance_id");
         }
      }

      /**
       * Delegates to buildValidated, so build also throws when a required field is missing.
       */
      @Override
      public XAppData build() {
         return buildValidated();
      }
   }
}
