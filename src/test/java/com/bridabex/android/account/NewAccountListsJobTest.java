/*
 * Checks that the account options screen lists Order History and Shipping Info. After sign-in, its
 * fragment is placed straight into My Account's content area, and the rendered option rows are
 * then scanned for those labels. shows walks the view tree for a TextView whose text equals the
 * wanted string.
 */
package com.bridabex.android.account;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.MyAccountActivity;
import com.bridabex.android.fragments.NewAccountListsFragment;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The nav graph's account screen (nav-only, started directly): it lists the account options. */
@RunWith(RobolectricTestRunner.class)
public class NewAccountListsJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void accountScreenListsTheOptions() throws Exception {
        JobSupport.signIn();
        // Its nav host is gone: it stands in My Account's content area, beside the view models it shares with the activity.
        MyAccountActivity activity = JobSupport.launch(MyAccountActivity.class, new Intent());
        // commitNow runs the replacement synchronously, so the fragment's view exists before the
        // settle and the lookup below.
        activity.getSupportFragmentManager().beginTransaction().replace(R.id.fragment_content, new NewAccountListsFragment()).commitNow();
        JobSupport.settle();

        // Only rows the RecyclerView has laid out are its children, so the labels must be among
        // the bound rows.
        RecyclerView options = activity.findViewById(R.id.account_options);
        assertTrue(shows(options, "Order History"));
        assertTrue(shows(options, "Shipping Info"));
    }

    /**
     * contentEquals compares against any CharSequence, so styled text matches too; the search is
     * depth-first, stops at the first match and returns false if nothing matches.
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
