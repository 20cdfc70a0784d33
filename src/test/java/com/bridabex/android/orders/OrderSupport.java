package com.bridabex.android.orders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.bridabex.android.JobSupport;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** The order jobs' setting: an order placed on the stand-in server as checkout places it, and the text a screen shows. */
final class OrderSupport {

    private static final ObjectMapper JSON = new ObjectMapper();
    private static final String BASE = "http://localhost:" + JobSupport.PORT + "/";

    private OrderSupport() {
    }

    /** Puts one of each asin in the customer's cart and checks out with the account's address and card; the order id. */
    static String placeOrder(String... asins) throws Exception {
        OkHttpClient web = new OkHttpClient();
        String page = web.newCall(new Request.Builder().url(BASE + "secure/ap/signin").post(new FormBody.Builder()
                .add("email", JobSupport.EMAIL).add("password", JobSupport.PASSWORD).build()).build()).execute().body().string();
        String token = JSON.readTree(page.substring(page.indexOf("<body>") + 6, page.indexOf("</body>")).replace("&quot;", "\"")
                .replace("&amp;", "&")).path("amazonCredentials").path("accessToken").asText();
        StringBuilder items = new StringBuilder();
        for (String asin : asins) items.append(items.length() == 0 ? "" : ",").append("{\"asin\":\"").append(asin).append("\",\"quantity\":1}");
        post(web, token, "mafia/v1/cart", "{\"items\":[" + items + "]}");
        JsonNode purchase = post(web, token, "mafia/v1/checkout/configure", "{}").path("purchaseStatus");
        return post(web, token, "mafia/v1/checkout/finalize", "{\"purchaseId\":\"" + purchase.path("purchaseId").asText() + "\"}")
                .path("orderId").asText();
    }

    private static JsonNode post(OkHttpClient web, String token, String path, String json) throws Exception {
        return JSON.readTree(web.newCall(new Request.Builder().url(BASE + path).header("X-Mafia-Access-Token", token)
                .post(RequestBody.create(MediaType.parse("application/json"), json)).build()).execute().body().string());
    }

    /** Every shown text of the activity's window, one per line. */
    static String screenText(Activity activity) {
        StringBuilder out = new StringBuilder();
        collect(activity.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}
