/*
 * Lists messages in a plain ListView for a signed-in user. Loading starts only from
 * onUserAuthenticated, and only while no list is held. The result is rebuilt from the promos,
 * shown, and kept in mMessages, which is saved and restored so a restored fragment skips the
 * request. Taps and the builder's index both go through select, which checks the row when
 * selection is persistent and tells the listener. The expand and collapse methods only fade the
 * list out and back in.
 */
package com.bridabex.android.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.AbsListView;
import android.widget.ListView;
import android.widget.TextView;

import com.bridabex.android.BridabexApplication;
import com.bridabex.android.adapters.BaseArrayAdapter;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.wrapper.MessageCenterMessage;
import com.bridabex.android.model.messages.Message;
import com.bridabex.android.retrofit.service.mafia.PromotionService;

import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The message center list: the promos of v1/promo, each built into a Message, shown by title and
 * subtitle. A tap, or the index given to the builder once the list has loaded, hands the message
 * to the OnMessagesSelectedListener. With persistent selection (the multi-pane account screen) the
 * tapped row stays checked.
 */
public class MessagesFragment extends BaseAuthenticatedDialogFragment {

    private static final String TAG = MessagesFragment.class.getSimpleName();
    private static final String ARG_PERSISTENT_SELECTION = "persistentSelection";
    private static final String ARG_LOAD_DELAY = "loadDelay";
    private static final String ARG_MESSAGE_INDEX = "messageIndex";
    private static final String STATE_MESSAGES = "messages";

    public interface OnMessagesSelectedListener {
        void onMessageSelected(Message message);
    }

    /**
     * Set in onAttach by the app component, before any load can start.
     */
    @Inject
    PromotionService promotionService;

    /**
     * Set by the host. With none set, taps may still check the row but report nothing.
     */
    private OnMessagesSelectedListener mListener;
    private ListView mList;
    private MessageAdapter mAdapter;
    /**
     * Null until loaded or restored. An empty list still counts as loaded and stops further
     * requests.
     */
    private ArrayList<Message> mMessages;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        BridabexApplication.compHolder().zAppComponent().inject(this);
    }

    public void setOnMessagesSelectedListener(OnMessagesSelectedListener listener) {
        mListener = listener;
    }

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // A null bundle leaves any held list unchanged.
        if (savedInstanceState != null) {
            //noinspection unchecked
            mMessages = (ArrayList<Message>) savedInstanceState.getSerializable(STATE_MESSAGES);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // A null list is saved as null, so after recreation the next authentication loads again.
        outState.putSerializable(STATE_MESSAGES, mMessages);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mList = new ListView(inflater.getContext());
        mAdapter = new MessageAdapter(inflater.getContext());
        mList.setAdapter(mAdapter);
        // Single choice mode is what select later checks to decide whether to keep the row
        // checked.
        if (getArguments().getBoolean(ARG_PERSISTENT_SELECTION)) {
            mList.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);
        }
        mList.setOnItemClickListener((parent, view, position, id) -> select(position));
        // A restored list is shown at once, without a request.
        if (mMessages != null) {
            mAdapter.addAll(mMessages);
        }
        return mList;
    }

    @Override
    public void onUserAuthenticated() {
        super.onUserAuthenticated();
        // Any later authentication reuses the held list, even an empty one.
        if (mMessages != null) {
            return;
        }
        // Without withLoadDelay the argument reads 0, so the request starts at once.
        addSubscription(promotionService.getPromos()
                .delaySubscription(getArguments().getLong(ARG_LOAD_DELAY), TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // A new list replaces the old one, so the saved state matches what the adapter
                    // shows.
                    mMessages = new ArrayList<>();
                    if (response.promos != null) {
                        for (MessageCenterMessage promo : response.promos) {
                            // Promos for which Message.build returns null are dropped. List
                            // positions therefore count built messages, not raw promos.
                            Message message = Message.build(promo, getResources());
                            if (message != null) {
                                mMessages.add(message);
                            }
                        }
                    }
                    mAdapter.clear();
                    mAdapter.addAll(mMessages);
                    // The index counts shown messages. An absent index (-1) or an out-of-range one
                    // selects nothing; for example, 5 with three messages opens none.
                    int index = getArguments().getInt(ARG_MESSAGE_INDEX, -1);
                    if (index >= 0 && index < mMessages.size()) {
                        select(index);
                    }
                }, throwable -> Log.e(TAG, "Unable to load the messages", throwable)));
    }

    private void select(int position) {
        // Only lists with persistent selection check the row; the others just report it.
        if (mList.getChoiceMode() == AbsListView.CHOICE_MODE_SINGLE) {
            mList.setItemChecked(position, true);
        }
        if (mListener != null) {
            mListener.onMessageSelected(mAdapter.getItem(position));
        }
    }

    public void clearSelection() {
        mList.clearChoices();
        // The layout request makes the rows redraw without their check marks.
        mList.requestLayout();
    }

    /** The list fades back in once the pane has its new width. */
    public void setExpanded(boolean expanded) {
        mList.setVisibility(View.VISIBLE);
        mList.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_in));
    }

    public void setExpanding() {
        fadeOutList();
    }

    public void setCollapsing() {
        fadeOutList();
    }

    private void fadeOutList() {
        // The list is hidden as the fade-out starts; setExpanded makes it visible again.
        mList.setVisibility(View.GONE);
        mList.startAnimation(AnimationUtils.loadAnimation(getActivity(), android.R.anim.fade_out));
    }

    private static class MessageAdapter extends BaseArrayAdapter<Message> {

        MessageAdapter(Context context) {
            // Rows use the two-line platform layout, with the title in text1 and the subtitle in
            // text2.
            super(context, android.R.layout.simple_list_item_2);
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled row is reused as it is; only its two texts are rewritten.
            View row = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
            Message message = getItem(position);
            this.<TextView>getView(row, android.R.id.text1).setText(message.getTitle());
            this.<TextView>getView(row, android.R.id.text2).setText(message.getSubTitle());
            return row;
        }
    }

    public static class MessageFragmentBuilder {
        private final Bundle mArguments = new Bundle();

        /** Persistent selection keeps the tapped row checked, as the multi-pane screen needs. */
        public MessageFragmentBuilder(boolean persistentSelection) {
            mArguments.putBoolean(ARG_PERSISTENT_SELECTION, persistentSelection);
        }

        /** Messages cannot be edited, so the list has nothing to update; kept for the callers. */
        public MessageFragmentBuilder updateWhenEditing(boolean updateWhenEditing) {
            return this;
        }

        /** Milliseconds to wait before the request, so it does not run during the pane animation. */
        public MessageFragmentBuilder withLoadDelay(long delay) {
            mArguments.putLong(ARG_LOAD_DELAY, delay);
            return this;
        }

        /** A null index opens no message. */
        public MessageFragmentBuilder displayMessageAtIndex(Integer index) {
            if (index != null) {
                mArguments.putInt(ARG_MESSAGE_INDEX, index);
            }
            return this;
        }

        public MessagesFragment build() {
            MessagesFragment fragment = new MessagesFragment();
            fragment.setArguments(mArguments);
            return fragment;
        }
    }
}
