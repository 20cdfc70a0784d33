/*
 * Draws an arc-shaped progress gauge made of a half-transparent background arc, a narrower overlay
 * arc on top of it, and a foreground arc whose sweep is the progress percentage of maxAngle,
 * optionally shaded by a sweep gradient. onMeasure makes the view square and insets the arc
 * rectangle by half the wider stroke. onDraw rotates the canvas so the gap left when maxAngle is
 * under 360 is centered at the bottom. The setters update the matching Paint and then redraw, and
 * progress can also be animated through the progress property.
 */
package com.bridabex.android.views;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SweepGradient;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.bridabex.android.R;

public class CircularProgressBar extends View {
    public final static int HALF_TRANSPARENT = 128;
    public final static int DEFAULT_QUADRANT_COUNT = 3;

    private RectF rectF;
    private Paint backgroundPaint;
    private Paint backgroundOverlayPaint;
    private Paint foregroundPaint;
    private Paint textPaint;
    private Paint linePaint;
    /**
     * Percentage of maxAngle, from 0 to 100; setProgress caps values above 100.
     */
    private float progress = 0;
    private float strokeWidth = 2;
    private float backgroundStrokeWidth = 2;
    private boolean isRounded =  false;
    private int color = Color.BLACK;
    private int backgroundColor = Color.GRAY;
    private int backgroundOverlayColor = Color.WHITE;
    private int startAngle = 0;
    /**
     * Total sweep of the full gauge in degrees, taken from XML or defaulting to 360.
     */
    private int maxAngle;
    private boolean drawIndicators;

    private final Rect bounds = new Rect();

    /**
     * Trimmed from each side of the foreground and overlay strokes. With a stroke width of 20
     * those arcs are 12 wide, and the background ring shows 4 px beyond each edge of the overlay.
     */
    private int outlineOffset = 4;

    /**
     * Gradient colors and stop positions built by setGradientColors; mSweepGradient is created
     * lazily in onDraw and reset to null when the colors change.
     */
    float[] mColorPositions;
    int[] mColors;
    SweepGradient mSweepGradient;
    boolean refreshGradient = false;

    private static final int DEFAULT_ANIMATION = 1500;

    private static final int DEFAULT_MAX_ANGLE = 360;

    private static final int DEFAULT_MAX_POINTS = 10000;

    int maxPoints;


    public CircularProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        rectF = new RectF();

        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircularProgressBar, 0, 0);

        try {
            // Attributes are read by styleable index; each falls back to the field's current value
            // or the matching default when absent.
            progress = typedArray.getFloat(2, progress);
            strokeWidth = typedArray.getDimension(6, strokeWidth);
            backgroundStrokeWidth = typedArray.getDimension(1, backgroundStrokeWidth);
            color = typedArray.getInt(5, color);
            backgroundColor = typedArray.getInt(0, backgroundColor);
            maxAngle = typedArray.getInt(3, DEFAULT_MAX_ANGLE);
            maxPoints = typedArray.getInt(4, DEFAULT_MAX_POINTS);
        } finally {
            typedArray.recycle();
        }

        // Background arc drawn at half opacity, alpha 128 of 255.
        backgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundPaint.setColor(backgroundColor);
        backgroundPaint.setAlpha(HALF_TRANSPARENT);
        backgroundPaint.setStyle(Paint.Style.STROKE);
        backgroundPaint.setStrokeWidth(backgroundStrokeWidth);
        backgroundPaint.setStrokeCap(isRounded ? Paint.Cap.ROUND : Paint.Cap.SQUARE);

        backgroundOverlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        backgroundOverlayPaint.setColor(backgroundOverlayColor);
        backgroundOverlayPaint.setStyle(Paint.Style.STROKE);
        backgroundOverlayPaint.setStrokeWidth(backgroundStrokeWidth - outlineOffset * 2);
        backgroundOverlayPaint.setStrokeCap(isRounded ? Paint.Cap.ROUND : Paint.Cap.SQUARE);

        foregroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        foregroundPaint.setColor(color);
        foregroundPaint.setStyle(Paint.Style.STROKE);
        foregroundPaint.setStrokeWidth((strokeWidth - outlineOffset * 2));
        foregroundPaint.setStrokeCap(isRounded ? Paint.Cap.ROUND : Paint.Cap.SQUARE);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(80);
        textPaint.setColor(getResources().getColor(android.R.color.black));

        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeCap(Paint.Cap.BUTT);
        linePaint.setStrokeWidth(5f);
        linePaint.setColor(getResources().getColor(R.color.light_gray3));

        if (mColors != null && mColors.length != 0) {
            setGradientColors(mColors);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.getClipBounds(bounds);
        final float x = bounds.centerX();
        final float y = bounds.centerY();

        // Example with maxAngle 270: the canvas turns (90 / 2) + 90 = 135 degrees, so the arc runs
        // clockwise from 135 to 45 degrees and its 90-degree gap is centered at the bottom. With
        // maxAngle 360 the turn is 90, and the arc starts at the bottom.
        canvas.rotate(((360 - maxAngle) / 2) + 90, x, y);
        canvas.drawArc(rectF, startAngle, maxAngle, false, backgroundPaint);
        canvas.drawArc(rectF, startAngle, maxAngle, false, backgroundOverlayPaint);

        // Example: maxAngle 270 and progress 40 give a sweep of 108 degrees.
        float sweepAngle = (maxAngle * progress / 100);

        if ((mColors != null && mColors.length != 0) || refreshGradient) {
            // Built once around the clip-bounds center; setGradientColors sets it to null so the
            // next draw rebuilds it with the new colors.
            if (mSweepGradient == null) {
                mSweepGradient = new SweepGradient(x, y, mColors, mColorPositions);
            }
            refreshGradient = false;
        }

        if (mSweepGradient != null) {
            foregroundPaint.setShader(mSweepGradient);
        }

        canvas.drawArc(rectF, startAngle, sweepAngle, false, foregroundPaint);
        // Draws DEFAULT_QUADRANT_COUNT - 1 tick marks at equal steps of maxAngle in the rotated
        // frame. Example: maxAngle 270 gives an interval of 90 and ticks at 90 and 180 degrees.
        // Each tick runs from radius x - strokeWidth out to radius x, with the horizontal center x
        // serving as the radius.
        if (mColors != null && drawIndicators) {
            int interval = maxAngle / DEFAULT_QUADRANT_COUNT;
            for (int i = 1; i < DEFAULT_QUADRANT_COUNT; i++) {
                float angle = interval * i;
                float lineX = (float) Math.cos(Math.toRadians(angle));
                float lineY = (float) Math.sin(Math.toRadians(angle));
                canvas.drawLine(x + lineX * (x - strokeWidth), y + lineY
                        * (x - strokeWidth), x + lineX * x, y + x * lineY, linePaint);
            }
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int height = getDefaultSize(this.getSuggestedMinimumHeight(), heightMeasureSpec);
        final int width = getDefaultSize(this.getSuggestedMinimumWidth(), widthMeasureSpec);
        // Takes the smaller measured side so the view is square; for example, 300 by 200 becomes
        // 200 by 200.
        final int min = Math.min(width, height);
        setMeasuredDimension(min, min);

        final float internalStrokeWidth;
        // Insets the rectangle by half the wider of the two strokes so neither is clipped at the
        // edges. With a side of 200 and a stroke of 20, the arc rectangle spans 10 to 190 on both
        // axes.
        if (strokeWidth > backgroundStrokeWidth) {
            internalStrokeWidth = strokeWidth;
        } else {
            internalStrokeWidth = backgroundStrokeWidth;
        }

        rectF.set(0 + internalStrokeWidth / 2f, 0 + internalStrokeWidth / 2f,
                min - internalStrokeWidth / 2f, min - internalStrokeWidth / 2f);
    }

    public float getProgress() {
        return progress;
    }

    /**
     * Sets the progress without animation
     * @param progress 0 to 100
     */
    public void setProgress(int progress) {
        // Only the upper bound is applied, so 150 becomes 100.
        this.progress = progress <= 100 ? progress : 100;
        invalidate();
    }

    /**
     * Sets the progress without animation
     * @param progress 0 to 100
     */
    public void setProgress(float progress) {
        // ObjectAnimator also calls this setter for the "progress" property in
        // setProgressWithAnimation.
        this.progress = progress <= 100 ? progress : 100;
        invalidate();
    }

    public float getProgressBarWidth() {
        return strokeWidth;
    }

    public CircularProgressBar setProgressBarWidth(float progressBarWidth) {
        this.strokeWidth = progressBarWidth;
        // The foreground paint gets the width minus the outline on both sides. refresh both
        // redraws and re-measures, because the arc inset depends on the stroke width.
        foregroundPaint.setStrokeWidth(progressBarWidth - outlineOffset * 2);
        refresh();
        return this;
    }

    public float getBackgroundProgressBarWidth() {
        return backgroundStrokeWidth;
    }

    public CircularProgressBar setBackgroundProgressBarWidth(float backgroundProgressBarWidth) {
        this.backgroundStrokeWidth = backgroundProgressBarWidth;
        backgroundPaint.setStrokeWidth(backgroundProgressBarWidth);
        backgroundOverlayPaint.setStrokeWidth(backgroundProgressBarWidth - outlineOffset * 2);
        refresh();
        return this;
    }

    public int getColor() {
        return color;
    }

    public void setColor(int color) {
        // A color of 0 is ignored, so the foreground color stays unchanged.
        if (color != 0) {
            this.color = color;
            foregroundPaint.setColor(this.color);
            invalidate();
            requestLayout();
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public CircularProgressBar setProgressBackgroundColor(int progressBarColor) {
        this.backgroundColor = progressBarColor;
        backgroundPaint.setColor(progressBarColor);
        // Re-applies half opacity, because setColor replaces the alpha with the new color's alpha.
        backgroundPaint.setAlpha(HALF_TRANSPARENT);
        refresh();
        return this;
    }

    /**
     * Builds one more color and position than given, so the gradient closes on the first color at
     * position 1. Example with three colors and maxAngle 180: the divisor 360 / 180 is 2, so the
     * positions are 0, 1/6 and 1/3, then the first color again at 1. With maxAngle 360 they are 0,
     * 1/3, 2/3 and 1.
     */
    public CircularProgressBar setGradientColors(int[] colors) {
        mColors = new int[colors.length + 1];
        mColorPositions = new float[colors.length + 1];
        for (int i = 0; i < colors.length; i++) {
            mColors[i] = colors[i];
            mColorPositions[i] = ((float) 1 / colors.length * i) / (DEFAULT_MAX_ANGLE / maxAngle);

        }
        mColors[colors.length] = mColors[0];
        mColorPositions[mColorPositions.length - 1] = 1;
        mSweepGradient = null;
        refreshGradient = true;
        refresh();
        return this;
    }

    public CircularProgressBar setRounded(boolean isRounded) {
        this.isRounded = isRounded;
        backgroundPaint.setStrokeCap(isRounded ? Paint.Cap.ROUND : Paint.Cap.SQUARE);
        backgroundOverlayPaint.setStrokeCap(isRounded ? Paint.Cap.ROUND : Paint.Cap.SQUARE);
        foregroundPaint.setStrokeCap(isRounded ? Paint.Cap.ROUND : Paint.Cap.SQUARE);
        refresh();
        return this;
    }

    private void refresh() {
        invalidate();
        requestLayout();
    }

    public void setProgressWithAnimation(int progress) {
        setProgressWithAnimation(progress, DEFAULT_ANIMATION);
    }

    /**
     * Sets the progress with simple animation
     * @param progress 0 to 100
     * @param duration in ms
     */
    public void setProgressWithAnimation(int progress, int duration) {
        // Given only an end value, ObjectAnimator reads the start value through getProgress. It
        // then animates from the current progress to the target, decelerating over duration ms.
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "progress", progress);
        animator.setDuration(duration);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.start();
    }
}
