/*
 * Supplies a toolbar action that opens a popup list of saved searches, with a header holding save
 * and delete-all buttons. Each time the popup opens, the list is reloaded from storage into a
 * fresh adapter, and the header buttons are set from the mSaveEnabled and mDeleteAllEnabled flags.
 * Tapping a row, the per-row remove button or a swipe on a row goes through deleteSavedSearch or
 * the notify helpers to the registered Listener. Delete-all is routed to a separate
 * SearchDeleteListener, which has to be set before the popup opens with delete-all enabled. The
 * caller is then expected to call deleteAllSavedSearches.
 */
package com.bridabex.android.providers;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ListAdapter;
import android.widget.ListPopupWindow;
import android.widget.ListView;
import android.widget.TextView;

import androidx.core.view.ActionProvider;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.adapters.BaseArrayAdapter;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.SavedSearch;
import com.bridabex.android.model.SearchData;
import com.bridabex.android.model.SearchFilter;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.CheatSheet;
import com.bridabex.android.util.SavedSearches;
import com.bridabex.android.util.SwipeDismissListViewTouchListener;
import com.bridabex.android.utils.DeviceUtils;
import com.bridabex.android.utils.HtmlUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

public class SavedSearchActionProvider extends ActionProvider {
    private static final String TAG = SavedSearchActionProvider.class.getName();

    /**
     * Field names that getTextForSearch treats as display facets: fields starting with "zc", the
     * gender field, and the isNew flag. The isNew flag is shown as a localized label.
     */
    private static final String ZC_FACET_PREFIX = "zc";
    private static final String GENDER_FACET_FIELD = "txAttrFacet_Gender";
    private static final String NEW_FILTER_FIELD = "isNew";

    private final Context mContext;

    /**
     * Content width given to every popup. It is the larger of half the screen width and the
     * dimension resource; on a 1080 px wide screen with a 600 px dimension, max(540, 600) gives
     * 600.
     */
    private int mPopupMaxWidth;

    private ActionViewHolder mActionViewHolder;
    private HeaderViewHolder mHeaderViewHolder;
    private ListPopupWindow mPopup;
    private Listener mListener;

    private SavedSearchAdapter mAdapter;
    /**
     * Read only while showPopup builds the header, so changing these flags through the setters
     * reaches an open popup only via the button updates in those setters.
     */
    private boolean mSaveEnabled;
    private boolean mDeleteAllEnabled;
    private SearchDeleteListener mSearchDeleteListener;
    private SwipeDismissListViewTouchListener mOnTouchListener;

    /**
     * Null until set by setPopupAnchor or by the first showPopup, which falls back to the action
     * view.
     */
    private View mAnchorView;
    /**
     * Scratch parent reused by measureContentWidth so item views are inflated against a real
     * ViewGroup.
     */
    private ViewGroup mMeasureParent;

    public SavedSearchActionProvider(Context context) {
        super(context);
        mSaveEnabled = false;
        mDeleteAllEnabled = true;
        mContext = context;
        mPopupMaxWidth = Math.max(mContext.getResources().getDisplayMetrics().widthPixels / 2,
                mContext.getResources().getDimensionPixelSize(R.dimen.saved_search_dropdown_max_width));
    }

    @Override
    public View onCreateActionView() {
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        View actionView = layoutInflater.inflate(R.layout.saved_searches_ab_layout, null);
        mActionViewHolder = new ActionViewHolder(actionView);
        // Both a tap on the action view and onPerformDefaultAction lead to showPopup.
        mActionViewHolder.mActionView.setOnClickListener(v -> showPopup());

        // on extra large screens, display the text label
        boolean displayText = DeviceUtils.isXLargeScreen(mContext);
        mActionViewHolder.mText.setVisibility(displayText ? View.VISIBLE : View.GONE);
        CheatSheet.setup(mActionViewHolder.mActionView);

        return mActionViewHolder.mActionView;
    }

    /**
     * Builds and shows a new ListPopupWindow on every call. mAdapter is replaced first, because
     * updateDeleteAllButtonState and all click callbacks read it.
     */
    private void showPopup() {
        mAdapter = buildAdapter();

        // Falls back to the action view only when no anchor was supplied, so a caller's anchor
        // from setPopupAnchor wins.
        if (mAnchorView == null && mActionViewHolder.mActionView != null) {
            mAnchorView = mActionViewHolder.mActionView;
        }
        // With no anchor at all, nothing is shown; mAdapter is still rebuilt.
        if (mAnchorView != null) {
            mPopup = new ListPopupWindow(mContext);
            mPopup.setContentWidth(mPopupMaxWidth);
            mPopup.setAnchorView(mAnchorView);
            mPopup.setModal(true);

            LayoutInflater inflater = LayoutInflater.from(mContext);
            View headerView = inflater.inflate(R.layout.saved_search_header, null);
            mHeaderViewHolder = new HeaderViewHolder(headerView);

            // The save handler is attached only when saving is allowed at build time; otherwise
            // the button is disabled and has no handler.
            if (mSaveEnabled) {
                mHeaderViewHolder.mSaveButton.setOnClickListener(v -> {
                    notifySaveSearch();
                    mPopup.dismiss();
                    AggregatedTracker.logEvent("Save Search Clicked", "Menu", MParticle.EventType.Search);
                });
            } else {
                mHeaderViewHolder.mSaveButton.setEnabled(false);
            }
            updateDeleteAllButtonState();

            // Before show the popup may have no ListView yet, in which case the header is added
            // after show further down.
            if (mPopup.getListView() != null) {
                mPopup.getListView().addHeaderView(headerView);
            }

            mPopup.setAdapter(mAdapter);
            // Position 0 is the header and is ignored; position 1 maps to adapter item 0.
            mPopup.setOnItemClickListener((adapterView, view, pos, id) -> {
                mPopup.dismiss();
                // pos - 1, because the first view in the list is a header
                // adapter initial position is 0, so, technically, it starts at number 1
                if (pos > 0)
                    notifySavedSearchSelected(mAdapter.getItem(pos - 1));
            });
            mPopup.show();

            // disable swipe-to-dismiss until popup is shown
            if (null != mPopup.getListView()) {

                // Swipe-to-dismiss is attached only after show, when the popup's ListView exists;
                // every row may be dismissed.
                mOnTouchListener = new SwipeDismissListViewTouchListener(mPopup.getListView(), new SwipeDismissListViewTouchListener.OnDismissCallback() {
                    @Override
                    public boolean canDismiss(int position) {
                        return true;
                    }

                    @Override
                    public void onDismiss(ListView listView, int[] reverseSortedPositions) {
                        AggregatedTracker.logEvent("Swipe To Remove", "Saved Search", MParticle.EventType.Unknown);
                        // Positions arrive in descending order, so removing from the adapter one
                        // by one leaves the lower positions still valid; each is shifted down by
                        // one for the header.
                        for (int pos: reverseSortedPositions) {
                            // the list view should have had the setHeaderView applied so when
                            // a callback on delete occurs, its actually incremented by one.
                            deleteSavedSearch(mAdapter.getItem(pos - 1));
                        }
                        mAdapter.notifyDataSetChanged();
                    }
                });

                // prevent double adding of the header view which will do bad things...
                if (mPopup.getListView().getHeaderViewsCount() == 0) {
                    mPopup.getListView().addHeaderView(headerView);
                    mPopup.show();
                }

                // The same helper serves as touch listener and supplies the scroll listener, so
                // both share its state.
                mPopup.getListView().setOnTouchListener(mOnTouchListener);
                mPopup.getListView().setOnScrollListener(mOnTouchListener.makeScrollListener());
            }
        }
    }

    /**
     * Attaches the delete-all handler when the list has items and delete-all is allowed; otherwise
     * it disables the button. It never re-enables the button itself, which is left to
     * setDeleteAllEnabled. Called after each single delete, so removing the last item disables the
     * button.
     */
    private void updateDeleteAllButtonState() {
        if (mAdapter.getCount() > 0 && mDeleteAllEnabled) {
            mHeaderViewHolder.mDeleteAllButton.setOnClickListener(view -> mSearchDeleteListener.onDeleteAllClicked());
        } else {
            mHeaderViewHolder.mDeleteAllButton.setEnabled(false);
        }
    }

    /**
     * The Listener is told first, then the adapter is emptied by removing item 0 until the count
     * is zero. If no popup was ever built, mAdapter is null and only the Listener is told.
     */
    public void deleteAllSavedSearches() {
        notifyDeleteAll();

        if (null != mAdapter && mAdapter.getCount() > 0) {
            do {
                mAdapter.remove(mAdapter.getItem(0));
            } while (mAdapter.getCount() != 0);
        }

        if (null != mHeaderViewHolder && null != mHeaderViewHolder.mDeleteAllButton) {
            mHeaderViewHolder.mDeleteAllButton.setEnabled(false);
        }
    }

    /**
     * A failure while loading saved searches is logged and replaced by an empty list, so the popup
     * still opens with just its header.
     */
    private SavedSearchAdapter buildAdapter() {
        List<SavedSearch> savedSearches;
        try {
            savedSearches = SavedSearches.getSavedSearches(mContext);
        } catch (Exception e) {
            Log.e(TAG, "An error occurred while trying to retrieve saved searches", e);
            savedSearches = new ArrayList<>(0);
        }
        return new SavedSearchAdapter(mContext, savedSearches);
    }

    @Override
    public boolean onPerformDefaultAction() {
        showPopup();
        return true;
    }

    /**
     * Returns the anchor view used to show the popup list
     *
     * @return anchor view
     */
    public View getPopupAnchorView() {
        return mAnchorView;
    }

    /**
     * Sets the view to which to anchor the popup window
     *
     * @param anchorView view the popup is anchored to
     */
    public void setPopupAnchor(View anchorView) {
        mAnchorView = anchorView;
    }

    /**
     * Only dismisses a popup that exists and is currently showing, so calling it before any popup
     * is harmless.
     */
    public void hidePopup() {
        if (mPopup != null && mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * This listener receives delete-all clicks from the header; it is called without a null check.
     */
    public void setmSearchDeleteListener(SearchDeleteListener listener) {
        mSearchDeleteListener = listener;
    }

    public void removeListener() {
        mListener = null;
    }

    /**
     * Updates the live header button when a popup has been built, and the flag for the next
     * showPopup.
     */
    public void setSaveEnabled() {
        mSaveEnabled = true;
        if (null != mHeaderViewHolder && null != mHeaderViewHolder.mSaveButton) {
            mHeaderViewHolder.mSaveButton.setEnabled(true);
        }
    }

    public void setSaveDisabled() {
        mSaveEnabled = false;
        if (null != mHeaderViewHolder && null != mHeaderViewHolder.mSaveButton) {
            mHeaderViewHolder.mSaveButton.setEnabled(false);
        }
    }

    public void setDeleteAllEnabled() {
        mDeleteAllEnabled = true;
        if (null != mHeaderViewHolder && null != mHeaderViewHolder.mDeleteAllButton) {
            mHeaderViewHolder.mDeleteAllButton.setEnabled(true);
        }
    }

    public void setDeleteAllDisabled() {
        mDeleteAllEnabled = false;
        if (null != mHeaderViewHolder && null != mHeaderViewHolder.mDeleteAllButton) {
            mHeaderViewHolder.mDeleteAllButton.setEnabled(false);
        }
    }

    /**
     * Each notify helper does nothing when no Listener is registered, e.g. after removeListener.
     */
    private void notifySaveSearch() {
        if (mListener != null) {
            mListener.onSaveSearch();
        }
    }

    private void notifyDeleteAll() {
        if (mListener != null) {
            mListener.onDeleteAll();
        }
    }

    private void notifySavedSearchSelected(SavedSearch savedSearch) {
        if (mListener != null) {
            mListener.onSavedSearchSelected(savedSearch);
        }
    }

    private void notifyDelete(SavedSearch savedSearch) {
        if (mListener != null) {
            mListener.onDelete(savedSearch);
        }
    }

    /**
     * Row adapter bound to the popup; getView reads mPopup, so it is used only while a popup
     * exists.
     */
    private class SavedSearchAdapter extends BaseArrayAdapter<SavedSearch> {
        private LayoutInflater mInflater;

        public SavedSearchAdapter(Context context, List<SavedSearch> objects) {
            super(context, 0, objects);
            mInflater = LayoutInflater.from(context);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                // Inflated against the popup's list without attaching, so the row gets layout
                // params for that parent; recycled rows skip this.
                convertView = mInflater.inflate(R.layout.simple_list_item_2_with_remove, mPopup.getListView(), false);
            }

            TextView title = (TextView) convertView.findViewById(R.id.text1);
            TextView subtitle = (TextView) convertView.findViewById(R.id.text2);
            ImageButton deleteButton = (ImageButton) convertView.findViewById(R.id.remove_btn);
            final SavedSearch savedSearch = getItem(position);
            title.setText(savedSearch.name);

            // Assumes searches is not empty. The subtitle is set when the newest entry has
            // search data, and cleared otherwise.
            if (savedSearch.searches.get(savedSearch.searches.size() - 1).searchData != null) {
                subtitle.setText(HtmlUtils.fromHtml(getTextForSearch(savedSearch)));
            } else {
                subtitle.setText(null);
            }

            // The handler captures this row's SavedSearch and is reset on each bind, so recycled
            // rows delete the right item.
            deleteButton.setOnClickListener(v -> {
                deleteSavedSearch(savedSearch);
                AggregatedTracker.logEvent("Delete Saved Search Clicked", "Menu", MParticle.EventType.Search);
            });

            return convertView;
        }

        /**
         * Builds an HTML breadcrumb from the newest entry: the query in italics, then facets
         * separated by " > ", with multiple values joined by " & ". For the query "boots" and
         * filters [first with values ["Shoes"], isNew, zcX with ["Boots","Sneakers"]], the result
         * is "<i>boots</i> > Shoes > New label > Boots & Sneakers". Filters that match none of the
         * rules are skipped.
         */
        private String getTextForSearch(SavedSearch savedSearch) {
            StringBuilder str = new StringBuilder();

            SearchData searchData = savedSearch.searches.get(savedSearch.searches.size() - 1).searchData;

            if (!TextUtils.isEmpty(searchData.search)) {
                str.append("<i>");
                str.append(searchData.search);
                str.append("</i>");
            }

            List<SearchFilter> filters = searchData.getFiltersAsList();

            for (int i = 0; i < filters.size(); i++) {
                // Recomputed for each filter; the separator is only left off while nothing has
                // been written yet.
                boolean hasFirstFacet = str.length() == 0;
                SearchFilter filter = filters.get(i);

                if (filter.field.equalsIgnoreCase(NEW_FILTER_FIELD)) {
                    if (!hasFirstFacet) {
                        str.append(" > ");
                    }
                    str.append(mContext.getString(R.string.home_dept_new_text));
                } else if ((i == 0 || filter.field.startsWith(ZC_FACET_PREFIX) || filter.field.equalsIgnoreCase(GENDER_FACET_FIELD))
                        && filter.values != null) {
                    // the first facet is always going to be the department
                    // and category facets are always added with the 'zc*' naming convention
                    ListIterator<String> values = filter.values.listIterator();
                    while (values.hasNext()) {
                        // The separator goes only before a filter's first value; its later values
                        // are joined by " & ".
                        if (!hasFirstFacet && !values.hasPrevious()) {
                            str.append(" > ");
                        }
                        str.append(values.next());
                        if (values.hasNext()) {
                            str.append(" & ");
                        }
                    }
                }
            }

            return str.toString();
        }
    }

    /**
     * Measures each row with unconstrained specs and returns the widest measured width, or 0 for
     * an empty adapter. A row view is reused until the view type changes, so getView can recycle
     * it.
     */
    private int measureContentWidth(ListAdapter adapter) {
        // Menus don't tend to be long, so this is more sane than it looks.
        int width = 0;
        View itemView = null;
        int itemType = 0;

        int widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        final int count = adapter.getCount();
        for (int i = 0; i < count; i++) {
            final int positionType = adapter.getItemViewType(i);
            if (positionType != itemType) {
                itemType = positionType;
                itemView = null;
            }

            if (mMeasureParent == null) {
                mMeasureParent = new FrameLayout(mContext);
            }

            itemView = adapter.getView(i, itemView, mMeasureParent);
            itemView.measure(widthMeasureSpec, heightMeasureSpec);

            final int itemWidth = itemView.getMeasuredWidth();

            width = Math.max(width, itemWidth);
        }

        return width;
    }

    /**
     * The adapter removal comes first so that updateDeleteAllButtonState sees the new count; the
     * Listener is told in between.
     */
    private void deleteSavedSearch(SavedSearch savedSearch) {
        mAdapter.remove(savedSearch);
        notifyDelete(savedSearch);
        updateDeleteAllButtonState();
    }

    /**
     * Callbacks for the popup's actions; each one is invoked only when a Listener is set.
     */
    public interface Listener {
        void onSaveSearch();
        void onDeleteAll();
        void onSavedSearchSelected(SavedSearch savedSearch);
        void onDelete(SavedSearch savedSearch);
    }

    public interface SearchDeleteListener {
        void onDeleteAllClicked();
    }

    /**
     * Holds the header buttons; ButterKnife fills them through the generated binding.
     */
    public static class HeaderViewHolder {
        @BindView(R.id.saved_search_save_search_btn)
        Button mSaveButton;

        @BindView(R.id.saved_search_delete_all_btn)
        Button mDeleteAllButton;

        public HeaderViewHolder(View headerView) {
            ButterKnife.bind(this, headerView);
        }
    }

    /**
     * mActionView is the inflated root; only mText is bound by ButterKnife.
     */
    public static class ActionViewHolder {
        View mActionView;

        @BindView(R.id.text)
        TextView mText;

        public ActionViewHolder(View actionView) {
            ButterKnife.bind(this, actionView);
            mActionView = actionView;
        }
    }
}
