/*
 * Shows a splash page whose content comes from S3Service. onCreate binds the views, injects the
 * service and reads an EasterEggMapping from the launching intent. It then requests the splash
 * data at the mapping's metadataLocation on the io scheduler and handles the result on the main
 * thread. There, each tryBind helper fills one part of the page only when its response field is
 * non-empty. setResultsShown then replaces the progress bar with either the image and button or
 * the empty view, and on error the activity logs and finishes.
 */
package com.bridabex.android.activities;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.log.Log;
import com.bridabex.android.model.EasterEggMapping;
import com.bridabex.android.model.easterEggs.WebViewSplashPageResponse;
import com.bridabex.android.retrofit.service.S3Service;
import com.bridabex.android.utils.AnimatorUtils;
import com.bridabex.android.utils.ProductImageUtils;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Easter egg activity that allows you to bring to a specific view based on what's
 * retrieved from S3
 */
public class EasterEggActivity extends BaseActivity {
    /**
     * Intent extra key under which the launcher must put a Serializable EasterEggMapping, because
     * onCreate reads metadataLocation from it directly.
     */
    public static final String EASTER_EGG = "easter-egg";
    private static final String TAG = EasterEggActivity.class.getCanonicalName();

    @BindView(R.id.splash_page_progress)
    ProgressBar progressBar;

    @BindView(R.id.splash_page_image)
    ImageView imageView;

    @BindView(R.id.splash_page_button)
    Button buttonView;

    @BindView(R.id.splash_page_empty)
    View emptyView;

    @Inject
    S3Service s3Service;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_easter_egg);
        // Views must be bound before the progress bar is shown below, and injection must come
        // before s3Service is used in the request.
        ButterKnife.bind(this);

        BridabexApplication.compHolder().zAppComponent().inject(this);

        EasterEggActivity eggActivity = this;
        EasterEggMapping eggMapping = (EasterEggMapping) getIntent()
                .getSerializableExtra(EASTER_EGG);

        // The spinner stays visible until setResultsShown fades it out.
        progressBar.setVisibility(View.VISIBLE);

        addSubscription(
                s3Service.getWebViewSplashPageData(eggMapping.metadataLocation)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(response -> {
                            // A null response, or one whose isEmpty() returns true, skips every
                            // bind and leads to the empty view.
                            boolean hasResults = response != null && !response.isEmpty();
                            if (hasResults) {
                                eggActivity.tryBindButtonText(response);
                                eggActivity.tryBindButtonClick(response);
                                eggActivity.tryBindImage(response);
                                eggActivity.tryBindToolbarTitle(response);
                            }

                            // With results, the call is (true, false), which fades in the image
                            // and the button; without results it is (true, true), which shows the
                            // empty view instead.
                            eggActivity.setResultsShown(true, !hasResults);
                        }, throwable -> {
                            // A null throwable is ignored, and the activity stays open with the
                            // spinner showing.
                            if (throwable == null)
                                return;

                            Log.e(TAG, "Failed to retrieve easter egg from S3.", throwable);
                            eggActivity.finish();
                        })
        );
    }

    private void tryBindButtonText(WebViewSplashPageResponse response) {
        if (!TextUtils.isEmpty(response.linkText)) buttonView.setText(response.linkText);
    }

    private void tryBindToolbarTitle(WebViewSplashPageResponse response) {
        if (!TextUtils.isEmpty(response.title)) mToolbar.setTitle(response.title);
    }

    /**
     * The URL passes through ProductImageUtils.setUrlProtocol before Glide loads it,
     * center-cropped, into imageView.
     */
    private void tryBindImage(WebViewSplashPageResponse response) {
        if (!TextUtils.isEmpty(response.imageUrl)) {
            Glide.with(this)
                    .load(ProductImageUtils.setUrlProtocol(response.imageUrl))
                    .apply(new RequestOptions().centerCrop())
                    .into(imageView);
        }
    }

    /**
     * With an empty link no listener is attached; otherwise a tap opens WebViewActivity with the
     * link under the "url" extra.
     */
    private void tryBindButtonClick(WebViewSplashPageResponse response) {
        if (!TextUtils.isEmpty(response.link)) {
            EasterEggActivity eggActivity = this;

            buttonView.setOnClickListener(v -> {
                Intent intent = new Intent(eggActivity, WebViewActivity.class);
                intent.putExtra("url", response.link);
                eggActivity.startActivity(intent);
            });
        }
    }

    /**
     * setEmpty takes priority over shown, so (true, true) still shows the empty view, and only
     * (false, false) brings the progress bar back. The button is faded in only in the shown
     * branch.
     */
    public void setResultsShown(boolean shown, boolean setEmpty) {
        if (setEmpty) AnimatorUtils.fadeInFadeOut(emptyView, progressBar, imageView);
        else if (shown) {
            AnimatorUtils.fadeInFadeOut(imageView, progressBar, emptyView);
            AnimatorUtils.fadeViewIn(buttonView);
        }
        else AnimatorUtils.fadeInFadeOut(progressBar, emptyView, imageView);
    }
}
