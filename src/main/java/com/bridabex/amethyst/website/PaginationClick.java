/*
 * Records a pagination click as an immutable protobuf message with two unsigned page numbers and
 * an enum for the page the click came from. Decoding walks tags into a Builder and then builds the
 * message. A PageType number with no matching constant is kept as a raw unknown varint rather than
 * failing the decode. encodedSize and encode share the same null checks and field order. Equality,
 * hashing and toString cover the same three fields, and equality and hashing also include the
 * preserved unknown bytes.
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
 * Pagination click
 */
public final class PaginationClick extends Message<PaginationClick, PaginationClick.Builder> {
    public static final ProtoAdapter<PaginationClick> ADAPTER = new ProtoAdapter_PaginationClick();
    
    private static final long serialVersionUID = 0L;
    
    /**
     * Both page defaults are 0 and source_page defaults to UNKNOWN_PAGE_TYPE, but nothing in this
     * class applies them: absent fields decode and build as null.
     */
    public static final Integer DEFAULT_CURRENT_PAGE = 0;
    
    /**
     * Defined in terms of the current-page default, so both are 0.
     */
    public static final Integer DEFAULT_NEXT_PAGE = PaginationClick.DEFAULT_CURRENT_PAGE;
    
    public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;
    
    /**
     * UINT32 values are held in a signed Java Integer, so a wire value above Integer.MAX_VALUE
     * appears here as a negative number.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer current_page;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer next_page;

    @WireField(
            tag = 3,
            adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
    )
    public final PageType source_page;
    
    public PaginationClick(Integer current_page, Integer next_page, PageType source_page) {
        this(current_page, next_page, source_page, ByteString.EMPTY);
    }
    
    /**
     * unknownFields carries bytes that decode could not map, including unrecognised source_page
     * numbers, so encode can write them back.
     */
    public PaginationClick(Integer current_page, Integer next_page, PageType source_page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.current_page = current_page;
        this.next_page = next_page;
        this.source_page = source_page;
    }
    
    @Override
    public Builder newBuilder() {
        // Field values and unknown bytes are carried over, so building without changes reproduces
        // an equal message.
        Builder builder = new Builder();
        builder.current_page = current_page;
        builder.next_page = next_page;
        builder.source_page = source_page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PaginationClick)) return false;
        PaginationClick o = (PaginationClick) other;
        // Unknown bytes count toward equality, so a message holding an unrecognised source_page
        // number differs from one that only has source_page null.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(current_page, o.current_page)
                && Internal.equals(next_page, o.next_page)
                && Internal.equals(source_page, o.source_page);
    }
    
    @Override
    public int hashCode() {
        // The hash is cached with 0 meaning not yet computed; each field is folded in with a
        // multiplier of 37 in declaration order, and a null field contributes 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (current_page != null ? current_page.hashCode() : 0);
            result = result * 37 + (next_page != null ? next_page.hashCode() : 0);
            result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    @Override
    public String toString() {
        // With current_page 2 and next_page 3 set, the result is PaginationClick{current_page=2,
        // next_page=3}.
        StringBuilder builder = new StringBuilder();
        if (current_page != null) builder.append(", current_page=").append(current_page);
        if (next_page != null) builder.append(", next_page=").append(next_page);
        if (source_page != null) builder.append(", source_page=").append(source_page);
        return builder.replace(0, 2, "PaginationClick{").append('}').toString();
    }
    
    /**
     * build checks nothing, so next_page may equal current_page, and any field may be left null.
     */
    public static final class Builder extends Message.Builder<PaginationClick, Builder> {
        public Integer current_page;

        public Integer next_page;

        public PageType source_page;
        
        /**
         * Current page
         */
        public Builder current_page(Integer current_page) {
            this.current_page = current_page;
            return this;
        }
        
        /**
         * Next page
         */
        public Builder next_page(Integer next_page) {
            this.next_page = next_page;
            return this;
        }
        
        /**
         * Source page
         */
        public Builder source_page(PageType source_page) {
            this.source_page = source_page;
            return this;
        }
        
        @Override
        public PaginationClick build() {
            return new PaginationClick(current_page, next_page, source_page, super.buildUnknownFields());
        }
    }
    
    private static final class ProtoAdapter_PaginationClick extends ProtoAdapter<PaginationClick> {
        ProtoAdapter_PaginationClick() {
            // LENGTH_DELIMITED because an embedded instance is written as a length prefix followed
            // by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PaginationClick.class);
        }
        
        @Override
        public int encodedSize(PaginationClick value) {
            // Each present UINT32 field costs one key byte plus its varint, which carries seven
            // bits per byte: current_page 3 takes 2 bytes, and 300 takes 3.
            return (value.current_page != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.current_page) : 0)
                    + (value.next_page != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.next_page) : 0)
                    + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(3, value.source_page) : 0)
                    + value.unknownFields().size();
        }
        
        @Override
        public void encode(ProtoWriter writer, PaginationClick value) throws IOException {
            if (value.current_page != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.current_page);
            if (value.next_page != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.next_page);
            if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 3, value.source_page);
            // Preserved unknown bytes, including any unrecognised source_page varint, are appended
            // after the known fields.
            writer.writeBytes(value.unknownFields());
        }
        
        @Override
        public PaginationClick decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Reads tags until nextTag returns -1; a repeated tag overwrites the earlier value in
            // the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.current_page(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.next_page(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        // If the number has no PageType constant, the adapter throws
                        // EnumConstantNotFoundException. The number it read is stored as an
                        // unknown VARINT field under tag 3 so re-encoding keeps it, while
                        // source_page stays null.
                        try {
                            builder.source_page(PageType.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Any other tag is read with the raw adapter for its wire type and kept,
                        // so unrecognised data survives a later encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
        
        @Override
        public PaginationClick redact(PaginationClick value) {
            // Only unknown fields are removed; the page numbers and source_page pass through
            // redaction unchanged.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
