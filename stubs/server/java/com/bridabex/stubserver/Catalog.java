/*
 * Stand-in server (test code only): the catalog of the stand-in for the app's servers. Loads products, brands,
 * styles, sizes and stock from the data file, and answers search, autocomplete, product bundles and
 * recommendations from them.
 */
package com.bridabex.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.function.BiFunction;
import java.util.stream.Collectors;

final class Catalog {
    /** One size of one style: what the cart, orders and favourites hold. */
    static final class Stock {
        String stockId, asin, size;
        int sizeIndex, onHand;
        ObjectNode product, style;
    }

    /** Search facets: field name, display name, and the value a product style has for it. */
    static final String[][] FACETS = {
            {"brandNameFacet", "Brand"}, {"txAttrFacet_Gender", "Gender"}, {"productTypeFacet", "Product Type"},
            {"zc2", "Category"}, {"colorFacet", "Color"}, {"onSale", "On Sale"}, {"isNew", "New Arrivals"}};

    final ObjectMapper om;
    final List<ObjectNode> products = new ArrayList<>();
    final Map<String, ObjectNode> productById = new HashMap<>();
    final Map<String, ObjectNode> styleById = new HashMap<>();
    final Map<String, ObjectNode> productByStyle = new HashMap<>();
    final Map<String, Stock> stockById = new LinkedHashMap<>();
    final Map<String, Stock> stockByAsin = new HashMap<>();
    final Map<String, String> brandNames = new LinkedHashMap<>();
    /** Times each product was ordered: popularity sort and trending brands. */
    final Map<String, Integer> orderedCounts = new HashMap<>();

    Catalog(ObjectMapper om, JsonNode data) {
        this.om = om;
        for (JsonNode b : data.path("brands")) brandNames.put(b.path("id").asText(), b.path("name").asText());
        for (JsonNode n : data.path("products")) products.add(load(n));
        // the physical gift cards: products that a mailed design's tap opens, which no search or list offers
        for (JsonNode n : data.path("giftCards")) load(n);
    }

    /** Registers a product of the data file with its styles and their stock. */
    private ObjectNode load(JsonNode n) {
        ObjectNode p = n.deepCopy();
        if (!p.has("brandName")) p.put("brandName", brandNames.get(p.path("brandId").asText()));
        productById.put(p.path("id").asText(), p);
        for (JsonNode sn : p.path("styles")) {
            ObjectNode s = (ObjectNode) sn;
            styleById.put(s.path("id").asText(), s);
            productByStyle.put(s.path("id").asText(), p);
            for (int i = 0; i < p.path("sizes").size(); i++) {
                Stock st = new Stock();
                st.stockId = s.path("id").asText() + String.format("%02d", i + 1);
                st.asin = "B00" + String.format("%07d", Long.parseLong(st.stockId));
                st.size = p.path("sizes").get(i).asText();
                st.sizeIndex = i;
                st.onHand = s.path("stock").path(i).asInt();
                st.product = p;
                st.style = s;
                stockById.put(st.stockId, st);
                stockByAsin.put(st.asin, st);
            }
        }
        return p;
    }

    // ---- small helpers -------------------------------------------------------------------------------

    static String money(double v) {
        return String.format(Locale.US, "$%.2f", v);
    }

    static BigDecimal decimal(double v) {
        return BigDecimal.valueOf(v).setScale(2, RoundingMode.HALF_UP);
    }

    static double price(JsonNode style) {
        return style.path("price").asDouble();
    }

    static double originalPrice(JsonNode style) {
        return style.path("orig").asDouble(price(style));
    }

    static boolean onSale(JsonNode style) {
        return price(style) < originalPrice(style);
    }

    static String percentOff(JsonNode style) {
        return Math.round((1 - price(style) / originalPrice(style)) * 100) + "%";
    }

    static String colorId(JsonNode style) {
        return "7" + style.path("id").asText();
    }

    static String imageUrl(String base, String styleId) {
        return base + "images/" + styleId + ".png";
    }

    /**
     * A style's thumbnail as a landing page's products carry it, with their image view (MELODY_VIEW): MelodyProduct
     * puts the view in place of the "t" of "t_THUMBNAIL" and "MULTIVIEW" in place of "THUMBNAIL" ("2001-t_THUMBNAIL.png"
     * names view 3 of the style, "2001-3_MULTIVIEW.png").
     */
    static String melodyThumbnailUrl(String base, String styleId) {
        return base + "images/" + styleId + "-t_THUMBNAIL.png";
    }

    /**
     * The image view of a landing page's products.
     */
    static final String MELODY_VIEW = "3";

    Stock stockOf(String stockId, String asin) {
        Stock s = stockId != null ? stockById.get(stockId) : null;
        return s != null ? s : asin != null ? stockByAsin.get(asin) : null;
    }

    List<Stock> stocksOf(JsonNode style) {
        return stockById.values().stream().filter(s -> s.style == style).collect(Collectors.toList());
    }

    String firstAsin(JsonNode style) {
        List<Stock> all = stocksOf(style);
        return all.stream().filter(s -> s.onHand > 0).findFirst().orElse(all.get(0)).asin;
    }

    /** The value a style of a product has for a facet field, or null. */
    static String facetValue(String field, JsonNode p, JsonNode s) {
        switch (field) {
            case "brandNameFacet": return p.path("brandName").asText();
            case "txAttrFacet_Gender": return p.path("gender").asText();
            case "productTypeFacet": return p.path("type").asText();
            case "zc2": return p.path("sub").asText();
            case "colorFacet": return s.path("color").asText();
            case "onSale": return String.valueOf(onSale(s));
            case "isNew": return String.valueOf(s.path("new").asBoolean());
            case "brandId": return p.path("brandId").asText();
            default: return null;
        }
    }

    static boolean matchesTerm(List<String> tokens, JsonNode p, JsonNode s) {
        Set<String> words = new HashSet<>();
        for (String f : new String[]{"name", "brandName", "gender", "type", "sub"}) {
            words.addAll(Arrays.asList(p.path(f).asText().toLowerCase(Locale.US).split("[^a-z0-9]+")));
        }
        words.addAll(Arrays.asList(s.path("color").asText().toLowerCase(Locale.US).split("[^a-z0-9]+")));
        for (String t : tokens) {
            String stem = t.length() > 3 && t.endsWith("s") ? t.substring(0, t.length() - 1) : t;
            if (words.stream().noneMatch(w -> w.equals(t) || w.startsWith(stem) && stem.length() >= 3)) return false;
        }
        return true;
    }

    /** Styles (one per product, the first that fits) matching a term and the filters. */
    List<JsonNode[]> find(String term, Map<String, List<String>> filters) {
        List<String> tokens = new ArrayList<>();
        for (String t : term.toLowerCase(Locale.US).split("[^a-z0-9]+")) if (!t.isEmpty()) tokens.add(t);
        List<JsonNode[]> out = new ArrayList<>();
        for (ObjectNode p : products) {
            for (JsonNode s : p.path("styles")) {
                boolean ok = matchesTerm(tokens, p, s);
                for (Map.Entry<String, List<String>> f : filters.entrySet()) {
                    String v = facetValue(f.getKey(), p, s);
                    if (v != null && f.getValue().stream().noneMatch(v::equalsIgnoreCase)) ok = false;
                }
                if (ok) {
                    out.add(new JsonNode[]{p, s});
                    break;
                }
            }
        }
        return out;
    }

    ObjectNode searchResult(String base, JsonNode p, JsonNode s) {
        ObjectNode r = om.createObjectNode();
        r.put("productId", p.path("id").asText());
        r.put("styleId", s.path("id").asText());
        r.put("colorId", colorId(s));
        r.put("price", money(price(s)));
        r.put("originalPrice", money(originalPrice(s)));
        r.put("productName", p.path("name").asText());
        r.put("brandName", p.path("brandName").asText());
        r.put("thumbnailImageUrl", imageUrl(base, s.path("id").asText()));
        r.put("productRating", p.path("rating").asInt());
        r.put("asin", firstAsin(s));
        r.put("percentOff", percentOff(s));
        r.putNull("msaImageId");
        r.put("onSale", onSale(s));
        r.put("isNew", s.path("new").asBoolean());
        return r;
    }

    /**
     * Calypso search path: {term or "null"}[/filter/{attr}/{v1 OR v2}...][/{facetField}/{name}]/page/{n}/limit/{n}
     * [/sort/{field}/{dir}...].
     */
    ObjectNode search(String base, String rawPath) {
        String[] seg = rawPath.split("/");
        String term = decode(seg[0]);
        if (term.equals("null")) term = "";
        Map<String, List<String>> filters = new LinkedHashMap<>();
        int page = 1, limit = 20, i = 1;
        List<String[]> sorts = new ArrayList<>();
        if (i < seg.length && seg[i].equals("filter")) i++;
        while (i + 1 < seg.length && !seg[i].equals("page") && !seg[i].equals("sort")) {
            filters.put(decode(seg[i]), Arrays.asList(decode(seg[i + 1]).split(" OR ")));
            i += 2;
        }
        while (i + 1 < seg.length) {
            if (seg[i].equals("page")) page = Integer.parseInt(seg[i + 1]);
            // a limit of 0 (a search stored without its paging, as the home screen's recent search) takes the default
            else if (seg[i].equals("limit")) limit = Integer.parseInt(seg[i + 1]) > 0 ? Integer.parseInt(seg[i + 1]) : limit;
            else if (seg[i].equals("sort")) { i++; continue; }
            else sorts.add(new String[]{seg[i], seg[i + 1]});
            i += 2;
        }
        return searchResponse(base, term, filters, sorts, page, limit);
    }

    ObjectNode searchResponse(String base, String term, Map<String, List<String>> filters, List<String[]> sorts,
                              int page, int limit) {
        List<JsonNode[]> hits = find(term, filters);
        for (int k = sorts.size() - 1; k >= 0; k--) hits.sort(comparator(sorts.get(k)[0], sorts.get(k)[1]));
        ObjectNode r = om.createObjectNode();
        r.put("totalResultCount", hits.size());
        r.put("term", term);
        r.put("limit", limit);
        ArrayNode results = r.putArray("results");
        int from = Math.max(0, (Math.max(page, 1) - 1) * limit);
        for (int k = from; k < Math.min(hits.size(), from + limit); k++) {
            results.add(searchResult(base, hits.get(k)[0], hits.get(k)[1]));
        }
        ArrayNode facets = r.putArray("facets");
        for (String[] f : FACETS) {
            Map<String, List<String>> others = new LinkedHashMap<>(filters);
            others.remove(f[0]);
            Map<String, Integer> counts = new TreeMap<>();
            for (JsonNode[] h : find(term, others)) counts.merge(facetValue(f[0], h[0], h[1]), 1, Integer::sum);
            ObjectNode facet = facets.addObject();
            facet.put("facetFieldDisplayName", f[1]);
            facet.put("facetField", f[0]);
            facet.put("isSystemFacet", false);
            ArrayNode values = facet.putArray("values");
            counts.forEach((name, count) -> values.addObject().put("name", name).put("count", count)
                    .put("selected", filters.getOrDefault(f[0], Collections.emptyList()).contains(name)));
        }
        r.set("filters", om.valueToTree(filters));
        r.putNull("facetPredictionModel");
        return r;
    }

    Comparator<JsonNode[]> comparator(String field, String dir) {
        Comparator<JsonNode[]> c;
        switch (field) {
            case "price": c = Comparator.comparingDouble(h -> price(h[1])); break;
            case "productRating": c = Comparator.comparingInt(h -> h[0].path("rating").asInt()); break;
            case "isNew": c = Comparator.comparing(h -> h[1].path("new").asBoolean()); break;
            case "onSale": c = Comparator.comparing(h -> onSale(h[1])); break;
            case "percentOff": c = Comparator.comparingDouble(h -> 1 - price(h[1]) / originalPrice(h[1])); break;
            case "productPopularity": case "bestSellers":
                c = Comparator.comparingInt(h -> orderedCounts.getOrDefault(h[0].path("id").asText(), 0)); break;
            default: return (a, b) -> 0;
        }
        return dir.toLowerCase(Locale.US).startsWith("desc") ? c.reversed() : c;
    }

    /**
     * Autocomplete: brand, product and category names that have a word starting with the term, each with the
     * categories (zc2, the facet the app filters a suggestion's category with) it is found in.
     */
    ObjectNode autocomplete(String term) {
        String t = term.toLowerCase(Locale.US).trim();
        Map<String, Set<String>> matches = new LinkedHashMap<>();
        BiFunction<String, String, Boolean> starts = (text, q) ->
                Arrays.stream(text.toLowerCase(Locale.US).split("[^a-z0-9]+")).anyMatch(w -> w.startsWith(q))
                        || text.toLowerCase(Locale.US).startsWith(q);
        for (ObjectNode p : products) {
            for (String f : new String[]{"brandName", "sub", "name"}) {
                String text = p.path(f).asText();
                if (!t.isEmpty() && starts.apply(text, t)) {
                    matches.computeIfAbsent(text, k -> new TreeSet<>()).add(p.path("sub").asText());
                }
            }
        }
        ObjectNode r = om.createObjectNode();
        ArrayNode arr = r.putArray("matches");
        matches.entrySet().stream().limit(8).forEach(e -> {
            ObjectNode m = arr.addObject();
            m.set("categories", om.valueToTree(e.getValue()));
            m.put("suggestion", e.getKey());
        });
        r.put("query", term);
        r.put("subsiteId", "2");
        return r;
    }

    /** v3/productBundle: the product tree the app's ProductTreeParser reads. */
    ObjectNode productBundle(String base, ObjectNode p, boolean includeOos, int reviewCount, int rating) {
        ObjectNode out = om.createObjectNode();
        ObjectNode j = out.putArray("product").addObject();
        j.put("productId", p.path("id").asText());
        j.put("productName", p.path("name").asText());
        j.put("brandId", p.path("brandId").asText());
        j.put("brandName", p.path("brandName").asText());
        j.put("description", "<ul><li>" + p.path("desc").asText() + "</li></ul>");
        j.put("reviewCount", reviewCount);
        j.put("productRating", rating);
        j.put("videoUrl", p.hasNonNull("video") ? base + "videos/" + p.path("video").asText() : null);
        j.put("defaultProductType", p.path("type").asText());
        j.put("defaultCategory", p.path("type").asText());
        j.put("defaultSubCategory", p.path("sub").asText());
        j.putArray("genders").add(p.path("gender").asText());
        j.put("defaultImageUrl", imageUrl(base, p.path("styles").get(0).path("id").asText()));
        ArrayNode styles = j.putArray("styles");
        ArrayNode stockData = om.createArrayNode();
        for (JsonNode s : p.path("styles")) {
            ObjectNode sj = styles.addObject();
            sj.put("styleId", s.path("id").asText());
            sj.put("productId", p.path("id").asText());
            sj.put("colorId", colorId(s));
            sj.put("color", s.path("color").asText());
            sj.put("imageUrl", imageUrl(base, s.path("id").asText()));
            sj.put("percentOff", percentOff(s));
            sj.put("originalPrice", money(originalPrice(s)));
            sj.put("price", money(price(s)));
            sj.put("onSale", onSale(s));
            sj.put("isNew", s.path("new").asBoolean());
            ArrayNode stocks = sj.putArray("stocks");
            // the gallery: the style's main image and a second view of it
            ArrayNode images = sj.putArray("images");
            images.addObject().put("type", "MAIN").put("imageUrl", imageUrl(base, s.path("id").asText()));
            images.addObject().put("type", "PAIR").put("imageUrl", imageUrl(base, s.path("id").asText() + "-pair"));
            for (Stock st : stocksOf(s)) {
                if (!includeOos && st.onHand <= 0) continue;
                stocks.addObject().put("stockId", st.stockId).put("onHand", st.onHand);
                stockData.addObject().put("id", st.stockId).put("color", colorId(s)).put("onHand", st.onHand)
                        .put("d1", st.sizeIndex + 1);
            }
        }
        ObjectNode sizing = j.putObject("sizing");
        ObjectNode dim = sizing.putArray("dimensions").addObject().put("id", 1).put("name", "size").put("rank", 1);
        ObjectNode unit = dim.putArray("units").addObject().put("id", "US").put("name", "US").put("rank", 1);
        ArrayNode values = unit.putArray("values");
        for (int i = 0; i < p.path("sizes").size(); i++) {
            values.addObject().put("id", i + 1).put("value", p.path("sizes").get(i).asText()).put("rank", i + 1);
        }
        sizing.set("stockData", stockData);
        return out;
    }

    /** Products like the one of a style: same type and department first, then same type. */
    List<JsonNode[]> similar(String styleId, int limit) {
        ObjectNode of = productByStyle.get(styleId);
        List<JsonNode[]> out = new ArrayList<>();
        if (of == null) return out;
        List<ObjectNode> others = new ArrayList<>(products);
        others.remove(of);
        others.sort(Comparator.comparingInt(p -> (p.path("type").equals(of.path("type")) ? 0 : 2)
                + (p.path("gender").equals(of.path("gender")) ? 0 : 1)));
        for (ObjectNode p : others) {
            if (out.size() < limit) out.add(new JsonNode[]{p, p.path("styles").get(0)});
        }
        return out;
    }

    /** A Janus recommendation item. */
    ObjectNode p13nRec(String base, JsonNode p, JsonNode s) {
        return om.createObjectNode().put("item_id", s.path("id").asText()).put("logical_id", p.path("id").asText())
                .put("name", p.path("name").asText()).put("brand", p.path("brandName").asText())
                .put("price", money(price(s))).put("c_base_price", money(originalPrice(s)))
                .put("image_link", imageUrl(base, s.path("id").asText()));
    }

    static String decode(String s) {
        return URLDecoder.decode(s, StandardCharsets.UTF_8);
    }
}
