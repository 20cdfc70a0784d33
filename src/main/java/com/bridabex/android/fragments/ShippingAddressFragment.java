/*
 * Shows the signed-in user's shipping addresses in a grid, either inside an activity or as a
 * dialog, and passes the tapped address to a listener. Flags from newInstance arguments decide
 * whether adding, deleting and persistent single selection are offered. They are read in onAttach
 * and saved, with the loaded list, across recreation. After authentication the addresses are
 * fetched from AddressService off the main thread, or taken from saved state, and pushed into
 * AddressAdapter, which draws each row through ViewHolder. A long press or the menu starts a
 * multi-select delete mode; confirming it deactivates the checked addresses on the server and then
 * removes them locally. An EventBus handler, registered only while the fragment is resumed, swaps
 * in edited addresses and reloads on request.
 */
package com.bridabex.android.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.badoo.mobile.util.WeakHandler;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.bridabex.amethyst.website.AddAddressClick;
import com.bridabex.amethyst.website.AddressType;
import com.bridabex.amethyst.website.DeleteAddress;
import com.bridabex.amethyst.website.WebsiteEvent;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.BaseActivity;
import com.bridabex.android.activities.BaseCartActivity;
import com.bridabex.android.activities.checkout.OnScrollToSelectedCheckoutItemListener;
import com.bridabex.android.adapters.BaseArrayAdapter;
import com.bridabex.android.event.ReloadShippingAddressesEvent;
import com.bridabex.android.event.ShippingAddressEditEvent;
import com.bridabex.android.fragments.transactional.Callbacks;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.address.AddressResponse;
import com.bridabex.android.mafiamodel.address.AmazonAddress;
import com.bridabex.android.model.Address;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.retrofit.service.mafia.AddressService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.utils.AnimatorUtils;
import com.bridabex.android.utils.SnackBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ShippingAddressFragment extends BaseAuthenticatedDialogFragment implements
        AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, OnScrollToSelectedCheckoutItemListener,
        ActionBarFragment, Callbacks<List<Address>> {

    private static final String TAG = ShippingAddressFragment.class.getName();

    /**
     * Keys for onSaveInstanceState. onRestoreInstanceState and onActivityCreated read the same
     * keys back.
     */
    private static final String STATE_EXPANDED = "expanded";
    private static final String STATE_PERSISTENT_SELECTION_ENABLED = "persistentSelectionEnabled";
    private static final String STATE_DELETE_ACTION_MODE_ACTIVATED = "deleteActionModeActivated";
    private static final String STATE_ALLOW_DELETE = "allowDelete";
    private static final String STATE_ALLOW_ADD_IN_LIST = "allowAddInList";
    private static final String STATE_ALLOW_ADD_IN_ACTION_BAR = "allowAddInActionBar";
    private static final String STATE_DIALOG_MODE = "dialogMode";
    private static final String STATE_ADDRESSES = "addresses";
    private static final String STATE_UPDATE_WHEN_EDITING = "updateWhenEditing";

    /**
     * Argument keys written by newInstance and read by initializeFromArgs.
     */
    private static final String ARG_PERSIST = "arg_persist";
    private static final String ARG_DIALOG_MODE = "arg_dialog_mode";
    private static final String ARG_ALLOW_DELETE = "arg_allow_deletion";
    private static final String ARG_ALLOW_ADD_LIST = "arg_allow_add_in_list";
    private static final String ARG_ALLOW_ADD_ACTIONBAR = "arg_allow_add_actionbar";
    private static final String ARG_UPDATE_EDITING = "arg_update_while_editing";
    private static final String ARG_DELAY = "arg_delay_for_load";

    @BindView(R.id.grid)
    GridView mGrid;
    @BindView(R.id.recycler_view_fragment_empty)
    TextView mEmptyView;
    @BindView(R.id.recycler_view_fragment_progress)
    ProgressBar mProgressBar;

    @BindView(R.id.generic_add_to_fab)
    FloatingActionButton mAddFAB;

    /**
     * Whether the grid uses the padded wide layout. It starts as true, and both the FAB and the
     * delete menu item are shown only while it is true.
     */
    private boolean mExpanded = true;
    /**
     * Address highlighted as the checkout choice. It is handed to the adapter and looked up by
     * scrollToSelectedCheckoutItem.
     */
    private Address mSelectedCheckoutAddress;
    private OnShippingAddressSelectedListener mOnShippingAddressSelectedListener;
    private boolean mPersistentSelectionEnabled;
    private ShippingAddressFragment.EventHandler mEventHandler;
    /**
     * Non-null only while delete mode is active. onItemClick, onSaveInstanceState and
     * bindAddresses branch on it, and onDestroyActionMode sets it back to null.
     */
    private ActionMode mDeleteActionMode;
    private boolean mAllowDelete;
    private boolean mAllowAddInList;
    private boolean mAllowAddInActionBar;
    private boolean mDialogMode;
    private boolean mUpdateWhenEditing;
    private AddressAdapter mAdapter;
    /**
     * Cached list. Null means nothing is loaded yet, so onUserAuthenticated fetches instead of
     * rebinding. Deletions remove items here as well as from the adapter.
     */
    private List<? extends Address> mAddresses;

    /**
     * Runs the delayed first load on the main thread.
     */
    private WeakHandler mHandler = new WeakHandler(Looper.getMainLooper());
    /**
     * Milliseconds onUserAuthenticated waits before loading; the two-argument factory passes zero.
     */
    private long mLoadDelay;

    /**
     * Both services are filled by the injection call at the start of onCreateView, so they are
     * null until the view has been created.
     */
    @Inject
    AddressService mAddressService;

    @Inject
    TitaniteService titaniteService;

    private Unbinder unbinder;

    /**
     * Defaults: not a dialog; deleting, adding in the list and adding from the action bar all
     * allowed; no load delay.
     */
    public static ShippingAddressFragment newInstance(boolean persist, boolean updateWhenEditing) {
        return newInstance(persist, false, true, true, true, updateWhenEditing, 0L);
    }

    public static ShippingAddressFragment newInstance(boolean persist, boolean updateWhenEditing, long delay) {
        return newInstance(persist, false, true, true, true, updateWhenEditing, delay);
    }

    /**
     * Every option goes into the argument bundle rather than into fields, so the values survive
     * when the framework recreates the fragment through its no-argument constructor.
     */
    public static ShippingAddressFragment newInstance(boolean persist, boolean dialogMode, boolean allowDeletion,
                                                      boolean allowAdd, boolean allowAddAB, boolean updateWhenEditing,
                                                      long delay) {

        Bundle args = new Bundle();
        args.putBoolean(ARG_PERSIST, persist);
        args.putBoolean(ARG_DIALOG_MODE, dialogMode);
        args.putBoolean(ARG_ALLOW_DELETE, allowDeletion);
        args.putBoolean(ARG_ALLOW_ADD_LIST, allowAdd);
        args.putBoolean(ARG_ALLOW_ADD_ACTIONBAR, allowAddAB);
        args.putBoolean(ARG_UPDATE_EDITING, updateWhenEditing);
        args.putLong(ARG_DELAY, delay);

        ShippingAddressFragment fragment = new ShippingAddressFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view references bound in onCreateView; the bound views must not be touched
        // after this.
        unbinder.unbind();
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            // The expanded flag defaults to true when it is absent; the other flags default to
            // false.
            this.mExpanded = savedInstanceState.getBoolean(STATE_EXPANDED, true);
            this.mPersistentSelectionEnabled = savedInstanceState.getBoolean(STATE_PERSISTENT_SELECTION_ENABLED);
            this.mAllowDelete = savedInstanceState.getBoolean(STATE_ALLOW_DELETE);
            this.mAllowAddInList = savedInstanceState.getBoolean(STATE_ALLOW_ADD_IN_LIST);
            this.mAllowAddInActionBar = savedInstanceState.getBoolean(STATE_ALLOW_ADD_IN_ACTION_BAR);
            this.mDialogMode = savedInstanceState.getBoolean(STATE_DIALOG_MODE);
            this.mUpdateWhenEditing = savedInstanceState.getBoolean(STATE_UPDATE_WHEN_EDITING);
            this.mAddresses = (ArrayList<? extends Address>) savedInstanceState.getSerializable(STATE_ADDRESSES);
        }
    }

    @Override
    public void onUserAuthenticated() {
        // The delay holds off the first network call. A list restored from saved state is rebound
        // instead of fetched again.
        mHandler.postDelayed(() -> {
            if(mAddresses == null) {
                loadAddresses();
            }
            else {
                bindAddresses();
            }
        }, mLoadDelay);
    }

    @Override
    public void onUserAuthenticationInvalidated() {
    }

    private void loadAddresses() {
        // Outside dialog mode, the progress bar shows while the request runs.
        if (!mDialogMode) {
            setGridShown(false, false);
        }
        // The request runs on the IO scheduler and results arrive on the main thread, so the
        // callbacks may touch views. addSubscription ties the request to the fragment's
        // subscriptions.
        addSubscription(mAddressService.getAddresses()
                                       .subscribeOn(Schedulers.io())
                                       .observeOn(AndroidSchedulers.mainThread())
                                       .subscribe(new Subscriber<AddressResponse>() {
                                           @Override
                                           public void onCompleted() {
                                           }

                                           @Override
                                           public void onError(Throwable e) {
                                               Log.e(ShippingAddressFragment.class.getName(), "An error occurred while loading shipping addresses", e);
                                               // The activity may be gone when the error arrives,
                                               // and then the snackbar is skipped; the empty view
                                               // is still shown.
                                               if (getActivity() != null) {
                                                   SnackBarUtil.SnackbarManager.showSnackbar(getActivity(), getActivity().findViewById(android.R.id.content), "We could not load your shipping addresses at this time. Sorry.",
                                                           -1, SnackBarUtil.SnackbarManager.Style.ALERT);
                                               }
                                               setGridShown(true, true);
                                           }

                                           @Override
                                           public void onNext(AddressResponse addressResponse) {
                                               // A null or empty response shows the empty view and
                                               // leaves any earlier mAddresses as it was.
                                               if (addressResponse.addresses != null && !addressResponse.addresses.isEmpty()) {
                                                   mAddresses = addressResponse.addresses;
                                                   bindAddresses();
                                               } else {
                                                   setGridShown(true, true);
                                               }
                                           }
                                       }));
    }

    private void bindAddresses() {
        // Refills the adapter from mAddresses, then ends any delete mode, because its checked
        // positions would no longer match the new rows.
        bindAddressesToAdapter();
        if (mDeleteActionMode != null) {
            mDeleteActionMode.finish();
        }
        // Shows the grid, or the empty view when there is nothing to show.
        setGridShown(true, mAddresses == null || mAddresses.isEmpty());
        if (getActivity() != null) {
            // Rebuilds the options menu, since the delete item depends on how many rows the
            // adapter holds.
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Arguments are applied here, before the view is created, so onActivityCreated sees the
        // configured flags.
        initializeFromArgs();
    }

    private void initializeFromArgs() {
        if (getArguments() != null) {
            Bundle args = getArguments();
            mPersistentSelectionEnabled = args.getBoolean(ARG_PERSIST);
            mAllowDelete = args.getBoolean(ARG_ALLOW_DELETE);
            mAllowAddInList = args.getBoolean(ARG_ALLOW_ADD_LIST);
            mAllowAddInActionBar = args.getBoolean(ARG_ALLOW_ADD_ACTIONBAR);
            mDialogMode = args.getBoolean(ARG_DIALOG_MODE);
            mUpdateWhenEditing = args.getBoolean(ARG_UPDATE_EDITING);
            mLoadDelay = args.getLong(ARG_DELAY);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first, because later callbacks use mAddressService and
        // titaniteService.
        BridabexApplication.compHolder().zAppComponent().inject(this);
        AggregatedTracker.logAppViewWithScreenName("Shipping Address", getActivity(), getClass().getName());
        View rootView = inflater.inflate(R.layout.fragment_shipping_addresses, container, false);
        // Keeps the unbinder so onDestroyView can release the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        setStyle(R.style.CustomAlertDialogStyle_Titled, getTheme());
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Delete mode is saved only as a flag; it is restarted at the end of this method.
        boolean deleteActionActive;
        if (savedInstanceState != null) {
            deleteActionActive = savedInstanceState.getBoolean(STATE_DELETE_ACTION_MODE_ACTIVATED);
        } else {
            deleteActionActive = false;
        }
        // The options menu is needed only when it can hold the delete item or the add controls.
        if (mAllowDelete || mAllowAddInActionBar) {
            setHasOptionsMenu(true);
        }
        if (!mAllowAddInActionBar) {
            mAddFAB.setVisibility(View.GONE);
        }
        if (!mDialogMode) {
            // In dialog mode the listener must come through setOnShippingAddressSelectedListener.
            // Otherwise the host activity is used, if it implements the interface.
            if (getActivity() instanceof OnShippingAddressSelectedListener) {
                this.mOnShippingAddressSelectedListener = (OnShippingAddressSelectedListener) getActivity();
            }
        }
        // The adapter is created once the view exists and receives the checkout address and the
        // live-edit flag.
        mAdapter = new AddressAdapter(getActivity(), mUpdateWhenEditing);
        mAdapter.setSelectedCheckoutAddress(mSelectedCheckoutAddress);
        mGrid.setAdapter(mAdapter);
        mGrid.setOnItemClickListener(this);
        mGrid.setOnItemLongClickListener(this);
        mEventHandler = new ShippingAddressFragment.EventHandler();
        // Single choice is skipped when delete mode is being restored, because
        // startDeleteActionMode switches the grid to multiple choice.
        if (mPersistentSelectionEnabled && !deleteActionActive) {
            mGrid.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        }
        // As a dialog, the grid gets a title and its own column count. When embedded, setExpanded
        // applies the padding for the saved expanded state.
        if (getShowsDialog()) {
            getDialog().setTitle(R.string.title_select_shipping_address);
            mGrid.setNumColumns(getResources().getInteger(R.integer.shipping_address_fragment_grid_column_count_dialog_mode));
        } else {
            setExpanded(mExpanded);
        }
        // Addresses restored from saved state are shown at once instead of waiting for
        // authentication.
        if(mAddresses != null) {
            bindAddresses();
        }
        // Delete mode restarts last, so the adapter and listeners are already attached when the
        // choice mode changes.
        if (deleteActionActive) {
            startDeleteActionMode();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration lasts only while resumed, so edit events posted while paused are not
        // received. The reload event is sticky and still arrives at the next registration.
        if (!EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().register(mEventHandler);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().unregister(mEventHandler);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_EXPANDED, mExpanded);
        outState.putBoolean(STATE_PERSISTENT_SELECTION_ENABLED, mPersistentSelectionEnabled);
        // Only whether delete mode was active is saved, not which rows were checked.
        outState.putBoolean(STATE_DELETE_ACTION_MODE_ACTIVATED, mDeleteActionMode != null);
        outState.putBoolean(STATE_ALLOW_DELETE, mAllowDelete);
        outState.putBoolean(STATE_ALLOW_ADD_IN_LIST, mAllowAddInList);
        outState.putBoolean(STATE_ALLOW_ADD_IN_ACTION_BAR, mAllowAddInActionBar);
        outState.putBoolean(STATE_DIALOG_MODE, mDialogMode);
        outState.putBoolean(STATE_UPDATE_WHEN_EDITING, mUpdateWhenEditing);
        // The list is saved as a Serializable ArrayList, matching the cast in
        // onRestoreInstanceState.
        outState.putSerializable(STATE_ADDRESSES, (ArrayList<? extends Address>) mAddresses);
    }

    @Override
    public void onDestroy() {
        // Ends delete mode and drops the listener so it is not called after destruction. The
        // network indicator is hidden in case a delete was still running.
        if (mDeleteActionMode != null) {
            mDeleteActionMode.finish();
        }
        this.mOnShippingAddressSelectedListener = null;
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideNetworkIndicator();
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_shipping_address_fragment, menu);
        super.onCreateOptionsMenu(menu, inflater);
        if (getActivity() != null) {
            // Both the add and delete controls are hidden while the cart sliding menu is showing
            // or the add/update address fragment is visible.
            boolean cartShowing = getActivity() instanceof BaseCartActivity && ((BaseCartActivity) getActivity()).isCartSlidingMenuShowing();
            Fragment addShipFrag = getFragmentManager().findFragmentByTag(AddUpdateShippingAddressFragment.class.getName());
            boolean addFragShowing = addShipFrag != null && addShipFrag.isVisible();

            MenuItem item = menu.findItem(R.id.menu_delete);
            // mAddFAB is checked for null here before use.
            if (mAddFAB != null) {
                // The FAB shows only when adding from the action bar is allowed and the grid is
                // expanded.
                mAddFAB.setVisibility((!cartShowing && !addFragShowing && mAllowAddInActionBar && mExpanded)
                        ? View.VISIBLE : View.GONE);
            }
            if (item != null) {
                boolean hasItems = (mAdapter != null && mAdapter.getCount() > 0);
                // A list whose only row is the new-address placeholder counts as empty for
                // deleting: one item with isNew true gives canDelete false.
                boolean canDelete = (mAllowDelete && mExpanded && hasItems
                        && !(mAdapter.getCount() == 1 && mAdapter.getItem(0).isNew()));
                item.setVisible(!addFragShowing && !cartShowing && canDelete);
            }
        }
    }

    /**
     * Records an add-address analytics event, then hands the listener a blank AmazonAddress
     * flagged as new.
     */
    @OnClick(R.id.generic_add_to_fab)
    void addShippingAddressClick() {

        //Titanite
        AddAddressClick addAddressClick = new AddAddressClick.Builder()
                .address_type(AddressType.SHIPPING)
                .build();

        titaniteService.addEvent(new WebsiteEvent.Builder()
                .add_address_click(addAddressClick));

        Address newAddress = new AmazonAddress();
        newAddress.setNew(true);
        mOnShippingAddressSelectedListener.onShippingAddressSelected(newAddress);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the delete item is handled here; other ids go to the superclass.
        switch (item.getItemId()) {
            case R.id.menu_delete:
                startDeleteActionMode();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    public void setOnShippingAddressSelectedListener(OnShippingAddressSelectedListener listener) {
        this.mOnShippingAddressSelectedListener = listener;
    }

    /**
     * emptyList takes priority: when it is true, the empty view is passed first whatever
     * gridOrProgress says. Otherwise true passes the grid first and false passes the progress bar
     * first. Nothing happens before the view exists.
     */
    public void setGridShown(boolean gridOrProgress, boolean emptyList) {
        if (getView() != null) {
            if (emptyList) {
                AnimatorUtils.fadeInFadeOut(mEmptyView, mProgressBar, mGrid);
            } else if (gridOrProgress) {
                AnimatorUtils.fadeInFadeOut(mGrid, mProgressBar, mEmptyView);
            } else {
                AnimatorUtils.fadeInFadeOut(mProgressBar, mEmptyView, mGrid);
            }
        }
    }

    /**
     * Clears first so repeated binds do not duplicate rows.
     */
    private void bindAddressesToAdapter() {
        mAdapter.clear();
        if(mAddresses != null) {
            for (int i = 0; i < mAddresses.size(); i++) {
                mAdapter.add(mAddresses.get(i));
            }
        }
    }

    @Override
    public void updateActionBar(ActionBar actionBar) {
        actionBar.setTitle(getActivity().getString(R.string.title_shipping_addresses));
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In delete mode the grid toggles the tapped row's check. The new-address placeholder is
        // unchecked again so it can never be chosen for deletion.
        if (mDeleteActionMode != null) {
            if (mAdapter.getItem(position).isNew()) {
                mGrid.setItemChecked(position, false);
            }
            // invalidate recounts the checked ids for the title and the delete item;
            // notifyDataSetChanged redraws the highlight, which getView takes from the checked
            // positions.
            mDeleteActionMode.invalidate();
            mAdapter.notifyDataSetChanged();
        } else {
            // Outside delete mode a tap is a selection: choices are cleared, the listener is told,
            // and with persistent single selection the tapped row stays checked.
            mGrid.clearChoices();
            mOnShippingAddressSelectedListener.onShippingAddressSelected(mAdapter.getItem(position));
            if (mPersistentSelectionEnabled && GridView.CHOICE_MODE_SINGLE == mGrid.getChoiceMode()) {
                mGrid.setItemChecked(position, true);
            }
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Starts delete mode with the pressed row checked, then reuses onItemClick, which now
        // takes its delete-mode branch. Long press stays off until onDestroyActionMode turns it
        // back on. Returns true even when deleting is not allowed, so the press is always
        // consumed.
        if (mAllowDelete) {
            startDeleteActionMode();
            mGrid.setItemChecked(position, true);
            onItemClick(parent, view, position, id);
            mGrid.setLongClickable(false);
        }
        return true;
    }

    public void setExpanded(boolean expanded) {
        this.mExpanded = expanded;
        Resources res = getResources();
        // Collapsed drops all padding; expanded uses the four dimension resources.
        int paddingLeft = expanded ? res.getDimensionPixelOffset(R.dimen.shipping_address_fragment_padding_left) : 0;
        int paddingRight = expanded ? res.getDimensionPixelOffset(R.dimen.shipping_address_fragment_padding_right) : 0;
        int paddingTop = expanded ? res.getDimensionPixelOffset(R.dimen.shipping_address_fragment_padding_top) : 0;
        int paddingBottom = expanded ? res.getDimensionPixelOffset(R.dimen.shipping_address_fragment_padding_bottom) : 0;
        mGrid.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
        // When collapsing with persistent single selection, the grid scrolls to the checked row so
        // it stays in view.
        if (!expanded && mPersistentSelectionEnabled && GridView.CHOICE_MODE_SINGLE == mGrid.getChoiceMode()) {
            int position = mGrid.getCheckedItemPosition();
            mGrid.setSelection(position);
        }
        // The grid hidden by setExpanding or setCollapsing becomes visible again here. The menu is
        // rebuilt because the FAB and the delete item depend on mExpanded.
        fadeInGrid();
        getActivity().invalidateOptionsMenu();
    }

    /**
     * Hides the grid and sets the expanded column count; the grid stays hidden until setExpanded
     * fades it back in.
     */
    public void setExpanding() {
        fadeOutGrid();
        mGrid.setNumColumns(getResources().getInteger(R.integer.shipping_address_fragment_grid_column_count));
    }

    /**
     * The collapsed layout uses a single column.
     */
    public void setCollapsing() {
        fadeOutGrid();
        mGrid.setNumColumns(1);
    }

    private void fadeOutGrid() {
        // The grid is marked GONE first, and the fade-out animation then runs over it.
        mGrid.setVisibility(View.GONE);
        mGrid.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
    }

    private void fadeInGrid() {
        mGrid.setVisibility(View.VISIBLE);
        mGrid.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
    }

    public void clearSelection() {
        // Applies only with persistent single selection; requestLayout makes the rows redraw
        // without the old check.
        if (mPersistentSelectionEnabled && GridView.CHOICE_MODE_SINGLE == mGrid.getChoiceMode()) {
            mGrid.clearChoices();
            mGrid.requestLayout();
        }
    }

    private void startDeleteActionMode() {
        // The FAB fades to transparent and is then made invisible. The null check covers views
        // that were unbound before the animation ended.
        mAddFAB.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (mAddFAB != null) {
                    mAddFAB.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The returned mode marks delete mode as active, and the grid then allows several checked
        // rows.
        mDeleteActionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(new DeleteActionModeCallback());
        mGrid.setChoiceMode(GridView.CHOICE_MODE_MULTIPLE);
    }

    public void reloadShippingAddresses() {
        loadAddresses();
    }

    @Override
    public void scrollToSelectedCheckoutItem() {
        if (mSelectedCheckoutAddress != null && mGrid != null && mAddresses != null) {
            int firstVisible = mGrid.getFirstVisiblePosition();
            int lastVisible = mGrid.getLastVisiblePosition();
            int i = mAddresses.indexOf(mSelectedCheckoutAddress);
            // indexOf relies on Address equality. A last visible position below zero means no rows
            // are laid out, so there is no scroll. Example: with rows 3 to 8 visible, index 10
            // scrolls and index 5 does nothing.
            if (i >= 0 && lastVisible >= 0) {
                if (i < firstVisible || i > lastVisible) {
                    mGrid.smoothScrollToPosition(i);
                }
            }
        }
    }

    /**
     * addressIds is the comma-joined id list built in onActionItemClicked. toDelete holds the same
     * addresses, which are removed locally only after the server call succeeds.
     */
    private void deleteShippingAddresses(ActionMode mode, StringBuilder addressIds, ArrayList<Address> toDelete) {

        //Titanite
        DeleteAddress deleteAddress = new DeleteAddress.Builder()
                .address_id(addressIds.toString())
                .address_type(AddressType.SHIPPING)
                .build();

        titaniteService.addEvent(new WebsiteEvent.Builder()
                .delete_address(deleteAddress));

        addSubscription(mAddressService.deactivateAddress(addressIds.toString())
                                       .subscribeOn(Schedulers.io())
                                       .observeOn(AndroidSchedulers.mainThread())
                                       .subscribe(resp -> {
                                           if (getActivity() != null) {
                                               ((BaseActivity) getActivity()).hideNetworkIndicator();
                                           }
                                           // Each address is removed from both the cached list and
                                           // the adapter, so a later rebind or saved state does
                                           // not bring it back.
                                           for (Address address : toDelete) {
                                               mAddresses.remove(address);
                                               mAdapter.remove(address);
                                           }
                                           mAdapter.notifyDataSetChanged();
                                           // The mode stays open; invalidate makes it recompute
                                           // the checked count for its title and delete item.
                                           mode.invalidate();
                                       }, err -> {
                                           // On failure delete mode closes, and onTaskError hides
                                           // the indicator and shows the message.
                                           mode.finish();
                                           onTaskError(null);
                                       }));
    }

    /**
     * onTaskBegin, onTaskComplete and onTaskError implement Callbacks. onActionItemClicked calls
     * onTaskBegin before the delete request.
     */
    @Override
    public void onTaskBegin() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showNetworkIndicator();
        }
    }

    @Override
    public void onTaskComplete(List<Address> addressesChanged) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideNetworkIndicator();
        }
        // Same local removal as the success path of deleteShippingAddresses; mAddresses must be
        // non-null when this runs.
        for (Address address : addressesChanged) {
            mAddresses.remove(address);
            mAdapter.remove(address);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskError(Throwable error) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideNetworkIndicator();
            SnackBarUtil.SnackbarManager.showSnackbar(getActivity(), getActivity().findViewById(android.R.id.content), "Unable to delete at this time. Please try again later.",
                    0, SnackBarUtil.SnackbarManager.Style.ALERT);
        }
    }

    /**
     * Receives the tapped address, or a new address with isNew set when the add button is pressed.
     */
    public interface OnShippingAddressSelectedListener {
        void onShippingAddressSelected(Address address);
    }

    /**
     * Registered in onResume and unregistered in onPause; both handlers run on the main thread.
     */
    private class EventHandler {

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(ShippingAddressEditEvent addressEditEvent) {
            Address addressToEdit = addressEditEvent.getShippingAddress();
            // Replaces the first row with the same address id, keeping its position. Nothing
            // changes when the adapter is empty or no row matches.
            if (mAdapter == null || mAdapter.getCount() <= 0) {
                return;
            }
            for (int i = 0; i < mAdapter.getCount(); i++) {
                if (mAdapter.getItem(i) != null &&
                        TextUtils.equals(mAdapter.getItem(i).getAddressId(), addressToEdit.getAddressId())) {
                    mAdapter.remove(mAdapter.getItem(i));
                    mAdapter.insert(addressToEdit, i);
                    mAdapter.notifyDataSetChanged();
                    return;
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(ReloadShippingAddressesEvent reloadEvent) {
            reloadShippingAddresses();
            EventBus.getDefault().removeStickyEvent(reloadEvent);
        }
    }

    /**
     * Holds one row's child views. It is stored as the row's tag, so recycled rows skip the
     * lookups.
     */
    static class ViewHolder {
        @BindView(R.id.address_label_nickname) TextView nickname;
        @BindView(R.id.address_label_name) TextView name;
        @BindView(R.id.address_label_address) TextView address;
        @BindView(R.id.address_label_city_state_zip) TextView cityStateZip;
        @BindView(R.id.address_label_barcode) ImageView barcode;
        @BindView(R.id.address_label_verified_icon) ImageView verifiedIcon;
        @BindView(R.id.address_label_new_text) TextView addNewText;
        @BindView(R.id.select_background) View background;

        /**
         * ButterKnife.bind fills the annotated fields from this row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    /**
     * Drives the multi-select delete mode started by startDeleteActionMode.
     */
    private class DeleteActionModeCallback implements ActionMode.Callback {
        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            mode.getMenuInflater().inflate(R.menu.menu_base_delete_action_mode, menu);
            mode.setTitle(R.string.title_delete_shipping_addresses_title);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // getCheckedItemIds returns ids only because AddressAdapter reports stable ids. The
            // delete item is hidden when nothing is checked, and the title shows the count: two
            // checked rows give the delete_items string with 2.
            long[] selectedIds = mGrid.getCheckedItemIds();
            MenuItem deleteItem = menu.findItem(R.id.menu_delete);
            if (deleteItem != null) {
                deleteItem.setVisible(selectedIds != null && selectedIds.length > 0);
                mode.setTitle(getString(R.string.delete_items, (selectedIds != null ? selectedIds.length : 0)));
            }
            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_delete:
                    // Checked rows are collected by position. Example: rows 0 and 2 checked, with
                    // ids A and C, build "A,C," and the trailing comma is then dropped, leaving
                    // "A,C".
                    StringBuilder addressIds = new StringBuilder();
                    SparseBooleanArray checked = mGrid.getCheckedItemPositions();
                    ArrayList<Address> toDelete = new ArrayList<>();
                    for (int idx = 0; idx < mAdapter.getCount(); idx++) {
                        if (checked.get(idx)) {
                            Address address = mAdapter.getItem(idx);
                            toDelete.add(address);
                            addressIds.append(address.getAddressId()).append(",");
                        }
                    }
                    if (addressIds.length() > 0) {
                        addressIds.deleteCharAt(addressIds.length() - 1);
                    }
                    // The network indicator shows before the request; the success or error handler
                    // hides it.
                    onTaskBegin();
                    deleteShippingAddresses(mode, addressIds, toDelete);
                    return true;
                default:
                    return false;
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Single choice returns only with persistent selection on. Checks are then cleared,
            // long press is turned back on and the FAB fades back in.
            if (mPersistentSelectionEnabled && mGrid != null) {
                mGrid.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
            }
            if (mGrid != null) {
                mGrid.clearChoices();
                mGrid.requestLayout();
                mGrid.setLongClickable(true);
            }
            mAdapter.notifyDataSetChanged();
            if (mAddFAB != null) {
                mAddFAB.animate().alpha(1).setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        if (mAddFAB != null) {
                            mAddFAB.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
            // Setting the field to null last marks delete mode as ended for onItemClick,
            // onSaveInstanceState and bindAddresses.
            mDeleteActionMode = null;
        }
    }

    /**
     * Array adapter that draws each address as a label row: nickname, name, address lines, a
     * barcode picture and a selection background.
     */
    private static class AddressAdapter extends BaseArrayAdapter<Address> {

        private LayoutInflater mInflater;
        /**
         * Two barcode pictures; each row position gets one of them at random.
         */
        private int[] mBarcodeImgs = {R.drawable.address_barcode_1, R.drawable.address_barcode_2};
        private boolean mUpdateWhenEditing;
        /**
         * Remembers the picture chosen for each position, so a row keeps the same picture when it
         * is redrawn; the key is the position, not the address.
         */
        private Map<Integer, Integer> mBarcodePositions = new HashMap<>();
        private Address mSelectedCheckoutAddress;

        public AddressAdapter(Context context, boolean updateWhenEditing) {
            super(context, 0);
            mInflater = LayoutInflater.from(context);
            mUpdateWhenEditing = updateWhenEditing;
        }

        /**
         * Stable ids are required for getCheckedItemIds in the delete mode callback.
         */
        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Redraws every row so the highlight moves to the new checkout address.
         */
        private void setSelectedCheckoutAddress(Address selectedCheckoutAddress) {
            this.mSelectedCheckoutAddress = selectedCheckoutAddress;
            notifyDataSetChanged();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ShippingAddressFragment.ViewHolder holder;
            // A recycled row reuses the holder stored in its tag; new rows are inflated and bound
            // once.
            if (convertView == null) {
                convertView = mInflater.inflate(R.layout.address_label, parent, false);
                holder = new ShippingAddressFragment.ViewHolder(convertView);
                convertView.setTag(holder);
            } else {
                holder = (ShippingAddressFragment.ViewHolder) convertView.getTag();
            }
            AbsListView absListView = (AbsListView) parent;
            Address address = getItem(position);
            // A row is highlighted when it is the checkout address or is checked in the grid.
            boolean selected = (
                    null != mSelectedCheckoutAddress && mSelectedCheckoutAddress.equals(address) ||
                    null != absListView.getCheckedItemPositions() && absListView.getCheckedItemPositions().get(position));

            // A pending nickname wins when the address is being edited with live updates on, or
            // whenever it is non-empty. Otherwise the nickname saved in preferences for this
            // address id is used.
            if ((address.isBeingModified() && mUpdateWhenEditing) || !TextUtils.isEmpty(address.getPendingNickname())) {
                holder.nickname.setText(address.getPendingNickname());
            } else {
                holder.nickname.setText(BridabexPreferences.get().getAddressNickname(address.getAddressId()));
            }

            //Title
            if (!TextUtils.isEmpty(address.getDisplayName())) {
                holder.name.setVisibility(View.VISIBLE);
                holder.name.setText(address.getDisplayName());
            } else {
                // INVISIBLE rather than GONE keeps the line's space, so the row's height does not
                // change.
                holder.name.setVisibility(View.INVISIBLE);
            }

            //Address
            if (!TextUtils.isEmpty(address.getAddress1())) {
                // The second line is appended only after a non-empty first line: 12 Main St with
                // Apt 4 gives "12 Main St, Apt 4".
                StringBuilder builder = new StringBuilder(address.getAddress1());
                if (!TextUtils.isEmpty(address.getAddress2())) {
                    builder.append(", ");
                    builder.append(address.getAddress2());
                }
                holder.address.setVisibility(View.VISIBLE);
                holder.address.setText(builder.toString());
            } else {
                holder.address.setVisibility(View.INVISIBLE);
            }


            //City State Zip
            if (!TextUtils.isEmpty(address.getCity())) {
                holder.cityStateZip.setVisibility(View.VISIBLE);
                StringBuilder builder = new StringBuilder(address.getCity());

                // The postal code is added only after a state: Town, ST and 12345 give "Town, ST
                // 12345", but with no state the code is dropped and only "Town" shows.
                if (!TextUtils.isEmpty(address.getState())) {
                    builder.append(", ");
                    builder.append(address.getState());

                    if(!TextUtils.isEmpty(address.getPostalCode())) {
                        builder.append(" ");
                        builder.append(address.getPostalCode());
                    }
                }

                holder.cityStateZip.setText(builder);
            } else {
                holder.cityStateZip.setVisibility(View.INVISIBLE);
            }

            Integer barcodePosition = mBarcodePositions.get(position);
            if (barcodePosition == null) {
                // The range is mBarcodeImgs.length: with two pictures, Math.random() times 2
                // truncates to 0 or 1.
                barcodePosition = (int) (Math.random() * ((mBarcodeImgs.length - 1) + 1));
                mBarcodePositions.put(position, barcodePosition);
            }
            holder.barcode.setImageResource(mBarcodeImgs[barcodePosition]);
            // The new-address placeholder shows the add text with no barcode and no address text,
            // unless it is being edited with live updates, in which case it draws like a saved
            // address. Its unselected background is white instead of transparent.
            if (address.isNew() && (!mUpdateWhenEditing || !address.isBeingModified())) {
                holder.addNewText.setVisibility(View.VISIBLE);
                holder.barcode.setVisibility(View.INVISIBLE);
                holder.name.setText(null);
                holder.address.setText(null);
                holder.cityStateZip.setText(null);
                holder.background.setBackgroundColor((selected)
                        ? convertView.getContext().getResources().getColor(R.color.transparent_dark_gray)
                        : convertView.getContext().getResources().getColor(android.R.color.white));
            } else {
                holder.addNewText.setVisibility(View.GONE);
                holder.barcode.setVisibility(View.VISIBLE);
                holder.background.setBackgroundColor((selected)
                        ? convertView.getContext().getResources().getColor(R.color.transparent_dark_gray)
                        : convertView.getContext().getResources().getColor(android.R.color.transparent));
            }

            // With no nickname, the name text moves into the nickname line and the name line is
            // hidden.
            if(TextUtils.isEmpty(holder.nickname.getText().toString())) {
                holder.nickname.setText(holder.name.getText());
                holder.name.setVisibility(View.INVISIBLE);
            }
            else {
                holder.name.setVisibility(View.VISIBLE);
            }

            // The verified icon is always hidden, whatever the verification state.
            address.isVerified();
            holder.verifiedIcon.setVisibility(View.GONE);

            return convertView;
        }
    }
}
