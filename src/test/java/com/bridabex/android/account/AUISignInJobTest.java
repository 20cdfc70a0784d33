package com.bridabex.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.AccountManager;
import android.content.Intent;
import android.webkit.WebView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.AUIAccountAuthActivity;
import com.bridabex.android.authentication.AccountAuthenticator;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import java.lang.reflect.Field;
import java.util.Collections;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** With the remote flag aui_enabled on, adding the account opens the AUI sign-in on the secure sign-in page. */
@RunWith(RobolectricTestRunner.class)
public class AUISignInJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void auiFlagSignsInThroughTheAuiPage() throws Exception {
        try {
            aui(true);
            Intent intent = new AccountAuthenticator(RuntimeEnvironment.getApplication())
                    .addAccount(null, RuntimeEnvironment.getApplication().getString(R.string.account_type), null, null, null)
                    .getParcelable(AccountManager.KEY_INTENT);
            assertEquals(AUIAccountAuthActivity.class.getName(), intent.getComponent().getClassName());

            AUIAccountAuthActivity activity = JobSupport.launch(AUIAccountAuthActivity.class, intent);
            WebView page = activity.findViewById(R.id.web_view);
            // The AUI page is the sign-in page; signing in from it ends in util/Encryption, whose algorithm names
            // the first commit hides, so the test stops at the page the activity opens.
            assertTrue(shadowOf(page).getLastLoadedUrl().startsWith(activity.getString(R.string.base_secure_url)
                    + activity.getString(R.string.auth_webview_endpoint)));
            assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("&apaui=1"));
        } finally {
            // The fetch activated all the stand-in's flags: back to the app's defaults for the tests that follow.
            Field active = FirebaseRemoteConfig.class.getDeclaredField("active");
            active.setAccessible(true);
            active.set(FirebaseRemoteConfig.getInstance(), Collections.emptyMap());
        }
    }

    /** Sets the flag on the stand-in's remote config and fetches it, as the app's start does. */
    private static void aui(boolean on) throws Exception {
        JobSupport.remoteConfig("{\"aui_enabled\": " + on + "}");
        JobSupport.settle();
    }
}
