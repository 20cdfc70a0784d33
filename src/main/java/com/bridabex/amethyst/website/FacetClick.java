/*
 * An immutable protobuf message that records a click on a taxonomy facet. It holds the facet as a
 * nested TaxonomyFacet message, the place the click happened, and two Boolean flags for selected
 * and deselected. A nested Wire adapter sizes, writes, reads and redacts it, decoding through the
 * Builder and finishing with build, while newBuilder copies a message back into a Builder. Only
 * non-null fields are written, in tag order 1 to 4, followed by any unknown fields kept from
 * decoding.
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
 * track whether a taxonomy facet pill is 'selected' (i.e. want-list) or 'deselected' (i.e. dont-
 * want-list)
 */
public final class FacetClick extends Message<FacetClick, FacetClick.Builder> {
    public static final ProtoAdapter<FacetClick> ADAPTER = new ProtoAdapter_FacetClick();
    private static final long serialVersionUID = 0L;
    /**
     * Defaults are not applied on construction. A field left null stays null, is left off the
     * wire, and readers must fall back to these values themselves.
     */
    public static final FacetClickSource DEFAULT_FACET_CLICK_SOURCE = FacetClickSource.UNKNOWN_FACET_CLICK_SOURCE;
    /**
     * A flag set to false is non-null, so it is still written, whereas a null flag is omitted.
     */
    public static final Boolean DEFAULT_SELECTED = false;
    public static final Boolean DEFAULT_DESELECTED = false;
    /**
     * the facet name and value
     */
    @WireField(
        tag = 1,
        adapter = "com.bridabex.amethyst.website.TaxonomyFacet#ADAPTER"
    )
    public final TaxonomyFacet facet_click;
    /**
     * where this facet pill was found and therefore clicked on
     */
    @WireField(
        tag = 2,
        adapter = "com.bridabex.amethyst.website.FacetClickSource#ADAPTER"
    )
    public final FacetClickSource facet_click_source;
    /**
     * whether this facet pill is part of the selection or not
     */
    @WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean selected;
    /**
     * whether this facet pill is part of the de-selected or not
     */
    @WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean deselected;

    /**
     * Nothing here ties selected and deselected together. Both may be true, both false or both
     * null at once.
     */
    public FacetClick(TaxonomyFacet facet_click, FacetClickSource facet_click_source, Boolean selected, Boolean deselected) {
        this(facet_click, facet_click_source, selected, deselected, ByteString.EMPTY);
    }

    public FacetClick(TaxonomyFacet facet_click, FacetClickSource facet_click_source, Boolean selected, Boolean deselected, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.facet_click = facet_click;
        this.facet_click_source = facet_click_source;
        this.selected = selected;
        this.deselected = deselected;
    }

    public FacetClick.Builder newBuilder() {
        FacetClick.Builder builder = new FacetClick.Builder();
        builder.facet_click = facet_click;
        builder.facet_click_source = facet_click_source;
        builder.selected = selected;
        builder.deselected = deselected;
        // Unknown fields are copied too, so calling build on the result reproduces an equal
        // message.
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if(other == this) {
            return true;
        } else if(!(other instanceof FacetClick)) {
            return false;
        } else {
            FacetClick o = (FacetClick)other;
            // Unknown fields are checked first, then each field in tag order. The chain stops at
            // the first mismatch, and two nulls count as equal.
            return !this.unknownFields().equals(o.unknownFields()) ?
                false :
                (!Internal.equals(this.facet_click, o.facet_click) ?
                    false :
                    (!Internal.equals(this.facet_click_source, o.facet_click_source) ?
                        false :
                        (!Internal.equals(this.selected, o.selected) ?
                            false :
                            Internal.equals(this.deselected, o.deselected))));
        }
    }

    public int hashCode() {
        // The hash is cached in the inherited hashCode field, where 0 means not computed. Each
        // field folds in as result * 37 plus its own hash, or 0 for null, so the order of fields
        // matters and swapping selected and deselected values changes the hash.
        int result = this.hashCode;
        if(result == 0) {
            result = this.unknownFields().hashCode();
            result = result * 37 + (this.facet_click != null ? this.facet_click.hashCode() : 0);
            result = result * 37 + (this.facet_click_source != null ? this.facet_click_source.hashCode() : 0);
            result = result * 37 + (this.selected != null ? this.selected.hashCode() : 0);
            result = result * 37 + (this.deselected != null ? this.deselected.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        // Each non-null field adds ", name=value", and replace swaps the leading ", " for
        // "FacetClick{". With only selected true the result is FacetClick{selected=true}. With no
        // fields set it is FacetClick{}.
        if(this.facet_click != null) {
            builder.append(", facet_click=").append(this.facet_click);
        }

        if(this.facet_click_source != null) {
            builder.append(", facet_click_source=").append(this.facet_click_source);
        }

        if(this.selected != null) {
            builder.append(", selected=").append(this.selected);
        }

        if(this.deselected != null) {
            builder.append(", deselected=").append(this.deselected);
        }

        return builder.replace(0, 2, "FacetClick{").append('}').toString();
    }

    private static final class ProtoAdapter_FacetClick extends ProtoAdapter<FacetClick> {
        public ProtoAdapter_FacetClick() {
            super(FieldEncoding.LENGTH_DELIMITED, FacetClick.class);
        }

        public int encodedSize(FacetClick value) {
            // This size must agree exactly with encode, because Wire writes it as the length
            // prefix when this message is nested. For example, selected=false alone is 2 bytes:
            // one for the key of tag 3 and one for the varint 0.
            return (value.facet_click != null ? TaxonomyFacet.ADAPTER.encodedSizeWithTag(1, value.facet_click) : 0) + (value.facet_click_source != null ? FacetClickSource.ADAPTER.encodedSizeWithTag(2, value.facet_click_source) : 0) + (value.selected != null ? ProtoAdapter.BOOL.encodedSizeWithTag(3, value.selected) : 0) + (value.deselected != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.deselected) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FacetClick value) throws IOException {
            if(value.facet_click != null) {
                // encodeWithTag writes the key, then the nested facet's length, then its bytes.
                TaxonomyFacet.ADAPTER.encodeWithTag(writer, 1, value.facet_click);
            }

            if(value.facet_click_source != null) {
                FacetClickSource.ADAPTER.encodeWithTag(writer, 2, value.facet_click_source);
            }

            if(value.selected != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.selected);
            }

            if(value.deselected != null) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.deselected);
            }

            // Unknown fields go last, so tags this class doesn't know survive a decode followed by
            // a re-encode.
            writer.writeBytes(value.unknownFields());
        }

        public FacetClick decode(ProtoReader reader) throws IOException {
            FacetClick.Builder builder = new FacetClick.Builder();
            // The token from beginMessage has to be passed back to endMessage once nextTag reports
            // -1.
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if(tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        // A repeated tag 1 replaces the earlier facet rather than merging with it.
                        builder.facet_click(TaxonomyFacet.ADAPTER.decode(reader));
                        break;
                    case 2:
                        try {
                            builder.facet_click_source(FacetClickSource.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // A source number with no FacetClickSource constant, such as 7, is
                            // kept as a varint unknown field. facet_click_source stays null and
                            // the rest of the message still decodes.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    case 3:
                        builder.selected(ProtoAdapter.BOOL.decode(reader));
                        break;
                    case 4:
                        builder.deselected(ProtoAdapter.BOOL.decode(reader));
                        break;
                    default:
                        // Tags other than 1 to 4 are read raw according to their wire encoding and
                        // kept as unknown fields.
                        FieldEncoding fieldEncoding1 = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding1, fieldEncoding1.rawProtoAdapter().decode(reader));
                }
            }
        }

        public FacetClick redact(FacetClick value) {
            FacetClick.Builder builder1 = value.newBuilder();
            // Redaction recurses into the nested facet through its own adapter. The enum and
            // Boolean fields are kept as they are.
            if(builder1.facet_click != null) {
                builder1.facet_click = TaxonomyFacet.ADAPTER.redact(builder1.facet_click);
            }

            // Redaction always drops unknown fields, whatever they contain.
            builder1.clearUnknownFields();
            return builder1.build();
        }
    }

    /**
     * The mutable counterpart, with public fields that are set either through the chaining setters
     * or directly, as newBuilder and redact do.
     */
    public static final class Builder extends Message.Builder<FacetClick, FacetClick.Builder> {
        public TaxonomyFacet facet_click;
        public FacetClickSource facet_click_source;
        public Boolean selected;
        public Boolean deselected;

        public FacetClick.Builder facet_click(TaxonomyFacet facet_click) {
            this.facet_click = facet_click;
            return this;
        }

        public FacetClick.Builder facet_click_source(FacetClickSource facet_click_source) {
            this.facet_click_source = facet_click_source;
            return this;
        }

        public FacetClick.Builder selected(Boolean selected) {
            this.selected = selected;
            return this;
        }

        public FacetClick.Builder deselected(Boolean deselected) {
            this.deselected = deselected;
            return this;
        }

        public FacetClick build() {
            // There are no checks: nulls pass straight through, and buildUnknownFields supplies
            // the unknown fields gathered so far.
            return new FacetClick(this.facet_click, this.facet_click_source, this.selected, this.deselected, super.buildUnknownFields());
        }
    }
}
