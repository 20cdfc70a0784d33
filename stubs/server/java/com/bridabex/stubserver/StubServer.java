/*
 * Stand-in server (test code only) for the app's servers: mafia, calypso, cloudCatalog, cloudList, s3, janus,
 * bridabexAsk, opal, openmarket, patron/akamai, amethyst, the secure web host (sign-in and web checkout), the
 * Remote Config the Firebase stand-in fetches, and the unwired adapters. One JDK HTTP server, also reached over
 * https on the same port (the Patron DAOs' scheme; certificate server/localhost.p12); each server has a
 * path prefix (/mafia/, /calypso/, ...) and paths that start with "/" in the app's interfaces are served at
 * the root too. It loads its catalog and account from server/catalog.json, keeps state in memory and computes
 * every answer from the request and that state.
 *
 * Start in-process with new StubServer(port).start() and stop(); on its own with main(port).
 */
package com.bridabex.stubserver;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.*;
import java.util.concurrent.Executors;

/**
 * Answers the app's HTTP calls from one in-memory state built from the data file. start binds the
 * JDK HttpServer to a free localhost port, and binds a plain socket on the chosen port that relays
 * each connection to it, unwrapping TLS when the first byte is a handshake record. handle builds a
 * Req and runs route under the server's lock, so endpoints read and change the shared maps,
 * catalog and shop one request at a time. It then turns the result (a Raw, an HttpError, or any
 * other object written as JSON) into an answer that always carries Connection: close. route picks
 * the endpoint by method and by the path with its prefix removed, falling back to the data file's
 * S3 files and then a 404.
 */
public class StubServer {
    /** One path prefix per server; the part after it picks the endpoint. */
    static final Set<String> PREFIXES = new HashSet<>(Arrays.asList("mafia", "calypso", "cloudcatalog", "cloudlist", "s3",
            "janus", "ask", "opal", "opal2", "openmarket", "patron", "sophocles", "amethyst", "akamai", "secure",
            "remoteconfig", "outfits", "reactions", "sephora", "cassiopeia", "storelocator", "ctl", "janusrecomm", "weather", "dortevia"));
    static final String TOKEN_HEADER = "X-Mafia-Access-Token";
    static final int TOKEN_LIFETIME_MILLIS = 3_600_000;

    /** An error answer: HTTP status and a message, sent as {statusCode, message}. */
    static final class HttpError extends RuntimeException {
        final int status;

        HttpError(int status, String message) {
            super(message);
            this.status = status;
        }
    }

    /** A non-JSON answer. */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        final Map<String, String> headers = new HashMap<>();

        Raw(int status, String type, byte[] body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    /** One request, with the server prefix taken off its path. */
    final class Req {
        final String method, prefix, path, base;
        final Map<String, String> query = new LinkedHashMap<>();
        final HttpExchange ex;
        final byte[] body;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod();
            String raw = ex.getRequestURI().getRawPath().replaceFirst("^/+", "");
            int slash = raw.indexOf('/');
            String first = slash < 0 ? raw : raw.substring(0, slash);
            prefix = PREFIXES.contains(first) ? first : "";
            // a base URL ending in "/" joined with a path starting with "/" gives "//": one segment break
            path = prefix.isEmpty() ? raw : slash < 0 ? "" : raw.substring(slash + 1).replaceFirst("^/+", "");
            parseForm(ex.getRequestURI().getRawQuery(), query);
            base = "http://" + Optional.ofNullable(ex.getRequestHeaders().getFirst("Host")).orElse("localhost:" + port) + "/";
            try (InputStream in = ex.getRequestBody()) {
                body = in.readAllBytes();
            }
        }

        String q(String key) {
            return query.get(key);
        }

        int qInt(String key, int dflt) {
            String v = query.get(key);
            return v == null || v.isEmpty() ? dflt : Integer.parseInt(v);
        }

        String header(String name) {
            return ex.getRequestHeaders().getFirst(name);
        }

        JsonNode json() throws IOException {
            return body.length == 0 ? om.createObjectNode() : om.readTree(body);
        }

        Map<String, String> form() {
            Map<String, String> m = new LinkedHashMap<>();
            parseForm(new String(body, StandardCharsets.UTF_8), m);
            return m;
        }

        /** The signed-in customer, or null. With required, a request without a valid token is refused (403). */
        String customer(boolean required) {
            String token = header(TOKEN_HEADER);
            Long expiry = token == null ? null : accessTokens.get(token);
            // Any unexpired token resolves to the single account in shop.account, whichever
            // customer it was issued to, because the server keeps no link between a token and an
            // account.
            String customer = expiry != null && expiry > System.currentTimeMillis() ? shop.account.path("customerId").asText() : null;
            if (customer == null && required) throw new HttpError(403, "A signed-in customer is required");
            return customer;
        }

        /** The signed-in customer's cart, or the anonymous session's; signing in brings the session's cart along. */
        String cartKey() {
            String session = "anon:" + Optional.ofNullable(header("X-Mafia-Session-Id")).orElse("none");
            if (customer(false) == null) return lastCartKey = session;
            shop.mergeCart(session, "customer");
            return lastCartKey = "customer";
        }
    }

    private final int port;
    private HttpServer server;
    private ServerSocket front;
    private final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    final ObjectMapper om = new ObjectMapper().setNodeFactory(JsonNodeFactory.withExactBigDecimals(true));
    final JsonNode data;
    final Catalog catalog;
    final Shop shop;
    final ObjectNode flags;
    /** The Dortevia stand-in's experiment values: variable name -> value. */
    final ObjectNode experiments;
    /** Access token → expiry time; refresh tokens issued; one-time codes of the sign-in success page. */
    final Map<String, Long> accessTokens = new HashMap<>();
    final Set<String> refreshTokens = new HashSet<>();
    final Map<String, JsonNode> signInCodes = new HashMap<>();
    final Map<String, Integer> eventCounts = new TreeMap<>();
    final Map<String, JsonNode> pushRegistrations = new LinkedHashMap<>();
    final Map<String, Set<String>> topics = new HashMap<>();
    final Map<String, Set<String>> stockSubscriptions = new HashMap<>();
    final Map<String, Map<String, Set<String>>> reactions = new HashMap<>();
    final Map<String, Integer> fits = new LinkedHashMap<>();
    final Set<String> dismissedSurveys = new HashSet<>();
    final ObjectNode sephora;
    /** The lower-case emails of Beauty Insider accounts: the data file's, and those registered since. */
    final Set<String> beautyInsiders = new HashSet<>();
    final Map<String, byte[]> images = new HashMap<>();
    String lastCartKey = "anon:none";
    /** The codes applied to the customer's cart through Patron. */
    final Set<String> patronCodes = new LinkedHashSet<>();

    public StubServer(int port) {
        this.port = port;
        try {
            InputStream in = StubServer.class.getResourceAsStream("/server/catalog.json");
            data = om.readTree(in != null ? in.readAllBytes() : Files.readAllBytes(Paths.get("stubs/server/data/catalog.json")));
        } catch (IOException e) {
            throw new IllegalStateException("Cannot read the stand-in server's data file", e);
        }
        catalog = new Catalog(om, data);
        shop = new Shop(om, catalog, data);
        shop.placePastOrders("http://localhost:" + port + "/");
        flags = data.path("remoteConfig").deepCopy();
        experiments = data.path("experiments").deepCopy();
        sephora = om.createObjectNode();
        for (JsonNode b : data.path("beautyInsiders")) beautyInsiders.add(b.path("email").asText().toLowerCase(Locale.US));
    }

    public synchronized StubServer start() throws IOException {
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/", ex -> {
            inFlight.incrementAndGet();
            try {
                handle(ex);
            } finally {
                inFlight.decrementAndGet();
            }
        });
        server.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-server");
            t.setDaemon(true);
            return t;
        }));
        server.start();
        front = new ServerSocket();
        front.setReuseAddress(true);
        front.bind(new InetSocketAddress("localhost", port));
        ServerSocket socket = front;
        InetSocketAddress backend = server.getAddress();
        daemon(() -> front(socket, backend));
        return this;
    }

    public synchronized void stop() {
        try {
            if (front != null) front.close();
        } catch (IOException ignored) {
        }
        if (server != null) server.stop(0);
        server = null;
        front = null;
    }

    /**
     * The stand-in's certificate and key, for localhost (server/localhost.p12, password "stubserver"), on the JDK's own
     * TLS. That TLS reads its curves once per JVM through the first security provider; under Robolectric that is
     * Conscrypt, which has no binary curves, so the first reading is done without it.
     */
    public static SSLContext tls() throws GeneralSecurityException, IOException {
        java.security.Provider conscrypt = java.security.Security.getProvider("Conscrypt");
        if (conscrypt != null) java.security.Security.removeProvider("Conscrypt");
        try {
            SSLContext first = SSLContext.getInstance("TLS", "SunJSSE");
            first.init(null, null, null);
            first.createSSLEngine();
        } finally {
            if (conscrypt != null) java.security.Security.insertProviderAt(conscrypt, 1);
        }
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = StubServer.class.getResourceAsStream("/server/localhost.p12")) {
            store.load(in, "stubserver".toCharArray());
        }
        KeyManagerFactory keys = KeyManagerFactory.getInstance("SunX509", "SunJSSE");
        keys.init(store, "stubserver".toCharArray());
        TrustManagerFactory trust = TrustManagerFactory.getInstance("PKIX", "SunJSSE");
        trust.init(store);
        SSLContext context = SSLContext.getInstance("TLS", "SunJSSE");
        context.init(keys.getKeyManagers(), trust.getTrustManagers(), null);
        return context;
    }

    /**
     * The port's front: the app calls the Patron server over https and the others over http, on one host and port.
     * A connection that opens with a TLS handshake (first byte 22) is unwrapped with tls(); the bytes of each go to
     * the HTTP server and back as they come, the request line made one the JDK's HTTP server takes (requestLine).
     */
    private static void front(ServerSocket front, InetSocketAddress backend) {
        SSLSocketFactory[] unwrap = {null};
        while (!front.isClosed()) {
            Socket accepted;
            try {
                accepted = front.accept();
            } catch (IOException closed) {
                return;
            }
            daemon(() -> {
                try (Socket client = accepted; Socket back = new Socket(backend.getAddress(), backend.getPort())) {
                    int first = client.getInputStream().read();
                    if (first < 0) return;
                    byte[] head = {(byte) first};
                    if (first == 22 && unwrap[0] == null) unwrap[0] = tls().getSocketFactory();
                    Socket in = first == 22 ? unwrap[0].createSocket(client, new java.io.ByteArrayInputStream(head), true) : client;
                    daemon(() -> {
                        try {
                            back.getOutputStream().write(requestLine(in == client ? head : new byte[0], in.getInputStream()));
                            in.getInputStream().transferTo(back.getOutputStream());
                            back.shutdownOutput();
                        } catch (IOException ignored) {
                        }
                    });
                    back.getInputStream().transferTo(in.getOutputStream());
                    in.close();
                } catch (IOException | GeneralSecurityException ignored) {
                }
            });
        }
    }

    /**
     * A connection's request line (after the bytes already read), with the characters java.net.URI refuses percent-encoded:
     * the app sends JSON in queries as it is ({"price":"asc"}), which the JDK's HTTP server would answer with 400. Each
     * connection carries one request (every answer says Connection: close), so its first line is the only one.
     */
    static byte[] requestLine(byte[] head, InputStream in) throws IOException {
        StringBuilder line = new StringBuilder(new String(head, StandardCharsets.ISO_8859_1));
        for (int b = head.length > 0 ? head[head.length - 1] : 0; b != '\n' && (b = in.read()) >= 0; ) line.append((char) b);
        StringBuilder out = new StringBuilder();
        for (char c : line.toString().toCharArray()) out.append("{}|\\^`[]\"<>".indexOf(c) >= 0 ? String.format("%%%02X", (int) c) : String.valueOf(c));
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    private static void daemon(Runnable task) {
        Thread t = new Thread(task, "stub-server-front");
        t.setDaemon(true);
        t.start();
    }

    /** Whether a request is being answered (the tests wait for the app's calls to come back). */
    public boolean busy() {
        return inFlight.get() > 0;
    }

    public int port() {
        return port;
    }

    /** How many times an analytics or pixel event of that name has arrived. */
    public synchronized int eventCount(String name) {
        return eventCounts.getOrDefault(name, 0);
    }

    /** Names the release the store offers (forceUpgrade.json), as when a newer version is published. */
    public synchronized StubServer forceUpgradeTo(String version) {
        ((ObjectNode) data.path("forceUpgrade")).put("playstoreVersion", version).put("samsungVersion", version)
                .put("amazonVersion", version);
        return this;
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        new StubServer(port).start();
        System.out.println("Stand-in server on http://localhost:" + port + "/ (Ctrl-C stops it)");
    }

    // ---- plumbing --------------------------------------------------------------------------------------

    private void handle(HttpExchange ex) throws IOException {
        Object out;
        try {
            Req r = new Req(ex);
            synchronized (this) {
                out = route(r);
            }
            if (ex.getRequestHeaders().getFirst("X-Mafia-Session-Id") == null) {
                // a session id in the mafia form, digits in three groups (the app keeps it unhyphenated as its cart session)
                java.util.concurrent.ThreadLocalRandom rnd = java.util.concurrent.ThreadLocalRandom.current();
                ex.getResponseHeaders().add("X-Mafia-Session-Id", String.format("%03d-%07d-%07d", rnd.nextInt(1000), rnd.nextInt(10_000_000), rnd.nextInt(10_000_000)));
            }
            // a signed-in customer's requests carry back the recognized-customer cookie (reactions send it as their token)
            String customer = r.customer(false);
            if (customer != null) ex.getResponseHeaders().add("x-main", "xm-" + customer);
        } catch (HttpError e) {
            out = json(e.status, om.createObjectNode().put("statusCode", e.status).put("message", e.getMessage()));
        } catch (Exception e) {
            out = json(500, om.createObjectNode().put("statusCode", 500).put("message", String.valueOf(e)));
        }
        Raw raw = out instanceof Raw ? (Raw) out : json(200, out);
        raw.headers.forEach(ex.getResponseHeaders()::add);
        ex.getResponseHeaders().add("Content-Type", raw.type);
        ex.getResponseHeaders().set("Connection", "close");
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        if (raw.body.length > 0) ex.getResponseBody().write(raw.body);
        ex.close();
    }

    Raw json(int status, Object body) {
        try {
            return new Raw(status, "application/json; charset=utf-8", om.writeValueAsBytes(body));
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static Raw html(int status, String body) {
        return new Raw(status, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta name=\"viewport\" "
                + "content=\"width=device-width\"></head><body>" + body + "</body></html>").getBytes(StandardCharsets.UTF_8));
    }

    static Raw redirect(String location) {
        Raw r = new Raw(302, "text/plain", new byte[0]);
        r.headers.put("Location", location);
        return r;
    }

    static void parseForm(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) return;
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq), v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    void count(String event) {
        eventCounts.merge(event, 1, Integer::sum);
    }

    ObjectNode message(String text) {
        return om.createObjectNode().put("message", text);
    }

    // ---- routing -----------------------------------------------------------------------------------------

    Object route(Req r) throws IOException {
        String p = r.path, m = r.method;
        if (r.prefix.equals("secure")) return web(r);
        if (p.startsWith("images/") && p.endsWith(".png")) return image(p.substring(7, p.length() - 4));
        // calypso
        if (p.startsWith("v2/Search/")) return catalog.search(r.base, p.substring("v2/Search/".length()));
        if (p.equals("v1/searchPatron")) return patronSearch(r);
        if (p.startsWith("Search/zso/")) return zso(r, p.substring("Search/zso/".length()));
        if (p.startsWith("hesiod/autocomplete/")) return catalog.autocomplete(Catalog.decode(p.substring(20)));
        // askService
        if (p.startsWith("questionsAndAnswers/")) return questions(Catalog.decode(p.substring(20)));
        // mafia paths with a parameter in them
        if (p.startsWith("v1/paymentInstruments/primary/")) {
            r.customer(true);
            return shop.setPrimary(p.substring(30));
        }
        if (p.startsWith("v1/paymentInstruments/") && m.equals("DELETE")) {
            r.customer(true);
            return shop.deletePayment(p.substring(22));
        }
        if (p.startsWith("android/") && p.endsWith("/release/forceUpgrade.json")) return data.path("forceUpgrade");
        if (p.startsWith("v1/outfits/")) return outfits(r, p.substring(11).replace(".json", "").split("/"));
        if (p.startsWith("360/") && p.endsWith(".zip")) return threeSixtyFrames(p.substring(4, p.length() - 4));
        switch (m + " " + p) {
            // Remote Config stand-in: the flags, and a way for a run to change them
            case "GET flags": return flags;
            case "POST flags": case "PUT flags": flags.setAll((ObjectNode) r.json()); return flags;
            // Dortevia stand-in: the experiment values, set the same way
            case "GET experiments": return experiments;
            case "POST experiments": case "PUT experiments": experiments.setAll((ObjectNode) r.json()); return experiments;
            // s3
            case "GET android/taxonomy_config.json": return data.path("taxonomy");
            case "GET easter-eggs/mapping.json": return om.createObjectNode().set("easterEggs", data.path("easterEggs"));
            case "GET release/shippingHolidays.json": return data.path("shippingHolidays");
            // mafia: sign-in tokens and account
            case "POST auth/v4/refresh": return refresh(r.json());
            case "DELETE auth/v3/logout":
                accessTokens.remove(String.valueOf(r.header(TOKEN_HEADER)));
                return new Raw(200, "application/json", new byte[0]);
            case "GET v1/customerInfo": r.customer(true); r.cartKey(); return shop.customerInfo();
            case "POST v1/log/assignment": count("assignment"); return message("Logged");
            // the customer's personal code (a placeholder image of its own colour; PersonalQRCodeFragment decodes it)
            case "GET zcqr/v1/qr": return image("qr-" + r.customer(true));
            // mafia: cart and checkout
            case "GET v1/cart": return shop.cart(r.cartKey(), r.base);
            case "POST v1/cart": { String key = r.cartKey(); shop.modifyCart(key, r.json()); return shop.cart(key, r.base); }
            case "DELETE v1/cart": { String key = r.cartKey(); shop.lines(key).clear(); return shop.cart(key, r.base); }
            case "POST v1/checkout/configure": r.customer(true); return shop.configure(r.cartKey(), r.json());
            case "POST v1/checkout/finalize": r.customer(true); return shop.finalizePurchase(r.base, r.json());
            case "GET v1/shipmentOptions": r.customer(true); return shop.shipmentOptions();
            case "POST v1/associatePaymentInstrument": r.customer(true); return associate(r.form());
            // mafia: addresses and payment instruments
            case "GET v1/address": r.customer(true); return shop.addressList();
            case "POST v1/address": r.customer(true); return shop.addAddress(r.json());
            case "PUT v1/address": r.customer(true); return shop.updateAddress(r.json());
            case "DELETE v1/address": r.customer(true); return shop.deactivateAddresses(String.valueOf(r.q("addressIds")));
            case "GET v1/paymentInstruments": r.customer(true); return shop.paymentList();
            case "POST v1/paymentInstruments": r.customer(true); return shop.savePayment(r.form(), true);
            case "PUT v1/paymentInstruments": r.customer(true); return shop.savePayment(r.form(), false);
            // mafia: favourites
            case "GET v1/favorites": r.customer(true); return shop.favoritesPage(r.base, r.qInt("pageNum", 1), r.qInt("pageSize", 20));
            case "PUT v1/favorites": r.customer(true); return shop.changeFavorites(String.valueOf(r.q("asins")), true);
            case "DELETE v1/favorites": r.customer(true); return shop.changeFavorites(String.valueOf(r.q("asins")), false);
            case "GET v1/isfavorited": r.customer(true); return shop.favorites.contains(r.q("asin"));
            // mafia: orders, cancellations, returns
            case "GET v2/orders": r.customer(true); return shop.orderHistory(r.qInt("pageNum", 1), r.qInt("pageSize", 10));
            case "GET v2/order": r.customer(true); return shop.orderView(shop.order(orderIdOf(r)));
            case "POST v2/order/cancel": r.customer(true); return shop.cancel(r.json());
            case "GET v1/return/initiate": r.customer(true); return shop.initiateReturn(r.q("orderId"), String.valueOf(r.q("asins")));
            case "POST v1/return/submit": r.customer(true); return shop.submitReturn(r.json());
            case "GET v1/return/fetch/label": return shop.returnLabel(r.base, r.q("contractId"));
            // UPS Track XML (XmlUpsDAO): the tracking of the orders' packages
            case "POST ups/ups.app/xml/Track":
                return new Raw(200, "application/xml", shop.upsTrack(new String(r.body, StandardCharsets.UTF_8)).getBytes(StandardCharsets.UTF_8));
            // mafia: Symphony landing pages and content
            case "GET v1/getLandingPagesList": {
                ObjectNode out = om.createObjectNode();
                ArrayNode names = out.putArray("landingPages");
                data.path("pages").fieldNames().forEachRemaining(names::add);
                return out;
            }
            case "GET v1/getPage": return page(r, String.valueOf(r.q("pageName")));
            case "GET v1/content": return content(r);
            case "GET v1/getPayloadById": return trending(r);
            case "GET v1/promo": r.customer(true); return promos();
            case "GET v1/egiftcardDesigns": return giftCardDesigns(r);
            case "GET v1/akita/customers": r.customer(true); return loyalty();
            case "POST v1/akita/customers/enroll": r.customer(true); return enroll();
            case "GET v1/akita/customers/redeemableOptions": r.customer(true); return redeemableOptions();
            case "POST v1/akita/customers/redeem": r.customer(true); return redeem(r.json());
            // reviews
            case "POST accountapi/n/cloudreviews/v1/submit": return submitReview(r);
            case "POST Review": r.query.putAll(r.form()); return submitReview(r); // patron ReviewDAO: the fields as a form
            case "POST v1/reviews": { // the old ReviewService: {asin, title, text, rating}
                r.customer(true);
                JsonNode body = r.json();
                Catalog.Stock stock = catalog.stockByAsin.get(body.path("asin").asText());
                if (stock == null) throw new HttpError(404, "No asin " + body.path("asin").asText());
                r.query.put("productId", stock.product.path("id").asText());
                r.query.put("summary", body.path("text").asText());
                r.query.put("overallRating", String.valueOf(body.path("rating").asInt()));
                return submitReview(r);
            }
            case "GET v1/profile/unReviewedProducts": r.customer(true); return unreviewed(r);
            case "GET cronkite/newsFeed": r.customer(true); return fitSurvey(r);
            case "DELETE cronkite/newsFeed": r.customer(true); dismissedSurveys.add(r.q("orderItemId"));
                return om.createObjectNode().putNull("asin").putNull("indicator");
            // push (mafia and townCrier)
            case "POST v1/push/register": {
                JsonNode body = r.json();
                pushRegistrations.put(body.path("deviceToken").asText(), body);
                return message("Registered");
            }
            case "DELETE v1/push/unregister":
                r.customer(true);
                return message(pushRegistrations.remove(String.valueOf(r.q("deviceToken"))) != null ? "Unregistered" : "Not registered");
            case "POST v1/push/subscribe": {
                JsonNode body = r.json();
                topics.computeIfAbsent(device(r, body), k -> new LinkedHashSet<>()).add(body.path("topic").asText());
                return message("Subscribed successfully");
            }
            case "DELETE v1/push/unsubscribe":
                topics.computeIfAbsent(device(r, null), k -> new LinkedHashSet<>()).remove(r.q("topic"));
                return message("Unsubscribed successfully");
            case "POST v1/push/stock/subscribe": {
                JsonNode body = r.json();
                if (!catalog.stockById.containsKey(body.path("stockId").asText())) throw new HttpError(400, "Unknown stockId");
                stockSubscriptions.computeIfAbsent(device(r, body), k -> new LinkedHashSet<>()).add(body.path("stockId").asText());
                return message("Subscribed");
            }
            case "GET v1/push/subscriptions": return subscriptions(r);
            case "GET v1/push/history": return pushHistory(r);
            // calypso similarity
            case "GET Search/Similarity/type/moreLikeThis": return similar(r);
            // cloudCatalog
            case "GET v3/productBundle": return productBundle(r);
            case "GET v1/stockAsinMap": {
                ObjectNode out = om.createObjectNode();
                for (String id : String.valueOf(r.q("stockIds")).split(",")) {
                    Catalog.Stock s = catalog.stockById.get(id.trim());
                    if (s != null) out.put(s.stockId, s.asin);
                }
                return out;
            }
            case "GET v1/decorateReco": return decorate(r);
            case "GET v1/listItemCounts": {
                ObjectNode out = om.createObjectNode();
                for (String id : String.valueOf(r.q("itemIds")).split(",")) out.put(id.trim(), shop.listCount(id.trim()));
                return out;
            }
            case "GET v1/reviews": case "GET display/v2/reviews": return reviews(r);
            case "GET v1/brand": return brand(r, r.q("brandId"));
            case "GET v1/brandList": return brandList();
            case "POST cloudreviews/v1/media": {
                ArrayNode out = om.createArrayNode();
                // One hash per image, in order, then the video's last (ReviewCreationViewModel reads them so).
                JsonNode body = r.json();
                for (JsonNode image : body.path("images")) {
                    out.addObject().put("hashValue", Integer.toHexString(image.asText().hashCode()));
                }
                if (!body.path("video").asText("").isEmpty()) {
                    out.addObject().put("hashValue", Integer.toHexString(body.path("video").asText().hashCode()));
                }
                return out;
            }
            // cloudList
            case "GET accountapi/cloudlist/v1/lists": r.customer(true); return shop.listsOf(r.q("type"));
            case "POST accountapi/cloudlist/v1/createList": r.customer(true); return shop.createList(r.json());
            case "POST accountapi/cloudlist/v1/addToList": r.customer(true); shop.changeList(r.json(), true); return empty();
            case "POST accountapi/cloudlist/v1/removeFromList": r.customer(true); shop.changeList(r.json(), false); return empty();
            case "POST accountapi/cloudlist/v1/deleteList":
                r.customer(true);
                shop.lists.remove(shop.list(r.json().path("listId").asText()).path("listId").asText());
                return empty();
            case "GET accountapi/cloudlist/v1/itemSubsetOnLists": r.customer(true); return shop.itemsOnLists(String.valueOf(r.q("itemIds")));
            case "GET accountapi/cloudlist/v1/listItems": r.customer(true); return shop.listItems(r.base, r.q("listId"));
            // janus
            case "GET recos/mobile": return recos(r);
            case "GET p13n.json": return newRecos(r);
            case "GET bi/mobile/pixel": count("pixel:" + r.query.getOrDefault("event", r.query.getOrDefault("type", "event"))); return "OK";
            // bridabexAsk
            case "POST WriteQAItem": return writeQA(r);
            case "POST VoteUp": case "POST RemoveVoteUp": return vote(r, m.equals("POST") && p.equals("VoteUp"));
            case "POST ReportQAItem": r.customer(true); shop.qaItem(r.json().path("qAItemId").asText()).put("reported", true);
                return om.createObjectNode().put("success", true);
            case "POST GetCustomerUpvotes": case "GET GetCustomerUpvotes": r.customer(true); return upvotes();
            case "GET getSuggestedQuestions": r.customer(true); return suggestedQuestions(r);
            case "DELETE deleteSuggestedQuestion": r.customer(true); dismissedSurveys.add("q:" + r.q("questionId")); return om.createObjectNode().putNull("error");
            // opal
            case "POST search/facetRecos": return facetRecos(r.json());
            case "GET sizing/prediction": return sizingPrediction(r.q("productId"));
            case "POST explicit/fits": {
                r.customer(true);
                JsonNode body = r.json();
                fits.put(body.path("asin").asText(), body.path("indicator").asInt());
                return message("Recorded");
            }
            // openmarket
            case "GET getCustomerServiceWaitTimes": return waitTimes();
            // weather (the daydream's forecast)
            case "GET forecast": return forecast(Double.parseDouble(r.q("lat")), Double.parseDouble(r.q("lon")));
            // patron (Volley DAOs, token as a parameter): the customer with its promotions, the cart with its codes
            case "GET Customer": return patronCustomer(r);
            case "GET Cart": case "POST Cart": case "PUT Cart": return patronCart(r);
            // patron and akamai event logging
            case "GET EventLogger": case "GET ": {
                String name = r.query.getOrDefault("name", r.header("X-ZFC-Event-Bundle") != null ? "zfcBundle" : "event");
                count("zfc:" + name);
                return om.createObjectNode().put("name", name).put("isAkamai", r.prefix.equals("akamai"));
            }
            // amethyst
            case "POST api/v1/events": return amethystEvents(r.json());
            // exchanges, store locator, reactions, sephora (unwired adapters)
            case "GET mobileapi/v1/exchange/initiate": r.customer(true); return shop.initiateExchange(r.q("orderId"), String.valueOf(r.q("asins")));
            case "POST mobileapi/v1/exchange/submit": r.customer(true); return shop.submitExchange(r.base, r.json());
            case "POST rest/Locator": return dropOffStores(r.json());
            case "GET v1/reactions": return reactionsOf(r, String.valueOf(r.q("outfit")).split(","));
            case "PUT v1/reaction": case "DELETE v1/reaction": return react(r, m.equals("PUT"));
            case "GET v1/loyalty/link": r.customer(true); return sephoraStatus();
            case "POST v1/loyalty/link": r.customer(true); return sephoraLink(r.json());
            case "POST v1/loyalty/register": r.customer(true); return sephoraRegister(r.json());
            case "POST v1/loyalty/link/validate": r.customer(true); return sephoraValidate(r.json());
            case "DELETE v1/loyalty/link": r.customer(true); sephora.removeAll(); return empty();
            default:
                // Other S3 files come from the data file; "{base}" in them stands for this server's address. S3 reads
                // an escaped slash in a key (a key handed to Retrofit as one path part) as a slash.
                String key = p.replace("%2F", "/").replace("%2f", "/");
                if (m.equals("GET") && data.path("s3Files").has(key)) {
                    // Unlike S3, which returns an object's bytes exactly as stored, this
                    // re-serializes the data file's JSON and replaces each "{base}" with the
                    // address the request came in on. A key missing from s3Files gets this
                    // server's JSON 404, not S3's XML error.
                    return om.readTree(om.writeValueAsString(data.path("s3Files").path(key)).replace("{base}", r.base));
                }
                throw new HttpError(404, "No stand-in path " + m + " /" + r.prefix + (r.prefix.isEmpty() ? "" : "/") + p);
        }
    }

    /**
     * v2/order names the order by orderId, or by purchaseId: the purchase that placed it, or (as the web checkout
     * sends it) the order id itself.
     */
    String orderIdOf(Req r) {
        String id = r.q("orderId");
        if (id != null && !id.isEmpty() && !id.equals("null")) return id;
        for (ObjectNode o : shop.orders.values()) {
            if (o.path("purchaseId").asText().equals(r.q("purchaseId")) || o.path("orderId").asText().equals(r.q("purchaseId"))) {
                return o.path("orderId").asText();
            }
        }
        throw new HttpError(404, "No order for purchase " + r.q("purchaseId"));
    }

    Raw empty() {
        return new Raw(200, "application/json", new byte[0]);
    }

    // ---- sign-in and web pages -----------------------------------------------------------------------------

    ObjectNode issueTokens() {
        String access = "Atza|" + UUID.randomUUID(), refresh = "Atzr|" + UUID.randomUUID();
        accessTokens.put(access, System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS);
        refreshTokens.add(refresh);
        ObjectNode r = om.createObjectNode();
        r.putObject("amazonCredentials").put("accessToken", access).put("accessTokenExpiresInMillis", TOKEN_LIFETIME_MILLIS)
                .put("refreshToken", refresh).put("lwaAccessToken", access)
                .put("lwaAcessTokenExpiresInMillis", String.valueOf(TOKEN_LIFETIME_MILLIS));
        return r;
    }

    ObjectNode refresh(JsonNode body) {
        String refresh = body.path("refreshToken").asText();
        if (!refreshTokens.contains(refresh)) throw new HttpError(403, "Unknown refresh token");
        String access = "Atza|" + UUID.randomUUID();
        accessTokens.put(access, System.currentTimeMillis() + TOKEN_LIFETIME_MILLIS);
        ObjectNode r = om.createObjectNode();
        r.putObject("amazonCredentials").put("accessToken", access).put("accessTokenExpiresInMillis", TOKEN_LIFETIME_MILLIS)
                .put("refreshToken", refresh).put("lwaAccessToken", access)
                .put("lwaAcessTokenExpiresInMillis", String.valueOf(TOKEN_LIFETIME_MILLIS));
        return r;
    }

    /**
     * The secure web host: the sign-in service's pages under amazon/ (LwaFragment shows only pages whose URL names
     * it): sign-in (amazon/ap/signin) and registration (amazon/ap/register), each with its error in #message_error
     * as the app's forms read it, success page amazon/ap/mobile/success whose body is the MafiaAuthResponse JSON;
     * web checkout (checkout/..., done at checkout/checkout_complete_thankyou/{orderId}) and plain info pages for
     * any other path.
     */
    Object web(Req r) throws IOException {
        String p = r.path;
        if (p.startsWith("amazon/ap/mobile/success")) {
            JsonNode auth = signInCodes.remove(String.valueOf(r.q("code")));
            if (auth == null) return html(404, "<p id=\"message_error\">This sign-in link has expired.</p>");
            return html(200, esc(om.writeValueAsString(auth)));
        }
        if (p.startsWith("amazon/ap/")) {
            String query = Optional.ofNullable(r.ex.getRequestURI().getRawQuery()).orElse("");
            boolean register = p.startsWith("amazon/ap/register");
            String title = register ? "Create account" : "Sign in";
            String error = "";
            if (r.method.equals("POST")) {
                Map<String, String> form = r.form();
                String email = form.getOrDefault("email", "").trim();
                if (register) {
                    error = registrationError(form, email);
                    // A new customer, registering, becomes the server's customer (it keeps one), as the employee does.
                    String id = UUID.randomUUID().toString().replace("-", "").substring(0, 13).toUpperCase();
                    if (error.isEmpty()) shop.account.put("customerId", "A" + id).put("directedId", "amzn1.account." + id)
                            .put("email", email).put("password", form.get("password")).put("name", form.get("customerName").trim());
                } else if (data.path("employee").path("email").asText().equalsIgnoreCase(email)) {
                    // The data's employee, signing in, is the server's customer: its fields over the account's.
                    shop.account.setAll((ObjectNode) data.path("employee").deepCopy());
                }
                if (error.isEmpty() && shop.account.path("email").asText().equalsIgnoreCase(email)
                        && shop.account.path("password").asText().equals(form.get("password"))) {
                    String code = UUID.randomUUID().toString();
                    signInCodes.put(code, issueTokens());
                    return redirect("/secure/amazon/ap/mobile/success?code=" + code);
                }
                if (error.isEmpty()) error = "There was an error with your E-Mail/Password combination. Please try again.";
            }
            return html(200, "<h1>" + title + "</h1>"
                    + (error.isEmpty() ? "" : "<div id=\"message_error\">" + esc(error) + "</div>")
                    + "<form method=\"post\" id=\"" + (register ? "ap_register_form" : "ap_signin_form") + "\" action=\"/secure/"
                    + esc(p) + (query.isEmpty() ? "" : "?" + esc(query)) + "\">"
                    + (register ? "<label>Name <input name=\"customerName\" id=\"ap_customer_name\"></label><br>" : "")
                    + "<label>Email <input type=\"email\" name=\"email\" id=\"ap_email\"></label><br>"
                    + (register ? "<label>Email again <input type=\"email\" name=\"emailCheck\" id=\"ap_email_check\"></label><br>" : "")
                    + "<label>Password <input type=\"password\" name=\"password\" id=\"ap_password\"></label><br>"
                    + (register ? "<label>Password again <input type=\"password\" name=\"passwordCheck\" id=\"ap_password_check\"></label><br>" : "")
                    + "<input type=\"submit\" id=\"signInSubmit\" value=\"" + title + "\"></form>");
        }
        if (p.equals("employeeDiscount.do")) { // patron CouponDAO: the employee coupon of an employee's email
            if (!shop.account.path("email").asText().equalsIgnoreCase(r.q("email")) || !shop.account.has("employeeCoupon")) throw new HttpError(404, "Not an employee");
            return om.createObjectNode().put("code", shop.account.path("employeeCoupon").path("code").asText());
        }
        if (p.startsWith("checkout/checkout_complete_thankyou")) {
            return html(200, "<h1>Thank you!</h1><p id=\"orderId\">Order " + esc(p.replaceAll(".*/", "")) + " is placed.</p>");
        }
        if (p.startsWith("checkout/")) {
            // The web checkout is for a signed-in customer: without one it sends the page to sign-in first.
            if (accessTokens.values().stream().noneMatch(expiry -> expiry > System.currentTimeMillis())) {
                return redirect("/secure/amazon/ap/signin");
            }
            String key = lastCartKey;
            if (r.method.equals("POST")) {
                JsonNode status = shop.configure(key, om.createObjectNode()).path("purchaseStatus");
                JsonNode order = shop.finalizePurchase(r.base, om.createObjectNode().put("purchaseId", status.path("purchaseId").asText()));
                if (!order.path("orderId").isNull()) {
                    return redirect("/secure/checkout/checkout_complete_thankyou/" + order.path("orderId").asText());
                }
                StringBuilder v = new StringBuilder();
                for (JsonNode c : order.path("constraintViolations")) v.append("<li>").append(esc(c.path("message").asText())).append("</li>");
                return html(200, "<h1>Checkout</h1><ul id=\"errors\">" + v + "</ul>");
            }
            StringBuilder items = new StringBuilder();
            for (JsonNode item : shop.cart(key, r.base).path("activeItems")) {
                items.append("<li>").append(esc(item.path("productName").asText())).append(" × ")
                        .append(item.path("quantity").asInt()).append(" ").append(Catalog.money(item.path("price").asDouble())).append("</li>");
            }
            return html(200, "<h1>Checkout</h1><ul>" + items + "</ul><p>Subtotal " + Catalog.money(shop.cartTotal(key))
                    + "</p><form method=\"post\"><input type=\"submit\" id=\"placeOrder\" value=\"Place order\"></form>");
        }
        String title = p.isEmpty() ? "Home" : Catalog.decode(p.replaceAll(".*/", "").replace(".html", "").replace('-', ' '));
        return html(200, "<h1>" + esc(title) + "</h1><p>" + esc(title) + " information.</p>");
    }

    /** Why the registration page refuses its form, or "" when it creates the account. */
    String registrationError(Map<String, String> form, String email) {
        if (form.getOrDefault("customerName", "").isBlank()) return "Enter your name";
        if (email.isEmpty()) return "Enter your e-mail address";
        if (email.equalsIgnoreCase(shop.account.path("email").asText()) || email.equalsIgnoreCase(data.path("employee").path("email").asText())) {
            return "You indicated you are a new customer, but an account already exists with the e-mail address " + email + ".";
        }
        if (!email.equalsIgnoreCase(form.getOrDefault("emailCheck", email).trim())) return "Your e-mail addresses do not match";
        if (form.getOrDefault("password", "").length() < 6) return "Passwords must be at least 6 characters.";
        if (!form.get("password").equals(form.getOrDefault("passwordCheck", form.get("password")))) return "Your passwords do not match";
        return "";
    }

    // ---- catalog answers -----------------------------------------------------------------------------------

    Object productBundle(Req r) {
        ObjectNode p = null;
        if (r.q("productId") != null) p = catalog.productById.get(r.q("productId"));
        else if (r.q("asin") != null || r.q("stockId") != null) {
            Catalog.Stock s = catalog.stockOf(r.q("stockId"), r.q("asin"));
            p = s == null ? null : s.product;
        }
        if (p == null) return json(404, om.createObjectNode().put("statusCode", 404).put("message", "Product not found"));
        return catalog.productBundle(r.base, p, !"false".equals(r.q("includeOosSizing")), shop.reviewsOf(p.path("id").asText()).size(),
                shop.rating(p));
    }

    ObjectNode zso(Req r, String zsoUrl) {
        // the data file's links: search/{Calypso search path}.zso, e.g. search/null/filter/isNew/true.zso
        if (zsoUrl.startsWith("search/") && zsoUrl.endsWith(".zso")) {
            return catalog.search(r.base, zsoUrl.substring(7, zsoUrl.length() - 4) + "/page/" + (r.qInt("p", 0) + 1) + "/limit/" + r.qInt("limit", 20));
        }
        String term = r.query.getOrDefault("t", zsoUrl.replaceAll("\\.zso$", "").replaceAll("^.*/", "").replace('-', ' '));
        return catalog.searchResponse(r.base, Catalog.decode(term), new LinkedHashMap<>(), new ArrayList<>(),
                r.qInt("p", 0) + 1, r.qInt("limit", 20));
    }

    ObjectNode similar(Req r) {
        List<JsonNode[]> hits = catalog.similar(String.valueOf(r.q("styleId")), r.qInt("limit", 15));
        ObjectNode out = om.createObjectNode().put("totalResultCount", hits.size()).put("term", "").put("limit", r.qInt("limit", 15));
        ArrayNode results = out.putArray("results");
        for (JsonNode[] h : hits) results.add(catalog.searchResult(r.base, h[0], h[1]));
        return out;
    }

    ObjectNode decorate(Req r) {
        ObjectNode out = om.createObjectNode();
        for (String id : String.valueOf(r.q("styleIds")).split(",")) {
            ObjectNode p = catalog.productByStyle.get(id.trim());
            if (p == null) continue;
            out.putObject(id.trim()).put("productName", p.path("name").asText()).put("brandName", p.path("brandName").asText())
                    .put("mainImageId", id.trim()).put("thumbnailImageUrl", Catalog.imageUrl(r.base, id.trim()))
                    .put("link", "/product/" + p.path("id").asText() + "/color/" + Catalog.colorId(catalog.styleById.get(id.trim())));
        }
        return out;
    }

    ObjectNode reviews(Req r) {
        String productId = r.q("productId");
        List<ObjectNode> all = shop.reviewsOf(String.valueOf(productId));
        int page = Math.max(1, r.qInt("page", 1)), size = 10, from = (page - 1) * size;
        ObjectNode out = om.createObjectNode();
        out.putArray("reviews").addAll(all.subList(Math.min(from, all.size()), Math.min(from + size, all.size())));
        out.put("offset", from);
        out.put("page", page);
        return out;
    }

    /** A review submitted as query parameters (ReviewQueryBuilder); answers with the submission as stored. */
    Object submitReview(Req r) throws IOException {
        String customer = r.customer(false);
        ObjectNode fields = om.createObjectNode();
        r.query.forEach(fields::put);
        if (fields.path("name").asText("").isEmpty()) {
            fields.put("name", r.query.getOrDefault("reviewerName", customer != null ? shop.account.path("name").asText() : ""));
        }
        fields.put("location", r.query.getOrDefault("reviewerLocation", ""));
        ArrayNode images = fields.putArray("images");
        String list = r.q("images");
        if (list != null && !list.isEmpty()) {
            for (JsonNode image : om.readTree(list)) images.add(Catalog.decode(image.asText()));
        }
        ObjectNode review = shop.addReview(String.valueOf(r.q("productId")), fields, r.base);
        if (customer != null) review.put("customerId", customer);
        ObjectNode out = om.createObjectNode();
        for (String f : new String[]{"productId", "colorId", "brandId", "customerId", "reviewerEmail", "reviewerName",
                "reviewerLocation", "overallRating", "comfortRating", "lookRating", "otherShoes", "shoeSize", "shoeWidth",
                "shoeArch", "orthotics", "summary", "video"}) {
            if (r.query.containsKey(f)) out.put(f, r.q(f));
        }
        out.set("images", images);
        return out;
    }

    /** Products of the customer's orders that the customer has not reviewed (ReviewOrderItemResponse). */
    ObjectNode unreviewed(Req r) {
        ObjectNode out = om.createObjectNode();
        ArrayNode items = out.putArray("products");
        String me = shop.account.path("customerId").asText();
        Set<String> reviewed = new HashSet<>();
        for (ObjectNode rv : shop.reviews) if (rv.path("customerId").asText().equals(me)) reviewed.add(rv.path("productId").asText());
        for (ObjectNode o : shop.orders.values()) {
            for (JsonNode li : o.path("lineItems")) {
                JsonNode pr = li.path("product");
                ObjectNode product = catalog.productById.get(pr.path("productId").asText());
                if (product != null && !li.path("reviewed").asBoolean() && reviewed.add(pr.path("productId").asText())) {
                    items.addObject().put("productId", pr.path("productId").asText()).put("asin", pr.path("asin").asText())
                            .put("colorId", Catalog.colorId(catalog.styleById.get(pr.path("styleId").asText())))
                            .put("productName", pr.path("name").asText()).put("brandId", product.path("brandId").asText())
                            .put("imageId", pr.path("styleId").asText());
                }
            }
        }
        return out;
    }

    /** Fit-survey events (FitSurveyResponse): one per ordered item whose fit the customer has not rated or dismissed. */
    ObjectNode fitSurvey(Req r) {
        ObjectNode out = om.createObjectNode().put("customerId", shop.account.path("customerId").asText());
        ArrayNode events = out.putArray("events");
        for (ObjectNode o : shop.orders.values()) {
            for (JsonNode li : o.path("lineItems")) {
                JsonNode pr = li.path("product");
                String asin = pr.path("asin").asText();
                if (!dismissedSurveys.contains(li.path("id").asText()) && !fits.containsKey(asin) && pr.has("productId")) {
                    ObjectNode item = events.addObject().put("type", "FIT_SURVEY").putObject("item").put("asin", asin)
                            .put("orderItemId", li.path("id").asText()).put("brandName", pr.path("brand").asText())
                            .put("productName", pr.path("name").asText()).put("color", pr.path("style").asText())
                            .put("imageUrl", pr.path("imageUrl").asText());
                    item.putObject("sizing").put("size", pr.path("attributes").path(0).path("value").asText()).putNull("width").putNull("inseam");
                }
            }
        }
        return out;
    }

    ObjectNode brand(Req r, String brandId) {
        String name = catalog.brandNames.get(brandId);
        if (name == null) throw new HttpError(404, "No brand " + brandId);
        ObjectNode out = om.createObjectNode();
        out.putArray("brands").addObject().put("imageUrl", r.base + "images/brand-" + brandId + ".png")
                .put("headerImageUrl", r.base + "images/brand-" + brandId + ".png").put("cleanName", name.toLowerCase(Locale.US).replaceAll("[^a-z0-9]+", "-"))
                .put("brandUrl", "/search/null/filter/brandNameFacet/" + URLEncoder.encode(name, StandardCharsets.UTF_8))
                .put("name", name).put("id", Integer.parseInt(brandId)).put("realBrandId", Integer.parseInt(brandId));
        return out;
    }

    ArrayNode brandList() {
        ArrayNode out = om.createArrayNode();
        catalog.brandNames.forEach((id, name) -> out.addObject().put("name", name)
                .put("count", (int) catalog.products.stream().filter(p -> p.path("brandId").asText().equals(id)).count())
                .put("selected", false));
        return out;
    }

    /** Products ranked by orders then rating: what recommendations and trending start from. */
    List<ObjectNode> popular() {
        List<ObjectNode> all = new ArrayList<>(catalog.products);
        all.sort(Comparator.comparingInt((ObjectNode p) -> -catalog.orderedCounts.getOrDefault(p.path("id").asText(), 0))
                .thenComparingInt(p -> -shop.rating(p)));
        return all;
    }

    ObjectNode recos(Req r) {
        count("recos");
        ObjectNode out = om.createObjectNode();
        int limit = r.qInt("limit", 10);
        for (String widget : r.query.getOrDefault("widgets", "mobile-home").split(",")) {
            ArrayNode recs = om.createArrayNode();
            String items = r.q("items");
            if (items != null && !items.isEmpty()) {
                String first = items.split(",")[0].trim();
                String style = catalog.styleById.containsKey(first) ? first
                        : catalog.productById.containsKey(first) ? catalog.productById.get(first).path("styles").get(0).path("id").asText() : null;
                if (style != null) for (JsonNode[] h : catalog.similar(style, limit)) recs.add(catalog.p13nRec(r.base, h[0], h[1]));
            } else {
                // the cart of the session asked for (cart_session: the session id unhyphenated), or the customer's
                String session = r.q("cart_session"), cartKey = r.customer(false) != null ? "customer" : shop.carts.keySet().stream()
                        .filter(k -> k.replace("-", "").equals("anon:" + session)).findFirst().orElse("anon:none");
                Set<String> inCart = new HashSet<>();
                for (ObjectNode line : shop.lines(cartKey).values()) {
                    Catalog.Stock s = catalog.stockById.get(line.path("stockId").asText());
                    if (s != null) inCart.add(s.product.path("id").asText());
                }
                popular().stream().filter(p -> !inCart.contains(p.path("id").asText())).limit(limit)
                        .forEach(p -> recs.add(catalog.p13nRec(r.base, p, p.path("styles").get(0))));
            }
            ObjectNode w = out.putObject(widget.trim()).put("algoName", items == null ? "popular" : "similar")
                    .put("recoName", widget.trim()).put("title", items == null ? "Recommended for You" : "You May Also Like");
            w.set(items == null ? "recs" : "sims", recs);
        }
        return out;
    }

    ObjectNode newRecos(Req r) {
        ObjectNode old = recos(r);
        old.fields().forEachRemaining(e -> {
            ObjectNode w = (ObjectNode) e.getValue();
            if (w.has("recs")) w.set("sims", w.remove("recs"));
        });
        return old;
    }

    ObjectNode trending(Req r) {
        Map<String, Integer> popularity = new LinkedHashMap<>();
        catalog.brandNames.keySet().forEach(id -> popularity.put(id, 0));
        for (ObjectNode p : catalog.products) {
            popularity.merge(p.path("brandId").asText(), 1 + catalog.orderedCounts.getOrDefault(p.path("id").asText(), 0) * 10, Integer::sum);
        }
        ObjectNode out = om.createObjectNode();
        ArrayNode payload = out.putArray("payload");
        popularity.entrySet().stream().sorted((a, b) -> b.getValue() - a.getValue())
                .forEach(e -> payload.addObject().put("id", e.getKey()).put("name", catalog.brandNames.get(e.getKey()))
                        .put("popularity", String.valueOf(e.getValue())).put("brand_id", e.getKey())
                        .put("brand_name", catalog.brandNames.get(e.getKey())));
        return out;
    }

    // ---- Symphony pages ------------------------------------------------------------------------------------

    ObjectNode page(Req r, String name) {
        JsonNode def = data.path("pages").get(name.toLowerCase(Locale.US));
        if (def == null) throw new HttpError(404, "No page " + name);
        ObjectNode out = om.createObjectNode().put("pageHeading", def.path("heading").asText()).put("pageTitle", def.path("title").asText())
                .put("canonicalUrl", "/" + name.toLowerCase(Locale.US));
        ArrayNode names = out.putArray("slotNames");
        ObjectNode slots = out.putObject("slotData");
        for (JsonNode slot : def.path("slots")) {
            names.add(slot.path("slot").asText());
            slots.set(slot.path("slot").asText(), component(r, slot));
        }
        return out;
    }

    ObjectNode content(Req r) {
        String slot = String.valueOf(r.q("slotName"));
        JsonNode def = data.path("content").get(slot);
        if (def == null) {
            for (JsonNode s : data.path("pages").path(String.valueOf(r.q("pageName"))).path("slots")) {
                if (s.path("slot").asText().equals(slot)) def = s;
            }
        }
        if (def == null) throw new HttpError(404, "No content for slot " + slot);
        return component(r, def);
    }

    /** One Symphony slot, built from its definition and the catalog. */
    ObjectNode component(Req r, JsonNode def) {
        String kind = def.path("componentName").asText();
        ObjectNode c = om.createObjectNode().put("componentName", kind);
        switch (kind) {
            case "melodyHero": case "melodyHeroFull":
                return c.put("cta", def.path("cta").asText()).put("bgcolor", "#ffffff").put("heading", def.path("heading").asText())
                        .put("src", Catalog.imageUrl(r.base, def.path("style").asText())).put("link", def.path("link").asText())
                        .put("alt", def.path("heading").asText()).put("copy", def.path("copy").asText());
            case "productSearch": {
                ObjectNode found = catalog.search(r.base, def.path("search").asText() + "/page/1/limit/" + def.path("limit").asInt(10));
                ArrayNode products = om.createArrayNode();
                for (JsonNode h : found.path("results")) {
                    products.addObject().put("brandName", h.path("brandName").asText())
                            .put("thumbnailImageUrl", Catalog.melodyThumbnailUrl(r.base, h.path("styleId").asText())).put("imageview", Catalog.MELODY_VIEW)
                            .put("productId", h.path("productId").asText()).put("originalPrice", h.path("originalPrice").asText())
                            .put("styleId", h.path("styleId").asText()).put("productName", h.path("productName").asText())
                            .put("price", h.path("price").asText()).put("percentOff", h.path("percentOff").asText())
                            .put("productRating", h.path("productRating").asText());
                }
                c.put("link", "/search/" + def.path("search").asText() + ".zso").put("title", def.path("title").asText()).put("image", "")
                        .put("ctacopy", "Shop all").set("products", products);
                return c.put("rows", 1).put("clearAfter", 0).put("style", def.path("style").asText("")).put("bgcolor", "").put("copy", "").put("alt", "");
            }
            case "images": case "imageGallery": {
                ArrayNode images = c.putArray(kind);
                for (JsonNode item : def.path("items")) {
                    images.addObject().put("src", Catalog.imageUrl(r.base, item.path("style").asText()))
                            .put("alt", item.path("alt").asText()).put("title", item.path("title").asText())
                            .put("href", item.path("href").asText());
                }
                if (def.path("brands").asBoolean()) {
                    catalog.brandNames.forEach((id, name) -> images.addObject().put("src", r.base + "images/brand-" + id + ".png")
                            .put("alt", name).put("title", name)
                            .put("href", "/search/null/filter/brandNameFacet/" + URLEncoder.encode(name, StandardCharsets.UTF_8) + ".zso"));
                }
                return c;
            }
            case "textHeading":
                c.putObject("textHeading").put("text", def.path("text").asText()).put("href", def.path("href").asText()).put("style", "");
                return c;
            case "pageContent":
                c.putObject("pageContent").put("key", def.path("key").asText()).put("title", def.path("title").asText())
                        .put("body", def.path("body").asText());
                return c;
            default:
                throw new HttpError(500, "The data file names an unknown component " + kind);
        }
    }

    // ---- smaller servers ---------------------------------------------------------------------------------

    ArrayNode giftCardDesigns(Req r) {
        ArrayNode out = om.createArrayNode();
        int i = 1;
        for (JsonNode d : data.path("giftCardDesigns")) {
            out.addObject().put("physicalId", d.path("physicalId").asText()).put("asin", String.format("B0GIFT%04d", i++))
                    .put("designName", d.path("designName").asText())
                    .put("imageUrl", r.base + "images/" + d.path("physicalId").asText() + ".png")
                    .put("minPrice", d.path("minPrice").asInt()).put("maxPrice", d.path("maxPrice").asInt());
        }
        return out;
    }

    ObjectNode associate(Map<String, String> form) {
        ObjectNode pi = shop.payments.get(form.get("paymentInstrumentId"));
        String digits = form.getOrDefault("addCreditCardNumber", "");
        boolean ok = pi != null && shop.flatAddress(String.valueOf(form.get("addressId"))) != null
                && (digits.isEmpty() || digits.endsWith(pi.path("addCreditCardNumber").asText()));
        return om.createObjectNode().put("status", ok);
    }

    /** The signed-in customer of a Patron call, whose access token is its access_token parameter. */
    String patronCustomerId(Req r) {
        Long expiry = accessTokens.get(String.valueOf(r.q("access_token")));
        if (expiry == null || expiry < System.currentTimeMillis()) throw new HttpError(401, "A signed-in customer is required");
        return shop.account.path("customerId").asText();
    }

    ObjectNode patronCustomer(Req r) {
        ObjectNode out = om.createObjectNode().put("statusCode", 200);
        ObjectNode customer = out.putObject("customer").put("id", patronCustomerId(r));
        for (String field : new String[]{"email", "name", "isVip", "discounts"}) customer.set(field, shop.account.get(field));
        customer.putArray("vouchers");
        return out;
    }

    /**
     * The customer's cart as Patron shows it, with the codes applied to it (action add/remove with a code): a code of
     * the data's "coupons" (amount off) or one of the customer's discounts or its employee coupon (percentOff); another is refused.
     */
    ObjectNode patronCart(Req r) {
        patronCustomerId(r);
        ObjectNode out = om.createObjectNode().put("statusCode", 200);
        String code = r.q("code");
        if (code != null) {
            if (patronPromotion(code) == null) return out.put("message", "INVALID");
            if (!"add".equals(r.q("action"))) patronCodes.remove(code);
            else if (!patronCodes.add(code)) return out.put("message", "ALREADY_IN_CART");
        }
        ObjectNode cart = out.putObject("cart").put("sessionId", r.query.getOrDefault("sessionId", "new"));
        ArrayNode items = cart.putArray("items");
        double subtotal = shop.cartTotal("customer");
        for (JsonNode line : shop.cart("customer", r.base).path("activeItems")) {
            ObjectNode item = items.addObject();
            for (String field : new String[]{"stockId", "styleId", "quantity", "brandName", "productName", "color", "imageUrl", "onHand"}) {
                item.set(field, line.get(field));
            }
            item.put("unitPrice", line.path("price").asText());
        }
        ArrayNode discounts = cart.putArray("discounts");
        ObjectNode applied = cart.putObject("appliedDiscountOrVoucherMap");
        double off = 0;
        for (String applies : patronCodes) {
            JsonNode promotion = patronPromotion(applies);
            double amount = Math.min(subtotal - off, promotion.has("amount") ? promotion.path("amount").asDouble()
                    : Math.round(subtotal * promotion.path("percentOff").asDouble()) / 100.0);
            off += amount;
            discounts.addObject().put("code", applies).put("name", promotion.path(promotion.has("name") ? "name" : "description").asText());
            applied.put(applies, String.format("$%.2f", amount));
        }
        cart.putArray("vouchers");
        cart.put("itemCount", items.size()).put("subtotal", String.format("%.2f", subtotal))
                .put("grandTotal", String.format("%.2f", subtotal - off));
        return out;
    }

    JsonNode patronPromotion(String code) {
        for (JsonNode d : shop.account.path("discounts")) if (d.path("code").asText().equalsIgnoreCase(code)) return d;
        if (shop.account.path("employeeCoupon").path("code").asText().equalsIgnoreCase(code)) return shop.account.path("employeeCoupon");
        return shop.coupon(code);
    }

    ObjectNode promos() {
        ObjectNode out = om.createObjectNode();
        ArrayNode arr = out.putArray("promos");
        long now = System.currentTimeMillis();
        for (JsonNode p : data.path("promos")) {
            ObjectNode promo = p.deepCopy();
            promo.put("expirationDate", now + 30L * 86_400_000L).put("dateSeen", now);
            arr.add(promo);
        }
        return out;
    }

    /** Points earned: the data file's, plus a point a dollar of each order's total. */
    int tierPoints() {
        int spent = 0;
        for (ObjectNode o : shop.orders.values()) spent += (int) Double.parseDouble(o.path("pricing").path("total").asText().substring(1));
        return shop.account.path("loyaltyPoints").asInt() + spent;
    }

    /** The loyalty profile (both readers, LoyaltyProfileResponse and RewardsResponseWrapper); 404 before enrolling. */
    ObjectNode loyalty() {
        if (!shop.loyaltyEnrolled) throw new HttpError(404, "No loyalty profile for this customer");
        int points = tierPoints(), spendable = points - shop.redeemedPoints;
        ObjectNode out = om.createObjectNode();
        out.putObject("data").put("customer_id", shop.account.path("customerId").asText())
                .put("tier", Math.min(4, shop.account.path("loyaltyTier").asInt(1) + points / 1000)).put("tier_override", false)
                .put("tier_points", points).put("consented", true).put("spend_points", spendable)
                .put("spend_points_dollar_value", spendable / 100).put("enrolled_since", shop.loyaltyEnrolledSince)
                .put("tier_since", shop.loyaltyEnrolledSince).put("enrolled", true).put("can_enroll", false).put("prime", false)
                .put("vip", shop.account.path("isVip").asBoolean());
        return out;
    }

    /** Points can be redeemed in steps of 500 (5 dollars), up to what the customer has. */
    ObjectNode redeemableOptions() {
        if (!shop.loyaltyEnrolled) throw new HttpError(404, "No loyalty profile for this customer");
        int spendable = tierPoints() - shop.redeemedPoints;
        ObjectNode data = om.createObjectNode().put("customer_id", shop.account.path("customerId").asText())
                .put("dollar_value", String.valueOf(spendable / 100)).put("spend_points", spendable);
        ArrayNode steps = data.putArray("redemption_increments");
        for (int p = 500; p <= spendable; p += 500) steps.addObject().put("dollar_value", String.valueOf(p / 100)).put("spend_points", p);
        ObjectNode out = om.createObjectNode();
        out.set("data", data);
        return out;
    }

    /** Redeeming turns points into gift card balance, which checkout can use. */
    ObjectNode redeem(JsonNode body) {
        int points = body.path("spend_points").asInt();
        if (!shop.loyaltyEnrolled || points <= 0 || points % 500 != 0 || points > tierPoints() - shop.redeemedPoints) {
            throw new HttpError(400, "Cannot redeem " + points + " points");
        }
        shop.redeemedPoints += points;
        shop.account.put("gcBalance", shop.account.path("gcBalance").asDouble() + points / 100);
        return om.createObjectNode().put("spend_points", tierPoints() - shop.redeemedPoints).put("gcBalance", shop.account.path("gcBalance").asDouble());
    }

    ObjectNode enroll() {
        if (!shop.loyaltyEnrolled) {
            shop.loyaltyEnrolled = true;
            shop.loyaltyEnrolledSince = System.currentTimeMillis() / 1000;
        }
        return om.createObjectNode().put("transaction_id", shop.newId("TX-")).put("unix_timestamp", (int) shop.loyaltyEnrolledSince)
                .put("transaction_type", "ENROLL").put("uri", "/v1/akita/customers");
    }

    String device(Req r, JsonNode body) {
        String id = r.q("deviceId");
        if (id == null && body != null) id = body.path("deviceId").asText(null);
        return id != null ? id : r.customer(false) != null ? "customer" : "anonymous";
    }

    ObjectNode subscriptions(Req r) {
        Set<String> mine = topics.getOrDefault(device(r, null), Collections.emptySet());
        ObjectNode out = om.createObjectNode();
        ArrayNode arr = out.putArray("subscriptions");
        for (JsonNode t : data.path("pushTopics")) {
            arr.addObject().put("campaign", t.path("topic").asText()).put("subscribed", mine.contains(t.path("topic").asText()))
                    .put("displayTitle", t.path("displayTitle").asText()).put("displayDescription", t.path("displayDescription").asText())
                    .put("requiresAuth", t.path("requiresAuth").asBoolean()).put("topic", t.path("topic").asText());
        }
        return out;
    }

    ObjectNode pushHistory(Req r) {
        ObjectNode out = om.createObjectNode();
        ArrayNode arr = out.putArray("notifications");
        long now = System.currentTimeMillis();
        int i = 1;
        for (JsonNode n : data.path("pushHistory")) {
            ObjectNode item = arr.addObject().put("title", n.path("title").asText()).put("htmlMessage", n.path("htmlMessage").asText())
                    .put("timeSent", now - 3_600_000L * i++);
            item.putObject("metadata").put("deepLinkUrl", n.path("deepLinkUrl").asText());
        }
        for (String stockId : stockSubscriptions.getOrDefault(device(r, null), Collections.emptySet())) {
            Catalog.Stock s = catalog.stockById.get(stockId);
            if (s.onHand <= 0) continue;
            ObjectNode item = arr.insertObject(0).put("title", "Back in stock").put("htmlMessage", s.product.path("name").asText()
                    + " in size " + s.size + " is back.").put("timeSent", now);
            item.putObject("metadata").put("topic", "InStock").put("asin", s.asin).put("stockId", s.stockId)
                    .put("imageUrl", Catalog.imageUrl(r.base, s.style.path("id").asText()));
        }
        out.put("totalPages", 1);
        return out;
    }

    ObjectNode questions(String marketIdProductId) {
        ObjectNode out = om.createObjectNode();
        ArrayNode arr = out.putArray("qAItemsList");
        for (ObjectNode q : shop.questions) {
            if (marketIdProductId.endsWith(q.path("marketIdProductId").asText()) && !q.path("reported").asBoolean()) arr.add(q);
        }
        return out;
    }

    ObjectNode writeQA(Req r) throws IOException {
        r.customer(true);
        JsonNode body = r.json();
        String product = body.path("marketIdProductId").asText(body.path("productId").asText());
        String productId = catalog.productById.keySet().stream().filter(product::endsWith).findFirst()
                .orElseThrow(() -> new HttpError(400, "Unknown product " + product));
        String parent = body.path("parentQAItemId").asText(null);
        ObjectNode item = shop.addQuestion(productId, parent == null || parent.isEmpty() ? null : parent, body.path("text").asText(),
                shop.account.path("name").asText(), shop.account.path("customerId").asText());
        ObjectNode out = om.createObjectNode().putNull("error");
        out.putArray("qaidList").add(item.path("qAItemId").asText());
        out.set("qAItem", item); // ZAskViewModel adds the new answer from it
        return out;
    }

    ObjectNode vote(Req r, boolean up) throws IOException {
        r.customer(true);
        String id = r.json().path("qAItemId").asText();
        ObjectNode item = shop.qaItem(id);
        if (up && shop.upvotes.add(id)) item.put("score", item.path("score").asInt() + 1);
        if (!up && shop.upvotes.remove(id)) item.put("score", item.path("score").asInt() - 1);
        return upvotes();
    }

    ObjectNode upvotes() {
        ObjectNode out = om.createObjectNode().putNull("error");
        ArrayNode ids = out.putArray("qaidList");
        shop.upvotes.forEach(ids::add);
        return out;
    }

    ObjectNode suggestedQuestions(Req r) {
        ObjectNode out = om.createObjectNode();
        ArrayNode arr = out.putArray("questions");
        for (ObjectNode o : shop.orders.values()) {
            for (JsonNode li : o.path("lineItems")) {
                String productId = li.path("product").path("productId").asText();
                for (ObjectNode q : shop.questions) {
                    boolean answered = false;
                    for (JsonNode a : q.path("qAItemsList")) answered |= a.path("customerId").asText().equals(shop.account.path("customerId").asText());
                    if (q.path("marketIdProductId").asText().equals(productId) && !answered
                            && !dismissedSurveys.contains("q:" + q.path("qAItemId").asText())) {
                        arr.addObject().put("questionId", q.path("qAItemId").asText()).put("productId", productId)
                                .put("asin", li.path("product").path("asin").asText())
                                .put("productName", li.path("product").path("name").asText())
                                .put("brandName", li.path("product").path("brand").asText())
                                .put("imageUrl", li.path("product").path("imageUrl").asText()).put("text", q.path("text").asText());
                    }
                }
            }
        }
        return out;
    }

    ObjectNode facetRecos(JsonNode body) {
        Set<String> used = new HashSet<>();
        for (JsonNode f : body.path("facets")) used.add(f.path("name").asText());
        ObjectNode out = om.createObjectNode();
        ArrayNode facets = out.putArray("facets");
        int max = body.path("maxExpectedResponse").asInt(3);
        for (String[] f : Catalog.FACETS) {
            if (!used.contains(f[0]) && facets.size() < max) facets.addObject().put("solrName", f[0]).put("publicName", f[1]);
        }
        out.putArray("recos");
        return out;
    }

    ObjectNode sizingPrediction(String productId) {
        ObjectNode product = catalog.productById.get(productId);
        if (product == null) throw new HttpError(404, "No product " + productId);
        Map<String, Integer> sizes = new HashMap<>();
        for (ObjectNode o : shop.orders.values()) {
            for (JsonNode li : o.path("lineItems")) {
                ObjectNode other = catalog.productById.get(li.path("product").path("productId").asText());
                if (other != null && !li.path("cancelled").asBoolean() && other.path("type").equals(product.path("type"))
                        && other.path("gender").equals(product.path("gender"))) {
                    sizes.merge(li.path("product").path("attributes").path(0).path("value").asText(), 1, Integer::sum);
                }
            }
        }
        ObjectNode out = om.createObjectNode();
        Optional<String> best = sizes.entrySet().stream().max(Map.Entry.comparingByValue()).map(Map.Entry::getKey);
        if (best.isPresent()) return out.putNull("exception").put("prediction", best.get());
        return out.put("exception", "Not enough purchases to predict a size").putNull("prediction");
    }

    /** The older search (mafia v1/searchPatron): the term, with filters and sort as JSON maps; pages count from 0. */
    ObjectNode patronSearch(Req r) throws IOException {
        Map<String, List<String>> filters = new LinkedHashMap<>();
        om.readTree(r.query.getOrDefault("filters", "{}")).fields().forEachRemaining(f -> {
            List<String> values = new ArrayList<>();
            f.getValue().forEach(v -> values.add(v.asText()));
            filters.put(f.getKey(), values);
        });
        List<String[]> sorts = new ArrayList<>();
        om.readTree(r.query.getOrDefault("sort", "{}")).fields().forEachRemaining(f -> sorts.add(new String[]{f.getKey(), f.getValue().asText()}));
        return catalog.searchResponse(r.base, String.valueOf(r.q("term")), filters, sorts, r.qInt("page", 0) + 1, r.qInt("limit", 20));
    }

    /** The hourly forecast of the data file's place nearest to the point. */
    JsonNode forecast(double lat, double lon) {
        // The point only picks the data-file place with the smallest squared degree difference,
        // however far away it is, and that place's entry is returned unchanged. A real forecast
        // service would compute a forecast for the point itself.
        JsonNode nearest = null;
        double best = Double.MAX_VALUE;
        for (JsonNode place : data.path("weather")) {
            double d = Math.pow(place.path("lat").asDouble() - lat, 2) + Math.pow(place.path("lon").asDouble() - lon, 2);
            if (d < best) { best = d; nearest = place; }
        }
        if (nearest == null) throw new HttpError(404, "No forecast");
        return nearest;
    }

    ArrayNode waitTimes() {
        ArrayNode out = om.createArrayNode();
        int hour = Calendar.getInstance().get(Calendar.HOUR_OF_DAY);
        for (JsonNode w : data.path("waitTimes")) {
            int queue = w.path("queue_size").asInt() + (hour >= 9 && hour < 17 ? 2 : 0);
            out.addObject().put("channel_id", w.path("channel_id").asInt()).put("queue_size", queue)
                    .put("max_hold_time", w.path("max_hold_time").asInt() * Math.max(1, queue) / Math.max(1, w.path("queue_size").asInt()));
        }
        return out;
    }

    ObjectNode amethystEvents(JsonNode body) {
        ObjectNode out = om.createObjectNode().put("message", "Accepted");
        ArrayNode failed = out.putArray("failedEvents");
        int i = 0;
        for (JsonNode e : body.path("events")) {
            Iterator<Map.Entry<String, JsonNode>> fields = e.fields();
            Map.Entry<String, JsonNode> f = fields.hasNext() ? fields.next() : null;
            JsonNode ev = f == null ? null : f.getValue();
            // The app adds sessionId and viewId only once a session has been set on its Titanite service.
            String missing = ev == null ? "event" : !ev.has("timestamp") ? "timestamp" : null;
            if (missing != null) failed.addObject().put("errorMessage", "Missing " + missing).put("sourceIndex", i);
            else count("amethyst:" + f.getKey());
            i++;
        }
        return out;
    }

    /** Drop-off points for a return label, around the address the request names. */
    ObjectNode dropOffStores(JsonNode body) {
        JsonNode origin = body.path("LocatorRequest").path("OriginAddress").path("AddressKeyFormat");
        String city = origin.path("PoliticalDivision2").asText(), state = origin.path("PoliticalDivision1").asText();
        String zip = origin.path("PostcodePrimaryLow").asText();
        if (city.isEmpty() && zip.isEmpty()) throw new HttpError(400, "An origin address is required");
        ObjectNode out = om.createObjectNode();
        ArrayNode locations = out.putObject("LocatorResponse").putObject("SearchResults").putArray("DropLocation");
        String[] streets = {"Main Street", "Oak Avenue", "Market Square"};
        // Unlike a real locator, which looks up actual sites, this invents one site per street
        // name, all in the request's own city, state and zip. For a seed of 42, the lines are "142
        // Main Street", "242 Oak Avenue" and "342 Market Square", at distances 0.7, 1.4 and 2.1.
        int seed = Math.abs(zip.hashCode() % 1000);
        for (int i = 0; i < streets.length; i++) {
            ObjectNode loc = locations.addObject();
            loc.putObject("AddressKeyFormat").put("PoliticalDivision1", state).put("PoliticalDivision2", city)
                    .put("AddressLine", (100 * (i + 1) + seed % 100) + " " + streets[i]).put("PostcodePrimaryLow", zip);
            loc.putObject("Distance").put("Value", String.format(Locale.US, "%.1f", 0.7 * (i + 1)));
            loc.putObject("Geocode").put("Latitude", String.format(Locale.US, "%.4f", 44.0 + seed / 1000.0 + i * 0.01))
                    .put("Longitude", String.format(Locale.US, "%.4f", -123.0 - seed / 1000.0 - i * 0.01));
        }
        return out;
    }

    ObjectNode outfits(Req r, String[] ids) {
        ObjectNode product = catalog.productById.get(ids[0]);
        if (product == null) throw new HttpError(404, "No product " + ids[0]);
        ObjectNode out = om.createObjectNode();
        ArrayNode outfits = out.putArray("outfits");
        String gender = product.path("gender").asText();
        List<ObjectNode> others = new ArrayList<>();
        for (ObjectNode p : catalog.products) {
            if (p != product && !p.path("type").equals(product.path("type"))
                    && (p.path("gender").asText().equals(gender) || p.path("gender").asText().equals("Unisex"))) others.add(p);
        }
        for (int o = 0; o * 2 < others.size() && o < 2; o++) {
            ObjectNode outfit = outfits.addObject().put("id", ids[0] + "-" + (ids.length > 1 ? ids[1] : "0") + "-" + o);
            ArrayNode items = outfit.putArray("items");
            for (ObjectNode p : others.subList(o * 2, Math.min(others.size(), o * 2 + 2))) {
                JsonNode s = p.path("styles").get(0);
                boolean inStock = catalog.stocksOf(s).stream().anyMatch(st -> st.onHand > 0);
                items.addObject().put("brand", p.path("brandId").asText()).put("category", p.path("sub").asText())
                        .put("image_id", s.path("id").asText()).put("link", "/product/" + p.path("id").asText())
                        .put("product_id", p.path("id").asText()).put("product_type", p.path("type").asText())
                        .put("style_id", s.path("id").asText()).put("brand_name", p.path("brandName").asText())
                        .put("product_name", p.path("name").asText()).put("list_price", Catalog.originalPrice(s))
                        .put("price", Catalog.price(s)).put("in_stock", inStock);
            }
        }
        return out;
    }

    ObjectNode reactionsOf(Req r, String[] outfitIds) {
        String me = Optional.ofNullable(r.header("X-Mafia-Recognized-Token")).orElse("");
        ObjectNode out = om.createObjectNode();
        ObjectNode outfit = out.putObject("reactions").putObject("outfit");
        for (String id : outfitIds) {
            Map<String, Set<String>> byValue = reactions.getOrDefault(id.trim(), Collections.emptyMap());
            ObjectNode reacts = outfit.putObject(id.trim());
            ObjectNode counts = reacts.putObject("reactions");
            Set<String> customers = new HashSet<>();
            ArrayNode mine = om.createArrayNode();
            byValue.forEach((value, who) -> {
                counts.put(value, who.size());
                customers.addAll(who);
                if (who.contains(me)) mine.add(value);
            });
            reacts.put("uniqueCustomerReactionsCount", customers.size());
            reacts.set("userReactions", mine);
        }
        return out;
    }

    ObjectNode react(Req r, boolean add) throws IOException {
        String me = r.header("X-Mafia-Recognized-Token");
        if (me == null || me.isEmpty()) throw new HttpError(401, "Not logged in");
        JsonNode body = r.json();
        Set<String> who = reactions.computeIfAbsent(body.path("entityId").asText(), k -> new TreeMap<>())
                .computeIfAbsent(body.path("value").asText(), k -> new HashSet<>());
        if (add) who.add(me);
        else who.remove(me);
        return reactionsOf(r, new String[]{body.path("entityId").asText()});
    }

    ObjectNode sephoraStatus() {
        if (!sephora.has("loyaltyId")) throw new HttpError(404, "Not linked");
        return om.createObjectNode().put("loyaltyId", sephora.path("loyaltyId").asText()).put("tier", "Insider")
                .put("totalPoints", sephora.path("points").asInt()).put("isValidated", sephora.path("validated").asBoolean());
    }

    /** Links the customer to the Beauty Insider account of an email, to be confirmed with the code sent to it. */
    ObjectNode sephoraLink(JsonNode body) {
        String email = body.path("customerEmail").asText();
        if (email.isEmpty()) throw new HttpError(400, "customerEmail is required");
        if (!beautyInsiders.contains(email.toLowerCase(Locale.US))) throw new HttpError(400, "No Beauty Insider account for " + email);
        // No code is sent anywhere. The one-time code comes from the email's hash, so the same
        // email always gets the same six digits, which sephoraValidate then compares; a real
        // one-time code would be random and delivered to the address.
        sephora.put("loyaltyId", "SL" + Integer.toUnsignedString(email.toLowerCase(Locale.US).hashCode()))
                .put("email", email).put("validated", false).put("points", 0)
                .put("otp", String.format("%06d", Math.abs(email.hashCode()) % 1_000_000));
        return om.createObjectNode().put("loyaltyId", sephora.path("loyaltyId").asText());
    }

    /** A new Beauty Insider account for an email that has none, linked at once: its owner is the signed-in customer. */
    ObjectNode sephoraRegister(JsonNode body) {
        String email = body.path("customerEmail").asText();
        if (email.isEmpty()) throw new HttpError(400, "customerEmail is required");
        if (!beautyInsiders.add(email.toLowerCase(Locale.US))) throw new HttpError(400, "A Beauty Insider account exists for " + email);
        ObjectNode linked = sephoraLink(body);
        sephora.put("validated", true).remove("otp");
        return linked;
    }

    Raw sephoraValidate(JsonNode body) {
        if (!sephora.has("otp") || !sephora.path("otp").asText().equals(body.path("otpCode").asText())) {
            throw new HttpError(400, "Wrong code");
        }
        sephora.put("validated", true);
        return empty();
    }

    // ---- placeholder images ----------------------------------------------------------------------------------

    /** A small solid-colour PNG: the style's colour, a gift card design's, or a grey for anything else. */
    /** A product's 360-degree frames: "<productId>/<productId>_<n>.png" in a zip, one placeholder frame per 45 degrees. */
    Raw threeSixtyFrames(String productId) throws IOException {
        if (!catalog.productById.containsKey(productId)) throw new HttpError(404, "No 360 view of " + productId);
        java.io.ByteArrayOutputStream bytes = new java.io.ByteArrayOutputStream();
        try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(bytes)) {
            zip.putNextEntry(new java.util.zip.ZipEntry(productId + "/"));
            zip.closeEntry();
            for (int frame = 0; frame < 8; frame++) {
                zip.putNextEntry(new java.util.zip.ZipEntry(productId + "/" + productId + "_" + frame + ".png"));
                zip.write(image(productId + "-360-" + frame).body);
                zip.closeEntry();
            }
        }
        return new Raw(200, "application/zip", bytes.toByteArray());
    }

    Raw image(String name) throws IOException {
        // a view of a style, as a landing page's product names it ("2001-3_MULTIVIEW"): the style's image
        if (name.matches("\\d+-[a-z0-9]+_MULTIVIEW")) return image(name.substring(0, name.indexOf('-')));
        byte[] png = images.get(name);
        if (png == null) {
            String rgb = "#9e9e9e";
            JsonNode style = catalog.styleById.get(name);
            if (style != null) rgb = style.path("rgb").asText(rgb);
            for (JsonNode d : data.path("giftCardDesigns")) if (d.path("physicalId").asText().equals(name)) rgb = d.path("rgb").asText();
            if (name.startsWith("brand-") || name.startsWith("qr-")) rgb = String.format("#%06x", (name.hashCode() & 0x7f7f7f) + 0x404040);
            BufferedImage img = new BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D g = img.createGraphics();
            g.setColor(Color.decode(rgb));
            g.fillRect(0, 0, 48, 48);
            g.dispose();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            png = out.toByteArray();
            images.put(name, png);
        }
        return new Raw(200, "image/png", png);
    }
}
