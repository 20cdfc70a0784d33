/*
 * Holds one immutable protobuf message with three optional fields, a PageType, a
 * ConstraintViolationType and a string, and converts it to and from bytes through the Wire
 * runtime. Instances come from the constructors or from Builder, and newBuilder copies an instance
 * back into a Builder for edits. The private adapter is the single codec: encodedSize and encode
 * walk tags 1 to 3 in order and then append unknown bytes, while decode fills a Builder tag by tag
 * and keeps unrecognised data so that a re-encode carries it forward.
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

public final class ConstraintViolation extends Message<ConstraintViolation, ConstraintViolation.Builder> {
  public static final ProtoAdapter<ConstraintViolation> ADAPTER = new ProtoAdapter_ConstraintViolation();

  private static final long serialVersionUID = 0L;

  /**
   * The DEFAULT_ constants are never applied by the constructors or by decode, so a field missing
   * from the bytes stays null and callers wanting the default must substitute it themselves.
   */
  public static final PageType DEFAULT_SOURCE_PAGE = PageType.UNKNOWN_PAGE_TYPE;

  public static final ConstraintViolationType DEFAULT_CONSTRAINT_VIOLATION_TYPE = ConstraintViolationType.UNKNOWN_CONSTRAINT_VIOLATION_TYPE;

  public static final String DEFAULT_CONSTRAINT_VIOLATION = "";

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.PageType#ADAPTER"
  )
  public final PageType source_page;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ConstraintViolationType#ADAPTER"
  )
  public final ConstraintViolationType constraint_violation_type;

  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public final String constraint_violation;

  public ConstraintViolation(PageType source_page, ConstraintViolationType constraint_violation_type, String constraint_violation) {
    this(source_page, constraint_violation_type, constraint_violation, ByteString.EMPTY);
  }

  public ConstraintViolation(PageType source_page, ConstraintViolationType constraint_violation_type, String constraint_violation, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.source_page = source_page;
    this.constraint_violation_type = constraint_violation_type;
    this.constraint_violation = constraint_violation;
  }

  @Override
  @SuppressWarnings("EqualsWhichDoesntCheckParameterClass")
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ConstraintViolation)) return false;
    ConstraintViolation o = (ConstraintViolation) other;
    // Unknown fields take part in equality, so two messages with the same three values differ if
    // only one was decoded from bytes carrying extra tags.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(source_page, o.source_page)
        && Internal.equals(constraint_violation_type, o.constraint_violation_type)
        && Internal.equals(constraint_violation, o.constraint_violation);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, which is sound because every field is
    // final. A computed hash of 0 looks the same as "not yet computed" and is recomputed on each
    // call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      // Example: with unknown-fields hash u and only source_page set to P, the result is (u*37 +
      // P.hashCode())*37*37, since each null field adds 0 before the next multiply.
      result = result * 37 + (source_page != null ? source_page.hashCode() : 0);
      result = result * 37 + (constraint_violation_type != null ? constraint_violation_type.hashCode() : 0);
      result = result * 37 + (constraint_violation != null ? constraint_violation.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    if (source_page != null) builder.append(", source_page=").append(source_page);
    if (constraint_violation_type != null) builder.append(", constraint_violation_type=").append(constraint_violation_type);
    if (constraint_violation != null) builder.append(", constraint_violation=").append(constraint_violation);
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) swaps the first
    // separator for the class prefix. With every field null the builder is empty, replace clamps
    // to the empty range, and the result is ConstraintViolation{}.
    return builder.replace(0, 2, "ConstraintViolation{").append('}').toString();
  }

  public Builder newBuilder() {
    Builder builder = new Builder();
    builder.source_page = source_page;
    builder.constraint_violation_type = constraint_violation_type;
    builder.constraint_violation = constraint_violation;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  public static final class Builder extends Message.Builder<ConstraintViolation, Builder> {
    public PageType source_page;

    public ConstraintViolationType constraint_violation_type;

    public String constraint_violation;

    public Builder() {
    }

    public Builder source_page(PageType source_page) {
      this.source_page = source_page;
      return this;
    }

    public Builder constraint_violation_type(ConstraintViolationType constraint_violation_type) {
      this.constraint_violation_type = constraint_violation_type;
      return this;
    }

    public Builder constraint_violation(String constraint_violation) {
      this.constraint_violation = constraint_violation;
      return this;
    }

    @Override
    public ConstraintViolation build() {
      return new ConstraintViolation(source_page, constraint_violation_type, constraint_violation, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ConstraintViolation extends ProtoAdapter<ConstraintViolation> {
    ProtoAdapter_ConstraintViolation() {
      super(FieldEncoding.LENGTH_DELIMITED, ConstraintViolation.class);
    }

    @Override
    public int encodedSize(ConstraintViolation value) {
      // This must stay in step with encode, summing the same fields under the same null checks
      // plus the raw unknown bytes; otherwise a length prefix written for an enclosing message
      // would disagree with the bytes emitted.
      return (value.source_page != null ? PageType.ADAPTER.encodedSizeWithTag(1, value.source_page) : 0)
          + (value.constraint_violation_type != null ? ConstraintViolationType.ADAPTER.encodedSizeWithTag(2, value.constraint_violation_type) : 0)
          + (value.constraint_violation != null ? ProtoAdapter.STRING.encodedSizeWithTag(3, value.constraint_violation) : 0)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ConstraintViolation value) throws IOException {
      if (value.source_page != null) PageType.ADAPTER.encodeWithTag(writer, 1, value.source_page);
      if (value.constraint_violation_type != null) ConstraintViolationType.ADAPTER.encodeWithTag(writer, 2, value.constraint_violation_type);
      if (value.constraint_violation != null) ProtoAdapter.STRING.encodeWithTag(writer, 3, value.constraint_violation);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ConstraintViolation decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // beginMessage bounds the read to this message, so nextTag returns -1 at its end instead of
      // reading into the enclosing data.
      long token = reader.beginMessage();
      int tag;
      while ((tag = reader.nextTag()) != -1) {
        switch (tag) {
          case 1: {
            try {
              builder.source_page(PageType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An enum number outside PageType, say 99, is not dropped. It is stored as unknown
              // tag 1 with VARINT encoding, so source_page stays null but re-encoding still writes
              // 99.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 2: {
            try {
              builder.constraint_violation_type(ConstraintViolationType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: {
            // A repeated tag simply calls the setter again, so the last occurrence wins; tags 1
            // and 2 behave the same way.
            builder.constraint_violation(ProtoAdapter.STRING.decode(reader));
            break;
          }
          default: {
            // Any other tag is read in its own raw wire type and kept verbatim, so fields this
            // class does not declare survive a decode and re-encode.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            Object value = fieldEncoding.rawProtoAdapter().decode(reader);
            builder.addUnknownField(tag, fieldEncoding, value);
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public ConstraintViolation redact(ConstraintViolation value) {
      // No field here is marked redacted, so redaction keeps all three values and drops only the
      // unknown fields.
      Builder builder = value.newBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
