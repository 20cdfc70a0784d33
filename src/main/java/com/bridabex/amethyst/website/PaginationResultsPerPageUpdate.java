/*
 * Records a change to how many results a page shows, as an immutable protobuf message. It holds
 * the new and the current amount as unsigned numbers, plus the page the change came from. A
 * Builder collects fields, and the nested adapter encodes, decodes and redacts. Decoding keeps any
 * unrecognised tag, and any unrecognised PageType number, as raw unknown bytes so they are written
 * back on encode. Tag 1 holds the new amount and tag 2 the current one, in the reverse order of
 * the click message's current and next page.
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
 * Pagination results per page update
 */
public final class PaginationResultsPerPageUpdate extends Message<PaginationResultsPerPageUpdate, PaginationResultsPerPageUpdate.Builder> {
    public static final ProtoAdapter<PaginationResultsPerPageUpdate> ADAPTER = new ProtoAdapter_PaginationResultsPerPageUpdate();
    
    private static final long serialVersionUID = 0L;
    
    /**
     * Both amount defaults are 0 and source_page defaults to UNKNOWN_PAGE_TYPE; none of them is
     * applied here, so unset fields remain null after decode or build.
     */
    public static final Integer DEFAULT_NEW_AMOUNT = 0;
    
    /**
     * Defined from the new-amount default, so both are 0.
     */
    public static final Integer DEFAULT_CURRENT_AMOUNT = PaginationResultsPerPageUpdate.DEFAULT_NEW_AMOUNT;
    
    public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;
    
    /**
     * Tag 1 is the new amount. UINT32 maps to a signed Integer, so wire values above
     * Integer.MAX_VALUE read back as negative.
     */
    @WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer new_amount;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    public final Integer current_amount;

    @WireField(
            tag = 3,
            adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
    )
    public final PageType source_page;
    
    /**
     * The new amount comes first and the current amount second; both are Integer, so swapping them
     * compiles silently.
     */
    public PaginationResultsPerPageUpdate(Integer new_amount, Integer current_amount, PageType source_page) {
        this(new_amount, current_amount, source_page, ByteString.EMPTY);
    }
    
    /**
     * unknownFields holds bytes decode did not map to a field, so they are written back unchanged
     * by encode.
     */
    public PaginationResultsPerPageUpdate(Integer new_amount, Integer current_amount, PageType source_page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.new_amount = new_amount;
        this.current_amount = current_amount;
        this.source_page = source_page;
    }
    
    @Override
    public Builder newBuilder() {
        // Copies the three field values and the unknown bytes into a fresh builder, so building
        // without changes yields an equal message.
        Builder builder = new Builder();
        builder.new_amount = new_amount;
        builder.current_amount = current_amount;
        builder.source_page = source_page;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PaginationResultsPerPageUpdate)) return false;
        PaginationResultsPerPageUpdate o = (PaginationResultsPerPageUpdate) other;
        // Preserved unknown bytes are compared first, so equal amounts and page are not enough
        // when those bytes differ; nulls compare equal through Internal.equals.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(new_amount, o.new_amount)
                && Internal.equals(current_amount, o.current_amount)
                && Internal.equals(source_page, o.source_page);
    }
    
    @Override
    public int hashCode() {
        // The hash is cached in the inherited field with 0 meaning not computed; each field is
        // folded in with a multiplier of 37 in declaration order, a null field contributing 0.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (new_amount != null ? new_amount.hashCode() : 0);
            result = result * 37 + (current_amount != null ? current_amount.hashCode() : 0);
            result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    @Override
    public String toString() {
        // With new_amount 50 and current_amount 20 set, the result is
        // PaginationResultsPerPageUpdate{new_amount=50, current_amount=20}; the replace call turns
        // the leading ", " into the class-name prefix.
        StringBuilder builder = new StringBuilder();
        if (new_amount != null) builder.append(", new_amount=").append(new_amount);
        if (current_amount != null) builder.append(", current_amount=").append(current_amount);
        if (source_page != null) builder.append(", source_page=").append(source_page);
        return builder.replace(0, 2, "PaginationResultsPerPageUpdate{").append('}').toString();
    }
    
    /**
     * build does not compare the amounts, so a new amount equal to the current one, or 0, is
     * accepted.
     */
    public static final class Builder extends Message.Builder<PaginationResultsPerPageUpdate, Builder> {
        public Integer new_amount;

        public Integer current_amount;

        public PageType source_page;
        
        /**
         * New results per page amount
         */
        public Builder new_amount(Integer new_amount) {
            this.new_amount = new_amount;
            return this;
        }
        
        /**
         * Current results per page amount
         */
        public Builder current_amount(Integer current_amount) {
            this.current_amount = current_amount;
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
        public PaginationResultsPerPageUpdate build() {
            return new PaginationResultsPerPageUpdate(new_amount, current_amount, source_page, super.buildUnknownFields());
        }
    }
    
    private static final class ProtoAdapter_PaginationResultsPerPageUpdate extends ProtoAdapter<PaginationResultsPerPageUpdate> {
        ProtoAdapter_PaginationResultsPerPageUpdate() {
            // LENGTH_DELIMITED because an embedded instance is written as a length prefix and its
            // bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PaginationResultsPerPageUpdate.class);
        }
        
        @Override
        public int encodedSize(PaginationResultsPerPageUpdate value) {
            // Must agree with encode field for field. For new_amount 50 and current_amount 20,
            // each takes one key byte and one varint byte, giving 4 bytes before source_page and
            // any unknown bytes.
            return (value.new_amount != null ? ProtoAdapter.UINT32.encodedSizeWithTag(1, value.new_amount) : 0)
                    + (value.current_amount != null ? ProtoAdapter.UINT32.encodedSizeWithTag(2, value.current_amount) : 0)
                    + (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(3, value.source_page) : 0)
                    + value.unknownFields().size();
        }
        
        @Override
        public void encode(ProtoWriter writer, PaginationResultsPerPageUpdate value) throws IOException {
            if (value.new_amount != null) ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.new_amount);
            if (value.current_amount != null) ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.current_amount);
            if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 3, value.source_page);
            // Unknown bytes are written after the known fields, exactly as captured.
            writer.writeBytes(value.unknownFields());
        }
        
        @Override
        public PaginationResultsPerPageUpdate decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            long token = reader.beginMessage();
            // Decoding stops when nextTag returns -1; a repeated tag overwrites the earlier value
            // in the builder.
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.new_amount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 2:
                        builder.current_amount(ProtoAdapter.UINT32.decode(reader));
                        break;
                    case 3:
                        // A PageType number with no constant raises EnumConstantNotFoundException.
                        // The number is then kept as an unknown VARINT under tag 3 and source_page
                        // stays null, so the value still round-trips.
                        try {
                            builder.source_page(PageType.ADAPTER.decode(reader));
                        } catch (EnumConstantNotFoundException e) {
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        // Tags other than 1 to 3 are read with the raw adapter for their wire type
                        // and kept as unknown fields.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
        
        @Override
        public PaginationResultsPerPageUpdate redact(PaginationResultsPerPageUpdate value) {
            // Redaction only drops unknown fields; both amounts and source_page are kept.
            Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
