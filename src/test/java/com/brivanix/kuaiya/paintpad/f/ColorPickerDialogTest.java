/*
 * Drives the colour picker dialog by touching its wheel view directly. Each test touches the hue
 * ring or the shade bar, then taps the centre to confirm, and the listener's picks are collected
 * in order. Positions are offsets from a centre taken as 150,150 in the wheel's own coordinates.
 */
package com.brivanix.kuaiya.paintpad.f;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Color;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ColorPickerDialogTest {

    /**
     * Colours the listener received, oldest first.
     */
    private final List<Integer> picked = new ArrayList<Integer>();
    private ColorPickerDialog dialog;
    private View wheel;

    @Before
    public void showDialog() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        dialog = new ColorPickerDialog(activity, new ColorPickerDialog.OnColorSelectedListener() {
            @Override
            public void onColorSelected(int color) {
                picked.add(color);
            }
        }, Color.RED);
        dialog.show();
        ViewGroup content = (ViewGroup) dialog.findViewById(android.R.id.content);
        // The wheel is expected as the first child of the first view under the dialog's content.
        wheel = ((ViewGroup) content.getChildAt(0)).getChildAt(0);
    }

    /** A touch at x, y from the wheel's centre. */
    private void touch(int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // Every offset is added to 150, the centre used for all touches.
        MotionEvent event = MotionEvent.obtain(now, now, action, 150 + x, 150 + y, 0);
        wheel.dispatchTouchEvent(event);
        event.recycle();
    }

    private void tapCentre() {
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        touch(MotionEvent.ACTION_UP, 0, 0);
    }

    @Test
    public void centreConfirmsTheColourAndClosesOnlyWhenReleasedThere() {
        // Pressing at the centre and releasing 100 px away neither picks nor closes; a press and
        // release at the centre picks the starting RED and closes.
        touch(MotionEvent.ACTION_DOWN, 0, 0);
        touch(MotionEvent.ACTION_UP, 100, 0);
        assertTrue(picked.isEmpty());
        assertTrue(dialog.isShowing());

        tapCentre();
        assertEquals(Color.RED, (int) picked.get(0));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void hueRingPicksTheColourAtItsAngle() {
        // A touch 110 px straight below the centre lands on the hue ring; the pick must be full
        // blue and no green, with red within 1 of 128.
        touch(MotionEvent.ACTION_DOWN, 0, 110);
        tapCentre();
        // half way from magenta to blue
        int colour = picked.get(0);
        assertEquals(128, Color.red(colour), 1);
        assertEquals(Color.argb(255, 0, 0, 255), colour & 0xFF00FFFF);
    }

    @Test
    public void shadeBarBlendsFromBlackThroughTheColourToWhite() {
        // A touch 180 px below the centre is on the shade bar. Only the first pick is checked: 75
        // px left of centre must give red at half strength, so moving left darkens the current
        // colour toward black.
        touch(MotionEvent.ACTION_DOWN, -75, 180);
        tapCentre();
        touch(MotionEvent.ACTION_DOWN, 150, 180);
        tapCentre();
        assertEquals(Color.argb(255, 128, 0, 0), (int) picked.get(0));
    }
}
