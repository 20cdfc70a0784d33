/*
 * Holds one impression of a modal showing media: an optional modal type, an optional source
 * product, a list of media, an optional viewable flag and a list of displayed products. It also
 * keeps the bytes of any tags it does not define. Instances come from Builder.build() or from
 * ADAPTER.decode, which reads tags 1 to 5 into a fresh Builder and then builds. Encoding writes
 * the same tags back in ascending order, followed by the kept unknown bytes. All fields are final,
 * so a change goes through newBuilder(), edits on the builder and build().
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
import java.util.List;

import okio.ByteString;

public final class ModalMediaImpression extends Message<ModalMediaImpression, ModalMediaImpression.Builder> {
  /**
   * Passed to super by the constructor and used for all encoding, decoding and redaction of this
   * type; see ProtoAdapter_ModalMediaImpression.
   */
  public static final ProtoAdapter<ModalMediaImpression> ADAPTER = new ProtoAdapter_ModalMediaImpression();

  private static final long serialVersionUID = 0L;

  /**
   * Default values for the optional fields. The shown code never puts these in place of null, so
   * an unset field stays null and encode skips it.
   */
  public static final ModalType DEFAULT_MODAL = ModalType.UNKNOWN_MODAL_TYPE;

  public static final Boolean DEFAULT_VIEWABLE_IMPRESSION = false;

  @WireField(
      tag = 1,
      adapter = "com.bridabex.amethyst.website.ModalType#ADAPTER"
  )
  public final ModalType modal;

  @WireField(
      tag = 2,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER"
  )
  public final ProductIdentifiers source_product;

  /**
   * Each element is written as its own tag-3 entry, and decoding appends one element for each
   * tag-3 entry it meets.
   */
  @WireField(
      tag = 3,
      adapter = "com.bridabex.amethyst.website.Media#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<Media> media;

  @WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  public final Boolean viewable_impression;

  @WireField(
      tag = 5,
      adapter = "com.bridabex.amethyst.website.ProductIdentifiers#ADAPTER",
      label = WireField.Label.REPEATED
  )
  public final List<ProductIdentifiers> display_products;

  public ModalMediaImpression(ModalType modal, ProductIdentifiers source_product, List<Media> media,
      Boolean viewable_impression, List<ProductIdentifiers> display_products) {
    this(modal, source_product, media, viewable_impression, display_products, ByteString.EMPTY);
  }

  /**
   * unknownFields carries the bytes of tags this class does not define, so they survive a decode
   * and re-encode. The lists go through Internal.immutableCopyOf, and equals, hashCode, toString
   * and encode then call methods on them with no null check.
   */
  public ModalMediaImpression(ModalType modal, ProductIdentifiers source_product, List<Media> media,
      Boolean viewable_impression, List<ProductIdentifiers> display_products,
      ByteString unknownFields) {
    super(ADAPTER, unknownFields);
    this.modal = modal;
    this.source_product = source_product;
    this.media = Internal.immutableCopyOf("media", media);
    this.viewable_impression = viewable_impression;
    this.display_products = Internal.immutableCopyOf("display_products", display_products);
  }

  @Override
  public Builder newBuilder() {
    // Lists reach the builder through Internal.copyOf rather than as the message's own lists,
    // because redact rewrites the builder's lists in place.
    Builder builder = new Builder();
    builder.modal = modal;
    builder.source_product = source_product;
    builder.media = Internal.copyOf("media", media);
    builder.viewable_impression = viewable_impression;
    builder.display_products = Internal.copyOf("display_products", display_products);
    builder.addUnknownFields(unknownFields());
    return builder;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) return true;
    if (!(other instanceof ModalMediaImpression)) return false;
    ModalMediaImpression o = (ModalMediaImpression) other;
    // Unknown fields count toward equality, so two impressions with the same five fields but
    // different unknown bytes differ. Lists compare by order and content.
    return unknownFields().equals(o.unknownFields())
        && Internal.equals(modal, o.modal)
        && Internal.equals(source_product, o.source_product)
        && media.equals(o.media)
        && Internal.equals(viewable_impression, o.viewable_impression)
        && display_products.equals(o.display_products);
  }

  @Override
  public int hashCode() {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
    // message whose hash really is 0 is recomputed on each call and gets the same answer. Each
    // field folds in as result*37 + its hash, null counting as 0, so the order of these lines sets
    // the value.
    int result = hashCode;
    if (result == 0) {
      result = unknownFields().hashCode();
      result = result * 37 + (modal != null ? modal.hashCode() : 0);
      result = result * 37 + (source_product != null ? source_product.hashCode() : 0);
      result = result * 37 + media.hashCode();
      result = result * 37 + (viewable_impression != null ? viewable_impression.hashCode() : 0);
      result = result * 37 + display_products.hashCode();
      hashCode = result;
    }
    return result;
  }

  @Override
  public String toString() {
    // Each present field is appended with a leading ", ", and replace(0, 2, ...) then swaps that
    // first separator for the class name. With nothing set the builder is empty, replace clamps to
    // its length, and the result is ModalMediaImpression{}.
    StringBuilder builder = new StringBuilder();
    if (modal != null) builder.append(", modal=").append(modal);
    if (source_product != null) builder.append(", source_product=").append(source_product);
    if (!media.isEmpty()) builder.append(", media=").append(media);
    if (viewable_impression != null) builder.append(", viewable_impression=").append(viewable_impression);
    if (!display_products.isEmpty()) builder.append(", display_products=").append(display_products);
    return builder.replace(0, 2, "ModalMediaImpression{").append('}').toString();
  }

  /**
   * Mutable holder filled by callers and by decode; its public fields can also be set directly, as
   * redact does.
   */
  public static final class Builder extends Message.Builder<ModalMediaImpression, Builder> {
    public ModalType modal;

    public ProductIdentifiers source_product;

    public List<Media> media;

    public Boolean viewable_impression;

    public List<ProductIdentifiers> display_products;

    public Builder() {
      // Lists start empty and mutable so decode can add to them directly and build() never
      // receives null lists.
      media = Internal.newMutableList();
      display_products = Internal.newMutableList();
    }

    public Builder modal(ModalType modal) {
      this.modal = modal;
      return this;
    }

    public Builder source_product(ProductIdentifiers source_product) {
      this.source_product = source_product;
      return this;
    }

    /**
     * Rejects null elements, then keeps the caller's own list, so changes the caller makes to it
     * before build() are included.
     */
    public Builder media(List<Media> media) {
      Internal.checkElementsNotNull(media);
      this.media = media;
      return this;
    }

    public Builder viewable_impression(Boolean viewable_impression) {
      this.viewable_impression = viewable_impression;
      return this;
    }

    public Builder display_products(List<ProductIdentifiers> display_products) {
      Internal.checkElementsNotNull(display_products);
      this.display_products = display_products;
      return this;
    }

    @Override
    public ModalMediaImpression build() {
      // Unset scalars stay null and unset lists stay empty; unknown fields gathered by
      // addUnknownField or addUnknownFields are passed on.
      return new ModalMediaImpression(modal, source_product, media, viewable_impression, display_products, super.buildUnknownFields());
    }
  }

  private static final class ProtoAdapter_ModalMediaImpression extends ProtoAdapter<ModalMediaImpression> {
    ProtoAdapter_ModalMediaImpression() {
      super(FieldEncoding.LENGTH_DELIMITED, ModalMediaImpression.class);
    }

    @Override
    public int encodedSize(ModalMediaImpression value) {
      // Must total exactly the bytes encode writes. Each set scalar costs its tag plus its value,
      // each list element costs its own tagged entry, an empty list costs 0, and the unknown bytes
      // are added as they are. For example, modal = OUTFIT_GALLERY_MODAL (varint 1) and
      // viewable_impression = true with nothing else set give 2 + 2 = 4 bytes.
      return (value.modal != null ? ModalType.ADAPTER.encodedSizeWithTag(1, value.modal) : 0)
          + (value.source_product != null ? ProductIdentifiers.ADAPTER.encodedSizeWithTag(2, value.source_product) : 0)
          + Media.ADAPTER.asRepeated().encodedSizeWithTag(3, value.media)
          + (value.viewable_impression != null ? ProtoAdapter.BOOL.encodedSizeWithTag(4, value.viewable_impression) : 0)
          + ProductIdentifiers.ADAPTER.asRepeated().encodedSizeWithTag(5, value.display_products)
          + value.unknownFields().size();
    }

    @Override
    public void encode(ProtoWriter writer, ModalMediaImpression value) throws IOException {
      // Known tags go out in ascending order and the unknown bytes last, so unrecognized tags from
      // a decode are written back after the known ones.
      if (value.modal != null) ModalType.ADAPTER.encodeWithTag(writer, 1, value.modal);
      if (value.source_product != null) ProductIdentifiers.ADAPTER.encodeWithTag(writer, 2, value.source_product);
      Media.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.media);
      if (value.viewable_impression != null) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.viewable_impression);
      ProductIdentifiers.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.display_products);
      writer.writeBytes(value.unknownFields());
    }

    @Override
    public ModalMediaImpression decode(ProtoReader reader) throws IOException {
      Builder builder = new Builder();
      // The token from beginMessage must be handed back to endMessage once nextTag returns -1,
      // which marks the end of this message's bytes.
      long token = reader.beginMessage();
      for (int tag; (tag = reader.nextTag()) != -1;) {
        switch (tag) {
          case 1: {
            // A number with no ModalType constant, such as 7, throws
            // EnumConstantNotFoundException. The number is kept as a tag-1 varint unknown field
            // and modal keeps its earlier value (null if none), so re-encoding still writes 7
            // under tag 1.
            try {
              builder.modal(ModalType.ADAPTER.decode(reader));
            } catch (ProtoAdapter.EnumConstantNotFoundException e) {
              builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
            }
            break;
          }
          // A scalar tag seen twice overwrites the earlier value, so the last occurrence wins.
          case 2: builder.source_product(ProductIdentifiers.ADAPTER.decode(reader)); break;
          // Each tag-3 or tag-5 entry appends one element, keeping wire order.
          case 3: builder.media.add(Media.ADAPTER.decode(reader)); break;
          case 4: builder.viewable_impression(ProtoAdapter.BOOL.decode(reader)); break;
          case 5: builder.display_products.add(ProductIdentifiers.ADAPTER.decode(reader)); break;
          default: {
            // Tags this class does not define are read by their wire type and kept, so encode can
            // write them back.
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
    public ModalMediaImpression redact(ModalMediaImpression value) {
      // Works on a builder from newBuilder. source_product and every list element are replaced
      // with their redacted forms, unknown fields are dropped, and modal and viewable_impression
      // are kept as they are.
      Builder builder = value.newBuilder();
      if (builder.source_product != null) builder.source_product = ProductIdentifiers.ADAPTER.redact(builder.source_product);
      Internal.redactElements(builder.media, Media.ADAPTER);
      Internal.redactElements(builder.display_products, ProductIdentifiers.ADAPTER);
      builder.clearUnknownFields();
      return builder.build();
    }
  }
}
