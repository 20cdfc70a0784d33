/*
 * Immutable protobuf message with twelve optional fields, built on the Wire runtime, that also
 * keeps any unrecognised fields read from the wire. Instances come from the Builder or from
 * ADAPTER.decode, and newBuilder copies a message back into a Builder so it can be changed and
 * rebuilt. The nested adapter writes each non-null field under its tag and then the saved unknown
 * bytes, and decoding reverses this, so unrecognised data survives a read and write round trip. A
 * null field means absent, and equals, hashCode, toString, encodedSize and encode all treat nulls
 * the same way.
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
 * Fields are declared alphabetically, but the constructors, equals, hashCode, toString and the
 * adapter all walk them in tag order 1 to 12; keep every one of those in step when adding or
 * reordering a field.
 */
public final class ProductIdentifiersSupplementalData extends Message<ProductIdentifiersSupplementalData, ProductIdentifiersSupplementalData.Builder> {
   /**
    * Assigned first in the static block; every constructor hands it to Message through super, and
    * Message uses it when the instance is encoded.
    */
   public static final ProtoAdapter<ProductIdentifiersSupplementalData> ADAPTER;
   /**
    * The DEFAULT_ constants are only published values: the shown decode never fills them in, so a
    * field missing from the input stays null instead of taking its default.
    */
   public static final String DEFAULT_AMAZON_ORDER_ID = "";
   public static final Long DEFAULT_ITEM_COUNT;
   public static final Boolean DEFAULT_IS_IN_STOCK;
   public static final Integer DEFAULT_NUMBER_OF_HEARTS;
   public static final Float DEFAULT_PRICE;
   public static final Boolean DEFAULT_PROCEED_TO_TRUSTED_RETAILER;
   public static final Integer DEFAULT_SWATCH_COUNT;
   public static final Integer DEFAULT_SWATCH_INDEX;
   public static final Long DEFAULT_TIMESTAMP;
   public static final WebsiteDomain DEFAULT_WEBSITE_DOMAIN;
   public static final String DEFAULT_CROSS_SITE_SELLING_UNIQUE_IDENTIFIER = "";
   public static final String DEFAULT_EVENT_ID = "";
   private static final long serialVersionUID = 0L;
   /**
    * Tag numbers, not field names or declaration order, identify each value on the wire; changing
    * one makes existing encoded data land in a different field or among the unknown fields.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 11
   )
   public final String amazon_order_id;
   /**
    * UINT64 writes the Long as an unsigned varint, so a small count such as 5 takes a single byte
    * after its one-byte key.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 3
   )
   public final Long item_count;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 4
   )
   public final Boolean is_in_stock;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 5
   )
   public final Integer number_of_hearts;
   /**
    * FLOAT is a fixed four-byte value, so with the one-byte key for tag 12 a present price always
    * costs five bytes, whatever the number.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      tag = 12
   )
   public final Float price;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      tag = 9
   )
   public final Boolean proceed_to_trusted_retailer;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 6
   )
   public final Integer swatch_count;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT32",
      tag = 7
   )
   public final Integer swatch_index;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#UINT64",
      tag = 2
   )
   public final Long timestamp;
   /**
    * Decoded through the enum's own adapter; a number with no matching constant is not stored here
    * but kept among the unknown fields, as decode shows.
    */
   @WireField(
      adapter = "com.bridabex.amethyst.website.WebsiteDomain#ADAPTER",
      tag = 8
   )
   public final WebsiteDomain website_domain;
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 10
   )
   public final String cross_site_selling_unique_identifier;
   /**
    * Tag 1, although declared last; it comes first in the constructors and is the first field
    * written by encode.
    */
   @WireField(
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      tag = 1
   )
   public final String event_id;

   static {
      ADAPTER = new ProductIdentifiersSupplementalData.ProtoAdapter_ProductIdentifiersSupplementalData();
      // The boxed defaults are zero, false, 0.0 and WebsiteDomain.UNKNOWN, set here rather than in
      // the declarations; the three string defaults are plain constants above.
      DEFAULT_TIMESTAMP = 0L;
      DEFAULT_ITEM_COUNT = 0L;
      DEFAULT_IS_IN_STOCK = false;
      DEFAULT_NUMBER_OF_HEARTS = 0;
      DEFAULT_SWATCH_COUNT = 0;
      DEFAULT_SWATCH_INDEX = 0;
      DEFAULT_WEBSITE_DOMAIN = WebsiteDomain.UNKNOWN;
      DEFAULT_PROCEED_TO_TRUSTED_RETAILER = false;
      DEFAULT_PRICE = 0.0F;
   }

   /**
    * Form for messages built in code, which have no unparsed data, so it delegates with
    * ByteString.EMPTY. Arguments follow tag order, not the declaration order of the fields.
    */
   public ProductIdentifiersSupplementalData(String event_id, Long timestamp, Long item_count, Boolean is_in_stock, Integer number_of_hearts, Integer swatch_count, Integer swatch_index, WebsiteDomain website_domain, Boolean proceed_to_trusted_retailer, String cross_site_selling_unique_identifier, String amazon_order_id, Float price) {
      this(event_id, timestamp, item_count, is_in_stock, number_of_hearts, swatch_count, swatch_index, website_domain, proceed_to_trusted_retailer, cross_site_selling_unique_identifier, amazon_order_id, price, ByteString.EMPTY);
   }

   /**
    * Stores each argument as given, with no null check or validation, so any mix of nulls is a
    * valid message. super keeps the adapter and the unknown field bytes, which equals, hashCode,
    * encode and newBuilder read back.
    */
   public ProductIdentifiersSupplementalData(String event_id, Long timestamp, Long item_count, Boolean is_in_stock, Integer number_of_hearts, Integer swatch_count, Integer swatch_index, WebsiteDomain website_domain, Boolean proceed_to_trusted_retailer, String cross_site_selling_unique_identifier, String amazon_order_id, Float price, ByteString unknownFields) {
      super(ADAPTER, unknownFields);
      this.event_id = event_id;
      this.timestamp = timestamp;
      this.item_count = item_count;
      this.is_in_stock = is_in_stock;
      this.number_of_hearts = number_of_hearts;
      this.swatch_count = swatch_count;
      this.swatch_index = swatch_index;
      this.website_domain = website_domain;
      this.proceed_to_trusted_retailer = proceed_to_trusted_retailer;
      this.cross_site_selling_unique_identifier = cross_site_selling_unique_identifier;
      this.amazon_order_id = amazon_order_id;
      this.price = price;
   }

   /**
    * Equal only to another instance of this class whose unknown bytes and twelve fields all match;
    * Internal.equals counts two nulls as equal. A null field and one set to its default differ,
    * for example timestamp null against 0L, because presence is part of the value.
    */
   public boolean equals(Object other) {
      boolean result = true;
      if(other == this) {
         return true;
      } else if(!(other instanceof ProductIdentifiersSupplementalData)) {
         return false;
      } else {
         ProductIdentifiersSupplementalData data = (ProductIdentifiersSupplementalData)other;
         // Unknown fields are compared first, so two messages with identical known fields but
         // different unparsed tags are unequal. Float fields compare through Float.equals, so NaN
         // equals NaN while 0.0f and -0.0f differ.
         if(!this.unknownFields().equals(data.unknownFields()) || !Internal.equals(this.event_id, data.event_id) || !Internal.equals(this.timestamp, data.timestamp) || !Internal.equals(this.item_count, data.item_count) || !Internal.equals(this.is_in_stock, data.is_in_stock) || !Internal.equals(this.number_of_hearts, data.number_of_hearts) || !Internal.equals(this.swatch_count, data.swatch_count) || !Internal.equals(this.swatch_index, data.swatch_index) || !Internal.equals(this.website_domain, data.website_domain) || !Internal.equals(this.proceed_to_trusted_retailer, data.proceed_to_trusted_retailer) || !Internal.equals(this.cross_site_selling_unique_identifier, data.cross_site_selling_unique_identifier) || !Internal.equals(this.amazon_order_id, data.amazon_order_id) || !Internal.equals(this.price, data.price)) {
            result = false;
         }

         return result;
      }
   }

   /**
    * Computes the hash once and caches it in the hashCode field inherited from Message, not this
    * method; the fields are final, so the cached value matches every later call.
    */
   public int hashCode() {
      int hash = this.hashCode;
      int result;
      // Zero also means not yet computed, so a message whose hash really is 0 recalculates on
      // every call and gets the same answer each time.
      if(hash != 0) {
         result = hash;
      } else {
         // Each null field contributes 0 below, in line with equals, where two nulls compare
         // equal.
         int unknownFieldsHash = this.unknownFields().hashCode();
         int eventIdHash;
         if(this.event_id != null) {
            eventIdHash = this.event_id.hashCode();
         } else {
            eventIdHash = 0;
         }

         int timestampHash;
         if(this.timestamp != null) {
            timestampHash = this.timestamp.hashCode();
         } else {
            timestampHash = 0;
         }

         int itemCountHash;
         if(this.item_count != null) {
            itemCountHash = this.item_count.hashCode();
         } else {
            itemCountHash = 0;
         }

         int isInStockHash;
         if(this.is_in_stock != null) {
            isInStockHash = this.is_in_stock.hashCode();
         } else {
            isInStockHash = 0;
         }

         int numberOfHeartsHash;
         if(this.number_of_hearts != null) {
            numberOfHeartsHash = this.number_of_hearts.hashCode();
         } else {
            numberOfHeartsHash = 0;
         }

         int swatchCountHash;
         if(this.swatch_count != null) {
            swatchCountHash = this.swatch_count.hashCode();
         } else {
            swatchCountHash = 0;
         }

         int swatchIndexHash;
         if(this.swatch_index != null) {
            swatchIndexHash = this.swatch_index.hashCode();
         } else {
            swatchIndexHash = 0;
         }

         int websiteDomainHash;
         if(this.website_domain != null) {
            websiteDomainHash = this.website_domain.hashCode();
         } else {
            websiteDomainHash = 0;
         }

         int proceedHash;
         if(this.proceed_to_trusted_retailer != null) {
            proceedHash = this.proceed_to_trusted_retailer.hashCode();
         } else {
            proceedHash = 0;
         }

         int crossSiteHash;
         if(this.cross_site_selling_unique_identifier != null) {
            crossSiteHash = this.cross_site_selling_unique_identifier.hashCode();
         } else {
            crossSiteHash = 0;
         }

         int amazonOrderIdHash;
         if(this.amazon_order_id != null) {
            amazonOrderIdHash = this.amazon_order_id.hashCode();
         } else {
            amazonOrderIdHash = 0;
         }

         int priceHash;
         if(this.price != null) {
            priceHash = this.price.hashCode();
         } else {
            priceHash = 0;
         }

         // Folds the parts in tag order with multiplier 37, wrapping on int overflow. Worked
         // example: if every part were 0 except priceHash = 5, the result is 5; if only
         // crossSiteHash were 1, it is 1 * 37 * 37 = 1369, because the two steps for tags 11 and
         // 12 follow it.
         hash = (((((((((((unknownFieldsHash * 37 + eventIdHash) * 37 + timestampHash) * 37 + itemCountHash) * 37 + isInStockHash) * 37 + numberOfHeartsHash) * 37 + swatchCountHash) * 37 + swatchIndexHash) * 37 + websiteDomainHash) * 37 + proceedHash) * 37 + crossSiteHash) * 37 + amazonOrderIdHash) * 37 + priceHash;
         this.hashCode = hash;
         result = hash;
      }

      return result;
   }

   /**
    * Copies every field and the unknown field bytes into a fresh Builder; since the message's
    * fields are final, setting values on the Builder leaves this message unchanged, and build
    * makes a new instance.
    */
   public ProductIdentifiersSupplementalData.Builder newBuilder() {
      ProductIdentifiersSupplementalData.Builder builder = new ProductIdentifiersSupplementalData.Builder();
      builder.event_id = this.event_id;
      builder.timestamp = this.timestamp;
      builder.item_count = this.item_count;
      builder.is_in_stock = this.is_in_stock;
      builder.number_of_hearts = this.number_of_hearts;
      builder.swatch_count = this.swatch_count;
      builder.swatch_index = this.swatch_index;
      builder.website_domain = this.website_domain;
      builder.proceed_to_trusted_retailer = this.proceed_to_trusted_retailer;
      builder.cross_site_selling_unique_identifier = this.cross_site_selling_unique_identifier;
      builder.amazon_order_id = this.amazon_order_id;
      builder.price = this.price;
      builder.addUnknownFields(this.unknownFields());
      return builder;
   }

   /**
    * Lists only non-null fields, in tag order, each prefixed by ", "; unknown fields are never
    * printed.
    */
   public String toString() {
      StringBuilder builder = new StringBuilder();
      if(this.event_id != null) {
         builder.append(", event_id=").append(this.event_id);
      }

      if(this.timestamp != null) {
         builder.append(", timestamp=").append(this.timestamp);
      }

      if(this.item_count != null) {
         builder.append(", item_count=").append(this.item_count);
      }

      if(this.is_in_stock != null) {
         builder.append(", is_in_stock=").append(this.is_in_stock);
      }

      if(this.number_of_hearts != null) {
         builder.append(", number_of_hearts=").append(this.number_of_hearts);
      }

      if(this.swatch_count != null) {
         builder.append(", swatch_count=").append(this.swatch_count);
      }

      if(this.swatch_index != null) {
         builder.append(", swatch_index=").append(this.swatch_index);
      }

      if(this.website_domain != null) {
         builder.append(", website_domain=").append(this.website_domain);
      }

      if(this.proceed_to_trusted_retailer != null) {
         builder.append(", proceed_to_trusted_retailer=").append(this.proceed_to_trusted_retailer);
      }

      if(this.cross_site_selling_unique_identifier != null) {
         builder.append(", cross_site_selling_unique_identifier=").append(this.cross_site_selling_unique_identifier);
      }

      if(this.amazon_order_id != null) {
         builder.append(", amazon_order_id=").append(this.amazon_order_id);
      }

      if(this.price != null) {
         builder.append(", price=").append(this.price);
      }

      // replace(0, 2, ...) swaps the first ", " for the class name and brace. Example: event_id
      // "e" and price 1.5 give ", event_id=e, price=1.5", which becomes
      // "ProductIdentifiersSupplementalData{event_id=e, price=1.5}". With no field set the buffer
      // is empty, StringBuilder clamps the end index, and the result is
      // "ProductIdentifiersSupplementalData{}".
      return builder.replace(0, 2, "ProductIdentifiersSupplementalData{").append('}').toString();
   }

   /**
    * Mutable holder for assembling a message; every field starts null, meaning absent, and each
    * setter returns this so calls can be chained.
    */
   public static final class Builder extends Message.Builder<ProductIdentifiersSupplementalData, ProductIdentifiersSupplementalData.Builder> {
      public String amazon_order_id;
      public String cross_site_selling_unique_identifier;
      public String event_id;
      public Boolean is_in_stock;
      public Long item_count;
      public Integer number_of_hearts;
      public Float price;
      public Boolean proceed_to_trusted_retailer;
      public Integer swatch_count;
      public Integer swatch_index;
      public Long timestamp;
      public WebsiteDomain website_domain;

      /**
       * Setters do no checking, and passing null clears a value set earlier.
       */
      public Builder amazon_order_id(String amazon_order_id) {
         this.amazon_order_id = amazon_order_id;
         return this;
      }

      /**
       * Passes the fields in tag order together with the unknown bytes gathered through
       * addUnknownField or addUnknownFields.
       */
      public ProductIdentifiersSupplementalData build() {
         return new ProductIdentifiersSupplementalData(this.event_id, this.timestamp, this.item_count, this.is_in_stock, this.number_of_hearts, this.swatch_count, this.swatch_index, this.website_domain, this.proceed_to_trusted_retailer, this.cross_site_selling_unique_identifier, this.amazon_order_id, this.price, this.buildUnknownFields());
      }

      public ProductIdentifiersSupplementalData.Builder cross_site_selling_unique_identifier(String cross_site_selling_unique_identifier) {
         this.cross_site_selling_unique_identifier = cross_site_selling_unique_identifier;
         return this;
      }

      public ProductIdentifiersSupplementalData.Builder event_id(String event_id) {
         this.event_id = event_id;
         return this;
      }

      public ProductIdentifiersSupplementalData.Builder is_in_stock(Boolean is_in_stock) {
         this.is_in_stock = is_in_stock;
         return this;
      }

      public ProductIdentifiersSupplementalData.Builder item_count(Long item_count) {
         this.item_count = item_count;
         return this;
      }

      public ProductIdentifiersSupplementalData.Builder number_of_hearts(Integer number_of_hearts) {
         this.number_of_hearts = number_of_hearts;
         return this;
      }

      public ProductIdentifiersSupplementalData.Builder price(Float price) {
         this.price = price;
         return this;
      }

      public ProductIdentifiersSupplementalData.Builder proceed_to_trusted_retailer(Boolean proceed_to_trusted_retailer) {
         this.proceed_to_trusted_retailer = proceed_to_trusted_retailer;
         return this;
      }

      public ProductIdentifiersSupplementalData.Builder swatch_count(Integer swatch_count) {
         this.swatch_count = swatch_count;
         return this;
      }

      public ProductIdentifiersSupplementalData.Builder swatch_index(Integer swatch_index) {
         this.swatch_index = swatch_index;
         return this;
      }

      public ProductIdentifiersSupplementalData.Builder timestamp(Long timestamp) {
         this.timestamp = timestamp;
         return this;
      }

      public ProductIdentifiersSupplementalData.Builder website_domain(WebsiteDomain website_domain) {
         this.website_domain = website_domain;
         return this;
      }
   }

   /**
    * Converts messages to and from protobuf wire bytes. LENGTH_DELIMITED tells the Wire runtime
    * that, when this message sits inside another, it is written as a length prefix followed by the
    * output of encode.
    */
   private static final class ProtoAdapter_ProductIdentifiersSupplementalData extends ProtoAdapter<ProductIdentifiersSupplementalData> {
      ProtoAdapter_ProductIdentifiersSupplementalData() {
         super(FieldEncoding.LENGTH_DELIMITED, ProductIdentifiersSupplementalData.class);
      }

      /**
       * Must return exactly the number of bytes encode writes, since a parent message writes this
       * number as the length prefix of the body. Each present field adds its key plus its value
       * size; absent fields add nothing. Example: event_id "ab" costs one key byte, one length
       * byte and two data bytes, four in all; is_in_stock false still costs two, since only null
       * is skipped.
       */
      public int encodedSize(ProductIdentifiersSupplementalData data) {
         int eventIdSize;
         if(data.event_id != null) {
            eventIdSize = ProtoAdapter.STRING.encodedSizeWithTag(1, data.event_id);
         } else {
            eventIdSize = 0;
         }

         int timestampSize;
         if(data.timestamp != null) {
            timestampSize = ProtoAdapter.UINT64.encodedSizeWithTag(2, data.timestamp);
         } else {
            timestampSize = 0;
         }

         int itemCountSize;
         if(data.item_count != null) {
            itemCountSize = ProtoAdapter.UINT64.encodedSizeWithTag(3, data.item_count);
         } else {
            itemCountSize = 0;
         }

         int isInStockSize;
         if(data.is_in_stock != null) {
            isInStockSize = ProtoAdapter.BOOL.encodedSizeWithTag(4, data.is_in_stock);
         } else {
            isInStockSize = 0;
         }

         int numberOfHeartsSize;
         if(data.number_of_hearts != null) {
            numberOfHeartsSize = ProtoAdapter.UINT32.encodedSizeWithTag(5, data.number_of_hearts);
         } else {
            numberOfHeartsSize = 0;
         }

         int swatchCountSize;
         if(data.swatch_count != null) {
            swatchCountSize = ProtoAdapter.UINT32.encodedSizeWithTag(6, data.swatch_count);
         } else {
            swatchCountSize = 0;
         }

         int swatchIndexSize;
         if(data.swatch_index != null) {
            swatchIndexSize = ProtoAdapter.UINT32.encodedSizeWithTag(7, data.swatch_index);
         } else {
            swatchIndexSize = 0;
         }

         int websiteDomainSize;
         if(data.website_domain != null) {
            websiteDomainSize = WebsiteDomain.ADAPTER.encodedSizeWithTag(8, data.website_domain);
         } else {
            websiteDomainSize = 0;
         }

         int proceedSize;
         if(data.proceed_to_trusted_retailer != null) {
            proceedSize = ProtoAdapter.BOOL.encodedSizeWithTag(9, data.proceed_to_trusted_retailer);
         } else {
            proceedSize = 0;
         }

         int crossSiteSize;
         if(data.cross_site_selling_unique_identifier != null) {
            crossSiteSize = ProtoAdapter.STRING.encodedSizeWithTag(10, data.cross_site_selling_unique_identifier);
         } else {
            crossSiteSize = 0;
         }

         int amazonOrderIdSize;
         if(data.amazon_order_id != null) {
            amazonOrderIdSize = ProtoAdapter.STRING.encodedSizeWithTag(11, data.amazon_order_id);
         } else {
            amazonOrderIdSize = 0;
         }

         int priceSize;
         if(data.price != null) {
            priceSize = ProtoAdapter.FLOAT.encodedSizeWithTag(12, data.price);
         } else {
            priceSize = 0;
         }

         // Unknown fields are counted by their raw byte length, because encode copies them out
         // unchanged.
         return eventIdSize + timestampSize + itemCountSize + isInStockSize + numberOfHeartsSize + swatchCountSize + swatchIndexSize + websiteDomainSize + proceedSize + crossSiteSize + amazonOrderIdSize + priceSize + data.unknownFields().size();
      }

      /**
       * Returns a copy with the unknown fields dropped; every known field is kept as it is.
       */
      public ProductIdentifiersSupplementalData redact(ProductIdentifiersSupplementalData data) {
         ProductIdentifiersSupplementalData.Builder builder = data.newBuilder();
         builder.clearUnknownFields();
         return builder.build();
      }

      /**
       * Reads tag after tag until nextTag returns -1 at the end of this message's bytes. A tag
       * seen twice keeps the last value, since each setter overwrites, and a field never seen
       * stays null.
       */
      public ProductIdentifiersSupplementalData decode(ProtoReader reader) throws IOException {
         ProductIdentifiersSupplementalData.Builder builder = new ProductIdentifiersSupplementalData.Builder();
         // The token marks where this message's bytes end; endMessage must get it back before
         // build so the reader continues correctly in any enclosing message.
         long token = reader.beginMessage();

         while(true) {
            int tag = reader.nextTag();
            if(tag == -1) {
               reader.endMessage(token);
               return builder.build();
            }

            switch(tag) {
            case 1:
               builder.event_id(ProtoAdapter.STRING.decode(reader));
               break;
            case 2:
               // The varint is read into a Long, so a value above Long.MAX_VALUE comes back
               // negative; the same holds for item_count.
               builder.timestamp(ProtoAdapter.UINT64.decode(reader));
               break;
            case 3:
               builder.item_count(ProtoAdapter.UINT64.decode(reader));
               break;
            case 4:
               builder.is_in_stock(ProtoAdapter.BOOL.decode(reader));
               break;
            case 5:
               // UINT32 values above Integer.MAX_VALUE come back as negative Integers, here and
               // for the two swatch fields.
               builder.number_of_hearts(ProtoAdapter.UINT32.decode(reader));
               break;
            case 6:
               builder.swatch_count(ProtoAdapter.UINT32.decode(reader));
               break;
            case 7:
               builder.swatch_index(ProtoAdapter.UINT32.decode(reader));
               break;
            case 8:
               // When the number has no WebsiteDomain constant, website_domain keeps what it held
               // before, null unless an earlier tag 8 set it, and the raw number is saved under
               // tag 8 so encode writes it back out.
               try {
                  builder.website_domain(WebsiteDomain.ADAPTER.decode(reader));
               } catch (ProtoAdapter.EnumConstantNotFoundException e) {
                  // Unknown enum values are kept as unknown varint fields
                  builder.addUnknownField(tag, FieldEncoding.VARINT, (long) e.value);
               }
               break;
            case 9:
               builder.proceed_to_trusted_retailer(ProtoAdapter.BOOL.decode(reader));
               break;
            case 10:
               builder.cross_site_selling_unique_identifier(ProtoAdapter.STRING.decode(reader));
               break;
            case 11:
               builder.amazon_order_id(ProtoAdapter.STRING.decode(reader));
               break;
            case 12:
               // FLOAT reads exactly four little-endian bytes as an IEEE 754 float.
               builder.price(ProtoAdapter.FLOAT.decode(reader));
               break;
            default:
               // Any other tag is read in raw form, chosen by the wire type in its key, and stored
               // as an unknown field so re-encoding reproduces it; tags this code does not know
               // never make decode fail.
               FieldEncoding encoding = reader.peekFieldEncoding();
               builder.addUnknownField(tag, encoding, encoding.rawProtoAdapter().decode(reader));
            }
         }
      }

      /**
       * Writes present fields in ascending tag order, skipping nulls, and must stay in step with
       * encodedSize. Values equal to a default, such as 0, false or "", are still written, because
       * only null counts as absent.
       */
      public void encode(ProtoWriter writer, ProductIdentifiersSupplementalData data) throws IOException {
         if(data.event_id != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, data.event_id);
         }

         if(data.timestamp != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, data.timestamp);
         }

         if(data.item_count != null) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 3, data.item_count);
         }

         if(data.is_in_stock != null) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 4, data.is_in_stock);
         }

         if(data.number_of_hearts != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 5, data.number_of_hearts);
         }

         if(data.swatch_count != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 6, data.swatch_count);
         }

         if(data.swatch_index != null) {
            ProtoAdapter.UINT32.encodeWithTag(writer, 7, data.swatch_index);
         }

         if(data.website_domain != null) {
            WebsiteDomain.ADAPTER.encodeWithTag(writer, 8, data.website_domain);
         }

         if(data.proceed_to_trusted_retailer != null) {
            ProtoAdapter.BOOL.encodeWithTag(writer, 9, data.proceed_to_trusted_retailer);
         }

         if(data.cross_site_selling_unique_identifier != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 10, data.cross_site_selling_unique_identifier);
         }

         if(data.amazon_order_id != null) {
            ProtoAdapter.STRING.encodeWithTag(writer, 11, data.amazon_order_id);
         }

         if(data.price != null) {
            ProtoAdapter.FLOAT.encodeWithTag(writer, 12, data.price);
         }

         // Unknown fields go last, after all known ones, so a decoded and re-encoded message may
         // hold them at another position than its input did, though a decoder reads the same
         // fields.
         writer.writeBytes(data.unknownFields());
      }
   }
}
