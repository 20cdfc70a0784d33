/*
 * Builds Order-controller requests for one order, for order summaries over a date range, for a
 * checkout claim ticket, and for claim-ticket status. getOrder and getOrderSummaries pass a Volley
 * RequestFuture as both listeners and wrap it in an rx Observable. Their request is therefore
 * queued at call time, and a subscriber waits on the future for the result. The checkout methods
 * pass the caller's listeners through: getClaimTicket posts for a ClaimTicket, and
 * checkOrderStatus then queries with that ticket's id. Dates are formatted as MM-dd-yyyy by one
 * shared formatter.
 */
package com.bridabex.android.daos.impl;

import android.annotation.SuppressLint;

import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.toolbox.RequestFuture;
import com.bridabex.android.daos.AbstractDAO;
import com.bridabex.android.daos.ApiConfig;
import com.bridabex.android.daos.OrderDAO;
import com.bridabex.android.model.ClaimTicket;
import com.bridabex.android.model.SecureToken;
import com.bridabex.android.model.wrapper.OrderCreationResponse;
import com.bridabex.android.model.wrapper.OrderResponse;
import com.bridabex.android.model.wrapper.OrderSummaryResponse;
import com.bridabex.android.network.RestClient;
import com.bridabex.android.util.FeatureKiller;
import com.bridabex.android.util.QueryBuilder;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import rx.Observable;

@SuppressLint("SimpleDateFormat")
public class PatronOrderDAO extends AbstractDAO implements OrderDAO {
    /**
     * SimpleDateFormat is not thread-safe, so this single shared instance is only used inside
     * formatDate's synchronized block. It formats in the device's default time zone.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("MM-dd-yyyy");

    public PatronOrderDAO(RestClient restClient, ApiConfig apiConfig, FeatureKiller featureKiller) {
        super(restClient, apiConfig, featureKiller, "https://" + apiConfig.getApiDomain() + "/Order");
    }

    @Override
    public Observable<OrderResponse> getOrder(String orderId, String accessToken) {
        String orderUrl =
                startQuery()
                .addParam("id", orderId)
                .addInclude("dimensions")
                .addParam("access_token", accessToken)
                .getUrl();

        // The future serves as both success and error listener, and Observable.from emits its
        // value or its error once the request finishes.
        RequestFuture<OrderResponse> futureResponse = RequestFuture.newFuture();

        getRestClient().get(orderUrl, OrderResponse.class, futureResponse, futureResponse);

        return Observable.from(futureResponse);
    }

    @Override
    public Observable<OrderSummaryResponse> getOrderSummaries(long fromDate, long toDate, String accessToken) {
        // Millisecond timestamps become local calendar days and the time of day is dropped, so two
        // timestamps on the same local day give the same parameter.
        Calendar from = Calendar.getInstance();
        from.setTimeInMillis(fromDate);

        Calendar to = Calendar.getInstance();
        to.setTimeInMillis(toDate);

        String orderSummaryUrl =
                startQuery()
                .addParam("fromDate", formatDate(from))
                .addParam("toDate", formatDate(to))
                .addParam("access_token", accessToken)
                .addParam("type", "summary")
                .addInclude("items")
                .getUrl();

        RequestFuture<OrderSummaryResponse> futureResponse = RequestFuture.newFuture();

        getRestClient().get(orderSummaryUrl, OrderSummaryResponse.class, futureResponse, futureResponse);

        return Observable.from(futureResponse);
    }

    @Override
    public Request<ClaimTicket> getClaimTicket(SecureToken st, String accessToken, String shipType,
                                        String addressId, String creditCardId, String giftMessage,
                                        String sessionId, Map<String, String> attributes,
                                        Response.Listener<ClaimTicket> successListener,
                                        Response.ErrorListener errorListener) {
        QueryBuilder qb = startQuery()
                .addParam("access_token", accessToken, true)
                .addParam("secureToken", st.secureToken)
                .addParam("shippingTypeCode", shipType)
                .addParam("sessionId", sessionId)
                .addParam("attributes", attributes)
                .addParam("action", "checkout");

        // Cart merging is requested on every checkout.
        qb.addParam("mergeCart", true);
        // An empty or null id, or the value "0", leaves the parameter out, so "0" acts like no
        // choice. creditCardId below follows the same rule.
        if (StringUtils.isNotEmpty(addressId) && !"0".equals(addressId)) {
            qb.addParam("addressId", addressId);
        }

        if (StringUtils.isNotEmpty(creditCardId) && !"0".equals(creditCardId)) {
            qb.addParam("creditCardId", creditCardId);
        }


        // A null or empty gift message is not sent at all.
        if (StringUtils.isNotEmpty(giftMessage)) {
            qb.addParam("giftMessage", giftMessage);
        }

        return getRestClient().post(qb.getPostUrl(), qb.getPostBody(), ClaimTicket.class, successListener, errorListener);
    }

    @Override
    public Request<OrderCreationResponse> checkOrderStatus(String accessToken, ClaimTicket claimTicket,
                                                    Response.Listener<OrderCreationResponse> successListener,
                                                    Response.ErrorListener errorListener) {
        // Only the id from the ticket returned by getClaimTicket is used, so claimTicket must be
        // non-null.
        QueryBuilder qb = startQuery()
                .addParam("access_token", accessToken)
                .addParam("claimTicketId", claimTicket.claimTicketId);

        return getRestClient().get(qb.getUrl(), OrderCreationResponse.class, successListener, errorListener);
    }

    private QueryBuilder startQuery() {
        return new QueryBuilder(getControllerUrl(), getGlobalApiKey());
    }

    private static String formatDate(Calendar calendar) {
        // Locking on the formatter itself serializes format calls across threads.
        synchronized (DATE_FORMAT) {
            return DATE_FORMAT.format(calendar.getTime());
        }
    }
}
