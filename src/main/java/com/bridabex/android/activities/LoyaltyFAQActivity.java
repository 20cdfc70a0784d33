/*
 * Shows the loyalty FAQ page: onCreate injects the page store, binds views, sets up the list and
 * fetches the page whose name is a string resource. Each slot of the response becomes a list row,
 * with image slots and page-content slots mapped to their own layouts; an empty response or a
 * failed fetch reveals the empty-content text instead. Subscriptions are cancelled in onStop, and
 * the fetch is repeated in onRestart until one result arrives. The two public static methods load
 * an image sized to the display width and render HTML into a text view.
 */
package com.bridabex.android.activities;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.baseadapter.BaseAdapter;
import com.bridabex.android.log.Log;
import com.bridabex.android.mafiamodel.symphony.SymphonyImagesResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonyPageContentResponse;
import com.bridabex.android.mafiamodel.symphony.SymphonySlotDataResponse;
import com.bridabex.android.store.SymphonyPageStore;
import com.bridabex.android.util.SlideInUpItemAnimator;
import com.bridabex.android.utils.HtmlUtils;
import com.bridabex.android.utils.ProductImageUtils;
import com.bridabex.android.utils.SnackBarUtil;
import com.bridabex.android.utils.subscribers.MemSafeSubscriptions;
import com.bridabex.android.utils.subscribers.UnSubscriber;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.sufficientlysecure.htmltextview.HtmlHttpImageGetter;
import org.sufficientlysecure.htmltextview.HtmlTextView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class LoyaltyFAQActivity extends AppCompatActivity implements MemSafeSubscriptions {
    private static final String TAG = LoyaltyFAQActivity.class.getName();
    /**
     * Content containing this text is rendered as given; other content first goes through
     * HtmlUtils.replaceLinks.
     */
    private static final String PROPOSITION_65 = "Proposition 65";

    @Inject
    SymphonyPageStore symphonyPageStore;

    @BindView(R.id.recycler_view)
    RecyclerView recyclerView;

    @BindView(R.id.empty_content_text)
    TextView emptyContentText;
    /**
     * Holds every fetch started through addSubscription; onStop cancels it and sets it to null.
     */
    private UnSubscriber unSubscriber;
    /**
     * Set by both fetch callbacks, success or error, so onRestart fetches again only when the
     * earlier request was cancelled before answering.
     */
    private boolean pageLoaded;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loyalty_faq);
        BridabexApplication.compHolder().zAppComponent().inject(this);

        setSupportActionBar((Toolbar) findViewById(R.id.loyalty_toolbar));
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setHomeButtonEnabled(true);
        }

        // Binding follows setContentView; the list and the empty-content text come from that
        // layout.
        ButterKnife.bind(this);

        recyclerView.setItemAnimator(new SlideInUpItemAnimator(recyclerView));
        // The layout manager and animator are set before loadPageContent can attach an adapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        loadPageContent();
    }

    @Override
    public void addSubscription(Subscription subscription) {
        if (unSubscriber == null) {
            unSubscriber = new UnSubscriber();
        }
        unSubscriber.addSubscription(subscription);
    }

    private void loadPageContent() {
        addSubscription(symphonyPageStore.get(getString(R.string.loyalty_faq_pagename))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    pageLoaded = true;
                    // A page with no slots is treated like a failed fetch and shows the
                    // empty-content text.
                    if (response.getAllSlotData().size() == 0) {
                        displayFAQErrorContent();
                    } else {
                        bindPageContent(response.getAllSlotData());
                    }
                }, e -> {
                    pageLoaded = true;
                    Log.e(TAG, "Failed to retrieve loyalty images content", e);
                    displayFAQErrorContent();
                }));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (!pageLoaded) {
            loadPageContent();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Pending fetches are cancelled here and are restarted in onRestart if the page had not
        // loaded yet.
        if (unSubscriber != null) {
            unSubscriber.unsubscribe();
            unSubscriber = null;
        }
    }

    private void bindPageContent(ArrayList<SymphonySlotDataResponse> slotData) {
        // 66 and 94 are the data binding variable ids of the item layouts
        BaseAdapter.with(slotData)
                .map(SymphonyImagesResponse.class, R.layout.view_symphony_images, 66)
                .map(SymphonyPageContentResponse.class, R.layout.view_symphony_page_content, 94)
                .into(recyclerView);
    }

    /**
     * Only reveals the text; the list is left without an adapter.
     */
    private void displayFAQErrorContent() {
        emptyContentText.setVisibility(View.VISIBLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // supportFinishAfterTransition plays any shared-element return transition before
            // finishing; without one it finishes directly.
            supportFinishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Loads only when the view's context is an Activity and the display width is known; otherwise
     * the view is left as is. The image is requested at the display width in pixels with the
     * height left at original size, e.g. 1080 wide on a 1080-pixel display, after the URL passes
     * through setUrlProtocol.
     */
    public static void loadItemImage(ImageView imageView, String url) {
        Context context = imageView.getContext();
        if (context != null && context instanceof Activity) {
            Point size = new Point();
            ((Activity) context).getWindowManager().getDefaultDisplay().getSize(size);

            // Only load once the display width is known
            if (size.x != 0) {
                RequestOptions options = new RequestOptions()
                        .override(size.x, Target.SIZE_ORIGINAL)
                        .placeholder(R.drawable.image_placeholder);

                Glide.with(imageView.getContext())
                        .load(ProductImageUtils.setUrlProtocol(url))
                        .apply(options)
                        .into(imageView);
            }
        }
    }

    public static void bindHtmlContent(HtmlTextView htmlText, String pageContent) {
        try {
            // pageContent must not be null, since contains is called on it. When setHtml throws
            // IndexOutOfBoundsException, a sticky snackbar event is posted on the default EventBus
            // instead of letting the exception escape; sticky means a subscriber registering later
            // still receives it.
            if (pageContent.contains(PROPOSITION_65)) {
                htmlText.setHtml(pageContent, new HtmlHttpImageGetter(htmlText));
            } else {
                htmlText.setHtml(HtmlUtils.replaceLinks(pageContent), new HtmlHttpImageGetter(htmlText));
            }
        } catch (IndexOutOfBoundsException ex) {
            EventBus.getDefault().postSticky(new SnackBarUtil.SnackbarEvent.Builder(R.string.loyalty_faq_error)
                    .duration(0)
                    .build());
        }
    }
}
