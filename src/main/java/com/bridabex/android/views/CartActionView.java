/*
 * Shows a cart item-count badge that spins when the cart changes and swaps in the new count
 * mid-spin. EventBus events drive it: CartUpdatedEvent starts an endlessly repeating Y-axis
 * rotation, and CartUpdatingEvent and CartUpdateFailedEvent only set flags. The animator's update
 * listener reads those flags to blank, replace or restore the badge text and to request an end at
 * the next repeat. The view registers with EventBus while attached and ends any running spin when
 * detached. Counts come from the application's cart helper, and mCurrentSize remembers the last
 * count shown.
 */
package com.bridabex.android.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bridabex.android.R;
import com.bridabex.android.BridabexApplication;
import com.bridabex.android.event.CartUpdateFailedEvent;
import com.bridabex.android.event.CartUpdatedEvent;
import com.bridabex.android.event.CartUpdatingEvent;
import com.bridabex.android.utils.DeviceUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class CartActionView extends FrameLayout {
    /** Set by its injector; the badge is driven by cart events instead. */
    @javax.inject.Inject
    com.bridabex.android.providers.CartProvider cartProvider;


    private static final String TAG = CartActionView.class.getName();

    @BindView(R.id.num_items)
    TextView mNumItems;

    @BindView(R.id.text)
    TextView mText;

    /**
     * True from the animator's onAnimationStart until onAnimationEnd; while true, a further
     * CartUpdatedEvent does not start another spin.
     */
    private boolean mIsAnimatingBadge;
    /**
     * Set by CartUpdatedEvent. It is cleared once the new count is written at 260 to 360 degrees,
     * or by a failure event.
     */
    private boolean mShouldUpdateText;
    /**
     * Checked at each repeat; when true, the spin ends after the current turn.
     */
    private boolean mShouldEndAnimation;
    /**
     * While false, the spin restores the text shown when it started. It is set true once the new
     * count is written or the update fails, and cleared again by CartUpdatingEvent.
     */
    private boolean mShouldStopUpdatingText;
    private ObjectAnimator mCurrentAnimator;

    /**
     * Last item count passed through updateNumItems; 0 means the badge is hidden.
     */
    private int mCurrentSize = 0;

    public CartActionView(Context context) {
        this(context, null);
    }

    public CartActionView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CartActionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(R.styleable.ZTheme);
        attributes.recycle();
        final LayoutInflater inflater = LayoutInflater.from(context);
        // inflate our layout
        final View view = inflater.inflate(R.layout.cart_action_view, this);
        ButterKnife.bind(this, view);
        // the label is only shown on extra large screens
        mText.setVisibility(DeviceUtils.isXLargeScreen(context) ? View.VISIBLE : View.GONE);
        setClickable(true);
        setLongClickable(true);
        // With animate false the count is shown at once: 0 makes the badge transparent, and any
        // other count is written as text.
        updateNumItems(false, mCurrentSize);
    }

    /**
     * Chooses between animated and direct updates. Example: stored count 0, cart now 3, animate
     * true: the text becomes "3" and the badge scales in from zero. If the cart is now 0 with
     * animate true, the badge scales out. When the count is unchanged and animate is true, only a
     * 0 count is handled, by setting alpha 0.
     */
    private void updateNumItems(boolean animate, int previousSize) {
        int itemCount = getSize();
        if ((itemCount != previousSize) && animate) {
            if (itemCount == 0) {
                animateOut();
            } else {
                mNumItems.setText(String.valueOf(itemCount));
                // Uses mCurrentSize, the stored count, rather than previousSize; the scale-in only
                // runs when the badge was hidden.
                if (mCurrentSize == 0) {
                    animateIn();
                }
            }
        } else {
            if (itemCount == 0) {
                mNumItems.setAlpha(0);
            } else if (!animate) {
                mNumItems.setText(String.valueOf(itemCount));
            }
        }
        mCurrentSize = itemCount;
    }

    private int getSize() {
        return BridabexApplication.getCartHelper().getActualSize();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registering also hands this view the most recent sticky CartUpdatedEvent, if one was
        // posted.
        EventBus.getDefault().register(this);
        mIsAnimatingBadge = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Checks registration first, because unregisterFromEventBus may already have removed this
        // view.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        if (mCurrentAnimator != null && mCurrentAnimator.isRunning()) {
            // end() jumps to the final frame and fires onAnimationEnd, which clears the end flag
            // and the animator reference.
            mCurrentAnimator.end();
            mCurrentAnimator = null;
        }
        mIsAnimatingBadge = false;
    }

    /**
     * Manually unregister CartActionView from EventBus.
     */
    public void unregisterFromEventBus() {
        EventBus.getDefault().unregister(this);
    }

    public boolean isTextVisible() {
        if (mText != null) {
            return mText.getVisibility() == View.VISIBLE;
        }
        return false;
    }

    /**
     * Sticky, so an update posted before this view registered is still received.
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void handle(CartUpdatedEvent event) {
        mShouldUpdateText = true;
        if (!mIsAnimatingBadge) {
            startAnimatingBadge();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handle(CartUpdatingEvent event) {
        // Lets the spin restore the original text again until a new count arrives or the update
        // fails.
        mShouldStopUpdatingText = false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void handle(CartUpdateFailedEvent event) {
        // Drops any pending count, stops the text restoring, and asks the spin to end at its next
        // repeat.
        mShouldUpdateText = false;
        mShouldEndAnimation = true;
        mShouldStopUpdatingText = true;
    }

    /**
     * Starts from scale 0 and full alpha, which undoes the alpha 0 set for an empty cart, then
     * grows to full size.
     */
    private void animateIn() {
        mNumItems.setScaleX(0);
        mNumItems.setScaleY(0);
        mNumItems.setAlpha(1);
        mNumItems.animate()
                .scaleX(1)
                .scaleY(1)
                .start();
    }

    /**
     * Shrinks the badge to zero scale and leaves its alpha unchanged.
     */
    private void animateOut() {
        mNumItems.animate()
                .scaleX(0)
                .scaleY(0)
                .start();
    }

    private void startAnimatingBadge() {
        // An empty cart skips the spin and goes straight to updateNumItems, which scales the badge
        // out if it was showing a count.
        if (getSize() == 0) {
            updateNumItems(true, mCurrentSize);
            return;
        }
        // Captured once so the update listener can put this text back while no new count is due.
        final String initialText = mNumItems.getText().toString();

        // One turn goes from 0 to 360 degrees about the Y axis in 800 ms, and it repeats with
        // RESTART until an end is requested at a repeat.
        mCurrentAnimator = ObjectAnimator.ofFloat(mNumItems, "rotationY", 0, 360);
        mCurrentAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        mCurrentAnimator.setRepeatMode(ObjectAnimator.RESTART);
        mCurrentAnimator.setDuration(800);
        mCurrentAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        mCurrentAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                mIsAnimatingBadge = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Ending only at a repeat boundary lets end() set the rotation to its final 360,
                // so the badge stops facing front.
                if (mShouldEndAnimation && mCurrentAnimator != null) {
                    mCurrentAnimator.end();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mShouldEndAnimation = false;
                mCurrentAnimator = null;
                mIsAnimatingBadge = false;
            }
        });
        mCurrentAnimator.addUpdateListener(animation -> {
            final String currentText = mNumItems.getText().toString();
            // The animated value is a Float; it is converted through its string form and
            // truncated, so 259.7 becomes 259.
            final int rotation = Float.valueOf(animation.getAnimatedValue().toString())
                    .intValue();
            // Between 90 and 259 degrees the badge shows its back, so the text is blanked while it
            // faces away.
            if (rotation >= 90 && rotation < 260) {
                if (!TextUtils.equals("", currentText)) {
                    mNumItems.setText("");
                }
            } else if (rotation >= 260 && rotation <= 360 && mShouldUpdateText) {
                // The previous size is parsed from the shown text, which is usually "" after the
                // blank half-turn and so gives 0. Example: cart now 5 and text "": 5 differs from
                // 0, so "5" is written, and the scale-in is skipped unless mCurrentSize was 0.
                updateNumItems(true, TextUtils.isEmpty(currentText)
                        ? 0
                        : Integer.parseInt(currentText));
                // Marks the update as done: the spin ends at the next repeat and the new text is
                // kept.
                mShouldUpdateText = false;
                mShouldEndAnimation = true;
                mShouldStopUpdatingText = true;
            } else if (!mShouldStopUpdatingText && !TextUtils.equals(currentText, initialText)) {
                // restore the text shown before the badge started spinning
                mNumItems.setText(initialText);
            }
        });
        mCurrentAnimator.start();
    }
}
