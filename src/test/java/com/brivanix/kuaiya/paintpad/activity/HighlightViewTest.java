/*
 * Checks the crop frame's hit testing and dragging. A frame is set up on a 300 x 200 picture
 * through a half-size matrix, touches are given in shown coordinates, and results come back as
 * picture-space crop rectangles. Each shown pixel moved is therefore two picture pixels.
 */
package com.brivanix.kuaiya.paintpad.activity;

import static org.junit.Assert.assertEquals;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HighlightViewTest {

    /** A 300 x 200 picture shown at half size, with the frame 100,50 - 200,150 of the picture. */
    private HighlightView frame(boolean fixedAspect, boolean circle) {
        HighlightView highlight = new HighlightView(new View(RuntimeEnvironment.getApplication()));
        Matrix matrix = new Matrix();
        matrix.setScale(0.5f, 0.5f);
        // The last two arguments go in as circle then fixedAspect, the reverse of this helper's
        // parameter order.
        highlight.setup(matrix, new Rect(0, 0, 300, 200), new RectF(100, 50, 200, 150), circle, fixedAspect);
        return highlight;
    }

    @Test
    public void edgesAreFoundOnTheShownFrame() {
        // A point two pixels inside the shown left edge counts as that edge, and the corner as
        // left plus top; for a rectangle GROW_NONE comes set together with the edge bits.
        HighlightView highlight = frame(false, false);
        // shown at 50,25 - 100,75
        assertEquals(HighlightView.GROW_NONE | HighlightView.GROW_LEFT, highlight.getGrowEdges(52, 50));
        assertEquals(HighlightView.GROW_NONE | HighlightView.GROW_LEFT | HighlightView.GROW_TOP,
                highlight.getGrowEdges(50, 25));
        // Fifteen pixels below the shown bottom edge at 75 still grabs the bottom, while 75 pixels
        // below grabs nothing.
        assertEquals(HighlightView.GROW_NONE | HighlightView.GROW_BOTTOM, highlight.getGrowEdges(75, 90));
        assertEquals(HighlightView.GROW_NONE, highlight.getGrowEdges(75, 150));

        HighlightView circle = frame(false, true);
        // A circle frame reports only the right edge bit, without GROW_NONE; its centre moves it,
        // and a point 40 pixels outside grabs nothing.
        assertEquals(HighlightView.GROW_RIGHT, circle.getGrowEdges(100, 50));
        assertEquals(HighlightView.MOVE, circle.getGrowEdges(75, 50));
        assertEquals(HighlightView.GROW_NONE, circle.getGrowEdges(140, 50));
    }

    @Test
    public void movingScalesToThePictureAndStaysInsideIt() {
        HighlightView highlight = frame(false, false);
        assertEquals(HighlightView.MOVE, highlight.getGrowEdges(75, 50));
        // 10 shown pixels become 20 in the picture, so 100,50 - 200,150 moves to 120,50 - 220,150.
        highlight.growOrMove(HighlightView.MOVE, 10, 0);
        assertEquals(new Rect(120, 50, 220, 150), highlight.getCropRect());
        // A move of 200, -200 would be 400, -400 in the picture, so the frame is pushed back
        // inside, with its right at 300 and its top at 0.
        highlight.growOrMove(HighlightView.MOVE, 200, -200);
        assertEquals(new Rect(200, 0, 300, 100), highlight.getCropRect());
        // GROW_NONE alone neither moves nor resizes.
        highlight.growOrMove(HighlightView.GROW_NONE, 10, 10);
        assertEquals(new Rect(200, 0, 300, 100), highlight.getCropRect());
    }

    @Test
    public void growingWidensBothSidesKeepsAFixedRatioAndStopsAtTheMinimum() {
        HighlightView free = frame(false, false);
        // A left drag of 5 shown pixels is 10 in the picture and widens both sides by 10; the
        // vertical 30 is ignored because no top or bottom bit is set.
        free.growOrMove(HighlightView.GROW_NONE | HighlightView.GROW_LEFT, -5, 30);
        assertEquals(new Rect(90, 50, 210, 150), free.getCropRect());

        HighlightView fixed = frame(true, false);
        // With a fixed ratio, growing the right edge by 10 picture pixels on each side grows the
        // height by the same on top and bottom.
        fixed.growOrMove(HighlightView.GROW_NONE | HighlightView.GROW_RIGHT, 5, 0);
        assertEquals(new Rect(90, 40, 210, 160), fixed.getCropRect());
        // no wider than the picture
        fixed.growOrMove(HighlightView.GROW_NONE | HighlightView.GROW_RIGHT, 500, 0);
        // Growing far beyond is capped so the frame is no taller than the 200-pixel picture.
        assertEquals(200, fixed.getCropRect().height());

        free.growOrMove(HighlightView.GROW_NONE | HighlightView.GROW_RIGHT, -500, 0);
        // A huge shrink stops at a width of 25.
        assertEquals(25, free.getCropRect().width());
    }
}
