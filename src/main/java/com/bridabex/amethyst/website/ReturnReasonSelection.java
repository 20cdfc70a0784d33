/*
 * Holds one immutable protobuf message with three optional fields: a nested ProductIdentifiers, a
 * ReturnReason enum and an amazon_order_id string. It also holds the Wire adapter that turns the
 * message into bytes and back. Instances come from the constructors, from Builder.build, or from
 * the adapter's decode, which fills a Builder tag by tag; newBuilder copies an instance back into
 * a Builder for edits. Tags the adapter does not recognize are kept as raw unknown fields, written
 * back after the known ones on encode, counted in equals and hashCode, and dropped by redact.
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

public final class ReturnReasonSelection extends Message<ReturnReasonSelection, ReturnReasonSelection.Builder> {
    /**
     * Both constructors pass this adapter to the superclass, so sizing, encoding and redaction of
     * every instance go through it.
     */
    public static final ProtoAdapter<ReturnReasonSelection> ADAPTER = new ProtoAdapter_ReturnReasonSelection();

    public static final ReturnReason DEFAULT_RETURN_REASON = ReturnReason.UNKNOWN_RETURN_REASON;

    public static final String DEFAULT_AMAZON_ORDER_ID = "";

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
    )
    public final ProductIdentifiers product_identifiers;

    @WireField(
            tag = 2,
            adapter = "com.bridabex.amethyst.website.ReturnReason#ADAPTER"
    )
    public final ReturnReason return_reason;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String amazon_order_id;

    public ReturnReasonSelection(ProductIdentifiers product_identifiers, ReturnReason return_reason, String amazon_order_id) {
        // Starts with no unknown fields, so an instance made here encodes only the three declared
        // tags.
        this(product_identifiers, return_reason, amazon_order_id, ByteString.EMPTY);
    }

    public ReturnReasonSelection(ProductIdentifiers product_identifiers, ReturnReason return_reason, String amazon_order_id, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.product_identifiers = product_identifiers;
        this.return_reason = return_reason;
        this.amazon_order_id = amazon_order_id;
    }

    /**
     * The nested product_identifiers is copied as the same reference, not cloned; unknown fields
     * are carried over so they survive an edit and rebuild.
     */
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.product_identifiers = product_identifiers;
        builder.return_reason = return_reason;
        builder.amazon_order_id = amazon_order_id;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof ReturnReasonSelection)) return false;
        ReturnReasonSelection o = (ReturnReasonSelection) other;
        // Unknown fields take part, so two messages with equal declared fields but different
        // unrecognized tags compare unequal; an out-of-range return_reason kept by decode is one
        // such case.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(product_identifiers, o.product_identifiers)
                && Internal.equals(return_reason, o.return_reason)
                && Internal.equals(amazon_order_id, o.amazon_order_id);
    }

    public int hashCode() {
        // The result is cached in the inherited hashCode field, with 0 meaning not yet computed,
        // so a result that is itself 0 is recomputed on each call; each step multiplies by 37 and
        // adds the field's hash, with null counting as 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (product_identifiers !=
                    null ? product_identifiers.hashCode() : 0);
            result = result * 37 + (return_reason !=
                    null ? return_reason.hashCode() : 0);
            result = result * 37 + (amazon_order_id !=
                    null ? amazon_order_id.hashCode() : 0);

            hashCode = result;
        }
        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (product_identifiers != null) {
            builder.append(", product_identifiers=");
            builder.append(product_identifiers);
        }
        if (return_reason != null) {
            builder.append(", return_reason=");
            builder.append(return_reason);
        }
        if (amazon_order_id != null) {
            builder.append(", amazon_order_id=");
            builder.append(amazon_order_id);
        }
        // Each present field was appended with a leading ", ", and replacing the first two
        // characters swaps that for the class name. With only return_reason set the result is
        // ReturnReasonSelection{return_reason=...}. With nothing set, the replace on an empty
        // builder gives ReturnReasonSelection{}.
        return builder.replace(0, 2, "ReturnReasonSelection{").append('}').toString();
    }

    private static final class ProtoAdapter_ReturnReasonSelection extends ProtoAdapter<ReturnReasonSelection> {
        ProtoAdapter_ReturnReasonSelection() {
            super(FieldEncoding.LENGTH_DELIMITED, ReturnReasonSelection.class);
        }

        @Override
        public int encodedSize(ReturnReasonSelection value) {
            // This must add up to exactly what encode writes: tag and payload for each non-null
            // field, then the raw unknown-field bytes.
            return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
                    + (value.return_reason != null ? ReturnReason.ADAPTER.encodedSizeWithTag(2, value.return_reason) : 0)
                    + (value.amazon_order_id != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.amazon_order_id) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, ReturnReasonSelection value) throws IOException {
            // Null fields are skipped entirely, so an unset field is absent from the bytes rather
            // than written as its default.
            if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
            if (value.return_reason != null) ReturnReason.ADAPTER.encodeWithTag(writer, 2, value.return_reason);
            if (value.amazon_order_id != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.amazon_order_id);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public ReturnReasonSelection decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
                    // An enum number with no ReturnReason constant leaves return_reason null and
                    // stores the number as an unknown varint at tag 2, so re-encoding writes it
                    // back unchanged.
                    case 2: try { builder.return_reason(ReturnReason.ADAPTER.decode(reader)); } catch (ProtoAdapter.EnumConstantNotFoundException e) { builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value); } break;
                    case 3: builder.amazon_order_id(ProtoAdapter.STRING.decode(reader)); break;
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
        public ReturnReasonSelection redact(ReturnReasonSelection value) {
            Builder builder = value.newBuilder();
            // Only the nested product_identifiers goes through its own redaction; return_reason
            // and amazon_order_id are kept as they are.
            if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
            builder.clearUnknownFields();
            return builder.build();
        }
    }

    /**
     * Fields and fluent setters can be used in any order and nothing is checked, so build accepts
     * every field left null.
     */
    public static final class Builder extends Message.Builder<ReturnReasonSelection, Builder> {
        public ProductIdentifiers product_identifiers;

        public ReturnReason return_reason;

        public String amazon_order_id;

        public Builder product_identifiers(ProductIdentifiers product_identifiers) {
            this.product_identifiers = product_identifiers;
            return this;
        }

        public Builder return_reason(ReturnReason return_reason) {
            this.return_reason = return_reason;
            return this;
        }

        public Builder amazon_order_id(String amazon_order_id) {
            this.amazon_order_id = amazon_order_id;
            return this;
        }

        @Override
        public ReturnReasonSelection build() {
            return new ReturnReasonSelection(product_identifiers, return_reason, amazon_order_id, super.buildUnknownFields());
        }
    }
}
