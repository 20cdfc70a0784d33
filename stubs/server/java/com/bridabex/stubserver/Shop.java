/*
 * Stand-in server (test code only): the signed-in customer's state on the stand-in for the app's servers:
 * cart, checkout purchases, orders with cancellations and returns, addresses, payment instruments,
 * favourites, lists, reviews and questions. Kept in memory, starting from the data file's account.
 */
package com.bridabex.stubserver;

import com.bridabex.stubserver.Catalog.Stock;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.ObjectNode;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.temporal.ChronoUnit;
import java.util.*;

import static com.bridabex.stubserver.Catalog.decimal;
import static com.bridabex.stubserver.Catalog.money;

final class Shop {
    final ObjectMapper om;
    final Catalog catalog;
    final JsonNode data;
    final ObjectNode account;
    final Map<String, ObjectNode> addresses = new LinkedHashMap<>();
    final Map<String, ObjectNode> payments = new LinkedHashMap<>();
    /** Cart lines by cart key (the customer, or an anonymous session); each line keyed by stockId or cartItemId. */
    final Map<String, LinkedHashMap<String, ObjectNode>> carts = new HashMap<>();
    final Map<String, ObjectNode> purchases = new HashMap<>();
    final LinkedHashMap<String, ObjectNode> orders = new LinkedHashMap<>();
    final Map<String, ObjectNode> returnContracts = new HashMap<>();
    final Set<String> favorites = new LinkedHashSet<>();
    final LinkedHashMap<String, ObjectNode> lists = new LinkedHashMap<>();
    final List<ObjectNode> reviews = new ArrayList<>();
    final List<ObjectNode> questions = new ArrayList<>();
    final Set<String> upvotes = new LinkedHashSet<>();
    boolean loyaltyEnrolled;
    int redeemedPoints;
    long loyaltyEnrolledSince;
    private int nextId = 1;

    Shop(ObjectMapper om, Catalog catalog, JsonNode data) {
        this.om = om;
        this.catalog = catalog;
        this.data = data;
        this.account = data.path("account").deepCopy();
        for (JsonNode a : account.path("addresses")) {
            ObjectNode addr = om.createObjectNode().put("addressId", a.path("addressId").asText()).put("active", true);
            addr.putObject("name").put("fullName", a.path("fullName").asText());
            addr.put("isDefaultShippingAddress", a.path("isDefault").asBoolean());
            ObjectNode m = addr.putObject("mailingAddress");
            for (String f : new String[]{"addressLine1", "addressLine2", "city", "stateOrRegion", "postalCode", "countryCode"}) {
                m.put(f, a.path(f).asText());
            }
            addr.putObject("phone").putObject("voice").putObject("primary").put("label", "")
                    .put("number", a.path("phoneNumber").asText());
            addresses.put(a.path("addressId").asText(), addr);
        }
        for (JsonNode p : account.path("payments")) {
            payments.put(p.path("paymentInstrumentId").asText(), payment(p.path("paymentInstrumentId").asText(),
                    p.path("addressId").asText(), p.path("primary").asBoolean(), p.path("fullName").asText(),
                    p.path("paymentType").asText(), p.path("expirationMonth").asText(),
                    p.path("expirationYear").asText(), p.path("tail").asText()));
        }
        for (JsonNode r : data.path("reviews")) addReview(r.path("productId").asText(), r, "");
        // Every customer has the hearts list "h." (the app's hearts and love lists add to it by that id).
        long created = System.currentTimeMillis();
        ObjectNode hearts = om.createObjectNode().put("listId", "h.").put("name", "Hearts").put("type", "default")
                .put("createTime", created).put("updateTime", created);
        hearts.putObject("items");
        lists.put("h.", hearts);
        for (JsonNode q : data.path("questions")) {
            ObjectNode question = addQuestion(q.path("productId").asText(), null, q.path("text").asText(),
                    q.path("displayName").asText(), "C-" + q.path("displayName").asText());
            for (JsonNode a : q.path("answers")) {
                addQuestion(q.path("productId").asText(), question.path("qAItemId").asText(), a.asText(), "Staff", "C-Staff");
            }
        }
    }

    String newId(String prefix) {
        return prefix + (nextId++);
    }

    static String now() {
        return Instant.now().truncatedTo(ChronoUnit.SECONDS).toString();
    }

    static String day(int daysFromNow, String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date(System.currentTimeMillis() + daysFromNow * 86_400_000L));
    }

    // ---- account ---------------------------------------------------------------------------------------

    ObjectNode customerInfo() {
        ObjectNode r = om.createObjectNode();
        ObjectNode c = r.putObject("customerInfo");
        for (String f : new String[]{"customerId", "directedId", "email", "name"}) c.put(f, account.path(f).asText());
        c.put("isVip", account.path("isVip").asBoolean());
        return r;
    }

    ObjectNode addressList() {
        ObjectNode r = om.createObjectNode();
        ArrayNode arr = r.putArray("addresses");
        addresses.values().stream().filter(a -> a.path("active").asBoolean()).forEach(arr::add);
        return r;
    }

    ObjectNode addAddress(JsonNode body) {
        ObjectNode a = body.deepCopy();
        String id = newId("ADDR-");
        a.put("addressId", id).put("active", true);
        if (addressList().path("addresses").size() == 0) a.put("isDefaultShippingAddress", true);
        if (a.path("isDefaultShippingAddress").asBoolean()) addresses.values().forEach(o -> o.put("isDefaultShippingAddress", false));
        addresses.put(id, a);
        return om.createObjectNode().put("message", "Address added").put("addressId", id);
    }

    ObjectNode updateAddress(JsonNode body) {
        String id = body.path("addressId").asText();
        if (!addresses.containsKey(id)) throw new StubServer.HttpError(404, "No address " + id);
        ObjectNode a = body.deepCopy();
        a.put("active", true);
        if (a.path("isDefaultShippingAddress").asBoolean()) addresses.values().forEach(o -> o.put("isDefaultShippingAddress", false));
        addresses.put(id, a);
        return a;
    }

    ObjectNode deactivateAddresses(String ids) {
        for (String id : ids.split(",")) {
            ObjectNode a = addresses.get(id.trim());
            if (a == null) throw new StubServer.HttpError(404, "No address " + id);
            a.put("active", false);
        }
        return om.createObjectNode().put("message", "Address deactivated");
    }

    /** The flat address form that checkout and payment instruments use. */
    ObjectNode flatAddress(String id) {
        ObjectNode a = addresses.get(id);
        if (a == null) return null;
        ObjectNode f = om.createObjectNode().put("addressId", id).put("fullName", a.path("name").path("fullName").asText());
        for (String k : new String[]{"addressLine1", "addressLine2", "city", "stateOrRegion", "postalCode", "countryCode"}) {
            f.put(k, a.path("mailingAddress").path(k).asText());
        }
        f.put("phoneNumber", a.path("phone").path("voice").path("primary").path("number").asText());
        return f;
    }

    ObjectNode payment(String id, String addressId, boolean primary, String fullName, String type, String month,
                       String year, String tail) {
        ObjectNode p = om.createObjectNode().put("paymentInstrumentId", id).put("fullName", fullName)
                .put("paymentType", type).put("addCreditCardNumber", tail).put("expirationMonth", month)
                .put("expirationYear", year).put("primary", primary).put("validated", true)
                .put("primaryPaymentMethod", primary);
        ObjectNode billing = flatAddress(addressId);
        if (billing != null) {
            billing.remove("addressLine2");
            p.set("billingAddress", billing);
        }
        return p;
    }

    ObjectNode paymentList() {
        ObjectNode r = om.createObjectNode();
        r.putArray("paymentInstruments").addAll(payments.values());
        return r;
    }

    ObjectNode savePayment(Map<String, String> form, boolean create) {
        String id = create ? newId("PI-") : form.get("paymentInstrumentId");
        ObjectNode old = payments.get(id);
        if (!create && old == null) throw new StubServer.HttpError(404, "No payment instrument " + id);
        String tail = form.getOrDefault("addCreditCardNumber", old == null ? "" : old.path("addCreditCardNumber").asText());
        if (tail.length() > 4) tail = tail.substring(tail.length() - 4);
        String addressId = form.getOrDefault("addressId",
                old == null ? "" : old.path("billingAddress").path("addressId").asText());
        if (create && !addresses.containsKey(addressId)) throw new StubServer.HttpError(400, "Unknown billing address");
        boolean primary = Boolean.parseBoolean(form.getOrDefault("isPrimary",
                String.valueOf(payments.isEmpty() || old != null && old.path("primary").asBoolean())));
        ObjectNode p = payment(id, addressId, primary,
                form.getOrDefault("fullName", old == null ? "" : old.path("fullName").asText()),
                form.getOrDefault("paymentType", old == null ? "Visa" : old.path("paymentType").asText()),
                form.getOrDefault("expirationMonth", old == null ? "" : old.path("expirationMonth").asText()),
                form.getOrDefault("expirationYear", old == null ? "" : old.path("expirationYear").asText()), tail);
        if (primary) setPrimary(null);
        payments.put(id, p);
        return om.createObjectNode().put("paymentInstrumentId", id).put("status", "SUCCESS");
    }

    ObjectNode setPrimary(String id) {
        if (id != null && !payments.containsKey(id)) throw new StubServer.HttpError(404, "No payment instrument " + id);
        for (ObjectNode p : payments.values()) {
            boolean primary = p.path("paymentInstrumentId").asText().equals(id);
            p.put("primary", primary).put("primaryPaymentMethod", primary);
        }
        return om.createObjectNode().put("status", "SUCCESS");
    }

    ObjectNode deletePayment(String id) {
        if (payments.remove(id) == null) throw new StubServer.HttpError(404, "No payment instrument " + id);
        return om.createObjectNode().put("status", "SUCCESS");
    }

    // ---- cart --------------------------------------------------------------------------------------------

    LinkedHashMap<String, ObjectNode> lines(String cartKey) {
        return carts.computeIfAbsent(cartKey, k -> new LinkedHashMap<>());
    }

    /** On sign-in the anonymous session's cart joins the customer's. */
    void mergeCart(String from, String into) {
        LinkedHashMap<String, ObjectNode> anon = carts.remove(from);
        if (anon != null) anon.forEach(lines(into)::putIfAbsent);
    }

    ObjectNode modifyCart(String cartKey, JsonNode submission) {
        LinkedHashMap<String, ObjectNode> lines = lines(cartKey);
        for (JsonNode item : submission.path("items")) {
            int quantity = item.path("quantity").asInt(1);
            if ("true".equals(item.path("egc").asText())) {
                String id = item.path("cartItemId").asText(null);
                if (id == null) {
                    ObjectNode line = item.deepCopy();
                    line.put("cartItemId", newId("EGC-"));
                    lines.put(line.path("cartItemId").asText(), line);
                } else if (quantity <= 0) {
                    lines.remove(id);
                } else if (lines.containsKey(id)) {
                    lines.get(id).put("quantity", quantity);
                }
                continue;
            }
            Stock s = catalog.stockOf(item.path("stockId").asText(null), item.path("asin").asText(null));
            if (s == null) throw new StubServer.HttpError(400, "Unknown item " + item);
            if (quantity <= 0) {
                lines.remove(s.stockId);
            } else if (s.onHand > 0) {
                lines.put(s.stockId, om.createObjectNode().put("stockId", s.stockId)
                        .put("quantity", Math.min(quantity, s.onHand)));
            }
        }
        return cart(cartKey, "");
    }

    double cartTotal(String cartKey) {
        double total = 0;
        for (ObjectNode line : lines(cartKey).values()) total += linePrice(line) * line.path("quantity").asInt();
        return total;
    }

    double linePrice(JsonNode line) {
        if (line.hasNonNull("stockId")) return Catalog.price(catalog.stockById.get(line.path("stockId").asText()).style);
        return line.path("amount").asDouble();
    }

    ObjectNode cart(String cartKey, String base) {
        ObjectNode r = om.createObjectNode();
        r.put("cartID", "CART-" + Integer.toHexString(cartKey.hashCode()));
        ArrayNode active = r.putArray("activeItems");
        for (ObjectNode line : lines(cartKey).values()) {
            if (!line.hasNonNull("stockId")) {
                ObjectNode egc = line.deepCopy();
                egc.put("egc", "true").put("price", decimal(line.path("amount").asDouble()))
                        .put("originalPrice", decimal(line.path("amount").asDouble()))
                        .put("brandName", "Gift Card").put("productName", "E-Gift Card");
                egc.remove("itemType");
                active.add(egc);
                continue;
            }
            Stock s = catalog.stockById.get(line.path("stockId").asText());
            ObjectNode item = active.addObject();
            item.put("egc", "false");
            item.put("cartItemId", s.stockId);
            item.put("asin", s.asin);
            item.put("quantity", line.path("quantity").asInt());
            item.put("originalPrice", decimal(Catalog.originalPrice(s.style)));
            item.put("price", decimal(Catalog.price(s.style)));
            item.put("brandName", s.product.path("brandName").asText());
            item.put("productName", s.product.path("name").asText());
            item.set("sizing", sizing(s));
            item.put("stockId", s.stockId);
            item.put("styleId", s.style.path("id").asText());
            item.put("color", s.style.path("color").asText());
            item.put("imageUrl", Catalog.imageUrl(base, s.style.path("id").asText()));
            item.putArray("upc");
            ArrayNode errors = item.putArray("errorList");
            if (s.onHand < line.path("quantity").asInt()) errors.add("Only " + s.onHand + " left in stock");
            item.putArray("genders").add(s.product.path("gender").asText());
            item.putNull("matrixStorageId");
            item.put("onHand", s.onHand);
        }
        r.putArray("savedItems");
        int units = 0;
        for (JsonNode item : active) units += item.path("quantity").asInt();
        r.put("activeItemTotalQuantity", units);
        r.putObject("subtotal").put("iso", "USD").put("amount", decimal(cartTotal(cartKey)));
        return r;
    }

    ObjectNode sizing(Stock s) {
        ObjectNode sizing = om.createObjectNode();
        sizing.putObject("languageTagged").put("displaySize", s.size).putNull("shoeWidth").putNull("inseam");
        return sizing;
    }

    // ---- checkout ----------------------------------------------------------------------------------------

    ObjectNode configure(String cartKey, JsonNode body) {
        ObjectNode found = purchases.get(body.path("purchaseId").asText());
        List<ObjectNode> violations = new ArrayList<>();
        if (found == null && body.has("purchaseId")) {
            throw new StubServer.HttpError(404, "No purchase " + body.path("purchaseId").asText());
        }
        ObjectNode p = found != null ? found : om.createObjectNode();
        if (found == null) {
            p.put("purchaseId", newId("PUR-")).put("version", 1).put("cartKey", cartKey);
            addresses.values().stream().filter(a -> a.path("active").asBoolean() && a.path("isDefaultShippingAddress").asBoolean())
                    .findFirst().ifPresent(a -> p.put("addressId", a.path("addressId").asText()));
            payments.values().stream().filter(x -> x.path("primary").asBoolean()).findFirst()
                    .ifPresent(x -> p.put("paymentId", x.path("paymentInstrumentId").asText()));
            p.put("shipOptionId", data.path("shipmentOptions").get(0).path("id").asText());
            p.put("useDiscount", body.path("useDiscount").asBoolean(true));
            purchases.put(p.path("purchaseId").asText(), p);
        } else if (body.has("coupon") && coupon(body.path("coupon").asText()) == null) {
            // a refused code is no update: the purchase stays as it was, at its version, as the app keeps it
            violations.add(violation("PromotionalCodeBad", "The code " + body.path("coupon").asText() + " is not valid", null));
        } else {
            if (body.has("addressId")) {
                if (flatAddress(body.path("addressId").asText()) == null) throw new StubServer.HttpError(400, "Unknown address");
                p.put("addressId", body.path("addressId").asText());
            }
            JsonNode pm = body.path("paymentMethods").path(0);
            if (pm.has("paymentInstrumentId")) {
                if (!payments.containsKey(pm.path("paymentInstrumentId").asText())) throw new StubServer.HttpError(400, "Unknown payment");
                p.put("paymentId", pm.path("paymentInstrumentId").asText());
            }
            if (body.has("shipmentOptionId")) {
                if (shipOption(body.path("shipmentOptionId").asText()) == null) throw new StubServer.HttpError(400, "Unknown shipment option");
                p.put("shipOptionId", body.path("shipmentOptionId").asText());
            }
            if (body.has("useDiscount")) p.put("useDiscount", body.path("useDiscount").asBoolean());
            if (body.has("useGCBalance")) p.put("useDiscount", body.path("useGCBalance").asBoolean());
            if (body.has("coupon")) p.put("coupon", body.path("coupon").asText());
            if (body.has("giftMessage")) p.put("giftMessage", body.path("giftMessage").asText());
            if (body.has("isGift")) p.put("isGift", body.path("isGift").asText());
            p.put("version", p.path("version").asInt() + 1);
        }
        ObjectNode r = om.createObjectNode();
        r.set("purchaseStatus", purchaseStatus(p, violations));
        r.set("paymentOptions", paymentList());
        r.set("allAddresses", addressList());
        return r;
    }

    JsonNode shipOption(String id) {
        for (JsonNode o : data.path("shipmentOptions")) if (o.path("id").asText().equals(id)) return o;
        return null;
    }

    JsonNode coupon(String code) {
        for (JsonNode c : data.path("coupons")) if (c.path("claimCode").asText().equalsIgnoreCase(code)) return c;
        return null;
    }

    ObjectNode violation(String name, String message, String asin) {
        return om.createObjectNode().put("name", name).put("message", message).put("asin", asin).putNull("challengeType");
    }

    ArrayNode shipmentOptions() {
        ArrayNode arr = om.createArrayNode();
        for (JsonNode o : data.path("shipmentOptions")) arr.add(shipmentOption(o));
        return arr;
    }

    ObjectNode shipmentOption(JsonNode o) {
        String date = day(o.path("days").asInt(), "EEEE, MMMM d");
        return om.createObjectNode().put("id", o.path("id").asText()).put("name", o.path("name").asText())
                .put("date", date).put("promise", "Arrives by " + date).put("price", (float) o.path("price").asDouble());
    }

    /** Totals of a purchase, computed from its cart and choices. */
    Map<String, Double> charges(ObjectNode p) {
        Map<String, Double> c = new LinkedHashMap<>();
        double sub = cartTotal(p.path("cartKey").asText());
        JsonNode ship = shipOption(p.path("shipOptionId").asText());
        double shipping = ship == null ? 0 : ship.path("price").asDouble();
        JsonNode coupon = coupon(p.path("coupon").asText());
        double couponTotal = coupon == null ? 0 : Math.min(sub, coupon.path("amount").asDouble());
        double tax = Math.round((sub - couponTotal + shipping) * data.path("taxRate").asDouble() * 100) / 100.0;
        double total = sub - couponTotal + shipping + tax;
        double gc = p.path("useDiscount").asBoolean() ? Math.min(total, account.path("gcBalance").asDouble()) : 0;
        c.put("subTotal", sub);
        c.put("shippingCharge", shipping);
        c.put("couponTotal", couponTotal);
        c.put("estimatedTax", tax);
        c.put("total", total);
        c.put("gc", gc);
        c.put("grandTotal", total - gc);
        return c;
    }

    ObjectNode purchaseStatus(ObjectNode p, List<ObjectNode> violations) {
        ObjectNode s = om.createObjectNode();
        s.put("purchaseId", p.path("purchaseId").asText());
        s.put("versionNumber", p.path("version").asText());
        JsonNode ship = shipOption(p.path("shipOptionId").asText());
        ObjectNode option = ship == null ? null : shipmentOption(ship);
        s.put("deliveryPromise", option == null ? null : option.path("promise").asText());
        Map<String, Double> c = charges(p);
        ObjectNode balances = s.putObject("eligibleBalances").put("gcBalance", account.path("gcBalance").floatValue())
                .put("couponBalance", c.get("couponTotal").floatValue());
        balances.put("combinedDiscountBalance", account.path("gcBalance").floatValue() + c.get("couponTotal").floatValue());
        s.set("shippingAddress", flatAddress(p.path("addressId").asText()));
        s.put("shippingAddressId", p.path("addressId").asText(null));
        s.set("shipmentOption", option);
        s.put("shipmentSpeed", p.path("shipOptionId").asText(null));
        ArrayNode products = s.putArray("productList");
        for (ObjectNode line : lines(p.path("cartKey").asText()).values()) {
            Stock st = catalog.stockById.get(line.path("stockId").asText());
            products.addObject().put("stockId", st == null ? null : st.stockId).put("asin", st == null ? line.path("asin").asText() : st.asin)
                    .put("quantity", line.path("quantity").asText()).put("price", String.format(Locale.US, "%.2f", linePrice(line)));
        }
        s.put("giftMessage", p.path("giftMessage").asText(null));
        s.put("isGift", p.path("isGift").asText("false"));
        List<ObjectNode> all = new ArrayList<>(violations);
        all.addAll(blockers(p));
        s.putArray("constraintViolations").addAll(all);
        ArrayNode methods = s.putArray("paymentMethods");
        ObjectNode pi = payments.get(p.path("paymentId").asText());
        if (pi != null) {
            methods.addObject().put("paymentInstrumentId", pi.path("paymentInstrumentId").asText()).put("paymentMethodCode", "CC")
                    .put("tail", pi.path("addCreditCardNumber").asText()).put("ccIssuer", pi.path("paymentType").asText())
                    .put("fullName", pi.path("fullName").asText()).put("name", pi.path("paymentType").asText())
                    .put("expirationMonth", pi.path("expirationMonth").asText()).put("expirationYear", pi.path("expirationYear").asText())
                    .put("amountUsed", (int) Math.round(c.get("grandTotal"))).put("amountRemaining", 0)
                    .put("ccDetailsLookupSuccess", "true");
        }
        ObjectNode cs = s.putObject("chargeSummary");
        ArrayNode coupons = cs.putArray("coupons");
        JsonNode coupon = coupon(p.path("coupon").asText());
        if (coupon != null) coupons.addObject().put("claimCode", coupon.path("claimCode").asText())
                .put("amountUsed", c.get("couponTotal").floatValue()).put("description", coupon.path("description").asText());
        for (String k : new String[]{"subTotal", "shippingCharge", "couponTotal", "estimatedTax", "total", "grandTotal"}) {
            cs.put(k, c.get(k).floatValue());
        }
        cs.put("shippingDiscount", 0f).put("shippingSubtotal", c.get("shippingCharge").floatValue());
        ArrayNode after = cs.putArray("afterTaxDiscounts");
        if (c.get("gc") > 0) after.addObject().put("claimCode", "GC").put("amountUsed", c.get("gc").floatValue())
                .put("description", "Gift card balance");
        s.put("promise", option == null ? null : option.path("promise").asText());
        s.put("useDiscount", p.path("useDiscount").asBoolean());
        return s;
    }

    /** What keeps a purchase from being placed. */
    List<ObjectNode> blockers(ObjectNode p) {
        List<ObjectNode> v = new ArrayList<>();
        if (lines(p.path("cartKey").asText()).isEmpty()) v.add(violation("EmptyCart", "Your cart is empty", null));
        if (flatAddress(p.path("addressId").asText()) == null) v.add(violation("DestinationInformationMissing", "Choose a shipping address", null));
        if (!payments.containsKey(p.path("paymentId").asText()) && charges(p).get("grandTotal") > 0) {
            v.add(violation("ValidPaymentMethodRequired", "Choose a payment method", null));
        }
        for (ObjectNode line : lines(p.path("cartKey").asText()).values()) {
            Stock s = catalog.stockById.get(line.path("stockId").asText());
            if (s != null && s.onHand < line.path("quantity").asInt()) {
                v.add(violation("ItemQuantityUnavailable", s.product.path("name").asText() + " is out of stock in that quantity", s.asin));
            }
        }
        return v;
    }

    ObjectNode finalizePurchase(String base, JsonNode body) {
        ObjectNode p = purchases.get(body.path("purchaseId").asText());
        if (p == null) throw new StubServer.HttpError(404, "No purchase " + body.path("purchaseId").asText());
        ObjectNode r = om.createObjectNode();
        List<ObjectNode> v = blockers(p);
        if (body.hasNonNull("versionNumber") && !body.path("versionNumber").asText().equals(p.path("version").asText())) {
            v.add(violation("VersionMismatch", "The order changed; please review it again", null));
        }
        if (!v.isEmpty()) {
            r.putNull("orderId");
            r.putArray("constraintViolations").addAll(v);
            return r;
        }
        ObjectNode order = placeOrder(base, p);
        purchases.remove(p.path("purchaseId").asText());
        r.put("orderId", order.path("orderId").asText());
        r.putArray("constraintViolations");
        return r;
    }

    /** Turns the purchase's cart into an order with line items and a tracking number, and empties the cart. */
    ObjectNode placeOrder(String base, ObjectNode p) {
        Random random = new Random();
        String orderId = String.format("1%02d-%07d-%07d", random.nextInt(100), random.nextInt(10_000_000), random.nextInt(10_000_000));
        Map<String, Double> c = charges(p);
        JsonNode ship = shipOption(p.path("shipOptionId").asText());
        ObjectNode shipment = om.createObjectNode().put("id", newId("SHIP-")).put("cancellable", true)
                .put("earliestShipmentDate", day(0, "yyyy-MM-dd")).put("latestShipmentDate", day(1, "yyyy-MM-dd"))
                .put("earliestArrivarDate", day(ship.path("days").asInt(), "yyyy-MM-dd"))
                .put("latestArrivarDate", day(ship.path("days").asInt() + 1, "yyyy-MM-dd"))
                .put("shipSpeed", ship.path("name").asText()).put("shipper", "UPS").put("state", "SHIPPED")
                .put("trackingNumber", String.format("1Z%06d%010d", random.nextInt(1_000_000), Math.abs(random.nextLong() % 10_000_000_000L)));
        shipment.putObject("tracking").put("shipper", "UPS").put("status", "In transit").put("statusCode", "I")
                .put("estimatedDeliveryDate", shipment.path("earliestArrivarDate").asText()).putArray("events");
        ObjectNode o = om.createObjectNode();
        o.put("orderId", orderId).put("purchaseId", p.path("purchaseId").asText()).put("orderDate", System.currentTimeMillis())
                .put("orderingCustomerId", account.path("customerId").asText()).put("state", "SUBMITTED")
                .put("cancellable", true).put("returnable", true).put("customerCancellable", true)
                .put("customerReturnable", true).put("exchangeable", false).put("customerExchangeable", false)
                .put("legacy", false).put("shipOption", ship.path("name").asText());
        o.putArray("statuses").add("SUBMITTED");
        ArrayNode items = o.putArray("lineItems");
        for (ObjectNode line : lines(p.path("cartKey").asText()).values()) {
            Stock s = catalog.stockById.get(line.path("stockId").asText());
            int qty = line.path("quantity").asInt();
            ObjectNode item = items.addObject().put("id", newId("LI-")).put("quantity", qty).put("state", "SHIPPED")
                    .put("cancellable", true).put("cancelled", false).put("returnable", true).put("customerReturnable", true)
                    .put("customerCancellable", true).put("giftCard", s == null).put("reviewed", false);
            item.set("shipment", shipment);
            ObjectNode product = item.putObject("product");
            if (s == null) {
                product.put("asin", line.path("asin").asText()).put("name", "E-Gift Card").put("brand", "Gift Card")
                        .put("ourPrice", money(linePrice(line))).put("giftCard", true);
                continue;
            }
            s.onHand -= qty;
            catalog.orderedCounts.merge(s.product.path("id").asText(), qty, Integer::sum);
            product.put("asin", s.asin).put("brand", s.product.path("brandName").asText()).put("giftCard", false)
                    .put("imageId", s.style.path("id").asText()).put("imageUrl", Catalog.imageUrl(base, s.style.path("id").asText()))
                    .put("squareImageUrl", Catalog.imageUrl(base, s.style.path("id").asText()))
                    .put("listPrice", money(Catalog.originalPrice(s.style))).put("name", s.product.path("name").asText())
                    .put("onSale", Catalog.onSale(s.style)).put("ourPrice", money(Catalog.price(s.style)))
                    .put("percentOff", Catalog.percentOff(s.style)).put("productId", s.product.path("id").asText())
                    .put("productUrl", "/product/" + s.product.path("id").asText()).put("stockAvailable", s.onHand)
                    .put("stockId", s.stockId).put("style", s.style.path("color").asText())
                    .put("styleId", s.style.path("id").asText()).put("vendorCode", s.product.path("vendorCode").asText(null));
            product.putArray("attributes").addObject().put("key", "Size").put("value", s.size);
            ((ArrayNode) product.path("attributes")).addObject().put("key", "Color").put("value", s.style.path("color").asText());
            item.put("amount", money(Catalog.price(s.style)));
        }
        o.putArray("shipments").add(shipment);
        o.set("shippingAddress", flatAddress(p.path("addressId").asText()));
        ObjectNode pi = payments.get(p.path("paymentId").asText());
        if (pi != null) {
            o.set("paymentMethod", pi.deepCopy());
            if (pi.has("billingAddress")) o.set("billingAddress", pi.get("billingAddress").deepCopy());
            ObjectNode info = o.putObject("paymentInfo");
            for (String f : new String[]{"expirationMonth", "expirationYear", "paymentType", "addCreditCardNumber", "fullName"}) {
                info.set(f, pi.get(f));
            }
        }
        o.put("shipOptionId", ship.path("id").asText());
        o.putObject("price").put("shipping", c.get("shippingCharge")).put("subTotal", c.get("subTotal"))
                .put("discounts", c.get("couponTotal")).put("tax", c.get("estimatedTax")).put("total", c.get("total"))
                .put("credits", c.get("gc")).put("totalCharged", c.get("grandTotal"));
        o.putObject("pricing").put("subtotal", money(c.get("subTotal"))).put("shipping", money(c.get("shippingCharge")))
                .put("tax", money(c.get("estimatedTax"))).put("total", money(c.get("total")))
                .put("totalCharged", money(c.get("grandTotal"))).put("giftWrap", money(0));
        account.put("gcBalance", account.path("gcBalance").asDouble() - c.get("gc"));
        orders.put(orderId, o);
        lines(p.path("cartKey").asText()).clear();
        return o;
    }

    /**
     * The data file's past orders, placed as checkout places them (account address and card, standard shipping) on the
     * day they name and shipped since: their items can no longer be cancelled, and their package has the carrier's
     * status (and its time) and scans (newest first). The data file's stock and order counts are today's, so placing
     * them takes none.
     */
    void placePastOrders(String base) {
        for (JsonNode d : data.path("orders")) {
            String key = "past:" + orders.size();
            Map<String, Integer> counts = new HashMap<>(catalog.orderedCounts);
            Map<Stock, Integer> onHand = new HashMap<>();
            for (JsonNode asin : d.path("asins")) {
                Stock s = catalog.stockByAsin.get(asin.asText());
                onHand.put(s, s.onHand);
                lines(key).put(s.stockId, om.createObjectNode().put("stockId", s.stockId).put("quantity", 1));
            }
            ObjectNode p = om.createObjectNode().put("purchaseId", newId("PUR-")).put("cartKey", key)
                    .put("addressId", account.path("addresses").path(0).path("addressId").asText())
                    .put("paymentId", account.path("payments").path(0).path("paymentInstrumentId").asText())
                    .put("shipOptionId", data.path("shipmentOptions").get(0).path("id").asText()).put("useDiscount", false);
            ObjectNode o = placeOrder(base, p);
            onHand.forEach((s, n) -> s.onHand = n);
            catalog.orderedCounts.clear();
            catalog.orderedCounts.putAll(counts);
            carts.remove(key);
            int ago = d.path("daysAgo").asInt();
            o.put("orderDate", System.currentTimeMillis() - ago * 86_400_000L).put("cancellable", false).put("customerCancellable", false);
            ObjectNode shipment = (ObjectNode) o.path("shipments").get(0);
            shipment.put("cancellable", false).put("trackingNumber", d.path("trackingNumber").asText())
                    .put("earliestShipmentDate", day(1 - ago, "yyyy-MM-dd")).put("latestShipmentDate", day(1 - ago, "yyyy-MM-dd"));
            ObjectNode tracking = ((ObjectNode) shipment.path("tracking")).put("status", d.path("status").asText())
                    .put("statusCode", d.path("statusCode").asText())
                    .put("statusDate", day(-d.path("statusDaysAgo").asInt(), "yyyy-MM-dd") + " " + d.path("statusTime").asText());
            ArrayNode events = tracking.putArray("events");
            for (JsonNode scan : d.path("scans")) {
                events.addObject().put("date", day(-scan.path("daysAgo").asInt(), "yyyy-MM-dd") + " " + scan.path("time").asText())
                        .put("description", scan.path("description").asText()).put("location", scan.path("location").asText());
            }
            for (JsonNode item : o.path("lineItems")) {
                ((ObjectNode) item).put("cancellable", false).put("customerCancellable", false).put("reviewed", true);
            }
        }
    }

    /**
     * The UPS Track XML answer (TrackResponse) for the tracking number of an order's package: its newest activity is
     * the package's plain status, and request option 1 (all activities) adds the carrier's scans, newest first. A
     * number that no order's package has gets UPS's failure.
     */
    String upsTrack(String request) {
        String number = xmlValue(request, "TrackingNumber");
        for (ObjectNode o : orders.values()) {
            JsonNode shipment = o.path("shipments").path(0), tracking = shipment.path("tracking"), to = o.path("shippingAddress");
            if (!shipment.path("trackingNumber").asText().equals(number)) continue;
            StringBuilder x = new StringBuilder("<TrackResponse><Response><ResponseStatusCode>1</ResponseStatusCode>"
                    + "<ResponseStatusDescription>Success</ResponseStatusDescription></Response><Shipment><ShipTo>")
                    .append(upsAddress(to.path("city").asText() + ", " + to.path("stateOrRegion").asText())).append("</ShipTo>");
            if (!tracking.path("statusCode").asText().equals("D")) {
                x.append("<ScheduledDeliveryDate>").append(tracking.path("estimatedDeliveryDate").asText().replace("-", ""))
                        .append("</ScheduledDeliveryDate>");
            }
            x.append("<Package><TrackingNumber>").append(StubServer.esc(number)).append("</TrackingNumber>");
            upsActivity(x, null, tracking.path("statusCode").asText(), tracking.path("status").asText(),
                    tracking.path("statusDate").asText(shipment.path("earliestShipmentDate").asText()));
            for (JsonNode scan : xmlValue(request, "RequestOption").equals("1") ? tracking.path("events") : om.createArrayNode()) {
                upsActivity(x, scan.path("location").asText(), "I", scan.path("description").asText(), scan.path("date").asText());
            }
            return x.append("</Package></Shipment></TrackResponse>").toString();
        }
        return "<TrackResponse><Response><ResponseStatusCode>0</ResponseStatusCode><ResponseStatusDescription>Failure"
                + "</ResponseStatusDescription><Error><ErrorSeverity>Hard</ErrorSeverity><ErrorCode>151018</ErrorCode>"
                + "<ErrorDescription>Invalid tracking number</ErrorDescription></Error></Response></TrackResponse>";
    }

    /** One UPS ACTIVITY: where ("City, ST", or null), its status, and when ("yyyy-MM-dd" or "yyyy-MM-dd HH:mm"). */
    static void upsActivity(StringBuilder x, String place, String code, String description, String date) {
        String when = date.replace("-", "").replace(":", "");
        x.append("<ACTIVITY>");
        if (place != null) x.append("<ActivityLocation>").append(upsAddress(place)).append("</ActivityLocation>");
        x.append("<Status><StatusType><Code>").append(code).append("</Code><Description>").append(StubServer.esc(description))
                .append("</Description></StatusType></Status><Date>").append(when, 0, 8).append("</Date>");
        if (when.length() > 8) x.append("<Time>").append(when.substring(9)).append("00</Time>");
        x.append("</ACTIVITY>");
    }

    /** "City, ST" as a UPS Address. */
    static String upsAddress(String place) {
        String[] parts = place.split(", ");
        return "<Address><City>" + StubServer.esc(parts[0]) + "</City><StateProvinceCode>"
                + StubServer.esc(parts.length > 1 ? parts[1] : "") + "</StateProvinceCode><CountryCode>US</CountryCode></Address>";
    }

    /** The text of the first element of that name in a request's XML, or "". */
    static String xmlValue(String xml, String element) {
        int start = xml.indexOf("<" + element + ">"), end = xml.indexOf("</" + element + ">");
        return start < 0 || end < start ? "" : xml.substring(start + element.length() + 2, end).trim();
    }

    ObjectNode order(String orderId) {
        ObjectNode o = orders.get(orderId);
        if (o == null) throw new StubServer.HttpError(404, "No order " + orderId);
        return o;
    }

    /**
     * An order as v2/order and v2/orders send it: the stored order (AmazonOrder's keys) plus what the legacy
     * reader (AOrder) takes from the same body: status, price, items, returns, all from the lines' current state.
     */
    ObjectNode orderView(ObjectNode o) {
        ObjectNode v = o.deepCopy();
        boolean allCancelled = true;
        ArrayNode items = v.putArray("items"), returns = v.putArray("returns");
        for (JsonNode li : o.path("lineItems")) {
            JsonNode pr = li.path("product"), shipment = li.path("shipment");
            String state = li.path("state").asText();
            allCancelled &= li.path("cancelled").asBoolean();
            ObjectNode item = items.addObject().put("lineItemId", li.path("id").asText()).put("itemQuantity", li.path("quantity").asInt())
                    .put("title", pr.path("name").asText()).put("productName", pr.path("name").asText())
                    .put("brandName", pr.path("brand").asText()).put("price", pr.path("ourPrice").asText())
                    .put("imageUrl", pr.path("imageUrl").asText(null)).put("asin", pr.path("asin").asText())
                    .put("productId", pr.path("productId").asText(null)).put("stockId", pr.path("stockId").asText(null))
                    .put("color", pr.path("style").asText(null)).put("size", pr.path("attributes").path(0).path("value").asText(null))
                    .put("cancellable", li.path("cancellable").asBoolean()).put("returnable", li.path("returnable").asBoolean())
                    .put("returnContractId", li.path("returnContractId").asText(null))
                    .put("itemStatus", state.equals("RETURN_INITIATED") ? "Return initiated" : state.equals("CANCELLED") ? "Cancelled" : "Shipped");
            // a cancelled item has left its package: its status is its own
            if (!li.path("cancelled").asBoolean()) item.putObject("tracking").put("status", shipment.path("tracking").path("status").asText());
            item.putObject("shippingInfo").put("trackingNumber", shipment.path("trackingNumber").asText())
                    .put("shipper", shipment.path("shipper").asText()).put("shipperLink", shipment.path("shipperLink").asText(""))
                    .put("shipSpeed", o.path("shipOptionId").asText());
            if (li.has("rmaId")) {
                returns.addObject().put("asin", pr.path("asin").asText()).put("lineItemId", li.path("id").asText())
                        .put("statusOfReturn", "ReturnExpected");
            }
        }
        v.put("status", allCancelled ? "Cancelled" : "Shipped");
        return v;
    }

    ObjectNode orderHistory(int pageNum, int pageSize) {
        List<ObjectNode> all = new ArrayList<>(orders.values());
        Collections.reverse(all);
        int size = pageSize <= 0 ? 10 : pageSize, from = Math.max(0, (Math.max(pageNum, 1) - 1) * size);
        ObjectNode r = om.createObjectNode();
        ArrayNode page = r.putArray("orders");
        for (ObjectNode o : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))) page.add(orderView(o));
        r.put("currentPage", Math.max(pageNum, 1));
        r.put("totalPages", (all.size() + size - 1) / size);
        return r;
    }

    ObjectNode cancel(JsonNode body) {
        ObjectNode o = order(body.path("orderId").asText());
        for (JsonNode c : body.path("items")) {
            ObjectNode item = lineItem(o, c.path("lineItemId").asText());
            if (!item.path("cancellable").asBoolean()) throw new StubServer.HttpError(409, "Item can no longer be cancelled");
            item.put("state", "CANCELLED").put("cancelled", true).put("cancellable", false).put("customerCancellable", false)
                    .put("returnable", false).put("customerReturnable", false);
            Stock s = catalog.stockById.get(item.path("product").path("stockId").asText());
            if (s != null) s.onHand += item.path("quantity").asInt();
        }
        boolean all = true;
        for (JsonNode item : o.path("lineItems")) all &= item.path("cancelled").asBoolean();
        if (all) o.put("state", "CANCELLED").put("cancellable", false).put("customerCancellable", false);
        return om.createObjectNode().put("orderId", o.path("orderId").asText()).put("state", o.path("state").asText());
    }

    ObjectNode lineItem(ObjectNode order, String id) {
        for (JsonNode item : order.path("lineItems")) {
            if (item.path("id").asText().equals(id) || item.path("product").path("asin").asText().equals(id)) return (ObjectNode) item;
        }
        throw new StubServer.HttpError(404, "No line item " + id);
    }

    ObjectNode initiateReturn(String orderId, String asins) {
        ObjectNode o = order(orderId);
        ObjectNode contract = om.createObjectNode().put("contractId", newId("RC-"));
        ArrayNode items = contract.putArray("returnItems");
        for (String asin : asins.split(",")) {
            ObjectNode item = lineItem(o, asin.trim());
            if (!item.path("returnable").asBoolean()) throw new StubServer.HttpError(409, "Item is not returnable");
            double price = Double.parseDouble(item.path("product").path("ourPrice").asText().substring(1));
            for (int u = 0; u < item.path("quantity").asInt(); u++) {
                items.addObject().put("unitId", item.path("id").asText() + "-" + (u + 1)).put("orderId", orderId)
                        .put("ourPrice", decimal(price)).put("promoAmount", decimal(0))
                        .put("taxAmount", decimal(price * data.path("taxRate").asDouble())).put("shippingCost", decimal(0))
                        .put("shippingCostTax", decimal(0)).put("asin", item.path("product").path("asin").asText())
                        .put("title", item.path("product").path("name").asText())
                        .put("brand", item.path("product").path("brand").asText());
            }
        }
        returnContracts.put(contract.path("contractId").asText(), contract);
        return contract;
    }

    ObjectNode submitReturn(JsonNode body) {
        ObjectNode contract = returnContracts.get(body.path("contractId").asText());
        if (contract == null) throw new StubServer.HttpError(404, "No return contract");
        Set<String> units = new HashSet<>();
        for (JsonNode u : body.path("submissionItems")) units.add(u.path("unitId").asText());
        ArrayNode returned = om.createArrayNode();
        double refund = 0;
        String orderId = null, rmaId = newId("RMA-");
        for (JsonNode item : contract.path("returnItems")) {
            if (!units.contains(item.path("unitId").asText())) continue;
            returned.add(item);
            refund += item.path("ourPrice").asDouble() + item.path("taxAmount").asDouble();
            orderId = item.path("orderId").asText();
            String lineId = item.path("unitId").asText().replaceAll("-\\d+$", "");
            lineItem(order(orderId), lineId).put("state", "RETURN_INITIATED").put("rmaId", rmaId)
                    .put("returnContractId", contract.path("contractId").asText()).put("returnable", false)
                    .put("customerReturnable", false).put("cancellable", false);
        }
        if (returned.isEmpty()) throw new StubServer.HttpError(400, "No return items chosen");
        contract.put("orderId", orderId).put("rmaId", rmaId);
        ObjectNode r = om.createObjectNode().put("contractId", contract.path("contractId").asText()).put("orderId", orderId)
                .put("rmaId", rmaId);
        r.set("returnItems", returned);
        r.put("refundTotal", decimal(refund));
        return r;
    }

    /** An exchange starts as a return, with the other in-stock sizes and colours of each item to swap to. */
    ObjectNode initiateExchange(String orderId, String asins) {
        ObjectNode contract = initiateReturn(orderId, asins);
        ObjectNode o = order(orderId);
        contract.put("addressId", o.path("shippingAddress").path("addressId").asText(null))
                .put("paymentInstrumentId", o.path("paymentMethod").path("paymentInstrumentId").asText(null));
        ObjectNode variations = contract.putObject("variationalAsins");
        for (String asin : asins.split(",")) {
            Stock s = catalog.stockByAsin.get(asin.trim());
            ArrayNode others = variations.putArray(asin.trim());
            if (s == null) continue;
            for (Stock other : catalog.stockById.values()) {
                if (other.product == s.product && other != s && other.onHand > 0) others.add(other.asin);
            }
        }
        return contract;
    }

    /** Returns the chosen units and places a no-charge order for their replacements. */
    ObjectNode submitExchange(String base, JsonNode body) {
        ObjectNode contract = returnContracts.get(body.path("contractId").asText());
        if (contract == null) throw new StubServer.HttpError(404, "No exchange contract");
        String key = "exchange:" + contract.path("contractId").asText();
        lines(key).clear();
        double refund = 0;
        for (JsonNode u : body.path("submissionItems")) {
            Stock s = catalog.stockByAsin.get(u.path("exchangeAsin").asText());
            if (s == null || s.onHand <= lines(key).getOrDefault(s.stockId, om.createObjectNode()).path("quantity").asInt()) {
                throw new StubServer.HttpError(409, "The replacement " + u.path("exchangeAsin").asText() + " is out of stock");
            }
            int qty = lines(key).containsKey(s.stockId) ? lines(key).get(s.stockId).path("quantity").asInt() : 0;
            lines(key).put(s.stockId, om.createObjectNode().put("stockId", s.stockId).put("quantity", qty + 1));
            for (JsonNode item : contract.path("returnItems")) {
                if (!item.path("unitId").asText().equals(u.path("unitId").asText())) continue;
                double price = item.path("ourPrice").asDouble();
                refund += (price - Catalog.price(s.style)) * (1 + item.path("taxAmount").asDouble() / price);
            }
        }
        ObjectNode r = submitReturn(body);
        ObjectNode p = om.createObjectNode().put("purchaseId", newId("PUR-")).put("cartKey", key)
                .put("addressId", body.path("addressId").asText(contract.path("addressId").asText()))
                .put("paymentId", body.path("paymentId").asText(contract.path("paymentInstrumentId").asText()))
                .put("shipOptionId", data.path("shipmentOptions").get(0).path("id").asText()).put("useDiscount", false);
        ObjectNode order = placeOrder(base, p);
        order.putObject("pricing").put("subtotal", money(0)).put("shipping", money(0)).put("tax", money(0))
                .put("total", money(0)).put("totalCharged", money(0)).put("giftWrap", money(0));
        order.putObject("price").put("shipping", 0f).put("subTotal", 0f).put("discounts", 0f).put("tax", 0f).put("total", 0f)
                .put("credits", 0f).put("totalCharged", 0f);
        order.put("exchangeOrder", true);
        carts.remove(key);
        r.put("orderId", order.path("orderId").asText());
        r.put("refundTotal", decimal(refund));
        return r;
    }

    ObjectNode returnLabel(String base, String contractId) {
        ObjectNode contract = returnContracts.get(contractId);
        if (contract == null || !contract.has("rmaId")) throw new StubServer.HttpError(404, "No submitted return " + contractId);
        return om.createObjectNode().put("orderId", contract.path("orderId").asText())
                .put("labelImageUrl", base + "images/label-" + contractId + ".png")
                .put("barcodeUrl", base + "images/barcode-" + contractId + ".png").put("isReturnLabelPrepaid", true);
    }

    // ---- favourites and lists ------------------------------------------------------------------------------

    ObjectNode favoritesPage(String base, int pageNum, int pageSize) {
        List<String> all = new ArrayList<>(favorites);
        int size = pageSize <= 0 ? 20 : pageSize, from = Math.max(0, (Math.max(pageNum, 1) - 1) * size);
        ObjectNode r = om.createObjectNode();
        ArrayNode arr = r.putArray("favorites");
        for (String asin : all.subList(Math.min(from, all.size()), Math.min(from + size, all.size()))) {
            Stock s = catalog.stockByAsin.get(asin);
            arr.addObject().put("productName", s.product.path("name").asText()).put("brandName", s.product.path("brandName").asText())
                    .put("price", money(Catalog.price(s.style))).put("originalPrice", money(Catalog.originalPrice(s.style)))
                    .put("asin", s.asin).put("stockId", s.stockId).set("sizing", sizing(s));
            ((ObjectNode) arr.get(arr.size() - 1)).put("imageUrl", Catalog.imageUrl(base, s.style.path("id").asText()))
                    .put("onHand", s.onHand).put("productUrl", "/product/" + s.product.path("id").asText());
        }
        r.put("totalResults", all.size());
        return r;
    }

    ObjectNode changeFavorites(String asins, boolean add) {
        for (String asin : asins.split(",")) {
            Stock s = catalog.stockOf(asin.trim(), asin.trim());
            if (s == null) throw new StubServer.HttpError(400, "Unknown asin " + asin);
            if (add) favorites.add(s.asin);
            else favorites.remove(s.asin);
        }
        return om.createObjectNode().put("message", add ? "Added" : "Removed").put("count", favorites.size());
    }

    ObjectNode listsOf(String type) {
        ObjectNode r = om.createObjectNode();
        ArrayNode arr = r.putArray("lists");
        for (ObjectNode l : lists.values()) {
            // The hearts list "h." is listed with every type (My Lists and the love lists both show it).
            if (type != null && !type.isEmpty() && !type.equals(l.path("type").asText()) && !l.path("listId").asText().equals("h.")) continue;
            arr.addObject().put("listId", l.path("listId").asText()).put("shareToken", l.path("listId").asText())
                    .put("name", l.path("name").asText()).put("itemCount", l.path("items").size())
                    .put("createTime", l.path("createTime").asLong()).put("updateTime", l.path("updateTime").asLong());
        }
        r.putNull("nextPageToken");
        return r;
    }

    ObjectNode list(String listId) {
        ObjectNode l = lists.get(listId);
        if (l == null) throw new StubServer.HttpError(404, "No list " + listId);
        return l;
    }

    ObjectNode createList(JsonNode body) {
        String id = newId("LIST-");
        long t = System.currentTimeMillis();
        ObjectNode l = om.createObjectNode().put("listId", id).put("name", body.path("name").asText())
                .put("type", body.path("type").asText("default")).put("createTime", t).put("updateTime", t);
        l.putObject("items");
        lists.put(id, l);
        return om.createObjectNode().put("listId", id).put("shareToken", id).put("name", l.path("name").asText())
                .put("itemCount", 0).put("createTime", t).put("updateTime", t);
    }

    void changeList(JsonNode body, boolean add) {
        ObjectNode l = list(body.path("listId").asText());
        // addItemToListWithAsin sends the asin as subItemId instead of an itemId.
        String itemId = body.path("itemId").asText(body.path("subItemId").asText());
        if (add) {
            if (!catalog.styleById.containsKey(itemId) && catalog.stockOf(itemId, itemId) == null) {
                throw new StubServer.HttpError(400, "Unknown item " + itemId);
            }
            ((ObjectNode) l.path("items")).put(itemId, System.currentTimeMillis());
        } else {
            ((ObjectNode) l.path("items")).remove(itemId);
        }
        l.put("updateTime", System.currentTimeMillis());
    }

    ObjectNode listItems(String base, String listId) {
        ObjectNode r = om.createObjectNode();
        ArrayNode arr = r.putArray("items");
        list(listId).path("items").fields().forEachRemaining(e -> {
            Stock st = catalog.stockOf(e.getKey(), e.getKey());
            JsonNode style = st != null ? st.style : catalog.styleById.get(e.getKey());
            JsonNode p = catalog.productByStyle.get(style.path("id").asText());
            arr.addObject().put("itemId", e.getKey()).put("brandName", p.path("brandName").asText())
                    .put("productName", p.path("name").asText()).put("productId", p.path("id").asText())
                    .put("imageId", style.path("id").asText()).put("listPrice", Catalog.originalPrice(style))
                    .put("price", Catalog.price(style)).put("quantity", 1).put("productUrl", "/product/" + p.path("id").asText())
                    .put("createTime", e.getValue().asLong()).put("updateTime", e.getValue().asLong())
                    .set("reviewSummary", reviewSummary(p.path("id").asText()));
        });
        r.putNull("nextPageToken");
        return r;
    }

    ObjectNode itemsOnLists(String itemIds) {
        ObjectNode r = om.createObjectNode();
        ArrayNode arr = r.putArray("ids");
        for (String id : itemIds.split(",")) {
            for (ObjectNode l : lists.values()) {
                if (l.path("items").has(id.trim())) arr.addObject().put("itemId", id.trim()).put("listId", l.path("listId").asText());
            }
        }
        return r;
    }

    int listCount(String itemId) {
        int n = 0;
        for (ObjectNode l : lists.values()) if (l.path("items").has(itemId)) n++;
        Stock s = catalog.stockOf(itemId, itemId);
        if (s != null && favorites.contains(s.asin)) n++;
        return n;
    }

    // ---- reviews and questions ---------------------------------------------------------------------------

    /**
     * Adds a review in the form the app's reviews list reads (model.Review): the fields a submission or the data file
     * gives (overallRating, comfortRating, lookRating, summary, name, location, shoeSize, shoeWidth, shoeArch,
     * otherShoes; images and video as uploaded media hashes), the fit answers never null.
     */
    ObjectNode addReview(String productId, JsonNode fields, String base) {
        ObjectNode p = catalog.productById.get(productId);
        if (p == null) throw new StubServer.HttpError(404, "No product " + productId);
        int rating = fields.path("overallRating").asInt();
        if (rating < 1 || rating > 5) throw new StubServer.HttpError(400, "overallRating must be 1 to 5");
        ObjectNode r = om.createObjectNode().put("productId", productId)
                .put("asin", catalog.firstAsin(p.path("styles").get(0))).put("id", newId("R-"))
                .put("date", day(0, "MMM dd, yyyy kk:mm:ss")).put("source", "web").put("rating", rating)
                .put("customerRewardReview", false).put("powerReview", false);
        for (String f : new String[]{"name", "location", "summary", "otherShoes", "shoeSize", "shoeWidth", "shoeArch",
                "overallRating", "comfortRating", "lookRating"}) {
            r.put(f, fields.path(f).asText(""));
        }
        ArrayNode images = r.putArray("reviewImages");
        for (JsonNode hash : fields.path("images")) images.addObject().put("imageUrl", base + "images/review-" + hash.asText() + ".png");
        if (!fields.path("video").asText("").isEmpty()) {
            r.putObject("reviewVideo").put("videoUrl", base + "videos/review-" + fields.path("video").asText() + ".mp4");
        }
        reviews.add(0, r);
        return r;
    }

    List<ObjectNode> reviewsOf(String productId) {
        List<ObjectNode> out = new ArrayList<>();
        for (ObjectNode r : reviews) if (r.path("productId").asText().equals(productId)) out.add(r);
        return out;
    }

    /** A product's review summary as lists carry it (model.review.ReviewSummary): its count of reviews, the percent of each rating. */
    ObjectNode reviewSummary(String productId) {
        List<ObjectNode> rs = reviewsOf(productId);
        ObjectNode summary = om.createObjectNode().put("totalReviews", String.valueOf(rs.size()));
        ObjectNode percentages = summary.putObject("overallRatingPercentages");
        Map<String, Integer> counts = new TreeMap<>();
        for (ObjectNode r : rs) counts.merge(r.path("rating").asText(), 1, Integer::sum);
        counts.forEach((rating, n) -> percentages.put(rating, String.valueOf(Math.round(n * 100f / rs.size()))));
        return summary;
    }

    int rating(ObjectNode product) {
        List<ObjectNode> rs = reviewsOf(product.path("id").asText());
        if (rs.isEmpty()) return product.path("rating").asInt();
        return (int) Math.round(rs.stream().mapToDouble(r -> r.path("rating").asDouble()).average().orElse(0));
    }

    ObjectNode addQuestion(String productId, String parentId, String text, String name, String customerId) {
        ObjectNode q = om.createObjectNode().put("qAItemId", newId("QA-")).put("marketIdProductId", productId)
                .put("text", text).put("score", 0).put("timeStamp", System.currentTimeMillis() / 1000)
                .put("customerId", customerId).put("displayName", name).put("active", true)
                .put("reported", false);
        if (parentId == null) {
            q.putArray("qAItemsList");
            questions.add(q);
        } else {
            ObjectNode parent = qaItem(parentId);
            q.put("marketIdProductId", parent.path("marketIdProductId").asText());
            ((ArrayNode) parent.path("qAItemsList")).add(q);
        }
        return q;
    }

    ObjectNode qaItem(String id) {
        for (ObjectNode q : questions) {
            if (q.path("qAItemId").asText().equals(id)) return q;
            for (JsonNode a : q.path("qAItemsList")) if (a.path("qAItemId").asText().equals(id)) return (ObjectNode) a;
        }
        throw new StubServer.HttpError(404, "No question or answer " + id);
    }
}
