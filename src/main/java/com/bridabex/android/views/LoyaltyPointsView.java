/*
 * Draws a horizontal progress bar with an outlined track, a fill whose width follows a 0–100
 * progress value, and optional tier markers with labels. Setters store state and call refresh, and
 * onDraw reads that state on the next frame. The fill is painted with a lazily built gradient or a
 * single color. The bar height is fixed once in init from the measured height of the text "1k".
 * setProgressWithAnimation drives the float progress setter through ObjectAnimator.
 */
package com.bridabex.android.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.bridabex.android.R;
import com.bridabex.android.mafiamodel.loyalty.LoyaltyProfileResponse;

public class LoyaltyPointsView extends View {
    /**
     * Animation length in milliseconds used when no duration is passed.
     */
    private static final int DEFAULT_ANIMATION = 1000;
    /**
     * The width is split into this many equal parts, so with 3 parts markers are drawn at one
     * third and two thirds of the width.
     */
    public static final int SEGMENT_COUNT = 3;
    /**
     * Alpha out of 255 for the outline, giving about half opacity.
     */
    public static final int HALF_TRANSPARENT = 128;

    private Paint textPaint;
    private Paint linePaint;
    private int color;
    private float progress = 0;
    private float textSize;
    private Rect textBounds = new Rect();
    private float barHeight;
    private Paint outlinePaint;
    /**
     * Used both as the outline stroke width and as the inset of both rectangles, so the stroke
     * stays inside the view bounds.
     */
    private int outlineOffset = 4;
    private int[] colors;
    private LinearGradient linearGradient;
    private Paint foregroundPaint;
    private boolean showIndicators;
    /**
     * Set when new colors arrive so that onDraw reapplies the shader even if the color array turns
     * out empty.
     */
    private boolean refreshGradient;

    public LoyaltyPointsView(Context context) {
        super(context);
        init();
    }

    public LoyaltyPointsView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Reads the view's own styleable attributes from XML; index 0 is taken as the text size,
        // falling back to the extra-small text dimension.
        TypedArray a = getContext().getTheme().obtainStyledAttributes(attrs, R.styleable.LoyaltyPointsView, 0, 0);

        try {
            textSize = a.getDimension(0, getResources().getDimension(R.dimen.textSizeXSmall));

        } finally {
            // Recycled in finally so the TypedArray is returned even if reading the dimension
            // throws.
            a.recycle();
        }
        init();
    }

    /**
     * Must run after textSize is set, because the text paint and the bar height are derived from
     * it.
     */
    private void init() {
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(5);
        linePaint.setColor(getResources().getColor(android.R.color.white));

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);

        TypedValue outValue = new TypedValue();
        // Resolves the theme's primary text color, with white as the fallback when the attribute
        // yields no color.
        getContext().getTheme().resolveAttribute(android.R.attr.textColorPrimary, outValue, true);
        TypedArray a = getContext().obtainStyledAttributes(outValue.data,
            new int[] { android.R.attr.textColorPrimary });
        int textColor = a.getColor(0, Color.WHITE);
        a.recycle();

        textPaint.setColor(textColor);
        // Measures "1k" into textBounds; the bar height below is derived from this one
        // measurement, so later label measurements in onDraw do not change it.
        textPaint.getTextBounds("1k", 0, 2, textBounds);

        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint.setStyle(Paint.Style.FILL);

        outlinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setStrokeWidth(outlineOffset);
        outlinePaint.setColor(getResources().getColor(R.color.light_gray));
        outlinePaint.setAlpha(HALF_TRANSPARENT);

        if (colors != null && colors.length != 0) {
            setGradientColors(colors);
        }
        // For example, if "1k" measures 18 px tall, the bar track is 36 px tall.
        barHeight = textBounds.height() * 2;
    }

	public void setColor(int color) {
		// A value of 0 is ignored, and onDraw applies the color only when it is non-zero.
		if( color != 0 )
            this.color = color;
	}

    public LoyaltyPointsView setGradientColors(int[] colors) {
        // Copies the array so later changes by the caller cannot alter the drawn gradient, and
        // clears the old gradient so onDraw rebuilds it at the current size; returns this for
        // chaining.
        this.colors = new int[colors.length];
        System.arraycopy(colors, 0, this.colors, 0, colors.length);
        linearGradient = null;
        refreshGradient = true;
        refresh();
        return this;
    }


    public void setProgress(int value) {
        // Values above 100 are clamped to 100; there is no lower bound, but onDraw skips the fill
        // when the result is not positive.
        progress = value<=100?value:100;
        refresh();
    }

    /**
     * ObjectAnimator sets the "progress" property through this float overload while animating.
     */
    public void setProgress(float value) {
        progress = value<=100?value:100;
        refresh();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // With a width of 300 this is 100, placing markers at x = 100 and x = 200.
        float threeRegions = getWidth() / SEGMENT_COUNT;
        // For example, progress 50 on a 300 px wide view gives 150, and the fill then spans from x
        // = 4 to x = 146.
        float actualProgress = (progress/100f) * getWidth();

        if ((colors != null && colors.length != 0) || refreshGradient) {
            // The gradient is built only when at least two colors exist, since LinearGradient
            // needs two or more, and it is sized to the current width and height.
            if (linearGradient == null && colors != null && colors.length > 1) {
                linearGradient = new LinearGradient(0, 0, getWidth(), getHeight(), colors, null, Shader.TileMode.REPEAT);
            }

            refreshGradient = false;
            foregroundPaint.setShader(linearGradient);
        }

        if (color != 0 ) {
            foregroundPaint.setColor(color);
        }

        // Outline track across the full width, inset on every side by the stroke width.
        canvas.drawRect(outlineOffset, outlineOffset, getWidth() - outlineOffset, barHeight - outlineOffset, outlinePaint);

        if (actualProgress > 0) {
            canvas.drawRect(outlineOffset, outlineOffset, actualProgress - outlineOffset, barHeight - outlineOffset, foregroundPaint);
        }

        //todo: use a min threshold to avoid crowding the indicators too much
        if (showIndicators) {
            for (int loop = 1; loop < SEGMENT_COUNT; loop++) {
                float widthOfThisIndicator = loop * threeRegions;
                // Labels come from the tier display names for tiers 1 and 2; any other index gets
                // an empty string.
                String pointsStringForTier = getPointsForIndicator(loop);

                textPaint.getTextBounds(pointsStringForTier, 0, pointsStringForTier.length(), textBounds);

                canvas.drawLine(widthOfThisIndicator, 0, widthOfThisIndicator, barHeight, linePaint);
                // Shifting x by the text's horizontal center centers the label on the marker line,
                // and drawing at the text height puts its baseline near the top.
                canvas.drawText(pointsStringForTier, widthOfThisIndicator - textBounds.centerX(), (float) textBounds.height(), textPaint);
            }
        }
    }

    private String getPointsForIndicator(int indicator) {
        String pointDisplay = "";
        switch (indicator) {
            case 1:
                pointDisplay = LoyaltyProfileResponse.LoyaltyProfile.getTierDisplayName(1);
                break;
            case 2:
                pointDisplay = LoyaltyProfileResponse.LoyaltyProfile.getTierDisplayName(2);
                break;
            default:
                pointDisplay = "";
        }

        return pointDisplay;
    }

    /**
     * invalidate redraws the view, and requestLayout asks the parent to measure and lay it out
     * again.
     */
    private void refresh() {
        invalidate();
        requestLayout();
    }

    public void setProgressWithAnimation(int amountComplete) {
        setProgressWithAnimation(amountComplete, DEFAULT_ANIMATION);
    }

    public void setProgressWithAnimation(int progress, int time) {

        // Animates from the current value to the target through setProgress(float), slowing down
        // toward the end.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", progress);

        animator.setDuration(time);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}
