/*
 * Builds a Product from a product JSON response by reading it into a Jackson tree and copying
 * fields out by hand. If the response has no "product" field but does have a "statusCode", it
 * returns a Product holding only that status and message. Otherwise getSizingModel fills the
 * Product's descriptive fields and styles as a side effect and returns the sizing model, which the
 * parse methods store on the Product. Relative image URLs are made absolute with the optional
 * baseUrl. The store-library call method adapts the same parsing to an okio source.
 */
package com.bridabex.android.jackson;

import android.net.Uri;
import android.text.TextUtils;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Product;
import com.bridabex.android.model.ProductImageMSA;
import com.bridabex.android.model.SizingModel;
import com.bridabex.android.model.Stock;
import com.bridabex.android.model.Style;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.android.utils.CollectionUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;

import okio.BufferedSource;

/**
 * Parses the Product info from a product JSON response
 */
public class ProductTreeParser implements Parser<Product>, com.nytimes.android.external.store.base.Parser<BufferedSource, Product> {
    private static final String TAG = ProductTreeParser.class.getName();
    private static final String STATUS_CODE = "statusCode";
    private static final String MESSAGE = "message";
    private static final String PRODUCT = "product";

    /**
     * When null, which is the case after using the no-argument constructor, setAbsoluteImageUrl
     * returns every image URL unchanged.
     */
    private String baseUrl;

    public ProductTreeParser(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public ProductTreeParser() {
    }

    @Override
    public Product parse(byte[] data) throws IOException {
        JsonNode tree = ObjectMapperFactory.getObjectMapper().readValue(data, JsonNode.class);

        Product p = new Product();

        // asInt(200) falls back to 200 when the statusCode value cannot be read as an integer, for
        // example a non-numeric string. The message is null when it is missing or is not a JSON
        // string.
        if (!tree.has(PRODUCT) && tree.has(STATUS_CODE)) {
            p.statusCode = tree.path(STATUS_CODE).asInt(200);
            p.message = tree.path(MESSAGE).textValue();
            return p;
        }
        p.sizing = getSizingModel(tree, p);
        return p;
    }

    @Override
    public Product parse(InputStream is) throws IOException {
        // Follows the same logic as the byte-array overload. The stream is read but not closed
        // here, so closing it is up to the caller.
        JsonNode tree = ObjectMapperFactory.getObjectMapper().readValue(is, JsonNode.class);

        Product p = new Product();

        if (!tree.has(PRODUCT) && tree.has(STATUS_CODE)) {
            p.statusCode = tree.path(STATUS_CODE).asInt(200);
            p.message = tree.path(MESSAGE).textValue();
            return p;
        }

        p.sizing = getSizingModel(tree, p);
        return p;
    }

    private SizingModel getSizingModel(JsonNode tree, Product detailProduct) {
        // Only the first element of the "product" array is used. Because path() returns a missing
        // node in place of null, absent fields below give null from textValue and the stated
        // default from asInt.
        JsonNode product = tree.path(PRODUCT).path(0);

        detailProduct.description = product.path("description").textValue();
        detailProduct.brandId = product.path("brandId").textValue();
        detailProduct.brandName = product.path("brandName").textValue();
        detailProduct.productId = product.path("productId").textValue();
        detailProduct.productName = product.path("productName").textValue();
        detailProduct.reviewCount = product.path("reviewCount").asInt(0);
        detailProduct.productRating = product.path("productRating").asInt(0);
        // asText gives "" for a missing field and "null" for a JSON null, which is why the literal
        // "null" is checked for. Every ".flv" in the URL is then replaced, so "clip.flv" becomes
        // "clip.mp4".
        detailProduct.videoUrl = product.path("videoUrl").asText();
        if ("null".equals(detailProduct.videoUrl)) {
            detailProduct.videoUrl = null;
        } else if (detailProduct.videoUrl != null) {
            detailProduct.videoUrl = detailProduct.videoUrl.replace(".flv", ".mp4");
        }

        detailProduct.defaultProductType = product.path("defaultProductType").textValue();
        detailProduct.defaultCategory = product.path("defaultCategory").textValue();
        detailProduct.defaultSubCategory = product.path("defaultSubCategory").textValue();


        // genders is replaced only when the field is present. Otherwise whatever value Product
        // starts with is left in place.
        if (product.has("genders")) {
            detailProduct.genders = new ArrayList<>();
            for (JsonNode gender : product.path("genders")) {
                detailProduct.genders.add(gender.textValue());
            }
        }

        ObjectMapper om = ObjectMapperFactory.getObjectMapper();


        detailProduct.styles = new ArrayList<>();
        for (JsonNode styleNode : product.path("styles")) {
            Style s = new Style();

            s.styleId = styleNode.path("styleId").textValue();
            s.productId = styleNode.path("productId").textValue();
            // A style with no productId of its own inherits the parent product's id, as long as
            // the parent has one.
            if(TextUtils.isEmpty(s.productId) && !TextUtils.isEmpty(detailProduct.productId)) {
                s.productId = detailProduct.productId;
            }
            s.colorId = styleNode.path("colorId").textValue();
            s.color = styleNode.path("color").textValue();
            s.imageUrl = setAbsoluteImageUrl(styleNode.path("imageUrl").textValue());
            s.percentOff = styleNode.path("percentOff").textValue();
            s.originalPrice = styleNode.path("originalPrice").textValue();
            s.price = styleNode.path("price").textValue();
            s.onSale = styleNode.path("onSale").asBoolean();
            s.isNew = styleNode.path("isNew").asBoolean();
            s.stocks = new ArrayList<>();

            // Each stock node is serialized back to text and bound to Stock. Any element that
            // fails to bind is skipped without notice, so stocks may hold fewer entries than the
            // JSON.
            for (JsonNode stock : styleNode.path("stocks")) {
                try {
                    s.stocks.add(om.readValue(stock.toString(), Stock.class));
                } catch (IOException e) {}
            }

            s.images = new ArrayList<>();

            for (JsonNode image : styleNode.path("images")) {
                try {
                    s.images.add(om.readValue(image.toString(), ProductImageMSA.class));
                } catch (IOException e) {
                    // swallow exception, log out error if needed
                }
            }

            detailProduct.styles.add(s);
        }

        // The first style's first image, at low resolution, is preferred. The product-level
        // defaultImageUrl is used only when there are no styles or the first style has no images.
        if(CollectionUtils.isNullOrEmpty(detailProduct.styles) || CollectionUtils.isNullOrEmpty(detailProduct.styles.get(0).images)) {
            detailProduct.defaultImageUrl = setAbsoluteImageUrl(product.path("defaultImageUrl").textValue());
        } else {
            detailProduct.defaultImageUrl = detailProduct.styles.get(0).images.get(0).getLowResURL();
        }

        JsonNode sizing = product.path("sizing");

        SizingModel sizingModel = new SizingModel();

        // The loops run dimensions, then units, then values. Each value is registered together
        // with its dimension and unit, each unit is attached to its dimension after its values are
        // read, and the dimension is added to the model last.
        Iterator<JsonNode> dimension_iterator = sizing.path("dimensions").iterator();
        while (dimension_iterator.hasNext()) {
            JsonNode dimension_json = dimension_iterator.next();
            SizingModel.Dimension dimension = new SizingModel.Dimension();
            dimension.name = dimension_json.path("name").textValue();
            dimension.id = dimension_json.path("id").asInt();
            dimension.rank = dimension_json.path("rank").asInt();
            Iterator<JsonNode> unit_iterator = dimension_json.path("units").iterator();
            while (unit_iterator.hasNext()) {
                JsonNode unit_json = unit_iterator.next();
                SizingModel.Unit unit = new SizingModel.Unit();
                unit.name = unit_json.path("name").textValue();
                unit.id = unit_json.path("id").textValue();
                unit.rank = unit_json.path("rank").asInt();
                Iterator<JsonNode> value_iterator = unit_json.path("values").iterator();
                while (value_iterator.hasNext()) {
                    JsonNode value_json = value_iterator.next();
                    SizingModel.Value value = new SizingModel.Value();
                    value.id = value_json.path("id").asInt();
                    value.value = value_json.path("value").textValue();
                    value.rank = value_json.path("rank").asInt();
                    sizingModel.addValue(dimension, unit, value);
                }
                dimension.addUnit(unit);
            }
            sizingModel.addDimension(dimension);
        }

        // Continue with StockData
        Iterator<JsonNode> stockdata_iterator = sizing.path("stockData").iterator();
        // Runs after all dimensions are registered, because the "d" keys below are resolved
        // against the dimensions already stored in sizingModel.
        while (stockdata_iterator.hasNext()) {
            JsonNode stockdata_json = stockdata_iterator.next();
            SizingModel.StockDescriptor stockDescriptor = new SizingModel.StockDescriptor();
            stockDescriptor.colorId = stockdata_json.path("color").textValue();
            stockDescriptor.onHand = stockdata_json.path("onHand").asInt(0);
            stockDescriptor.stockId = stockdata_json.path("id").textValue();

            if (stockDescriptor.stockId == null) {
                Log.e(TAG, "StockDescriptor has a null stockId!");
            }

            // stockdata_json needs to be iterated on its keys, again, check name startsWith "d[Int]"
            Iterator<String> keyValues = stockdata_json.fieldNames();
            while (keyValues.hasNext()) {
                String key = keyValues.next();
                // Every field whose name starts with "d" is read as a dimension reference: "d3":
                // 17 looks up dimension id 3 and value id 17. The text after "d" is parsed with
                // Integer.parseInt. Unknown dimension ids are logged and skipped.
                if (key != null && key.startsWith("d")) {
                    SizingModel.Dimension dim = sizingModel.getDimensionById(Integer.parseInt(key.substring(1)));
                    if (dim != null && !stockdata_json.path(key).isMissingNode()) {
                        stockDescriptor.addDimensionValue(dim, sizingModel.getValueById(stockdata_json.path(key).asInt()));
                    } else {
                        Log.e(TAG, "Failed to add Dimension Value, dimension did not exist: " + key.substring(1));
                    }
                }
            }

            // The descriptor is stored under its "id" text, which can be null, the case logged
            // above.
            sizingModel.addStockDescriptor(stockdata_json.path("id").textValue(), stockDescriptor);
        }
        return sizingModel;
    }

    /**
     * A null URL comes back as null. A relative URL has baseUrl placed directly in front of it
     * with no separator added, so any slash must already be in baseUrl or in the URL itself. URLs
     * that are not relative are returned as they are.
     */
    private String setAbsoluteImageUrl(String url) {
        if (url == null || baseUrl == null) {
            return url;
        }

        Uri uri = Uri.parse(url);
        if (uri.isRelative()) {
            return baseUrl + url;
        }

        return url;
    }

    /**
     * Adapter for the store library's Parser. The source's stream is closed by try-with-resources,
     * and an IOException is rethrown wrapped in a RuntimeException because this signature declares
     * no checked exception.
     */
    @Override
    public Product call(BufferedSource source) {
        try (InputStream is = source.inputStream()) {
            return parse(is);
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

}
