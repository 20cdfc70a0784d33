/*
 * Holds three optional protobuf fields and converts them to and from the protobuf wire format
 * through the Wire library. A null field means absent: encoding, sizing, toString and hashCode
 * skip it, and decoding leaves it null when its tag is not in the input. Builder collects values
 * and build() turns them into the immutable message, while newBuilder() copies a message back into
 * a builder. The private adapter, published as ADAPTER, sizes, writes, reads and redacts the
 * message, and keeps tags it does not know in unknownFields so they survive a decode and
 * re-encode.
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

public final class AddPaymentInstrument extends Message<AddPaymentInstrument, AddPaymentInstrument.Builder> {
    /**
     * Shared adapter handed to every instance through the superclass constructor; decode creates
     * instances through Builder.
     */
    public static final ProtoAdapter<AddPaymentInstrument> ADAPTER = new ProtoAdapter_AddPaymentInstrument();
    private static final long serialVersionUID = 0L;
    /**
     * The constructors and decode never apply these DEFAULT_ constants, so an absent field reads
     * as null rather than as these values.
     */
    public static final Boolean DEFAULT_PASSED_VALIDATION = false;
    public static final String DEFAULT_PAYMENT_INSTRUMENT_ID = "";
    public static final Boolean DEFAULT_MAKE_DEFAULT_PAYMENT_INSTRUMENT = false;
    /**
     * Tags 1 to 3 must agree with encodedSize, encode and decode below, or data written with one
     * tag is read into the wrong field.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean passed_validation;
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String payment_instrument_id;
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean make_default_payment_instrument;

    public AddPaymentInstrument(Boolean passed_validation, String payment_instrument_id, Boolean make_default_payment_instrument) {
        this(passed_validation, payment_instrument_id, make_default_payment_instrument, ByteString.EMPTY);
    }

    public AddPaymentInstrument(Boolean passed_validation, String payment_instrument_id, Boolean make_default_payment_instrument, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.passed_validation = passed_validation;
        this.payment_instrument_id = payment_instrument_id;
        this.make_default_payment_instrument = make_default_payment_instrument;
    }

    /**
     * Copies the field references and unknown fields into a fresh Builder, so editing the builder
     * leaves this final-field message unchanged.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.passed_validation = this.passed_validation;
        builder.payment_instrument_id = this.payment_instrument_id;
        builder.make_default_payment_instrument = this.make_default_payment_instrument;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof AddPaymentInstrument)) {
            return false;
        } else {
            AddPaymentInstrument o = (AddPaymentInstrument) other;
            // Unknown fields are compared first, so retained unrecognised tags make otherwise
            // equal messages unequal; Internal.equals counts two nulls as equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : (!Internal.equals(this.passed_validation, o.passed_validation) ? false : (!Internal.equals(this.payment_instrument_id, o.payment_instrument_id) ? false : Internal.equals(this.make_default_payment_instrument, o.make_default_payment_instrument)));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so
        // a true hash of 0 is recomputed on every call; each field folds in as result*37 plus its
        // hash, with null adding 0.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.passed_validation != null ? this.passed_validation.hashCode() : 0);
            result = result * 37 + (this.payment_instrument_id != null ? this.payment_instrument_id.hashCode() : 0);
            result = result * 37 + (this.make_default_payment_instrument != null ? this.make_default_payment_instrument.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.passed_validation != null) {
            builder.append(", passed_validation=");
            builder.append(this.passed_validation);
        }

        if (this.payment_instrument_id != null) {
            builder.append(", payment_instrument_id=");
            builder.append(this.payment_instrument_id);
        }

        if (this.make_default_payment_instrument != null) {
            builder.append(", make_default_payment_instrument=");
            builder.append(this.make_default_payment_instrument);
        }

        // Each present field was appended with a leading ", " and replace(0, 2, ...) swaps the
        // first one for the class name, so passed_validation=true alone gives
        // "AddPaymentInstrument{passed_validation=true}"; with nothing set the range is clamped
        // and the result is "AddPaymentInstrument{}".
        return builder.replace(0, 2, "AddPaymentInstrument{").append('}').toString();
    }

    /**
     * Mutable and unchecked: setters return the builder for chaining, and null marks a field
     * absent.
     */
    public static final class Builder extends com.squareup.wire.Message.Builder<AddPaymentInstrument, Builder> {
        public Boolean passed_validation;
        public String payment_instrument_id;
        public Boolean make_default_payment_instrument;

        public Builder() {
        }

        public Builder passed_validation(Boolean passed_validation) {
            this.passed_validation = passed_validation;
            return this;
        }

        public Builder payment_instrument_id(String payment_instrument_id) {
            this.payment_instrument_id = payment_instrument_id;
            return this;
        }

        public Builder make_default_payment_instrument(Boolean make_default_payment_instrument) {
            this.make_default_payment_instrument = make_default_payment_instrument;
            return this;
        }

        public AddPaymentInstrument build() {
            return new AddPaymentInstrument(this.passed_validation, this.payment_instrument_id, this.make_default_payment_instrument, this.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AddPaymentInstrument extends ProtoAdapter<AddPaymentInstrument> {
        ProtoAdapter_AddPaymentInstrument() {
            super(FieldEncoding.LENGTH_DELIMITED, AddPaymentInstrument.class);
        }

        public int encodedSize(AddPaymentInstrument value) {
            // Must count exactly the bytes encode writes, because a nesting writer uses this size
            // as the length prefix. Example: passed_validation=true gives 2 bytes (key plus
            // varint) and payment_instrument_id="abc" gives 5 (key, length 3, three bytes), so the
            // total is 7 plus the unknown field bytes.
            return (value.passed_validation != null ? ProtoAdapter.BOOL.encodedSizeWithTag(1, value.passed_validation) : 0) + (value.payment_instrument_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.payment_instrument_id) : 0) + (value.make_default_payment_instrument != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.make_default_payment_instrument) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, AddPaymentInstrument value) throws IOException {
            if (value.passed_validation != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.passed_validation);
            }

            if (value.payment_instrument_id != null) {
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.payment_instrument_id);
            }

            if (value.make_default_payment_instrument != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.make_default_payment_instrument);
            }

            // Unknown fields are written after the known ones, so a re-encoded message may order
            // its tags differently from the input.
            writer.writeBytes(value.unknownFields());
        }

        public AddPaymentInstrument decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must go to endMessage after nextTag returns -1, which
            // marks the end of this message's bytes.
            long token = reader.beginMessage();

            while (true) {
                int tag;
                while ((tag = reader.nextTag()) != -1) {
                    switch (tag) {
                        case 1:
                            // If a tag repeats, the later value overwrites the earlier one in the
                            // builder, so the last occurrence wins.
                            builder.passed_validation(ProtoAdapter.BOOL.decode(reader));
                            break;
                        case 2:
                            builder.payment_instrument_id(ProtoAdapter.STRING.decode(reader));
                            break;
                        case 3:
                            builder.make_default_payment_instrument(ProtoAdapter.BOOL.decode(reader));
                            break;
                        default:
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            // Unrecognised tags are read raw according to their wire encoding and
                            // stored, so encode can write them back unchanged.
                            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }

                reader.endMessage(token);
                return builder.build();
            }
        }

        /**
         * Keeps all three known values and drops only the unknown fields.
         */
        public AddPaymentInstrument redact(AddPaymentInstrument value) {
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
