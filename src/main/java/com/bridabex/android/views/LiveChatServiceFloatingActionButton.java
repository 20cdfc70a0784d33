/*
 * Builds the live-chat button as a round ImageButton. Builder collects the icon, fill colour,
 * gravity and margins in dp, and create turns them into a circle background and pixel layout
 * params. Those params suit either a FrameLayout parent or a window added through WindowManager,
 * chosen by withWindowManagerLayoutParams. The button is 56 dp square either way.
 */
package com.bridabex.android.views;

import android.content.Context;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageButton;

/**
 * The round chat button of the live-chat overlay: shown inside the chat layout, or on its own in
 * the window manager as the draggable bubble. Built with {@link Builder}.
 */
public class LiveChatServiceFloatingActionButton extends ImageButton {

    private static final int SIZE_DP = 56;

    /**
     * The constructor is package-private, so code outside this package gets the button only
     * through Builder.create.
     */
    LiveChatServiceFloatingActionButton(Context context) {
        super(context);
    }

    public void showFloatingActionButton() {
        setVisibility(View.VISIBLE);
    }

    public static class Builder {
        private final Context context;
        private Drawable drawable;
        /**
         * Left at 0 unless set, which as an ARGB colour is fully transparent.
         */
        private int buttonColor;
        private int left, top, right, bottom;
        private int gravity;
        private boolean windowManagerParams;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder withDrawable(Drawable drawable) {
            this.drawable = drawable;
            return this;
        }

        public Builder withButtonColor(int color) {
            this.buttonColor = color;
            return this;
        }

        public Builder withMargins(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            return this;
        }

        public Builder withGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        /** Lays the button out for WindowManager.addView instead of a parent layout. */
        public Builder withWindowManagerLayoutParams() {
            this.windowManagerParams = true;
            return this;
        }

        public LiveChatServiceFloatingActionButton create() {
            LiveChatServiceFloatingActionButton button = new LiveChatServiceFloatingActionButton(context);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(buttonColor);
            button.setBackground(circle);
            button.setImageDrawable(drawable);
            // Example: at density 3 the button is 168 px square, and a left margin of 16 dp
            // becomes 48 px.
            float density = context.getResources().getDisplayMetrics().density;
            int size = (int) (SIZE_DP * density);
            if (windowManagerParams) {
                // TYPE_APPLICATION_OVERLAY draws the button above other apps' windows,
                // FLAG_NOT_FOCUSABLE leaves key input to the windows beneath, and TRANSLUCENT lets
                // the area outside the circle show through.
                WindowManager.LayoutParams params = new WindowManager.LayoutParams(size, size,
                        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
                        WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT);
                params.gravity = gravity;
                // In a window only left and top are used, as x and y offsets from the gravity
                // edge; right and bottom have no effect here.
                params.x = (int) (left * density);
                params.y = (int) (top * density);
                button.setLayoutParams(params);
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(size, size, gravity);
                params.setMargins((int) (left * density), (int) (top * density), (int) (right * density), (int) (bottom * density));
                button.setLayoutParams(params);
            }
            return button;
        }
    }
}
