/*
 * Drives My Account's payment-methods grid end to end against the test server. It adds a card with
 * a billing address, changes its expiry, and deletes it through the fragment's delete action mode,
 * checking the count and the card's index after each step. Cards are found by expiry month and
 * year, which is the field the edit changes. keys enters the expiry one character at a time, and
 * save waits twice for its two calls and the reload.
 */
package com.bridabex.android.account;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import androidx.appcompat.view.ActionMode;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.MyAccountActivity;
import com.bridabex.android.fragments.PaymentMethodFragment;
import com.bridabex.android.model.PaymentMethod;
import java.lang.reflect.Field;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My payment methods, opened as Settings opens them: a card is added, edited and removed, each through the server. */
@RunWith(RobolectricTestRunner.class)
public class PaymentMethodsJobTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void addEditAndRemoveACard() throws Exception {
        JobSupport.signIn();
        MyAccountActivity activity = JobSupport.launch(MyAccountActivity.class, new Intent().putExtra("show-payments", true));
        // The account starts with one card on the test server; later counts are relative to it.
        assertEquals(1, grid(activity).getAdapter().getCount());

        activity.findViewById(R.id.generic_add_to_fab).performClick();
        JobSupport.settle();
        type(activity, R.id.add_update_payment_method_card_name, "Pat Buyer");
        // This number passes the Luhn check: doubling every second digit from the right gives a
        // digit sum of 30.
        type(activity, R.id.add_update_payment_method_card_number, "4111111111111111");
        // Typed as four digits; the lookup below expects month "04" and the four-digit year
        // "2030", so the form must expand the two-digit year.
        keys(activity, R.id.add_update_payment_method_exp_date, "0430");
        type(activity, R.id.add_update_payment_method_address_line_1, "9 Oak Road");
        type(activity, R.id.add_update_payment_method_address_zip, "98101");
        type(activity, R.id.add_update_payment_method_address_city, "Seattle");
        type(activity, R.id.add_update_payment_method_address_phone, "2065550100");
        ((Spinner) activity.findViewById(R.id.add_update_billing_address_country)).setSelection(1);
        // The settle lets the billing form apply the country before the state spinner's position
        // is set.
        JobSupport.settle();
        ((Spinner) activity.findViewById(R.id.add_update_payment_method_address_state)).setSelection(48);
        save(activity);
        assertEquals(2, grid(activity).getAdapter().getCount());
        // The index depends on the server's order, so the new card is located by its expiry and
        // that index is reused for the edit and the delete.
        int added = position(grid(activity), "04", "2030");

        GridView grid = grid(activity);
        // Clicking the card's row opens it in the edit form.
        grid.performItemClick(grid.getAdapter().getView(added, null, grid), added, added);
        JobSupport.settle();
        keys(activity, R.id.add_update_payment_method_exp_date, "0531");
        save(activity);
        // The card keeps its index with the new expiry 05/2031, so the existing card was updated,
        // not a second one added.
        assertEquals(added, position(grid(activity), "05", "2031"));

        grid = grid(activity);
        // A long press checks the card and starts the delete mode; its Delete action goes to the server.
        grid.setItemChecked(added, true);
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(added), added, added);
        JobSupport.settle();
        // The fragment's action mode is private, so it is read by reflection from the fragment in
        // the content area.
        Field mode = PaymentMethodFragment.class.getDeclaredField("mDeleteActionMode");
        mode.setAccessible(true);
        ((ActionMode) mode.get(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content)))
                .getMenu().performIdentifierAction(R.id.menu_delete, 0);
        JobSupport.settle();
        assertEquals(1, grid(activity).getAdapter().getCount());
        assertEquals(-1, position(grid(activity), "05", "2031"));
    }

    private static GridView grid(MyAccountActivity activity) {
        // This grid uses the platform id android.R.id.list, unlike the addresses grid.
        return activity.findViewById(android.R.id.list);
    }

    /**
     * Returns the index of the first card whose month and year both match, or -1 when none does;
     * both are compared as strings, the month with two digits.
     */
    private static int position(GridView grid, String month, String year) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            PaymentMethod card = (PaymentMethod) grid.getAdapter().getItem(i);
            if (month.equals(card.getExpMonth()) && year.equals(card.getExpirationYear())) {
                return i;
            }
        }
        return -1;
    }

    private static void save(MyAccountActivity activity) {
        activity.findViewById(R.id.add_update_save_btn).performClick();
        // The save makes two calls (address, then card or list), and the list reloads after it.
        JobSupport.settle();
        JobSupport.settle();
    }

    /** Types key by key, as the expiry field takes only typed characters (it writes the slash itself). */
    private static void keys(MyAccountActivity activity, int id, String keys) {
        TextView field = activity.findViewById(id);
        // Clearing first makes an edit replace the old expiry instead of adding to it.
        field.setText("");
        for (char key : keys.toCharArray()) {
            // Each append is one change to the field, so its watcher sees every character on its
            // own.
            field.append(String.valueOf(key));
        }
    }

    private static void type(MyAccountActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
