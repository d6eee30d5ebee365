/*
 * setPicture stores the picture and asks for a layout. Once the view has a non-zero size, onLayout
 * builds a matrix that fits the picture centred in the view, and a HighlightView whose frame
 * starts as the largest rectangle of the ratio, centred in the picture. Touches then drive that
 * HighlightView: the down event chooses an edge or the inside to grow or move, each move event
 * passes the finger's change since the previous event, and up or cancel ends the drag. getCropRect
 * depends on that first layout having run.
 */
package com.brivanix.kuaiya.paintpad.activity;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;

/**
 * Shows the picture fitted into the view with the crop frame over it, and moves or resizes the
 * frame as it is dragged.
 */
public class CropImageView extends ImageView {

    /**
     * Null until the first layout with a picture; onDraw and onTouchEvent skip it while it is
     * null.
     */
    HighlightView highlight;
    private Bitmap bitmap;
    private float aspectRatio;
    /**
     * The edge chosen on ACTION_DOWN, kept for every move event of the same drag.
     */
    private int motionEdge = HighlightView.GROW_NONE;
    /**
     * lastX and lastY are updated after every event, so each move passes only the step since the
     * event before it.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // MATRIX lets setImageMatrix place the picture, so the picture and the frame share one
        // mapping.
        setScaleType(ScaleType.MATRIX);
    }

    /**
     * aspectRatio is the frame's width over its height, or 0 for a frame of any shape.
     */
    public void setPicture(Bitmap bitmap, float aspectRatio) {
        this.bitmap = bitmap;
        this.aspectRatio = aspectRatio;
        setImageBitmap(bitmap);
        requestLayout();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A size change rebuilds the frame at its centred start, a null highlight covers a picture
        // set after layout, and the size test keeps a zero-sized view from getting a matrix.
        if (bitmap != null && (changed || highlight == null) && right > left && bottom > top) {
            setupHighlight(right - left, bottom - top);
        }
    }

    private void setupHighlight(int viewWidth, int viewHeight) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Matrix matrix = new Matrix();
        // CENTER scales by the smaller of the two ratios and centres the result; for example, a
        // 200 by 100 picture in a 400 by 400 view is scaled by 2 to 400 by 200, with 100 pixels
        // above it.
        matrix.setRectToRect(new RectF(0, 0, width, height), new RectF(0, 0, viewWidth, viewHeight),
                Matrix.ScaleToFit.CENTER);
        setImageMatrix(matrix);

        float cropWidth = width;
        float cropHeight = height;
        boolean fixedAspect = aspectRatio > 0;
        if (fixedAspect) {
            // Worked example: for a 200 by 100 picture with ratio 1, 200 is greater than 100, so
            // cropWidth becomes 100, left becomes 50, and the frame spans x 50 to 150 and y 0 to
            // 100.
            if (width > height * aspectRatio) {
                cropWidth = height * aspectRatio;
            } else {
                cropHeight = width / aspectRatio;
            }
        }
        float left = (width - cropWidth) / 2;
        float top = (height - cropHeight) / 2;
        highlight = new HighlightView(this);
        highlight.setup(matrix, new Rect(0, 0, width, height),
                new RectF(left, top, left + cropWidth, top + cropHeight), false, fixedAspect);
        highlight.setFocused(true);
        invalidate();
    }

    /**
     * The frame's rectangle in the picture's own pixels.
     */
    public Rect getCropRect() {
        return highlight.getCropRect();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (highlight != null) {
            highlight.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (highlight == null) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // getGrowEdges gives GROW_NONE when the touch misses the frame; the mode then
                // stays unchanged, and the following moves pass GROW_NONE.
                motionEdge = highlight.getGrowEdges(event.getX(), event.getY());
                if (motionEdge != HighlightView.GROW_NONE) {
                    highlight.setMode(motionEdge == HighlightView.MOVE
                            ? HighlightView.HighlightMode.Move : HighlightView.HighlightMode.Grow);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                highlight.growOrMove(motionEdge, event.getX() - lastX, event.getY() - lastY);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                highlight.setMode(HighlightView.HighlightMode.None);
                motionEdge = HighlightView.GROW_NONE;
                break;
        }
        lastX = event.getX();
        lastY = event.getY();
        // Returning true even for touches outside the frame keeps the rest of the gesture coming
        // to this view.
        return true;
    }
}
