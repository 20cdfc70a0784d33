/*
 * Shows one message in a dialog fragment: the title, subtitle and timestamp go into labels, and
 * the HTML body goes into a web view. The message arrives as a serialized argument from
 * getInstance. onCreateView binds the views, reads the argument and fills the labels through
 * bindMessage. bindMessage posts a WebViewRunnable, which loads the HTML on a later main-loop pass
 * and installs MessageWebviewClient. That client sends each link the page tries to open to an
 * outside app. Both helpers hold the fragment weakly, so a fragment that is already gone is
 * skipped.
 */
package com.bridabex.android.fragments;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bridabex.android.R;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.messages.Message;
import com.bridabex.android.model.messages.PromotionMessage;
import com.bridabex.android.utils.AnimatorUtils;
import com.bridabex.android.utils.OSUtils;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.webview.ZWebView;

import java.lang.ref.WeakReference;

import org.greenrobot.eventbus.EventBus;

public class MessageFragment extends BaseAuthenticatedDialogFragment implements ActionBarFragment {

    public static final String TAG = MessageFragment.class.getCanonicalName();
    private static final String EXTRA_MESSAGE = "extra-message";

    @BindView(R.id.message_contents) RelativeLayout mMessageContents;
    @BindView(R.id.login_progress) ProgressBar mProgressbar;
    @BindView(R.id.message_empty) View mEmptyView;
    @BindView(R.id.message_label_title) TextView mMessageLabelTitle;
    @BindView(R.id.message_label_subtitle) TextView mMessageLabelSubtitle;
    @BindView(R.id.message_label_timestamp) TextView mMessageLabelTimestamp;
    @BindView(R.id.message_content) ZWebView mMessageContent;
    @BindView(R.id.message_apply_code_button) Button applyCodeButton;
    @BindView(R.id.message_label_expired) TextView messageLabelExpired;
    /**
     * Stays null until onCreateView reads the argument, and the click and load paths below
     * dereference it.
     */
    private Message mMessage = null;

    @Override
    public void onRestoreInstanceState(Bundle savedInstanceState) {
        // The web view field is null until ButterKnife binds the layout, so there may be nothing
        // to restore yet.
        if (mMessageContent != null) {
            mMessageContent.restoreState(savedInstanceState);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The web view writes its history into the same bundle as the fragment's own saved state.
        super.onSaveInstanceState(outState);
        if (mMessageContent != null) {
            mMessageContent.saveState(outState);
        }
    }

    /**
     * Message has to be Serializable, because it travels in the arguments bundle and onCreateView
     * casts it back.
     */
    public static Fragment getInstance(Message message) {
        MessageFragment fragment = new MessageFragment();
        Bundle args = new Bundle();
        args.putSerializable(EXTRA_MESSAGE, message);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_message, container, false);
        ButterKnife.bind(this, v);

        // getArguments() is only non-null when the fragment was built through getInstance.
        if (getArguments().containsKey(EXTRA_MESSAGE)) {
            mMessage = (Message) getArguments().getSerializable(EXTRA_MESSAGE);
            bindMessage();
        } else {
            setMainPanelVisible(false, true, v);
        }
        setMainPanelVisible(true, false, v);
        return v;
    }

    @OnClick(R.id.message_apply_code_button)
    public void onApplyCodeClick(View view) {
        copyCodeToClipboard(view);
    }

    /**
     * The helper receives the message title and the message id; the id is what the button treats
     * as the code.
     */
    private void copyCodeToClipboard(View view) {
        OSUtils.Companion.copyToClipBoard(view, mMessage.getTitle(), mMessage.getId());
        Toast.makeText(getActivity(), "Copied code to clipboard", Toast.LENGTH_SHORT).show();
    }

    private void bindMessage() {
        // Only promotion messages set the expired label; for other messages it keeps its layout
        // default.
        if(mMessage instanceof PromotionMessage){
            messageLabelExpired.setVisibility(((PromotionMessage) mMessage).isExpired ? View.VISIBLE : View.GONE);
        }
        mMessageLabelTitle.setText(mMessage.getTitle());
        mMessageLabelSubtitle.setText(mMessage.getSubTitle());
        mMessageLabelTimestamp.setText(mMessage.getTimestamp());
        mMessageContent.setScrollbarFadingEnabled(true);
        // Loading is deferred to a later pass of the current thread's looper. The weak reference
        // means a fragment destroyed before then is not held in memory, and in that case nothing
        // loads.
        new Handler().post(new WebViewRunnable(new WeakReference<>(this)));
    }

    public Message getMessage() {
        return mMessage;
    }

    /**
     * emptyPanelVisible takes priority over mainPanelVisible. With both false, the progress bar is
     * the view passed first; v is not used.
     */
    public void setMainPanelVisible(boolean mainPanelVisible, boolean emptyPanelVisible, View v) {
        if (emptyPanelVisible) {
            AnimatorUtils.fadeInFadeOut(mEmptyView, mProgressbar, mMessageContents);
        } else if (mainPanelVisible) {
            AnimatorUtils.fadeInFadeOut(mMessageContents, mProgressbar, mEmptyView);
        } else {
            AnimatorUtils.fadeInFadeOut(mProgressbar, mEmptyView, mMessageContents);
        }
    }

    @Override
    public void updateActionBar(ActionBar actionBar) {
        actionBar.setTitle("");
    }

    private static class MessageWebviewClient extends WebViewClient {
        private final WeakReference<MessageFragment> contextRef;

        public MessageWebviewClient(MessageFragment fragment) {
            contextRef = new WeakReference<>(fragment);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Posted as a sticky event, so a subscriber that registers after the failure still
            // receives the snackbar request; the duration is 0.
            EventBus.getDefault().postSticky(new SnackBarUtil.SnackbarEvent.Builder("Oh no! An error occurred while trying to load your message content :(").duration(0).build());
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            // The fragment is needed to start the activity; if it has been collected, returning
            // false lets the web view load the URL itself.
            final MessageFragment contextRef = this.contextRef.get();
            if (contextRef == null) {
                return false;
            }
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(url));
                contextRef.startActivity(intent);
                // Returning true stops the web view from navigating, so the link opens only in the
                // external app.
                return true;
            } catch (Exception e) {
                Log.e(TAG, "An error occurred whilst trying to find an action to load: " + url);
                return false;
            }
        }
    }

    private static class WebViewRunnable implements Runnable {
        private WeakReference<MessageFragment> contextRef;

        WebViewRunnable(WeakReference<MessageFragment> contextRef) {
            this.contextRef = contextRef;
        }

        @Override
        public void run() {
            MessageFragment context = contextRef.get();
            if (context != null) {
                // A null base URL means the content has no origin to resolve relative links
                // against, and the page is decoded as UTF-8.
                context.mMessageContent.loadDataWithBaseURL(null, context.mMessage.getContent(), "text/html", "UTF-8", null);
                // The client is set after the load call, but both run in the same runnable, before
                // the page produces any link callbacks.
                context.mMessageContent.setWebViewClient(new MessageWebviewClient(context));
            }
        }
    }
}
