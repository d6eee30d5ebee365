/*
 * A multi-line EditText with a transparent background that caps its content by rendered height
 * rather than character count, and lets a tap in empty space place the caret there. The first
 * height reported to onSizeChanged is kept as maxHeight. LengthFilter lays out each edit at the
 * current width and trims inserted text until it fits that height. On a touch release that was not
 * a long press, onTouchEvent appends newlines down to the tapped row, then pads the tapped line
 * with spaces out to the tapped x. The long-click listener sets longPressed, and each ACTION_DOWN
 * clears it.
 */
package com.brivanix.kuaiya.paintpad.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.text.DynamicLayout;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.Toast;

public class FullEditText extends EditText {

    View canvasView;

    float textScale;

    public static final float RATIO = 1.612245F;
    private final int maxLength = 22;

    /**
     * Set by the long-click listener and cleared on every ACTION_DOWN, so only the current gesture
     * can suppress the tap handling in onTouchEvent.
     */
    private boolean longPressed;
    OnLongClickListener longClickListener = new OnLongClickListener() {

        @Override
        public boolean onLongClick(View v) {
            longPressed = true;
            // Returning false leaves the long click unconsumed, so the view's own long-press
            // handling still runs.
            return false;
        }
    };

    public FullEditText(Context context) {
        super(context);
        setupView();
    }

    public FullEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupView();
    }

    public FullEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setupView();
    }

    private void setupView() {
        setBackgroundColor(Color.TRANSPARENT);
        setOnLongClickListener(longClickListener);
        // Replaces any filters set from attributes with just the height-based LengthFilter.
        setFilters(new InputFilter[] {
            new LengthFilter()
        });
        setGravity(Gravity.TOP);
        setInputType(InputType.TYPE_CLASS_TEXT);
        setSingleLine(false);
        setFocusable(true);
        setFocusableInTouchMode(true);
        // Keeps the input method from switching to a full-screen extract editor.
        setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI);
    }

    /**
     * Strips trailing whitespace, including padding spaces and newlines added by taps, so "ab
     * \n\n" gives "ab"; inner whitespace is kept.
     */
    public String getBodyText() {
        String s = getText().toString();
        s = s.replaceAll("\\s+$", "");
        return s;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Only the first size is kept, so maxHeight stays at the initial height even if the view
        // later resizes; it is zero until the first size change.
        if (maxHeight == 0) {
            maxHeight = h;
        }
        Log.e("Morgan", "h:" + h);
    }

    private int maxHeight;

    /**
     * Rejects or shortens edits whose result would be laid out taller than maxHeight, and shows a
     * short toast when the limit is hit.
     */
    public class LengthFilter implements InputFilter {

        private Toast toast = null;

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            Log.d("Morgan", "filter:" + source + "," + start + "," + end + "," + dstart);
            // Before the first layout there is nothing to measure; returning null accepts the edit
            // unchanged.
            if (getLayout() == null) {
                return null;
            }
            Layout layout = getLayout();
            // With a zero width nothing can be measured, so every edit is replaced by an empty
            // string.
            if (layout.getWidth() <= 0)
                return "";
            int height = maxHeight;
            SpannableStringBuilder b = new SpannableStringBuilder(dest);
            // Builds the text as it would read after the edit, with dest[dstart, dend) replaced by
            // the new characters.
            b.replace(dstart, dend, source.subSequence(start, end));
            // Using the view's paint, width, alignment and spacing makes this layout wrap like the
            // view, so its height is the height the edit would render at.
            DynamicLayout dl = new DynamicLayout(b.toString(), layout.getPaint(), layout.getWidth(),
                    layout.getAlignment(), layout.getSpacingMultiplier(), layout.getSpacingAdd(), false);
            Log.d("Morgan", "height:" + height);
            CharSequence ss = null;
            if (dl.getHeight() > height) {
                if (toast == null)
                    toast = Toast.makeText(getContext(), "Max length!!", Toast.LENGTH_SHORT);
                toast.show();
                int lineCount = dl.getLineCount();
                int correct = dl.getLineEnd(lineCount - 1) - dl.getLineStart(lineCount - 1);
                int last = dl.getLineEnd(lineCount - 1) - dl.getLineStart(lineCount - 1);
                end = end - correct + last;
                // When nothing is inserted (a pure deletion), ss stays null and the edit is
                // accepted even though it is over the height.
                if (end > start) {
                    Log.d("Morgan", "here:" + end + "," + start + "," + end + "," + source);
                    // shorten the inserted text until the layout fits the height again
                    do {
                        // Drops one source character per pass and re-measures, stopping once the
                        // text fits or end reaches start. For example, pasting 10 characters where
                        // only 7 fit leaves end at start + 7; if none fit, an empty string is
                        // returned.
                        end--;
                        b = new SpannableStringBuilder(dest);
                        b.replace(dstart, dend, source.subSequence(start, end));
                        dl = new DynamicLayout(b.toString(), layout.getPaint(), layout.getWidth(), layout.getAlignment(),
                                layout.getSpacingMultiplier(), layout.getSpacingAdd(), false);
                    } while (dl.getHeight() > height && end != start);
                    try {
                        ss = source.subSequence(start, end);
                    } catch (Exception e) {
                        ss = "";
                        Log.d("Morgan", "here", e);
                    }
                }
            }
            Log.d("Morgan", "ss:" + ss);
            // Null keeps the edit as typed; a non-null value replaces the inserted text with this
            // shorter piece.
            return ss;
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Cleared before the superclass sees the gesture, so a long press from an earlier gesture
        // cannot block this one.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            longPressed = false;
        }
        boolean b = super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int x = (int) event.getX(), y = (int) event.getY();
            if (!longPressed) {
                int lineCount = getLineCount();
                Rect r = new Rect();
                // With no lines reported, the superclass result is returned without adding
                // anything.
                if (lineCount <= 0)
                    return b;
                getLineBounds(lineCount - 1, r);
                // tapping below the text adds empty lines down to the tapped row
                if (r.bottom < y) {
                    // One newline per whole line height between the last line's bottom and the
                    // tap, plus one: a tap 50 px below with 20 px lines appends 3 newlines.
                    for (int i = 0, c = (y - r.bottom) / getLineHeight() + 1; i < c; i++) {
                        append("\n");
                    }
                }
                // Re-read because the appended newlines may have added lines.
                lineCount = getLineCount();
                for (int n = 0; n < lineCount; n++) {
                    getLineBounds(n, r);
                    // Lines whose vertical span, top exclusive and bottom inclusive, does not
                    // contain y are skipped.
                    if (y <= r.top || y > r.bottom) {
                        continue;
                    }
                    int length = getText().toString().length();
                    int end = getLayout().getLineEnd(n);
                    int width = (int) getLayout().getLineWidth(n);
                    Log.d("Morgan", "end:" + end + ",width:" + width + "," + length + "," + x + ",n" + n);
                    // tapping right of the line's text pads it with spaces up to the tapped point
                    if (x > width) {
                        // One space per 10 px here: a tap 35 px right of the text adds 3 spaces.
                        // The padding passes through LengthFilter like typed text, so it can be
                        // cut short at the height limit.
                        int c = (int) ((event.getX() - width) / 10);
                        String s = "";
                        for (int i = 0; i < c; i++) {
                            s += " ";
                        }
                        if (end < length) {
                            // The spaces go in before the line's final character so they stay on
                            // the tapped line, and the caret is put right after them.
                            getText().insert(end - 1, s);
                            if (getText().length() > 0) {
                                setSelection(end + s.length() - 1);
                            }
                            invalidate();
                        } else {
                            // When the tapped line ends the text, the spaces are appended and the
                            // caret is set one before the end.
                            append(s);
                            if (getText().length() > 0) {
                                setSelection(getText().length() - 1);
                            }
                        }
                    }
                }
            }
        }
        return b;
    }

    public void setCanvasView(View v) {
        canvasView = v;
    }

}
