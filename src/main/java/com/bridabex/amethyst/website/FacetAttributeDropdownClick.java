/*
 * Immutable protobuf message on the Wire runtime carrying an attribute name string, a
 * FacetClickSource value and a Boolean collapse flag on tags 1 to 3. Callers build instances
 * through the nested Builder, or copy one back into a Builder with newBuilder. The private adapter
 * held in ADAPTER turns instances into bytes and back. Every field may be null, meaning absent,
 * and the adapter skips null fields when writing. Tags the adapter does not model are kept as
 * unknown-field bytes, so they survive a decode and re-encode round trip.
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

public final class FacetAttributeDropdownClick
        extends Message<FacetAttributeDropdownClick, FacetAttributeDropdownClick.Builder> {
    /**
     * Assigned in the static block below, which runs when the class is initialised and so before
     * any constructor hands it to the Message superclass.
     */
    public static final ProtoAdapter<FacetAttributeDropdownClick> ADAPTER;
    /**
     * The DEFAULT_ constants are not read anywhere in this class: the constructors and build keep
     * a null field null rather than substituting these values.
     */
    public static final String DEFAULT_ATTRIBUTE_NAME = "";
    public static final FacetClickSource DEFAULT_FACET_CLICK_SOURCE;
    public static final Boolean DEFAULT_COLLAPSE;
    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String attribute_name;

    @WireField(
            tag = 2,
            adapter = "com.bridabex.amethyst.website.FacetClickSource#ADAPTER"
    )
    public final FacetClickSource facet_click_source;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean collapse;

    public FacetAttributeDropdownClick(String attribute_name, FacetClickSource facet_click_source, Boolean collapse) {
        this(attribute_name, facet_click_source, collapse, ByteString.EMPTY);
    }

    public FacetAttributeDropdownClick(String attribute_name, FacetClickSource facet_click_source, Boolean collapse, ByteString unknownFields) {
        // unknownFields holds the raw bytes of tags this class does not model; the three-argument
        // constructor passes ByteString.EMPTY.
        super(ADAPTER, unknownFields);
        this.attribute_name = attribute_name;
        this.facet_click_source = facet_click_source;
        this.collapse = collapse;
    }

    public Builder newBuilder() {
        Builder builder = new Builder();
        builder.attribute_name = this.attribute_name;
        builder.facet_click_source = this.facet_click_source;
        builder.collapse = this.collapse;
        // Fields are copied by reference, and unknown fields are carried over so a message rebuilt
        // from this builder still re-encodes them.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FacetAttributeDropdownClick)) {
            return false;
        } else {
            FacetAttributeDropdownClick o = (FacetAttributeDropdownClick) other;
            // Unknown fields are compared first, so two messages with the same three fields but
            // different unknown bytes are not equal.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.attribute_name, o.attribute_name) && Internal.equals(this.facet_click_source, o.facet_click_source) && Internal.equals(this.collapse, o.collapse);
        }
    }

    public int hashCode() {
        // this.hashCode is a cache inherited from Message in which 0 means not yet computed; a
        // hash that really comes out as 0 is recomputed on every call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Each step is result*37 plus the field's hash, or 0 for null, so with unknown-field
            // hash u and field hashes a, f and c the value is ((u*37 + a)*37 + f)*37 + c, wrapping
            // on int overflow.
            result = result * 37 + (this.attribute_name != null ? this.attribute_name.hashCode() : 0);
            result = result * 37 + (this.facet_click_source != null ? this.facet_click_source.hashCode() : 0);
            result = result * 37 + (this.collapse != null ? this.collapse.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.attribute_name != null) {
            builder.append(", attribute_name=").append(this.attribute_name);
        }

        if (this.facet_click_source != null) {
            builder.append(", facet_click_source=").append(this.facet_click_source);
        }

        if (this.collapse != null) {
            builder.append(", collapse=").append(this.collapse);
        }

        // Every appended part starts with ", ", so replacing the first two characters with the
        // class name drops the leading separator; with no field set the buffer is empty, replace
        // only inserts the name, and the result is FacetAttributeDropdownClick{}.
        return builder.replace(0, 2, "FacetAttributeDropdownClick{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_FacetAttributeDropdownClick();
        DEFAULT_FACET_CLICK_SOURCE = FacetClickSource.UNKNOWN_FACET_CLICK_SOURCE;
        DEFAULT_COLLAPSE = Boolean.FALSE;
    }

    public static final class Builder extends Message.Builder<FacetAttributeDropdownClick, Builder> {
        public String attribute_name;
        public FacetClickSource facet_click_source;
        public Boolean collapse;

        public Builder() {
        }

        public Builder attribute_name(String attribute_name) {
            this.attribute_name = attribute_name;
            return this;
        }

        public Builder facet_click_source(FacetClickSource facet_click_source) {
            this.facet_click_source = facet_click_source;
            return this;
        }

        public Builder collapse(Boolean collapse) {
            this.collapse = collapse;
            return this;
        }

        public FacetAttributeDropdownClick build() {
            // buildUnknownFields gathers whatever was added through addUnknownField or
            // addUnknownFields; null fields pass through unchanged.
            return new FacetAttributeDropdownClick(this.attribute_name, this.facet_click_source, this.collapse, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FacetAttributeDropdownClick
            extends ProtoAdapter<FacetAttributeDropdownClick> {
        ProtoAdapter_FacetAttributeDropdownClick() {
            // LENGTH_DELIMITED means that when this message sits inside another one it is written
            // as a length-prefixed block of bytes.
            super(FieldEncoding.LENGTH_DELIMITED, FacetAttributeDropdownClick.class);
        }

        public int encodedSize(FacetAttributeDropdownClick value) {
            // Must match encode byte for byte: it applies the same null checks and counts the
            // unknown-field bytes verbatim.
            return (value.attribute_name != null ? STRING.encodedSizeWithTag(1, value.attribute_name) : 0) + (value.facet_click_source != null ? FacetClickSource.ADAPTER.encodedSizeWithTag(2, value.facet_click_source) : 0) + (value.collapse != null ? BOOL.encodedSizeWithTag(3, value.collapse) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FacetAttributeDropdownClick value) throws IOException {
            if (value.attribute_name != null) {
                STRING.encodeWithTag(writer, 1, value.attribute_name);
            }

            if (value.facet_click_source != null) {
                FacetClickSource.ADAPTER.encodeWithTag(writer, 2, value.facet_click_source);
            }

            if (value.collapse != null) {
                BOOL.encodeWithTag(writer, 3, value.collapse);
            }

            // Unknown fields are written last, after the known tags, exactly as they were
            // captured.
            writer.writeBytes(value.unknownFields());
        }

        public FacetAttributeDropdownClick decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();

            // The token returned by beginMessage must be handed back to endMessage once nextTag
            // reports the end of the message with -1.
            long token = reader.beginMessage();

            // Neither loop ends except through the return on tag -1; each pass consumes exactly
            // one tag, known or not.
            while (true) {
                int tag;
                do {
                    tag = reader.nextTag();
                    if (tag == -1) {
                        reader.endMessage(token);
                        return builder.build();
                    }

                    switch (tag) {
                        case 1:
                            // A repeated tag calls the setter again, so the last value read wins.
                            builder.attribute_name(STRING.decode(reader));
                            break;
                        case 2:
                            try {
                                builder.facet_click_source(FacetClickSource.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 3:
                            builder.collapse(BOOL.decode(reader));
                            break;
                        default:
                            // Any other tag is read generically by its wire encoding and stored as
                            // an unknown field, so it is skipped but not lost.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                } while (tag <= 3);
            }
        }

        public FacetAttributeDropdownClick redact(FacetAttributeDropdownClick value) {
            // Only unknown fields are dropped; the three known fields are copied as they are, and
            // the original message is left unchanged.
            FacetAttributeDropdownClick.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
