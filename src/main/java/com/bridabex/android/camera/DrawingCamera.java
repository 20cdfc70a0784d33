/*
 * Overlays detection results on a camera preview. setBounds passes each point through the
 * preview's translatePointInPlace and keeps their bounding box, and drawEdges does the same for
 * line segments. Each of them calls invalidate so that onDraw repaints. onDraw draws the box
 * outline, then the axis-aligned edges in green, and after fillRect has been called, a translucent
 * green fill. Nothing is drawn while no bounds are set, even if edges exist.
 */
package com.bridabex.android.camera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.util.Pair;

import com.a9.cameralibrary.A9CameraPreview;
import com.a9.cameralibrary.CameraFrameListener;
import com.bridabex.android.R;

import java.util.ArrayList;
import java.util.List;

public class DrawingCamera extends A9CameraPreview {

    /**
     * Only its emptiness is read when drawing, because the box uses the four extents below.
     */
    private List<PointF> m_bounds;
    /**
     * Bounding box of m_bounds in translated coordinates, rebuilt on each setBounds call.
     */
    private float left;
    private float right;
    private float top;
    private float bottom;

    // Rectangle drawing
    private Paint mBorderPaint;
    /**
     * Created only by fillRect. mFillRect guards its use, so onDraw never draws with it while it
     * is null.
     */
    private Paint mFillPaint;
    private float mStrokeWidth;
    private boolean mFillRect;

    // Edge classification drawing
    private List<Pair<PointF, PointF>> m_edges;

    // Rectangle and edge color
    private int m_boxColor;
    private int mRedColor;
    private int mGreenColor;

    public DrawingCamera(final Context context, CameraFrameListener frameListener) {
        super(context, frameListener);

        mBorderPaint = new Paint();
        m_bounds = new ArrayList<>();

        mStrokeWidth = 10;
        m_edges = new ArrayList<>();
        mFillRect = false;
        mRedColor = getResources().getColor(R.color.cc_red);
        mGreenColor = getResources().getColor(R.color.cc_green);
        // The box starts red, and nothing in this class changes its color.
        m_boxColor = mRedColor;

        // Without this, the framework may skip onDraw for this view and no overlay would appear.
        setWillNotDraw(false);
    }

    public void setBounds(List<Point> points) {
        m_bounds.clear();
        // Starting from opposite infinities lets the first point set all four extents. With an
        // empty list they stay infinite, but onDraw then skips drawing.
        left = Float.POSITIVE_INFINITY;
        right = Float.NEGATIVE_INFINITY;
        top = Float.POSITIVE_INFINITY;
        bottom = Float.NEGATIVE_INFINITY;

        for(Point p: points) {
            PointF pf = new PointF(p.x, p.y);
            translatePointInPlace(pf);   // from A9CameraPreview
            m_bounds.add(pf);

            left = Math.min(left, pf.x);
            right = Math.max(right, pf.x);
            top = Math.min(top, pf.y);
            bottom = Math.max(bottom, pf.y);
        }

        invalidate();
    }

    public void drawEdges(List<Pair<Point, Point>> edgeList) {
        m_edges.clear();

        for (Pair<Point, Point> p : edgeList) {
            // These copy the integer coordinates, so translating them leaves the caller's points
            // unchanged.
            PointF f1 = new PointF(p.first);
            PointF f2 = new PointF(p.second);

            translatePointInPlace(f1);
            translatePointInPlace(f2);
            m_edges.add(new Pair<>(f1, f2));
        }

        invalidate();   // When the view should be re-drawn, call invalidate().
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (m_bounds != null && !m_bounds.isEmpty()) {

            // Draw rectangles
            mBorderPaint.setStyle(Paint.Style.STROKE);
            mBorderPaint.setColor(m_boxColor);
            mBorderPaint.setStrokeWidth(mStrokeWidth);
            canvas.drawRect(left, top, right, bottom, mBorderPaint);


            // Draw edges
            mBorderPaint.setColor(mGreenColor);
            mBorderPaint.setStrokeWidth(mStrokeWidth);
            // Each end of an edge is lengthened by half the stroke. Example: a stroke of 10 gives
            // a pad of 5, so a horizontal edge from x=100 to x=200 is drawn from 95 to 205.
            float pad = mStrokeWidth / 2;
            for (Pair<PointF, PointF> e: m_edges) {

                // Exact float equality decides the direction, and a diagonal edge matches neither
                // branch and is not drawn.
                if (e.first.y == e.second.y) { // horizontal line
                    if (e.first.x < e.second.x) {
                        canvas.drawLine(e.first.x - pad, e.first.y, e.second.x + pad, e.second.y, mBorderPaint);
                    } else { // horizontal line crossing right to left
                        canvas.drawLine(e.first.x + pad, e.first.y, e.second.x - pad, e.second.y, mBorderPaint);
                    }

                } else if (e.first.x == e.second.x) { // vertical line
                    if (e.first.y < e.second.y) {
                        canvas.drawLine(e.first.x, e.first.y - pad, e.second.x, e.second.y + pad, mBorderPaint);
                    } else { // vertical line crossing bottom to top
                        canvas.drawLine(e.first.x, e.first.y + pad, e.second.x, e.second.y - pad, mBorderPaint);
                    }

                }

            }

            // Filling the rectangle with color
            if (mFillRect) {
                // Drawn after the outline and edges, so the translucent fill lies over them.
                canvas.drawRect(left, top, right, bottom, mFillPaint);
            }
        }
    }

    public void fillRect() {
        mFillPaint = new Paint();
        mFillPaint.setStyle(Paint.Style.FILL);
        mFillPaint.setColor(getResources().getColor(R.color.green));
        mFillPaint.setAlpha(102);   // 40% alpha
        mFillRect = true;

        invalidate();
    }
}
