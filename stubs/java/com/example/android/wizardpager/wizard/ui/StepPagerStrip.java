// Stand-in for WizardPager's StepPagerStrip (never published): a row of step tabs, one per page, the current
// one highlighted; a tap selects that page.
package com.example.android.wizardpager.wizard.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class StepPagerStrip extends View {
    private final Paint donePaint = new Paint();
    private final Paint currentPaint = new Paint();
    private final Paint nextPaint = new Paint();
    private int pageCount;
    private int currentPage;
    private OnPageSelectedListener onPageSelectedListener;

    public interface OnPageSelectedListener {
        void onPageStripSelected(int position);
    }

    public StepPagerStrip(Context context) {
        this(context, null);
    }

    public StepPagerStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Fixed shades; the library reads its tab colours from resources.
        donePaint.setColor(Color.GRAY);
        currentPaint.setColor(Color.DKGRAY);
        nextPaint.setColor(Color.LTGRAY);
    }

    public void setOnPageSelectedListener(OnPageSelectedListener listener) {
        onPageSelectedListener = listener;
    }

    public void setPageCount(int count) {
        pageCount = count;
        invalidate();
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageCount == 0) return;
        // Tabs split the whole width evenly; the library uses a set tab width and shrinks it only
        // when the tabs overflow.
        float width = (float) getWidth() / pageCount;
        for (int i = 0; i < pageCount; i++) {
            Paint paint = i < currentPage ? donePaint : i == currentPage ? currentPaint : nextPaint;
            canvas.drawRect(i * width + 2, 0, (i + 1) * width - 2, getHeight(), paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_UP && pageCount > 0 && onPageSelectedListener != null) {
            int position = (int) (event.getX() * pageCount / Math.max(getWidth(), 1));
            onPageSelectedListener.onPageStripSelected(Math.min(Math.max(position, 0), pageCount - 1));
            return true;
        }
        return event.getActionMasked() == MotionEvent.ACTION_DOWN || super.onTouchEvent(event);
    }
}
