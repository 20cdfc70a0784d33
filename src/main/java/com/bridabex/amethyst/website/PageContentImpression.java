/*
 * Holds a page-content impression as an immutable protobuf message and converts it to and from the
 * wire format. The message has an optional nested component-details message and two optional
 * strings. Instances come from the constructors, from Builder.build, or from the adapter's decode,
 * which fills a Builder tag by tag and keeps unrecognised fields as raw bytes. The adapter's
 * encodedSize and encode check the same fields under the same null conditions, so the computed
 * size matches the bytes written. Unset fields stay null, and this code never substitutes the
 * DEFAULT_ constants.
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
 * Page Content Impression
 */
public final class PageContentImpression extends Message<PageContentImpression, PageContentImpression.Builder> {
    /**
     * Single codec handed to every instance through super(ADAPTER, ...) and used for encoding,
     * decoding and redaction.
     */
    public static final ProtoAdapter<PageContentImpression> ADAPTER = new ProtoAdapter_PageContentImpression();
    
    private static final long serialVersionUID = 0L;
    
    /**
     * Neither string default is applied by the constructors or the builder, so a missing
     * body_snippet or style stays null; callers wanting the empty string can fall back to these
     * constants themselves.
     */
    public static final String DEFAULT_BODY_SNIPPET = "";
    
    public static final String DEFAULT_STYLE = "";
    
    @WireField(
            tag = 1,
            adapter = "com.bridabex.amethyst.website.SymphonyComponentDetails#ADAPTER"
    )
    public final SymphonyComponentDetails symphony_details;

    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String body_snippet;

    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String style;
    
    /**
     * Convenience form for messages created in code, carrying no unknown fields.
     */
    public PageContentImpression(SymphonyComponentDetails symphony_details, String body_snippet, String style) {
        this(symphony_details, body_snippet, style, ByteString.EMPTY);
    }
    
    /**
     * Keeping unknownFields lets fields that decode did not recognise be written back unchanged by
     * encode.
     */
    public PageContentImpression(SymphonyComponentDetails symphony_details, String body_snippet, String style, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.symphony_details = symphony_details;
        this.body_snippet = body_snippet;
        this.style = style;
    }
    
    @Override
    public Builder newBuilder() {
        // The builder shares the same nested message and string objects; copying the unknown
        // fields means a later build keeps them.
        Builder builder = new Builder();
        builder.symphony_details = symphony_details;
        builder.body_snippet = body_snippet;
        builder.style = style;
        builder.addUnknownFields(unknownFields());
        return builder;
    }
    
    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof PageContentImpression)) return false;
        PageContentImpression o = (PageContentImpression) other;
        // Unknown bytes take part in equality, so two messages with identical known fields but
        // different preserved unknown fields are unequal; Internal.equals treats two nulls as
        // equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(symphony_details, o.symphony_details)
                && Internal.equals(body_snippet, o.body_snippet)
                && Internal.equals(style, o.style);
    }
    
    @Override
    public int hashCode() {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 recomputes it on every call, which gives the same answer
        // because the fields are final.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (symphony_details != null ? symphony_details.hashCode() : 0);
            result = result * 37 + (body_snippet != null ? body_snippet.hashCode() : 0);
            result = result * 37 + (style != null ? style.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }
    
    @Override
    public String toString() {
        // Each present field is prefixed with ", ", and replace(0, 2, ...) then swaps the first
        // separator for the class name. With only style "red" set the result is
        // PageContentImpression{style=red}; with no fields set, the empty text is just prefixed,
        // giving PageContentImpression{}.
        StringBuilder builder = new StringBuilder();
        if (symphony_details != null) builder.append(", symphony_details=").append(symphony_details);
        if (body_snippet != null) builder.append(", body_snippet=").append(body_snippet);
        if (style != null) builder.append(", style=").append(style);
        return builder.replace(0, 2, "PageContentImpression{").append('}').toString();
    }
    
    /**
     * Mutable staging area whose setters return this for chaining; build does no validation, so
     * any combination of fields, including all null, is accepted.
     */
    public static final class Builder extends Message.Builder<PageContentImpression, Builder> {
        public SymphonyComponentDetails symphony_details;

        public String body_snippet;

        public String style;
        
        /**
         * Symphony component details
         */
        public Builder symphony_details(SymphonyComponentDetails symphony_details) {
            this.symphony_details = symphony_details;
            return this;
        }
        
        /**
         * Body snippet
         */
        public Builder body_snippet(String body_snippet) {
            this.body_snippet = body_snippet;
            return this;
        }
        
        /**
         * Styling
         */
        public Builder style(String style) {
            this.style = style;
            return this;
        }
        
        @Override
        public PageContentImpression build() {
            // buildUnknownFields returns whatever was added through addUnknownFields in newBuilder
            // or addUnknownField in decode.
            return new PageContentImpression(symphony_details, body_snippet, style, super.buildUnknownFields());
        }
    }
    
    private static final class ProtoAdapter_PageContentImpression extends ProtoAdapter<PageContentImpression> {
        ProtoAdapter_PageContentImpression() {
            // LENGTH_DELIMITED because an embedded message of this type is written as a length
            // prefix followed by its bytes.
            super(FieldEncoding.LENGTH_DELIMITED, PageContentImpression.class);
        }
        
        @Override
        public int encodedSize(PageContentImpression value) {
            // Sums the tagged size of each non-null field plus the raw unknown bytes. For
            // body_snippet "abc" alone, tag 2 needs one key byte, then one length byte and three
            // UTF-8 bytes, giving 5.
            return (value.symphony_details != null ? SymphonyComponentDetails.ADAPTER.encodedSizeWithTag(1, value.symphony_details) : 0)
                    + (value.body_snippet != null ? ProtoAdapter.STRING.encodedSizeWithTag(2, value.body_snippet) : 0)
                    + (value.style != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.style) : 0)
                    + value.unknownFields().size();
        }
        
        @Override
        public void encode(ProtoWriter writer, PageContentImpression value) throws IOException {
            if (value.symphony_details != null) SymphonyComponentDetails.ADAPTER.encodeWithTag(writer, 1, value.symphony_details);
            if (value.body_snippet != null) ProtoAdapter.STRING.encodeWithTag(writer, 2, value.body_snippet);
            if (value.style != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.style);
            // Unknown fields go last as the exact bytes captured at decode, so they keep their
            // original tags.
            writer.writeBytes(value.unknownFields());
        }
        
        @Override
        public PageContentImpression decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // beginMessage and endMessage bracket the loop, and nextTag returns -1 once this
            // message's bytes are used up. If a tag repeats, the later value replaces the earlier
            // one in the builder.
            long token = reader.beginMessage();
            for (int tag; (tag = reader.nextTag()) != -1; ) {
                switch (tag) {
                    case 1:
                        builder.symphony_details(SymphonyComponentDetails.ADAPTER.decode(reader));
                        break;
                    case 2:
                        builder.body_snippet(ProtoAdapter.STRING.decode(reader));
                        break;
                    case 3:
                        builder.style(ProtoAdapter.STRING.decode(reader));
                        break;
                    default:
                        // A tag other than 1 to 3 is read with the raw adapter for its wire type
                        // and kept, so the data survives a later encode.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                }
            }
            reader.endMessage(token);
            return builder.build();
        }
        
        @Override
        public PageContentImpression redact(PageContentImpression value) {
            Builder builder = value.newBuilder();
            // Redaction descends into the nested component details and drops unknown fields, while
            // the two strings are kept as they are.
            if (builder.symphony_details != null) builder.symphony_details = SymphonyComponentDetails.ADAPTER.redact(builder.symphony_details);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
