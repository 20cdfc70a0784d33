/*
 * Checks the screens that the product page and a deep link open. Most tests launch
 * ProductActivity, capture the next started Intent from its shadow, check the target class, then
 * launch that activity by hand and inspect it. tap bundles the click, the settle and the Intent
 * capture. The server is a class rule shared by every test, and product intents come from
 * ProductPageJobsTest.productIntent.
 */
package com.bridabex.android.product;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.graphics.drawable.LevelListDrawable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bridabex.android.JobSupport;
import com.bridabex.android.R;
import com.bridabex.android.activities.ProductActivity;
import com.bridabex.android.activities.ProductEnhanceActivity;
import com.bridabex.android.activities.SizeChartActivity;
import com.bridabex.android.activities.ThreeSixtyViewActivity;
import com.bridabex.android.activities.VideoPlayerActivity;
import com.bridabex.android.activities.WebViewActivity;
import com.bridabex.android.fragments.VideoPlayerFragment;
import com.bridabex.android.helpers.DeepLinkRouter;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;
import com.bridabex.android.model.Image;

import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.ExternalResource;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The pages the product page opens: its sizing page, the size chart, the gallery, video and 360 view. */
@RunWith(RobolectricTestRunner.class)
public class ProductPagesJobsTest {

    @ClassRule
    public static ExternalResource server = JobSupport.server();

    /**
     * Returns null when the click started nothing, so callers that read getComponent would throw a
     * NullPointerException rather than fail an assertion.
     */
    private static Intent tap(ProductActivity activity, int id) {
        activity.findViewById(id).performClick();
        JobSupport.settle();
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void sizingPageOpensTheDescriptionsSizeChartLink() {
        ProductActivity activity = JobSupport.launch(ProductActivity.class, ProductPageJobsTest.productIntent("1003"));
        // Here the sizing button must open WebViewActivity, whereas in
        // sizeChartShowsAChartPerAudience it opens SizeChartActivity.
        Intent next = tap(activity, R.id.btn_sizing_charts);
        assertEquals(WebViewActivity.class.getName(), next.getComponent().getClassName());
        WebViewActivity page = JobSupport.launch(WebViewActivity.class, next);
        WebView web = page.findViewById(R.id.web_view);
        // The loaded URL points at the local server on JobSupport.PORT over plain http, with the
        // chart's path.
        assertEquals("http://localhost:" + JobSupport.PORT + "/secure/c/jackets-size-chart", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void sizeChartShowsAChartPerAudience() {
        // shoes without a size chart link get the app's own chart
        ProductActivity activity = JobSupport.launch(ProductActivity.class, ProductPageJobsTest.productIntent("1001"));
        Intent next = tap(activity, R.id.btn_sizing_charts);
        assertEquals(SizeChartActivity.class.getName(), next.getComponent().getClassName());
        SizeChartActivity chart = JobSupport.launch(SizeChartActivity.class, next);
        ViewPager pager = chart.findViewById(R.id.sizing_view_pager);
        // Six audience pages, checked by count; page 0 is titled "Men".
        assertEquals(6, pager.getAdapter().getCount());
        assertEquals("Men", pager.getAdapter().getPageTitle(0));
        // The heading shown with the first page must equal the men's conversion string.
        assertEquals(chart.getString(R.string.sizing_mens_conversion), ((TextView) chart.findViewById(R.id.tv_sizing_title)).getText().toString());
        RecyclerView rows = chart.findViewById(R.id.rv_sizing_chart);
        // More than three rows means the header plus at least three sizes.
        assertTrue(rows.getAdapter().getItemCount() > 3);
        // a header row, then one size a row, its columns sharing the width
        ViewGroup header = (ViewGroup) rows.getChildAt(0);
        assertEquals("US", ((TextView) header.getChildAt(0)).getText().toString());
        ViewGroup size = (ViewGroup) rows.getChildAt(1);
        // Compares the laid-out widths of the first and fourth columns of the first size row, so
        // the RecyclerView must have been laid out.
        assertEquals(size.getChildAt(0).getWidth(), size.getChildAt(3).getWidth());
    }

    @Test
    public void galleryImageOpensTheFullScreenViewer() {
        ProductActivity activity = JobSupport.launch(ProductActivity.class, ProductPageJobsTest.productIntent("1001"));
        ViewPager pager = activity.findViewById(R.id.view_pager);
        assertTrue(pager.getAdapter().getCount() > 0);
        // Clicks the pager's first child view, which must carry an Image under R.id.tag_object.
        pager.getChildAt(0).performClick();
        JobSupport.settle();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductEnhanceActivity.class.getName(), next.getComponent().getClassName());
        ProductEnhanceActivity viewer = JobSupport.launch(ProductEnhanceActivity.class, next);
        ViewPager zoomPager = viewer.findViewById(R.id.view_pager);
        // The viewer must page through as many images as the product page's pager holds.
        assertEquals(pager.getAdapter().getCount(), zoomPager.getAdapter().getCount());
        // the viewer pages through the style's images, from the one tapped
        assertEquals(((Image) pager.getChildAt(0).getTag(R.id.tag_object)).getImageUrl(),
                ((Image) zoomPager.getChildAt(0).getTag(R.id.tag_object)).getImageUrl());
    }

    @Test
    public void videoLinkPlaysInThePlayer() {
        // A plain Activity serves as the router's context, so the deep link is resolved without
        // any product page.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        // The router must map this .mp4 media URL to VideoPlayerActivity.
        Intent next = new DeepLinkRouter(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.shop.example/media/video/trail-runner-2.mp4")), from)
                .buildIntentForDeeplink();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        VideoPlayerActivity video = JobSupport.launch(VideoPlayerActivity.class, next);
        SimpleExoPlayerView playerView = video.findViewById(R.id.player_view);
        // Accepts both a player that starts on its own and one that waits for the preview's play
        // button. Either way, a player must exist afterwards and the preview must be GONE.
        if (playerView.getPlayer() == null) {
            video.findViewById(R.id.preview_play).performClick(); // no auto-play: the preview's play button
            JobSupport.settle();
        }
        assertNotNull(playerView.getPlayer());
        assertEquals(View.GONE, video.findViewById(R.id.preview_container).getVisibility());
    }

    @Test
    public void productVideoEntryOpensThePlayer() {
        // The video menu item must be visible on this product's extended toolbar.
        ProductActivity activity = JobSupport.launch(ProductActivity.class, ProductPageJobsTest.productIntent("1002"));
        Toolbar toolbar = activity.findViewById(R.id.extended_toolbar);
        assertTrue(toolbar.getMenu().findItem(R.id.menu_product_video).isVisible());
        // clickMenuItem fires the item as the options menu would, without opening the menu.
        shadowOf(activity).clickMenuItem(R.id.menu_product_video);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VideoPlayerActivity.class.getName(), next.getComponent().getClassName());
        // The extra key comes from VideoPlayerFragment's companion, so sender and receiver use one
        // key. Only the end of the URL is checked.
        assertTrue(next.getStringExtra(VideoPlayerFragment.Companion.getURL()).endsWith("/summit-hiking-boot.mp4"));
    }

    @Test
    public void threeSixtyViewShowsTheProductsFrames() {
        // The screen is opened with only an asin extra.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ThreeSixtyViewActivity.class).putExtra("asin", "B000200301");
        // Nothing in the app opens this screen. Its helper learns which products have a 360 view when it is first
        // made, so the very first open, before that list has come, closes at once.
        ThreeSixtyViewActivity first = JobSupport.launch(ThreeSixtyViewActivity.class, intent);
        // The first launch must already be finishing.
        assertTrue(first.isFinishing());
        // The same intent is launched again, and this time the screen must stay open.
        ThreeSixtyViewActivity view = JobSupport.launch(ThreeSixtyViewActivity.class, intent);
        assertFalse(view.isFinishing());
        ImageView frames = view.findViewById(R.id.three_sixty_image_view);
        assertEquals(View.VISIBLE, frames.getVisibility());
        LevelListDrawable levels = (LevelListDrawable) frames.getDrawable();
        // Setting level 3 selects a frame of the LevelListDrawable, and getCurrent must return a
        // drawable for that level.
        frames.setImageLevel(3);
        assertNotNull(levels.getCurrent());
    }
}
