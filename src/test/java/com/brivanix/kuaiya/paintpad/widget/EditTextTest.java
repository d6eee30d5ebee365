/*
 * Drives FillEditText and FullEditText inside a real activity with synthetic taps, checking that a
 * tap past the text pads it with spaces, and for FullEditText with newlines, and that FullEditText
 * refuses text taller than its first laid-out height. show sizes the view in a FrameLayout and
 * idles the main looper so layout has run before getLayout or line sizes are read.
 */
package com.brivanix.kuaiya.paintpad.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.EditText;
import android.widget.FrameLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class EditTextTest {

    private Activity activity;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private <T extends EditText> T show(T editText, int width, int height) {
        FrameLayout frame = new FrameLayout(activity);
        frame.addView(editText, new FrameLayout.LayoutParams(width, height));
        activity.setContentView(frame);
        ShadowLooper.idleMainLooper();
        return editText;
    }

    /**
     * Down and up go straight to onTouchEvent at the same point 10 ms apart, skipping view
     * dispatch; both events are recycled after use.
     */
    private static void tap(EditText editText, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0);
        MotionEvent up = MotionEvent.obtain(now, now + 10, MotionEvent.ACTION_UP, x, y, 0);
        editText.onTouchEvent(down);
        editText.onTouchEvent(up);
        down.recycle();
        up.recycle();
    }

    @Test
    public void fillEditTextPadsTheFirstLineWithSpacesOnce() {
        FillEditText editText = show(new FillEditText(activity), 300, 100);
        editText.setText("ab");
        ShadowLooper.idleMainLooper();
        float width = editText.getLayout().getLineWidth(0);

        tap(editText, width + 60, 10);

        // A tap 60 pixels past the end of the text adds five spaces, the same count the 55-pixel
        // tap gives FullEditText below.
        assertEquals("ab     ", editText.getText().toString());
    }

    @Test
    public void fullEditTextPadsTapsRightOfAndBelowTheText() {
        FullEditText editText = show(new FullEditText(activity), 300, 300);
        editText.setText("ab");
        ShadowLooper.idleMainLooper();
        float width = editText.getLayout().getLineWidth(0);
        int lineHeight = editText.getLineHeight();

        tap(editText, width + 55, lineHeight / 2f + editText.getTotalPaddingTop());
        assertEquals("ab     ", editText.getText().toString());

        // x 0 and 2.5 line heights below the top padding lands on the third line, so the first
        // line keeps its padding and gains a newline, while getBodyText still gives only the typed
        // ab.
        tap(editText, 0, editText.getTotalPaddingTop() + lineHeight * 2.5f);
        assertTrue(editText.getText().toString().startsWith("ab     \n"));
        assertEquals("ab", editText.getBodyText());
    }

    @Test
    public void fullEditTextStopsTextThatWouldOutgrowItsFirstHeight() {
        // Line height is read from a fresh instance to size the view to exactly two lines before
        // any text exists.
        int twoLines = new FullEditText(activity).getLineHeight() * 2;
        FullEditText editText = show(new FullEditText(activity), 200, twoLines);
        editText.setText("x");
        ShadowLooper.idleMainLooper();

        editText.append("\n2\n3\n4");

        // Of the three appended lines only the first fits, so the text stops at two lines and the
        // toast reports it.
        assertEquals("x\n2", editText.getText().toString());
        assertEquals("Max length!!", ShadowToast.getTextOfLatestToast());
    }
}
