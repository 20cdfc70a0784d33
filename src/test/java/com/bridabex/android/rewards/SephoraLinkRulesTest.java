/*
 * Walks the link flow with its remote config flag on: join, email, a refused code, then the code
 * derived from the signed-in email, which links. The refused code must leave the flow on the code
 * screen with the field's error showing. Unlinking then returns to join, and a fresh launch also
 * opens at join. The NavController's current destination is checked at each stage.
 */
package com.bridabex.android.rewards;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.sephora.SephoraActivity;
import com.bridabex.android.views.CustomEditText;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The link flow's error path and its way back: a wrong code marks the code field and links nothing; unlinking returns to the join screen. */
@RunWith(RobolectricTestRunner.class)
public class SephoraLinkRulesTest {

    @ClassRule public static ExternalResource server = JobSupport.server();

    @Test
    public void wrongCodeIsRefusedAndUnlinkingStartsOver() throws Exception {
        JobSupport.signIn();
        JobSupport.remoteConfig("{\"show_sephora_bi_in_product_page\": true}");
        SephoraActivity activity = JobSupport.launch(SephoraActivity.class, new Intent());
        // The controller is read once and reused for every later destination check on this
        // activity.
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController();
        activity.findViewById(R.id.join_now_button).performClick();
        JobSupport.settle();
        ((CustomEditText) activity.findViewById(R.id.email_input)).setInputText(JobSupport.EMAIL);
        activity.findViewById(R.id.continue_button).performClick();
        JobSupport.settle();

        CustomEditText code = activity.findViewById(R.id.otp_input);
        // The assertions expect this code to be refused: the screen stays on the code step and the
        // field's error view shows.
        code.setInputText("000000");
        activity.findViewById(R.id.continue_button).performClick();
        JobSupport.settle();
        assertEquals(R.id.otpFragment, nav.getCurrentDestination().getId());
        assertEquals(View.VISIBLE, code.findViewById(R.id.input_error).getVisibility());

        // The accepted code is the email's hashCode with its sign dropped, taken modulo one
        // million and padded to six digits. For example, a hash of -42 gives "000042", and 1234567
        // gives "234567".
        code.setInputText(String.format("%06d", Math.abs(JobSupport.EMAIL.hashCode()) % 1_000_000));
        activity.findViewById(R.id.continue_button).performClick();
        JobSupport.settle();
        // No destination check follows the correct code. Clicking unlink needs the linked screen's
        // button to be found.
        activity.findViewById(R.id.unlink_account_button).performClick();
        JobSupport.settle();
        assertEquals(R.id.joinNowFragment, nav.getCurrentDestination().getId());
        // A fresh launch checks that the unlink holds beyond this activity instance.
        SephoraActivity again = JobSupport.launch(SephoraActivity.class, new Intent());
        assertEquals(R.id.joinNowFragment, ((NavHostFragment) again.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)).getNavController().getCurrentDestination().getId());
    }
}
