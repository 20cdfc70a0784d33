package com.bridabex.android.rewards;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import androidx.databinding.DataBindingUtil;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.MyAccountActivity;
import com.bridabex.android.fragments.RewardsDashboardFragment;
import com.bridabex.android.orders.OrderSupport;
import com.bridabex.android.rewards.databinding.FragmentRewardsDashboardBinding;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The rewards dashboard (nothing starts it; hosted in My Account's content area as its caller would): an enrolled
 * customer redeems points and sees the balance left at once.
 */
@RunWith(RobolectricTestRunner.class)
public class RewardsDashboardJobTest {

    @Rule
    public ExternalResource server = JobSupport.server();

    @Test
    public void redemptionShowsTheNewBalance() throws Exception {
        OrderSupport.placeOrder("B000200301", "B000200101"); // a point a dollar: over 500 points to spend
        JobSupport.signIn();
        JobSupport.launch(MyAccountActivity.class, new Intent().putExtra("show-loyalty-signup", true))
                .findViewById(R.id.loyalty_enroll_button).performClick();
        JobSupport.settle();

        MyAccountActivity account = JobSupport.launch(MyAccountActivity.class, new Intent());
        RewardsDashboardFragment fragment = new RewardsDashboardFragment();
        account.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, fragment).commitNow();
        JobSupport.settle();
        FragmentRewardsDashboardBinding dashboard = DataBindingUtil.getBinding(fragment.requireView());
        int before = Integer.parseInt(dashboard.redeemablePointsValue.getText().toString());
        dashboard.redeemablePointsButton.performClick(); // the dropdown's first step, 500 points
        JobSupport.settle();
        assertEquals(String.valueOf(before - 500), dashboard.redeemablePointsValue.getText().toString());
    }
}
