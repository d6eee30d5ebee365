/*
 * Shows a dialog for picking a color and hands the chosen color to the caller's listener. The
 * dialog wraps one custom view that draws three parts: a hue ring, a center circle filled with the
 * current color, and a strip under the ring. The strip blends from black through the current color
 * to white. Touching the ring or the strip changes the center color. Lifting a finger that went
 * down on the center reports that color and dismisses the dialog. The view keeps the current color
 * in the center paint, and drawing and touch handling both read and write it.
 */
package com.brivanix.kuaiya.paintpad.f;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

public class ColorPickerDialog extends Dialog {
    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private Context context;
    private OnColorSelectedListener listener;
    private int initialColor;

    /**
     * The initial color is kept for onCreate, which passes it to the wheel view as the starting
     * center and strip color.
     */
    public ColorPickerDialog(Context context,
                             OnColorSelectedListener listener, int initialColor) {
        super(context);
        this.context = context;
        this.listener = listener;
        this.initialColor = initialColor;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The wrapper makes each confirmed selection both notify the caller and close the dialog,
        // so the view itself needs no reference to the dialog.
        OnColorSelectedListener colorListener =
                new OnColorSelectedListener() {

                    @Override
                    public void onColorSelected(int color) {
                        listener.onColorSelected(color);
                        ColorPickerDialog.this.dismiss();
                    }
                };
        LinearLayout colorView = new LinearLayout(context);
        colorView.addView(new ColorWheelView(
                getContext(), colorListener, initialColor));
        colorView.setPadding(30, 20, 20, 30);
        setContentView(colorView);
        setCanceledOnTouchOutside(true);
        setTitle("\u0461\ufffd\ufffd\u04bb\ufffd\ufffd\ufffd\ufffd\u026b");
    }

    /**
     * All geometry is in fixed pixels around a center at (150, 150), the same value as the wheel
     * radius.
     */
    private static class ColorWheelView extends View {
        private static final int WHEEL_RADIUS = 150;
        private static final int CENTER_RADIUS = 50;
        private static final int CENTER_OFFSET = WHEEL_RADIUS;
        private static final float PI_APPROX = 3.1415925F;

        private OnColorSelectedListener listener;
        /**
         * Seven stops that start and end on red, so the sweep gradient and colorAt both wrap
         * around without a seam.
         */
        private final int[] hueColors;
        private Paint huePaint;
        private Paint centerPaint;
        private Paint shadePaint;
        private int[] shadeColors;
        private boolean centerActive;
        /**
         * True means the strip gradient is rebuilt from the center color on the next draw; a touch
         * on the strip clears it for one frame.
         */
        private boolean shadeDirty;
        /**
         * Set only when a gesture starts inside the center circle; while it is set, moves only
         * toggle the center highlight.
         */
        private boolean pressed;

        ColorWheelView(Context context, OnColorSelectedListener listener,
                       int initialColor) {
            super(context);
            this.listener = listener;
            hueColors = new int[]{0xffff0000, 0xffff00ff, 0xff0000ff, 0xff00ffff,
                    0xff00ff00, 0xffffff00, 0xffff0000};

            SweepGradient shader = new SweepGradient(0, 0, hueColors, null);

            huePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            huePaint.setShader(shader);
            huePaint.setStyle(Paint.Style.STROKE);
            huePaint.setStrokeWidth(80);

            centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            centerPaint.setColor(initialColor);
            centerPaint.setStrokeWidth(5);

            shadeColors = new int[]{0xff000000, initialColor, 0xffffffff};
            shadePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            shadePaint.setStrokeWidth(10);

            shadeDirty = true;
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // Pulls the radius in by half the 80px stroke, so the ring's outer edge lands exactly
            // at 150.
            float r = WHEEL_RADIUS - huePaint.getStrokeWidth() * 0.5f;

            canvas.translate(CENTER_OFFSET, CENTER_OFFSET);
            canvas.drawOval(new RectF(-r, -r, r, r), huePaint);

            int color = centerPaint.getColor();
            // Skipped right after a pick on the strip, so the strip keeps its old middle color
            // instead of re-centering on the shade just picked.
            if (shadeDirty) {
                shadeColors[1] = color;
                shadePaint.setShader(new LinearGradient(-WHEEL_RADIUS, 0, WHEEL_RADIUS, 0,
                        shadeColors, null, Shader.TileMode.CLAMP));
            }

            canvas.drawCircle(0, 0, CENTER_RADIUS, centerPaint);

            RectF r2 = new RectF(-WHEEL_RADIUS, 200, WHEEL_RADIUS,
                    160);
            canvas.drawRect(r2, shadePaint);

            // Draws an outline ring just outside the center circle, full alpha while the finger is
            // over the center and half alpha when it has slid off.
            if (pressed) {
                centerPaint.setStyle(Paint.Style.STROKE);

                if (centerActive) {
                    centerPaint.setAlpha(0xFF);
                } else {
                    centerPaint.setAlpha(0x80);
                }
                canvas.drawCircle(0, 0,
                        CENTER_RADIUS + centerPaint.getStrokeWidth(), centerPaint);

                // setAlpha changed the paint's color, so the saved color is restored along with
                // the fill style before the next frame.
                centerPaint.setStyle(Paint.Style.FILL);
                centerPaint.setColor(color);
            }

            // Re-arms the rebuild so any later frame picks up the current center color in the
            // strip.
            shadeDirty = true;
        }

        @Override
        protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            // The height adds 50px to the 300px square, which makes room for the strip drawn below
            // the ring.
            setMeasuredDimension(CENTER_OFFSET * 2, (CENTER_OFFSET * 2) + 50);
        }

        private int lerp(int a, int b, float t) {
            // Rounds rather than truncates, e.g. lerp(255, 0, 0.5) is 255 + round(-127.5) = 128.
            return a + Math.round(t * (b - a));
        }

        /**
         * Maps unit 0..1 across the stops, clamping outside that range. For example, unit 0.25
         * over 7 stops gives p = 1.5, i = 1, fraction 0.5, so 0xffff00ff and 0xff0000ff blend to
         * argb(255, 128, 0, 255).
         */
        private int colorAt(int[] array, float unit) {
            if (unit <= 0) {
                return array[0];
            }
            if (unit >= 1) {
                return array[array.length - 1];
            }

            float p = unit * (array.length - 1);
            int i = (int) p;
            p -= i;

            int c0 = array[i];
            int c1 = array[i + 1];

            int a = lerp(Color.alpha(c0), Color.alpha(c1), p);
            int r = lerp(Color.red(c0), Color.red(c1), p);
            int g = lerp(Color.green(c0), Color.green(c1), p);
            int b = lerp(Color.blue(c0), Color.blue(c1), p);

            return Color.argb(a, r, g, b);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Converts to coordinates relative to the wheel center, matching the translate in
            // onDraw.
            float x = event.getX() - CENTER_OFFSET;
            float y = event.getY() - CENTER_OFFSET;
            boolean inCenter = Math.sqrt(x * x + y * y) <= CENTER_RADIUS;

            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A down outside the center clears pressed and falls through, so a tap on the
                    // ring or strip picks a color immediately.
                    pressed = inCenter;
                    if (inCenter) {
                        centerActive = true;
                        invalidate();
                        break;
                    }
                    // a press outside the center is handled like a move
                case MotionEvent.ACTION_MOVE:
                    // Center handling

                    if (pressed) {
                        //CENTER ACTIVE
                        if (centerActive != inCenter) {
                            centerActive = inCenter;
                            invalidate();
                        }
                        //CENTER INACTIVE
                    } else if ((x >= -WHEEL_RADIUS & x <= WHEEL_RADIUS)
                            && (y <= 200 && y >= 160)) {
                        int a, r, g, b, c0, c1;
                        float p;

                        // The strip is split at its middle. The left half blends black to the
                        // current color and the right half blends the current color to white, so x
                        // = -75 gives p = 0.5 between black and the current color.
                        if (x < 0) {
                            c0 = shadeColors[0];
                            c1 = shadeColors[1];
                            p = (x + WHEEL_RADIUS) / WHEEL_RADIUS;
                        } else {
                            c0 = shadeColors[1];
                            c1 = shadeColors[2];
                            p = x / WHEEL_RADIUS;
                        }

                        a = lerp(Color.alpha(c0), Color.alpha(c1), p);
                        r = lerp(Color.red(c0), Color.red(c1), p);
                        g = lerp(Color.green(c0), Color.green(c1), p);
                        b = lerp(Color.blue(c0), Color.blue(c1), p);

                        centerPaint.setColor(Color.argb(a, r, g, b));
                        shadeDirty = false;
                        invalidate();
                    } else if ((Math.pow(x, 2) + Math.pow(y, 2))
                            < (CENTER_OFFSET * CENTER_OFFSET)) {
                        // Screen y grows downward, so a point straight above the center has angle
                        // -π/2, which gives unit -0.25 and then wraps to 0.75.
                        float angle = (float) Math.atan2(y, x);

                        // need to turn angle [-PI ... PI] into unit [0....1]
                        float unit = angle / (2 * PI_APPROX);
                        if (unit < 0) {
                            unit += 1;
                        }
                        centerPaint.setColor(colorAt(hueColors, unit));
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // A color is reported only if the gesture started in the center and also ends
                    // there; sliding off before lifting cancels it.
                    if (pressed) {
                        if (inCenter) {
                            listener.onColorSelected(centerPaint.getColor());
                        }
                        pressed = false;
                        invalidate();
                    }
                    break;
            }
            // Consuming every event keeps the move and up events flowing to this view after the
            // down.
            return true;
        }
    }
}
