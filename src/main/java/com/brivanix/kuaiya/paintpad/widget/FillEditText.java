/*
 * An EditText with a transparent background that, when a touch is released to the right of the
 * first laid-out line's text, pads that line with spaces. This lets the caret sit further right.
 * The number of spaces is the horizontal gap divided by a fixed pixel width per space. onLayout
 * tracks the view's height across changed layout passes and clears selectFirst when the height
 * changes after the first pass. setFirstSelectedText sets that flag and zeroes the stored height.
 */
package com.brivanix.kuaiya.paintpad.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

/**
 * Single-line variant: tapping right of the first line's text fills the gap with spaces, one per
 * charWidth pixels.
 */
public class FillEditText extends EditText {

    private View canvasView;
    /**
     * Pixels of tap distance that count as one padding space.
     */
    private final int charWidth = 12;

    public FillEditText(Context context) {
        super(context);
        setupView();
    }

    public FillEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public FillEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        setBackgroundColor(Color.TRANSPARENT);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean b = super.onKeyDown(keyCode, event);
        if (keyCode == KeyEvent.KEYCODE_DEL) {
            int sel1 = this.getSelectionStart();
            int sel2 = this.getSelectionEnd();
        }
        return b;
    }

    /**
     * Height from the last changed layout pass; zero until one is recorded, and zeroed by
     * setFirstSelectedText so the next height seen counts as a change.
     */
    int lastLayoutHeight = 0;
    private boolean selectFirst = true;
    private boolean firstLayout = true;

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Passes where the view's bounds did not change are ignored, so only resizes are tracked.
        if (!changed) {
            return;
        }
        // The first changed pass only clears firstLayout and records no height.
        if (!firstLayout) {
            int height = bottom - top;
            if (height != lastLayoutHeight) {
                lastLayoutHeight = height;
                if (selectFirst) {
                    selectFirst = false;
                }
            }
        }
        firstLayout = false;

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The superclass handles the touch first, so the caret is placed before any padding is
        // added; its result is returned unchanged.
        boolean b = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int c, length, end, width;
            String s = "";
            int n = 0;
            length = getText().toString().length();
            end = getLayout().getLineEnd(n);
            width = (int)getLayout().getLineWidth(n);
            if (event.getX() > width) {
                // Integer division truncates: a tap 30 px past the text gives 2 spaces, and a tap
                // less than 12 px past it gives none.
                c = (int)((event.getX() - width) / charWidth);
                for (int i = 0; i < c; i++) {
                    s += " ";
                }
                // When the first line is not the end of the text the padding is inserted there,
                // otherwise it is appended at the end.
                if (end < length) {
                    // The spaces go in before the line's last character, and the caret lands right
                    // after them.
                    getText().insert(end - 1, s);
                    if (getText().length() > 0) {
                        setSelection(end + s.length() - 1);
                    }
                    invalidate();
                } else {
                    // When the first line holds all the text, the spaces are appended and the
                    // caret is set one before the new end.
                    append(s);
                    if (getText().length() > 0) {
                        setSelection(getText().length() - 1);
                    }
                }
            }
        }
        return b;
    }

    public void setCanvasView(View v) {
        this.canvasView = v;
    }

    public void setFirstSelectedText(boolean b) {
        selectFirst = b;
        lastLayoutHeight = 0;
    }
}
