package com.bridabex.android.lists;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.AlertDialog;
import android.app.Dialog;
import android.widget.EditText;
import androidx.fragment.app.FragmentActivity;
import com.bridabex.android.fragments.NewListDialogFragment;
import com.bridabex.android.R;
import com.bridabex.android.model.RealmCompareProductItemList;
import com.bridabex.android.realm.impl.MyListsDAO;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/**
 * List naming rules of the new-list dialog: a name must have 1 to 30 characters (checked first) and must not be
 * the name of a list kept on the device; only a valid name reaches the listener.
 */
@RunWith(RobolectricTestRunner.class)
public class ListNamingRulesTest {

    @Test
    public void namesAreCheckedForLengthThenUniqueness() {
        new MyListsDAO().insertOrReplace(new RealmCompareProductItemList("Trail days"), "Trail days");
        FragmentActivity host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        List<String> created = new ArrayList<>();
        NewListDialogFragment dialog = new NewListDialogFragment();
        dialog.setOnSaveListener(created::add);
        dialog.show(host.getSupportFragmentManager(), "new-list");
        ShadowLooper.idleMainLooper();
        EditText name = dialog.getDialog().findViewById(R.id.new_comparison_list_edit_text);

        assertEquals("List name empty", submit(dialog, name, ""));
        assertEquals("List name empty", submit(dialog, name, "A list name of thirty-one chars"));
        assertEquals("A list with that name already exists.", submit(dialog, name, "Trail days"));
        assertEquals("[]", created.toString());

        assertNull(submit(dialog, name, "Trail days 2"));
        assertEquals("[Trail days 2]", created.toString());
    }

    /** Types the name, taps OK and returns the error the field shows (null when there is none). */
    private static String submit(NewListDialogFragment dialog, EditText name, String text) {
        name.setText(text);
        name.setError(null);
        ((AlertDialog) dialog.getDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        return name.getError() == null ? null : name.getError().toString();
    }

    /** Lists alike in name, id and items but kept at other times are one list, in a hash set too. */
    @Test
    public void listsKeptAtOtherTimesAreOneList() {
        RealmCompareProductItemList first = new RealmCompareProductItemList("Trail days");
        RealmCompareProductItemList later = new RealmCompareProductItemList("Trail days");
        later.setTimestamp(first.getTimestamp() + 1000);
        assertEquals(first, later);
        assertEquals(1, new HashSet<>(Arrays.asList(first, later)).size());
    }
}
