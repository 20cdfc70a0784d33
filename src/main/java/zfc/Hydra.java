/*
 * Defines an immutable protobuf message with a required byte-string name, a required Treatment
 * enum and two optional unsigned 32-bit numbers, plus the adapter that converts it to and from
 * wire bytes. Values are made through Builder, whose build() rejects a missing name or treatment.
 * Decode fills that same Builder field by field, so decoded messages pass the same check. Tags the
 * adapter does not recognise are kept as unknown fields and written back on encode, so a round
 * trip keeps them.
 */
package zfc;

import com.squareup.wire.FieldEncoding;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.ProtoReader;
import com.squareup.wire.ProtoWriter;
import com.squareup.wire.WireEnum;
import com.squareup.wire.WireField;
import com.squareup.wire.internal.Internal;

import java.io.IOException;

import okio.ByteString;

public final class Hydra extends Message<Hydra, Hydra.Builder> {

  private static final long serialVersionUID = 0L;

  public static final ProtoAdapter<Hydra> ADAPTER = new ProtoAdapter_Hydra();

  /**
   * The DEFAULT_ constants are not applied by build() or decode, so an absent index or lastIndex
   * stays null rather than becoming 0.
   */
  public static final ByteString DEFAULT_NAME = ByteString.EMPTY;

  public static final Treatment DEFAULT_TREATMENT = Treatment.ASSIGNED;

  public static final Integer DEFAULT_INDEX = 0;

  public static final Integer DEFAULT_LAST_INDEX = 0;

  @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES",
      label = WireField.Label.REQUIRED
  )
  public final ByteString name;

  @WireField(
      tag = 2,
      adapter = "zfc.Hydra$Treatment#ADAPTER",
      label = WireField.Label.REQUIRED
  )
  public final Treatment treatment;

  /**
   * Sent as uint32 but held in a signed Integer, so a wire value above Integer.MAX_VALUE reads
   * back as a negative number.
   */
  @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer index;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  public final Integer lastIndex;

  @Override
  public Builder newBuilder() {
    return toBuilder();
  }

  public Hydra(ByteString name, Treatment treatment, Integer index, Integer lastIndex, ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.name = name;
    this.treatment = treatment;
    this.index = index;
    this.lastIndex = lastIndex;
  }

  /**
   * Copies every field and the unknown bytes, so build() on the result gives a message equal to
   * this one when name and treatment are set.
   */
  public Builder toBuilder() {
    Builder builder = new Builder();
    builder.name = name;
    builder.treatment = treatment;
    builder.index = index;
    builder.lastIndex = lastIndex;
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof Hydra)) return false;
    Hydra o = (Hydra) other;
    // name and treatment are compared with a direct equals call, which relies on both being
    // non-null as build() enforces; the optional fields go through Internal.equals to allow null.
    return unknownFields().equals(o.unknownFields())
        && name.equals(o.name)
        && treatment.equals(o.treatment)
        && Internal.equals(index, o.index)
        && Internal.equals(lastIndex, o.lastIndex);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
    // message whose hash happens to be 0 is recomputed on every call.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + name.hashCode();
      result = result * 37 + treatment.hashCode();
      result = result * 37 + (index != null ? index.hashCode() : 0);
      result = result * 37 + (lastIndex != null ? lastIndex.hashCode() : 0);
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    StringBuilder builder = new StringBuilder();
    builder.append(", name=").append(name);
    builder.append(", treatment=").append(treatment);
    if (index != null) builder.append(", index=").append(index);
    if (lastIndex != null) builder.append(", last_index=").append(lastIndex);
    // Each part starts with ", ", so swapping the first two characters for the prefix gives a form
    // like "Hydra{name=..., treatment=APPLIED, index=3}".
    return builder.replace(0, 2, "Hydra{").append('}').toString();
  }

  /**
   * The number in each constant is its protobuf value, returned by getValue() when encoding.
   * Decoding a number not listed here raises EnumConstantNotFoundException, which decode handles.
   */
  public enum Treatment implements WireEnum {
    ASSIGNED(1),
    APPLIED(2),
    REASSIGNED(3),
    REMOVED(4);

    // Referenced by name from the @WireField adapter string
    public static final ProtoAdapter<Treatment> ADAPTER = ProtoAdapter.newEnumAdapter(Treatment.class);

    private final int value;

    Treatment(int value) {
      this.value = value;
    }

    @Override
    public int getValue() {
      return value;
    }
  }

  public static final class Builder extends Message.Builder<Hydra, Builder> {
    public ByteString name;

    public Treatment treatment;

    public Integer index;

    public Integer lastIndex;

    public Builder() {
    }

    public Builder setName(ByteString name) {
      this.name = name;
      return this;
    }

    public Builder setTreatment(Treatment treatment) {
      this.treatment = treatment;
      return this;
    }

    public Builder setIndex(Integer index) {
      this.index = index;
      return this;
    }

    public Builder setLastIndex(Integer lastIndex) {
      this.lastIndex = lastIndex;
      return this;
    }

    @Override
    public Hydra build() {
      if (name == null
          || treatment == null) {
        // Internal.missingRequiredFields builds an exception naming whichever required field is
        // still null, so a decoded message that lacks tag 1 or tag 2 fails here.
        throw Internal.missingRequiredFields(name, "name", treatment, "treatment");
      }
      return new Hydra(name, treatment, index, lastIndex, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_Hydra extends ProtoAdapter<Hydra> {
    ProtoAdapter_Hydra() {
      super(FieldEncoding.LENGTH_DELIMITED, Hydra.class);
    }

    @Override
    public int encodedSize(Hydra value) {
      int size = 0;
      // Must total exactly what encode writes, skipping the same null optional fields; for
      // example, a 3-byte name costs 1 key byte + 1 length byte + 3 = 5, and treatment ASSIGNED
      // costs 1 key + 1 value = 2.
      size += BYTES.encodedSizeWithTag(1, value.name);
      size += Treatment.ADAPTER.encodedSizeWithTag(2, value.treatment);
      size += value.index != null ? UINT32.encodedSizeWithTag(3, value.index) : 0;
      size += value.lastIndex != null ? UINT32.encodedSizeWithTag(4, value.lastIndex) : 0;
      size += value.unknownFields().size();
      return size;
    }

    @Override
    public void encode(ProtoWriter writer, Hydra value) throws IOException {
      BYTES.encodeWithTag(writer, 1, value.name);
      Treatment.ADAPTER.encodeWithTag(writer, 2, value.treatment);
      if (value.index != null) UINT32.encodeWithTag(writer, 3, value.index);
      if (value.lastIndex != null) UINT32.encodeWithTag(writer, 4, value.lastIndex);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public Hydra decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          // A repeated tag calls the setter again, so the last occurrence wins.
          case 1: builder.setName(BYTES.decode(reader)); break;
          case 2: {
            try {
              builder.setTreatment(Treatment.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              // An unrecognised treatment number, say 7, is kept as an unknown varint field under
              // tag 2 so it re-encodes unchanged. Treatment stays null, so build() then throws
              // unless another tag 2 supplied a known value.
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          case 3: builder.setIndex(UINT32.decode(reader)); break;
          case 4: builder.setLastIndex(UINT32.decode(reader)); break;
          default: {
            // The wire type of the unrecognised tag selects the raw adapter, which consumes
            // exactly that field's bytes.
            FieldEncoding fieldEncoding = reader.peekFieldEncoding();
            builder.addUnknownField(tag, fieldEncoding, fieldEncoding.rawProtoAdapter().decode(reader));
          }
        }
      }
      reader.endMessage(token);
      return builder.build();
    }

    @Override
    public Hydra redact(Hydra value) {
      // Only unknown fields are dropped; name, treatment and both numbers are kept as they are.
      Builder builder = value.toBuilder();
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
