/*
 * Defines an immutable protobuf message, built on the Wire library, that records a media
 * attachment: product identifiers, a media type, a file name and whether the media came from the
 * camera. Instances come from the constructors or the nested Builder, and newBuilder turns a
 * message back into a Builder. The private adapter exposed as ADAPTER serializes, parses, sizes
 * and redacts the message. Every field may be null, which means absent on the wire, and bytes for
 * tags this class does not recognize stay in unknownFields so a decode-then-encode round trip
 * keeps them.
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

public final class AttachMedia extends Message<AttachMedia, AttachMedia.Builder> {
    /**
     * Single adapter for this type; each constructor passes it to the superclass, and callers use
     * it to encode and decode.
     */
    public static final ProtoAdapter<AttachMedia> ADAPTER = new ProtoAdapter_AttachMedia();

    /**
     * The constructors and build() never apply these defaults: a field left unset stays null and
     * is omitted when encoding, so a caller that wants the default must substitute this value
     * itself.
     */
    public static final String DEFAULT_FILE_NAME = "";

    public static final MediaType DEFAULT_MEDIA_TYPE = MediaType.IMAGE;

    public static final Boolean DEFAULT_FROM_CAMERA = Boolean.FALSE;

    private static final long serialVersionUID = 0L;

    @WireField(
            tag = 1,
            adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
    )
    public final ProductIdentifiers product_identifiers;

    @WireField(
            tag = 2,
            adapter = "com.bridabex.amethyst.website.MediaType#ADAPTER"
    )
    public final MediaType media_type;

    /**
     * The file name of the attachment.
     */
    @WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    public final String file_name;

    /**
     * Whether the media is created via the camera.
     */
    @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    public final Boolean from_camera;

    public AttachMedia(ProductIdentifiers product_identifiers, MediaType media_type,
        String file_name, Boolean from_camera) {
        // Starts the message with no unknown fields.
        this(product_identifiers, media_type, file_name, from_camera, ByteString.EMPTY);
    }

    public AttachMedia(ProductIdentifiers product_identifiers, MediaType media_type,
        String file_name, Boolean from_camera, ByteString unknownFields) {
        super(ADAPTER, unknownFields);
        this.product_identifiers = product_identifiers;
        this.media_type = media_type;
        this.file_name = file_name;
        this.from_camera = from_camera;
    }

    @Override
    public Builder newBuilder() {
        // Copies every field and the unknown-field bytes into a fresh Builder, so calling build()
        // on an unmodified copy yields an equal message.
        Builder builder = new Builder();
        builder.product_identifiers = product_identifiers;
        builder.media_type = media_type;
        builder.file_name = file_name;
        builder.from_camera = from_camera;
        builder.addUnknownFields(unknownFields());
        return builder;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) return true;
        if (!(other instanceof AttachMedia)) return false;
        AttachMedia o = (AttachMedia) other;
        // Unknown fields count toward equality, so two messages with identical known fields but
        // different unrecognized tags are not equal.
        return unknownFields().equals(o.unknownFields())
                && Internal.equals(product_identifiers, o.product_identifiers)
                && Internal.equals(media_type, o.media_type)
                && Internal.equals(file_name, o.file_name)
                && Internal.equals(from_camera, o.from_camera);
    }

    @Override
    public int hashCode() {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash
        // that really comes out as 0 is recomputed on every call. For example, with unknown-field
        // hash u and only from_camera set to true, the result is u·37⁴ + 1231.
        int result = hashCode;
        if (result == 0) {
            result = unknownFields().hashCode();
            result = result * 37 + (product_identifiers != null ? product_identifiers.hashCode() : 0);
            result = result * 37 + (media_type != null ? media_type.hashCode() : 0);
            result = result * 37 + (file_name != null ? file_name.hashCode() : 0);
            result = result * 37 + (from_camera != null ? from_camera.hashCode() : 0);
            hashCode = result;
        }
        return result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder();
        if (product_identifiers != null) builder.append(", product_identifiers=").append(product_identifiers);
        if (media_type != null) builder.append(", media_type=").append(media_type);
        if (file_name != null) builder.append(", file_name=").append(file_name);
        if (from_camera != null) builder.append(", from_camera=").append(from_camera);
        // Each present field is prefixed with ", ", and replace(0, 2, ...) swaps the first prefix
        // for the class name. Only from_camera=true gives AttachMedia{from_camera=true}; with
        // nothing set, replace clamps its end index on the empty buffer and gives AttachMedia{}.
        return builder.replace(0, 2, "AttachMedia{").append('}').toString();
    }

    /**
     * Mutable holder with public fields and chained setters that all accept null; no field is
     * required, so build() never rejects input.
     */
    public static final class Builder extends Message.Builder<AttachMedia, Builder> {
        public ProductIdentifiers product_identifiers;

        public MediaType media_type;

        public String file_name;

        public Boolean from_camera;

        public Builder product_identifiers(ProductIdentifiers product_identifiers) {
            this.product_identifiers = product_identifiers;
            return this;
        }

        public Builder media_type(MediaType media_type) {
            this.media_type = media_type;
            return this;
        }

        /**
         * The file name of the attachment.
         */
        public Builder file_name(String file_name) {
            this.file_name = file_name;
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
        public AttachMedia build() {
            // buildUnknownFields gathers whatever addUnknownField received during decoding or
            // newBuilder copied.
            return new AttachMedia(product_identifiers, media_type, file_name, from_camera, super.buildUnknownFields());
        }
    }

    private static final class ProtoAdapter_AttachMedia extends ProtoAdapter<AttachMedia> {
        ProtoAdapter_AttachMedia() {
            // LENGTH_DELIMITED because a whole message is written into a parent as a
            // length-prefixed field.
            super(FieldEncoding.LENGTH_DELIMITED, AttachMedia.class);
        }

        @Override
        public AttachMedia decode(ProtoReader reader) throws IOException {
            Builder builder = new Builder();
            // The token from beginMessage must be handed to endMessage after the loop, and nextTag
            // returns -1 once this message's bytes are used up.
            long token = reader.beginMessage();
            int tag;
            while ((tag = reader.nextTag()) != -1) {
                switch (tag) {
                    // A repeated tag overwrites the earlier value, so the last occurrence wins and
                    // nested product identifiers are not merged.
                    case 1: builder.product_identifiers(ProductIdentifiers.ADAPTER.decode(reader)); break;
                    case 2: {
                        try {
                            builder.media_type(MediaType.ADAPTER.decode(reader));
                        } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                            // When MediaType does not recognize an enum number, decoding does not
                            // fail: the number is kept as a VARINT unknown field, media_type stays
                            // null, and re-encoding writes the number back out.
                            builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
                        }
                        break;
                    }
                    case 3: builder.file_name(ProtoAdapter.STRING.decode(reader)); break;
                    case 4: builder.from_camera(ProtoAdapter.BOOL.decode(reader)); break;
                    default: {
                        // Any other tag is read raw in its own wire encoding and stored, so fields
                        // this class does not know survive a round trip.
                        FieldEncoding fieldEncoding = reader.peekFieldEncoding();
                        builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
                    }
                }
            }
            reader.endMessage(token);
            return builder.build();
        }

        @Override
        public void encode(ProtoWriter writer, AttachMedia value) throws IOException {
            // Writes known fields in tag order and skips nulls, then appends the unknown fields as
            // raw bytes, so their original position among the known fields is lost.
            if (value.product_identifiers != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 1, value.product_identifiers);
            if (value.media_type != null) MediaType.ADAPTER.encodeWithTag(writer, 2, value.media_type);
            if (value.file_name != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.file_name);
            if (value.from_camera != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.from_camera);
            writer.writeBytes(value.unknownFields());
        }

        @Override
        public int encodedSize(AttachMedia value) {
            // Must count exactly the bytes encode writes, with the same null checks, including the
            // unknown fields; the adapter uses this size for the length prefix when the message is
            // nested.
            return (value.product_identifiers != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(1, value.product_identifiers) : 0)
                    + (value.media_type != null ? MediaType.ADAPTER.encodedSizeWithTag(2, value.media_type) : 0)
                    + (value.file_name != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.file_name) : 0)
                    + (value.from_camera != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.from_camera) : 0)
                    + value.unknownFields().size();
        }

        @Override
        public AttachMedia redact(AttachMedia value) {
            // Redaction recurses only into product_identifiers and drops unknown fields, while
            // media type, file name and the camera flag are copied unchanged.
            Builder builder = value.newBuilder();
            if (builder.product_identifiers != null) builder.product_identifiers = ProductIdentifiers.ADAPTER.redact(builder.product_identifiers);
            builder.clearUnknownFields();
            return builder.build();
        }
    }
}
