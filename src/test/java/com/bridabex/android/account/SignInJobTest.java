package com.bridabex.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.AccountAuthActivity;
import com.bridabex.android.activities.MyAccountActivity;
import com.bridabex.android.authentication.AccountExtras;
import com.bridabex.android.helpers.AuthPortalHelper;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Signing in: the data file's account is greeted by name in My Account; a wrong password shows the sign-in error. */
@RunWith(RobolectricTestRunner.class)
public class SignInJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void signedInCustomerIsNamedInMyAccount() throws Exception {
        JobSupport.signIn();
        MyAccountActivity activity = JobSupport.launch(MyAccountActivity.class, new Intent());
        CollapsingToolbarLayout header = activity.findViewById(R.id.collapsing_toolbar);
        assertEquals("Pat", String.valueOf(header.getTitle()));
    }

    @Test
    public void wrongPasswordShowsTheSignInError() throws Exception {
        AccountAuthActivity activity = JobSupport.launch(AccountAuthActivity.class,
                new Intent().putExtra(AccountExtras.EXTRA_NEW_ACCOUNT, true));
        View webView = activity.findViewById(R.id.auth_amazon_webview);
        // The login WebView posts the form to the page it loaded; the page's script hands its error box to the bridge.
        String page = new OkHttpClient().newCall(new Request.Builder().url(shadowOf((android.webkit.WebView) webView).getLastLoadedUrl())
                .post(new FormBody.Builder().add("email", JobSupport.EMAIL).add("password", "wrong").build()).build())
                .execute().body().string();
        Matcher error = Pattern.compile("id=\"auth-error-message-box\">([^<]*)<").matcher(page);
        assertTrue(error.find());
        ((AuthPortalHelper.AmazonAuthJavascriptInterface) shadowOf((android.webkit.WebView) webView)
                .getJavascriptInterface("LoginJavascriptInterface")).processErrorMessage(error.group(1), "auth-captcha-image");
        JobSupport.settle();
        assertTrue(shows(activity.getWindow().getDecorView(), activity.getString(R.string.message_login_failed)));
    }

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
