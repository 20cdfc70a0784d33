/*
 * Drives the My Account addresses grid end to end under Robolectric against the test server. One
 * test adds, edits and deletes an address through the real fragments, checking the grid after each
 * server round trip. The other checks that AmazonAddress equality and hashing hold for differently
 * punctuated phone numbers and for all-null parts. The helpers find the grid, find a row by its
 * first address line, press save and wait, and set field text. The tests look the grid up again
 * after every change instead of keeping one reference.
 */
package com.bridabex.android.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Intent;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.MyAccountActivity;
import com.bridabex.android.fragments.ShippingAddressFragment;
import com.bridabex.android.mafiamodel.address.AmazonAddress;
import com.bridabex.android.model.Address;
import com.bridabex.android.util.ObjectMapperFactory;
import androidx.appcompat.view.ActionMode;
import java.lang.reflect.Field;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** My addresses, opened as Settings opens them: an address is added, edited and removed, each through the server. */
@RunWith(RobolectricTestRunner.class)
public class AddressesJobTest {

    /**
     * Started once for the whole class, so both tests share one server; the first test counts on
     * the account starting with exactly one address.
     */
    @ClassRule
    public static ExternalResource server = JobSupport.server();

    @Test
    public void addEditAndRemoveAnAddress() throws Exception {
        JobSupport.signIn();
        MyAccountActivity activity = JobSupport.launch(MyAccountActivity.class, new Intent().putExtra("show-addresses", true));
        // The later counts of 2 and 1 are relative to this single address already on the server.
        assertEquals(1, grid(activity).getAdapter().getCount());

        // The add button swaps the grid for the add/update form; the settle lets that transaction
        // finish before the form's fields are looked up.
        activity.findViewById(R.id.generic_add_to_fab).performClick();
        JobSupport.settle();
        type(activity, R.id.add_update_shipping_address_address_name, "Sam Buyer");
        type(activity, R.id.add_update_shipping_address_address_line_1, "9 Oak Road");
        type(activity, R.id.add_update_shipping_address_address_zip, "98101");
        type(activity, R.id.add_update_shipping_address_address_city, "Seattle");
        type(activity, R.id.add_update_shipping_address_address_phone, "2065550100");
        ((Spinner) activity.findViewById(R.id.add_update_shipping_address_country)).setSelection(1);
        // The settle lets the form react to the country change before the state spinner's
        // selection is set; 48 is a position in that spinner's list.
        JobSupport.settle();
        ((Spinner) activity.findViewById(R.id.add_update_shipping_address_address_state_spinner)).setSelection(48);
        save(activity);
        assertEquals(2, grid(activity).getAdapter().getCount());
        // The new address is found by its first line, because its index among the existing
        // addresses depends on the server's order; the edit and delete steps reuse this index.
        int added = position(grid(activity), "9 Oak Road");

        GridView grid = grid(activity);
        // performItemClick needs a row view, so one is built from the adapter for that position;
        // the click opens the address in the edit form.
        grid.performItemClick(grid.getAdapter().getView(added, null, grid), added, added);
        JobSupport.settle();
        type(activity, R.id.add_update_shipping_address_address_line_1, "11 Oak Road");
        save(activity);
        // The edited address keeps its index, which shows that the existing entry was updated and
        // no second one was added.
        assertEquals(added, position(grid(activity), "11 Oak Road"));

        grid = grid(activity);
        // A long press checks the card and starts the delete mode.
        grid.setItemChecked(added, true);
        // The listener is called directly instead of simulating a touch; the item is checked first
        // so the delete mode has exactly one selection.
        grid.getOnItemLongClickListener().onItemLongClick(grid, grid.getChildAt(added), added, added);
        JobSupport.settle();
        // The delete mode's Delete action, as its menu item hands it on.
        Field mode = ShippingAddressFragment.class.getDeclaredField("mDeleteActionMode");
        // The action mode is private to the fragment, so it is read by reflection from whatever
        // fragment now fills the content area.
        mode.setAccessible(true);
        ((ActionMode) mode.get(activity.getSupportFragmentManager().findFragmentById(R.id.fragment_content)))
                .getMenu().performIdentifierAction(R.id.menu_delete, 0);
        JobSupport.settle();
        // The deleted line no longer matches any row, and the count is back to the single starting
        // address.
        assertEquals(-1, position(grid(activity), "11 Oak Road"));
        assertEquals(1, grid(activity).getAdapter().getCount());
    }

    /** Replies read apart name one address, phones compared by their digits, also where a part came as null. */
    @Test
    public void addressesReadApartAreOneAddress() throws Exception {
        // The two replies differ only in the phone's punctuation, "(206) 555-0100" against
        // "206-555-0100"; both reduce to the digits 2065550100.
        String json = "{\"name\":{\"fullName\":\"Sam Buyer\"},\"mailingAddress\":{\"addressLine1\":\"9 Oak Road\"},"
                + "\"phone\":{\"voice\":{\"primary\":{\"number\":\"(206) 555-0100\"}}}}";
        AmazonAddress one = ObjectMapperFactory.getObjectMapper().readValue(json, AmazonAddress.class);
        AmazonAddress other = ObjectMapperFactory.getObjectMapper().readValue(json.replace("(206) 555-0100", "206-555-0100"), AmazonAddress.class);
        // Equal objects must also hash alike, or a HashMap or HashSet would treat them as
        // different keys.
        assertEquals(one, other);
        assertEquals(one.hashCode(), other.hashCode());

        // Every part is null, so equals and hashCode must cope with absent parts and still tell
        // this address apart from a filled one.
        String bare = "{\"name\":null,\"mailingAddress\":null,\"phone\":null}";
        AmazonAddress blank = ObjectMapperFactory.getObjectMapper().readValue(bare, AmazonAddress.class);
        assertEquals(blank, ObjectMapperFactory.getObjectMapper().readValue(bare, AmazonAddress.class));
        assertEquals(blank.hashCode(), ObjectMapperFactory.getObjectMapper().readValue(bare, AmazonAddress.class).hashCode());
        assertNotEquals(blank, one);
    }

    private static GridView grid(MyAccountActivity activity) {
        return activity.findViewById(R.id.grid);
    }

    /**
     * Returns the index of the first row whose address1 equals line1, or -1 if none does; each
     * item is cast to Address, so the adapter must hold Address objects.
     */
    private static int position(GridView grid, String line1) {
        for (int i = 0; i < grid.getAdapter().getCount(); i++) {
            if (line1.equals(((Address) grid.getAdapter().getItem(i)).getAddress1())) {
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

    /**
     * setText notifies the field's TextWatchers as typing would, but sends no key events.
     */
    private static void type(MyAccountActivity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }
}
