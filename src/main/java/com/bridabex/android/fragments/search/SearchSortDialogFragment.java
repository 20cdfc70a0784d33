/*
 * Shows a single-choice alert dialog of sort orders and reports the user's choice to the hosting
 * context, which must implement OnSortSelectedListener. The starting sort arrives as a fragment
 * argument. Taps on list rows only update mCurSelected; the three buttons decide the outcome.
 * Apply sends the selection, make default also stores it as JSON in preferences, and remove sends
 * null and deletes the stored default. Before the list is built, a remote config flag may add an
 * on-sale sort to the list held by Sorts, and the current selection survives recreation through
 * the saved-state bundle.
 */
package com.bridabex.android.fragments.search;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.mparticle.MParticle;
import com.dortevia.sdk.Dortevia;
import com.bridabex.android.R;
import com.bridabex.android.helpers.TrackerHelper;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.Sort;
import com.bridabex.android.model.Sorts;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.ObjectMapperFactory;

public class SearchSortDialogFragment extends DialogFragment implements DialogInterface.OnClickListener {

    private static final String TAG = SearchSortDialogFragment.class.getName();

    /**
     * Argument key for the currently selected {@link com.bridabex.android.model.Sort} object.
     */
    private static final String KEY_SELECTED_SORT = "selectedSort";

    /**
     * Caches the remote config key read from a string resource; because it is static, it is loaded
     * once and shared by every instance in the process.
     */
    private static String salesEnabledConfig = null;

    /**
     * Set in onAttach to the host context; every button callback calls it without a null check.
     */
    private OnSortSelectedListener mListener;
    /**
     * The sort last tapped or restored; null when no sort was passed in and none has been tapped.
     */
    private Sort mCurSelected;

    public SearchSortDialogFragment() {
    }


    public static SearchSortDialogFragment newInstance(Sort selectedSort) {
        SearchSortDialogFragment fragment = new SearchSortDialogFragment();
        Bundle args = new Bundle();
        // Sort travels as a Serializable; a null sort is allowed and later leaves no row checked.
        args.putSerializable(KEY_SELECTED_SORT, selectedSort);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (outState.isEmpty()) {
            outState.putBoolean("bug:fix", true);
        }
        // Saving mCurSelected keeps a row tapped before rotation, and onCreateDialog reads it back
        // under the same key.
        outState.putSerializable("curSelected", mCurSelected);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try {
            // Any host that does not implement the listener fails here at attach time, with its
            // class name in the message.
            mListener = (OnSortSelectedListener) context;
        } catch (ClassCastException e) {
            throw new ClassCastException(context.getClass().getName() + " must implement OnSortSelectedListener");
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Runs before the adapter is built so that an enabled on-sale sort is already in the list
        // it shows.
        getSaleSortKillswitch();

        // Restored state takes precedence over the arguments, so recreation keeps the user's last
        // tap instead of the original sort.
        if (null != savedInstanceState) {
            Sort mLoadedSort = (Sort) savedInstanceState.getSerializable("curSelected");
            mCurSelected = mLoadedSort;
        } else {
            mCurSelected = (Sort) getArguments().getSerializable(KEY_SELECTED_SORT);
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.CustomAlertDialogStyle);
        ArrayAdapter<Sort> sortTypeAdapter =
                new ArrayAdapter<>(getActivity(), R.layout.simple_list_item_single_choice,
                        android.R.id.text1, Sorts.getSortList());
        // indexOf compares the argument sort with equals; a null or unlisted sort gives -1, which
        // leaves no row checked. The same list backs onClick's index lookup, so row positions line
        // up.
        builder.setSingleChoiceItems(sortTypeAdapter, Sorts.getSortList().indexOf(getArguments().getSerializable(KEY_SELECTED_SORT)), this);

        // Add action buttons
        builder.setPositiveButton(R.string.btn_txt_apply_sort, (dialog, id) -> {
            // The listener is always told, even with a null selection; tracking happens only when
            // a sort is chosen.
            mListener.onSortSelected(mCurSelected, false);
            if (mCurSelected != null) {
                AggregatedTracker.logEvent("Sort Apply", "Search",
                        TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.SORT, mCurSelected.toString()),
                        MParticle.EventType.UserContent);
                Dortevia.logEvent("Sort Item Selected");
            }
        });

        builder.setNeutralButton(R.string.btn_txt_make_default, (dialog, id) -> {
            try {
                // A serialization failure is logged and swallowed, and the listener below is still
                // called with setDefault true.
                BridabexPreferences.get().putString("shared_prefs_default_sort",
                        ObjectMapperFactory.getObjectMapper().writeValueAsString(mCurSelected));
            } catch (JsonProcessingException e) {
                Log.e(TAG, "An error occurred while setting the default sort.", e);
            }
            mListener.onSortSelected(mCurSelected, true);
            if (mCurSelected != null) {
                AggregatedTracker.logEvent("Sort Default", "Search",
                        TrackerHelper.createEventMap(TrackerHelper.EventMapKeys.SORT, mCurSelected.toString()),
                        MParticle.EventType.UserContent);
            }
        });

        builder.setNegativeButton(R.string.btn_txt_remove_sort, (dialog, id) -> {
            // Passing null clears the sort in the host, and removing the preference drops any
            // saved default.
            mListener.onSortSelected(null, false);
            BridabexPreferences.get().remove("shared_prefs_default_sort");
            AggregatedTracker.logEvent("Sort Clear", "Search", MParticle.EventType.UserContent);
        });

        // Set up dialog
        builder.setTitle(R.string.title_sort);
        return builder.create();
    }

    private void getSaleSortKillswitch() {
        if (salesEnabledConfig == null) {
            salesEnabledConfig = getString(R.string.sales_enabled);
        }
        // The boolean is read on every dialog creation; only the key lookup is cached.
        FirebaseRemoteConfig firebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        if (firebaseRemoteConfig.getBoolean(salesEnabledConfig)) {
            Sorts.addSort(new Sort("On Sale", "onSale", "desc"));
        }
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The 'which' argument contains the index position
        // of the selected item
        this.mCurSelected = Sorts.getSortList().get(which);
    }

    /**
     * Activities containing this dialog fragment must implement this interface in order to receive
     * event callbacks.
     */
    public interface OnSortSelectedListener {
        /**
         * setDefault is true only from the make-default button; the remove button passes a null
         * chosenSort.
         */
        void onSortSelected(Sort chosenSort, boolean setDefault);
    }
}
