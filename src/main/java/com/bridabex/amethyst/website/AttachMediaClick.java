/*
 * Defines an immutable Wire protobuf message for a click to attach media, carrying product
 * identifiers and a camera flag. Callers create it through the constructors or the nested Builder,
 * and the private adapter behind ADAPTER encodes, decodes, sizes and redacts it. Both fields may
 * be null, which means absent on the wire. Unrecognized tags are kept in unknownFields, so they
 * survive decoding and re-encoding.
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

public final class AttachMediaClick extends Message<AttachMediaClick, AttachMediaClick.Builder> {
    public static final ProtoAdapter<AttachMediaClick> ADAPTER = new ProtoAdapter_AttachMediaClick();

    /**
     * build() never applies this default: an unset from_camera stays null and is not written,
     * while an explicit FALSE is written.
     */
    public static final Boolean DEFAULT_FROM_CAMERA = Boolean.FALSE;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
    )
    public final ProductIdentifiers product_identifiers;

    /**
     * Whether the media is created via the camera.
     */
    @WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean from_camera;

    public AttachMediaClick(ProductIdentifiers product_identifiers, Boolean from_camera) {
        // Starts the message with no unknown fields.
        this(product_identifiers, from_camera, ByteString.EMPTY);
    }

    public AttachMediaClick(ProductIdentifiers product_identifiers, Boolean from_camera,
        ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.product_identifiers = product_identifiers;
        this.from_camera = from_camera;
    }

    @Override
    public Builder newBuilder() {
        // Copies both fields and the unknown-field bytes, so editing the returned Builder leaves
        // this message untouched.
        Builder builder = new Builder();
        builder.product_identifiers = product_identifiers;
        builder.from_camera = from_camera;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AttachMediaClick)) return false;
        AttachMediaClick o = (AttachMediaClick) other;
        // The raw unknown-field bytes take part in the comparison, so extra unrecognized tags make
        // otherwise matching messages unequal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(product_identifiers, o.product_identifiers)
                && Internal.equals(from_camera, o.from_camera);
    }

    @Override
    public int hashCode() {
        // The cached value 0 means the hash has not been computed yet. As an example, with
        // unknown-field hash u, no product identifiers and from_camera FALSE, the result is (u·37
        // + 0)·37 + 1237.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
            result = result * 37 + (from_camera != null ? from_camera.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
        if (from_camera != null) builder.append(", from_camera=").append(from_camera);
        // Each present field adds a leading ", ", and the replace swaps the first one for the
        // class name. With nothing set the buffer is empty and the result is AttachMediaClick{}.
        return builder.replace(0, 2, "AttachMediaClick{").append('}').toString();
    }

    /**
     * Mutable, chainable builder; null is accepted everywhere, and build() enforces no required
     * fields.
     */
    public static final class Builder extends Message.Builder<AttachMediaClick, Builder> {
        public ProductIdentifiers product_identifiers;

        public Boolean from_camera;

        public Builder product_identifiers(ProductIdentifiers product_identifiers) {
            this.product_identifiers = product_identifiers;
            return this;
        }

        /**
         * Whether the media is created via the camera.
         */
        public Builder from_camera(Boolean from_camera) {
            this.from_camera = from_camera;
            return this;
        }

        @Override
        public AttachMediaClick build() {
            return new AttachMediaClick(product_identifiers, from_camera, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AttachMediaClick extends ProtoAdapter<AttachMediaClick> {
        ProtoAdapter_AttachMediaClick() {
            // LENGTH_DELIMITED lets a parent message embed this one behind a length prefix.
            super(FieldEncoding.LENGTH_DELIMITED, AttachMediaClick.class);
        }

        @Override
        public AttachMediaClick decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token pairs beginMessage with endMessage, and the loop stops when nextTag
            // reports -1 at the end of this message.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    case 1: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
                    // If a tag appears twice, the later value replaces the earlier one.
                    case 2: builder.from_camera(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // An unrecognized tag is decoded raw in its own wire encoding and stored
                        // as an unknown field instead of being dropped.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, AttachMediaClick value) throws IOException {
            if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
            if (value.from_camera != null) ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.from_camera);
            // Unknown fields are written last, after the known tags.
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(AttachMediaClick value) {
            // Has to add up the same bytes encode writes, using the same null checks; otherwise
            // the length prefix written for a nested message would disagree with its body.
            return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
                    + (value.from_camera != null ? ProtoAdapter.BOOL.encodedSizeWithTag(2, value.from_camera) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public AttachMediaClick redact(AttachMediaClick value) {
            Builder builder = value.newBuilder();
            // Only the nested product identifiers are redacted, the camera flag is kept, and
            // unknown fields are discarded.
            if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
