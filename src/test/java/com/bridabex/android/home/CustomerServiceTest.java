/*
 * Drives the customer service screen's three buttons in turn. Each click is read back from the
 * activity's shadow as the next started intent. The call is checked as an intent only, while the
 * FAQ and survey targets are launched so their content can be checked. A dialer is registered
 * first so the dial intent has an activity to go to, and findWebView searches the survey screen
 * for its WebView because the test does not use an ID for it.
 */
package com.bridabex.android.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.ComponentName;
import android.webkit.WebView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.CustomerServiceActivity;
import com.bridabex.android.activities.InfoWebActivity;
import com.bridabex.android.activities.LandingPageActivity;
import java.util.List;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Customer service and the help pages it opens: a call goes to the dialer, the FAQ and survey open in the app. */
@RunWith(RobolectricTestRunner.class)
public class CustomerServiceTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void callFaqAndSurveyOpenTheirPages() {
        // Robolectric's package manager has no dialer, so this filter and the activity below make
        // an ACTION_DIAL intent with a tel: URI resolve to an activity.
        IntentFilter dial = new IntentFilter(Intent.ACTION_DIAL);
        dial.addCategory(Intent.CATEGORY_DEFAULT);
        dial.addDataScheme("tel");
        ComponentName dialer = new ComponentName("com.example.dialer", "com.example.dialer.Dial");
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addActivityIfNotPresent(dialer);
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).addIntentFilterForActivity(dialer, dial);
        CustomerServiceActivity service = JobSupport.launch(CustomerServiceActivity.class, new Intent());

        service.findViewById(R.id.call_us_button).performClick();
        Intent call = shadowOf(service).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, call.getAction());
        // The number comes from a string resource and is sent as a tel: URI.
        assertEquals("tel:" + service.getString(R.string.customer_service_phone), call.getDataString());

        service.findViewById(R.id.faqs_button).performClick();
        Intent faq = shadowOf(service).getNextStartedActivity();
        assertEquals(LandingPageActivity.class.getName(), faq.getComponent().getClassName());
        // The FAQ page is launched for real, so its text comes from the server and can be looked
        // for anywhere in the window.
        LandingPageActivity page = JobSupport.launch(LandingPageActivity.class, faq);
        List<String> texts = LandingPageTest.texts(page.getWindow().getDecorView());
        assertTrue(texts.toString(), texts.contains("Returns are free for 365 days from your order."));

        service.findViewById(R.id.feedback_survey_button).performClick();
        Intent survey = shadowOf(service).getNextStartedActivity();
        assertEquals(InfoWebActivity.class.getName(), survey.getComponent().getClassName());
        InfoWebActivity web = JobSupport.launch(InfoWebActivity.class, survey);
        // The WebView is found by walking the window's views and not by its ID.
        WebView view = findWebView(web.getWindow().getDecorView());
        // Robolectric's WebView loads nothing, but it records the last URL it was asked to load,
        // and that is what is checked against the survey string.
        assertEquals(service.getString(R.string.url_survey), shadowOf(view).getLastLoadedUrl());
    }

    /**
     * Searches depth first and returns the first WebView found, the view itself included.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView) return (WebView) view;
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        // Null means there is no WebView at or below this view.
        return null;
    }
}
