/*
 * Erases along a touch gesture by building a path with the same midpoint quadratic smoothing as
 * the pens, and draws it with a DST_OUT paint that clears whatever lies under the stroke. The path
 * restarts at each touchDown and ends with a straight line to the release point.
 */
package com.brivanix.kuaiya.paintpad.brush;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.brivanix.kuaiya.paintpad.core.Pen;

public class Eraser implements Pen {
    /**
     * Moves smaller than this on both axes are ignored, so small jitter adds no curve pieces.
     */
    private static final float MIN_MOVE = 4;

    private float lastX = 0f;
    private float lastY = 0f;

    private Path path = new Path();

    private Paint paint = new Paint();

    private boolean drawn = false;
    private int size = 0;

    public Eraser(int size) {
        paint.setStrokeWidth(size);
        this.size = size;
        setupPaint();
    }

    private void setupPaint() {
        paint.setColor(Color.BLACK);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(Style.STROKE);
        paint.setStrokeJoin(Join.ROUND);
        paint.setStrokeCap(Cap.ROUND);
        // DST_OUT removes destination pixels in proportion to the source alpha, so the opaque
        // black only sets full erasure and adds no colour.
        PorterDuffXfermode mode = new PorterDuffXfermode(PorterDuff.Mode.DST_OUT);
        paint.setXfermode(mode);
    }

    @Override
    public void draw(Canvas c) {
        if (c != null) {
            c.drawPath(path, paint);
        }
    }

    @Override
    public void setCanvas(Canvas c) {
    }

    @Override
    public void touchDown(float x, float y) {
        path.reset();
        path.moveTo(x, y);
        this.lastX = x;
        lastY = y;
    }

    @Override
    public void touchMove(float x, float y) {
        if (isFarEnough(x, y)) {
            addCurveTo(x, y);
            lastX = x;
            lastY = y;
            drawn = true;
        }
    }

    @Override
    public void touchUp(float x, float y) {
        // A straight close; drawn is left as it is, so a tap with no accepted move keeps isDrawn
        // false.
        path.lineTo(x, y);
    }

    @Override
    public boolean isDrawn() {
        return drawn;
    }

    private boolean isFarEnough(float x, float y) {
        float dx = Math.abs(x - lastX);
        float dy = Math.abs(y - lastY);
        return (dx >= MIN_MOVE || dy >= MIN_MOVE);
    }

    private void addCurveTo(float x, float y) {
        path.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
    }

    @Override
    public String toString() {
        return "eraser size is" + size;
    }
}
