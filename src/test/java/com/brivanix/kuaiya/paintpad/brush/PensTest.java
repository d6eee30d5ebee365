/*
 * Exercises the brushes on plain bitmaps with no view involved. It covers pen widths for each size
 * level, drawing straight onto a canvas handed to the pen while it moves, and replay of recorded
 * strokes onto a new canvas. It also checks how far the eraser must move before it counts as
 * drawn.
 */
package com.brivanix.kuaiya.paintpad.brush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PensTest {

    @Test
    public void sizeLevelsMapToEachPensWidths() {
        // Levels 3, 7 and 10 give growing widths, and level 5 gives the same widths as level 3;
        // the smooth pen is 6, 6, 10 and 6 px wider than the plain pen.
        int[] levels = {3, 7, 10, 5};
        float[] plain = {4, 10, 18, 4};
        float[] smooth = {10, 16, 28, 10};
        for (int i = 0; i < levels.length; i++) {
            assertEquals(plain[i], new PlainPen(levels[i], Color.BLACK).paint.getStrokeWidth(), 0f);
            assertEquals(smooth[i], new SmoothPen(levels[i], Color.BLACK).paint.getStrokeWidth(), 0f);
        }
    }

    @Test
    public void smoothPenDrawsAsItMovesOnTheCanvasItIsGiven() {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        SmoothPen pen = new SmoothPen(3, Color.BLACK);
        // With a canvas set, strokes land on it during touchMove, before any touchUp or draw.
        pen.setCanvas(new Canvas(bitmap));
        pen.touchDown(10, 50);
        for (int x = 20; x <= 90; x += 10) {
            pen.touchMove(x, 50);
        }
        assertTrue(pen.isDrawn());
        assertEquals(Color.BLACK, bitmap.getPixel(40, 50));
    }

    @Test
    public void smoothPenReplaysTheWholeStrokeAfterARedrawAndANewStroke() {
        SmoothPen pen = new SmoothPen(3, Color.BLACK);
        pen.touchDown(10, 50);
        pen.touchMove(50, 50);
        pen.touchMove(90, 50);
        pen.touchUp(95, 50);
        // The first draw goes to a throwaway canvas and a second stroke follows, yet a later draw
        // onto a fresh bitmap must still show all of the first stroke.
        pen.draw(new Canvas(Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)));
        pen.touchDown(10, 90);
        pen.touchUp(10, 90);

        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        pen.draw(new Canvas(bitmap));
        assertEquals(Color.BLACK, bitmap.getPixel(50, 50));
        // the piece from the last move to the release point
        assertEquals(Color.BLACK, bitmap.getPixel(88, 50));
    }

    @Test
    public void eraserClearsOnlyAfterItMoves() {
        Bitmap bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLACK);
        Eraser eraser = new Eraser(10);
        eraser.touchDown(50, 50);
        // A 2-pixel move is too short to count, so nothing is drawn yet.
        eraser.touchMove(52, 50);
        assertFalse(eraser.isDrawn());

        eraser.touchMove(50, 90);
        eraser.touchUp(50, 90);
        assertTrue(eraser.isDrawn());
        eraser.draw(new Canvas(bitmap));
        // The eraser clears its path along x 50 to full transparency, while x 10, 40 px away,
        // keeps its black.
        assertEquals(0, Color.alpha(bitmap.getPixel(50, 80)));
        assertEquals(Color.BLACK, bitmap.getPixel(10, 80));
    }
}
