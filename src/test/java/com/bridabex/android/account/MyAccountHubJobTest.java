/*
 * Signs in, opens My Account with no section extra, taps Messages, and checks that the list in the
 * content area holds one message and that tapping it shows that promo's code. find walks the view
 * tree for the first view of a given class, so the list is located by type, not by id.
 */
package com.bridabex.android.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.MyAccountActivity;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My Account: the Messages option lists the customer's promos, and a tap opens the message. */
@RunWith(RobolectricTestRunner.class)
public class MyAccountHubJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void messagesOptionOpensTheCustomersMessage() throws Exception {
        JobSupport.signIn();
        MyAccountActivity activity = JobSupport.launch(MyAccountActivity.class, new Intent());
        activity.findViewById(R.id.my_account_messages).performClick();
        JobSupport.settle();
        // The messages list has no id used here, so it is found by class anywhere under the
        // content area.
        ListView list = find(activity.findViewById(R.id.fragment_content), ListView.class);
        // The signed-in customer has exactly one message on the test server.
        assertEquals(1, list.getAdapter().getCount());
        list.performItemClick(list.getAdapter().getView(0, null, list), 0, 0);
        JobSupport.settle();
        // The subtitle of the opened message shows the promo's code.
        assertEquals("Code: REWARD5", ((TextView) activity.findViewById(R.id.message_label_subtitle)).getText().toString());
    }

    /**
     * Pre-order depth-first search: the view itself is tested before its children, and children in
     * index order, so the first match in that order wins; null when no view of the type exists. It
     * is package-private, so other tests in this package can use it.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
