package com.bridabex.android.rewards;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.sephora.SephoraActivity;
import com.bridabex.android.views.CustomEditText;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Sephora linking ([NR]: only a nav action starts it, so it starts directly), with its Remote Config flag on: join,
 * email, the one-time code the stand-in server sent (it can be sent again), then the linked screen, which a fresh
 * start opens again, and whose unlink goes back to join now; an email with no Beauty Insider account makes one
 * instead.
 */
@RunWith(RobolectricTestRunner.class)
public class SephoraLinkJobTest {

    @Rule public ExternalResource server = JobSupport.server();

    @Test
    public void customerLinksTheirAccount() throws Exception {
        linkWithCode();
        SephoraActivity again = JobSupport.launch(SephoraActivity.class, new Intent());
        assertEquals(R.id.linked, navigation(again).getCurrentDestination().getId());
    }

    /** Unlinking from the linked screen goes back to join now, with no error on the way. */
    @Test
    public void customerUnlinksTheirAccount() throws Exception {
        SephoraActivity activity = linkWithCode();
        ShadowDialog.reset();
        activity.findViewById(R.id.unlink_account_button).performClick();
        JobSupport.settle();
        assertEquals(R.id.joinNowFragment, navigation(activity).getCurrentDestination().getId());
        assertNull(ShadowDialog.getLatestDialog());
    }

    /** A resent code keeps the code screen, with no error. */
    @Test
    public void codeIsResent() throws Exception {
        SephoraActivity activity = linkEmail(JobSupport.EMAIL);
        TextView resend = activity.findViewById(R.id.sephora_resend);
        ((Spanned) resend.getText()).getSpans(0, resend.length(), ClickableSpan.class)[0].onClick(resend);
        JobSupport.settle();
        assertEquals(R.id.otpFragment, navigation(activity).getCurrentDestination().getId());
        NavHostFragment host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        assertNull(host.getChildFragmentManager().getPrimaryNavigationFragment().getChildFragmentManager().findFragmentByTag("UNKNOWN_ERROR_DIALOG"));
    }

    /** Links the signed-in customer's email with the code the stand-in server mails for it; ends on the linked screen. */
    private static SephoraActivity linkWithCode() throws Exception {
        SephoraActivity activity = linkEmail(JobSupport.EMAIL);
        NavController nav = navigation(activity);
        assertEquals(R.id.otpFragment, nav.getCurrentDestination().getId());

        ((CustomEditText) activity.findViewById(R.id.otp_input)).setInputText(String.format("%06d", Math.abs(JobSupport.EMAIL.hashCode()) % 1_000_000));
        activity.findViewById(R.id.continue_button).performClick();
        JobSupport.settle();
        assertEquals(R.id.linked, nav.getCurrentDestination().getId());
        return activity;
    }

    /** An email with no Beauty Insider account opens the new account form; the account made there is linked at once. */
    @Test
    public void newEmailMakesANewLinkedAccount() throws Exception {
        SephoraActivity activity = linkEmail("new.insider@example.com");
        NavController nav = navigation(activity);
        assertEquals(R.id.newAccountFragment, nav.getCurrentDestination().getId());

        ((CustomEditText) activity.findViewById(R.id.first_name_input)).setInputText("Robin");
        ((CustomEditText) activity.findViewById(R.id.last_name_input)).setInputText("Insider");
        activity.findViewById(R.id.continue_button).performClick();
        JobSupport.settle();
        assertEquals(R.id.linked, nav.getCurrentDestination().getId());
    }

    /** Signed in, with the flag on: join, then the email to link. */
    private static SephoraActivity linkEmail(String email) throws Exception {
        JobSupport.signIn();
        JobSupport.remoteConfig("{\"show_sephora_bi_in_product_page\": true}");
        SephoraActivity activity = JobSupport.launch(SephoraActivity.class, new Intent());
        assertEquals(R.id.joinNowFragment, navigation(activity).getCurrentDestination().getId());

        activity.findViewById(R.id.join_now_button).performClick();
        JobSupport.settle();
        ((CustomEditText) activity.findViewById(R.id.email_input)).setInputText(email);
        activity.findViewById(R.id.continue_button).performClick();
        JobSupport.settle();
        return activity;
    }

    private static NavController navigation(SephoraActivity activity) {
        return ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
    }
}
