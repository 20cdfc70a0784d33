/*
 * Hosts a GridView of image cells. Tapping a cell enlarges its image from the thumbnail's
 * on-screen spot to almost the container's full width while the grid fades out, and tapping the
 * enlarged image reverses this. Each ViewHolder listens for cell clicks and hands the thumbnail
 * and its bitmap to zoomImageFromThumb. That method sizes the overlay ImageView, stretches the
 * container to the zoomed height and runs the zoom-in animation. mCurrentAnimator is shared by
 * both directions: a running animation is cancelled before the next starts, and each animation's
 * listeners reset it to null when it ends or is cancelled.
 */
package com.bridabex.android.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.badoo.mobile.util.WeakHandler;
import com.mparticle.MParticle;
import com.bridabex.android.R;
import com.bridabex.android.trackers.AggregatedTracker;
import com.bridabex.android.util.MeasureUtils;

public class ZoomImagesGridView extends FrameLayout {

    private static final String TAG = "com.bridabex.android.views.ZoomImagesGridView";
    /**
     * Spacing in dp around the zoomed image, converted to pixels when zooming. It is used twice
     * per axis, once for each side.
     */
    private static final int DEFAULT_GRID_ITEM_MARGIN = 4;
    public static final int DEFAULT_SPAN_COUNT = 3;

    private ListAdapter mAdapter;

    private final LayoutInflater mInflater;

    /**
     * The platform's short animation time, used for both the zoom-in and the zoom-out.
     */
    private final int mShortAnimationDuration;
    private final int mGridItemMargin;
    private final int mSpanCount;
    /**
     * The event category sent with the zoom-in and zoom-out tracking events. In the attribute
     * constructor it comes from index 2 and is null when that attribute is not set.
     */
    private final String mTrackerCategory;
    /**
     * The animation currently running in either direction, or null when idle. Starting a zoom
     * cancels it first, so two zooms never drive the same views at once.
     */
    private Animator mCurrentAnimator;

    private WeakHandler mHandler = new WeakHandler();

    @BindView(R.id.zoom_images_grid_view)
    GridView mGridView;
    @BindView(R.id.expanded_image)
    ImageView mExpandedImage;
    @BindView(R.id.container)
    FrameLayout mImagesContainer;

    public ZoomImagesGridView(Context context) {
        super(context);
        mInflater = LayoutInflater.from(context);
        mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);
        mSpanCount = DEFAULT_SPAN_COUNT;
        mGridItemMargin = DEFAULT_GRID_ITEM_MARGIN;
        mTrackerCategory = "Zoom Images Grid View";
    }

    public ZoomImagesGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mInflater = LayoutInflater.from(context);
        mShortAnimationDuration = getResources().getInteger(android.R.integer.config_shortAnimTime);

        // Reads indexes 0 to 2 of the styleable array, falling back to the defaults when an
        // attribute is absent. The array must be recycled after reading.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerButtonView);
        mSpanCount = typedArray.getInt(1, DEFAULT_SPAN_COUNT);
        mGridItemMargin = typedArray.getInt(0, DEFAULT_GRID_ITEM_MARGIN);
        mTrackerCategory = typedArray.getString(2);
        typedArray.recycle();

        // With attachToRoot true, inflate returns this view itself, so ButterKnife binds the three
        // fields against the inflated children.
        View root = mInflater.inflate(R.layout.zoom_image_grid_view, this, true);
        ButterKnife.bind(this, root);
    }

    public static class ViewHolder implements OnClickListener {
        private final ZoomImagesGridView mContext;

        @BindView(R.id.product_image)
        SquareNetworkImageView image;

        /**
         * The cell view becomes clickable through this holder, and the owning grid is kept so the
         * holder can start the zoom and read its tracker category.
         */
        ViewHolder(View view, ZoomImagesGridView context) {
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            mContext = context;
        }

        @Override
        public void onClick(View v) {
            Drawable drawable = image.getDrawable();
            Bitmap bitmap = null;

            // Only a BitmapDrawable yields a bitmap. Any other drawable passes null, which leaves
            // the expanded image empty while the zoom still runs from the thumbnail's bounds.
            if (drawable != null && drawable instanceof BitmapDrawable) {
                bitmap = ((BitmapDrawable) drawable).getBitmap();
            }

            // The zoom-in event is logged even when zoomImageFromThumb returns early because the
            // thumbnail has no drawable.
            mContext.zoomImageFromThumb(image.getImageView(), bitmap);
            AggregatedTracker.logEvent("Zoom in Tapped",mContext.mTrackerCategory, MParticle.EventType.Navigation);
        }
    }

    private void zoomImageFromThumb(final ImageView thumbView, Bitmap bitmap) {
        // The zoom maths need the drawable's intrinsic size, so a thumbnail without a drawable is
        // ignored.
        if (thumbView.getDrawable() == null) {
            return;
        }
        if (mCurrentAnimator != null) {
            mCurrentAnimator.cancel();
        }

        mExpandedImage.setImageBitmap(bitmap);

        Rect startBounds = new Rect();
        Point finalOffset = new Point();

        // The start bounds are the global visible rectangle of the thumbnail.
        thumbView.getGlobalVisibleRect(startBounds);

        // Intrinsic sizes are used both for the overlay's layout size and as the basis of
        // finalScale.
        int imageWidth = thumbView.getDrawable().getIntrinsicWidth();
        int imageHeight = thumbView.getDrawable().getIntrinsicHeight();

        int leftOffset = 0;
        int margin = MeasureUtils.dpToPixels(mGridItemMargin, getContext());
        // The container's size before zooming is captured so that zooming out can restore it.
        int imageContainerStartHeight = mImagesContainer.getHeight();
        int imageContainerStartWidth = mImagesContainer.getWidth();

        int containerWidth = mImagesContainer.getWidth();
        // Example: with a 1080 px container and a margin of 12 px, finalWidth = 1080 - 24 = 1056.
        final int finalWidth = containerWidth - margin * 2;

        float finalScale;
        // The longer side is scaled to finalWidth. For a 400x300 image, finalScale = 1056 / 400 =
        // 2.64, and the start bounds are inset by (400 - 300) / 2 = 50 on the top and bottom.
        if (imageWidth >= imageHeight) {
            // Shrink start bounds vertically
            startBounds.inset(0, (imageWidth - imageHeight) / 2);

            finalScale = (float) finalWidth / imageWidth;

        } else {
            // Shrink start bounds horizontally
            startBounds.inset((imageHeight - imageWidth) / 2, 0);

            finalScale = (float) finalWidth / imageHeight;

            // This centres a portrait image horizontally. For 300x400, finalScale = 1056 / 400 =
            // 2.64, the scaled width is 792, and leftOffset = (1056 - 792) / 2 = 132.
            leftOffset = (finalWidth - (int) (imageWidth * finalScale))/2;
        }

        // The final bounds keep the grid's right and bottom edges; the top-left corner sits at the margin,
        // shifted by the horizontal offset for portrait images
        Rect finalBounds = new Rect();
        mGridView.getGlobalVisibleRect(finalBounds);

        int finalX = leftOffset + margin;
        int finalY = margin;
        // Only left and top are animated. They are already relative to the container, while right
        // and bottom keep the grid's global values.
        finalBounds.set(finalX, finalY, finalBounds.right, finalBounds.bottom);

        mImagesContainer.getGlobalVisibleRect(new Rect(), finalOffset);
        // The thumbnail's global bounds are shifted into the container's coordinates, which are
        // the space that View.X and View.Y use for the overlay.
        startBounds.offset(-finalOffset.x, -finalOffset.y);

        mExpandedImage.setVisibility(View.VISIBLE);

        // The overlay starts at the image's intrinsic size, so scaling by finalScale turns its
        // longer side into exactly finalWidth.
        mExpandedImage.setLayoutParams(new LayoutParams(imageWidth,imageHeight));

        // Scale image from the top-left corner
        mExpandedImage.setPivotX(0f);
        mExpandedImage.setPivotY(0f);

        // Construct and run the parallel animation of the translation, scale
        // and grid alpha properties.
        AnimatorSet set = new AnimatorSet();
        // All five animators run together: the overlay moves and scales from the thumbnail to its
        // final corner while the grid fades from opaque to transparent.
        set
                .play(ObjectAnimator.ofFloat(mExpandedImage, View.X, startBounds.left, finalBounds.left))
                .with(ObjectAnimator.ofFloat(mExpandedImage, View.Y, startBounds.top, finalBounds.top))
                .with(ObjectAnimator.ofFloat(mGridView, View.ALPHA, 1f, 0f))
                .with(ObjectAnimator.ofFloat(mExpandedImage, View.SCALE_X, 1f, finalScale))
                .with(ObjectAnimator.ofFloat(mExpandedImage, View.SCALE_Y, 1f, finalScale));

        set.setDuration(mShortAnimationDuration);
        set.setInterpolator(new DecelerateInterpolator());


        // A final copy of finalScale lets the listener read it.
        final float endScale = finalScale;
        set.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The container grows to the zoomed image's height plus a margin above and below.
                // For 2.64 × 300 this gives 792 + 24 = 816 px.
                int height = (int)(endScale*imageHeight) + margin*2;
                mImagesContainer.setLayoutParams(new LayoutParams(imageContainerStartWidth, height));
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mCurrentAnimator = null;
                // Cancelling also hides the grid. This matters because the zoom-out cancels a
                // running zoom-in before starting, and its start callback then shows the grid
                // again.
                mGridView.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                mCurrentAnimator = null;
                mGridView.setVisibility(View.INVISIBLE);
            }
        });
        set.start();
        // The set is recorded only after start, so a later zoom or the zoom-out can cancel it.
        mCurrentAnimator = set;

        // Upon clicking the zoomed-in image, it should zoom back down
        // to the original bounds and show the grid again.
        mExpandedImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Cancelling first fires the zoom-in's cancel callback, which hides the grid,
                // before this animation's start callback shows it again. That order is what keeps
                // the grid visible.
                if (mCurrentAnimator != null) {
                    mCurrentAnimator.cancel();
                }

                AnimatorSet globalOut = new AnimatorSet();
                // Single-value animators run from the overlay's current position and scale back to
                // the thumbnail's start bounds captured by this zoom. This listener is replaced on
                // every zoom-in, so it always uses the latest thumbnail.
                globalOut
                        .play(ObjectAnimator.ofFloat(mExpandedImage, View.X, startBounds.left))
                        .with(ObjectAnimator.ofFloat(mExpandedImage, View.Y, startBounds.top))
                        .with(ObjectAnimator.ofFloat(mGridView, View.ALPHA, 0f, 1f))
                        .with(ObjectAnimator.ofFloat(mExpandedImage, View.SCALE_X, 1f))
                        .with(ObjectAnimator.ofFloat(mExpandedImage, View.SCALE_Y, 1f));
                globalOut.setDuration(mShortAnimationDuration);
                globalOut.setInterpolator(new DecelerateInterpolator());

                globalOut.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                        mGridView.setVisibility(View.VISIBLE);
                        // The container gets back the size captured before zooming, undoing the
                        // height set when the zoom-in started.
                        mImagesContainer.setLayoutParams(new LayoutParams(imageContainerStartWidth, imageContainerStartHeight));
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // GONE takes the overlay out of layout, so it no longer covers the grid or
                        // takes clicks.
                        mExpandedImage.setVisibility(View.GONE);
                        mCurrentAnimator = null;
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                        mExpandedImage.setVisibility(View.GONE);
                        mCurrentAnimator = null;
                    }
                });
                globalOut.start();
                mCurrentAnimator = globalOut;
                AggregatedTracker.logEvent("Zoom out Tapped", mTrackerCategory,MParticle.EventType.Navigation);
            }
        });
    }

}
