/*
 * Shows one image fetched from a URL with Glide inside an inflated frame that also holds a
 * progress spinner and an optional grey tint, and exposes sizing, selection-border, circular-clip
 * and zoom helpers. XML attributes read in the constructor set up the inner ImageView through
 * initView, which must run before any other method touches the inner views. setImageUrl stores the
 * URL and calls loadImage either at once or after a later layout pass, once the view has a usable
 * size. GlideRequestCallback then fades the spinner out, fades the image in, and forwards a
 * failure or the loaded bitmap to the registered listeners. An EventHandler is registered with the
 * default EventBus while the view is attached, and clears the shown drawable when a
 * KillBitmapEvent is posted.
 */
package com.bridabex.android.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Outline;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.util.Util;
import com.github.chrisbanes.photoview.PhotoViewAttacher;
import com.bridabex.android.event.KillBitmapEvent;
import com.bridabex.android.log.Log;
import com.bridabex.android.utils.AnimatorUtils;
import com.bridabex.android.utils.ProductImageUtils;
import com.bridabex.android.bridabex_views.R;

import java.lang.ref.WeakReference;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class SquareNetworkImageView extends FrameLayout {
    private static final String TAG = SquareNetworkImageView.class.getCanonicalName();

    private String mUrl;
    private boolean mFullSize = false;
    private ProgressBar mProgressBar;
    private ImageView mImageView;
    private View imageGreyTint;
    /**
     * Explicit image size in pixels; null means the view's own measured size is used instead.
     */
    private Integer imageWidth;
    private Integer imageHeight;

    private NetworkImageListener mNetworkImageListener;
    private ErrorListener mErrorListener;
    /**
     * The six enlarged and regular fields hold pixel sizes from XML, with -1 meaning the attribute
     * was not set.
     */
    private int enlargedWidth;
    private int enlargedHeight;
    private int enlargedPadding;
    private int regularWidth;
    private int regularHeight;
    private int regularPadding;
    /**
     * Set after the delegated constructor has run, so only later loads see the value passed to the
     * two-argument constructor.
     */
    private boolean mShowSpinner = true;
    private String scaleType;
    private boolean adjustViewBounds = false;
    private boolean showGreyTint = false;
    /**
     * Set through setGeneralBorder; null until then, so setAsSelected draws no border.
     */
    private GradientDrawable mGeneralBorder;

    public SquareNetworkImageView(Context context) {
        this(context, null);
    }

    public SquareNetworkImageView(Context context, boolean showSpinner) {
        this(context, null);
        mShowSpinner = showSpinner;
    }

    public SquareNetworkImageView(Context context, AttributeSet attrs) {
        super(context, attrs);

        final TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.SquareNetworkImageView);

        // A default of -1 marks a missing attribute, and resize later skips negative values.
        enlargedHeight = array.getDimensionPixelSize(R.styleable.SquareNetworkImageView_enlarged_height, -1);
        enlargedWidth = array.getDimensionPixelSize(R.styleable.SquareNetworkImageView_enlarged_width, -1);
        enlargedPadding = array.getDimensionPixelSize(R.styleable.SquareNetworkImageView_enlarged_padding, -1);

        regularHeight = array.getDimensionPixelSize(R.styleable.SquareNetworkImageView_regular_height, -1);
        regularWidth = array.getDimensionPixelSize(R.styleable.SquareNetworkImageView_regular_width, -1);
        regularPadding = array.getDimensionPixelSize(R.styleable.SquareNetworkImageView_regular_padding, -1);

        scaleType = array.getString(R.styleable.SquareNetworkImageView_scaleType);
        adjustViewBounds = array.getBoolean(R.styleable.SquareNetworkImageView_adjustViewBounds, false);

        mFullSize = array.getBoolean(R.styleable.SquareNetworkImageView_forceFullSize, false);
        showGreyTint = array.getBoolean(R.styleable.SquareNetworkImageView_showGreyTint, false);

        Drawable drawable = array.getDrawable(R.styleable.SquareNetworkImageView_src);
        // The drawable is read before recycle, because the TypedArray may not be used after it is
        // recycled.
        array.recycle();

        initView(context, drawable);
    }

    public void setScaleType(ImageView.ScaleType scaleType) {
        mImageView.setScaleType(scaleType);
    }

    public void setAdjustViewBounds(boolean adjustViewBounds) {
        mImageView.setAdjustViewBounds(adjustViewBounds);
    }

    public Drawable getDrawable() {
        return mImageView.getDrawable();
    }

    public void setDrawable(Drawable drawable) {
        mImageView.setImageDrawable(drawable);
    }

    public void setMaxWidth(int maxWidth) {
        mImageView.setMaxWidth(maxWidth);
    }

    public int getImageHeight() {
        // Falls back to the frame's current height, which is 0 before the first layout.
        return imageHeight == null ? getHeight() : imageHeight;
    }

    public void setImageHeight(Integer imageHeight) {
        this.imageHeight = imageHeight;
    }

    public int getImageWidth() {
        return imageWidth == null ? getWidth() : imageWidth;
    }

    public void setImageWidth(Integer imageWidth) {
        this.imageWidth = imageWidth;
    }

    public void setForceFullSize() {
        mFullSize = true;
    }

    /** Takes the enlarged_* sizes and padding; an unset (-1) value is left as it is. */
    public void enlarge() {
        resize(enlargedWidth, enlargedHeight, enlargedPadding);
    }

    /** Takes the regular_* sizes and padding; an unset (-1) value is left as it is. */
    public void regularSize() {
        resize(regularWidth, regularHeight, regularPadding);
    }

    /** Clips the view to a circle, as swatches are drawn. */
    public void makeItACircleActually() {
        setOutlineProvider(new ViewOutlineProvider() {
            @Override
            public void getOutline(View view, Outline outline) {
                // The oval fills the view's bounds, so a view that is not square is clipped to an
                // ellipse.
                outline.setOval(0, 0, view.getWidth(), view.getHeight());
            }
        });
        setClipToOutline(true);
    }

    /** The border that setAsSelected draws over the image. */
    public void setGeneralBorder(GradientDrawable generalBorder) {
        mGeneralBorder = generalBorder;
    }

    /** Inset of the image inside its border, in dp. */
    public void setBorderSizeDp(int borderSizeDp) {
        // Converts dp to pixels, e.g. 2 dp at density 2.75 gives 5.5, rounded to 6 px on every
        // side.
        int borderSize = Math.round(borderSizeDp * getResources().getDisplayMetrics().density);
        setPadding(borderSize, borderSize, borderSize, borderSize);
    }

    public void setAsSelected() {
        // Sets the FrameLayout foreground, so the border is drawn on top of the image and child
        // views.
        setForeground(mGeneralBorder);
    }

    public void setAsUnselected() {
        setForeground(null);
    }

    private void resize(int width, int height, int padding) {
        // Width and height change only when layout params already exist, while padding applies
        // either way; e.g. resize(200, -1, 8) sets the width to 200, keeps the height and pads by
        // 8.
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params != null) {
            if (width >= 0) params.width = width;
            if (height >= 0) params.height = height;
            setLayoutParams(params);
        }
        if (padding >= 0) {
            setPadding(padding, padding, padding, padding);
        }
    }

    private void initView(final Context context, Drawable drawable) {
        // In the layout editor no children are inflated, so mImageView and the event handler stay
        // null.
        if (isInEditMode()) return;

        // Passing true attaches the inflated layout to this frame, so the findViewById calls below
        // look up its children.
        LayoutInflater.from(context).inflate(R.layout.image_view, this, true);
        mImageView = findViewById(R.id.square_network_image);
        mProgressBar = findViewById(R.id.progress_bar);
        imageGreyTint = findViewById(R.id.image_grey_tint);

        // Holds only a weak reference to the ImageView; it is registered with the EventBus in
        // onAttachedToWindow.
        mEventBusSubscribeHandler = new EventHandler(mImageView);

        if (showGreyTint) {
            imageGreyTint.setVisibility(View.VISIBLE);
        }

        if (scaleType != null) {
            final ImageView.ScaleType scale = getScaleTypeFromString(scaleType);

            mImageView.setScaleType(scale);
        }

        if (adjustViewBounds) {
            mImageView.setAdjustViewBounds(adjustViewBounds);
        }

        if (drawable != null) {
            mImageView.setImageDrawable(drawable);
        }
    }

    /**
     * Matches the exact camelCase attribute names; any other string, e.g. "fitcenter", falls
     * through to CENTER_CROP.
     */
    private ImageView.ScaleType getScaleTypeFromString(String scaleType) {
        final ImageView.ScaleType scale;

        switch (scaleType) {
            case "centerInside":
                scale = ImageView.ScaleType.CENTER_INSIDE;
                break;
            case "center":
                scale = ImageView.ScaleType.CENTER;
                break;
            case "fitXY":
                scale = ImageView.ScaleType.FIT_XY;
                break;
            case "fitStart":
                scale = ImageView.ScaleType.FIT_START;
                break;
            case "fitCenter":
                scale = ImageView.ScaleType.FIT_CENTER;
                break;
            case "fitEnd":
                scale = ImageView.ScaleType.FIT_END;
                break;
            case "matrix":
                scale = ImageView.ScaleType.MATRIX;
                break;
            case "centerCrop":
            default:
                scale = ImageView.ScaleType.CENTER_CROP;
                break;
        }

        return scale;
    }

    public ImageView getImageView() {
        return mImageView;
    }

    public void setImageUrl(final String url) {
        // A null URL is ignored and leaves the current image and request in place.
        if (url != null) {
            if (!TextUtils.equals(mUrl, url)) {
                // Cancels any pending request for the old URL so its result cannot land after the
                // new one; an unchanged URL skips this and the spinner, and is loaded again below.
                Glide.with(getImageView()).clear(getImageView());

                if (mShowSpinner) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }
            }

            // Must be stored before loadImage, which reads mUrl both for the request and for the
            // callback.
            mUrl = url;

            if (shouldLoadImage()) {
                loadImage();
            } else {
                // the width and height of the view are not always correct yet.
                addOnLayoutChangeListener(new OnLayoutChangeListener() {
                    @Override
                    public void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
                        if (shouldLoadImage()) {
                            loadImage();

                            // The listener stays in place through layout passes that still give a
                            // zero size, and removes itself only after it has started a load.
                            removeOnLayoutChangeListener(this);
                        }
                    }
                });
            }
        }
    }

    private boolean shouldLoadImage() {
        // Loading proceeds when the inner image has any non-zero side, when full size is forced,
        // or when both explicit sizes are set; e.g. an unlaid-out 0x0 image with no explicit size
        // waits.
        return !(mImageView.getWidth() == 0 && mImageView.getHeight() == 0) || mFullSize || (imageHeight != null && imageWidth != null);
    }

    /**
     * Fades the spinner out and the image in, for images loaded into getImageView() directly.
     */
    public void crossFadeProgressSpinner() {
        if (mProgressBar != null) {
            AnimatorUtils.fadeViewOut(mProgressBar);
        }
        AnimatorUtils.fadeViewIn(getImageView());
    }

    public void setNetworkImageListener(NetworkImageListener listener) {
        mNetworkImageListener = listener;
    }

    public void setErrorListener(ErrorListener listener) {
        mErrorListener = listener;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void loadImage() {
        // setUrlProtocol adjusts the URL before Glide loads it.
        RequestBuilder<Drawable> builder = Glide.with(getContext()).load(ProductImageUtils.setUrlProtocol(mUrl));

        // Gives up only when both the inner image's size and the explicit or frame size fail
        // Glide's check; in that case no callback runs and the spinner stays visible.
        if (!validImageDimensions(getImageView().getWidth(), getImageView().getHeight()) && !validImageDimensions(getImageWidth(), getImageHeight())) {
            Log.e(TAG, "Failed to load image; invalid dimensions for: " + mUrl);
            return;
        }

        RequestOptions requestOptions = new RequestOptions().centerCrop().placeholder(R.drawable.image_placeholder);

        // Without full size the decode is overridden to the explicit size or the frame's size,
        // e.g. a 300x300 frame with no explicit size decodes at 300x300; with full size Glide
        // chooses the size itself.
        builder.apply(!mFullSize ? requestOptions.override(getImageWidth(), getImageHeight()) : requestOptions)
                .transition(new DrawableTransitionOptions().crossFade())
                .listener(new GlideRequestCallback(mNetworkImageListener, mUrl, this))
                .into(getImageView());
    }

    private boolean validImageDimensions(int width, int height) {
        // Glide accepts a side that is positive or its original-size marker, so a 0 or -1 width
        // fails.
        boolean isValidDimensions = Util.isValidDimensions(width, height);

        if (!isValidDimensions) {
            Log.e(TAG, String.format(Locale.US, "Invalid image dimensions: width %d, height %d", width, height));
        }

        return isValidDimensions;
    }


    /**
     * Listener for network image request.
     */
    public interface NetworkImageListener {
        /**
         * Method to force an action after the network image has loaded.
         */
        void onNetworkImageContentLoaded(Bitmap bitmap);
    }

    /**
     * Told when an image fails to load, so the owner can try another URL.
     */
    public interface ErrorListener {
        void onNetworkImageError();
    }

    /**
     * Async request callback for Glide.
     */
    private static class GlideRequestCallback implements RequestListener<Drawable> {
        /**
         * Weak references keep an in-flight request from holding the view or the listener in
         * memory; once either has been collected, the matching step does nothing.
         */
        private WeakReference<SquareNetworkImageView> mThisRef;
        private WeakReference<NetworkImageListener> mNetworkListenerRef;
        private String mUrl;

        GlideRequestCallback(NetworkImageListener networkImageListener, String url, SquareNetworkImageView view) {
            mUrl = url;
            mThisRef = new WeakReference<>(view);
            mNetworkListenerRef = new WeakReference<>(networkImageListener);
        }

        private void crossfadeProgressSpinner() {
            SquareNetworkImageView view = mThisRef.get();
            if (view != null) {
                if (view.mProgressBar != null) {
                    AnimatorUtils.fadeViewOut(view.mProgressBar);
                }

                AnimatorUtils.fadeViewIn(view.getImageView());
            }
        }

        @Override
        public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
            Log.i(TAG, "Failed to load network image: " + mUrl);

            crossfadeProgressSpinner();
            SquareNetworkImageView view = mThisRef.get();
            // The error listener is read from the view at failure time, so a listener set after
            // the request started is still told.
            if (view != null && view.mErrorListener != null) {
                view.mErrorListener.onNetworkImageError();
            }

            // Returning false lets Glide go on to update the target itself, as it would with no
            // listener.
            return false;
        }

        @Override
        public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
            crossfadeProgressSpinner();

            // Pass bitmap to NetworkImageListener
            if (mNetworkListenerRef.get() != null && resource instanceof BitmapDrawable) {
                mNetworkListenerRef.get().onNetworkImageContentLoaded(((BitmapDrawable) resource).getBitmap());
            }

            // False again, so Glide still sets the drawable on the ImageView and plays the
            // cross-fade.
            return false;
        }
    }

    EventHandler mEventBusSubscribeHandler;

    public static class EventHandler {
        private final WeakReference<ImageView> mImageRef;

        public EventHandler(ImageView selfRef) {
            mImageRef = new WeakReference<ImageView>(selfRef);
        }

        @Subscribe
        public void onEvent(KillBitmapEvent event) {
            if (mImageRef.get() != null) {
                // Clears the drawable without cancelling any Glide request for the view.
                mImageRef.get().setImageDrawable(null);
            }
        }
    }

    PhotoViewAttacher mPhotoViewAttacher;

    public void attachPhotoView() {
        // Replaces any earlier attacher without detaching it first.
        mPhotoViewAttacher = new PhotoViewAttacher(getImageView());
    }

    public void resetScale() {
        // Does nothing until attachPhotoView has been called.
        if (mPhotoViewAttacher != null) {
            mPhotoViewAttacher.setScale(1f);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();

        // The registration check keeps detach from unregistering a handler that was never
        // registered, and the null check covers the layout editor, where no handler exists.
        if (mEventBusSubscribeHandler != null && EventBus.getDefault().isRegistered(mEventBusSubscribeHandler)) {
            EventBus.getDefault().unregister(mEventBusSubscribeHandler);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Attach can happen more than once over the view's life, and the check keeps a second
        // register call off the same handler.
        if (mEventBusSubscribeHandler != null && !EventBus.getDefault().isRegistered(mEventBusSubscribeHandler)) {
            EventBus.getDefault().register(mEventBusSubscribeHandler);
        }
    }
}
