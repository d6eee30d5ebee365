/*
 * Checks that each shape renderer paints the area spanned by its pen's start and end points,
 * probing single pixels of a fresh 200 by 200 bitmap for full opacity. The draw helper stores the
 * coordinates in the pen's StrokePoints, makes the shape the pen's renderer and lets the pen draw,
 * so pen must be set first and each shape is built around the same pen.
 */
package com.brivanix.kuaiya.paintpad.shape;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.brivanix.kuaiya.paintpad.brush.PlainPen;
import com.brivanix.kuaiya.paintpad.brush.StrokePoints;
import com.brivanix.kuaiya.paintpad.model.PaintItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShapesTest {

    private PlainPen pen;

    /** A filled shape between two points, drawn by the pen that holds them. */
    private Bitmap draw(PaintItem shape, float startX, float startY, float endX, float endY) {
        StrokePoints points = pen.getPoint();
        points.startX = startX;
        points.startY = startY;
        points.endX = endX;
        points.endY = endY;
        pen.setRenderer(shape);
        Bitmap bitmap = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
        pen.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Only alpha 255 counts as ink, so anti-aliased edge pixels read as empty.
     */
    private static boolean ink(Bitmap bitmap, int x, int y) {
        return Color.alpha(bitmap.getPixel(x, y)) == 255;
    }

    @Test
    public void shapesAreDrawnFromTheStrokesPoints() {
        pen = new PlainPen(3, Color.BLACK, Paint.Style.FILL);

        // The points lie 100 apart, 60 across and 80 down, so the probes fit a circle centred on
        // their midpoint (70, 80) with radius 50: 45 below the centre is inside, 55 below is
        // outside.
        Bitmap circle = draw(new CircleShape(pen), 40, 40, 100, 120);
        assertEquals(true, ink(circle, 70, 80 + 45));
        assertEquals(false, ink(circle, 70, 80 + 55));

        Bitmap square = draw(new SquareShape(pen), 20, 20, 120, 60);
        assertEquals(true, ink(square, 50, 50));
        assertEquals(false, ink(square, 80, 40));
        // with the signs apart the side is mirrored onto the other axis
        Bitmap mirrored = draw(new SquareShape(pen), 100, 20, 20, 40);
        // Here dx is -80 and dy is 20; the probes fit a 20-pixel square running left from x 100 to
        // 80 and down from y 20 to 40, so (90, 30) is inked and (60, 30) is not.
        assertEquals(true, ink(mirrored, 90, 30));
        assertEquals(false, ink(mirrored, 60, 30));

        Bitmap rectangle = draw(new RectangleShape(pen), 20, 20, 120, 60);
        assertEquals(true, ink(rectangle, 110, 50));
        assertEquals(false, ink(rectangle, 110, 70));

        Bitmap oval = draw(new OvalShape(pen), 20, 20, 120, 60);
        assertEquals(true, ink(oval, 70, 40));
        assertEquals(false, ink(oval, 22, 22));

        pen = new PlainPen(3, Color.BLACK);
        Bitmap line = draw(new LineShape(pen), 20, 100, 180, 100);
        assertEquals(true, ink(line, 100, 100));
        assertEquals(false, ink(line, 100, 110));
    }
}
