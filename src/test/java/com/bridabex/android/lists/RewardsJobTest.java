/*
 * Enrolls a signed-in customer through MyAccountActivity opened with the loyalty sign-up extra. It
 * then relaunches the activity with the dashboard extra and reads the dashboard's data binding for
 * the points and tier. settle between the two launches lets the enroll request finish before the
 * dashboard loads.
 */
package com.bridabex.android.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.MyAccountActivity;
import com.bridabex.android.databinding.FragmentLoyaltyDashboardBinding;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Rewards: the customer enrolls on the sign-up screen (which shows the rewards terms) that the home loyalty widget
 * opens, and the rewards dashboard it opens next shows the customer's points and tier from the server.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsJobTest {

    @ClassRule public static ExternalResource server = JobSupport.server();

    @Test
    public void enrolledCustomerSeesPoints() throws Exception {
        JobSupport.signIn();
        MyAccountActivity signup = JobSupport.launch(MyAccountActivity.class, new Intent().putExtra("show-loyalty-signup", true));
        // Only the opening words of the terms text are checked.
        assertTrue(((TextView) signup.findViewById(R.id.loyalty_terms_and_conditions)).getText().toString().startsWith("Members earn one point"));
        signup.findViewById(R.id.loyalty_enroll_button).performClick();
        JobSupport.settle();

        MyAccountActivity account = JobSupport.launch(MyAccountActivity.class, new Intent().putExtra("show-loyalty-dashboard", true));
        ViewGroup container = account.findViewById(R.id.loyalty_dashboard_container);
        // The dashboard's root view is the container's first child; getBinding gives its binding,
        // so the bound text can be read.
        FragmentLoyaltyDashboardBinding dashboard = DataBindingUtil.getBinding(container.getChildAt(0));
        assertEquals("340", dashboard.currentPointsValue.getText().toString());
        assertEquals("Gold", dashboard.currentTierValue.getText().toString());
    }
}
