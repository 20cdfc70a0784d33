/*
 * Defines an immutable Wire protobuf message about a possible augmented reality interaction:
 * product identifiers plus two separate flags, launched and failed. Nothing here links the flags,
 * so both, either or neither may be set. A null flag is omitted on the wire, while an explicit
 * FALSE is encoded, so the two are not the same. Messages are created through the constructors or
 * the nested Builder, and the private adapter behind ADAPTER handles encoding, decoding, sizing
 * and redaction. Unrecognized tags are kept in unknownFields.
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

public final class AugmentedRealityPotentialInteraction extends Message<AugmentedRealityPotentialInteraction, AugmentedRealityPotentialInteraction.Builder> {
    public static final ProtoAdapter<AugmentedRealityPotentialInteraction> ADAPTER = new ProtoAdapter_AugmentedRealityPotentialInteraction();

    /**
     * build() applies neither default: an unset launched or failed stays null and is left out of
     * the encoding.
     */
    public static final Boolean DEFAULT_LAUNCHED = Boolean.FALSE;

    public static final Boolean DEFAULT_FAILED = Boolean.FALSE;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
    )
    public final ProductIdentifiers product_identifiers;

    /**
     * Set true if augmented reality is launched.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean launched;

    /**
     * Set true if fails to launch augmented reality.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean failed;

    public AugmentedRealityPotentialInteraction(ProductIdentifiers product_identifiers, Boolean launched, Boolean failed) {
        // Starts the message with no unknown fields.
        this(product_identifiers, launched, failed, ByteString.EMPTY);
    }

    public AugmentedRealityPotentialInteraction(ProductIdentifiers product_identifiers, Boolean launched, Boolean failed, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.product_identifiers = product_identifiers;
        this.launched = launched;
        this.failed = failed;
    }

    @Override
    public Builder newBuilder() {
        // Copies the three fields and the unknown-field bytes into a new Builder, so a copy built
        // without changes is equal to this message.
        Builder builder = new Builder();
        builder.product_identifiers = product_identifiers;
        builder.launched = launched;
        builder.failed = failed;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AugmentedRealityPotentialInteraction)) return false;
        AugmentedRealityPotentialInteraction o = (AugmentedRealityPotentialInteraction) other;
        // Equality also compares the unknown-field bytes, so the same flags with different
        // unrecognized tags do not match.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(product_identifiers, o.product_identifiers)
                && Internal.equals(launched, o.launched)
                && Internal.equals(failed, o.failed);
    }

    @Override
    public int hashCode() {
        // The cached value 0 means not yet computed. As an example, with unknown-field hash u, no
        // product identifiers, launched TRUE and failed FALSE, the result is ((u·37 + 0)·37 +
        // 1231)·37 + 1237.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
            result = result * 37 + (launched != null ? launched.hashCode() : 0);
            result = result * 37 + (failed != null ? failed.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
        if (launched != null) builder.append(", launched=").append(launched);
        if (failed != null) builder.append(", failed=").append(failed);
        // Every present field adds a leading ", ", and the replace turns the first one into the
        // class name. With launched TRUE and failed FALSE this gives
        // AugmentedRealityPotentialInteraction{launched=true, failed=false}, and with nothing set
        // it gives AugmentedRealityPotentialInteraction{}.
        return builder.replace(0, 2, "AugmentedRealityPotentialInteraction{").append('}').toString();
    }

    /**
     * Mutable builder whose setters chain and accept null; build() neither checks the flags
     * against each other nor requires any field.
     */
    public static final class Builder extends Message.Builder<AugmentedRealityPotentialInteraction, Builder> {
        public ProductIdentifiers product_identifiers;

        public Boolean launched;

        public Boolean failed;

        public Builder product_identifiers(ProductIdentifiers product_identifiers) {
            this.product_identifiers = product_identifiers;
            return this;
        }

        /**
         * Set true if augmented reality is launched.
         */
        public Builder launched(Boolean launched) {
            this.launched = launched;
            return this;
        }

        /**
         * Set true if fails to launch augmented reality.
         */
        public Builder failed(Boolean failed) {
            this.failed = failed;
            return this;
        }

        @Override
        public AugmentedRealityPotentialInteraction build() {
            return new AugmentedRealityPotentialInteraction(product_identifiers, launched, failed, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AugmentedRealityPotentialInteraction extends ProtoAdapter<AugmentedRealityPotentialInteraction> {
        ProtoAdapter_AugmentedRealityPotentialInteraction() {
            // LENGTH_DELIMITED because the message travels inside a parent as a length-prefixed
            // field.
            super(FieldEncoding.LENGTH_DELIMITED, AugmentedRealityPotentialInteraction.class);
        }

        @Override
        public AugmentedRealityPotentialInteraction decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be closed by endMessage, and a -1 from nextTag
            // marks the end of this message's bytes.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
                    // Tags 2 and 3 are both booleans, so the tag number alone tells launched from
                    // failed; a repeated tag keeps its last value.
                    case 2: builder.launched(ProtoAdapter.BOOL.decode(reader)); break;
                    case 3: builder.failed(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // An unknown tag is read raw with its own encoding and kept, so it is
                        // written back on re-encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, AugmentedRealityPotentialInteraction value) throws IOException {
            if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
            if (value.launched != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.launched);
            if (value.failed != null) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.failed);
            // Known tags go out in order 1 to 3, skipping nulls, and the unknown fields follow as
            // raw bytes.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(AugmentedRealityPotentialInteraction value) {
            // Must match the bytes encode writes exactly, field by field and including the unknown
            // fields, because this size becomes the length prefix when the message is nested.
            return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
                    + (value.launched != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.launched) : 0)
                    + (value.failed != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.failed) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public AugmentedRealityPotentialInteraction redact(AugmentedRealityPotentialInteraction value) {
            // Redaction passes product_identifiers through its own adapter, keeps both flags as
            // they are, and clears the unknown fields.
            Builder builder = value.newBuilder();
            if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
