/*
 * Turns one touch gesture into a single smoothed Path and paints it through a renderer using a
 * shared round-capped Paint. touchDown restarts the path, touchMove adds quadratic pieces ending
 * halfway between accepted points, and touchUp closes the curve at the release point. The pen
 * passes itself to its CurveShape renderer as ShapeData, so the renderer can reach the path and
 * the point holder.
 */
package com.brivanix.kuaiya.paintpad.brush;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;

import com.brivanix.kuaiya.paintpad.model.PaintItem;
import com.brivanix.kuaiya.paintpad.core.Pen;
import com.brivanix.kuaiya.paintpad.model.ShapeData;
import com.brivanix.kuaiya.paintpad.shape.CurveShape;

public abstract class BasePen implements ShapeData, Pen {
    /**
     * Minimum change along either axis, in pixels, for a move to extend the path.
     */
    private static final float MIN_MOVE = 1;
    private boolean moved;
    private float prevX = 0;
    private float prevY = 0;

    private Path path = null;
    public Paint paint = null;

    private boolean drawn = false;
    private boolean hasLine;
    private float lastX;
    private float lastY;

    protected PaintItem renderer = null;

    protected BasePen(int width, int color, Style style) {
        init(width, color, style);
        point = new StrokePoints();
        renderer = new CurveShape(this);
        path = new Path();
    }

    public BasePen() {
        this(0, 0);
    }

    protected BasePen(int width, int color) {
        this(width, color, Style.STROKE);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    @Override
    public void draw(Canvas c) {
        if (c != null) {
            renderer.draw(c, paint);
            // moved reflects only the latest touchMove, so when that move was rejected, or no move
            // came at all, the release point is also drawn as a dot.
            if (!moved && hasLine) {
                c.drawPoint(lastX, lastY, paint);
            }
        }
    }

    @Override
    public void touchDown(float x, float y) {
        path.reset();
        path.moveTo(x, y);
        setPrev(x, y);
    }

    @Override
    public void touchMove(float x, float y) {
        moved = isFarEnough(x, y);
        if (moved) {
            addCurveTo(x, y);
            setPrev(x, y);
            drawn = true;
        }
    }

    @Override
    public void touchUp(float x, float y) {
        // Finishes the curve from the last midpoint to the release point, using the last accepted
        // point as control.
        path.quadTo(prevX, prevY, x, y);
        lastX = x;
        lastY = y;
        hasLine = true;
        drawn = true;
    }

    @Override
    public boolean isDrawn() {
        return drawn;
    }

    private void setPrev(float x, float y) {
        prevX = x;
        prevY = y;
    }

    private boolean isFarEnough(float x, float y) {
        float dx = Math.abs(x - prevX);
        float dy = Math.abs(y - prevY);
        // One axis is enough: from (0,0), a move to (0.5,1) passes.
        return (dx >= MIN_MOVE || dy >= MIN_MOVE);
    }

    private void addCurveTo(float x, float y) {
        // Control at the previous point and end at the midpoint: going from (0,0) to (10,4) adds
        // quadTo(0,0,5,2), so the curve bends smoothly through the touched points.
        path.quadTo(prevX, prevY, (x + prevX) / 2, (y + prevY) / 2);
    }

    @Override
    public Path getPath() {
        return path;
    }

    protected StrokePoints point = null;

    @Override
    public StrokePoints getPoint() {
        return point;
    }

    @Override
    public void setRenderer(PaintItem renderer) {
        this.renderer = renderer;
    }

    public void setWidth(int width) {
        // Maps the size steps 3, 7 and 10 to stroke widths 4, 10 and 18; any other value,
        // including the 0 from the no-argument constructor, gets 4.
        switch (width) {
        case 3:
            this.width = 4;
            break;
        case 7:
            this.width = 10;
            break;
        case 10:
            this.width = 18;
            break;
        default:
            this.width = 4;
        }
        paint.setStrokeWidth(this.width);
    }

    protected int width;
    protected Style style;

    protected void init(int width, int color, Style style) {
        this.style = style;
        paint = new Paint();
        // setWidth below replaces this width, and it needs paint to exist already.
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(style);
        paint.setStrokeJoin(Join.ROUND);
        paint.setStrokeCap(Cap.ROUND);
        setWidth(width);
    }

	/**
	 * No canvas is kept; painting only happens in draw.
	 */
	@Override
	public void setCanvas(Canvas c) {
		
	}
}
