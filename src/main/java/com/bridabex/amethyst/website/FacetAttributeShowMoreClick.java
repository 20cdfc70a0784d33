/*
 * Immutable Wire protobuf message with two optional fields: a FacetClickSource value on tag 1 and
 * a Boolean collapse flag on tag 2. Values are assembled with the nested Builder, and newBuilder
 * copies an instance back into one. The private adapter held in ADAPTER encodes and decodes
 * instances. A null field counts as absent and is left out of the encoding. Bytes for tags the
 * adapter does not model are kept and written back unchanged.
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

public final class FacetAttributeShowMoreClick
        extends Message<FacetAttributeShowMoreClick, FacetAttributeShowMoreClick.Builder> {
    /**
     * Set in the static block below during class initialisation, so it is ready before the
     * constructor passes it to Message.
     */
    public static final ProtoAdapter<FacetAttributeShowMoreClick> ADAPTER;
    /**
     * Neither DEFAULT_ constant is read in this class; a field left unset stays null after build.
     */
    public static final FacetClickSource DEFAULT_FACET_CLICK_SOURCE;
    public static final Boolean DEFAULT_COLLAPSE;
    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.bridabex.amethyst.website.FacetClickSource#ADAPTER"
    )
    public final FacetClickSource facet_click_source;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean collapse;

    public FacetAttributeShowMoreClick(FacetClickSource facet_click_source, Boolean collapse) {
        this(facet_click_source, collapse, ByteString.EMPTY);
    }

    public FacetAttributeShowMoreClick(FacetClickSource facet_click_source, Boolean collapse, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.facet_click_source = facet_click_source;
        this.collapse = collapse;
    }

    public Builder newBuilder() {
        com.bridabex.amethyst.website.FacetAttributeShowMoreClick.Builder builder = new Builder();
        builder.facet_click_source = this.facet_click_source;
        builder.collapse = this.collapse;
        // Carrying unknown fields into the builder keeps them in any message rebuilt from it;
        // field values are copied by reference.
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FacetAttributeShowMoreClick)) {
            return false;
        } else {
            FacetAttributeShowMoreClick o = (FacetAttributeShowMoreClick) other;
            // Messages differing only in their unknown bytes compare unequal, because those bytes
            // are checked before the two fields.
            return !this.unknownFields().equals(o.unknownFields()) ? false : Internal.equals(this.facet_click_source, o.facet_click_source) && Internal.equals(this.collapse, o.collapse);
        }
    }

    public int hashCode() {
        // The inherited hashCode field caches the result, with 0 standing for not yet computed, so
        // a genuine hash of 0 is recomputed on each call.
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // With unknown-field hash u and field hashes f and c, the result is (u*37 + f)*37 + c,
            // a null field contributing 0 and overflow wrapping.
            result = result * 37 + (this.facet_click_source != null ? this.facet_click_source.hashCode() : 0);
            result = result * 37 + (this.collapse != null ? this.collapse.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.facet_click_source != null) {
            builder.append(", facet_click_source=").append(this.facet_click_source);
        }

        if (this.collapse != null) {
            builder.append(", collapse=").append(this.collapse);
        }

        // The first two characters are always the separator of the first present field, so
        // replacing them yields, for example, FacetAttributeShowMoreClick{collapse=true} when only
        // collapse is set, and FacetAttributeShowMoreClick{} when nothing is.
        return builder.replace(0, 2, "FacetAttributeShowMoreClick{").append('}').toString();
    }

    static {
        ADAPTER = new ProtoAdapter_FacetAttributeShowMoreClick();
        DEFAULT_FACET_CLICK_SOURCE = FacetClickSource.UNKNOWN_FACET_CLICK_SOURCE;
        DEFAULT_COLLAPSE = Boolean.FALSE;
    }

    public static final class Builder extends Message.Builder<FacetAttributeShowMoreClick, Builder> {
        public FacetClickSource facet_click_source;
        public Boolean collapse;

        public Builder() {
        }

        public Builder facet_click_source(FacetClickSource facet_click_source) {
            this.facet_click_source = facet_click_source;
            return this;
        }

        public Builder collapse(Boolean collapse) {
            this.collapse = collapse;
            return this;
        }

        public FacetAttributeShowMoreClick build() {
            // Null fields reach the constructor as null; unknown fields are whatever was added to
            // the builder.
            return new FacetAttributeShowMoreClick(this.facet_click_source, this.collapse, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FacetAttributeShowMoreClick
            extends ProtoAdapter<FacetAttributeShowMoreClick> {
        ProtoAdapter_FacetAttributeShowMoreClick() {
            // LENGTH_DELIMITED: nested inside another message, this one is written as a
            // length-prefixed byte block.
            super(FieldEncoding.LENGTH_DELIMITED, FacetAttributeShowMoreClick.class);
        }

        public int encodedSize(FacetAttributeShowMoreClick value) {
            // Has to agree exactly with encode, using the same null checks and counting unknown
            // fields at their raw size.
            return (value.facet_click_source != null ? FacetClickSource.ADAPTER.encodedSizeWithTag(1, value.facet_click_source) : 0) + (value.collapse != null ? BOOL.encodedSizeWithTag(2, value.collapse) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FacetAttributeShowMoreClick value) throws IOException {
            if (value.facet_click_source != null) {
                FacetClickSource.ADAPTER.encodeWithTag(writer, 1, value.facet_click_source);
            }

            if (value.collapse != null) {
                BOOL.encodeWithTag(writer, 2, value.collapse);
            }

            // Captured unknown fields follow the known tags verbatim.
            writer.writeBytes(value.unknownFields());
        }

        public FacetAttributeShowMoreClick decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs this beginMessage with the endMessage call made when nextTag returns
            // -1.
            long token = reader.beginMessage();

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
                            try {
                                // A second tag 1 in the input overwrites the value read earlier.
                                builder.facet_click_source(FacetClickSource.ADAPTER.decode(reader));
                            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                                // An undefined enum number does not abort the decode; it is saved
                                // as an unknown VARINT field under tag 1, so it is written out
                                // again on encode.
                                builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                            }
                            break;
                        case 2:
                            builder.collapse(BOOL.decode(reader));
                            break;
                        default:
                            // Unrecognised tags are decoded raw according to their wire encoding
                            // and preserved as unknown fields.
                            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
                            builder.addUnknownField(tag, fieldEncoding, value);
                    }
                } while (tag <= 2);
            }
        }

        public FacetAttributeShowMoreClick redact(FacetAttributeShowMoreClick value) {
            // Redaction here only clears unknown fields; both known fields are kept, and the
            // original message is left unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
