/*
 * Signs in, hosts the add-to-list bottom sheet in FavoritesActivity through
 * ProductActionsProviderImpl, and taps the sheet's last row. It types a name into the
 * NewListDialogFragment and confirms it. MyListsActivity must then show exactly one list, named
 * "Race day". Both fragments are found by tags equal to their class names, and settling after each
 * step lets transactions and server calls finish before the next lookup.
 */
package com.bridabex.android.lists;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.FavoritesActivity;
import com.bridabex.android.activities.MyListsActivity;
import com.bridabex.android.databinding.MyListsListBinding;
import com.bridabex.android.fragments.AddToListBottomSheetFragment;
import com.bridabex.android.fragments.NewListDialogFragment;
import com.bridabex.android.model.ProductSummary;
import com.bridabex.android.providers.ProductActionsProviderImpl;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Add to list: the product's add-to-list sheet offers "Create New List"; the name given in the new-list dialog
 * becomes a list on the server holding the product, which My Lists then shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AddToListJobTest {

    @ClassRule public static ExternalResource server = JobSupport.server();

    @Test
    public void productIsAddedToANewList() throws Exception {
        JobSupport.signIn();
        // FavoritesActivity serves only as an AppCompatActivity host whose fragment manager holds
        // the sheet.
        AppCompatActivity host = JobSupport.launch(FavoritesActivity.class, new Intent());
        new ProductActionsProviderImpl().showAddToListFragment(new ProductSummary().setProductId("1001").setStyleId("2001")
                .setAsin("B000200101"), host.getSupportFragmentManager());
        JobSupport.settle();
        AddToListBottomSheetFragment sheet = (AddToListBottomSheetFragment) host.getSupportFragmentManager()
                .findFragmentByTag(AddToListBottomSheetFragment.class.getName());
        RecyclerView lists = sheet.getDialog().findViewById(R.id.list_selection_recycler);
        // The test relies on "Create New List" being the last row attached to the sheet's
        // recycler.
        lists.getChildAt(lists.getChildCount() - 1).performClick();
        JobSupport.settle();

        NewListDialogFragment naming = (NewListDialogFragment) host.getSupportFragmentManager()
                .findFragmentByTag(NewListDialogFragment.class.getName());
        ((EditText) naming.getDialog().findViewById(R.id.new_comparison_list_edit_text)).setText("Race day");
        ((AlertDialog) naming.getDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        JobSupport.settle();

        // A separate launch of MyListsActivity reads the lists independently of the sheet and
        // dialog above.
        RecyclerView listed = JobSupport.launch(MyListsActivity.class, new Intent()).findViewById(R.id.recycler_view_fragment_recycler);
        assertEquals(1, listed.getAdapter().getItemCount());
        // `getBinding` returns the data-binding object of a row inflated through data binding,
        // which gives direct access to its `listName` view.
        MyListsListBinding row = DataBindingUtil.getBinding(listed.getChildAt(0));
        assertEquals("Race day", row.listName.getText().toString());
    }
}
