/*
 * Draws a stroke whose width follows drawing speed by cutting the gesture into short paths, each
 * stored with its own width. Each accepted touchMove adds one curve piece and derives its width
 * from distance and elapsed time. It then paints the piece at once on the canvas given by
 * setCanvas, saves it as a Segment, and starts a new path where that piece ended. draw replays the
 * saved segments through the renderer, and touchUp stores a last straight piece; touchDown does
 * not clear the segment list.
 */
package com.brivanix.kuaiya.paintpad.brush;

import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Paint.Cap;
import android.graphics.Paint.Join;
import android.graphics.Paint.Style;
import android.graphics.Path;
import android.util.Log;

import com.brivanix.kuaiya.paintpad.core.Pen;
import com.brivanix.kuaiya.paintpad.model.PaintItem;
import com.brivanix.kuaiya.paintpad.model.ShapeData;
import com.brivanix.kuaiya.paintpad.shape.CurveShape;

import java.util.ArrayList;
import java.util.List;

public class SmoothPen implements ShapeData, Pen {
    private static final float MIN_MOVE = 1;
    protected Style style;
    protected int width;
    private boolean moved;
    private Canvas canvas;
    private long lastTime;
    private float lastWidth;
    private float prevX = 0;
    private float prevY = 0;

    private Path path = null;
    public Paint paint = null;

    private boolean drawn = false;
    private boolean hasLine;
    private float lastX;
    private float lastY;

    protected PaintItem renderer = null;

    private List<Segment> segments = new ArrayList<SmoothPen.Segment>();

    /**
     * One finished piece of the stroke with the width it was drawn at, so draw can repaint it the
     * same way.
     */
    class Segment {
        Path path;
        float width;

        public Segment(Path path, float width) {
            this.path = path;
            this.width = width;
        }
    }

    public SmoothPen(int width, int color, Style style) {
        point = new StrokePoints();
        renderer = new CurveShape(this);
        path = new Path();
        init(width, color, style);
    }

    public SmoothPen() {
        this(0, 0);
    }

    public SmoothPen(int width, int color) {
        this(width, color, Style.STROKE);
    }

    public void setColor(int color) {
        paint.setColor(color);
    }

    /**
     * Only touchDown calls this, so point holds the gesture's start, while prevX and prevY follow
     * the latest accepted point.
     */
    private void setPrev(float x, float y) {
        point.x = x;
        point.y = y;
    }

    @Override
    public void setCanvas(Canvas c) {
        canvas = c;
    }

    private void drawCurrent(Canvas c) {
        // Skipped when setCanvas was never called or got null; the piece then shows only on a
        // later draw.
        if (c != null) {
            renderer.draw(c, paint);
        }
    }

    @Override
    public void draw(Canvas c) {
        if (c != null) {
            // The renderer reads getPath(), so each stored segment is made current before drawing,
            // and the path being drawn is made current again afterwards.
            Path current = path;
            for (Segment s : segments) {
                path = s.path;
                paint.setStrokeWidth(s.width);
                renderer.draw(c, paint);
            }
            path = current;
            // Uses the paint width left by the last segment replayed above.
            if (!moved && hasLine) {
                c.drawPoint(lastX, lastY, paint);
            }
        }
    }

    /**
     * Cap on the relative width change per step once the move is 30 pixels or more.
     */
    private static final float TAPER_LIMIT = 0.16f;

    @Override
    public void touchDown(float x, float y) {
        lastTime = System.currentTimeMillis();
        setPrev(x, y);
        path.reset();
        path.moveTo(x, y);
        updatePrev(x, y);
    }

    @Override
    public void touchMove(float x, float y) {
        moved = isFarEnough(x, y);
        if (moved) {

            long now = System.currentTimeMillis();
            long delta = now - lastTime;
            lastTime = now;
            float bestWidth = width;
            float dis = distance(x, y);
            // Faster strokes get thinner lines; the change per step is limited by the distance moved
            float speed = dis / delta * 3;
            // Clamping speed to between 0.5 and 3 keeps the target between a third and twice the
            // base width; a zero time delta gives infinity, which lands at 3.
            if (speed > 3) {
                speed = 3;
            } else if (speed < 0.5) {
                speed = 0.5f;
            }
            bestWidth = width / speed;
            // lastWidth starts at 0.8 of the base width, which is at least 10, so this never
            // divides by zero.
            float changeRatio = Math.abs(bestWidth - lastWidth) / lastWidth;
            float limit = TAPER_LIMIT;
            // Shorter moves allow smaller changes, which keeps the width steady for slow, dense
            // input.
            if (dis < 4) {
                limit = 0.02f;
            } else if (dis < 8) {
                limit = 0.04f;
            } else if (dis < 15) {
                limit = 0.08f;
            } else if (dis < 30) {
                limit = 0.13f;
            }
            if (changeRatio > limit) {
                changeRatio = limit;
            }
            // With base 16 and lastWidth 12.8, a 10-pixel move in 10 ms gives speed 3 and target
            // 5.33, a 58% drop; this is limited to 8%, so the width becomes 11.776.
            if (bestWidth - lastWidth > 0) {
                bestWidth = lastWidth * (1 + changeRatio);
            } else {
                bestWidth = lastWidth * (1 - changeRatio);
            }
            // Whatever the steps above give, this keeps the result between 0.4 and 1.7 times the
            // base width.
            float widthChange = (bestWidth - width) / width;
            if (widthChange > 0.7f) {
                widthChange = 0.7f;
            } else if (widthChange < -0.6f) {
                widthChange = -0.6f;
            }
            bestWidth = width * (1 + widthChange);
            lastWidth = bestWidth;
            Log.e("Robin", "distance:" + dis + ", " + speed);

            paint.setStrokeWidth(bestWidth);

            addCurveTo(x, y);
            drawCurrent(canvas);
            // The path object itself is stored, so a fresh Path is created for the next piece
            // rather than resetting this one.
            segments.add(new Segment(path, bestWidth));

            path = new Path();
            path.reset();
            // Starts at the midpoint where the previous curve ended; this must run before
            // updatePrev changes prevX and prevY.
            path.moveTo((prevX + x) / 2, (prevY + y) / 2);
            updatePrev(x, y);
            drawn = true;
        }
    }

    @Override
    public void touchUp(float x, float y) {
        path.lineTo(x, y);
        // The last piece, up to the release point, is stored like the others.
        segments.add(new Segment(path, paint.getStrokeWidth()));
        path = new Path();
        lastX = x;
        lastY = y;
        hasLine = true;
        drawn = true;
    }

    @Override
    public boolean isDrawn() {
        return drawn;
    }

    private void updatePrev(float x, float y) {
        prevX = x;
        prevY = y;
    }

    private float distance(float x, float y) {
        float dis_x = x - prevX;
        float dis_y = y - prevY;
        return (float) Math.sqrt(dis_x * dis_x + dis_y * dis_y);
    }

    private boolean isFarEnough(float x, float y) {
        float dx = Math.abs(x - prevX);
        float dy = Math.abs(y - prevY);
        return (dx >= MIN_MOVE || dy >= MIN_MOVE);
    }

    private void addCurveTo(float x, float y) {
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
    	// Maps the size steps 3, 7 and 10 to base widths 10, 16 and 28; any other value gets 10.
    	switch(width){
    	case 3:
    		this.width = 10;
    		break;
    	case 7:
    		this.width = 16;
    		break;
    	case 10:
    		this.width = 28;
    		break;
    	default:
    		this.width = 10;
    	}
        paint.setStrokeWidth(this.width);
    }

    protected void init(int width, int color, Style style) {
        this.style = style;
        paint = new Paint();
        paint.setStrokeWidth(width);
        paint.setColor(color);
        paint.setDither(true);
        paint.setAntiAlias(true);
        paint.setStyle(style);
        paint.setStrokeJoin(Join.ROUND);
        paint.setStrokeCap(Cap.ROUND);
        setWidth(width);
        // Must come after setWidth, which sets this.width; it seeds the first taper step.
        lastWidth = 0.8f * this.width;
        // Rounds sharp joins within each piece with a 4-pixel radius.
        CornerPathEffect cpf = new CornerPathEffect(4);
        paint.setPathEffect(cpf);
    }
}
