/*
 * Shows a signed-in user's saved payment cards in a grid, fetches them from the
 * payment-instruments service once authentication is reported, and lets the host select, add or
 * delete them. The host activity receives selections through OnPaymentMethodSelectedListener. The
 * flags, expansion state and loaded list survive recreation through the saved-state bundle.
 * Deletion runs through a multi-choice action mode that hands the checked cards to a headless task
 * fragment, whose callbacks then update the list. While the fragment is resumed, an event-bus
 * handler applies edits, reloads and add requests, and the inner adapter draws each card row with
 * its activated look, masked number and address.
 */
package com.bridabex.android.fragments;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.ActionMode;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.badoo.mobile.util.WeakHandler;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.mparticle.MParticle;
import com.bridabex.amethyst.website.AddDebitOrCreditCardClick;
import com.bridabex.amethyst.website.WebsiteEvent;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.activities.BaseActivity;
import com.bridabex.android.activities.BaseCartActivity;
import com.bridabex.android.activities.checkout.OnScrollToSelectedCheckoutItemListener;
import com.bridabex.android.adapters.BaseArrayAdapter;
import com.bridabex.android.event.PaymentMethodAddEvent;
import com.bridabex.android.event.PaymentMethodEditEvent;
import com.bridabex.android.event.ReloadPaymentMethodsEvent;
import com.bridabex.android.fragments.transactional.Callbacks;
import com.bridabex.android.fragments.transactional.DeletePaymentMethodsAsyncTaskFragment;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.payments.PaymentInstrument;
import com.bridabex.android.mafiamodel.payments.PaymentInstrumentsResponse;
import com.bridabex.android.model.PaymentMethod;
import com.bridabex.android.preferences.BridabexPreferences;
import com.bridabex.android.retrofit.service.mafia.PaymentInstrumentsService;
import com.bridabex.android.retrofit.service.titanite.TitaniteService;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.BridabexAppUtils;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.utils.ZStringUtils;
import com.bridabex.android.views.CardView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The host activity must implement OnPaymentMethodSelectedListener, and must extend BaseActivity
 * for the network indicator and AppCompatActivity for the action mode. onAttach and several
 * callbacks cast the host to these types.
 */
public class PaymentMethodFragment extends BaseAuthenticatedGridViewFragment implements AdapterView.OnItemClickListener, AdapterView.OnItemLongClickListener, OnScrollToSelectedCheckoutItemListener, ActionBarFragment, Callbacks<List<PaymentMethod>> {

    private static final String TAG = PaymentMethodFragment.class.getName();

    /**
     * newInstance also stores the permission flags under the STATE_ keys. onRestoreInstanceState
     * reads ARG_PERSIST, ARG_UPDATE and ARG_DELAY as fallbacks from the same bundle.
     */
    private static final String ARG_PERSIST = "arg_persist";
    private static final String ARG_UPDATE = "arg_update";
    private static final String ARG_DELAY = "arg_delay";

    /**
     * Saved-state keys, written in onSaveInstanceState and read back in onRestoreInstanceState.
     */
    private static final String STATE_EXPANDED = "expanded";
    private static final String STATE_PERSISTENT_SELECTION_ENABLED = "persistentSelectionEnabled";
    private static final String STATE_DELETE_ACTION_MODE_ACTIVATED = "deleteActionModeActivated";
    private static final String STATE_ALLOW_ADD_IN_LIST = "allowAddInList";
    private static final String STATE_ORIGINAL_ALLOW_ADD_IN_LIST = "originalAllowAddInList";
    private static final String STATE_UPDATE_WHEN_EDITING = "updateWhenEditing";
    private static final String STATE_PAYMENT_METHODS = "paymentMethods";
    private static final String STATE_ALLOW_DELETE = "allowDelete";
    private static final String STATE_ALLOW_ADD_IN_ACTION_BAR = "allowAddInActionBar";
    private static final String STATE_ORIGINAL_ALLOW_ADD_IN_ACTION_BAR = "originalAllowAddInActionBar";

    /**
     * True when the grid is in its expanded state. It gates both the add button and the delete
     * menu item.
     */
    private boolean mExpanded = true;
    private PaymentMethodAdapter mAdapter;
    private OnPaymentMethodSelectedListener mOnPaymentMethodSelectedListener;
    private boolean mUpdateWhenEditing;
    private ArrayList<PaymentMethod> mPaymentMethods;
    private boolean mPersistentSelectionEnabled;
    private boolean mAllowAddInList;
    /**
     * Keep the flag values first given to newInstance and carry them across recreation alongside
     * the current ones.
     */
    private boolean mOriginalAllowAddInList;
    /**
     * Non-null only while the delete action mode is open. onDestroyActionMode resets it, and
     * onItemClick and onSaveInstanceState branch on it.
     */
    private ActionMode mDeleteActionMode;
    private PaymentMethodFragment.EventHandler mEventHandler;
    /**
     * Milliseconds that onUserAuthenticated waits before it loads or binds the list.
     */
    private long mLoadDelay;
    private boolean mAllowDelete;
    private boolean mAllowAddInActionBar;
    private boolean mOriginalAllowAddInActionBar;

    /**
     * Posts the delayed first load onto the main thread.
     */
    private WeakHandler mHandler = new WeakHandler(Looper.getMainLooper());

    /**
     * Card highlighted as the checkout choice. It is handed to the adapter and used by
     * scrollToSelectedCheckoutItem.
     */
    private PaymentMethod mSelectedCheckoutPaymentMethod;

    /**
     * Both services are filled by the injection call at the start of onCreateView, so neither can
     * be used before the view is created.
     */
    @Inject
    PaymentInstrumentsService mPaymentInstrumentsService;

    @Inject
    TitaniteService titaniteService;

    /**
     * Bound in onCreateView. Its visibility is decided in onCreateOptionsMenu, and the delete
     * action mode fades it out and back in.
     */
    @BindView(R.id.add_fab)
    FloatingActionButton mAddFAB;

    /**
     * Short form that allows deleting and adding from both the list and the action bar.
     */
    public static PaymentMethodFragment newInstance(boolean persist, boolean updateWhenEditing, long load_delay) {
        return newInstance(persist, true, true, true, updateWhenEditing, load_delay);
    }

    /**
     * Example: newInstance(true, false, true, false, true, 500) disables delete and the action-bar
     * add, so onActivityCreated never turns on the options menu, and loading waits 500 ms.
     */
    public static PaymentMethodFragment newInstance(boolean persist, boolean allowDelete, boolean allowAddInList, boolean allowAddInActionBar, boolean updateWhenEditing, long load_delay) {
        Bundle args = new Bundle();
        args.putBoolean(ARG_PERSIST, persist);
        args.putBoolean(STATE_ALLOW_DELETE, allowDelete);
        args.putBoolean(STATE_ALLOW_ADD_IN_LIST, allowAddInList);
        args.putBoolean(STATE_ORIGINAL_ALLOW_ADD_IN_LIST, allowAddInList);
        args.putBoolean(STATE_ALLOW_ADD_IN_ACTION_BAR, allowAddInActionBar);
        args.putBoolean(STATE_ORIGINAL_ALLOW_ADD_IN_ACTION_BAR, allowAddInActionBar);
        args.putBoolean(ARG_UPDATE, updateWhenEditing);
        args.putLong(ARG_DELAY, load_delay);
        PaymentMethodFragment fragment = new PaymentMethodFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement the listener.
        mOnPaymentMethodSelectedListener = (OnPaymentMethodSelectedListener) context;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A null bundle keeps the field defaults, so mExpanded stays true and no list is loaded
        // yet.
        if (savedInstanceState != null) {
            mExpanded = savedInstanceState.getBoolean(STATE_EXPANDED, true);
            // Falls back to ARG_PERSIST when no STATE_ value was saved, as in a bundle built only
            // by newInstance.
            mPersistentSelectionEnabled = savedInstanceState.getBoolean(STATE_PERSISTENT_SELECTION_ENABLED, savedInstanceState.getBoolean(ARG_PERSIST));
            mAllowAddInList = savedInstanceState.getBoolean(STATE_ALLOW_ADD_IN_LIST);
            mOriginalAllowAddInList = savedInstanceState.getBoolean(STATE_ORIGINAL_ALLOW_ADD_IN_LIST);
            mAllowAddInActionBar = savedInstanceState.getBoolean(STATE_ALLOW_ADD_IN_ACTION_BAR);
            mOriginalAllowAddInActionBar = savedInstanceState.getBoolean(STATE_ORIGINAL_ALLOW_ADD_IN_ACTION_BAR);
            mAllowDelete = savedInstanceState.getBoolean(STATE_ALLOW_DELETE);
            mUpdateWhenEditing = savedInstanceState.getBoolean(STATE_UPDATE_WHEN_EDITING, savedInstanceState.getBoolean(ARG_UPDATE));
            mLoadDelay = savedInstanceState.getLong(ARG_DELAY);
            // A null result leaves the list unloaded, so onUserAuthenticated fetches it again
            // instead of rebinding.
            mPaymentMethods = (ArrayList<PaymentMethod>) savedInstanceState.getSerializable(STATE_PAYMENT_METHODS);
        }
    }

    @Override
    public void onUserAuthenticated() {
        // Runs after mLoadDelay ms. isAdded skips the work if the fragment was detached in the
        // meantime, and a restored list is rebound rather than fetched again.
        mHandler.postDelayed(() -> {
            if (isAdded()) {
                if (mPaymentMethods == null) {
                    loadPaymentMethods();
                } else {
                    bindPaymentMethods();
                }
            }
        }, mLoadDelay);
    }

    @Override
    public void onUserAuthenticationInvalidated() {
    }

    private void loadPaymentMethods() {
        // Hides the grid while the request runs. onSuccessHandler or onErrorHandler shows it
        // again.
        setGridShown(false, false);
        getAmznPaymentInstruments();
    }

    private void getAmznPaymentInstruments() {
        // The request runs on an I/O thread and the results arrive on the main thread. The
        // subscription is registered through addSubscription.
        addSubscription(mPaymentInstrumentsService.getPaymentInstruments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PaymentInstrumentsResponse>() {
                    @Override
                    public void onError(Throwable e) {
                        onErrorHandler(e);
                    }

                    @Override
                    public void onNext(PaymentInstrumentsResponse paymentInstrumentsResponse) {
                        onSuccessHandler(paymentInstrumentsResponse.paymentInstruments);
                    }

                    @Override
                    public void onCompleted() {
                    }
                }));
    }


    /**
     * Marks every card as remembered, then copies and binds the list. An empty list is also bound
     * and the grid shown. A null list leaves both the state and the grid unchanged.
     */
    private void onSuccessHandler(List<? extends PaymentMethod> creditCards) {
        if (creditCards != null && !creditCards.isEmpty()) {
            for (PaymentMethod method : creditCards) {
                method.setRemember(true); //always remember cards from Amazon
            }
            // The copy means later removals in onTaskComplete never touch the response's own list.
            this.mPaymentMethods = new ArrayList<>(creditCards);
            bindPaymentMethods();
        } else if (creditCards != null) {
            this.mPaymentMethods = new ArrayList<>(creditCards);
            bindPaymentMethods();
            setGridShown(true, true);
        }
    }

    /**
     * Logs the error. If still attached, it shows a short alert snackbar on the content view and
     * reveals the grid so it is not left hidden.
     */
    private void onErrorHandler(Throwable error) {
        Log.e(PaymentMethodFragment.class.getName(), "An error occurred while loading credit cards", error);
        if (getActivity() != null) {
            SnackBarUtil.SnackbarManager.showSnackbar(getActivity(), getActivity().findViewById(android.R.id.content),
                    "We could not load your credit cards at this time. Sorry.", Snackbar.LENGTH_SHORT,
                    SnackBarUtil.SnackbarManager.Style.ALERT);
            setGridShown(true, true);
        }
    }

    /**
     * Replaces every adapter item with mPaymentMethods and shows the grid, flagging it empty when
     * the list is null or empty. It then ends any open delete mode and rebuilds the menu so the
     * delete item and add button match the new count.
     */
    private void bindPaymentMethods() {
        mAdapter.clear();
        mAdapter.addAll(mPaymentMethods);
        setGridShown(true, mPaymentMethods == null || mPaymentMethods.isEmpty());
        if (mDeleteActionMode != null) {
            mDeleteActionMode.finish();
        }
        if (getActivity() != null) {
            getActivity().invalidateOptionsMenu();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come before any use of the two services.
        BridabexApplication.compHolder().zAppComponent().inject(this);

        AggregatedTracker.logAppViewWithScreenName("Payment Methods", getActivity(), getClass().getName());

        View v = inflater.inflate(R.layout.fragment_payment_methods, container, false);
        // Binds mAddFAB and the add_fab click handler to the inflated layout.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onViewCreated(android.view.View view, android.os.Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Resources r = getResources();
        // Pads the grid top and bottom from dimension resources, with no horizontal padding.
        int verticalSpacing = r.getDimensionPixelOffset(R.dimen.payment_method_fragment_padding_top);
        int verticalSpacingBottom = r.getDimensionPixelOffset(R.dimen.payment_method_fragment_padding_bottom);
        int horizontalSpacing = 0;
        getGridView().setPadding(horizontalSpacing, verticalSpacing, horizontalSpacing, verticalSpacingBottom);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // True only when the saved state records that the delete mode was open.
        boolean deleteActionModeActivated = savedInstanceState != null && savedInstanceState.getBoolean(STATE_DELETE_ACTION_MODE_ACTIVATED);
        // A delete task fragment that survived recreation is found by its class-name tag and given
        // this fragment as its callback. The network indicator is shown again because that task is
        // still attached.
        final DeletePaymentMethodsAsyncTaskFragment deleteFragment = (DeletePaymentMethodsAsyncTaskFragment) (getFragmentManager().findFragmentByTag(DeletePaymentMethodsAsyncTaskFragment.class.getName()));
        if (deleteFragment != null) {
            deleteFragment.setCallbacks(this);
            ((BaseActivity) getActivity()).showNetworkIndicator();
        }
        // Without delete or action-bar add, onCreateOptionsMenu would have nothing to offer.
        if (mAllowDelete || mAllowAddInActionBar) {
            setHasOptionsMenu(true);
        }
        // The adapter must exist before setExpanded, whose menu rebuild reads it, and before
        // bindPaymentMethods.
        mAdapter = new PaymentMethodAdapter(getActivity(), mUpdateWhenEditing);
        mAdapter.setSelectedCheckoutPaymentMethod(mSelectedCheckoutPaymentMethod);
        getGridView().setAdapter(mAdapter);
        getGridView().setOnItemClickListener(this);
        getGridView().setOnItemLongClickListener(this);
        mEventHandler = new EventHandler();

        // Single choice is skipped when the delete mode is about to be restored below, because
        // that mode switches to multiple choice.
        if (mPersistentSelectionEnabled && !deleteActionModeActivated) {
            getGridView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        }

        setExpanded(mExpanded);

        // Rebinds a restored list only when the adapter does not already hold the same number of
        // items.
        if (mPaymentMethods != null && mAdapter.getCount() != mPaymentMethods.size()) {
            bindPaymentMethods();
        }
        if (deleteActionModeActivated) {
            startDeleteActionMode();
        }
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Enters delete mode, checks the pressed card and routes through onItemClick, which now
        // sees the open mode and refreshes its count. Long clicks then stay off until the mode
        // ends. Returning true in every case means a long press never also fires a normal click.
        if (mAllowDelete) {
            startDeleteActionMode();
            getGridView().setItemChecked(position, true);
            //Manually trigger the click for the long-pressed item
            onItemClick(parent, view, position, id);
            getGridView().setLongClickable(false);
        }
        return true;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The guard avoids a second registration, which EventBus rejects with an exception.
        // Registering here also delivers any pending sticky reload event.
        if (!EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().register(mEventHandler);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(STATE_EXPANDED, mExpanded);
        outState.putBoolean(STATE_PERSISTENT_SELECTION_ENABLED, mPersistentSelectionEnabled);
        // Records whether delete mode is open, so onActivityCreated can restart it.
        outState.putBoolean(STATE_DELETE_ACTION_MODE_ACTIVATED, mDeleteActionMode != null);
        outState.putBoolean(STATE_ALLOW_ADD_IN_LIST, mAllowAddInList);
        outState.putBoolean(STATE_ORIGINAL_ALLOW_ADD_IN_LIST, mOriginalAllowAddInList);
        outState.putBoolean(STATE_ALLOW_ADD_IN_ACTION_BAR, mAllowAddInActionBar);
        outState.putBoolean(STATE_ORIGINAL_ALLOW_ADD_IN_ACTION_BAR, mOriginalAllowAddInActionBar);
        outState.putBoolean(STATE_ALLOW_DELETE, mAllowDelete);
        outState.putBoolean(STATE_UPDATE_WHEN_EDITING, mUpdateWhenEditing);
        // Saves the loaded list so onUserAuthenticated can rebind it instead of fetching again.
        outState.putSerializable(STATE_PAYMENT_METHODS, mPaymentMethods);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unregistered while paused, so edit, reload and add events are not handled off screen. A
        // sticky reload posted meanwhile waits for the next onResume.
        if (EventBus.getDefault().isRegistered(mEventHandler)) {
            EventBus.getDefault().unregister(mEventHandler);
        }
    }

    @Override
    public void onDestroy() {
        if (mDeleteActionMode != null) {
            mDeleteActionMode.invalidate();
        }
        // Hides the indicator that a running delete task may have shown.
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideNetworkIndicator();
        }
        super.onDestroy();
    }

    @Override
    public void onCreateOptionsMenu(android.view.Menu menu, android.view.MenuInflater inflater) {
        // Runs again after every invalidateOptionsMenu. It also sets the add button's visibility,
        // since both depend on the same state.
        inflater.inflate(R.menu.menu_payment_method_fragment, menu);
        super.onCreateOptionsMenu(menu, inflater);

        if (getActivity() != null) {
            // Both the add button and the delete item are hidden while the cart menu is showing or
            // the add/update fragment is visible.
            boolean cartSlidingMenuShowing = getActivity() instanceof BaseCartActivity && ((BaseCartActivity) getActivity()).isCartSlidingMenuShowing();
            boolean addFragmentOpen = false;
            Fragment addFragment = getFragmentManager().findFragmentByTag(AddUpdatePaymentMethodFragment.class.getName());
            if (addFragment != null) {
                addFragmentOpen = addFragment.isVisible();
            }
            MenuItem deleteMenu = menu.findItem(R.id.menu_delete);

            if (mAddFAB != null) {
                boolean showAdd = !cartSlidingMenuShowing && mAllowAddInActionBar && mExpanded;
                if (!addFragmentOpen && showAdd) {
                    mAddFAB.setVisibility(View.VISIBLE);
                } else {
                    mAddFAB.setVisibility(View.GONE);
                }
            }
            if (deleteMenu != null) {
                // Delete is offered only when expanded and at least one card exists. It is not
                // offered when the only card, or the second of two, is new. Example: two items
                // with item 1 new hide it, while three items show it.
                boolean showDeleteBtn = mAllowDelete && mExpanded && mAdapter != null && mAdapter.getCount() > 0
                        && !((mAdapter.getCount() == 1 && mAdapter.getItem(0).isNew()) || (mAdapter.getCount() == 2 && mAdapter.getItem(1).isNew()));
                deleteMenu.setVisible(!addFragmentOpen && !cartSlidingMenuShowing && showDeleteBtn);
            }
        }
    }

    @OnClick(R.id.add_fab)
    void addPaymentMethodClick() {
        // Sends an add-card click event through the injected event service, then hands the host a
        // new PaymentInstrument flagged as new. PaymentMethodAddEvent also reaches this method.
        AddDebitOrCreditCardClick addDebitOrCreditCardClick = new AddDebitOrCreditCardClick.Builder().build();

        WebsiteEvent.Builder event = new WebsiteEvent.Builder().add_debit_or_credit_card_click(addDebitOrCreditCardClick);
        titaniteService.addEvent(event);

        PaymentMethod newPaymentMethod = new PaymentInstrument();
        newPaymentMethod.setIsNew(true);
        mOnPaymentMethodSelectedListener.onPaymentMethodSelected(newPaymentMethod);

        AggregatedTracker.logEvent("New Payment Method FAB Clicked", "Payment Methods", MParticle.EventType.Navigation);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        switch (item.getItemId()) {
            case R.id.menu_delete: {
                startDeleteActionMode();
                return true;
            }
            default: {
                return super.onOptionsItemSelected(item);
            }
        }
    }

    private void startDeleteActionMode() {
        // Long clicks stay off until onDestroyActionMode turns them back on.
        getGridView().setLongClickable(false);

        // Fades the add button out and hides it when the fade ends. onDestroyActionMode fades it
        // back in.
        mAddFAB.animate().alpha(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                mAddFAB.setVisibility(View.INVISIBLE);
            }
        });
        // Multiple choice lets several cards be checked for deletion.
        mDeleteActionMode = ((AppCompatActivity) getActivity()).startSupportActionMode(new DeleteActionModeCallback());
        getGridView().setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
    }

    public void reloadPaymentMethods() {
        loadPaymentMethods();
    }

    private void deletePaymentMethods(ArrayList<PaymentMethod> paymentMethods) {
        // Added without a view under its class-name tag, which onActivityCreated uses to reconnect
        // the callbacks after recreation.
        DeletePaymentMethodsAsyncTaskFragment fragment = DeletePaymentMethodsAsyncTaskFragment.newInstance(paymentMethods);
        fragment.setCallbacks(this);
        getFragmentManager().beginTransaction()
                .add(fragment, DeletePaymentMethodsAsyncTaskFragment.class.getName())
                .commit();
    }

    @Override
    public void onTaskBegin() {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).showNetworkIndicator();
        }
    }

    @Override
    public void onTaskComplete(List<PaymentMethod> result) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideNetworkIndicator();
        }
        for (com.bridabex.android.model.PaymentMethod creditCard : result) {
            mPaymentMethods.remove(creditCard);
            mAdapter.remove(creditCard);
        }
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onTaskError(Throwable e) {
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).hideNetworkIndicator();
            SnackBarUtil.SnackbarManager.showSnackbar(getActivity(), getActivity().findViewById(android.R.id.content),
                    "Unable to delete at this time. Please try again later.", Snackbar.LENGTH_LONG,
                    SnackBarUtil.SnackbarManager.Style.ALERT);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // In delete mode a tap toggles the card's check. Invalidating reruns onPrepareActionMode
        // to update the count, and the refresh redraws the activated backgrounds.
        if (mDeleteActionMode != null) {
            mDeleteActionMode.invalidate();
            mAdapter.notifyDataSetChanged();
        } else {
            // Otherwise it clears the checks and reports the card to the host. With persistent
            // single choice it then re-checks the tapped position so the card stays highlighted.
            getGridView().clearChoices();
            mOnPaymentMethodSelectedListener.onPaymentMethodSelected(mAdapter.getItem(position));
            if (mPersistentSelectionEnabled && AbsListView.CHOICE_MODE_SINGLE == getGridView().getChoiceMode()) {
                getGridView().setItemChecked(position, true);
            }
        }
    }

    /**
     * Fades the grid in and rebuilds the menu for the new state. When collapsing with persistent
     * selection, it scrolls the checked card into view. An attached activity is required.
     */
    public void setExpanded(boolean expanded) {
        mExpanded = expanded;
        fadeInGrid();
        getActivity().invalidateOptionsMenu();

        if (!expanded && mPersistentSelectionEnabled && AbsListView.CHOICE_MODE_SINGLE == getGridView().getChoiceMode()) {
            int position = getGridView().getCheckedItemPosition();
            getGridView().setSelection(position);
        }
    }

    /**
     * Hides the grid and sets the column count from resources. The grid stays hidden until
     * setExpanded fades it in.
     */
    public void setExpanding() {
        fadeOutGrid();
        getGridView().setNumColumns(getResources().getInteger(R.integer.payment_method_fragment_grid_column_count));
    }

    /**
     * Same as setExpanding, but with a single column.
     */
    public void setCollapsing() {
        fadeOutGrid();
        getGridView().setNumColumns(1);
    }

    private void fadeOutGrid() {
        getGridView().setVisibility(View.GONE);
        getGridView().startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
    }

    private void fadeInGrid() {
        getGridView().setVisibility(View.VISIBLE);
        getGridView().startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
    }

    @Override
    public void updateActionBar(ActionBar actionBar) {
        actionBar.setTitle(getActivity().getString(R.string.title_payment_methods));
    }

    public void clearSelection() {
        // Acts only in persistent single-choice mode. requestLayout makes the grid redraw without
        // the check.
        if (mPersistentSelectionEnabled && AbsListView.CHOICE_MODE_SINGLE == getGridView().getChoiceMode()) {
            getGridView().clearChoices();
            getGridView().requestLayout();
        }
    }

    public interface OnPaymentMethodSelectedListener {
        void onPaymentMethodSelected(PaymentMethod paymentMethod);
    }

    /**
     * Draws each row as a card face plus billing address. A row is activated when it is checked in
     * the grid or equals the checkout selection.
     */
    static class PaymentMethodAdapter extends BaseArrayAdapter<PaymentMethod> {
        private LayoutInflater mInflater;
        private boolean mUpdateWhenEditing;
        private PaymentMethod mSelectedCheckoutPaymentMethod;

        private PaymentMethodAdapter(Context context, boolean updateWhenEditing) {
            super(context, 0);
            mInflater = LayoutInflater.from(context);
            mUpdateWhenEditing = updateWhenEditing;
        }

        public void setSelectedCheckoutPaymentMethod(PaymentMethod paymentMethod) {
            mSelectedCheckoutPaymentMethod = paymentMethod;
            notifyDataSetChanged();
        }

        @Override
        public long getItemId(int position) {
            // Returns the card's id, or -1 for an out-of-range position. Stable ids let the grid's
            // getCheckedItemIds report the checked cards.
            return getCount() > 0 && position >= 0 && position < getCount() ? getItem(position).getId() : -1;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Reuses the holder stored as the row's tag. New rows are inflated and tagged.
            if (convertView != null) {
                holder = (ViewHolder) convertView.getTag();
            } else {
                convertView = mInflater.inflate(R.layout.credit_card_list_item, parent, false);
                holder = new PaymentMethodAdapter.ViewHolder(convertView);
                if (convertView != null) {
                    convertView.setTag(holder);
                }
            }
            AbsListView listView = (AbsListView) parent;

            PaymentMethod paymentMethod = getItem(position);
            // getCheckedItemPositions is null when the grid has no choice mode, so only the
            // checkout match can activate the row then.
            boolean activated = (mSelectedCheckoutPaymentMethod != null && mSelectedCheckoutPaymentMethod.equals(paymentMethod)) || (listView.getCheckedItemPositions() != null && listView.getCheckedItemPositions().get(position));

            // Resets the new-card overlay, because rows are recycled.
            holder.card.setNewCardVisibility(View.GONE, "", 0, false);
            int backgroundDrawable;
            int backgroundColor;

            // Store credit gets its own background and a white tint, and clears all card text so a
            // recycled row shows none.
            if (paymentMethod.isStoreCredit()) {
                backgroundDrawable = activated ? R.drawable.card_background_store_credit_activated : R.drawable.card_background_store_credit;
                backgroundColor = Color.WHITE;
                holder.card.setNickname(null);
                holder.card.setCardNumber(null);
                holder.card.setExpirationDate(null);
                holder.card.setCardHolderName(null);
            } else {
                backgroundDrawable = activated ? R.drawable.card_background_activated : R.drawable.card_background;
                // The tint and nickname come from preferences, keyed by the card id.
                backgroundColor = BridabexPreferences.get().getCardColor(paymentMethod.getId());
                holder.card.setNickname(BridabexPreferences.get().getCardNickname(paymentMethod.getId()));

                // Example: a non-Amex number ending 1234 passes the 19-character placeholder with
                // the range 15 to 19, its last four positions. Amex uses the 17-character form
                // with 13 to 17.
                if (!TextUtils.isEmpty(paymentMethod.getMaskedNumber())) {
                    String placeholder = paymentMethod.isAmex() ? "**** ****** *****" : "**** **** **** ****";
                    String lastFourDigits = paymentMethod.getMaskedNumber().substring(paymentMethod.getMaskedNumber().length() - 4);
                    holder.card.setCardNumber(ZStringUtils.overlay(placeholder, lastFourDigits, placeholder.length() - 4, placeholder.length()));
                }

                // Built as month, slash, year, with no padding added here.
                holder.card.setExpirationDate(paymentMethod.getExpMonth() + "/" + paymentMethod.getExpirationYear());

                // Upper-cased holder name, or null when there is none.
                holder.card.setCardHolderName(paymentMethod.getName() != null ? paymentMethod.getName().toUpperCase() : null);
            }

            Drawable backgroundImage = ContextCompat.getDrawable(getContext(), backgroundDrawable);
            // Tints only the bottom layer of a layered background, and skips tinting when the
            // stored color is transparent.
            if (backgroundImage instanceof LayerDrawable && backgroundColor != Color.TRANSPARENT) {
                LayerDrawable layerDrawable = (LayerDrawable) backgroundImage;
                layerDrawable.getDrawable(0).setColorFilter(backgroundColor, PorterDuff.Mode.SRC_ATOP);
            }
            holder.card.setBackground(backgroundImage);


            // Each empty address line is hidden with INVISIBLE, which keeps its space. With no
            // address, all three lines are hidden and cleared.
            if (paymentMethod.getAddress() != null) {

                if (!TextUtils.isEmpty(paymentMethod.getAddress().getDisplayName())) {
                    holder.name.setVisibility(View.VISIBLE);
                    holder.name.setText(paymentMethod.getAddress().getDisplayName());
                } else {
                    holder.name.setVisibility(View.INVISIBLE);
                }

                // Example: "12 Main St" and "Apt 4" give "12 Main St, Apt 4".
                if (!TextUtils.isEmpty(paymentMethod.getAddress().getAddress1())) {
                    StringBuilder builder = new StringBuilder(paymentMethod.getAddress().getAddress1());
                    if (!TextUtils.isEmpty(paymentMethod.getAddress().getAddress2())) {
                        builder.append(", ").append(paymentMethod.getAddress().getAddress2());
                    }
                    holder.addressLine1.setVisibility(View.VISIBLE);
                    holder.addressLine1.setText(builder.toString());
                } else {
                    holder.addressLine1.setVisibility(View.INVISIBLE);
                }

                // The postal code is appended only after a state. Example: Austin, TX, 78701 gives
                // "Austin, TX 78701", but Austin with no state gives "Austin" even when a postal
                // code exists.
                if (!TextUtils.isEmpty(paymentMethod.getAddress().getCity())) {
                    holder.cityStateZip.setVisibility(View.VISIBLE);
                    StringBuilder builder = new StringBuilder(paymentMethod.getAddress().getCity());
                    if (!TextUtils.isEmpty(paymentMethod.getAddress().getState())) {
                        builder.append(", ").append(paymentMethod.getAddress().getState());
                        if (!TextUtils.isEmpty(paymentMethod.getAddress().getPostalCode())) {
                            builder.append(" ").append(paymentMethod.getAddress().getPostalCode());
                        }
                    }
                    holder.cityStateZip.setText(builder);
                } else {
                    holder.cityStateZip.setVisibility(View.INVISIBLE);
                }

            } else {
                holder.name.setVisibility(View.INVISIBLE);
                holder.name.setText(null);

                holder.addressLine1.setVisibility(View.INVISIBLE);
                holder.addressLine1.setText(null);

                holder.cityStateZip.setVisibility(View.INVISIBLE);
                holder.cityStateZip.setText(null);
            }

            // The logo resource is chosen by a utility from the card itself.
            holder.card.setCardLogo(BridabexAppUtils.getCardLogoResId(paymentMethod));

            return convertView;
        }

        @Override
        public boolean hasStableIds() {
            return true;
        }

        /**
         * Holds one row's views, filled by the matching generated binding class.
         */
        static class ViewHolder {
            @BindView(R.id.credit_card)
            CardView card;
            @BindView(R.id.credit_card_name)
            TextView name;
            @BindView(R.id.credit_card_address_line_1)
            TextView addressLine1;
            @BindView(R.id.credit_card_city_state_zip)
            TextView cityStateZip;

            public ViewHolder(View view) {
                ButterKnife.bind(this, view);
            }
        }
    }

    /**
     * Registered with EventBus between onResume and onPause, and every handler runs on the main
     * thread.
     */
    private class EventHandler {

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(PaymentMethodEditEvent event) {
            // Swaps the first adapter item with a matching id for the edited card, at the same
            // position. A card the adapter does not hold is ignored.
            PaymentMethod paymentMethod = event.getPaymentMethod();

            if (mAdapter != null && mAdapter.getCount() > 0) {
                for (int i = 0; i < mAdapter.getCount(); i++) {
                    if (mAdapter.getItemId(i) == paymentMethod.getId()) {
                        mAdapter.remove(mAdapter.getItem(i));
                        mAdapter.insert(paymentMethod, i);
                        mAdapter.notifyDataSetChanged();
                        return;
                    }
                }
            }
        }

        @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
        public void handle(ReloadPaymentMethodsEvent event) {
            reloadPaymentMethods();
            EventBus.getDefault().removeStickyEvent(event);
        }

        @Subscribe(threadMode = ThreadMode.MAIN)
        public void handle(PaymentMethodAddEvent event) {
            addPaymentMethodClick();
        }
    }

    /**
     * Drives the delete mode: its menu, its live title and count, collecting the checked cards,
     * and restoring the grid when the mode ends.
     */
    private class DeleteActionModeCallback implements ActionMode.Callback {

        @Override
        public boolean onCreateActionMode(ActionMode mode, Menu menu) {
            MenuInflater inflater = mode.getMenuInflater();
            inflater.inflate(R.menu.menu_base_delete_action_mode, menu);
            mode.setTitle(R.string.title_delete_payment_methods_title);
            AggregatedTracker.logEvent("Action Mode Enabled", "Payment Methods", MParticle.EventType.Other);
            return true;
        }

        @Override
        public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
            // Delete is visible only with at least one checked id. The title shows the count, so
            // three checked cards format delete_items with 3.
            long[] checkedIds = getGridView().getCheckedItemIds();

            MenuItem deleteMenu = menu.findItem(R.id.menu_delete);
            if (deleteMenu != null) {
                deleteMenu.setVisible(checkedIds != null && checkedIds.length > 0);

                mode.setTitle(getString(R.string.delete_items, (checkedIds != null ? checkedIds.length : 0)));
            }

            return true;
        }

        @Override
        public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
            switch (item.getItemId()) {
                case R.id.menu_delete: {
                    // checkedIds serves only as a null check here. The cards are gathered by
                    // checked position over every adapter index.
                    long[] checkedIds = getGridView().getCheckedItemIds();
                    ArrayList<PaymentMethod> paymentMethodsToDelete = new ArrayList<>();

                    if (checkedIds != null) {
                        for (int i = 0; i < mAdapter.getCount(); i++) {
                            if (getGridView().getCheckedItemPositions().get(i)) {
                                paymentMethodsToDelete.add(mAdapter.getItem(i));
                            }
                        }
                    }

                    // Hands the list, even an empty one, to the task fragment and ends the mode.
                    // Results arrive through onTaskComplete or onTaskError.
                    deletePaymentMethods(paymentMethodsToDelete);
                    mode.finish();
                    return true;
                }
                default: {
                    return false;
                }
            }
        }

        @Override
        public void onDestroyActionMode(ActionMode mode) {
            // Restores single choice when persistent selection is on, then clears the checks and
            // turns long clicks back on.
            if (mPersistentSelectionEnabled) {
                getGridView().setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
            }
            getGridView().clearChoices();
            getGridView().requestLayout();
            getGridView().setLongClickable(true);

            mAddFAB.animate().alpha(1).setListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    mAddFAB.setVisibility(View.VISIBLE);
                }
            });

            AggregatedTracker.logEvent("Action Mode Disabled", "Payment Methods", MParticle.EventType.Other);
            mAdapter.notifyDataSetChanged();
            // Cleared last, so taps stop acting as delete toggles and saved state records the mode
            // as closed.
            mDeleteActionMode = null;
        }
    }

    @Override
    public void scrollToSelectedCheckoutItem() {
        // Scrolls only when the checkout card is in the loaded list but outside the visible range.
        // lastVisiblePosition is -1 before layout, which skips the scroll. Example: with rows 0 to
        // 3 visible, a card at 6 scrolls and a card at 2 does not.
        if (mSelectedCheckoutPaymentMethod != null && getGridView() != null && mPaymentMethods != null) {
            int firstVisiblePosition = getGridView().getFirstVisiblePosition();
            int lastVisiblePosition = getGridView().getLastVisiblePosition();

            int selectedItemPosition = mPaymentMethods.indexOf(mSelectedCheckoutPaymentMethod);
            if (selectedItemPosition >= 0 && lastVisiblePosition >= 0 && (selectedItemPosition < firstVisiblePosition || selectedItemPosition > lastVisiblePosition)) {
                getGridView().smoothScrollToPosition(selectedItemPosition);
            }
        }
    }
}
