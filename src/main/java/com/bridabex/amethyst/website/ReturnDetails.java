/*
 * Holds a protobuf message of five optional scalar fields about a refund: a float total at tag 1,
 * strings at tags 2, 3 and 5, and a boolean at tag 4. Tags it does not recognise are kept as raw
 * bytes. Instances are immutable and change only through newBuilder, which copies all five fields
 * and the unknown bytes into a Builder whose build() makes a new instance. The nested ADAPTER uses
 * ProtoAdapter's FLOAT, STRING or BOOL adapter for each tag when sizing, encoding and decoding,
 * and writes only the fields that are set. Its redact clears nothing but the unknown bytes.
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

public final class ReturnDetails extends Message<ReturnDetails, ReturnDetails.Builder> {
    public static final ProtoAdapter<ReturnDetails> ADAPTER = new ProtoAdapter_ReturnDetails();
    /**
     * These defaults are not applied by the constructors or the Builder, so a field left unset
     * stays null. A null refund_total is omitted from the wire and is unequal to an explicit 0.0F,
     * which is encoded as 5 bytes.
     */
    public static final Float DEFAULT_REFUND_TOTAL = 0.0F;
    public static final String DEFAULT_REFUND_METHOD = "";
    public static final String DEFAULT_AMAZON_PHYSICAL_ORDER_ID = "";
    public static final Boolean DEFAULT_REFUND_ON_FIRST_SCAN_ELIGIBLE = false;
    public static final String DEFAULT_RETURN_CONFIRMATION_NUMBER = "";
    private static final long serialVersionUID = 0;

    /**
     * The field is boxed so that null can mean absent. A decoded message leaves it null unless tag
     * 1 appeared.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
    )
    public final Float refund_total;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String refund_method;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String amazon_physical_order_id;

    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean refund_on_first_scan_eligible;

    @WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String return_confirmation_number;

    /**
     * The argument order follows tags 1 to 5. Swapping the String parameters still compiles
     * without error and silently moves values between fields.
     */
    public ReturnDetails(Float refund_total, String refund_method, String amazon_physical_order_id, Boolean refund_on_first_scan_eligible, String return_confirmation_number) {
        this(refund_total, refund_method, amazon_physical_order_id, refund_on_first_scan_eligible, return_confirmation_number, ByteString.EMPTY);
    }

    /**
     * Values are stored as given, nulls included, with no checks.
     */
    public ReturnDetails(Float refund_total, String refund_method, String amazon_physical_order_id, Boolean refund_on_first_scan_eligible, String return_confirmation_number, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.refund_total = refund_total;
        this.refund_method = refund_method;
        this.amazon_physical_order_id = amazon_physical_order_id;
        this.refund_on_first_scan_eligible = refund_on_first_scan_eligible;
        this.return_confirmation_number = return_confirmation_number;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.refund_total = refund_total;
        builder.refund_method = refund_method;
        builder.amazon_physical_order_id = amazon_physical_order_id;
        builder.refund_on_first_scan_eligible = refund_on_first_scan_eligible;
        builder.return_confirmation_number = return_confirmation_number;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReturnDetails)) return false;
        ReturnDetails o = (ReturnDetails) other;
        // Float fields compare with Float.equals, so NaN equals NaN but 0.0F and -0.0F differ. The
        // unknown bytes must match as well.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(refund_total, o.refund_total)
                && Internal.equals(refund_method, o.refund_method)
                && Internal.equals(amazon_physical_order_id, o.amazon_physical_order_id)
                && Internal.equals(refund_on_first_scan_eligible, o.refund_on_first_scan_eligible)
                && Internal.equals(return_confirmation_number, o.return_confirmation_number);
    }

    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // message whose real hash is 0 is recomputed on every call.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            // Each field multiplies the running hash by 37 before adding its own hash, or 0 for
            // null, so where a value sits in the chain affects the result.
            result = result * 37 + (refund_total != null ? refund_total.hashCode() : 0);
            result = result * 37 + (refund_method != null ? refund_method.hashCode() : 0);
            result = result * 37 + (amazon_physical_order_id != null ? amazon_physical_order_id.hashCode() : 0);
            result = result * 37 + (refund_on_first_scan_eligible != null ? refund_on_first_scan_eligible.hashCode() : 0);
            result = result * 37 + (return_confirmation_number != null ? return_confirmation_number.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (refund_total != null) builder.append(", refund_total=").append(refund_total);
        if (refund_method != null) builder.append(", refund_method=").append(refund_method);
        if (amazon_physical_order_id != null) builder.append(", amazon_physical_order_id=").append(amazon_physical_order_id);
        if (refund_on_first_scan_eligible != null) builder.append(", refund_on_first_scan_eligible=").append(refund_on_first_scan_eligible);
        if (return_confirmation_number != null) builder.append(", return_confirmation_number=").append(return_confirmation_number);
        // Each part starts with ", ", so replacing the first two characters with the prefix drops
        // the leading separator. With nothing set, the result is "ReturnDetails{}".
        return builder.replace(0, 2, "ReturnDetails{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<ReturnDetails, Builder> {
        public Float refund_total;

        public String refund_method;

        public String amazon_physical_order_id;

        public Boolean refund_on_first_scan_eligible;

        public String return_confirmation_number;

        public Builder() {
        }

        /**
         * Passing null clears the field, and encode then skips tag 1.
         */
        public Builder refund_total(Float refund_total) {
            this.refund_total = refund_total;
            return this;
        }

        public Builder refund_method(String refund_method) {
            this.refund_method = refund_method;
            return this;
        }

        public Builder amazon_physical_order_id(String amazon_physical_order_id) {
            this.amazon_physical_order_id = amazon_physical_order_id;
            return this;
        }

        public Builder refund_on_first_scan_eligible(Boolean refund_on_first_scan_eligible) {
            this.refund_on_first_scan_eligible = refund_on_first_scan_eligible;
            return this;
        }

        public Builder return_confirmation_number(String return_confirmation_number) {
            this.return_confirmation_number = return_confirmation_number;
            return this;
        }

        @Override
        public ReturnDetails build() {
            // No field is required, so build() accepts any mix of nulls.
            return new ReturnDetails(refund_total, refund_method, amazon_physical_order_id, refund_on_first_scan_eligible, return_confirmation_number, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_ReturnDetails extends ProtoAdapter<ReturnDetails> {
        ProtoAdapter_ReturnDetails() {
            super(FieldEncoding.LENGTH_DELIMITED, ReturnDetails.class);
        }

        @Override
        public int encodedSize(ReturnDetails value) {
            // Worked sizes: refund_total is a one-byte key plus four fixed bytes, 5 in all.
            // refund_on_first_scan_eligible is a key byte plus one varint byte, 2 in all. The
            // string "abc" at tag 2 is a key byte, one length byte and 3 data bytes, 5 in all.
            // With only those three set and no unknown bytes, the total is 12.
            return (value.refund_total != null ? ProtoAdapter.FLOAT.encodedSizeWithTag(1, value.refund_total) : 0)
                    + (value.refund_method != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.refund_method) : 0)
                    + (value.amazon_physical_order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.amazon_physical_order_id) : 0)
                    + (value.refund_on_first_scan_eligible != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.refund_on_first_scan_eligible) : 0)
                    + (value.return_confirmation_number != null ? ProtoAdapter.STRING.encodedSizeWithTag(5, value.return_confirmation_number) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReturnDetails value) throws IOException {
            // Fields are written in tag order and only when non-null. An empty string is still
            // written, as a key followed by a zero length byte.
            if (value.refund_total != null) ProtoAdapter.FLOAT.encodeWithTag(writer, 1, value.refund_total);
            if (value.refund_method != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.refund_method);
            if (value.amazon_physical_order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amazon_physical_order_id);
            if (value.refund_on_first_scan_eligible != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.refund_on_first_scan_eligible);
            if (value.return_confirmation_number != null) ProtoAdapter.STRING.encodeWithTag(writer, 5, value.return_confirmation_number);
            // Unknown bytes are written last, unchanged, after the known fields.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReturnDetails decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed back to endMessage once nextTag returns
            // -1, which marks the end of this message's bytes.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1;) {
                switch (tag) {
                    // If a tag appears more than once, the last value read wins, because each
                    // setter overwrites the previous one.
                    case 1: builder.refund_total(ProtoAdapter.FLOAT.decode(reader)); break;
                    case 2: builder.refund_method(ProtoAdapter.STRING.decode(reader)); break;
                    case 3: builder.amazon_physical_order_id(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.refund_on_first_scan_eligible(ProtoAdapter.BOOL.decode(reader)); break;
                    case 5: builder.return_confirmation_number(ProtoAdapter.STRING.decode(reader)); break;
                    // Any other tag is read raw in the encoding its key declares and kept, so it
                    // can be re-encoded.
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
        public ReturnDetails redact(ReturnDetails value) {
            // No field here is redacted. The copy keeps all five values and loses only the unknown
            // bytes.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
