/*
 * Defines an immutable protobuf message pairing two optional strings, attribute as field 1 and
 * value as field 2, with any unknown fields. The adapter decodes tags 1 and 2 into a Builder,
 * keeps any other tag as an unknown field, and builds the result. It encodes the non-null strings
 * in tag order, then the unknown bytes. newBuilder copies all three parts back into a Builder,
 * which is also how redaction clears the unknown fields while keeping both strings.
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

public final class TaxonomyFacet extends Message<TaxonomyFacet, TaxonomyFacet.Builder> {
    
    public static final ProtoAdapter<TaxonomyFacet> ADAPTER = new ProtoAdapter_TaxonomyFacet();

    private static final long serialVersionUID = 0L;

    public static final String DEFAULT_ATTRIBUTE = "";

    public static final String DEFAULT_VALUE = "";

    /**
     * Null means absent here and in value: neither is encoded, sized or printed, but an empty
     * string is still written.
     */
    @WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String attribute;

    @WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    public final String value;

    public TaxonomyFacet(String attribute, String value) {
        this(attribute, value, ByteString.EMPTY);
    }

    /**
     * bs holds unknown fields kept from decoding; the two-argument constructor passes an empty
     * one.
     */
    public TaxonomyFacet(String attribute, String value, ByteString bs) {
        super(ADAPTER, bs);
        this.attribute = attribute;
        this.value = value;
    }

    @Override
    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.attribute = attribute;
        builder.value = value;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) return true;
        if (!(o instanceof TaxonomyFacet)) return false;
        TaxonomyFacet o2 = (TaxonomyFacet) o;
        // Unknown fields take part in equality, so two facets with the same strings but different
        // unknown bytes are unequal.
        return unknownFields().equals(o2.unknownFields())
                && Internal.equals(attribute, o2.attribute)
                && Internal.equals(value, o2.value);
    }

    @Override
    public int hashCode() {
        // Cached in the field inherited from Message, where 0 means not yet computed. Example: an
        // unknown-field hash of 1, an attribute hash of 2 and a value hash of 3 give (1*37+2)*37+3
        // = 1446.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (attribute != null ? attribute.hashCode() : 0);
            result = result * 37 + (value != null ? value.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (attribute != null) builder.append(", attribute=").append(attribute);
        if (value != null) builder.append(", value=").append(value);
        // The first ", " is replaced by the prefix, so both strings set gives
        // TaxonomyFacet{attribute=a, value=b}, and both null gives TaxonomyFacet{}.
        return builder.replace(0, 2, "TaxonomyFacet{").append('}').toString();
    }

    public static final class Builder extends Message.Builder<TaxonomyFacet, Builder> {
        public String attribute;

        public String value;

        public Builder attribute(String attribute) {
            this.attribute = attribute;
            return this;
        }

        public Builder value(String value) {
            this.value = value;
            return this;
        }

        @Override
        public TaxonomyFacet build() {
            return new TaxonomyFacet(attribute, value, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_TaxonomyFacet extends ProtoAdapter<TaxonomyFacet> {
        ProtoAdapter_TaxonomyFacet() {
            super(FieldEncoding.LENGTH_DELIMITED, TaxonomyFacet.class);
        }

        @Override
        public int encodedSize(TaxonomyFacet value) {
            // Each present string costs its tag byte, its length varint and its UTF-8 bytes.
            // Example: attribute "abc" with a null value sizes to 5 plus the unknown bytes.
            return (value.attribute != null ? STRING.encodedSizeWithTag(1, value.attribute) : 0)
                    + (value.value != null ? STRING.encodedSizeWithTag(2, value.value) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public void encode(ProtoWriter writer, TaxonomyFacet value) throws IOException {
            // Written in tag order, attribute before value, with unknown bytes last; encodedSize
            // must count exactly these same pieces.
            if (value.attribute != null) STRING.encodeWithTag(writer, 1, value.attribute);
            if (value.value != null) STRING.encodeWithTag(writer, 2, value.value);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public TaxonomyFacet decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence of each
                    // tag wins.
                    case 1: builder.attribute(STRING.decode(reader)); break;
                    case 2: builder.value(STRING.decode(reader)); break;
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
        public TaxonomyFacet redact(TaxonomyFacet value) {
            // Both strings survive redaction; only the unknown fields are dropped.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
