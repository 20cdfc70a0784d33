/*
 * Walks through sign-in with the test standing in for the app's web views. It takes the sign-in
 * intent from AccountAuthenticator.addAccount, launches AccountAuthActivity, fetches the pages the
 * app asks for with OkHttp, and tells the app's WebViewClient and JavaScript bridges what a real
 * WebView would. The success test ends with My Account titled with the customer's first name. The
 * failure test hands the page's error text to the login bridge and searches the window for the
 * login-failed message.
 */
package com.bridabex.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.AccountAuthActivity;
import com.bridabex.android.activities.MyAccountActivity;
import com.bridabex.android.authentication.AccountAuthenticator;
import com.bridabex.android.authentication.AccountExtras;
import com.bridabex.android.helpers.AuthPortalHelper;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import java.lang.reflect.Method;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Signing in: Login with Amazon on the sign-in service's pages signs the data file's customer in, greeted by name in
 * My Account; a wrong password shows the sign-in error.
 */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void loginWithAmazonSignsTheCustomerIn() throws Exception {
        // addAccount returns a bundle whose KEY_INTENT entry is the intent that starts the sign-in
        // activity.
        Intent intent = new AccountAuthenticator(RuntimeEnvironment.getApplication())
                .addAccount(null, RuntimeEnvironment.getApplication().getString(R.string.account_type), null, null, null)
                .getParcelable(AccountManager.KEY_INTENT);
        AccountAuthActivity activity = JobSupport.launch(AccountAuthActivity.class, intent);
        // Robolectric's web view only records the URL it is asked to load, so the page is never
        // really fetched here.
        activity.findViewById(R.id.img_lwa).performClick();
        JobSupport.settle();
        // The test does the web view's part: it loads the pages the app asks for and tells the app's client of them.
        WebView page = activity.findViewById(R.id.web_view);
        WebViewClient client = shadowOf(page).getWebViewClient();
        String signInPage = shadowOf(page).getLastLoadedUrl();
        // After the first page finishes, the activity must stay open and hide its progress
        // indicator.
        client.onPageFinished(page, signInPage);
        assertFalse(activity.isFinishing());
        assertEquals(View.GONE, activity.findViewById(R.id.lwa_progress).getVisibility());

        // The customer fills the page's form in; its success page's text goes to the bridge, as the app's script has it.
        Response success = new OkHttpClient().newCall(new Request.Builder().url(signInPage)
                .post(new FormBody.Builder().add("email", JobSupport.EMAIL).add("password", JobSupport.PASSWORD).build()).build()).execute();
        // OkHttp's response.request() is the final request after any redirects, so the client is
        // told of the page the form post ended on.
        client.onPageFinished(page, success.request().url().toString());
        // On that page the app loads a javascript: URL that passes the page text to its bridge,
        // which the shadow records as the last loaded URL.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("getJSONFromPage(document.body.innerText)"));
        String html = success.body().string();
        Object bridge = shadowOf(page).getJavascriptInterface("LWAJavascriptInterface");
        Method getJSONFromPage = bridge.getClass().getMethod("getJSONFromPage", String.class);
        getJSONFromPage.setAccessible(true);
        // The +6 skips the six characters of "<body>"; only &quot; and &amp; are unescaped, as
        // innerText would, so the JSON reaches the bridge intact.
        getJSONFromPage.invoke(bridge, html.substring(html.indexOf("<body>") + 6, html.indexOf("</body>")).replace("&quot;", "\"").replace("&amp;", "&"));
        JobSupport.settle();
        // The activity finishes once the bridge has received the success JSON.
        assertTrue(activity.isFinishing());

        MyAccountActivity account = JobSupport.launch(MyAccountActivity.class, new Intent());
        // The data file's customer is greeted by the first name, Pat, in the collapsing toolbar
        // title.
        assertEquals("Pat", String.valueOf(((CollapsingToolbarLayout) account.findViewById(R.id.collapsing_toolbar)).getTitle()));
    }

    @Test
    public void wrongPasswordShowsTheSignInError() throws Exception {
        // With EXTRA_NEW_ACCOUNT the activity opens its login web view at once, without the Login
        // with Amazon button.
        AccountAuthActivity activity = JobSupport.launch(AccountAuthActivity.class,
                new Intent().putExtra(AccountExtras.EXTRA_NEW_ACCOUNT, true));
        View webView = activity.findViewById(R.id.auth_amazon_webview);
        // The login WebView posts the form to the page it loaded; the page's script hands its error box to the bridge.
        String page = new OkHttpClient().newCall(new Request.Builder().url(shadowOf((android.webkit.WebView) webView).getLastLoadedUrl())
                .post(new FormBody.Builder().add("email", JobSupport.EMAIL).add("password", "wrong").build()).build())
                .execute().body().string();
        // Captures the text of the element with id message_error, up to the first '<' after it.
        Matcher error = Pattern.compile("id=\"message_error\">([^<]*)<").matcher(page);
        assertTrue(error.find());
        ((AuthPortalHelper.AmazonAuthJavascriptInterface) shadowOf((android.webkit.WebView) webView)
                .getJavascriptInterface("LoginJavascriptInterface")).processErrorMessage(error.group(1), "auth-captcha-image");
        JobSupport.settle();
        // The whole window is searched from the decor view, so the test does not depend on which
        // view holds the message.
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.message_login_failed)));
    }

    /**
     * Depth-first search for a TextView whose text equals the string; stops at the first match and
     * returns false when none matches.
     */
    private static boolean shows(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }
}
