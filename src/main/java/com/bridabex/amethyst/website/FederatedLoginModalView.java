/*
 * Represents one protocol-buffer message holding a single optional PageType value under tag 1,
 * plus raw unknown fields. The Builder stages the value, build() and the constructors produce the
 * immutable message, and newBuilder() copies it back for editing. The private adapter writes the
 * field only when it is non-null. While decoding, it keeps any number PageType cannot map as an
 * unknown varint so that number survives re-encoding.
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

public final class FederatedLoginModalView extends Message<FederatedLoginModalView, FederatedLoginModalView.Builder> {
    public static final ProtoAdapter<FederatedLoginModalView> ADAPTER = new ProtoAdapter_FederatedLoginModalView();

    private static final long serialVersionUID = 0L;

    /**
     * Set to PageType.UNKNOWN_PAGE_TYPE in the static block below.
     */
    public static final PageType DEFAULT_SOURCE_PAGE;

    @WireField(
            tag = 1,
            adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
    )
    public final PageType source_page;

    public FederatedLoginModalView(PageType source_page) {
        this(source_page, ByteString.EMPTY);
    }

    public FederatedLoginModalView(PageType source_page, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.source_page = source_page;
    }

    public Builder newBuilder() {
        FederatedLoginModalView.Builder builder = new FederatedLoginModalView.Builder();
        builder.source_page = this.source_page;
        builder.addUnknownFields(this.unknownFields());
        return builder;
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (!(other instanceof FederatedLoginModalView)) {
            return false;
        } else {
            FederatedLoginModalView o = (FederatedLoginModalView)other;
            // Unknown fields are compared first, so messages with the same source_page but
            // different unrecognized bytes are not equal.
            return Internal.equals(this.unknownFields(), o.unknownFields()) && Internal.equals(this.source_page, o.source_page);
        }
    }

    public int hashCode() {
        int result = this.hashCode;
        if (result == 0) {
            result = this.unknownFields().hashCode();
            // Cached in the inherited hashCode field, with 0 meaning not yet computed. A null
            // source_page adds 0 to unknownFields().hashCode()*37.
            result = result * 37 + (this.source_page != null ? this.source_page.hashCode() : 0);
            this.hashCode = result;
        }

        return result;
    }

    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (this.source_page != null) {
            builder.append(", source_page=");
            builder.append(this.source_page);
        }

        // With no source_page set, nothing is appended and the result is
        // "FederatedLoginModalView{}".
        return builder.replace(0, 2, "FederatedLoginModalView{").append('}').toString();
    }

    static {
        DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;
    }

    public static final class Builder extends com.squareup.wire.Message.Builder<FederatedLoginModalView, FederatedLoginModalView.Builder> {
        public PageType source_page;

        public FederatedLoginModalView.Builder source_page(PageType source_page) {
            this.source_page = source_page;
            return this;
        }

        public FederatedLoginModalView build() {
            return new FederatedLoginModalView(this.source_page, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_FederatedLoginModalView extends ProtoAdapter<FederatedLoginModalView> {
        ProtoAdapter_FederatedLoginModalView() {
            super(FieldEncoding.LENGTH_DELIMITED, FederatedLoginModalView.class);
        }

        public int encodedSize(FederatedLoginModalView value) {
            // Must match encode byte for byte: the tagged enum only when it is set, plus the size
            // of the raw unknown fields.
            return (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.source_page) : 0) + value.unknownFields().size();
        }

        public void encode(ProtoWriter writer, FederatedLoginModalView value) throws IOException {
            if (value.source_page != null) {
                PageType.ADAPTER.encodeWithTag(writer, 1, value.source_page);
            }

            writer.writeBytes(value.unknownFields());
        }

        public FederatedLoginModalView decode(ProtoReader reader) throws IOException {
            FederatedLoginModalView.Builder builder = new FederatedLoginModalView.Builder();
            long token = reader.beginMessage();

            while(true) {
                int tag = reader.nextTag();
                if (tag == -1) {
                    reader.endMessage(token);
                    return builder.build();
                }

                switch(tag) {
                    case 1:
                        try {
                            builder.source_page(PageType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // The number PageType could not map is re-stored as a varint under tag
                            // 1, so source_page stays null and encode still writes the original
                            // number back.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    default:
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        // Any other tag is read according to its wire type and kept as an unknown
                        // field.
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
        }

        public FederatedLoginModalView redact(FederatedLoginModalView value) {
            // source_page is kept as it is, and only the unknown fields are removed.
            FederatedLoginModalView.Builder builder = value.newBuilder();
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
