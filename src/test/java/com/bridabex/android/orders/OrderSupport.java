package com.bridabex.android.orders;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavGraph;
import androidx.navigation.fragment.FragmentNavigator;
import androidx.navigation.fragment.NavHostFragment;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.MyAccountActivity;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import java.util.function.BiFunction;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import org.robolectric.Robolectric;

/**
 * The order jobs' setting: an order placed on the stand-in server as checkout places it, the order as the server
 * keeps it, a screen of the My Account graph, and the text a screen shows.
 */
public final class OrderSupport {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String BASE = "http://localhost:" + JobSupport.PORT + "/";
    private static final OkHttpClient WEB = new OkHttpClient();

    private OrderSupport() {
    }

    /** Puts one of each asin in the customer's cart and checks out with the account's address and card; the order id. */
    public static String placeOrder(String... asins) throws Exception {
        String token = token();
        StringBuilder items = new StringBuilder();
        for (String asin : asins) items.append(items.length() == 0 ? "" : ",").append("{\"asin\":\"").append(asin).append("\",\"quantity\":1}");
        call(token, "mafia/v1/cart", "{\"items\":[" + items + "]}");
        JsonNode purchase = call(token, "mafia/v1/checkout/configure", "{}").path("purchaseStatus");
        return call(token, "mafia/v1/checkout/finalize", "{\"purchaseId\":\"" + purchase.path("purchaseId").asText() + "\"}")
                .path("orderId").asText();
    }

    /** The order as the server sends it (v2/order). */
    static JsonNode order(String orderId) throws Exception {
        return call(token(), "mafia/v2/order?orderId=" + orderId, null);
    }

    /** Cancels the order's line item (the order's n-th) on the server, as v2/order/cancel does. */
    static void cancelOnServer(String orderId, int n) throws Exception {
        String lineItemId = order(orderId).path("lineItems").path(n).path("id").asText();
        call(token(), "mafia/v2/order/cancel", "{\"orderId\":\"" + orderId + "\",\"items\":[{\"lineItemId\":\"" + lineItemId + "\"}]}");
    }

    /** Returns the order's n-th line item on the server, as v1/return/initiate and submit do. */
    static void returnOnServer(String orderId, int n) throws Exception {
        String token = token();
        String asin = order(orderId).path("lineItems").path(n).path("product").path("asin").asText();
        JsonNode contract = call(token, "mafia/v1/return/initiate?orderId=" + orderId + "&asins=" + asin, null);
        call(token, "mafia/v1/return/submit", "{\"contractId\":\"" + contract.path("contractId").asText()
                + "\",\"submissionItems\":[{\"unitId\":\"" + contract.path("returnItems").path(0).path("unitId").asText() + "\"}]}");
    }

    /** The shipping holidays that the server lists (the S3 file). */
    static JsonNode shippingHolidays() throws Exception {
        return JSON.readTree(WEB.newCall(new Request.Builder().url(BASE + "s3/release/shippingHolidays.json").build()).execute().body().string());
    }

    private static String token() throws Exception {
        String page = WEB.newCall(new Request.Builder().url(BASE + "secure/amazon/ap/signin").post(new FormBody.Builder()
                .add("email", JobSupport.EMAIL).add("password", JobSupport.PASSWORD).build()).build()).execute().body().string();
        return JSON.readTree(page.substring(page.indexOf("<body>") + 6, page.indexOf("</body>")).replace("&quot;", "\"")
                .replace("&amp;", "&")).path("amazonCredentials").path("accessToken").asText();
    }

    private static JsonNode call(String token, String path, String json) throws Exception {
        Request.Builder request = new Request.Builder().url(BASE + path).header("X-Mafia-Access-Token", token);
        if (json != null) request.post(RequestBody.create(MediaType.parse("application/json"), json));
        return JSON.readTree(WEB.newCall(request.build()).execute().body().string());
    }

    /**
     * Shows a destination of the My Account graph as the graph's own navigation reaches it (the arguments that
     * its Directions build), in a host of that graph; the destination's fragment.
     */
    static Fragment showInAccountGraph(int destination, Bundle args) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        FrameLayout container = new FrameLayout(host);
        container.setId(View.generateViewId());
        host.setContentView(container);
        return showInAccountGraph(host, container.getId(), (nav, graph) -> destination, args);
    }

    /**
     * Shows a screen that the graph does not name (started directly) as the start of a host of the My Account graph,
     * in My Account's content area (the signed-in activity that its screens need); the screen's fragment.
     */
    static Fragment showInAccountGraph(Class<? extends Fragment> screen) {
        MyAccountActivity account = JobSupport.launch(MyAccountActivity.class, new Intent());
        return showInAccountGraph(account, R.id.fragment_content, (nav, graph) -> {
            FragmentNavigator.Destination start = nav.getNavigatorProvider().getNavigator(FragmentNavigator.class).createDestination();
            start.setId(View.generateViewId());
            start.setClassName(screen.getName());
            graph.addDestination(start);
            return start.getId();
        }, null);
    }

    private static Fragment showInAccountGraph(AppCompatActivity host, int container, BiFunction<NavController, NavGraph, Integer> start,
            Bundle args) {
        NavHostFragment navHost = new NavHostFragment();
        host.getSupportFragmentManager().beginTransaction().replace(container, navHost).setPrimaryNavigationFragment(navHost).commitNow();
        NavController nav = navHost.getNavController();
        NavGraph graph = nav.getNavInflater().inflate(R.navigation.nav_new_my_account);
        graph.setStartDestination(start.apply(nav, graph));
        nav.setGraph(graph, args);
        JobSupport.settle();
        return navHost.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Every shown text of the activity's window, one per line. */
    static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    /** The shown view whose text is that text, or null. */
    static View viewWithText(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = viewWithText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
