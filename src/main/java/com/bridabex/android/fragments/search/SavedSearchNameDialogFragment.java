/*
 * A dialog that takes a Stack of searches as a serialized argument, asks for a name and passes
 * both to SavedSearches.saveSearch. ButterKnife binds the name field and the click and text-change
 * handlers when the view is created and unbinds them when the view is destroyed. A save that
 * throws keeps the dialog open with an error on the field, and a successful save dismisses it.
 */
package com.bridabex.android.fragments.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;

import com.bridabex.android.R;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Search;
import com.bridabex.android.util.SavedSearches;

import java.util.Stack;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTextChanged;
import butterknife.Unbinder;

/**
 * Asks for a name and saves the search stack it was given under that name. OK stays disabled
 * while the name is blank.
 */
public class SavedSearchNameDialogFragment extends DialogFragment {

    private static final String TAG = SavedSearchNameDialogFragment.class.getName();
    private static final String ARG_SEARCH_STACK = "searchStack";

    @BindView(R.id.saved_search_name)
    EditText mSavedSearchName;

    private View mOkButton;
    private Unbinder mUnbinder;

    public static SavedSearchNameDialogFragment newInstance(Stack<Search> searchStack) {
        Bundle args = new Bundle();
        // The stack is stored as Serializable; onOkClicked reads it back under the same key and
        // casts it to Stack<Search>.
        args.putSerializable(ARG_SEARCH_STACK, searchStack);
        SavedSearchNameDialogFragment fragment = new SavedSearchNameDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_saved_search_name, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // This button is looked up by hand rather than bound, and it has to be set before the next
        // call, which reads it.
        mOkButton = view.findViewById(R.id.saved_search_name_dialog_ok_btn);
        // Sets OK's starting enabled state from whatever text the field holds when the view is
        // created.
        onSavedSearchNameTextChanged();
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        mUnbinder.unbind();
    }

    @OnTextChanged(R.id.saved_search_name)
    void onSavedSearchNameTextChanged() {
        // Trims before the emptiness test, so a name of only spaces counts as blank, while "  a "
        // is accepted and later saved as "a".
        mOkButton.setEnabled(!TextUtils.isEmpty(mSavedSearchName.getText().toString().trim()));
    }

    @SuppressWarnings("unchecked")
    @OnClick(R.id.saved_search_name_dialog_ok_btn)
    void onOkClicked() {
        Stack<Search> searchStack = (Stack<Search>) requireArguments().getSerializable(ARG_SEARCH_STACK);
        try {
            SavedSearches.saveSearch(requireContext(), searchStack, mSavedSearchName.getText().toString().trim());
        } catch (Exception e) {
            Log.e(TAG, "Unable to save search", e);
            mSavedSearchName.setError("Unable to save search");
            return;
        }
        dismiss();
    }

    @OnClick(R.id.saved_search_name_dialog_cancel_btn)
    void onCancelClicked() {
        dismiss();
    }
}
