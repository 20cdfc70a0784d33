/*
 * Exercises the app's Retrofit services and models against a StubServer started fresh for each
 * test on a fixed port. setUp signs in over plain HTTP and reads an access token from the returned
 * page. It then builds two Retrofit instances, on the mafia/ and cloudcatalog/ prefixes, that
 * share one OkHttpClient adding the token header. Each test fills the cart, calls placeOrder
 * (configure, then finalize), and reads the result back through the order-history or review
 * services. tearDown stops the server so the next test can bind the same port.
 */
package com.bridabex.android.orders;

import android.app.Application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.bridabex.android.mafiamodel.MafiaAuthResponse;
import com.bridabex.android.mafiamodel.cart.Cart;
import com.bridabex.android.mafiamodel.cart.CartItem;
import com.bridabex.android.mafiamodel.cart.CartSubmission;
import com.bridabex.android.mafiamodel.order.AOrder;
import com.bridabex.android.mafiamodel.order.AOrderHistoryResponse;
import com.bridabex.android.mafiamodel.order.AOrderItem;
import com.bridabex.android.mafiamodel.order.OrderHistory;
import com.bridabex.android.model.Review;
import com.bridabex.android.model.ReviewOrderItemResponse;
import com.bridabex.android.model.ReviewResponseItem;
import com.bridabex.android.model.ReviewSubmission;
import com.bridabex.android.model.checkout.ConfigureCheckout;
import com.bridabex.android.model.checkout.InitCheckout;
import com.bridabex.android.model.checkout.OrderStatus;
import com.bridabex.android.model.checkout.PurchaseStatus;
import com.bridabex.android.model.review.ReviewListViewItem;
import com.bridabex.android.model.wrapper.ReviewResponse;
import com.bridabex.android.retrofit.service.cloudCatalog.CCReviewService;
import com.bridabex.android.retrofit.service.mafia.CartService;
import com.bridabex.android.retrofit.service.mafia.CheckoutService;
import com.bridabex.android.retrofit.service.mafia.CloudReviewsService;
import com.bridabex.android.retrofit.service.mafia.OrderService;
import com.bridabex.android.retrofit.service.mafia.ReviewProductService;
import com.bridabex.android.retrofit.service.patron.builder.ReviewQueryBuilder;
import com.bridabex.android.util.ObjectMapperFactory;
import com.bridabex.stubserver.StubServer;

import java.util.Collections;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

/**
 * The order and review jobs against the stand-in server, through the app's Retrofit services and models: an order
 * placed from the cart is listed by both order-history readers (the legacy one pages by currentPage), and a purchase
 * is offered for review until the customer reviews it, after which the review is listed as model.Review.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OrderAndReviewJobsTest {

    /**
     * The server and both base URLs use this port, so a server already bound to it would stop
     * setUp.
     */
    private static final int PORT = 18087;
    private StubServer server;
    private Retrofit mafia;
    private Retrofit cloudCatalog;
    /**
     * The interceptor reads this field on every request, so it must be set before any service
     * call.
     */
    private String accessToken;

    @Before
    public void setUp() throws Exception {
        server = new StubServer(PORT).start();
        // The sign-in page's success page carries the MafiaAuthResponse JSON, as the app's login WebView reads it.
        OkHttpClient web = new OkHttpClient();
        // Posts the email and password as a form to the sign-in path and takes the whole page body
        // as a string.
        String page = web.newCall(new Request.Builder().url("http://localhost:" + PORT + "/secure/amazon/ap/signin")
                .post(new FormBody.Builder().add("email", "pat.buyer@example.com").add("password", "shoes4ever").build())
                .build()).execute().body().string();
        // Keeps the text between the tags, where +6 skips the six characters of "<body>". It
        // unescapes &quot; before &amp;, so a literal "&amp;quot;" ends up as "&quot;" rather than
        // a quote.
        String json = page.substring(page.indexOf("<body>") + 6, page.indexOf("</body>")).replace("&quot;", "\"").replace("&amp;", "&");
        accessToken = ObjectMapperFactory.getObjectMapper().readValue(json, MafiaAuthResponse.class).amazonCredentials.accessToken;
        // Every request from both Retrofit instances carries X-Mafia-Access-Token with the token
        // read above.
        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().header("X-Mafia-Access-Token", accessToken).build()))
                .build();
        mafia = retrofit(client, "mafia/");
        cloudCatalog = retrofit(client, "cloudcatalog/");
    }

    @After
    public void tearDown() {
        // Stops the server so the fixed port is free for the next test's setUp.
        server.stop();
    }

    @Test
    public void placedOrderIsListedByBothHistoryReaders() {
        // One cart item with quantity 2. toBlocking().first() waits for the response before the
        // test goes on.
        Cart cart = mafia.create(CartService.class)
                .modifyCart(new CartSubmission(null, Collections.singletonList(new CartItem(null, "B000200101", 2))))
                .toBlocking().first();
        assertEquals(2, cart.activeItemTotalQuantity);
        String orderId = placeOrder();

        OrderService orders = mafia.create(OrderService.class);
        // The legacy reader asks for page 1.
        AOrderHistoryResponse legacy = orders.getOrders(1, 10).toBlocking().first();
        // The one placed order fits on a single page, so current and total pages are both 1.
        assertEquals(1, legacy.getCurrentPage());
        assertEquals(1, legacy.getTotalPages());
        AOrder order = legacy.getOrders().get(0);
        assertEquals(orderId, order.orderId);
        // The total is the quantity 2 from the cart entry.
        assertEquals(2, order.getTotalItemQuantity());
        // A freshly placed order is expected to still have cancellable items.
        assertTrue(order.hasCancellableItems());
        AOrderItem item = order.items.get(0);
        assertEquals("Trail Runner 2", item.title);
        assertNotNull(item.getTrackingNumber());
        assertNotNull(order.getPlacementDate());

        // The newer reader returns OrderHistory, whose line items carry the product's asin.
        OrderHistory history = orders.getOrderHistory(1, 10).toBlocking().first();
        assertEquals(orderId, history.getOrders().get(0).getOrderId());
        assertEquals("B000200101", history.getOrders().get(0).getLineItems().get(0).getProduct().getAsin());
    }

    @Test
    public void purchaseIsOfferedForReviewUntilReviewed() {
        mafia.create(CartService.class)
                .modifyCart(new CartSubmission(null, Collections.singletonList(new CartItem(null, "B000200101", 1))))
                .toBlocking().first();
        placeOrder();
        ReviewProductService unreviewed = mafia.create(ReviewProductService.class);
        // Before any review, the first product offered must be 1001, the product id the server
        // gives for B000200101.
        ReviewOrderItemResponse before = unreviewed.getUnReviewedProducts().toBlocking().first();
        ReviewResponseItem offered = before.getProducts().get(0);
        assertEquals("1001", offered.getProductId());

        // The ratings and texts are set partly through setters and partly through public fields.
        ReviewSubmission submission = new ReviewSubmission();
        submission.setProductId(offered.getProductId());
        submission.setOverallRating("4");
        submission.comfortRating = "5";
        submission.lookRating = "4";
        submission.summary = "Comfortable from day one";
        submission.shoeSize = "Felt half size larger";
        // ReviewQueryBuilder turns the submission into the query map that submitReview sends.
        mafia.create(CloudReviewsService.class)
                .submitReview(new ReviewQueryBuilder().getSubmitReviewQueryMap(submission)).toBlocking().first();

        // Once reviewed, the product drops out of the unreviewed list, leaving it empty.
        assertTrue(unreviewed.getUnReviewedProducts().toBlocking().first().getProducts().isEmpty());
        // Reads page 1 of product 1001's reviews through the cloud catalog prefix, and the new
        // review must be first.
        ReviewResponse reviews = cloudCatalog.create(CCReviewService.class).getReviews("1001", 1).toBlocking().first();
        Review newest = reviews.reviews.get(0);
        assertEquals("Comfortable from day one", newest.summary);
        assertEquals("4", newest.overallRating);
        // The string rating "4" is also expected as the int rating 4.
        assertEquals(4, newest.rating);
        assertFalse(newest.id.isEmpty());
        // The test expects fromReview to map the shoe size text "Felt half size larger" to
        // sizeRating 3.
        assertEquals(3, ReviewListViewItem.fromReview(newest).sizeRating);
    }

    /**
     * configure returns a purchaseStatus whose purchaseId and versionNumber finalize needs. Any
     * constraint violation fails the test, with the violations as the message. The order id comes
     * back only on success.
     */
    private String placeOrder() {
        CheckoutService checkout = mafia.create(CheckoutService.class);
        PurchaseStatus purchase = checkout.configureCheckoutPurchase(new InitCheckout()).toBlocking().first().purchaseStatus;
        OrderStatus status = checkout.finalizePurchase(new ConfigureCheckout.FinalizePurchase(purchase.purchaseId, purchase.versionNumber))
                .toBlocking().first();
        assertTrue(String.valueOf(status.constraintViolations), status.constraintViolations.isEmpty());
        return status.orderId;
    }

    /**
     * The base URL ends in "/" because each prefix does. The Jackson converter uses the app's
     * mapper, and the RxJava adapter lets each service call return something toBlocking can wait
     * on.
     */
    private static Retrofit retrofit(OkHttpClient client, String prefix) {
        return new Retrofit.Builder()
                .baseUrl("http://localhost:" + PORT + "/" + prefix)
                .client(client)
                .addConverterFactory(JacksonConverterFactory.create(ObjectMapperFactory.getObjectMapper()))
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
    }
}
