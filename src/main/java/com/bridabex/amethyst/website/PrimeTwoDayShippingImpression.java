/*
 * Defines an immutable Wire protobuf message with one optional enum field, page_type at tag 1,
 * plus a byte string of unknown fields that is carried along unchanged. Instances come from the
 * constructors or from the nested Builder, and newBuilder copies a message back into a Builder so
 * it can be changed and rebuilt. The static ADAPTER converts between messages and wire bytes:
 * decode fills a Builder tag by tag and then calls build, while encode and encodedSize must agree
 * on exactly which bytes are written.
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
 * Impression recording that two-day shipping eligibility was shown to a Prime customer.
 */
public final class PrimeTwoDayShippingImpression extends Message<PrimeTwoDayShippingImpression, PrimeTwoDayShippingImpression.Builder> {
    /**
     * The constructor hands this adapter to the Message superclass, so every instance is tied to
     * this codec.
     */
    public static final ProtoAdapter<PrimeTwoDayShippingImpression> ADAPTER = new ProtoAdapter_PrimeTwoDayShippingImpression();

    private static final long serialVersionUID = 0L;

    /**
     * Not applied by decode or build: when tag 1 is absent, page_type stays null rather than
     * taking this value.
     */
    public static final PageType DEFAULT_PAGE_TYPE = PageType.UNKNOWN_PAGE_TYPE;

    /**
     * On what page_type did a Prime customer see eligibility for two-day shipping?
     */
    @WireField(
            adapter = "com.bridabex.amethyst.website.PageType#ADAPTER",
            tag = 1
    )
    public final PageType page_type;

    public PrimeTwoDayShippingImpression(PageType page_type) {
        // Uses ByteString.EMPTY, so a message made this way carries no unknown fields and encodes
        // only tag 1, and only when it is set.
        this(page_type, ByteString.EMPTY);
    }

    public PrimeTwoDayShippingImpression(PageType page_type, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.page_type = page_type;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        // The field reference and the unknown bytes are both copied, so calling build() on an
        // unchanged builder yields a message equal to this one.
        builder.page_type = page_type;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PrimeTwoDayShippingImpression)) return false;
        PrimeTwoDayShippingImpression o = (PrimeTwoDayShippingImpression) other;
        // Unknown fields count toward equality, so two messages with the same page_type but
        // different unrecognised tags are unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(page_type, o.page_type);
    }

    @Override
    public int hashCode() {
        // The hashCode field is the cache inherited from Message, and 0 means not yet computed. A
        // true hash of 0 is therefore recomputed on each call, but it gives the same value every
        // time because all inputs are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (page_type != null ? page_type.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (page_type != null) builder.append(", page_type=").append(page_type);
        // Each appended field starts with ", ", and replace(0, 2, …) swaps those two characters
        // for the class prefix, giving for example "PrimeTwoDayShippingImpression{page_type=X}".
        // With nothing appended, the range clamps to empty and the prefix is simply inserted,
        // giving "PrimeTwoDayShippingImpression{}".
        return builder.replace(0, 2, "PrimeTwoDayShippingImpression{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<PrimeTwoDayShippingImpression, Builder> {
        public PageType page_type;

        public Builder() {
        }

        /**
         * On what page_type did a Prime customer see eligibility for two-day shipping?
         */
        public Builder page_type(PageType page_type) {
            this.page_type = page_type;
            return this;
        }

        @Override
        public PrimeTwoDayShippingImpression build() {
            // buildUnknownFields returns the bytes gathered by addUnknownField and
            // addUnknownFields, so unrecognised tags seen during decode stay in the built message.
            return new PrimeTwoDayShippingImpression(page_type, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_PrimeTwoDayShippingImpression extends ProtoAdapter<PrimeTwoDayShippingImpression> {
        ProtoAdapter_PrimeTwoDayShippingImpression() {
            // LENGTH_DELIMITED because an embedded message is written as a length-prefixed block
            // of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PrimeTwoDayShippingImpression.class);
        }

        @Override
        public PrimeTwoDayShippingImpression decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from reader.beginMessage() has to be handed back to reader.endMessage() once the loop ends.
            long token = reader.beginMessage();
            int tag;
            // nextTag returns -1 at the end of this message's bytes. Tags may arrive in any order,
            // and a repeated tag 1 overwrites the earlier value.
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: {
                        try {
                            builder.page_type(PageType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // An enum number with no PageType constant is kept as a VARINT unknown
                            // field under tag 1, so re-encoding reproduces it. page_type keeps any
                            // earlier value, or stays null.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    default: {
                        // Any other tag is read with the raw adapter for its wire type and stored
                        // as is, so fields this class does not know survive a decode/encode round
                        // trip.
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
        public void encode(ProtoWriter writer, PrimeTwoDayShippingImpression value) throws IOException {
            if (value.page_type != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.page_type);
            // Unknown bytes are written after the known field, so their original position relative
            // to tag 1 is not kept.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(PrimeTwoDayShippingImpression value) {
            // Must match encode byte for byte: the tagged page_type only when it is non-null, plus
            // the raw unknown bytes.
            return (value.page_type != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.page_type) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public PrimeTwoDayShippingImpression redact(PrimeTwoDayShippingImpression value) {
            Builder builder = value.newBuilder();
            // The field has no redacted marking, so redaction only drops unknown fields and keeps
            // page_type.
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
